package com.garrivik.nine.biz.main.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.main.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mUserStorage, mPresenter on a MainActivity,
 * in the order the component passes the providers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<MainPresenter> mPresenterProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mUserStorageProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserStorage(MainActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMPresenter(MainActivity instance, Provider<MainPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

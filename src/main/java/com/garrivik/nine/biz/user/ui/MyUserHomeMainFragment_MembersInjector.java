/*
 * Fills the two @Inject fields of MyUserHomeMainFragment, mPresenter and mUserStorage, from
 * providers given at construction. Every injection calls get() on each provider, so the provider
 * decides whether a shared object or a new one is handed out.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.presenter.MyUserHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUserHomeMainFragment_MembersInjector implements MembersInjector<MyUserHomeMainFragment> {
  private final Provider<MyUserHomePresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public MyUserHomeMainFragment_MembersInjector(
      Provider<MyUserHomePresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<MyUserHomeMainFragment> create(
      Provider<MyUserHomePresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new MyUserHomeMainFragment_MembersInjector(mPresenterProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(MyUserHomeMainFragment instance) {
    // A null fragment is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Static setters that fill one field each, for callers that inject a single field on its own.
   */
  public static void injectMPresenter(
      MyUserHomeMainFragment instance, Provider<MyUserHomePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserStorage(
      MyUserHomeMainFragment instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}

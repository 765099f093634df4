/*
 * Fills MyAccountActivity's two @Inject fields from providers supplied at construction.
 * injectMembers sets both fields and rejects a null activity with NullPointerException. The static
 * helpers each set one field and skip that check, so a null instance fails on the field write
 * instead. Every call asks its provider again, so whether the same presenter or storage instance
 * comes back depends on the provider's scope.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.presenter.MyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  private final Provider<MyAccountPresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public MyAccountActivity_MembersInjector(
      Provider<MyAccountPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  /**
   * Only wraps the constructor.
   */
  public static MembersInjector<MyAccountActivity> create(
      Provider<MyAccountPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new MyAccountActivity_MembersInjector(mPresenterProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(MyAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the storage.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMPresenter(
      MyAccountActivity instance, Provider<MyAccountPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserStorage(
      MyAccountActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}

/*
 * Fills a UserScanWineFragment's userStorage and mPresenter fields from two Dagger providers held
 * since construction. injectMembers sets both fields in one pass after rejecting a null fragment.
 * The two static helpers each set a single field and skip that null check. Each field ends up
 * holding whatever its provider's get() returns at that moment.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.presenter.UserScanWinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserScanWineFragment_MembersInjector implements MembersInjector<UserScanWineFragment> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserScanWinePresenter> mPresenterProvider;

  public UserScanWineFragment_MembersInjector(
      Provider<UserStorage> userStorageProvider,
      Provider<UserScanWinePresenter> mPresenterProvider) {
    this.userStorageProvider = userStorageProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserScanWineFragment> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserScanWinePresenter> mPresenterProvider) {
    return new UserScanWineFragment_MembersInjector(userStorageProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UserScanWineFragment instance) {
    // A null instance fails fast with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userStorage = userStorageProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectUserStorage(
      UserScanWineFragment instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectMPresenter(
      UserScanWineFragment instance, Provider<UserScanWinePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

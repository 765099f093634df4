/*
 * Sets the single @Inject field of MyUserHomeTab1Fragment, mUserStorage, by calling get() on the
 * provider given at construction. A null fragment is rejected before anything is set.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUserHomeTab1Fragment_MembersInjector implements MembersInjector<MyUserHomeTab1Fragment> {
  private final Provider<UserStorage> mUserStorageProvider;

  public MyUserHomeTab1Fragment_MembersInjector(Provider<UserStorage> mUserStorageProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<MyUserHomeTab1Fragment> create(
      Provider<UserStorage> mUserStorageProvider) {
    return new MyUserHomeTab1Fragment_MembersInjector(mUserStorageProvider);
  }

  @Override
  public void injectMembers(MyUserHomeTab1Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Static form that fills this one field on its own, with a fresh get() from the provider.
   */
  public static void injectMUserStorage(
      MyUserHomeTab1Fragment instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}

/*
 * Fills the three injected fields of CircleFriendsMainFragment from two providers: userStorage and
 * mUserStorage both come from the same UserStorage provider, each through its own get() call, and
 * adDao comes from the AdDao provider. injectMembers rejects a null fragment with a
 * NullPointerException, while the static inject helpers each set one field without that check.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.local.dao.AdDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsMainFragment_MembersInjector implements MembersInjector<CircleFriendsMainFragment> {
  private final Provider<UserStorage> mUserStorageAndUserStorageProvider;

  private final Provider<AdDao> adDaoProvider;

  public CircleFriendsMainFragment_MembersInjector(
      Provider<UserStorage> mUserStorageAndUserStorageProvider, Provider<AdDao> adDaoProvider) {
    this.mUserStorageAndUserStorageProvider = mUserStorageAndUserStorageProvider;
    this.adDaoProvider = adDaoProvider;
  }

  public static MembersInjector<CircleFriendsMainFragment> create(
      Provider<UserStorage> mUserStorageAndUserStorageProvider, Provider<AdDao> adDaoProvider) {
    return new CircleFriendsMainFragment_MembersInjector(
        mUserStorageAndUserStorageProvider, adDaoProvider);
  }

  @Override
  public void injectMembers(CircleFriendsMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so whether userStorage and mUserStorage hold the same
    // instance depends on the provider's scope.
    instance.userStorage = mUserStorageAndUserStorageProvider.get();
    instance.adDao = adDaoProvider.get();
    instance.mUserStorage = mUserStorageAndUserStorageProvider.get();
  }

  public static void injectUserStorage(
      CircleFriendsMainFragment instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectAdDao(
      CircleFriendsMainFragment instance, Provider<AdDao> adDaoProvider) {
    instance.adDao = adDaoProvider.get();
  }

  public static void injectMUserStorage(
      CircleFriendsMainFragment instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}

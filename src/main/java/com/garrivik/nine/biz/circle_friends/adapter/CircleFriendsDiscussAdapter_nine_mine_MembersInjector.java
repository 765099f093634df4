/*
 * Fills the discussion adapter's userStorage field from a Provider. injectMembers rejects a null
 * adapter, then takes a value from the provider on each call. The static injectUserStorage does
 * the same assignment without the null check. create just wraps the provider in a new injector.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsDiscussAdapter_nine_mine_MembersInjector
    implements MembersInjector<CircleFriendsDiscussAdapter_nine_mine> {
  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsDiscussAdapter_nine_mine_MembersInjector(
          Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CircleFriendsDiscussAdapter_nine_mine> create(
          Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsDiscussAdapter_nine_mine_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsDiscussAdapter_nine_mine instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectUserStorage(
      CircleFriendsDiscussAdapter_nine_mine instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

/*
 * Sets the adapter's userStorage field from a Provider, either by injectMembers on an instance or
 * by the static injectUserStorage helper. Each call takes a new get() from the provider.
 * injectMembers rejects a null instance with a NullPointerException.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsDiscussAdapter_nine_2_MembersInjector
    implements MembersInjector<CircleFriendsDiscussAdapter_nine_2> {
  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsDiscussAdapter_nine_2_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CircleFriendsDiscussAdapter_nine_2> create(
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsDiscussAdapter_nine_2_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsDiscussAdapter_nine_2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This direct write needs the adapter's field to be visible within the package.
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectUserStorage(CircleFriendsDiscussAdapter_nine_2 instance,
      Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

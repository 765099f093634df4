/*
 * Puts a UserStorage taken from a Provider into the adapter's package-private userStorage field.
 * injectMembers rejects a null instance before assigning, while the static injectUserStorage makes
 * the same assignment without that check.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsDiscussAdapter_nine_details_MembersInjector
    implements MembersInjector<CircleFriendsDiscussAdapter_nine_details> {
  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsDiscussAdapter_nine_details_MembersInjector(
      Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CircleFriendsDiscussAdapter_nine_details> create(
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsDiscussAdapter_nine_details_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsDiscussAdapter_nine_details instance) {
    // A null instance fails here with a message, instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so each adapter receives whatever the provider returns at
    // that moment.
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectUserStorage(CircleFriendsDiscussAdapter_nine_details instance,
      Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

/*
 * Member injector that fills the adapter's package-visible userStorage field from a provider.
 * injectMembers checks the instance for null first, while the static injectUserStorage makes the
 * same assignment without that check.
 */
package com.garrivik.nine.biz.circle_friends_2.adapter;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsDiscussAdapter_MembersInjector implements MembersInjector<CircleFriendsDiscussAdapter> {
  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsDiscussAdapter_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CircleFriendsDiscussAdapter> create(
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsDiscussAdapter_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsDiscussAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether adapters share one UserStorage depends on how
    // the provider is scoped.
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectUserStorage(
      CircleFriendsDiscussAdapter instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

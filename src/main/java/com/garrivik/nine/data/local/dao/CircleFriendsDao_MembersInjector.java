/*
 * Injects a CircleFriendsDao in two steps: the BaseDao helper through BaseDao_MembersInjector,
 * then the userDao field from its provider. A null instance throws NullPointerException before
 * either step.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsDao_MembersInjector implements MembersInjector<CircleFriendsDao> {
  private final Provider<DatabaseHelper> helperProvider;

  private final Provider<UserDao> userDaoProvider;

  public CircleFriendsDao_MembersInjector(
      Provider<DatabaseHelper> helperProvider, Provider<UserDao> userDaoProvider) {
    this.helperProvider = helperProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<CircleFriendsDao> create(
      Provider<DatabaseHelper> helperProvider, Provider<UserDao> userDaoProvider) {
    return new CircleFriendsDao_MembersInjector(helperProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(CircleFriendsDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
    // userDaoProvider.get() runs on every injection, so whether several daos share one UserDao
    // depends on how that provider is bound.
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets only userDao and leaves the inherited helper alone.
   */
  public static void injectUserDao(CircleFriendsDao instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}

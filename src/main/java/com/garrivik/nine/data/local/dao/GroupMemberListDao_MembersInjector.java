/*
 * Injects a GroupMemberListDao's dependencies: the DatabaseHelper provider goes to
 * BaseDao_MembersInjector for the inherited state, and userDao is taken from its own provider.
 * Both providers come in through the constructor or create() and are kept for the injector's
 * lifetime.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberListDao_MembersInjector implements MembersInjector<GroupMemberListDao> {
  private final Provider<DatabaseHelper> helperProvider;

  private final Provider<UserDao> userDaoProvider;

  public GroupMemberListDao_MembersInjector(
      Provider<DatabaseHelper> helperProvider, Provider<UserDao> userDaoProvider) {
    this.helperProvider = helperProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<GroupMemberListDao> create(
      Provider<DatabaseHelper> helperProvider, Provider<UserDao> userDaoProvider) {
    return new GroupMemberListDao_MembersInjector(helperProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(GroupMemberListDao instance) {
    // Null fails fast with a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets userDao alone from the given provider, without the helper state and without a null check.
   */
  public static void injectUserDao(GroupMemberListDao instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}

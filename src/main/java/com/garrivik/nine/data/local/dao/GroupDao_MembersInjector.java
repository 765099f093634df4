/*
 * Injects a GroupDao's two dependencies: the DatabaseHelper provider is passed to the BaseDao
 * injector for the inherited state, and userDao is set from its own provider, both kept since
 * construction.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDao_MembersInjector implements MembersInjector<GroupDao> {
  private final Provider<DatabaseHelper> helperProvider;

  private final Provider<UserDao> userDaoProvider;

  public GroupDao_MembersInjector(
      Provider<DatabaseHelper> helperProvider, Provider<UserDao> userDaoProvider) {
    this.helperProvider = helperProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<GroupDao> create(
      Provider<DatabaseHelper> helperProvider, Provider<UserDao> userDaoProvider) {
    return new GroupDao_MembersInjector(helperProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(GroupDao instance) {
    // A null target fails fast with a NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets only userDao from the given provider, leaving the helper untouched and without a null
   * check.
   */
  public static void injectUserDao(GroupDao instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}

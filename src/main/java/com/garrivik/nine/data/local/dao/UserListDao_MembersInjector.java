/*
 * Fills the injectable fields of a UserListDao that already exists. injectMembers first hands the
 * database helper provider to the BaseDao injector for the inherited field, then assigns userDao
 * from its own provider. The factory calls it right after construction, so anything relying on
 * these fields needs the instance to have gone through here.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListDao_MembersInjector implements MembersInjector<UserListDao> {
  private final Provider<DatabaseHelper> helperProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserListDao_MembersInjector(
      Provider<DatabaseHelper> helperProvider, Provider<UserDao> userDaoProvider) {
    this.helperProvider = helperProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<UserListDao> create(
      Provider<DatabaseHelper> helperProvider, Provider<UserDao> userDaoProvider) {
    return new UserListDao_MembersInjector(helperProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(UserListDao instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
    // Direct assignment works because userDao has package access and this class sits in the same
    // package.
    instance.userDao = userDaoProvider.get();
  }

  /**
   * Sets only userDao; the inherited helper is left as it is.
   */
  public static void injectUserDao(UserListDao instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}

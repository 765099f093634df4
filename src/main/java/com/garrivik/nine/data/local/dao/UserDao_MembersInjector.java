/*
 * Injects a UserDao, whose only dependency is the DatabaseHelper provider kept from construction
 * and passed to BaseDao_MembersInjector each time.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDao_MembersInjector implements MembersInjector<UserDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public UserDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<UserDao> create(Provider<DatabaseHelper> helperProvider) {
    return new UserDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(UserDao instance) {
    // A null instance throws a NullPointerException at once instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
  }
}

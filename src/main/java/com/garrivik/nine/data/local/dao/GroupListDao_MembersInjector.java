/*
 * Injects a GroupListDao, whose only dependency is the DatabaseHelper provider kept from
 * construction and passed to BaseDao_MembersInjector on each call.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListDao_MembersInjector implements MembersInjector<GroupListDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public GroupListDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<GroupListDao> create(Provider<DatabaseHelper> helperProvider) {
    return new GroupListDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(GroupListDao instance) {
    // Rejects a null target with a NullPointerException instead of handing it to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
  }
}

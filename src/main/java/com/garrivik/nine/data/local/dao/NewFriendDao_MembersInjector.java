/*
 * Injects a NewFriendDao, which depends only on the DatabaseHelper provider given at construction;
 * it is forwarded to BaseDao_MembersInjector on every call.
 */
package com.garrivik.nine.data.local.dao;

import com.garrivik.nine.data.local.BaseDao_MembersInjector;
import com.garrivik.nine.data.local.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFriendDao_MembersInjector implements MembersInjector<NewFriendDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public NewFriendDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<NewFriendDao> create(Provider<DatabaseHelper> helperProvider) {
    return new NewFriendDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(NewFriendDao instance) {
    // Null targets are rejected with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDao_MembersInjector.injectLazyHelper(instance, helperProvider);
  }
}

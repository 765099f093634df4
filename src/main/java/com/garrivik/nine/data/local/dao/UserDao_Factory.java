/*
 * Dagger factory for UserDao: each get() creates a new dao and runs the stored members injector on
 * it; create() builds the factory from a given injector.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserDao_Factory implements Factory<UserDao> {
  private final MembersInjector<UserDao> userDaoMembersInjector;

  public UserDao_Factory(MembersInjector<UserDao> userDaoMembersInjector) {
    this.userDaoMembersInjector = userDaoMembersInjector;
  }

  @Override
  public UserDao get() {
    return MembersInjectors.injectMembers(userDaoMembersInjector, new UserDao());
  }

  public static Factory<UserDao> create(MembersInjector<UserDao> userDaoMembersInjector) {
    return new UserDao_Factory(userDaoMembersInjector);
  }
}

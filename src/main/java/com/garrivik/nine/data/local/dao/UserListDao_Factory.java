/*
 * Supplies UserListDao instances for injection: each get() builds a new object with the
 * no-argument constructor and runs it through the members injector, so the returned DAO already
 * has its inherited helper and userDao set.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserListDao_Factory implements Factory<UserListDao> {
  private final MembersInjector<UserListDao> userListDaoMembersInjector;

  public UserListDao_Factory(MembersInjector<UserListDao> userListDaoMembersInjector) {
    this.userListDaoMembersInjector = userListDaoMembersInjector;
  }

  @Override
  public UserListDao get() {
    return MembersInjectors.injectMembers(userListDaoMembersInjector, new UserListDao());
  }

  public static Factory<UserListDao> create(MembersInjector<UserListDao> userListDaoMembersInjector) {
    return new UserListDao_Factory(userListDaoMembersInjector);
  }
}

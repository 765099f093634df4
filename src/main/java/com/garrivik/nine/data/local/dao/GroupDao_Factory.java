/*
 * Builds GroupDao objects for Dagger: each get() calls the no-arg constructor, then has the stored
 * members injector fill its injected members before handing it back.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupDao_Factory implements Factory<GroupDao> {
  private final MembersInjector<GroupDao> groupDaoMembersInjector;

  public GroupDao_Factory(MembersInjector<GroupDao> groupDaoMembersInjector) {
    this.groupDaoMembersInjector = groupDaoMembersInjector;
  }

  @Override
  public GroupDao get() {
    return MembersInjectors.injectMembers(groupDaoMembersInjector, new GroupDao());
  }

  public static Factory<GroupDao> create(MembersInjector<GroupDao> groupDaoMembersInjector) {
    return new GroupDao_Factory(groupDaoMembersInjector);
  }
}

/*
 * Provides GroupMemberListDao objects to Dagger. Each get() calls the no-arg constructor and runs
 * the stored members injector, which sets the helper state and userDao, so every returned dao is
 * new and already injected; create() wraps a given injector.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupMemberListDao_Factory implements Factory<GroupMemberListDao> {
  private final MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector;

  public GroupMemberListDao_Factory(
      MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector) {
    this.groupMemberListDaoMembersInjector = groupMemberListDaoMembersInjector;
  }

  @Override
  public GroupMemberListDao get() {
    return MembersInjectors.injectMembers(
        groupMemberListDaoMembersInjector, new GroupMemberListDao());
  }

  public static Factory<GroupMemberListDao> create(
      MembersInjector<GroupMemberListDao> groupMemberListDaoMembersInjector) {
    return new GroupMemberListDao_Factory(groupMemberListDaoMembersInjector);
  }
}

/*
 * Dagger factory for GroupListDao: every get() creates a new dao through the no-arg constructor
 * and lets the stored members injector fill it before returning it, and create() wraps a given
 * injector.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupListDao_Factory implements Factory<GroupListDao> {
  private final MembersInjector<GroupListDao> groupListDaoMembersInjector;

  public GroupListDao_Factory(MembersInjector<GroupListDao> groupListDaoMembersInjector) {
    this.groupListDaoMembersInjector = groupListDaoMembersInjector;
  }

  @Override
  public GroupListDao get() {
    return MembersInjectors.injectMembers(groupListDaoMembersInjector, new GroupListDao());
  }

  public static Factory<GroupListDao> create(
      MembersInjector<GroupListDao> groupListDaoMembersInjector) {
    return new GroupListDao_Factory(groupListDaoMembersInjector);
  }
}

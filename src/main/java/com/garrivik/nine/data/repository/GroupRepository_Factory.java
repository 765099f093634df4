/*
 * Builds GroupRepository instances for Dagger. get() creates one with the no-argument constructor,
 * then runs the stored members injector over it, so its injected fields are set before the caller
 * sees it. create() is a static shorthand for the constructor.
 */
package com.garrivik.nine.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupRepository_Factory implements Factory<GroupRepository> {
  private final MembersInjector<GroupRepository> groupRepositoryMembersInjector;

  public GroupRepository_Factory(MembersInjector<GroupRepository> groupRepositoryMembersInjector) {
    this.groupRepositoryMembersInjector = groupRepositoryMembersInjector;
  }

  @Override
  public GroupRepository get() {
    return MembersInjectors.injectMembers(
        groupRepositoryMembersInjector, new GroupRepository());
  }

  public static Factory<GroupRepository> create(
      MembersInjector<GroupRepository> groupRepositoryMembersInjector) {
    return new GroupRepository_Factory(groupRepositoryMembersInjector);
  }
}

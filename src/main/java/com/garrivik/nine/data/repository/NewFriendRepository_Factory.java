/*
 * Supplies NewFriendRepository instances for Dagger. Each get() builds a fresh object with the
 * no-argument constructor and runs the stored members injector on it, so newFriendDao is set
 * before the object is returned. create() just wraps the constructor.
 */
package com.garrivik.nine.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewFriendRepository_Factory implements Factory<NewFriendRepository> {
  private final MembersInjector<NewFriendRepository> newFriendRepositoryMembersInjector;

  public NewFriendRepository_Factory(
      MembersInjector<NewFriendRepository> newFriendRepositoryMembersInjector) {
    this.newFriendRepositoryMembersInjector = newFriendRepositoryMembersInjector;
  }

  @Override
  public NewFriendRepository get() {
    return MembersInjectors.injectMembers(
        newFriendRepositoryMembersInjector, new NewFriendRepository());
  }

  public static Factory<NewFriendRepository> create(
      MembersInjector<NewFriendRepository> newFriendRepositoryMembersInjector) {
    return new NewFriendRepository_Factory(newFriendRepositoryMembersInjector);
  }
}

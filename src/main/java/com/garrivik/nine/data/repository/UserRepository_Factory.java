/*
 * Creates UserRepository instances for Dagger. get() makes a new one with the no-argument
 * constructor and passes it through the stored members injector, which sets userService and
 * userDao before the object is returned. create() wraps the constructor.
 */
package com.garrivik.nine.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final MembersInjector<UserRepository> userRepositoryMembersInjector;

  public UserRepository_Factory(MembersInjector<UserRepository> userRepositoryMembersInjector) {
    this.userRepositoryMembersInjector = userRepositoryMembersInjector;
  }

  @Override
  public UserRepository get() {
    return MembersInjectors.injectMembers(
        userRepositoryMembersInjector, new UserRepository());
  }

  public static Factory<UserRepository> create(
      MembersInjector<UserRepository> userRepositoryMembersInjector) {
    return new UserRepository_Factory(userRepositoryMembersInjector);
  }
}

/*
 * Supplies NewFriendDao objects to Dagger. get() builds a new dao with the no-arg constructor and
 * has the stored members injector fill it before returning it; create() builds this factory from
 * an injector.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewFriendDao_Factory implements Factory<NewFriendDao> {
  private final MembersInjector<NewFriendDao> newFriendDaoMembersInjector;

  public NewFriendDao_Factory(MembersInjector<NewFriendDao> newFriendDaoMembersInjector) {
    this.newFriendDaoMembersInjector = newFriendDaoMembersInjector;
  }

  @Override
  public NewFriendDao get() {
    return MembersInjectors.injectMembers(
        newFriendDaoMembersInjector, new NewFriendDao());
  }

  public static Factory<NewFriendDao> create(
      MembersInjector<NewFriendDao> newFriendDaoMembersInjector) {
    return new NewFriendDao_Factory(newFriendDaoMembersInjector);
  }
}

/*
 * Dagger factory that constructs a CircleFriendsDao and passes it through the members injector,
 * which supplies both the database helper and userDao before the object is returned.
 */
package com.garrivik.nine.data.local.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CircleFriendsDao_Factory implements Factory<CircleFriendsDao> {
  private final MembersInjector<CircleFriendsDao> circleFriendsDaoMembersInjector;

  public CircleFriendsDao_Factory(MembersInjector<CircleFriendsDao> circleFriendsDaoMembersInjector) {
    this.circleFriendsDaoMembersInjector = circleFriendsDaoMembersInjector;
  }

  @Override
  public CircleFriendsDao get() {
    // injectMembers hands back the same instance it was given, now injected.
    return MembersInjectors.injectMembers(circleFriendsDaoMembersInjector, new CircleFriendsDao());
  }

  public static Factory<CircleFriendsDao> create(
      MembersInjector<CircleFriendsDao> circleFriendsDaoMembersInjector) {
    return new CircleFriendsDao_Factory(circleFriendsDaoMembersInjector);
  }
}

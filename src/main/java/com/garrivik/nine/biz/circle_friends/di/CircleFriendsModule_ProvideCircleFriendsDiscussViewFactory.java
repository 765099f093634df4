/*
 * Adapts CircleFriendsModule's discuss-view provider to Dagger's Factory interface. It holds one
 * module and asks it again on each get.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsDiscussView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleFriendsModule_ProvideCircleFriendsDiscussViewFactory implements Factory<CircleFriendsDiscussView> {
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvideCircleFriendsDiscussViewFactory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override 
  public CircleFriendsDiscussView get() {
    // Nothing is cached. A module built around a different view returns null here, and
    // checkNotNull throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideCircleFriendsDiscussView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFriendsDiscussView> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvideCircleFriendsDiscussViewFactory(module);
  }
}

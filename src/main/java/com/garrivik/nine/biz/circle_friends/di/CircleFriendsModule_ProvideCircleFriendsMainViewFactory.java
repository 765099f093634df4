/*
 * Exposes the module's main view to Dagger as a Factory, keeping the module it was given and
 * passing every get on to it.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsMainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleFriendsModule_ProvideCircleFriendsMainViewFactory implements Factory<CircleFriendsMainView> {
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvideCircleFriendsMainViewFactory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override 
  public CircleFriendsMainView get() {
    // Example: a module built with a NoteListView has no main view, so get throws
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNull(module.provideCircleFriendsMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFriendsMainView> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvideCircleFriendsMainViewFactory(module);
  }
}

/*
 * Hands the CircleFriendsView_1 held by a CircleFriendsModule to Dagger's graph. get() asks the
 * module again on every call and caches nothing, so the result is whatever the module holds at
 * that moment.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory that reads the CircleFriendsView_1 from the module on each call.
 */
public final class CircleFriendsModule_ProvideCircleFriendsView_1Factory implements Factory<CircleFriendsView_1> {
  /**
   * The only state; it is stored as given and never null-checked.
   */
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvideCircleFriendsView_1Factory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override
  public CircleFriendsView_1 get() {
    // Throws when the module was not built with this view, since the field is then null.
    return Preconditions.checkNotNull(
        module.provideCircleFriendsView_1(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<CircleFriendsView_1> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvideCircleFriendsView_1Factory(module);
  }
}

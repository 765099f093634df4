/*
 * Hands the CircleFriendsView_userhome held by a CircleFriendsModule to Dagger's graph. get() asks
 * the module again on every call and keeps no copy, so each caller receives whatever the module
 * returns at that moment.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory that reads the CircleFriendsView_userhome from the module on each call.
 */
public final class CircleFriendsModule_ProvideCircleFriendsView_userhomeFactory implements Factory<CircleFriendsView_userhome> {
  /**
   * The only state; it is stored as given and never null-checked.
   */
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvideCircleFriendsView_userhomeFactory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override
  public CircleFriendsView_userhome get() {
    // Throws when the module was not built with this view, since the field is then null.
    return Preconditions.checkNotNull(
        module.provideCircleFriendsView_userhome(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<CircleFriendsView_userhome> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvideCircleFriendsView_userhomeFactory(module);
  }
}

/*
 * Hands the CircleFriendsView_details held by a CircleFriendsModule to Dagger's graph. get() asks
 * the module again on every call and keeps no copy, so each caller receives whatever the module
 * returns at that moment.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory that reads the CircleFriendsView_details from the module on each call.
 */
public final class CircleFriendsModule_ProvideCircleFriendsView_detailsFactory implements Factory<CircleFriendsView_details> {
  /**
   * The only state; it is stored as given and never null-checked.
   */
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvideCircleFriendsView_detailsFactory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override
  public CircleFriendsView_details get() {
    // Throws when the module was not built with this view, since the field is then null.
    return Preconditions.checkNotNull(
        module.provideCircleFriendsView_details(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<CircleFriendsView_details> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvideCircleFriendsView_detailsFactory(module);
  }
}

/*
 * Hands the CircleFriendsTopicDetailsView held by a CircleFriendsModule to Dagger's graph. get()
 * asks the module again on every call and keeps no copy of its own, so each caller receives
 * whatever the module returns at that moment.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory that reads the CircleFriendsTopicDetailsView from the module on each call.
 */
public final class CircleFriendsModule_ProvideCircleFriendsTopicDetailsViewFactory implements Factory<CircleFriendsTopicDetailsView> {
  /**
   * The only state this factory has; it is stored as given, with no null check.
   */
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvideCircleFriendsTopicDetailsViewFactory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override
  public CircleFriendsTopicDetailsView get() {
    // Throws when the module was not built with this view, since the field is then null.
    return Preconditions.checkNotNull(
        module.provideCircleFriendsTopicDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<CircleFriendsTopicDetailsView> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvideCircleFriendsTopicDetailsViewFactory(module);
  }
}

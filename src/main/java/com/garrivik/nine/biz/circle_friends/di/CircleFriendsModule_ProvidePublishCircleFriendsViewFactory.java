/*
 * Hands the PublishCircleFriendsView held by a CircleFriendsModule to Dagger's graph. get() asks
 * the module again on every call and keeps no copy, so each caller gets whatever the module
 * returns then.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.PublishCircleFriendsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory that reads the PublishCircleFriendsView from the module on each call.
 */
public final class CircleFriendsModule_ProvidePublishCircleFriendsViewFactory implements Factory<PublishCircleFriendsView> {
  /**
   * The only state; it is stored as given and never null-checked.
   */
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvidePublishCircleFriendsViewFactory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override
  public PublishCircleFriendsView get() {
    // Throws when the module was not built with this view, since the field is then null.
    return Preconditions.checkNotNull(
        module.providePublishCircleFriendsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, typed as the Factory interface.
   */
  public static Factory<PublishCircleFriendsView> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvidePublishCircleFriendsViewFactory(module);
  }
}

/*
 * Dagger factory that hands out the CircleFriendsShareView held by CircleFriendsModule. get
 * delegates to provideCircleFriendsShareView and rejects null, with no caching of its own.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsShareView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory that reads the CircleFriendsShareView from the module on each call.
 */
public final class CircleFriendsModule_ProvideCircleFriendsShareViewFactory implements Factory<CircleFriendsShareView> {
  /**
   * Shared by every get call, so the module instance alone decides what is returned.
   */
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvideCircleFriendsShareViewFactory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override
  public CircleFriendsShareView get() {
    // Throws when the module was not built with this view, since the field is then null.
    return Preconditions.checkNotNull(
        module.provideCircleFriendsShareView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returned as the plain Factory interface.
   */
  public static Factory<CircleFriendsShareView> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvideCircleFriendsShareViewFactory(module);
  }
}

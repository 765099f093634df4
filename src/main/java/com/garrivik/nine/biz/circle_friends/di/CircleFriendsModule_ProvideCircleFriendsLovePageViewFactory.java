/*
 * Wraps one CircleFriendsModule so Dagger can pull the love-page view from it through Factory; the
 * static create method and the constructor are equivalent.
 */
package com.garrivik.nine.biz.circle_friends.di;

import com.garrivik.nine.biz.circle_friends.view.CircleFriendsLovePageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleFriendsModule_ProvideCircleFriendsLovePageViewFactory implements Factory<CircleFriendsLovePageView> {
  private final CircleFriendsModule module;

  public CircleFriendsModule_ProvideCircleFriendsLovePageViewFactory(CircleFriendsModule module) {
    this.module = module;
  }

  @Override 
  public CircleFriendsLovePageView get() {
    // Each call asks the module again. If it was built with another view, the field is null and
    // this throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCircleFriendsLovePageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFriendsLovePageView> create(CircleFriendsModule module) {
    return new CircleFriendsModule_ProvideCircleFriendsLovePageViewFactory(module);
  }
}

/*
 * On each get call, returns the FriendView held by the given FriendModule.
 */
package com.garrivik.nine.biz.friend.di;

import com.garrivik.nine.biz.friend.view.FriendView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendModule_ProvideFriendViewFactory implements Factory<FriendView> {
  private final FriendModule module;

  public FriendModule_ProvideFriendViewFactory(FriendModule module) {
    this.module = module;
  }

  @Override
  public FriendView get() {
    // Throws NullPointerException with this message when the module came from the AddFriendView
    // constructor, because its FriendView field is then null.
    return Preconditions.checkNotNull(
        module.provideFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendView> create(FriendModule module) {
    return new FriendModule_ProvideFriendViewFactory(module);
  }
}

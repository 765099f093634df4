/*
 * On each get call, returns the AddFriendView held by the given FriendModule.
 */
package com.garrivik.nine.biz.friend.di;

import com.garrivik.nine.biz.friend.view.AddFriendView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendModule_ProvideAddFriendViewFactory implements Factory<AddFriendView> {
  private final FriendModule module;

  public FriendModule_ProvideAddFriendViewFactory(FriendModule module) {
    this.module = module;
  }

  @Override
  public AddFriendView get() {
    // Throws NullPointerException with this message when the module came from the FriendView
    // constructor, because its AddFriendView field is then null.
    return Preconditions.checkNotNull(
        module.provideAddFriendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFriendView> create(FriendModule module) {
    return new FriendModule_ProvideAddFriendViewFactory(module);
  }
}

/*
 * Gives the SearchFriendsView from a MessageModule to whatever depends on it, reading the module's
 * field again on each get().
 */
package com.garrivik.nine.biz.message.di;

import com.garrivik.nine.biz.message.view.SearchFriendsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideSearchFriendsViewFactory implements Factory<SearchFriendsView> {
  private final MessageModule module;

  public MessageModule_ProvideSearchFriendsViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public SearchFriendsView get() {
    // The module holds a SearchFriendsView only when built through that constructor. Otherwise the
    // null return ends in NullPointerException.
    return Preconditions.checkNotNull(module.provideSearchFriendsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFriendsView> create(MessageModule module) {
    return new MessageModule_ProvideSearchFriendsViewFactory(module);
  }
}

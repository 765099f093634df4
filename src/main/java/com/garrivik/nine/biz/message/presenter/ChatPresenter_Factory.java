/*
 * Creates ChatPresenter for Dagger: get() builds a new presenter from the provided view, then runs
 * the members injector to fill its injected storage and repositories before returning it.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.biz.message.view.ChatView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> chatPresenterMembersInjector;
  private final Provider<ChatView> viewProvider;

  public ChatPresenter_Factory(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<ChatView> viewProvider) {
    this.chatPresenterMembersInjector = chatPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChatPresenter get() {
    // The constructor runs first and injection second, so those fields are still null inside the
    // constructor, and each call yields a new presenter.
    return MembersInjectors.injectMembers(
        chatPresenterMembersInjector, new ChatPresenter(viewProvider.get()));
  }

  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<ChatView> viewProvider) {
    return new ChatPresenter_Factory(chatPresenterMembersInjector, viewProvider);
  }
}

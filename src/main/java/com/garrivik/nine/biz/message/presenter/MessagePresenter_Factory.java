/*
 * Creates MessagePresenter for Dagger: get() builds one around the view from viewProvider, then
 * runs the members injector to fill its injected fields before returning it.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.biz.message.view.MessageView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;
  private final Provider<MessageView> viewProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageView> viewProvider) {
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagePresenter get() {
    // Each call yields a new presenter, and its repositories are not yet set while its constructor
    // runs.
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector, new MessagePresenter(viewProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageView> viewProvider) {
    return new MessagePresenter_Factory(messagePresenterMembersInjector, viewProvider);
  }
}

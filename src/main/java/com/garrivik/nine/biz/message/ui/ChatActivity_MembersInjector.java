/*
 * Sets a ChatActivity's mPresenter field from a stored ChatPresenter provider, through Dagger's
 * MembersInjector contract. injectMembers throws NullPointerException for a null activity.
 * injectMPresenter makes the same assignment using a provider given per call.
 */
package com.garrivik.nine.biz.message.ui;

import com.garrivik.nine.biz.message.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> mPresenterProvider;

  public ChatActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> mPresenterProvider) {
    return new ChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is resolved at injection time, so each injected activity gets whatever the
    // provider returns at that moment.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ChatActivity instance, Provider<ChatPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

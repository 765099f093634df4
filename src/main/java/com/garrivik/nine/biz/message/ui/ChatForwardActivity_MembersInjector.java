package com.garrivik.nine.biz.message.ui;

import com.garrivik.nine.biz.message.presenter.ChatForwardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of a ChatForwardActivity from the provider; the field must not be
 * private for the direct assignment to compile.
 */
public final class ChatForwardActivity_MembersInjector implements MembersInjector<ChatForwardActivity> {
  private final Provider<ChatForwardPresenter> mPresenterProvider;

  public ChatForwardActivity_MembersInjector(Provider<ChatForwardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatForwardActivity> create(
      Provider<ChatForwardPresenter> mPresenterProvider) {
    return new ChatForwardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatForwardActivity instance) {
    // Injecting into null fails fast here instead of later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form skips the null check, so callers must pass a non-null instance.
   */
  public static void injectMPresenter(ChatForwardActivity instance,
      Provider<ChatForwardPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

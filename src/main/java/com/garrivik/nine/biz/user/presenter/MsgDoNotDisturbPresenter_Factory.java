/*
 * Provides MsgDoNotDisturbPresenter instances by constructing a new one around the provided view
 * on each get() call. No field injection step follows construction, since the presenter declares
 * no injected fields.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.MsgDoNotDisturbView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgDoNotDisturbPresenter_Factory implements Factory<MsgDoNotDisturbPresenter> {
  private final Provider<MsgDoNotDisturbView> viewProvider;

  public MsgDoNotDisturbPresenter_Factory(Provider<MsgDoNotDisturbView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MsgDoNotDisturbPresenter get() {
    return new MsgDoNotDisturbPresenter(viewProvider.get());
  }

  public static Factory<MsgDoNotDisturbPresenter> create(
      Provider<MsgDoNotDisturbView> viewProvider) {
    return new MsgDoNotDisturbPresenter_Factory(viewProvider);
  }
}

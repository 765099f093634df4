/*
 * Fills the presenter field of a MsgDoNotDisturbActivity from a provider. injectMembers rejects a
 * null activity with a NullPointerException, then asks the provider for a value on every call. The
 * static injectMPresenter makes the same assignment without the null check, and create is a
 * factory that does the same as the constructor.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.biz.user.presenter.MsgDoNotDisturbPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDoNotDisturbActivity_MembersInjector implements MembersInjector<MsgDoNotDisturbActivity> {
  private final Provider<MsgDoNotDisturbPresenter> mPresenterProvider;

  public MsgDoNotDisturbActivity_MembersInjector(Provider<MsgDoNotDisturbPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgDoNotDisturbActivity> create(Provider<MsgDoNotDisturbPresenter> mPresenterProvider) {
    return new MsgDoNotDisturbActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgDoNotDisturbActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MsgDoNotDisturbActivity instance, Provider<MsgDoNotDisturbPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

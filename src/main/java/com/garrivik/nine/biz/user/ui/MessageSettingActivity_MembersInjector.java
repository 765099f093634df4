/*
 * Fills the presenter field of a MessageSettingActivity from a provider. injectMembers rejects a
 * null activity with a NullPointerException, then asks the provider for a value on every call. The
 * static injectMPresenter makes the same assignment without the null check, and create is a
 * factory that does the same as the constructor.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.biz.user.presenter.MessageSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSettingActivity_MembersInjector implements MembersInjector<MessageSettingActivity> {
  private final Provider<MessageSettingPresenter> mPresenterProvider;

  public MessageSettingActivity_MembersInjector(Provider<MessageSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageSettingActivity> create(Provider<MessageSettingPresenter> mPresenterProvider) {
    return new MessageSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MessageSettingActivity instance, Provider<MessageSettingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Sets UserInfoSettingActivity's presenter field from a Dagger provider. injectMembers throws
 * NullPointerException for a null instance before assigning provider.get(). The static
 * injectMPresenter assigns without that check, so a null instance fails on the field access
 * instead.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.biz.user.presenter.UserInfoSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoSettingActivity_MembersInjector implements MembersInjector<UserInfoSettingActivity> {
  private final Provider<UserInfoSettingPresenter> mPresenterProvider;

  public UserInfoSettingActivity_MembersInjector(
      Provider<UserInfoSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoSettingActivity> create(
      Provider<UserInfoSettingPresenter> mPresenterProvider) {
    return new UserInfoSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes the value from the provider at that moment; the provider's scope
    // decides whether it is shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      UserInfoSettingActivity instance, Provider<UserInfoSettingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

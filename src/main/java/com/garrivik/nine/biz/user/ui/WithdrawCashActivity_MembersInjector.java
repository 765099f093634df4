/*
 * Fills WithdrawCashActivity's mPresenter from a Dagger provider kept since construction.
 * injectMembers rejects a null activity first, while the static injectMPresenter sets the same
 * field without that check. In both cases the field holds whatever the provider's get() returns at
 * that moment.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.biz.user.presenter.WithdrawCashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawCashActivity_MembersInjector implements MembersInjector<WithdrawCashActivity> {
  private final Provider<WithdrawCashPresenter> mPresenterProvider;

  public WithdrawCashActivity_MembersInjector(
      Provider<WithdrawCashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawCashActivity> create(
      Provider<WithdrawCashPresenter> mPresenterProvider) {
    return new WithdrawCashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawCashActivity instance) {
    // A null instance throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      WithdrawCashActivity instance, Provider<WithdrawCashPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Sets the UserService field of a WithdrawCashPresenter from a Provider. injectMembers checks the
 * instance for null first, while the static injectMUserService writes the field directly. Both ask
 * the Provider for a fresh value on each call.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawCashPresenter_MembersInjector
    implements MembersInjector<WithdrawCashPresenter> {
  private final Provider<UserService> mUserServiceProvider;

  public WithdrawCashPresenter_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<WithdrawCashPresenter> create(
      Provider<UserService> mUserServiceProvider) {
    return new WithdrawCashPresenter_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(WithdrawCashPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance has already been rejected above, so the provider is only called for a real
    // target.
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUserService(
      WithdrawCashPresenter instance, Provider<UserService> mUserServiceProvider) {
    // There is no null check on this path: with a null instance, get() still runs before the field
    // write throws a NullPointerException.
    instance.mUserService = mUserServiceProvider.get();
  }
}

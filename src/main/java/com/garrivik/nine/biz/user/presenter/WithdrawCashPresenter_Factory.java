/*
 * Creates WithdrawCashPresenter instances for Dagger with the no-argument constructor, then runs
 * the members injector to set UserService. The view is not supplied here; the caller sets it later
 * through setView.
 */
package com.garrivik.nine.biz.user.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithdrawCashPresenter_Factory
    implements Factory<WithdrawCashPresenter> {
  private final MembersInjector<WithdrawCashPresenter> withdrawCashPresenterMembersInjector;

  public WithdrawCashPresenter_Factory(
      MembersInjector<WithdrawCashPresenter> withdrawCashPresenterMembersInjector) {
    this.withdrawCashPresenterMembersInjector = withdrawCashPresenterMembersInjector;
  }

  @Override
  public WithdrawCashPresenter get() {
    return MembersInjectors.injectMembers(
        withdrawCashPresenterMembersInjector, new WithdrawCashPresenter());
  }

  /**
   * Returns a factory that builds a new presenter on each get().
   */
  public static Factory<WithdrawCashPresenter> create(
      MembersInjector<WithdrawCashPresenter> withdrawCashPresenterMembersInjector) {
    return new WithdrawCashPresenter_Factory(withdrawCashPresenterMembersInjector);
  }
}

/*
 * Sets the AccountRecordPresenter field of an AccountRecordActivity from a Provider. injectMembers
 * rejects a null instance, and the static injectMPresenter writes the field without that check.
 * Each call takes a new value from the Provider.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.biz.user.presenter.AccountRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRecordActivity_MembersInjector
    implements MembersInjector<AccountRecordActivity> {
  private final Provider<AccountRecordPresenter> mPresenterProvider;

  public AccountRecordActivity_MembersInjector(Provider<AccountRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountRecordActivity> create(
      Provider<AccountRecordPresenter> mPresenterProvider) {
    return new AccountRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted only after the null check, so a null activity never triggers
    // get().
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AccountRecordActivity instance, Provider<AccountRecordPresenter> mPresenterProvider) {
    // A null instance here fails at the field write, after get() has already been called.
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Builds AccountRecordPresenter instances for Dagger. Each get call takes a view from the
 * provider, passes it to the constructor, and then runs the members injector, so the @Inject
 * UserService field is set before the presenter is returned. The static create method only wraps
 * both collaborators in a new factory.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.AccountRecordView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountRecordPresenter_Factory implements Factory<AccountRecordPresenter> {
  private final MembersInjector<AccountRecordPresenter> accountRecordPresenterMembersInjector;

  private final Provider<AccountRecordView> mViewProvider;

  public AccountRecordPresenter_Factory(
      MembersInjector<AccountRecordPresenter> accountRecordPresenterMembersInjector,
      Provider<AccountRecordView> mViewProvider) {
    this.accountRecordPresenterMembersInjector = accountRecordPresenterMembersInjector;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AccountRecordPresenter get() {
    // Constructor injection has to come first, because field injection needs an existing instance
    // to write into.
    return MembersInjectors.injectMembers(
        accountRecordPresenterMembersInjector, new AccountRecordPresenter(mViewProvider.get()));
  }

  public static Factory<AccountRecordPresenter> create(
      MembersInjector<AccountRecordPresenter> accountRecordPresenterMembersInjector,
      Provider<AccountRecordView> mViewProvider) {
    return new AccountRecordPresenter_Factory(
        accountRecordPresenterMembersInjector, mViewProvider);
  }
}

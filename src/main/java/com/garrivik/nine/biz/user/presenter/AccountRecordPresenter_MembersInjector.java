/*
 * Fills the @Inject field mUserService of an existing AccountRecordPresenter from a provider.
 * injectMembers rejects a null instance with a NullPointerException before touching any field. The
 * static injectMUserService sets the same field without that check.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountRecordPresenter_MembersInjector
    implements MembersInjector<AccountRecordPresenter> {
  private final Provider<UserService> mUserServiceProvider;

  public AccountRecordPresenter_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<AccountRecordPresenter> create(
      Provider<UserService> mUserServiceProvider) {
    return new AccountRecordPresenter_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(AccountRecordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so sharing of the service depends on the provider's
    // scope.
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUserService(
      AccountRecordPresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}

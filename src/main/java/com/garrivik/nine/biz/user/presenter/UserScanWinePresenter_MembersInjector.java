/*
 * Supplies UserScanWinePresenter's repository and service fields from providers. injectMembers
 * rejects a null presenter, then assigns both fields, asking each provider again on every call.
 * The static helpers assign one field each from a provider the caller gives and skip the null
 * check, leaving the other field as it was.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserScanWinePresenter_MembersInjector
    implements MembersInjector<UserScanWinePresenter> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<UserService> mUserServiceProvider;

  public UserScanWinePresenter_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserService> mUserServiceProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<UserScanWinePresenter> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserService> mUserServiceProvider) {
    return new UserScanWinePresenter_MembersInjector(
        mUserRepositoryProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(UserScanWinePresenter instance) {
    // Failing here means no provider is queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUserRepository(
      UserScanWinePresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    // A null instance fails with a plain NullPointerException on this write rather than with the
    // message above.
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMUserService(
      UserScanWinePresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}

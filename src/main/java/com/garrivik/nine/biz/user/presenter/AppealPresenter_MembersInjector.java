/*
 * Fills the two @Inject fields of an existing AppealPresenter, each from its own provider.
 * injectMembers throws a NullPointerException for a null instance, then sets mUserStorage followed
 * by mUserService. The static helpers each set one field alone and skip the null check.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealPresenter_MembersInjector implements MembersInjector<AppealPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<UserService> mUserServiceProvider;

  public AppealPresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider, Provider<UserService> mUserServiceProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<AppealPresenter> create(
      Provider<UserStorage> mUserStorageProvider, Provider<UserService> mUserServiceProvider) {
    return new AppealPresenter_MembersInjector(mUserStorageProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(AppealPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so the presenter receives whatever instance the
    // provider's scope yields.
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Sets only the storage field, leaving mUserService as it was.
   */
  public static void injectMUserStorage(
      AppealPresenter instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMUserService(
      AppealPresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}

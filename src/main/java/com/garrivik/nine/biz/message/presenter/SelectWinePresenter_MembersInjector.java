/*
 * Sets the user storage and user service fields of a SelectWinePresenter from providers held since
 * construction. injectMembers throws NullPointerException on a null target and otherwise assigns
 * storage first, then service. Each static inject method sets only its own field, from a provider
 * passed in.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWinePresenter_MembersInjector implements MembersInjector<SelectWinePresenter> {
  /**
   * The provider is held rather than resolved; get is not called until a presenter is injected.
   */
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<UserService> mUserServiceProvider;

  public SelectWinePresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserService> mUserServiceProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<SelectWinePresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserService> mUserServiceProvider) {
    return new SelectWinePresenter_MembersInjector(mUserStorageProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(SelectWinePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before handleGetUserWineList runs, because it reads the stored user
    // and then calls the service.
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUserStorage(
      SelectWinePresenter instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMUserService(
      SelectWinePresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}

/*
 * Fills the @Inject field mUserService of an existing EditPasswordPresenter from a provider.
 * injectMembers throws a NullPointerException for a null instance, while the static
 * injectMUserService assigns directly without that check.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswordPresenter_MembersInjector
    implements MembersInjector<EditPasswordPresenter> {
  private final Provider<UserService> mUserServiceProvider;

  public EditPasswordPresenter_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<EditPasswordPresenter> create(
      Provider<UserService> mUserServiceProvider) {
    return new EditPasswordPresenter_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(EditPasswordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Sets the field from a fresh provider call on an instance the caller already holds.
   */
  public static void injectMUserService(
      EditPasswordPresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}

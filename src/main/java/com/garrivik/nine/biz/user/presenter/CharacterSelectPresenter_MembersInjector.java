/*
 * Fills the @Inject field mUserService of an existing CharacterSelectPresenter from a provider.
 * injectMembers throws a NullPointerException for a null instance before assigning. The static
 * injectMUserService performs the same assignment without that check.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharacterSelectPresenter_MembersInjector
    implements MembersInjector<CharacterSelectPresenter> {
  private final Provider<UserService> mUserServiceProvider;

  public CharacterSelectPresenter_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<CharacterSelectPresenter> create(
      Provider<UserService> mUserServiceProvider) {
    return new CharacterSelectPresenter_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(CharacterSelectPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Sets only this field on an instance that already exists.
   */
  public static void injectMUserService(
      CharacterSelectPresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}

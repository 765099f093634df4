/*
 * Sets BarPeoplePresenter's mUserService field from a provider once the constructor has returned.
 * The field must stay non-private so that this class, in the same package, can assign it.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarPeoplePresenter_MembersInjector
    implements MembersInjector<BarPeoplePresenter> {
  private final Provider<UserService> mUserServiceProvider;

  public BarPeoplePresenter_MembersInjector(Provider<UserService> mUserServiceProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<BarPeoplePresenter> create(
      Provider<UserService> mUserServiceProvider) {
    return new BarPeoplePresenter_MembersInjector(mUserServiceProvider);
  }

  @Override
  public void injectMembers(BarPeoplePresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Static variant that assigns the field without the null check above.
   */
  public static void injectMUserService(
      BarPeoplePresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}

/*
 * Builds a UserHomePresenter for Dagger. The constructor gets a UserHomeView from its provider,
 * then the members injector sets the repository field. Each get() makes a new presenter.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.UserHomeView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserHomePresenter_Factory implements Factory<UserHomePresenter> {
  private final MembersInjector<UserHomePresenter> userHomePresenterMembersInjector;
  private final Provider<UserHomeView> viewProvider;

  public UserHomePresenter_Factory(
      MembersInjector<UserHomePresenter> userHomePresenterMembersInjector,
      Provider<UserHomeView> viewProvider) {
    this.userHomePresenterMembersInjector = userHomePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserHomePresenter get() {
    // mUserRepository stays unset until injectMembers returns, so the constructor cannot use it.
    return MembersInjectors.injectMembers(
        userHomePresenterMembersInjector, new UserHomePresenter(viewProvider.get()));
  }

  public static Factory<UserHomePresenter> create(
      MembersInjector<UserHomePresenter> userHomePresenterMembersInjector,
      Provider<UserHomeView> viewProvider) {
    return new UserHomePresenter_Factory(userHomePresenterMembersInjector, viewProvider);
  }
}

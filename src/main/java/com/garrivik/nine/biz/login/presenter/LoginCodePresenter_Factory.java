/*
 * Creates a new LoginCodePresenter for each get() call: it first runs the constructor with the
 * view from viewProvider, then hands the object to the members injector, which sets service and
 * userStorage before the presenter is returned.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.biz.login.view.LoginCodeView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginCodePresenter_Factory implements Factory<LoginCodePresenter> {
  private final MembersInjector<LoginCodePresenter> loginCodePresenterMembersInjector;

  private final Provider<LoginCodeView> viewProvider;

  public LoginCodePresenter_Factory(
      MembersInjector<LoginCodePresenter> loginCodePresenterMembersInjector,
      Provider<LoginCodeView> viewProvider) {
    this.loginCodePresenterMembersInjector = loginCodePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginCodePresenter get() {
    // The order matters because the constructor only takes the view; the injected fields stay null
    // until injectMembers has run.
    return MembersInjectors.injectMembers(
        loginCodePresenterMembersInjector, new LoginCodePresenter(viewProvider.get()));
  }

  public static Factory<LoginCodePresenter> create(
      MembersInjector<LoginCodePresenter> loginCodePresenterMembersInjector,
      Provider<LoginCodeView> viewProvider) {
    return new LoginCodePresenter_Factory(loginCodePresenterMembersInjector, viewProvider);
  }
}

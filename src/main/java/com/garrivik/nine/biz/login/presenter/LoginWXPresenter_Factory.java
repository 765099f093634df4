/*
 * Builds a LoginWXPresenter for Dagger on each get() call. It passes a fresh view from the
 * provider to the constructor, then runs the members injector so the field dependencies are set
 * before the presenter is returned. Apart from its two providers it holds no state, so every call
 * gives a new presenter.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.biz.login.view.LoginWXView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginWXPresenter_Factory implements Factory<LoginWXPresenter> {
  private final MembersInjector<LoginWXPresenter> loginWXPresenterMembersInjector;

  private final Provider<LoginWXView> viewProvider;

  public LoginWXPresenter_Factory(
      MembersInjector<LoginWXPresenter> loginWXPresenterMembersInjector,
      Provider<LoginWXView> viewProvider) {
    this.loginWXPresenterMembersInjector = loginWXPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginWXPresenter get() {
    // Construction comes first because fields can only be injected into an existing object; the
    // injector hands back that same instance.
    return MembersInjectors.injectMembers(
        loginWXPresenterMembersInjector, new LoginWXPresenter(viewProvider.get()));
  }

  public static Factory<LoginWXPresenter> create(
      MembersInjector<LoginWXPresenter> loginWXPresenterMembersInjector,
      Provider<LoginWXView> viewProvider) {
    return new LoginWXPresenter_Factory(loginWXPresenterMembersInjector, viewProvider);
  }
}

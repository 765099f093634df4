/*
 * Creates a new LoginPresenter on each get(): the constructor receives the LoginView from
 * viewProvider, and the result then passes through the members injector so its service and
 * userStorage fields are set before it is returned.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.biz.login.view.LoginView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginView> viewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginView> viewProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Injection must follow construction here, because the constructor leaves both @Inject fields
    // null.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(viewProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginView> viewProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, viewProvider);
  }
}

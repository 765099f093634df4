/*
 * Assigns the single presenter field of LoginActivity from its provider. injectMembers adds the
 * null check, and injectPresenter sets the field without it.
 */
package com.garrivik.nine.biz.login.ui;

import com.garrivik.nine.biz.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter on a LoginActivity,
 * in the order the component passes the providers.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The presenter is fetched only when injection runs, not when this object is built.
   */
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The package-private field is reachable because this class shares the activity's package.
    instance.presenter = presenterProvider.get();
  }

  /**
   * A null instance ends in a NullPointerException, because no null check is made here.
   */
  public static void injectPresenter(LoginActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

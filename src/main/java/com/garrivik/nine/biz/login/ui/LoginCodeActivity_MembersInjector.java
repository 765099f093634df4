/*
 * Assigns the presenter field of LoginCodeActivity from its provider. injectMembers rejects a null
 * target first, and the static injectPresenter sets the field directly.
 */
package com.garrivik.nine.biz.login.ui;

import com.garrivik.nine.biz.login.presenter.LoginCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter on a LoginCodeActivity,
 * in the order the component passes the providers.
 */
public final class LoginCodeActivity_MembersInjector implements MembersInjector<LoginCodeActivity> {
  /**
   * The value is fetched only when injection runs; building this object calls no provider.
   */
  private final Provider<LoginCodePresenter> presenterProvider;

  public LoginCodeActivity_MembersInjector(
      Provider<LoginCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginCodeActivity> create(
      Provider<LoginCodePresenter> presenterProvider) {
    return new LoginCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginCodeActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this class must stay in the activity's package to assign
    // it.
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check is made here; a null instance ends in a NullPointerException.
   */
  public static void injectPresenter(LoginCodeActivity instance, Provider<LoginCodePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

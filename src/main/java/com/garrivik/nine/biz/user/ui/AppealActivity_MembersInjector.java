/*
 * Sets the AppealPresenter field of an AppealActivity from a Provider. injectMembers throws a
 * NullPointerException for a null activity before asking the Provider. The static injectPresenter
 * does the same write without that check.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.biz.user.presenter.AppealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealActivity_MembersInjector implements MembersInjector<AppealActivity> {
  private final Provider<AppealPresenter> presenterProvider;

  public AppealActivity_MembersInjector(Provider<AppealPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppealActivity> create(Provider<AppealPresenter> presenterProvider) {
    return new AppealActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppealActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so reinjecting replaces the presenter with whatever the
    // provider returns next.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AppealActivity instance, Provider<AppealPresenter> presenterProvider) {
    // With a null instance, get() runs before the field write throws.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Dagger members injector that sets WXEntryActivity.presenter from a Provider. Each injection
 * calls get(), so whether a new presenter or a shared one arrives depends on how the provider is
 * scoped.
 */
package com.garrivik.nine.wxapi;

import com.garrivik.nine.biz.login.presenter.LoginWXPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<LoginWXPresenter> presenterProvider;

  public WXEntryActivity_MembersInjector(Provider<LoginWXPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(Provider<LoginWXPresenter> presenterProvider) {
    return new WXEntryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // Rejects a null activity before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectPresenter(WXEntryActivity instance, Provider<LoginWXPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

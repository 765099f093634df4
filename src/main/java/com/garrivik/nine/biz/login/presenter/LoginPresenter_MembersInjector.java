/*
 * Sets LoginPresenter's service and userStorage fields from the providers given at creation;
 * injectMembers rejects a null presenter with NullPointerException and then writes both fields,
 * and the static helpers write one field each. Each call reads its provider anew, so sharing of
 * instances follows the providers' own scoping.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginService> serviceProvider;

  private final Provider<UserStorage> userStorageProvider;

  public LoginPresenter_MembersInjector(
      Provider<LoginService> serviceProvider, Provider<UserStorage> userStorageProvider) {
    this.serviceProvider = serviceProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginService> serviceProvider, Provider<UserStorage> userStorageProvider) {
    return new LoginPresenter_MembersInjector(serviceProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance, so a null instance fails on the
   * assignment itself.
   */
  public static void injectService(
      LoginPresenter instance, Provider<LoginService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectUserStorage(
      LoginPresenter instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

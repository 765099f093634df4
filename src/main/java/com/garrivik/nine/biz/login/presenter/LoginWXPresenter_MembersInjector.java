/*
 * Fills the service and userStorage fields of a LoginWXPresenter from two providers, calling each
 * provider once per injection. injectMembers sets both fields after a null check. Each static
 * helper sets a single field and skips that check.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWXPresenter_MembersInjector implements MembersInjector<LoginWXPresenter> {
  private final Provider<LoginService> serviceProvider;

  private final Provider<UserStorage> userStorageProvider;

  public LoginWXPresenter_MembersInjector(
      Provider<LoginService> serviceProvider, Provider<UserStorage> userStorageProvider) {
    this.serviceProvider = serviceProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<LoginWXPresenter> create(
      Provider<LoginService> serviceProvider, Provider<UserStorage> userStorageProvider) {
    return new LoginWXPresenter_MembersInjector(serviceProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(LoginWXPresenter instance) {
    // Rejecting null here gives a named message instead of a bare failure on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectService(
      LoginWXPresenter instance, Provider<LoginService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectUserStorage(
      LoginWXPresenter instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

/*
 * Sets LoginCodePresenter's @Inject fields from providers: injectMembers writes service and then
 * userStorage on an existing instance and throws NullPointerException for a null one, while the
 * static injectService and injectUserStorage each set a single field. Every call asks its provider
 * again, so whether presenters share a service depends on the providers passed in.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodePresenter_MembersInjector
    implements MembersInjector<LoginCodePresenter> {
  private final Provider<LoginService> serviceProvider;

  private final Provider<UserStorage> userStorageProvider;

  public LoginCodePresenter_MembersInjector(
      Provider<LoginService> serviceProvider, Provider<UserStorage> userStorageProvider) {
    this.serviceProvider = serviceProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<LoginCodePresenter> create(
      Provider<LoginService> serviceProvider, Provider<UserStorage> userStorageProvider) {
    return new LoginCodePresenter_MembersInjector(serviceProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(LoginCodePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * These static setters skip the null check, so a null instance fails on the field write itself
   * instead of with the message above.
   */
  public static void injectService(
      LoginCodePresenter instance, Provider<LoginService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectUserStorage(
      LoginCodePresenter instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

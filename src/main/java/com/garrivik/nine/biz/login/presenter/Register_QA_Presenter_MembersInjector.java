/*
 * Fills the service and userStorage fields of a Register_QA_Presenter. injectMembers rejects a
 * null target, then asks each provider once. The static injectService and injectUserStorage
 * helpers each set one field from a provider without the null check, so either can be used on its
 * own.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Register_QA_Presenter_MembersInjector
    implements MembersInjector<Register_QA_Presenter> {
  private final Provider<LoginService> serviceProvider;

  private final Provider<UserStorage> userStorageProvider;

  public Register_QA_Presenter_MembersInjector(
      Provider<LoginService> serviceProvider, Provider<UserStorage> userStorageProvider) {
    this.serviceProvider = serviceProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<Register_QA_Presenter> create(
      Provider<LoginService> serviceProvider, Provider<UserStorage> userStorageProvider) {
    return new Register_QA_Presenter_MembersInjector(serviceProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(Register_QA_Presenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() result is stored directly, so whether two presenters share an instance depends on
    // the provider's scope.
    instance.service = serviceProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectService(
      Register_QA_Presenter instance, Provider<LoginService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectUserStorage(
      Register_QA_Presenter instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

/*
 * Sets the three injected fields of a Register_Profile_Presenter from their providers.
 * injectMembers checks for null, then fills service, uCloudDataStore and userStorage, calling each
 * provider's get once per injection. A provider that hands out new objects therefore gives each
 * presenter its own. Each of the three static helpers assigns one field with no null check, and
 * they do not depend on one another.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Register_Profile_Presenter_MembersInjector
    implements MembersInjector<Register_Profile_Presenter> {
  /**
   * Providers are held instead of values, so each injection asks for its dependency at that
   * moment.
   */
  private final Provider<LoginService> serviceProvider;

  private final Provider<UCloudDataStore> uCloudDataStoreProvider;

  private final Provider<UserStorage> userStorageProvider;

  public Register_Profile_Presenter_MembersInjector(
      Provider<LoginService> serviceProvider,
      Provider<UCloudDataStore> uCloudDataStoreProvider,
      Provider<UserStorage> userStorageProvider) {
    this.serviceProvider = serviceProvider;
    this.uCloudDataStoreProvider = uCloudDataStoreProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<Register_Profile_Presenter> create(
      Provider<LoginService> serviceProvider,
      Provider<UCloudDataStore> uCloudDataStoreProvider,
      Provider<UserStorage> userStorageProvider) {
    return new Register_Profile_Presenter_MembersInjector(
        serviceProvider, uCloudDataStoreProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(Register_Profile_Presenter instance) {
    // Failing here with a named message keeps a null target from showing up later as a bare
    // field-write error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectService(
      Register_Profile_Presenter instance, Provider<LoginService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectUCloudDataStore(
      Register_Profile_Presenter instance, Provider<UCloudDataStore> uCloudDataStoreProvider) {
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
  }

  public static void injectUserStorage(
      Register_Profile_Presenter instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

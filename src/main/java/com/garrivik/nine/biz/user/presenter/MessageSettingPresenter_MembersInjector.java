/*
 * Sets the service and mUserStorage fields of a MessageSettingPresenter from two providers, either
 * together through injectMembers or singly through the static methods. The direct field writes
 * depend on those fields staying package-private and in this package.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSettingPresenter_MembersInjector
    implements MembersInjector<MessageSettingPresenter> {
  private final Provider<LoginService> serviceProvider;
  private final Provider<UserStorage> mUserStorageProvider;

  public MessageSettingPresenter_MembersInjector(
      Provider<LoginService> serviceProvider, Provider<UserStorage> mUserStorageProvider) {
    this.serviceProvider = serviceProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<MessageSettingPresenter> create(
      Provider<LoginService> serviceProvider, Provider<UserStorage> mUserStorageProvider) {
    return new MessageSettingPresenter_MembersInjector(serviceProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(MessageSettingPresenter instance) {
    // Passing null fails with NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Each static helper replaces one field and touches nothing else on the instance.
   */
  public static void injectService(
      MessageSettingPresenter instance, Provider<LoginService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectMUserStorage(
      MessageSettingPresenter instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}

/*
 * Holds the single provider for SplashActivity's @Inject field and copies its get() into the
 * package-visible mUserStorage. injectMembers does this for a whole activity, while the static
 * injectMUserStorage sets the field from any provider without an injector instance.
 */
package com.garrivik.nine.biz.main.ui;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mUserStorage on a SplashActivity,
 * in the order the component passes the providers.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserStorage> mUserStorageProvider;

  public SplashActivity_MembersInjector(
      Provider<UserStorage> mUserStorageProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<UserStorage> mUserStorageProvider) {
    return new SplashActivity_MembersInjector(mUserStorageProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so each activity receives whatever the provider hands out at
    // that moment.
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMUserStorage(SplashActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}

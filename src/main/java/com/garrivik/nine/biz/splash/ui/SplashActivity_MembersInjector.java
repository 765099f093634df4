/*
 * Sets SplashActivity's adDao and userStorage fields from two providers. injectMembers throws a
 * NullPointerException on a null activity, then fills adDao before userStorage; the static helpers
 * each fill one field without that check.
 */
package com.garrivik.nine.biz.splash.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.local.dao.AdDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AdDao> adDaoProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * Keeps the providers, not their values, so every injection asks each provider afresh.
   */
  public SplashActivity_MembersInjector(
      Provider<AdDao> adDaoProvider, Provider<UserStorage> userStorageProvider) {
    this.adDaoProvider = adDaoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AdDao> adDaoProvider, Provider<UserStorage> userStorageProvider) {
    return new SplashActivity_MembersInjector(adDaoProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adDao = adDaoProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectAdDao(SplashActivity instance, Provider<AdDao> adDaoProvider) {
    instance.adDao = adDaoProvider.get();
  }

  public static void injectUserStorage(
      SplashActivity instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

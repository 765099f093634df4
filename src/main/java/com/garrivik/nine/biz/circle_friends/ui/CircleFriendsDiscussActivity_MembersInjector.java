/*
 * Fills four dependency fields of a CircleFriendsDiscussActivity from Dagger providers: presenter,
 * mAdCommonPresenter, userStorage and mHandler. One provider per field is fixed at construction,
 * through the constructor or create. injectMembers then calls get() on each provider and writes
 * the results straight into the activity's fields. The static inject methods each set a single
 * field from a provider passed in, without needing an injector instance.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.os.Handler;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsDiscussActivity_MembersInjector implements MembersInjector<CircleFriendsDiscussActivity> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks every provider
   * again; whether that yields a fresh or a shared object depends on how the provider is scoped.
   */
  private final Provider<CircleFriendsDiscussPresenter> presenterProvider;

  private final Provider<AdCommonPresenter> mAdCommonPresenterProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Handler> mHandlerProvider;

  public CircleFriendsDiscussActivity_MembersInjector(
      Provider<CircleFriendsDiscussPresenter> presenterProvider,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<Handler> mHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.mAdCommonPresenterProvider = mAdCommonPresenterProvider;
    this.userStorageProvider = userStorageProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<CircleFriendsDiscussActivity> create(
      Provider<CircleFriendsDiscussPresenter> presenterProvider,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<Handler> mHandlerProvider) {
    return new CircleFriendsDiscussActivity_MembersInjector(
        presenterProvider, mAdCommonPresenterProvider, userStorageProvider, mHandlerProvider);
  }

  @Override
  public void injectMembers(CircleFriendsDiscussActivity instance) {
    // The check runs before any provider is touched, so a null activity causes no get() calls at
    // all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order; if one provider throws, the fields before it stay
    // assigned and the ones after it keep their old values.
    instance.presenter = presenterProvider.get();
    instance.mAdCommonPresenter = mAdCommonPresenterProvider.get();
    instance.userStorage = userStorageProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static void injectPresenter(
      CircleFriendsDiscussActivity instance,
      Provider<CircleFriendsDiscussPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectMAdCommonPresenter(
      CircleFriendsDiscussActivity instance,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider) {
    instance.mAdCommonPresenter = mAdCommonPresenterProvider.get();
  }

  public static void injectUserStorage(
      CircleFriendsDiscussActivity instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectMHandler(
      CircleFriendsDiscussActivity instance, Provider<Handler> mHandlerProvider) {
    instance.mHandler = mHandlerProvider.get();
  }
}

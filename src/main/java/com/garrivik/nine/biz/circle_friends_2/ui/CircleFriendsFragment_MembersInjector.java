/*
 * Fills the three @Inject fields of a CircleFriendsFragment from providers stored at construction
 * time. injectMembers sets all three at once, and each static inject method sets one field. Every
 * call takes a new get() from its provider, so whether instances are shared depends on the
 * providers, not on this class.
 */
package com.garrivik.nine.biz.circle_friends_2.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends_2.presenter.CircleFriendsPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter, adCommonPresenter, userStorage on a CircleFriendsFragment,
 * in the order the component passes the providers.
 */
public final class CircleFriendsFragment_MembersInjector implements MembersInjector<CircleFriendsFragment> {
  private final Provider<CircleFriendsPresenter> presenterProvider;

  private final Provider<AdCommonPresenter> adCommonPresenterProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsFragment_MembersInjector(
      Provider<CircleFriendsPresenter> presenterProvider,
      Provider<AdCommonPresenter> adCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.adCommonPresenterProvider = adCommonPresenterProvider;
    this.userStorageProvider = userStorageProvider;
  }

  /**
   * This static factory does the same as the constructor. Arguments must come in the order
   * presenter, ad presenter, user storage.
   */
  public static MembersInjector<CircleFriendsFragment> create(
      Provider<CircleFriendsPresenter> presenterProvider,
      Provider<AdCommonPresenter> adCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsFragment_MembersInjector(presenterProvider, adCommonPresenterProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly from this package, so the fragment's @Inject fields cannot
    // be private.
    instance.presenter = presenterProvider.get();
    instance.adCommonPresenter = adCommonPresenterProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do no null check, so a null instance throws a
   * NullPointerException on the field write.
   */
  public static void injectPresenter(CircleFriendsFragment instance, Provider<CircleFriendsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdCommonPresenter(CircleFriendsFragment instance, Provider<AdCommonPresenter> adCommonPresenterProvider) {
    instance.adCommonPresenter = adCommonPresenterProvider.get();
  }

  public static void injectUserStorage(CircleFriendsFragment instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

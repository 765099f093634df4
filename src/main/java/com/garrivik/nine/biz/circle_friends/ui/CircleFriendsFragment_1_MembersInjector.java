/*
 * Fills the three injectable fields of CircleFriendsFragment_1 (its presenter, an
 * AdCommonPresenter and a UserStorage) from Dagger providers. An instance holds all three
 * providers and sets every field in one injectMembers call. The static inject methods each set a
 * single field from a provider passed in. Each field gets whatever its provider's get() returns at
 * the moment of injection.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_1;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsFragment_1_MembersInjector implements MembersInjector<CircleFriendsFragment_1> {
  private final Provider<CircleFriendsPresenter_1> presenterProvider;

  private final Provider<AdCommonPresenter> adCommonPresenterProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsFragment_1_MembersInjector(
      Provider<CircleFriendsPresenter_1> presenterProvider,
      Provider<AdCommonPresenter> adCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.adCommonPresenterProvider = adCommonPresenterProvider;
    this.userStorageProvider = userStorageProvider;
  }

  /**
   * The providers are stored without checks, so a null provider fails only when injectMembers
   * calls its get().
   */
  public static MembersInjector<CircleFriendsFragment_1> create(
      Provider<CircleFriendsPresenter_1> presenterProvider,
      Provider<AdCommonPresenter> adCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsFragment_1_MembersInjector(presenterProvider, adCommonPresenterProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsFragment_1 instance) {
    // This fails fast, before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if one provider throws, the fields after it stay unset.
    instance.presenter = presenterProvider.get();
    instance.adCommonPresenter = adCommonPresenterProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers have no explicit null check, so a null instance surfaces
   * as a plain NullPointerException at the assignment.
   */
  public static void injectPresenter(CircleFriendsFragment_1 instance,
      Provider<CircleFriendsPresenter_1> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdCommonPresenter(CircleFriendsFragment_1 instance,
      Provider<AdCommonPresenter> adCommonPresenterProvider) {
    instance.adCommonPresenter = adCommonPresenterProvider.get();
  }

  public static void injectUserStorage(CircleFriendsFragment_1 instance,
      Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

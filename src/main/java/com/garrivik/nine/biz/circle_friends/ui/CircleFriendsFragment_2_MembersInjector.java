/*
 * Fills the presenter, ad presenter and user storage fields of a CircleFriendsFragment_2 under
 * Dagger's MembersInjector contract. The three providers are held from construction and asked for
 * a value each time injection runs, so whether the fragment gets a shared or a fresh object
 * depends on how each provider is scoped. injectMembers sets all three fields in one pass, while
 * the static helpers each set one field from a provider the caller passes in.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_2;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsFragment_2_MembersInjector
    implements MembersInjector<CircleFriendsFragment_2> {
  private final Provider<CircleFriendsPresenter_2> presenterProvider;

  private final Provider<AdCommonPresenter> adCommonPresenterProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsFragment_2_MembersInjector(
      Provider<CircleFriendsPresenter_2> presenterProvider,
      Provider<AdCommonPresenter> adCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.adCommonPresenterProvider = adCommonPresenterProvider;
    this.userStorageProvider = userStorageProvider;
  }

  /**
   * Equivalent to the constructor; the providers are stored as given and not resolved until
   * injection runs.
   */
  public static MembersInjector<CircleFriendsFragment_2> create(
      Provider<CircleFriendsPresenter_2> presenterProvider,
      Provider<AdCommonPresenter> adCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsFragment_2_MembersInjector(
        presenterProvider, adCommonPresenterProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsFragment_2 instance) {
    // A null fragment fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adCommonPresenter = adCommonPresenterProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Sets only the presenter field; the other two fields of the instance are left as they are.
   */
  public static void injectPresenter(
      CircleFriendsFragment_2 instance, Provider<CircleFriendsPresenter_2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdCommonPresenter(
      CircleFriendsFragment_2 instance, Provider<AdCommonPresenter> adCommonPresenterProvider) {
    instance.adCommonPresenter = adCommonPresenterProvider.get();
  }

  public static void injectUserStorage(
      CircleFriendsFragment_2 instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

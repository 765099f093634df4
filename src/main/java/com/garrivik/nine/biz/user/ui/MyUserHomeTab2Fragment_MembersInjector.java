/*
 * Fills the three injectable fields of MyUserHomeTab2Fragment from the providers this injector
 * holds. create only wraps the providers in a new injector. injectMembers asks each provider for a
 * value and writes the fields in a fixed order: presenter, then adCommonPresenter, then
 * userStorage. The static inject methods each set one field from a provider passed in by the
 * caller. The provider references are final and are the only state kept.
 */
package com.garrivik.nine.biz.user.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_userhome;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUserHomeTab2Fragment_MembersInjector implements MembersInjector<MyUserHomeTab2Fragment> {
  private final Provider<CircleFriendsPresenter_userhome> presenterProvider;

  private final Provider<AdCommonPresenter> adCommonPresenterProvider;

  private final Provider<UserStorage> userStorageProvider;

  public MyUserHomeTab2Fragment_MembersInjector(
      Provider<CircleFriendsPresenter_userhome> presenterProvider,
      Provider<AdCommonPresenter> adCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.adCommonPresenterProvider = adCommonPresenterProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<MyUserHomeTab2Fragment> create(
      Provider<CircleFriendsPresenter_userhome> presenterProvider,
      Provider<AdCommonPresenter> adCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider) {
    return new MyUserHomeTab2Fragment_MembersInjector(presenterProvider, adCommonPresenterProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(MyUserHomeTab2Fragment instance) {
    // A null target is rejected up front with a clear message, so the failure shows here rather
    // than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adCommonPresenter = adCommonPresenterProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectPresenter(MyUserHomeTab2Fragment instance,
      Provider<CircleFriendsPresenter_userhome> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdCommonPresenter(MyUserHomeTab2Fragment instance,
      Provider<AdCommonPresenter> adCommonPresenterProvider) {
    instance.adCommonPresenter = adCommonPresenterProvider.get();
  }

  public static void injectUserStorage(MyUserHomeTab2Fragment instance,
      Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

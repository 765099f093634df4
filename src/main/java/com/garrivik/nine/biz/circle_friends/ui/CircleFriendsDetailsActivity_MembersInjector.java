/*
 * Fills three fields of a CircleFriendsDetailsActivity from providers captured at construction.
 * injectMembers pulls one instance from each provider at call time, so the activity gets whatever
 * each provider yields at that moment; the static inject methods do the same for a single field
 * each. The fields are written directly, so they must stay non-private in the activity.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsPresenter_details;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter, adCommonPresenter, userStorage on a CircleFriendsDetailsActivity,
 * in the order the component passes the providers.
 */
public final class CircleFriendsDetailsActivity_MembersInjector implements MembersInjector<CircleFriendsDetailsActivity> {
  /**
   * Kept as providers rather than instances, so nothing is obtained until injection actually runs.
   */
  private final Provider<CircleFriendsPresenter_details> presenterProvider;

  private final Provider<AdCommonPresenter> adCommonPresenterProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsDetailsActivity_MembersInjector(
      Provider<CircleFriendsPresenter_details> presenterProvider,
      Provider<AdCommonPresenter> adCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.adCommonPresenterProvider = adCommonPresenterProvider;
    this.userStorageProvider = userStorageProvider;
  }

  /**
   * Static form of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<CircleFriendsDetailsActivity> create(
      Provider<CircleFriendsPresenter_details> presenterProvider,
      Provider<AdCommonPresenter> adCommonPresenterProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsDetailsActivity_MembersInjector(presenterProvider, adCommonPresenterProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsDetailsActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order; a provider that throws leaves the later fields unset.
    instance.presenter = presenterProvider.get();
    instance.adCommonPresenter = adCommonPresenterProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * No null check here, unlike injectMembers; a null instance fails at the field write.
   */
  public static void injectPresenter(CircleFriendsDetailsActivity instance, Provider<CircleFriendsPresenter_details> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdCommonPresenter(CircleFriendsDetailsActivity instance, Provider<AdCommonPresenter> adCommonPresenterProvider) {
    instance.adCommonPresenter = adCommonPresenterProvider.get();
  }

  public static void injectUserStorage(CircleFriendsDetailsActivity instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

/*
 * Fills the presenter and locationHelper fields of a PublishCircleFriendsActivity from two
 * providers. create wraps the providers, and each injectMembers call asks them again; the two
 * static setters each write a single field from one provider, without checking for null.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.biz.circle_friends.presenter.PublishCircleFriendsPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter, locationHelper on a PublishCircleFriendsActivity,
 * in the order the component passes the providers.
 */
public final class PublishCircleFriendsActivity_MembersInjector implements MembersInjector<PublishCircleFriendsActivity> {
  private final Provider<PublishCircleFriendsPrensenter> presenterProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * Providers are stored, not resolved, so nothing is built until an activity is injected.
   */
  public PublishCircleFriendsActivity_MembersInjector(
      Provider<PublishCircleFriendsPrensenter> presenterProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  public static MembersInjector<PublishCircleFriendsActivity> create(
      Provider<PublishCircleFriendsPrensenter> presenterProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new PublishCircleFriendsActivity_MembersInjector(presenterProvider, locationHelperProvider);
  }

  @Override
  public void injectMembers(PublishCircleFriendsActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is written first and the location helper second, straight into the fields,
    // which therefore cannot be private.
    instance.presenter = presenterProvider.get();
    instance.locationHelper = locationHelperProvider.get();
  }

  /**
   * No null check is made here, so a null instance throws a NullPointerException at the
   * assignment.
   */
  public static void injectPresenter(PublishCircleFriendsActivity instance, Provider<PublishCircleFriendsPrensenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLocationHelper(PublishCircleFriendsActivity instance, Provider<LocationHelper> locationHelperProvider) {
    instance.locationHelper = locationHelperProvider.get();
  }
}

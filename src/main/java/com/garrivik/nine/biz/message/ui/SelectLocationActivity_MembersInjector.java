/*
 * Puts a LocationHelper into a SelectLocationActivity's mLocationHelper field, taken from a
 * Provider held since construction. create only wraps the constructor, and injectMembers is the
 * call that does the work.
 */
package com.garrivik.nine.biz.message.ui;

import com.garrivik.nine.basic_data.LocationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mLocationHelper on a SelectLocationActivity,
 * in the order the component passes the providers.
 */
public final class SelectLocationActivity_MembersInjector implements MembersInjector<SelectLocationActivity> {
  private final Provider<LocationHelper> mLocationHelperProvider;

  public SelectLocationActivity_MembersInjector(
      Provider<LocationHelper> mLocationHelperProvider) {
    this.mLocationHelperProvider = mLocationHelperProvider;
  }

  public static MembersInjector<SelectLocationActivity> create(
      Provider<LocationHelper> mLocationHelperProvider) {
    return new SelectLocationActivity_MembersInjector(mLocationHelperProvider);
  }

  @Override
  public void injectMembers(SelectLocationActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocationHelper = mLocationHelperProvider.get();
  }

  /**
   * This static path has no explicit null check. With a null instance, Java still calls
   * mLocationHelperProvider.get() first, and only then does the field write throw a
   * NullPointerException.
   */
  public static void injectMLocationHelper(SelectLocationActivity instance, Provider<LocationHelper> mLocationHelperProvider) {
    instance.mLocationHelper = mLocationHelperProvider.get();
  }
}

/*
 * Sets the service field of an already built GalleryDetailsPresenter from a provider, the second
 * step after the factory's constructor call.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.data.net.service.GalleryService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryDetailsPresenter_MembersInjector
    implements MembersInjector<GalleryDetailsPresenter> {
  private final Provider<GalleryService> serviceProvider;

  public GalleryDetailsPresenter_MembersInjector(
      Provider<GalleryService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<GalleryDetailsPresenter> create(
      Provider<GalleryService> serviceProvider) {
    return new GalleryDetailsPresenter_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(GalleryDetailsPresenter instance) {
    // A null target fails at once with an explicit message instead of failing at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * Static variant that sets just this one field and has no null check, so a null instance fails
   * at the assignment.
   */
  public static void injectService(
      GalleryDetailsPresenter instance, Provider<GalleryService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}

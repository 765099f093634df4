/*
 * Fills the mGalleryService field of a built GalleryListPresenter from a provider, asking the
 * provider once per injected instance.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.data.net.service.GalleryService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryListPresenter_MembersInjector
    implements MembersInjector<GalleryListPresenter> {
  private final Provider<GalleryService> mGalleryServiceProvider;

  public GalleryListPresenter_MembersInjector(
      Provider<GalleryService> mGalleryServiceProvider) {
    this.mGalleryServiceProvider = mGalleryServiceProvider;
  }

  public static MembersInjector<GalleryListPresenter> create(
      Provider<GalleryService> mGalleryServiceProvider) {
    return new GalleryListPresenter_MembersInjector(mGalleryServiceProvider);
  }

  @Override
  public void injectMembers(GalleryListPresenter instance) {
    // A null target is rejected with an explicit message before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGalleryService = mGalleryServiceProvider.get();
  }

  /**
   * Static form with no null check that sets just this one field.
   */
  public static void injectMGalleryService(
      GalleryListPresenter instance, Provider<GalleryService> mGalleryServiceProvider) {
    instance.mGalleryService = mGalleryServiceProvider.get();
  }
}

/*
 * Dagger factory that builds a GalleryListPresenter with the view from viewProvider and then runs
 * the members injector to set mGalleryService.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.biz.gallery.view.GalleryListView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GalleryListPresenter_Factory
    implements Factory<GalleryListPresenter> {
  private final MembersInjector<GalleryListPresenter>
      galleryListPresenterMembersInjector;

  private final Provider<GalleryListView> viewProvider;

  public GalleryListPresenter_Factory(
      MembersInjector<GalleryListPresenter> galleryListPresenterMembersInjector,
      Provider<GalleryListView> viewProvider) {
    this.galleryListPresenterMembersInjector = galleryListPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public GalleryListPresenter get() {
    // The members injector runs after the constructor, so mGalleryService is null during
    // construction and is set before the instance is returned.
    return MembersInjectors.injectMembers(
        galleryListPresenterMembersInjector,
        new GalleryListPresenter(viewProvider.get()));
  }

  /**
   * Wraps the providers without calling them; each later get call asks viewProvider for a view and
   * builds a new presenter.
   */
  public static Factory<GalleryListPresenter> create(
      MembersInjector<GalleryListPresenter> galleryListPresenterMembersInjector,
      Provider<GalleryListView> viewProvider) {
    return new GalleryListPresenter_Factory(
        galleryListPresenterMembersInjector, viewProvider);
  }
}

/*
 * Dagger factory that builds a GalleryDetailsPresenter in two steps: it constructs the presenter
 * with the view from viewProvider, then runs the members injector to fill its service field.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.biz.gallery.view.GalleryDetailsView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GalleryDetailsPresenter_Factory
    implements Factory<GalleryDetailsPresenter> {
  private final MembersInjector<GalleryDetailsPresenter>
      galleryDetailsPresenterMembersInjector;

  private final Provider<GalleryDetailsView> viewProvider;

  public GalleryDetailsPresenter_Factory(
      MembersInjector<GalleryDetailsPresenter> galleryDetailsPresenterMembersInjector,
      Provider<GalleryDetailsView> viewProvider) {
    this.galleryDetailsPresenterMembersInjector =
        galleryDetailsPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public GalleryDetailsPresenter get() {
    // Order matters: the constructor runs first, so service is still null inside the constructor
    // and becomes usable only once injectMembers returns the filled instance.
    return MembersInjectors.injectMembers(
        galleryDetailsPresenterMembersInjector,
        new GalleryDetailsPresenter(viewProvider.get()));
  }

  /**
   * Only wraps the two providers; neither is called until get runs, and every get call asks
   * viewProvider for a view again.
   */
  public static Factory<GalleryDetailsPresenter> create(
      MembersInjector<GalleryDetailsPresenter>
          galleryDetailsPresenterMembersInjector,
      Provider<GalleryDetailsView> viewProvider) {
    return new GalleryDetailsPresenter_Factory(
        galleryDetailsPresenterMembersInjector, viewProvider);
  }
}

/*
 * Dagger factory that builds a PublishGalleryProductionPresenter from the view its provider
 * returns; the presenter has no injected fields, so no members-injection step follows
 * construction.
 */
package com.garrivik.nine.biz.gallery.presenter;

import com.garrivik.nine.biz.gallery.view.PublishGalleryProductionView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishGalleryProductionPresenter_Factory
    implements Factory<PublishGalleryProductionPresenter> {
  private final Provider<PublishGalleryProductionView> viewProvider;

  public PublishGalleryProductionPresenter_Factory(
      Provider<PublishGalleryProductionView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PublishGalleryProductionPresenter get() {
    // Each get call makes a new provider call and a new presenter, so nothing is cached here.
    return new PublishGalleryProductionPresenter(viewProvider.get());
  }

  public static Factory<PublishGalleryProductionPresenter> create(
      Provider<PublishGalleryProductionView> viewProvider) {
    return new PublishGalleryProductionPresenter_Factory(viewProvider);
  }
}

/*
 * Dagger factory that supplies GalleryListView from GalleryModule, asking the module again on each
 * get(); create builds it.
 */
package com.garrivik.nine.biz.gallery.di;

import com.garrivik.nine.biz.gallery.view.GalleryListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvideGalleryListViewFactory implements Factory<GalleryListView> {
  private final GalleryModule module;

  public GalleryModule_ProvideGalleryListViewFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryListView get() {
    // Throws NullPointerException when the module was created for another view and so holds null
    // here.
    return Preconditions.checkNotNull(module.provideGalleryListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryListView> create(GalleryModule module) {
    return new GalleryModule_ProvideGalleryListViewFactory(module);
  }
}

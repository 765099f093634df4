/*
 * Dagger factory that supplies GalleryListActivityView by delegating to GalleryModule on every
 * get(); create builds it from a module instance.
 */
package com.garrivik.nine.biz.gallery.di;

import com.garrivik.nine.biz.gallery.view.GalleryListActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvideGalleryListActivityViewFactory implements Factory<GalleryListActivityView> {
  private final GalleryModule module;

  public GalleryModule_ProvideGalleryListActivityViewFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryListActivityView get() {
    // The module field is null unless the GalleryListActivityView constructor was used, and this
    // check then throws NullPointerException.
    return Preconditions.checkNotNull(module.provideGalleryListActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryListActivityView> create(GalleryModule module) {
    return new GalleryModule_ProvideGalleryListActivityViewFactory(module);
  }
}

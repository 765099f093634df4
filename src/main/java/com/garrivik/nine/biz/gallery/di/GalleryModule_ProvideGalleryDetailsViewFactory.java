/*
 * Dagger factory that supplies GalleryDetailsView, calling GalleryModule's provider on each get();
 * create builds it from a module.
 */
package com.garrivik.nine.biz.gallery.di;

import com.garrivik.nine.biz.gallery.view.GalleryDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvideGalleryDetailsViewFactory implements Factory<GalleryDetailsView> {
  private final GalleryModule module;

  public GalleryModule_ProvideGalleryDetailsViewFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryDetailsView get() {
    // Fails with NullPointerException when the module was built with any constructor other than
    // the GalleryDetailsView one.
    return Preconditions.checkNotNull(module.provideGalleryDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryDetailsView> create(GalleryModule module) {
    return new GalleryModule_ProvideGalleryDetailsViewFactory(module);
  }
}

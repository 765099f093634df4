/*
 * Dagger factory that supplies EditGalleryAuthorView by asking GalleryModule on every get() call;
 * create builds it from a module.
 */
package com.garrivik.nine.biz.gallery.di;

import com.garrivik.nine.biz.gallery.view.EditGalleryAuthorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvideEditGalleryAuthorViewFactory implements Factory<EditGalleryAuthorView> {
  private final GalleryModule module;

  public GalleryModule_ProvideEditGalleryAuthorViewFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public EditGalleryAuthorView get() {
    // A module constructed for another view holds null here, so this check throws
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNull(module.provideEditGalleryAuthorView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditGalleryAuthorView> create(GalleryModule module) {
    return new GalleryModule_ProvideEditGalleryAuthorViewFactory(module);
  }
}

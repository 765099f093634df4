/*
 * Dagger factory that supplies CommentListOfGalleryCommentView by calling GalleryModule's provider
 * method on every get() call; create builds it from a module instance.
 */
package com.garrivik.nine.biz.gallery.di;

import com.garrivik.nine.biz.gallery.view.CommentListOfGalleryCommentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvideCommentListOfGalleryCommentViewFactory implements Factory<CommentListOfGalleryCommentView> {
  private final GalleryModule module;

  public GalleryModule_ProvideCommentListOfGalleryCommentViewFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public CommentListOfGalleryCommentView get() {
    // Throws NullPointerException with this message when the module was built for a different view
    // and its field is null.
    return Preconditions.checkNotNull(module.provideCommentListOfGalleryCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentListOfGalleryCommentView> create(GalleryModule module) {
    return new GalleryModule_ProvideCommentListOfGalleryCommentViewFactory(module);
  }
}

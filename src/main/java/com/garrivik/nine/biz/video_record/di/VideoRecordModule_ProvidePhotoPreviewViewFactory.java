/*
 * Dagger factory that supplies the PhotoPreviewView held by a VideoRecordModule. It asks the
 * module again on every get() and caches nothing.
 */
package com.garrivik.nine.biz.video_record.di;

import com.garrivik.nine.biz.video_record.view.PhotoPreviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoRecordModule_ProvidePhotoPreviewViewFactory
    implements Factory<PhotoPreviewView> {
  private final VideoRecordModule module;

  public VideoRecordModule_ProvidePhotoPreviewViewFactory(VideoRecordModule module) {
    this.module = module;
  }

  @Override
  public PhotoPreviewView get() {
    // Throws NullPointerException with this message when the module was built with a different
    // view and holds no photo preview view.
    return Preconditions.checkNotNull(
        module.providePhotoPreviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoPreviewView> create(VideoRecordModule module) {
    return new VideoRecordModule_ProvidePhotoPreviewViewFactory(module);
  }
}

/*
 * Dagger factory that supplies the VideoPreviewView held by a VideoRecordModule. It asks the
 * module again on every get() and caches nothing.
 */
package com.garrivik.nine.biz.video_record.di;

import com.garrivik.nine.biz.video_record.view.VideoPreviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoRecordModule_ProvideVideoPreviewViewFactory
    implements Factory<VideoPreviewView> {
  private final VideoRecordModule module;

  public VideoRecordModule_ProvideVideoPreviewViewFactory(VideoRecordModule module) {
    this.module = module;
  }

  @Override
  public VideoPreviewView get() {
    // Throws NullPointerException with this message when the module was built with a different
    // view and holds no video preview view.
    return Preconditions.checkNotNull(
        module.provideVideoPreviewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoPreviewView> create(VideoRecordModule module) {
    return new VideoRecordModule_ProvideVideoPreviewViewFactory(module);
  }
}

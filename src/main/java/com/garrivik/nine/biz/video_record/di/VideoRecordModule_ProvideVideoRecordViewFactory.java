/*
 * Dagger factory that supplies the VideoRecordView held by a VideoRecordModule. It asks the module
 * again on every get() and caches nothing.
 */
package com.garrivik.nine.biz.video_record.di;

import com.garrivik.nine.biz.video_record.view.VideoRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoRecordModule_ProvideVideoRecordViewFactory
    implements Factory<VideoRecordView> {
  private final VideoRecordModule module;

  public VideoRecordModule_ProvideVideoRecordViewFactory(VideoRecordModule module) {
    this.module = module;
  }

  @Override
  public VideoRecordView get() {
    // Throws NullPointerException with this message when the module was built with a different
    // view and holds no record view.
    return Preconditions.checkNotNull(
        module.provideVideoRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoRecordView> create(VideoRecordModule module) {
    return new VideoRecordModule_ProvideVideoRecordViewFactory(module);
  }
}

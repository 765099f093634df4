/*
 * Supplies VideoRecordPresenter instances for injection: each get() builds a new presenter around
 * the view the provider returns at that moment, and create() wraps a provider in this factory.
 */
package com.garrivik.nine.biz.video_record.presenter;

import com.garrivik.nine.biz.video_record.view.VideoRecordView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRecordPresenter_Factory implements Factory<VideoRecordPresenter> {
  private final Provider<VideoRecordView> viewProvider;

  public VideoRecordPresenter_Factory(Provider<VideoRecordView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoRecordPresenter get() {
    return new VideoRecordPresenter(viewProvider.get());
  }

  public static Factory<VideoRecordPresenter> create(Provider<VideoRecordView> viewProvider) {
    return new VideoRecordPresenter_Factory(viewProvider);
  }
}

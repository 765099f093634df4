/*
 * Supplies VideoPreviewPresenter instances for injection: each get() builds a new presenter around
 * the view the provider returns at that moment, and create() wraps a provider in this factory.
 */
package com.garrivik.nine.biz.video_record.presenter;

import com.garrivik.nine.biz.video_record.view.VideoPreviewView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPreviewPresenter_Factory implements Factory<VideoPreviewPresenter> {
  private final Provider<VideoPreviewView> viewProvider;

  public VideoPreviewPresenter_Factory(Provider<VideoPreviewView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoPreviewPresenter get() {
    return new VideoPreviewPresenter(viewProvider.get());
  }

  public static Factory<VideoPreviewPresenter> create(Provider<VideoPreviewView> viewProvider) {
    return new VideoPreviewPresenter_Factory(viewProvider);
  }
}

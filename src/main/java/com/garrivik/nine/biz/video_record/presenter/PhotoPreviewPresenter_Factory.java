/*
 * Supplies PhotoPreviewPresenter instances for injection: each get() builds a new presenter around
 * the view the provider returns at that moment, and create() wraps a provider in this factory.
 */
package com.garrivik.nine.biz.video_record.presenter;

import com.garrivik.nine.biz.video_record.view.PhotoPreviewView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoPreviewPresenter_Factory implements Factory<PhotoPreviewPresenter> {
  private final Provider<PhotoPreviewView> viewProvider;

  public PhotoPreviewPresenter_Factory(Provider<PhotoPreviewView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PhotoPreviewPresenter get() {
    return new PhotoPreviewPresenter(viewProvider.get());
  }

  public static Factory<PhotoPreviewPresenter> create(Provider<PhotoPreviewView> viewProvider) {
    return new PhotoPreviewPresenter_Factory(viewProvider);
  }
}

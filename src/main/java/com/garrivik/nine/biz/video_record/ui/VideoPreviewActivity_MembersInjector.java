/*
 * Fills VideoPreviewActivity's injected presenter field from a provider. injectMembers rejects a
 * null activity with a NullPointerException, then takes a presenter from the provider. The static
 * injectMPresenter does the same assignment without the null check.
 */
package com.garrivik.nine.biz.video_record.ui;

import com.garrivik.nine.biz.video_record.presenter.VideoPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPreviewActivity_MembersInjector implements MembersInjector<VideoPreviewActivity> {
  private final Provider<VideoPreviewPresenter> mPresenterProvider;

  public VideoPreviewActivity_MembersInjector(Provider<VideoPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPreviewActivity> create(
      Provider<VideoPreviewPresenter> mPresenterProvider) {
    return new VideoPreviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPreviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls from the provider again, so injecting a second time replaces the presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      VideoPreviewActivity instance, Provider<VideoPreviewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

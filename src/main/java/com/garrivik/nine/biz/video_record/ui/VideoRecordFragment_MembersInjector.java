/*
 * Injects the fragment's presenter by taking a VideoRecordPresenter from the given Provider and
 * assigning it to the fragment's mPresenter field. This is done either by an instance built with
 * create() or by the static injectMPresenter.
 */
package com.garrivik.nine.biz.video_record.ui;

import com.garrivik.nine.biz.video_record.presenter.VideoRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecordFragment_MembersInjector implements MembersInjector<VideoRecordFragment> {
  private final Provider<VideoRecordPresenter> mPresenterProvider;

  public VideoRecordFragment_MembersInjector(Provider<VideoRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoRecordFragment> create(
      Provider<VideoRecordPresenter> mPresenterProvider) {
    return new VideoRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoRecordFragment instance) {
    if (instance == null) {
      // Only this path checks for null; injectMPresenter assigns directly.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again, so whether instances are shared depends on that
    // provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      VideoRecordFragment instance, Provider<VideoRecordPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

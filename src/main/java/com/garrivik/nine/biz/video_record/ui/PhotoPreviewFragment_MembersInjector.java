/*
 * Fills PhotoPreviewFragment's injected presenter field from a provider. injectMembers rejects a
 * null fragment with a NullPointerException, then takes a presenter from the provider. The static
 * injectMPresenter does the same assignment without the null check.
 */
package com.garrivik.nine.biz.video_record.ui;

import com.garrivik.nine.biz.video_record.presenter.PhotoPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoPreviewFragment_MembersInjector implements MembersInjector<PhotoPreviewFragment> {
  private final Provider<PhotoPreviewPresenter> mPresenterProvider;

  public PhotoPreviewFragment_MembersInjector(
      Provider<PhotoPreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotoPreviewFragment> create(
      Provider<PhotoPreviewPresenter> mPresenterProvider) {
    return new PhotoPreviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoPreviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls from the provider again, so injecting a second time replaces the presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PhotoPreviewFragment instance, Provider<PhotoPreviewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

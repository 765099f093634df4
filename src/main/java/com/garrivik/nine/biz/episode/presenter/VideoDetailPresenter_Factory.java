/*
 * Builds a VideoDetailPresenter for Dagger in two steps. It calls the constructor with the view
 * from viewProvider, then hands the new object to the members injector to fill its injected
 * fields. The order matters because the service and repository fields stay null until the second
 * step, and every handler depends on them.
 */
package com.garrivik.nine.biz.episode.presenter;

import com.garrivik.nine.biz.episode.view.VideoDetailView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {
  private final MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector;

  private final Provider<VideoDetailView> viewProvider;

  public VideoDetailPresenter_Factory(
      MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector,
      Provider<VideoDetailView> viewProvider) {
    this.videoDetailPresenterMembersInjector = videoDetailPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public VideoDetailPresenter get() {
    // The instance returned here is the one the injector has just filled.
    return MembersInjectors.injectMembers(
        videoDetailPresenterMembersInjector, new VideoDetailPresenter(viewProvider.get()));
  }

  public static Factory<VideoDetailPresenter> create(
      MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector,
      Provider<VideoDetailView> viewProvider) {
    return new VideoDetailPresenter_Factory(videoDetailPresenterMembersInjector, viewProvider);
  }
}

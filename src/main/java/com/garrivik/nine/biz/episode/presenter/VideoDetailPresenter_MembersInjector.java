/*
 * Fills the DiscoverService, DiscoverRepository and AdRepository fields of a VideoDetailPresenter
 * from three providers. injectMembers sets all three fields on each call, taking one get from each
 * provider. The static inject methods set a single field from the provider they are given, which
 * lets a caller fill fields one at a time. The fields have package access, so this class must stay
 * in the presenter's package. Until injection has run, any presenter handler that uses one of
 * these fields throws NullPointerException.
 */
package com.garrivik.nine.biz.episode.presenter;

import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.DiscoverRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailPresenter_MembersInjector implements MembersInjector<VideoDetailPresenter> {
  private final Provider<DiscoverService> mDiscoverServiceProvider;

  private final Provider<DiscoverRepository> mDiscoverRepositoryProvider;

  private final Provider<AdRepository> mAdRepositoryProvider;

  public VideoDetailPresenter_MembersInjector(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<DiscoverRepository> mDiscoverRepositoryProvider,
      Provider<AdRepository> mAdRepositoryProvider) {
    this.mDiscoverServiceProvider = mDiscoverServiceProvider;
    this.mDiscoverRepositoryProvider = mDiscoverRepositoryProvider;
    this.mAdRepositoryProvider = mAdRepositoryProvider;
  }

  public static MembersInjector<VideoDetailPresenter> create(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<DiscoverRepository> mDiscoverRepositoryProvider,
      Provider<AdRepository> mAdRepositoryProvider) {
    return new VideoDetailPresenter_MembersInjector(mDiscoverServiceProvider, mDiscoverRepositoryProvider, mAdRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoDetailPresenter instance) {
    // A null instance fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDiscoverService = mDiscoverServiceProvider.get();
    instance.mDiscoverRepository = mDiscoverRepositoryProvider.get();
    instance.mAdRepository = mAdRepositoryProvider.get();
  }

  public static void injectMDiscoverService(VideoDetailPresenter instance, Provider<DiscoverService> mDiscoverServiceProvider) {
    instance.mDiscoverService = mDiscoverServiceProvider.get();
  }

  public static void injectMDiscoverRepository(VideoDetailPresenter instance, Provider<DiscoverRepository> mDiscoverRepositoryProvider) {
    instance.mDiscoverRepository = mDiscoverRepositoryProvider.get();
  }

  /**
   * Only the ad repository is set here; the other two fields stay as they were.
   */
  public static void injectMAdRepository(VideoDetailPresenter instance, Provider<AdRepository> mAdRepositoryProvider) {
    instance.mAdRepository = mAdRepositoryProvider.get();
  }
}

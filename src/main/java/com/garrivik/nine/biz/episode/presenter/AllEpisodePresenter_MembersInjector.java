/*
 * Fills the DiscoverService and DiscoverRepository fields of an AllEpisodePresenter from two
 * providers. injectMembers sets both fields on each call, taking one get from each provider. The
 * static inject methods set a single field from the provider they are given. The fields have
 * package access, so this class must stay in the presenter's package.
 */
package com.garrivik.nine.biz.episode.presenter;

import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.DiscoverRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllEpisodePresenter_MembersInjector implements MembersInjector<AllEpisodePresenter> {
  private final Provider<DiscoverService> mDiscoverServiceProvider;

  private final Provider<DiscoverRepository> mDiscoverRepositoryProvider;

  public AllEpisodePresenter_MembersInjector(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<DiscoverRepository> mDiscoverRepositoryProvider) {
    this.mDiscoverServiceProvider = mDiscoverServiceProvider;
    this.mDiscoverRepositoryProvider = mDiscoverRepositoryProvider;
  }

  public static MembersInjector<AllEpisodePresenter> create(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<DiscoverRepository> mDiscoverRepositoryProvider) {
    return new AllEpisodePresenter_MembersInjector(mDiscoverServiceProvider, mDiscoverRepositoryProvider);
  }

  @Override
  public void injectMembers(AllEpisodePresenter instance) {
    // A null instance fails with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDiscoverService = mDiscoverServiceProvider.get();
    instance.mDiscoverRepository = mDiscoverRepositoryProvider.get();
  }

  public static void injectMDiscoverService(AllEpisodePresenter instance, Provider<DiscoverService> mDiscoverServiceProvider) {
    instance.mDiscoverService = mDiscoverServiceProvider.get();
  }

  public static void injectMDiscoverRepository(AllEpisodePresenter instance, Provider<DiscoverRepository> mDiscoverRepositoryProvider) {
    instance.mDiscoverRepository = mDiscoverRepositoryProvider.get();
  }
}

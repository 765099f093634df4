/*
 * Fills the three @Inject fields of an existing DiscoverPresenter from providers. injectMembers
 * sets all of them and is what the factory calls right after construction. Each static inject
 * method sets one field from a provider passed in at the call and leaves the others as they were.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.DiscoverRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverPresenter_MembersInjector
    implements MembersInjector<DiscoverPresenter> {
  private final Provider<DiscoverService> mDiscoverServiceProvider;

  private final Provider<DiscoverRepository> mDiscoverRepositoryProvider;

  private final Provider<AdRepository> mAdRepositoryProvider;

  public DiscoverPresenter_MembersInjector(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<DiscoverRepository> mDiscoverRepositoryProvider,
      Provider<AdRepository> mAdRepositoryProvider) {
    this.mDiscoverServiceProvider = mDiscoverServiceProvider;
    this.mDiscoverRepositoryProvider = mDiscoverRepositoryProvider;
    this.mAdRepositoryProvider = mAdRepositoryProvider;
  }

  public static MembersInjector<DiscoverPresenter> create(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<DiscoverRepository> mDiscoverRepositoryProvider,
      Provider<AdRepository> mAdRepositoryProvider) {
    return new DiscoverPresenter_MembersInjector(
        mDiscoverServiceProvider, mDiscoverRepositoryProvider, mAdRepositoryProvider);
  }

  @Override
  public void injectMembers(DiscoverPresenter instance) {
    // A null target fails here with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection asks each provider again, so whether presenters share these objects depends
    // on how the providers are bound.
    instance.mDiscoverService = mDiscoverServiceProvider.get();
    instance.mDiscoverRepository = mDiscoverRepositoryProvider.get();
    instance.mAdRepository = mAdRepositoryProvider.get();
  }

  /**
   * Sets only the service field, used by handleRefreshDiscoverList.
   */
  public static void injectMDiscoverService(
      DiscoverPresenter instance, Provider<DiscoverService> mDiscoverServiceProvider) {
    instance.mDiscoverService = mDiscoverServiceProvider.get();
  }

  /**
   * Sets only the discover repository field, used by handleGetDiscoverList.
   */
  public static void injectMDiscoverRepository(
      DiscoverPresenter instance, Provider<DiscoverRepository> mDiscoverRepositoryProvider) {
    instance.mDiscoverRepository = mDiscoverRepositoryProvider.get();
  }

  /**
   * Sets only the ad repository field, used by both ad methods.
   */
  public static void injectMAdRepository(
      DiscoverPresenter instance, Provider<AdRepository> mAdRepositoryProvider) {
    instance.mAdRepository = mAdRepositoryProvider.get();
  }
}

/*
 * Fills the three @Inject fields of an existing DiscoverNewPresenter from providers. injectMembers
 * sets all three and is what the factory calls right after construction. The static inject methods
 * each set one field from a provider passed in at the call, leaving the other two untouched.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.DiscoverRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverNewPresenter_MembersInjector
    implements MembersInjector<DiscoverNewPresenter> {
  private final Provider<DiscoverService> mDiscoverServiceProvider;

  private final Provider<DiscoverRepository> mDiscoverRepositoryProvider;

  private final Provider<AdRepository> mAdRepositoryProvider;

  public DiscoverNewPresenter_MembersInjector(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<DiscoverRepository> mDiscoverRepositoryProvider,
      Provider<AdRepository> mAdRepositoryProvider) {
    this.mDiscoverServiceProvider = mDiscoverServiceProvider;
    this.mDiscoverRepositoryProvider = mDiscoverRepositoryProvider;
    this.mAdRepositoryProvider = mAdRepositoryProvider;
  }

  public static MembersInjector<DiscoverNewPresenter> create(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<DiscoverRepository> mDiscoverRepositoryProvider,
      Provider<AdRepository> mAdRepositoryProvider) {
    return new DiscoverNewPresenter_MembersInjector(
        mDiscoverServiceProvider, mDiscoverRepositoryProvider, mAdRepositoryProvider);
  }

  @Override
  public void injectMembers(DiscoverNewPresenter instance) {
    // A null target fails here with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so whether presenters share these objects depends
    // on how the providers are bound.
    instance.mDiscoverService = mDiscoverServiceProvider.get();
    instance.mDiscoverRepository = mDiscoverRepositoryProvider.get();
    instance.mAdRepository = mAdRepositoryProvider.get();
  }

  /**
   * Sets only the service field.
   */
  public static void injectMDiscoverService(
      DiscoverNewPresenter instance, Provider<DiscoverService> mDiscoverServiceProvider) {
    instance.mDiscoverService = mDiscoverServiceProvider.get();
  }

  /**
   * Sets only the discover repository field.
   */
  public static void injectMDiscoverRepository(
      DiscoverNewPresenter instance, Provider<DiscoverRepository> mDiscoverRepositoryProvider) {
    instance.mDiscoverRepository = mDiscoverRepositoryProvider.get();
  }

  /**
   * Sets only the ad repository field, which getVideoDetailAd and deleteVideoDetailAd depend on.
   */
  public static void injectMAdRepository(
      DiscoverNewPresenter instance, Provider<AdRepository> mAdRepositoryProvider) {
    instance.mAdRepository = mAdRepositoryProvider.get();
  }
}

/*
 * Fills the two @Inject fields of an existing AllVideoPresenter from providers. injectMembers sets
 * both fields and is what the factory calls right after construction. The static
 * injectMDiscoverService and injectMDiscoverRepository each set a single field from a provider
 * passed in at the call.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.DiscoverRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllVideoPresenter_MembersInjector
    implements MembersInjector<AllVideoPresenter> {
  private final Provider<DiscoverService> mDiscoverServiceProvider;

  private final Provider<DiscoverRepository> mDiscoverRepositoryProvider;

  public AllVideoPresenter_MembersInjector(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<DiscoverRepository> mDiscoverRepositoryProvider) {
    this.mDiscoverServiceProvider = mDiscoverServiceProvider;
    this.mDiscoverRepositoryProvider = mDiscoverRepositoryProvider;
  }

  public static MembersInjector<AllVideoPresenter> create(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<DiscoverRepository> mDiscoverRepositoryProvider) {
    return new AllVideoPresenter_MembersInjector(
        mDiscoverServiceProvider, mDiscoverRepositoryProvider);
  }

  @Override
  public void injectMembers(AllVideoPresenter instance) {
    // A null target fails here with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether presenters share one service depends on
    // how that provider is bound.
    instance.mDiscoverService = mDiscoverServiceProvider.get();
    instance.mDiscoverRepository = mDiscoverRepositoryProvider.get();
  }

  /**
   * Sets only this field; the repository field keeps whatever it already held.
   */
  public static void injectMDiscoverService(
      AllVideoPresenter instance, Provider<DiscoverService> mDiscoverServiceProvider) {
    instance.mDiscoverService = mDiscoverServiceProvider.get();
  }

  public static void injectMDiscoverRepository(
      AllVideoPresenter instance, Provider<DiscoverRepository> mDiscoverRepositoryProvider) {
    instance.mDiscoverRepository = mDiscoverRepositoryProvider.get();
  }
}

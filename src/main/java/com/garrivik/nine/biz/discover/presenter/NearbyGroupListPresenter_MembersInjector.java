/*
 * Fills the two @Inject fields of an existing NearbyGroupListPresenter from providers.
 * injectMembers sets both and is what the factory calls right after construction. The static
 * injectMDiscoverService and injectMGroupRepository each set a single field from a provider passed
 * in at the call.
 */
package com.garrivik.nine.biz.discover.presenter;

import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyGroupListPresenter_MembersInjector
    implements MembersInjector<NearbyGroupListPresenter> {
  private final Provider<DiscoverService> mDiscoverServiceProvider;

  private final Provider<GroupRepository> mGroupRepositoryProvider;

  public NearbyGroupListPresenter_MembersInjector(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<GroupRepository> mGroupRepositoryProvider) {
    this.mDiscoverServiceProvider = mDiscoverServiceProvider;
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
  }

  public static MembersInjector<NearbyGroupListPresenter> create(
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<GroupRepository> mGroupRepositoryProvider) {
    return new NearbyGroupListPresenter_MembersInjector(
        mDiscoverServiceProvider, mGroupRepositoryProvider);
  }

  @Override
  public void injectMembers(NearbyGroupListPresenter instance) {
    // A null target fails here with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether presenters share these objects depends
    // on how the providers are bound.
    instance.mDiscoverService = mDiscoverServiceProvider.get();
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  /**
   * Sets only the service field, which both load-more and refresh depend on.
   */
  public static void injectMDiscoverService(
      NearbyGroupListPresenter instance, Provider<DiscoverService> mDiscoverServiceProvider) {
    instance.mDiscoverService = mDiscoverServiceProvider.get();
  }

  /**
   * Sets only the group repository field, which handleGetNearbyGroupList uses.
   */
  public static void injectMGroupRepository(
      NearbyGroupListPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }
}

/*
 * Fills the injected fields of a PublishCircleFriendsPrensenter from providers kept since
 * construction. injectMembers sets the repository, location helper and common service in one pass.
 * The static inject methods each set one field from a provider passed in, for callers that wire a
 * single field. Each provider's get() runs at injection time, so whether the presenter shares an
 * instance with other objects depends on how that provider is scoped.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.basic_data.LocationHelper;
import com.garrivik.nine.data.net.service.CommonService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishCircleFriendsPrensenter_MembersInjector
    implements MembersInjector<PublishCircleFriendsPrensenter> {
  private final Provider<CircleFriendsRepository> mCircleFriendsRepositoryProvider;

  private final Provider<LocationHelper> mLocationHelperProvider;

  private final Provider<CommonService> mCommonServiceProvider;

  public PublishCircleFriendsPrensenter_MembersInjector(
      Provider<CircleFriendsRepository> mCircleFriendsRepositoryProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<CommonService> mCommonServiceProvider) {
    this.mCircleFriendsRepositoryProvider = mCircleFriendsRepositoryProvider;
    this.mLocationHelperProvider = mLocationHelperProvider;
    this.mCommonServiceProvider = mCommonServiceProvider;
  }

  public static MembersInjector<PublishCircleFriendsPrensenter> create(
      Provider<CircleFriendsRepository> mCircleFriendsRepositoryProvider,
      Provider<LocationHelper> mLocationHelperProvider,
      Provider<CommonService> mCommonServiceProvider) {
    return new PublishCircleFriendsPrensenter_MembersInjector(
        mCircleFriendsRepositoryProvider, mLocationHelperProvider, mCommonServiceProvider);
  }

  @Override
  public void injectMembers(PublishCircleFriendsPrensenter instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must not be private and must be reachable from this
    // package. They are set in order, so a provider that throws leaves the later fields unset.
    instance.mCircleFriendsRepository = mCircleFriendsRepositoryProvider.get();
    instance.mLocationHelper = mLocationHelperProvider.get();
    instance.mCommonService = mCommonServiceProvider.get();
  }

  /**
   * Sets one field only and has no null check, so a null instance fails with the usual
   * NullPointerException on the field write.
   */
  public static void injectMCircleFriendsRepository(
      PublishCircleFriendsPrensenter instance,
      Provider<CircleFriendsRepository> mCircleFriendsRepositoryProvider) {
    instance.mCircleFriendsRepository = mCircleFriendsRepositoryProvider.get();
  }

  public static void injectMLocationHelper(
      PublishCircleFriendsPrensenter instance, Provider<LocationHelper> mLocationHelperProvider) {
    instance.mLocationHelper = mLocationHelperProvider.get();
  }

  public static void injectMCommonService(
      PublishCircleFriendsPrensenter instance, Provider<CommonService> mCommonServiceProvider) {
    instance.mCommonService = mCommonServiceProvider.get();
  }
}

/*
 * Fills the field-injected dependencies of CircleFriendsPresenter_3 from three providers.
 * injectMembers sets service, repository and cache together on a presenter that has already been
 * constructed. The static injectService, injectRepository and injectCache helpers each set one
 * field from a given provider. Each assignment calls the provider's get() at that moment, so
 * whether presenters share an instance depends on how each provider is bound.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsPresenter_3_MembersInjector
    implements MembersInjector<CircleFriendsPresenter_3> {
  private final Provider<CircleFriendsService> serviceProvider;

  private final Provider<CircleFriendsRepository> repositoryProvider;

  private final Provider<CircleFriendsListCache> cacheProvider;

  public CircleFriendsPresenter_3_MembersInjector(
      Provider<CircleFriendsService> serviceProvider,
      Provider<CircleFriendsRepository> repositoryProvider,
      Provider<CircleFriendsListCache> cacheProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<CircleFriendsPresenter_3> create(
      Provider<CircleFriendsService> serviceProvider,
      Provider<CircleFriendsRepository> repositoryProvider,
      Provider<CircleFriendsListCache> cacheProvider) {
    return new CircleFriendsPresenter_3_MembersInjector(
        serviceProvider, repositoryProvider, cacheProvider);
  }

  @Override
  public void injectMembers(CircleFriendsPresenter_3 instance) {
    // A null instance is rejected up front with a NullPointerException, rather than failing on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.repository = repositoryProvider.get();
    instance.cache = cacheProvider.get();
  }

  /**
   * Sets only the service field; repository and cache keep their current values.
   */
  public static void injectService(
      CircleFriendsPresenter_3 instance, Provider<CircleFriendsService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectRepository(
      CircleFriendsPresenter_3 instance, Provider<CircleFriendsRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectCache(
      CircleFriendsPresenter_3 instance, Provider<CircleFriendsListCache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }
}

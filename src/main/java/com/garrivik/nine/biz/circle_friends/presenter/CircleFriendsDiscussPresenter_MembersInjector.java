/*
 * Fills the presenter's field-injected dependencies. injectMembers sets service and mAdRepository
 * together, and it rejects a null instance before touching either one. The static injectService
 * and injectMAdRepository methods each set one field. Every injection calls get() on its provider,
 * so the provider decides whether the instances are shared or new. userStorage is not among them.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.AdRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsDiscussPresenter_MembersInjector
    implements MembersInjector<CircleFriendsDiscussPresenter> {
  private final Provider<CircleFriendsService> serviceProvider;

  private final Provider<AdRepository> mAdRepositoryProvider;

  public CircleFriendsDiscussPresenter_MembersInjector(
      Provider<CircleFriendsService> serviceProvider,
      Provider<AdRepository> mAdRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.mAdRepositoryProvider = mAdRepositoryProvider;
  }

  public static MembersInjector<CircleFriendsDiscussPresenter> create(
      Provider<CircleFriendsService> serviceProvider,
      Provider<AdRepository> mAdRepositoryProvider) {
    return new CircleFriendsDiscussPresenter_MembersInjector(
        serviceProvider, mAdRepositoryProvider);
  }

  @Override
  public void injectMembers(CircleFriendsDiscussPresenter instance) {
    // Fails right away with a clear message instead of later, on the first field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
    instance.mAdRepository = mAdRepositoryProvider.get();
  }

  public static void injectService(CircleFriendsDiscussPresenter instance,
      Provider<CircleFriendsService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectMAdRepository(CircleFriendsDiscussPresenter instance,
      Provider<AdRepository> mAdRepositoryProvider) {
    instance.mAdRepository = mAdRepositoryProvider.get();
  }
}

/*
 * Fills the presenter's five package-private injected fields from their providers; the shared
 * package is what allows direct field writes. injectMembers rejects a null instance, then assigns
 * all five fields, calling each provider's get once per call. Whether presenters share those
 * objects or get fresh ones therefore depends only on how each provider is bound. The static
 * injectX methods each set a single field from its provider, for callers that need one dependency
 * at a time. The constructor and create only store the providers and call none of them, so nothing
 * is resolved until injection actually happens.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsPresenter_2_MembersInjector
    implements MembersInjector<CircleFriendsPresenter_2> {
  private final Provider<CircleFriendsService> serviceProvider;

  private final Provider<CircleFriendsRepository> repositoryProvider;

  private final Provider<AdDao> adDaoProvider;

  private final Provider<CircleFriendsListCache> cacheProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsPresenter_2_MembersInjector(
      Provider<CircleFriendsService> serviceProvider,
      Provider<CircleFriendsRepository> repositoryProvider,
      Provider<AdDao> adDaoProvider,
      Provider<CircleFriendsListCache> cacheProvider,
      Provider<UserStorage> userStorageProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.adDaoProvider = adDaoProvider;
    this.cacheProvider = cacheProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CircleFriendsPresenter_2> create(
      Provider<CircleFriendsService> serviceProvider,
      Provider<CircleFriendsRepository> repositoryProvider,
      Provider<AdDao> adDaoProvider,
      Provider<CircleFriendsListCache> cacheProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsPresenter_2_MembersInjector(
        serviceProvider, repositoryProvider, adDaoProvider, cacheProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsPresenter_2 instance) {
    // Checked before any provider is called, so a null target fails fast with a clear message and
    // resolves nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in declaration order. If a provider throws, the fields after it are
    // left unset.
    instance.service = serviceProvider.get();
    instance.repository = repositoryProvider.get();
    instance.adDao = adDaoProvider.get();
    instance.cache = cacheProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Unlike injectMembers, these setters do not check for null, so a null instance fails on the
   * field write.
   */
  public static void injectService(
      CircleFriendsPresenter_2 instance, Provider<CircleFriendsService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectRepository(
      CircleFriendsPresenter_2 instance, Provider<CircleFriendsRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  /**
   * Calls the provider anew on each call, so repeated injection can replace the presenter's AdDao.
   */
  public static void injectAdDao(CircleFriendsPresenter_2 instance, Provider<AdDao> adDaoProvider) {
    instance.adDao = adDaoProvider.get();
  }

  public static void injectCache(
      CircleFriendsPresenter_2 instance, Provider<CircleFriendsListCache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectUserStorage(
      CircleFriendsPresenter_2 instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

/*
 * Fills the field-injected dependencies of CircleFriendsPresenter. It keeps one provider per
 * field, and each injectMembers call assigns service, repository, adDao, cache and userStorage
 * from their providers. The static create method wraps the five providers. The static inject
 * methods each set a single field on their own. The target fields have no access modifier, so this
 * class must stay in the presenter's package to reach them.
 */
package com.garrivik.nine.biz.circle_friends_2.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsPresenter_MembersInjector
    implements MembersInjector<CircleFriendsPresenter> {
  private final Provider<CircleFriendsService> serviceProvider;

  private final Provider<CircleFriendsRepository> repositoryProvider;

  private final Provider<AdDao> adDaoProvider;

  private final Provider<CircleFriendsListCache> cacheProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsPresenter_MembersInjector(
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

  @Override
  public void injectMembers(CircleFriendsPresenter instance) {
    // A null target fails at once with NullPointerException instead of causing a partial
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is taken from its provider's get() on every call. The assignments do not depend
    // on one another, so their order carries no meaning.
    instance.service = serviceProvider.get();
    instance.repository = repositoryProvider.get();
    instance.adDao = adDaoProvider.get();
    instance.cache = cacheProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Takes the providers in the same order as the constructor, so arguments passed positionally
   * must keep that order.
   */
  public static MembersInjector<CircleFriendsPresenter> create(
      Provider<CircleFriendsService> serviceProvider,
      Provider<CircleFriendsRepository> repositoryProvider,
      Provider<AdDao> adDaoProvider,
      Provider<CircleFriendsListCache> cacheProvider,
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsPresenter_MembersInjector(
        serviceProvider,
        repositoryProvider,
        adDaoProvider,
        cacheProvider,
        userStorageProvider);
  }

  /**
   * Sets only service and leaves the other fields as they are, which allows one dependency to be
   * replaced on its own.
   */
  public static void injectService(
      CircleFriendsPresenter instance, Provider<CircleFriendsService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectRepository(
      CircleFriendsPresenter instance, Provider<CircleFriendsRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectAdDao(CircleFriendsPresenter instance, Provider<AdDao> adDaoProvider) {
    instance.adDao = adDaoProvider.get();
  }

  public static void injectCache(
      CircleFriendsPresenter instance, Provider<CircleFriendsListCache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectUserStorage(
      CircleFriendsPresenter instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

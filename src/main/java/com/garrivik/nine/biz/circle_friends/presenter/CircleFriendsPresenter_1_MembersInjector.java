/*
 * Fills the five injected fields of a presenter from their providers. injectMembers sets all five
 * at once. Each static inject method sets a single field for callers that hold only one provider.
 * Each call asks the provider again, so whether instances are shared depends on the providers'
 * scope.
 */
package com.garrivik.nine.biz.circle_friends.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.repository.CircleFriendsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsPresenter_1_MembersInjector implements MembersInjector<CircleFriendsPresenter_1> {
  private final Provider<CircleFriendsService> serviceProvider;

  private final Provider<CircleFriendsRepository> repositoryProvider;

  private final Provider<AdDao> adDaoProvider;

  private final Provider<CircleFriendsListCache> cacheProvider;

  private final Provider<UserStorage> userStorageProvider;

  public CircleFriendsPresenter_1_MembersInjector(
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

  public static MembersInjector<CircleFriendsPresenter_1> create(
      Provider<CircleFriendsService> serviceProvider, 
      Provider<CircleFriendsRepository> repositoryProvider, 
      Provider<AdDao> adDaoProvider, 
      Provider<CircleFriendsListCache> cacheProvider, 
      Provider<UserStorage> userStorageProvider) {
    return new CircleFriendsPresenter_1_MembersInjector(serviceProvider, repositoryProvider, adDaoProvider, cacheProvider, userStorageProvider);
  }

  @Override
  public void injectMembers(CircleFriendsPresenter_1 instance) {
    // A null instance fails at once with a NullPointerException and a clear message, before any
    // provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are package-private on the presenter, which lets this class in the same package
    // assign them directly.
    instance.service = serviceProvider.get();
    instance.repository = repositoryProvider.get();
    instance.adDao = adDaoProvider.get();
    instance.cache = cacheProvider.get();
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * Each static injector below assigns one field from its provider and, unlike injectMembers, does
   * not check the instance for null.
   */
  public static void injectService(
      CircleFriendsPresenter_1 instance, Provider<CircleFriendsService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectRepository(
      CircleFriendsPresenter_1 instance, Provider<CircleFriendsRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectAdDao(
      CircleFriendsPresenter_1 instance, Provider<AdDao> adDaoProvider) {
    instance.adDao = adDaoProvider.get();
  }

  public static void injectCache(
      CircleFriendsPresenter_1 instance, Provider<CircleFriendsListCache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }

  public static void injectUserStorage(
      CircleFriendsPresenter_1 instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }
}

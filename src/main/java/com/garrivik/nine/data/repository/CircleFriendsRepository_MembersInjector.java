/*
 * Sets the four field-injected dependencies of a CircleFriendsRepository from their providers.
 * injectMembers, which the factory calls after construction, assigns all four in one pass, and
 * each static inject method assigns a single field from the provider it is given. Every assignment
 * calls get on its provider at that moment, so the providers, not this class, decide whether
 * instances are shared.
 */
package com.garrivik.nine.data.repository;

import com.garrivik.nine.data.local.cache.CircleFriendsListCache;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.CircleFriendsService;
import com.garrivik.nine.data.net.service.GalleryService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendsRepository_MembersInjector implements MembersInjector<CircleFriendsRepository> {
  private final Provider<UCloudDataStore> uCloudDataStoreProvider;

  private final Provider<CircleFriendsService> serviceProvider;

  private final Provider<GalleryService> mGalleryServiceProvider;

  private final Provider<CircleFriendsListCache> cacheProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers or a static helper
   * runs.
   */
  public CircleFriendsRepository_MembersInjector(
      Provider<UCloudDataStore> uCloudDataStoreProvider,
      Provider<CircleFriendsService> serviceProvider,
      Provider<GalleryService> mGalleryServiceProvider,
      Provider<CircleFriendsListCache> cacheProvider) {
    this.uCloudDataStoreProvider = uCloudDataStoreProvider;
    this.serviceProvider = serviceProvider;
    this.mGalleryServiceProvider = mGalleryServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<CircleFriendsRepository> create(
      Provider<UCloudDataStore> uCloudDataStoreProvider,
      Provider<CircleFriendsService> serviceProvider,
      Provider<GalleryService> mGalleryServiceProvider,
      Provider<CircleFriendsListCache> cacheProvider) {
    return new CircleFriendsRepository_MembersInjector(
        uCloudDataStoreProvider, serviceProvider, mGalleryServiceProvider, cacheProvider);
  }

  @Override
  public void injectMembers(CircleFriendsRepository instance) {
    // Rejects a null target before touching any provider, so no provider is asked for a value when
    // injection cannot take place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
    instance.service = serviceProvider.get();
    instance.mGalleryService = mGalleryServiceProvider.get();
    instance.cache = cacheProvider.get();
  }

  /**
   * The single-field helpers do no null check, so a null instance fails on the field write with a
   * NullPointerException.
   */
  public static void injectUCloudDataStore(
      CircleFriendsRepository instance, Provider<UCloudDataStore> uCloudDataStoreProvider) {
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
  }

  public static void injectService(
      CircleFriendsRepository instance, Provider<CircleFriendsService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectMGalleryService(
      CircleFriendsRepository instance, Provider<GalleryService> mGalleryServiceProvider) {
    instance.mGalleryService = mGalleryServiceProvider.get();
  }

  public static void injectCache(
      CircleFriendsRepository instance, Provider<CircleFriendsListCache> cacheProvider) {
    instance.cache = cacheProvider.get();
  }
}

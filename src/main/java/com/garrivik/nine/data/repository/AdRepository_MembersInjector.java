/*
 * Fills the two field-injected dependencies of an AdRepository from their providers. injectMembers
 * sets both at once, and the factory calls it right after construction; the static helpers set one
 * field each. Every call asks the provider again, so whether an object is reused depends on the
 * provider.
 */
package com.garrivik.nine.data.repository;

import com.garrivik.nine.data.local.dao.AdDao;
import com.garrivik.nine.data.net.service.AdService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdRepository_MembersInjector implements MembersInjector<AdRepository> {
  private final Provider<AdService> 广告网络服务Provider;

  private final Provider<AdDao> mAdDaoProvider;

  public AdRepository_MembersInjector(
      Provider<AdService> 广告网络服务Provider, Provider<AdDao> mAdDaoProvider) {
    this.广告网络服务Provider = 广告网络服务Provider;
    this.mAdDaoProvider = mAdDaoProvider;
  }

  public static MembersInjector<AdRepository> create(
      Provider<AdService> 广告网络服务Provider, Provider<AdDao> mAdDaoProvider) {
    return new AdRepository_MembersInjector(广告网络服务Provider, mAdDaoProvider);
  }

  @Override
  public void injectMembers(AdRepository instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.广告网络服务 = 广告网络服务Provider.get();
    instance.mAdDao = mAdDaoProvider.get();
  }

  /**
   * Sets only the service field and has no explicit null check, so a null instance fails on the
   * field write itself.
   */
  public static void inject广告网络服务(
      AdRepository instance, Provider<AdService> 广告网络服务Provider) {
    instance.广告网络服务 = 广告网络服务Provider.get();
  }

  public static void injectMAdDao(
      AdRepository instance, Provider<AdDao> mAdDaoProvider) {
    instance.mAdDao = mAdDaoProvider.get();
  }
}

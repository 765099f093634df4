/*
 * Fills the @Inject fields of DiscoverRepository from four Providers, which the constructor
 * stores. injectMembers sets all four fields on an existing instance. Each static inject method
 * sets one field on its own. A Provider is asked for a value on every injection, so whether
 * instances are shared depends on how those Providers are bound.
 */
package com.garrivik.nine.data.repository;

import com.garrivik.nine.data.local.dao.GroupDao;
import com.garrivik.nine.data.local.dao.GroupListDao;
import com.garrivik.nine.data.local.dao.VideoIntroDao;
import com.garrivik.nine.data.net.service.DiscoverService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverRepository_MembersInjector
    implements MembersInjector<DiscoverRepository> {
  private final Provider<DiscoverService> mDiscoverServiceProvider;
  private final Provider<VideoIntroDao> videoIntroDaoProvider;
  private final Provider<GroupListDao> groupListDaoProvider;
  private final Provider<GroupDao> groupDaoProvider;

  public DiscoverRepository_MembersInjector(Provider<DiscoverService> mDiscoverServiceProvider, Provider<VideoIntroDao> videoIntroDaoProvider, Provider<GroupListDao> groupListDaoProvider, Provider<GroupDao> groupDaoProvider) {
    this.mDiscoverServiceProvider = mDiscoverServiceProvider;
    this.videoIntroDaoProvider = videoIntroDaoProvider;
    this.groupListDaoProvider = groupListDaoProvider;
    this.groupDaoProvider = groupDaoProvider;
  }

  /**
   * Static factory that returns a new injector wrapping the given Providers.
   */
  public static MembersInjector<DiscoverRepository> create(Provider<DiscoverService> mDiscoverServiceProvider, Provider<VideoIntroDao> videoIntroDaoProvider, Provider<GroupListDao> groupListDaoProvider, Provider<GroupDao> groupDaoProvider) {
    return new DiscoverRepository_MembersInjector(mDiscoverServiceProvider, videoIntroDaoProvider, groupListDaoProvider, groupDaoProvider);
  }

  @Override
  public void injectMembers(DiscoverRepository instance) {
    // Rejects a null target up front with an explicit message, rather than failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, each from a fresh Provider.get() call. The
    // repository can only be used once all four are set, because its methods use the service and
    // all three DAOs.
    instance.mDiscoverService = mDiscoverServiceProvider.get();
    instance.videoIntroDao = videoIntroDaoProvider.get();
    instance.groupListDao = groupListDaoProvider.get();
    instance.groupDao = groupDaoProvider.get();
  }

  /**
   * Sets only the service field, leaving the other three untouched.
   */
  public static void injectMDiscoverService(DiscoverRepository instance, Provider<DiscoverService> mDiscoverServiceProvider) {
    instance.mDiscoverService = mDiscoverServiceProvider.get();
  }

  public static void injectVideoIntroDao(DiscoverRepository instance, Provider<VideoIntroDao> videoIntroDaoProvider) {
    instance.videoIntroDao = videoIntroDaoProvider.get();
  }

  public static void injectGroupListDao(DiscoverRepository instance, Provider<GroupListDao> groupListDaoProvider) {
    instance.groupListDao = groupListDaoProvider.get();
  }

  public static void injectGroupDao(DiscoverRepository instance, Provider<GroupDao> groupDaoProvider) {
    instance.groupDao = groupDaoProvider.get();
  }
}

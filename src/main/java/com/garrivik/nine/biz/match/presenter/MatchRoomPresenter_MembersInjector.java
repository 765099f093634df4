/*
 * Fills the four injected fields of a MatchRoomPresenter from providers. injectMembers sets all of
 * them at once and rejects a null instance. The static inject methods each set a single field on a
 * given instance. A provider is asked for a value on every call, so whether repeated injections
 * share one object depends on how each provider is bound.
 */
package com.garrivik.nine.biz.match.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchRoomPresenter_MembersInjector implements MembersInjector<MatchRoomPresenter> {
  private final Provider<MatchService> mMatchServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<GroupRepository> mGroupRepositoryProvider;

  public MatchRoomPresenter_MembersInjector(
      Provider<MatchService> mMatchServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<GroupRepository> mGroupRepositoryProvider) {
    this.mMatchServiceProvider = mMatchServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
  }

  public static MembersInjector<MatchRoomPresenter> create(
      Provider<MatchService> mMatchServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<GroupRepository> mGroupRepositoryProvider) {
    return new MatchRoomPresenter_MembersInjector(
        mMatchServiceProvider,
        mUserServiceProvider,
        mUserStorageProvider,
        mGroupRepositoryProvider);
  }

  @Override
  public void injectMembers(MatchRoomPresenter instance) {
    // A null instance fails here with a clear message, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, one provider call each.
    instance.mMatchService = mMatchServiceProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  /**
   * These static setters have no null check, so a null instance fails on the field write instead.
   */
  public static void injectMMatchService(
      MatchRoomPresenter instance, Provider<MatchService> mMatchServiceProvider) {
    instance.mMatchService = mMatchServiceProvider.get();
  }

  public static void injectMUserService(
      MatchRoomPresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUserStorage(
      MatchRoomPresenter instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMGroupRepository(
      MatchRoomPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }
}

/*
 * Fills the three injectable fields of a MainBarFragment (presenter, user storage, group
 * repository) from providers stored at construction. A dependency graph obtains the injector
 * through create() and then calls injectMembers() on each fragment. The static inject methods
 * instead set a single field from a provider passed in at call time. Every injection calls get()
 * afresh, so whether two fragments share an instance depends on the provider.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.wine_bar.presenter.MainBarPresenter;
import com.garrivik.nine.data.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBarFragment_MembersInjector implements MembersInjector<MainBarFragment> {
  private final Provider<MainBarPresenter> presenterProvider;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<GroupRepository> groupRepositoryProvider;

  public MainBarFragment_MembersInjector(
      Provider<MainBarPresenter> presenterProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.userStorageProvider = userStorageProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  public static MembersInjector<MainBarFragment> create(
      Provider<MainBarPresenter> presenterProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<GroupRepository> groupRepositoryProvider) {
    return new MainBarFragment_MembersInjector(
        presenterProvider, userStorageProvider, groupRepositoryProvider);
  }

  @Override
  public void injectMembers(MainBarFragment instance) {
    // A null target fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userStorage = userStorageProvider.get();
    instance.groupRepository = groupRepositoryProvider.get();
  }

  /**
   * Sets only the presenter field. Unlike injectMembers it makes no null check on the instance.
   */
  public static void injectPresenter(
      MainBarFragment instance, Provider<MainBarPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserStorage(
      MainBarFragment instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectGroupRepository(
      MainBarFragment instance, Provider<GroupRepository> groupRepositoryProvider) {
    instance.groupRepository = groupRepositoryProvider.get();
  }
}

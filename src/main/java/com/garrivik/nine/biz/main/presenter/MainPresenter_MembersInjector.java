/*
 * Gives a MainPresenter its user storage, login service and three repositories. injectMembers
 * pulls one value from each provider and assigns it straight to the package-private field, so
 * nothing is fetched until injection runs. A MembersInjector<MainPresenter> like this one is what
 * MainPresenter_Factory applies to each new presenter. Each static inject method sets one field,
 * for callers that need a single binding.
 */
package com.garrivik.nine.biz.main.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.LoginService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.NewFriendRepository;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mUserStorage, mLoginService, mNewFriendRepository, mGroupRepository, mUserRepository on a MainPresenter,
 * in the order the component passes the providers.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<LoginService> mLoginServiceProvider;

  private final Provider<NewFriendRepository> mNewFriendRepositoryProvider;

  private final Provider<GroupRepository> mGroupRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  /**
   * All five provider types differ, so passing them in the wrong order fails to compile instead of
   * injecting the wrong service.
   */
  public MainPresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<LoginService> mLoginServiceProvider,
      Provider<NewFriendRepository> mNewFriendRepositoryProvider,
      Provider<GroupRepository> mGroupRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mLoginServiceProvider = mLoginServiceProvider;
    this.mNewFriendRepositoryProvider = mNewFriendRepositoryProvider;
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<LoginService> mLoginServiceProvider,
      Provider<NewFriendRepository> mNewFriendRepositoryProvider,
      Provider<GroupRepository> mGroupRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    // Same as the constructor, taking the same five providers in the same order.
    return new MainPresenter_MembersInjector(mUserStorageProvider, mLoginServiceProvider, mNewFriendRepositoryProvider, mGroupRepositoryProvider, mUserRepositoryProvider);
  }

  /**
   * Each call fetches fresh values from every provider. Whether they are shared or new instances
   * depends on each binding's scope.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in declaration order; if a provider throws, the fields before it are already set
    // and the rest stay null.
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mLoginService = mLoginServiceProvider.get();
    instance.mNewFriendRepository = mNewFriendRepositoryProvider.get();
    instance.mGroupRepository = mGroupRepositoryProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Sets only this field and skips the null check that injectMembers makes, so a null instance
   * ends in a NullPointerException.
   */
  public static void injectMUserStorage(MainPresenter instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Calls get once per use, so two calls may assign two different instances if the binding is
   * unscoped.
   */
  public static void injectMLoginService(MainPresenter instance, Provider<LoginService> mLoginServiceProvider) {
    instance.mLoginService = mLoginServiceProvider.get();
  }

  /**
   * Touches only its own field; the other four keep their current values.
   */
  public static void injectMNewFriendRepository(MainPresenter instance, Provider<NewFriendRepository> mNewFriendRepositoryProvider) {
    instance.mNewFriendRepository = mNewFriendRepositoryProvider.get();
  }

  public static void injectMGroupRepository(MainPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  /**
   * Like the other single-field setters, this one leaves the remaining fields untouched.
   */
  public static void injectMUserRepository(MainPresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}

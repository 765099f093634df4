/*
 * Fills the three injected fields of a TeamAVChatActivity from providers. An injector comes from
 * create or the constructor, and injectMembers sets all three fields on the activity it is given.
 * The static inject methods each set a single field and, unlike injectMembers, do no null check,
 * so a null activity throws only when its field is written.
 */
package com.melrario.teamavchat.activity;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets userStorage, userRepository, matchService on a TeamAVChatActivity,
 * in the order the component passes the providers.
 */
public final class TeamAVChatActivity_MembersInjector implements MembersInjector<TeamAVChatActivity> {
  /**
   * Providers are held instead of values, so each injection asks the provider again. Whether that
   * gives a shared object or a fresh one is up to the provider.
   */
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MatchService> matchServiceProvider;

  public TeamAVChatActivity_MembersInjector(
      Provider<UserStorage> userStorageProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MatchService> matchServiceProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.matchServiceProvider = matchServiceProvider;
  }

  /**
   * Static factory; it does the same as calling the constructor.
   */
  public static MembersInjector<TeamAVChatActivity> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MatchService> matchServiceProvider) {
    return new TeamAVChatActivity_MembersInjector(userStorageProvider, userRepositoryProvider, matchServiceProvider);
  }

  @Override
  public void injectMembers(TeamAVChatActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userStorage = userStorageProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.matchService = matchServiceProvider.get();
  }

  public static void injectUserStorage(TeamAVChatActivity instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectUserRepository(TeamAVChatActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectMatchService(TeamAVChatActivity instance, Provider<MatchService> matchServiceProvider) {
    instance.matchService = matchServiceProvider.get();
  }
}

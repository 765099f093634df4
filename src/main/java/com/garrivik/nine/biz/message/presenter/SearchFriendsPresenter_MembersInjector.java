/*
 * Assigns the user service and user repository fields of a SearchFriendsPresenter from two stored
 * providers. injectMembers refuses a null target with NullPointerException and then sets both
 * fields. The static helpers each set one field from a provider passed at call time. The factory
 * in this package runs this injector right after construction, and the presenter's search methods
 * depend on that.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendsPresenter_MembersInjector
    implements MembersInjector<SearchFriendsPresenter> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public SearchFriendsPresenter_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<SearchFriendsPresenter> create(
      Provider<UserService> mUserServiceProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new SearchFriendsPresenter_MembersInjector(
        mUserServiceProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchFriendsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injected presenter, so injecting two presenters calls each
    // get twice.
    instance.mUserService = mUserServiceProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMUserService(
      SearchFriendsPresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUserRepository(
      SearchFriendsPresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}

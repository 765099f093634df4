/*
 * Fills the mUserRepository field of a FriendPresenter from a provider. The field is assigned
 * directly, so it must stay visible to this package.
 */
package com.garrivik.nine.biz.friend.presenter;

import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendPresenter_MembersInjector implements MembersInjector<FriendPresenter> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public FriendPresenter_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<FriendPresenter> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new FriendPresenter_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(FriendPresenter instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMUserRepository(
      FriendPresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}

/*
 * Fills the mUserRepository field of an AddFriendPresenter from a provider. The field is written
 * directly, so it must stay visible to this package.
 */
package com.garrivik.nine.biz.friend.presenter;

import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendPresenter_MembersInjector
    implements MembersInjector<AddFriendPresenter> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public AddFriendPresenter_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<AddFriendPresenter> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new AddFriendPresenter_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(AddFriendPresenter instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMUserRepository(
      AddFriendPresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}

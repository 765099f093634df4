/*
 * Sets UserHomePresenter's repository field from a provider in one of two ways. injectMembers
 * first rejects a null target with a NullPointerException. The static helper takes its own
 * provider and skips that check. The provider is queried on each call.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomePresenter_MembersInjector
    implements MembersInjector<UserHomePresenter> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public UserHomePresenter_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<UserHomePresenter> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new UserHomePresenter_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(UserHomePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMUserRepository(
      UserHomePresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    // With no null check here, a null instance fails with a plain NullPointerException on the
    // write.
    instance.mUserRepository = mUserRepositoryProvider.get();
  }
}

/*
 * Fills the three repository fields of a MessagePresenter through Dagger's MembersInjector
 * contract, taking one instance from each stored Provider. create and the constructor only capture
 * the providers, and nothing is fetched until injectMembers runs. injectMembers rejects a null
 * target, then assigns the user, group and ad repositories in that order. Each static inject
 * method sets a single field from a provider passed in at call time. Because the presenter's
 * fields are assigned directly, they must stay visible to this package.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<GroupRepository> mGroupRepositoryProvider;

  private final Provider<AdRepository> mAdRepositoryProvider;

  public MessagePresenter_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<GroupRepository> mGroupRepositoryProvider,
      Provider<AdRepository> mAdRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
    this.mAdRepositoryProvider = mAdRepositoryProvider;
  }

  public static MembersInjector<MessagePresenter> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<GroupRepository> mGroupRepositoryProvider,
      Provider<AdRepository> mAdRepositoryProvider) {
    return new MessagePresenter_MembersInjector(
        mUserRepositoryProvider, mGroupRepositoryProvider, mAdRepositoryProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a new or a shared instance, depending on how the provider is scoped;
    // this class keeps no copy of its own.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mGroupRepository = mGroupRepositoryProvider.get();
    instance.mAdRepository = mAdRepositoryProvider.get();
  }

  public static void injectMUserRepository(
      MessagePresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMGroupRepository(
      MessagePresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  public static void injectMAdRepository(
      MessagePresenter instance, Provider<AdRepository> mAdRepositoryProvider) {
    instance.mAdRepository = mAdRepositoryProvider.get();
  }
}

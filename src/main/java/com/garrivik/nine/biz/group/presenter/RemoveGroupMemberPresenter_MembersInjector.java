/*
 * Sets the group repository field of a RemoveGroupMemberPresenter from a stored provider.
 * injectMembers serves the factory, and the static helper sets the same field from a provider the
 * caller supplies.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.data.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveGroupMemberPresenter_MembersInjector
    implements MembersInjector<RemoveGroupMemberPresenter> {
  private final Provider<GroupRepository> mGroupRepositoryProvider;

  public RemoveGroupMemberPresenter_MembersInjector(
      Provider<GroupRepository> mGroupRepositoryProvider) {
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
  }

  public static MembersInjector<RemoveGroupMemberPresenter> create(
      Provider<GroupRepository> mGroupRepositoryProvider) {
    return new RemoveGroupMemberPresenter_MembersInjector(mGroupRepositoryProvider);
  }

  @Override
  public void injectMembers(RemoveGroupMemberPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is taken from the provider on every call, so injecting the same presenter twice
    // may replace its repository.
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  public static void injectMGroupRepository(
      RemoveGroupMemberPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }
}

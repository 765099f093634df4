/*
 * Fills the single injected field of a JoinGroupPresenter, its group repository, from a provider
 * kept since construction; the static helper does the same with a provider given per call.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.data.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinGroupPresenter_MembersInjector
    implements MembersInjector<JoinGroupPresenter> {
  private final Provider<GroupRepository> mGroupRepositoryProvider;

  public JoinGroupPresenter_MembersInjector(
      Provider<GroupRepository> mGroupRepositoryProvider) {
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
  }

  public static MembersInjector<JoinGroupPresenter> create(
      Provider<GroupRepository> mGroupRepositoryProvider) {
    return new JoinGroupPresenter_MembersInjector(mGroupRepositoryProvider);
  }

  @Override
  public void injectMembers(JoinGroupPresenter instance) {
    // A null instance fails at once with a NullPointerException, a check the static helper does
    // not make.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  public static void injectMGroupRepository(
      JoinGroupPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }
}

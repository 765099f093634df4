/*
 * Fills the two injected fields of a GroupPresenter, its group repository and its group list DAO,
 * from providers kept since construction. Dagger calls injectMembers on an instance that already
 * exists, and each static helper sets one field from a provider passed in per call.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.data.local.dao.GroupListDao;
import com.garrivik.nine.data.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupPresenter_MembersInjector implements MembersInjector<GroupPresenter> {
  private final Provider<GroupRepository> mGroupRepositoryProvider;

  private final Provider<GroupListDao> mGroupListDaoProvider;

  public GroupPresenter_MembersInjector(
      Provider<GroupRepository> mGroupRepositoryProvider,
      Provider<GroupListDao> mGroupListDaoProvider) {
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
    this.mGroupListDaoProvider = mGroupListDaoProvider;
  }

  public static MembersInjector<GroupPresenter> create(
      Provider<GroupRepository> mGroupRepositoryProvider,
      Provider<GroupListDao> mGroupListDaoProvider) {
    return new GroupPresenter_MembersInjector(mGroupRepositoryProvider, mGroupListDaoProvider);
  }

  @Override
  public void injectMembers(GroupPresenter instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes new values from the providers, so whether presenters share instances depends
    // on how those providers are scoped.
    instance.mGroupRepository = mGroupRepositoryProvider.get();
    instance.mGroupListDao = mGroupListDaoProvider.get();
  }

  public static void injectMGroupRepository(
      GroupPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  public static void injectMGroupListDao(
      GroupPresenter instance, Provider<GroupListDao> mGroupListDaoProvider) {
    instance.mGroupListDao = mGroupListDaoProvider.get();
  }
}

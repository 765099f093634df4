/*
 * Fills GroupDetailPresenter's two package-visible @Inject fields, the group service and the group
 * repository, from providers. injectMembers sets both fields. The static helpers each set one
 * field from its provider.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are stored rather than values, so each injection asks them again and sharing follows
 * the providers' scope.
 */
public final class GroupDetailPresenter_MembersInjector implements MembersInjector<GroupDetailPresenter> {
  private final Provider<GroupService> mGroupServiceProvider;
  private final Provider<GroupRepository> mGroupRepositoryProvider;

  public GroupDetailPresenter_MembersInjector(
      Provider<GroupService> mGroupServiceProvider,
      Provider<GroupRepository> mGroupRepositoryProvider) {  
    this.mGroupServiceProvider = mGroupServiceProvider;
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
  }

  public static MembersInjector<GroupDetailPresenter> create(
      Provider<GroupService> mGroupServiceProvider,
      Provider<GroupRepository> mGroupRepositoryProvider) {  
      return new GroupDetailPresenter_MembersInjector(mGroupServiceProvider, mGroupRepositoryProvider);
  }

  @Override
  public void injectMembers(GroupDetailPresenter instance) {  
    // Rejects a null presenter immediately, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGroupService = mGroupServiceProvider.get();
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  /**
   * No null check here; passing a null instance throws NullPointerException when the field is
   * assigned.
   */
  public static void injectMGroupService(GroupDetailPresenter instance,
      Provider<GroupService> mGroupServiceProvider) {
    instance.mGroupService = mGroupServiceProvider.get();
  }

  public static void injectMGroupRepository(GroupDetailPresenter instance,
      Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }
}

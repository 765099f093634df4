/*
 * Sets EditGroupNamePresenter's single injected field, mGroupRepository, from a provider, through
 * either injectMembers or the static injectMGroupRepository.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.data.repository.GroupRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGroupNamePresenter_MembersInjector
    implements MembersInjector<EditGroupNamePresenter> {
  private final Provider<GroupRepository> mGroupRepositoryProvider;

  public EditGroupNamePresenter_MembersInjector(
      Provider<GroupRepository> mGroupRepositoryProvider) {
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
  }

  public static MembersInjector<EditGroupNamePresenter> create(
      Provider<GroupRepository> mGroupRepositoryProvider) {
    return new EditGroupNamePresenter_MembersInjector(mGroupRepositoryProvider);
  }

  @Override
  public void injectMembers(EditGroupNamePresenter instance) {
    // A null instance is rejected with a NullPointerException before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  public static void injectMGroupRepository(
      EditGroupNamePresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }
}

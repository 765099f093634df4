/*
 * Sets the three injected fields of an InviteNewMemberPresenter, user storage, user repository and
 * group repository, from providers fixed at construction. The factory runs injectMembers right
 * after the constructor, and each static inject method lets a caller set a single field from a
 * provider of its own.
 */
package com.garrivik.nine.biz.group.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteNewMemberPresenter_MembersInjector
    implements MembersInjector<InviteNewMemberPresenter> {
  /**
   * The providers are final and kept for the injector's whole life; get is called on each
   * injection, not once when they are stored.
   */
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<GroupRepository> mGroupRepositoryProvider;

  public InviteNewMemberPresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<GroupRepository> mGroupRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
  }

  public static MembersInjector<InviteNewMemberPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<GroupRepository> mGroupRepositoryProvider) {
    return new InviteNewMemberPresenter_MembersInjector(
        mUserStorageProvider, mUserRepositoryProvider, mGroupRepositoryProvider);
  }

  @Override
  public void injectMembers(InviteNewMemberPresenter instance) {
    // A null target is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so if a provider throws, the fields after it stay
    // unset.
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  public static void injectMUserStorage(
      InviteNewMemberPresenter instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters make no null check, so a null instance throws only at
   * the field assignment.
   */
  public static void injectMUserRepository(
      InviteNewMemberPresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMGroupRepository(
      InviteNewMemberPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }
}

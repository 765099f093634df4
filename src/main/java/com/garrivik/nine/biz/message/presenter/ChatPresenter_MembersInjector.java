/*
 * Fills ChatPresenter's three package-visible @Inject fields, the user storage and the user and
 * group repositories, from Dagger providers. injectMembers sets all three after construction, and
 * the static inject methods each set one field from a given provider.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<GroupRepository> mGroupRepositoryProvider;

  public ChatPresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<GroupRepository> mGroupRepositoryProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
  }

  public static MembersInjector<ChatPresenter> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<GroupRepository> mGroupRepositoryProvider) {
    return new ChatPresenter_MembersInjector(
        mUserStorageProvider, mUserRepositoryProvider, mGroupRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    // A null instance fails fast with this message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider, so whether instances are shared depends on how
    // those providers are bound.
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  /**
   * Sets only this field, and the other two keep whatever they held.
   */
  public static void injectMUserStorage(
      ChatPresenter instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMUserRepository(
      ChatPresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMGroupRepository(
      ChatPresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }
}

/*
 * Fills the three repository fields of a NewFriendPresenter from Dagger providers. The
 * constructor, or create, stores the providers. injectMembers then calls get() on each provider in
 * the order user, group, new-friend repository, and writes each result straight into the
 * presenter's package-visible field. The static inject methods set one field at a time from a
 * provider passed in, so no injector instance is needed.
 */
package com.garrivik.nine.biz.address_book.presenter;

import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.NewFriendRepository;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFriendPresenter_MembersInjector implements MembersInjector<NewFriendPresenter> {
  // Each provider is kept for the injector's lifetime and asked again on every injectMembers call.
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<GroupRepository> mGroupRepositoryProvider;

  private final Provider<NewFriendRepository> mNewFriendRepositoryProvider;

  public NewFriendPresenter_MembersInjector(Provider<UserRepository> mUserRepositoryProvider,
      Provider<GroupRepository> mGroupRepositoryProvider,
      Provider<NewFriendRepository> mNewFriendRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
    this.mNewFriendRepositoryProvider = mNewFriendRepositoryProvider;
  }

  public static MembersInjector<NewFriendPresenter> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<GroupRepository> mGroupRepositoryProvider,
      Provider<NewFriendRepository> mNewFriendRepositoryProvider) {
    return new NewFriendPresenter_MembersInjector(mUserRepositoryProvider, mGroupRepositoryProvider, mNewFriendRepositoryProvider);
  }

  @Override
  public void injectMembers(NewFriendPresenter instance) {
    // A null presenter fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mGroupRepository = mGroupRepositoryProvider.get();
    instance.mNewFriendRepository = mNewFriendRepositoryProvider.get();
  }

  // Sets only mUserRepository from the passed provider and leaves the other two fields as they
  // were.
  public static void injectMUserRepository(NewFriendPresenter instance,
      Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMGroupRepository(NewFriendPresenter instance,
      Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  public static void injectMNewFriendRepository(NewFriendPresenter instance,
      Provider<NewFriendRepository> mNewFriendRepositoryProvider) {
    instance.mNewFriendRepository = mNewFriendRepositoryProvider.get();
  }
}

/*
 * Fills TaskPresenter's package-private injected fields, the repository and the user storage, from
 * their providers. injectMembers sets both fields at once and rejects a null target. The static
 * helpers each set a single field from a provider passed in by the caller. Every call asks the
 * provider again, so whether the same object comes back depends on how it is bound.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskPresenter_MembersInjector implements MembersInjector<TaskPresenter> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<UserStorage> mUserStorageProvider;

  public TaskPresenter_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<TaskPresenter> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new TaskPresenter_MembersInjector(mUserRepositoryProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(TaskPresenter instance) {
    // A null target fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance throws on the assignment
   * itself.
   */
  public static void injectMUserRepository(
      TaskPresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMUserStorage(
      TaskPresenter instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}

/*
 * Dagger members injector that sets the two repository fields on an ApplicationUserHomePresenter
 * after it is built. It pulls each repository from its own provider, so it gets whatever scope the
 * providers apply. It can write the fields directly because they are package-private in the same
 * package.
 */
package com.garrivik.nine.biz.address_book.presenter;

import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationUserHomePresenter_MembersInjector implements MembersInjector<ApplicationUserHomePresenter> {
  /**
   * Providers are stored, not instances. A value is fetched only when injection happens.
   */
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<GroupRepository> mGroupRepositoryProvider;

  public ApplicationUserHomePresenter_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<GroupRepository> mGroupRepositoryProvider) {  
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mGroupRepositoryProvider = mGroupRepositoryProvider;
  }

  public static MembersInjector<ApplicationUserHomePresenter> create(Provider<UserRepository> mUserRepositoryProvider, Provider<GroupRepository> mGroupRepositoryProvider) {    
    return new ApplicationUserHomePresenter_MembersInjector(mUserRepositoryProvider, mGroupRepositoryProvider);
  }

  @Override
  public void injectMembers(ApplicationUserHomePresenter instance) {  
    // A null target fails at once rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    
  // Pulls both fields on every injection. How often a new repository is made depends on each
  // provider's scope.
  instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

  /**
   * Single-field helper that sets only the user repository and leaves the group repository as it
   * is. It does no null check on the instance.
   */
  public static void injectMUserRepository(ApplicationUserHomePresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMGroupRepository(ApplicationUserHomePresenter instance, Provider<GroupRepository> mGroupRepositoryProvider) {
    instance.mGroupRepository = mGroupRepositoryProvider.get();
  }

}

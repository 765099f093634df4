/*
 * Fills the two @Inject fields of an existing EditPresenter, each from its own provider.
 * injectMembers throws a NullPointerException for a null instance, then sets mUserStorage followed
 * by mGroupService. The two static helpers each set a single field and skip the null check.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.net.service.GroupService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPresenter_MembersInjector implements MembersInjector<EditPresenter> {
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<GroupService> mGroupServiceProvider;

  public EditPresenter_MembersInjector(
      Provider<UserStorage> mUserStorageProvider, Provider<GroupService> mGroupServiceProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mGroupServiceProvider = mGroupServiceProvider;
  }

  public static MembersInjector<EditPresenter> create(
      Provider<UserStorage> mUserStorageProvider, Provider<GroupService> mGroupServiceProvider) {
    return new EditPresenter_MembersInjector(mUserStorageProvider, mGroupServiceProvider);
  }

  @Override
  public void injectMembers(EditPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so whether instances are shared depends on their
    // scopes.
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mGroupService = mGroupServiceProvider.get();
  }

  /**
   * Sets only the storage field and leaves mGroupService unchanged.
   */
  public static void injectMUserStorage(
      EditPresenter instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMGroupService(
      EditPresenter instance, Provider<GroupService> mGroupServiceProvider) {
    instance.mGroupService = mGroupServiceProvider.get();
  }
}

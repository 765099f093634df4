/*
 * Lets Dagger fill GroupMemberActivity's single @Inject field, mUserStorage, by taking one value
 * from its Provider per injection. The field is package-visible so it can be assigned directly
 * from here.
 */
package com.garrivik.nine.biz.group.ui;

import com.garrivik.nine.basic_data.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberActivity_MembersInjector implements MembersInjector<GroupMemberActivity> {
  private final Provider<UserStorage> mUserStorageProvider;

  public GroupMemberActivity_MembersInjector(Provider<UserStorage> mUserStorageProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
  }

  public static MembersInjector<GroupMemberActivity> create(
      Provider<UserStorage> mUserStorageProvider) {
    return new GroupMemberActivity_MembersInjector(mUserStorageProvider);
  }

  @Override
  public void injectMembers(GroupMemberActivity instance) {
    // A null target fails before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * The static helper does the same single assignment as injectMembers, minus the null check.
   */
  public static void injectMUserStorage(
      GroupMemberActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}

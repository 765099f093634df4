/*
 * Fills the ten injected fields of a GroupRepository from ten providers held since construction.
 * injectMembers sets every field in one pass, and GroupRepository_Factory.get() runs it right
 * after building the object. The static inject methods each set one field from a provider passed
 * in at the call and leave the stored providers unused. The fields are written directly, so they
 * must stay non-private and in this package.
 */
package com.garrivik.nine.data.repository;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.data.local.dao.GroupDao;
import com.garrivik.nine.data.local.dao.GroupListDao;
import com.garrivik.nine.data.local.dao.GroupMemberListDao;
import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.local.dao.UserListDao;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.DiscoverService;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupRepository_MembersInjector implements MembersInjector<GroupRepository> {
  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserListDao> userListDaoProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<DiscoverService> mDiscoverServiceProvider;

  private final Provider<GroupDao> groupDaoProvider;

  private final Provider<GroupListDao> groupListDaoProvider;

  private final Provider<GroupMemberListDao> groupMemberListDaoProvider;

  private final Provider<UCloudDataStore> uCloudDataStoreProvider;

  /**
   * Keeps the providers rather than their values, so every injectMembers call asks each of them
   * again. Whether that returns a new or a shared object is up to each provider. The parameter
   * order must match the order in create.
   */
  public GroupRepository_MembersInjector(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserListDao> userListDaoProvider,
      Provider<UserService> userServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<GroupListDao> groupListDaoProvider,
      Provider<GroupMemberListDao> groupMemberListDaoProvider,
      Provider<UCloudDataStore> uCloudDataStoreProvider) {
    this.userStorageProvider = userStorageProvider;
    this.userDaoProvider = userDaoProvider;
    this.userListDaoProvider = userListDaoProvider;
    this.userServiceProvider = userServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.mDiscoverServiceProvider = mDiscoverServiceProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.groupListDaoProvider = groupListDaoProvider;
    this.groupMemberListDaoProvider = groupMemberListDaoProvider;
    this.uCloudDataStoreProvider = uCloudDataStoreProvider;
  }

  /**
   * Only forwards to the constructor, keeping the same argument order. Every provider here has a
   * distinct type, so the compiler rejects any argument that ends up in the wrong position.
   */
  public static MembersInjector<GroupRepository> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserListDao> userListDaoProvider,
      Provider<UserService> userServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<DiscoverService> mDiscoverServiceProvider,
      Provider<GroupDao> groupDaoProvider,
      Provider<GroupListDao> groupListDaoProvider,
      Provider<GroupMemberListDao> groupMemberListDaoProvider,
      Provider<UCloudDataStore> uCloudDataStoreProvider) {
    return new GroupRepository_MembersInjector(
        userStorageProvider,
        userDaoProvider,
        userListDaoProvider,
        userServiceProvider,
        groupServiceProvider,
        mDiscoverServiceProvider,
        groupDaoProvider,
        groupListDaoProvider,
        groupMemberListDaoProvider,
        uCloudDataStoreProvider);
  }

  @Override
  public void injectMembers(GroupRepository instance) {
    // A null instance is rejected with a message before any field write, so no provider is asked
    // for a value in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, with one get() call each. If a provider throws
    // partway through, the fields before it stay set, the rest keep their previous values, and the
    // exception leaves this method.
    instance.userStorage = userStorageProvider.get();
    instance.userDao = userDaoProvider.get();
    instance.userListDao = userListDaoProvider.get();
    instance.userService = userServiceProvider.get();
    instance.groupService = groupServiceProvider.get();
    instance.mDiscoverService = mDiscoverServiceProvider.get();
    instance.groupDao = groupDaoProvider.get();
    instance.groupListDao = groupListDaoProvider.get();
    instance.groupMemberListDao = groupMemberListDaoProvider.get();
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
  }

  /**
   * Sets only this one field, using the provider passed in rather than the stored one. There is no
   * null check: with a null instance the provider is still asked first, and then the field write
   * throws a NullPointerException.
   */
  public static void injectUserStorage(
      GroupRepository instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  /**
   * The other static setters work the same way, one field each. They can be called in any order or
   * more than once, and the last call wins.
   */
  public static void injectUserDao(GroupRepository instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }

  public static void injectUserListDao(
      GroupRepository instance, Provider<UserListDao> userListDaoProvider) {
    instance.userListDao = userListDaoProvider.get();
  }

  public static void injectUserService(
      GroupRepository instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectGroupService(
      GroupRepository instance, Provider<GroupService> groupServiceProvider) {
    instance.groupService = groupServiceProvider.get();
  }

  public static void injectMDiscoverService(
      GroupRepository instance, Provider<DiscoverService> mDiscoverServiceProvider) {
    instance.mDiscoverService = mDiscoverServiceProvider.get();
  }

  public static void injectGroupDao(
      GroupRepository instance, Provider<GroupDao> groupDaoProvider) {
    instance.groupDao = groupDaoProvider.get();
  }

  public static void injectGroupListDao(
      GroupRepository instance, Provider<GroupListDao> groupListDaoProvider) {
    instance.groupListDao = groupListDaoProvider.get();
  }

  public static void injectGroupMemberListDao(
      GroupRepository instance, Provider<GroupMemberListDao> groupMemberListDaoProvider) {
    instance.groupMemberListDao = groupMemberListDaoProvider.get();
  }

  public static void injectUCloudDataStore(
      GroupRepository instance, Provider<UCloudDataStore> uCloudDataStoreProvider) {
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
  }
}

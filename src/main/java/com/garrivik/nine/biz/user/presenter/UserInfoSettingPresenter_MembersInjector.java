/*
 * Writes the three injected fields of UserInfoSettingPresenter from their providers. injectMembers
 * checks for a null target, then assigns the repository, the DAO and the service in that order,
 * querying each provider once per call. The static inject methods set one field each from a
 * provider the caller supplies and skip the null check.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.data.local.dao.UserListDao;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoSettingPresenter_MembersInjector
    implements MembersInjector<UserInfoSettingPresenter> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<UserListDao> userListDaoProvider;
  private final Provider<UserService> mUserServiceProvider;

  public UserInfoSettingPresenter_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserListDao> userListDaoProvider,
      Provider<UserService> mUserServiceProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.userListDaoProvider = userListDaoProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<UserInfoSettingPresenter> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserListDao> userListDaoProvider,
      Provider<UserService> mUserServiceProvider) {
    return new UserInfoSettingPresenter_MembersInjector(
        mUserRepositoryProvider, userListDaoProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(UserInfoSettingPresenter instance) {
    // The check comes first, so no provider is queried for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a later provider throws, the fields already assigned keep their new values and the
    // remaining ones stay as they were.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.userListDao = userListDaoProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUserRepository(
      UserInfoSettingPresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  /**
   * Sets only userListDao; the repository and service fields are left untouched.
   */
  public static void injectUserListDao(
      UserInfoSettingPresenter instance, Provider<UserListDao> userListDaoProvider) {
    instance.userListDao = userListDaoProvider.get();
  }

  public static void injectMUserService(
      UserInfoSettingPresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}

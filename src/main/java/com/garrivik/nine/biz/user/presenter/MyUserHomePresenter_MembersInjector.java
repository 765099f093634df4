/*
 * Fills the repository, service and DAO fields of a MyUserHomePresenter from three providers,
 * either all together through injectMembers or singly through the static methods. The direct
 * writes rely on those fields being package-private in this same package. userStorage is not one
 * of them and is left untouched.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUserHomePresenter_MembersInjector
    implements MembersInjector<MyUserHomePresenter> {
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<UserService> mUserServiceProvider;
  private final Provider<UserDao> mUserDaoProvider;

  public MyUserHomePresenter_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<UserDao> mUserDaoProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mUserDaoProvider = mUserDaoProvider;
  }

  public static MembersInjector<MyUserHomePresenter> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<UserDao> mUserDaoProvider) {
    return new MyUserHomePresenter_MembersInjector(
        mUserRepositoryProvider, mUserServiceProvider, mUserDaoProvider);
  }

  @Override
  public void injectMembers(MyUserHomePresenter instance) {
    // A null instance throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // On every injection the fields are assigned in the order repository, service, DAO, each from
    // its own provider get() call.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mUserDao = mUserDaoProvider.get();
  }

  /**
   * Each static helper sets one field; calling all three gives the same result as injectMembers.
   */
  public static void injectMUserRepository(
      MyUserHomePresenter instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMUserService(
      MyUserHomePresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUserDao(
      MyUserHomePresenter instance, Provider<UserDao> mUserDaoProvider) {
    instance.mUserDao = mUserDaoProvider.get();
  }
}

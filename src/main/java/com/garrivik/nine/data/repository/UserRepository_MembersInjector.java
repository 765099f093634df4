/*
 * Sets userService and userDao, the two injected fields of a UserRepository. injectMembers rejects
 * a null instance, then fills both fields in that order from the providers kept since
 * construction. The two static methods each set one field from a provider passed at the call and
 * skip the null check. Because the fields are written directly, they must stay non-private in this
 * package.
 */
package com.garrivik.nine.data.repository;

import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  public UserRepository_MembersInjector(
      Provider<UserService> userServiceProvider, Provider<UserDao> userDaoProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userDaoProvider = userDaoProvider;
  }

  public static MembersInjector<UserRepository> create(
      Provider<UserService> userServiceProvider, Provider<UserDao> userDaoProvider) {
    return new UserRepository_MembersInjector(userServiceProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.userDao = userDaoProvider.get();
  }

  public static void injectUserService(
      UserRepository instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectUserDao(UserRepository instance, Provider<UserDao> userDaoProvider) {
    instance.userDao = userDaoProvider.get();
  }
}

/*
 * Sets newFriendDao, the single injected field of a NewFriendRepository. injectMembers uses the
 * provider stored at construction and rejects a null target. The static injectNewFriendDao takes
 * its provider as an argument and has no null check, so a null instance fails on the field write.
 */
package com.garrivik.nine.data.repository;

import com.garrivik.nine.data.local.dao.NewFriendDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFriendRepository_MembersInjector
    implements MembersInjector<NewFriendRepository> {
  private final Provider<NewFriendDao> newFriendDaoProvider;

  public NewFriendRepository_MembersInjector(Provider<NewFriendDao> newFriendDaoProvider) {
    this.newFriendDaoProvider = newFriendDaoProvider;
  }

  public static MembersInjector<NewFriendRepository> create(
      Provider<NewFriendDao> newFriendDaoProvider) {
    return new NewFriendRepository_MembersInjector(newFriendDaoProvider);
  }

  @Override
  public void injectMembers(NewFriendRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.newFriendDao = newFriendDaoProvider.get();
  }

  public static void injectNewFriendDao(
      NewFriendRepository instance, Provider<NewFriendDao> newFriendDaoProvider) {
    instance.newFriendDao = newFriendDaoProvider.get();
  }
}

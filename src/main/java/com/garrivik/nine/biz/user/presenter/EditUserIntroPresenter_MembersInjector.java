/*
 * Fills the three injected fields of an EditUserIntroPresenter from their providers, either all at
 * once through injectMembers or one at a time through the static inject methods. It assigns the
 * fields directly, which works only because they are package-private and this class sits in the
 * same package; making them private would break these assignments.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.data.local.dao.UserDao;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserIntroPresenter_MembersInjector
    implements MembersInjector<EditUserIntroPresenter> {
  private final Provider<UserService> mUserServiceProvider;
  private final Provider<UCloudDataStore> mUCloudDataStoreProvider;
  private final Provider<UserDao> mUserDaoProvider;

  public EditUserIntroPresenter_MembersInjector(
      Provider<UserService> mUserServiceProvider,
      Provider<UCloudDataStore> mUCloudDataStoreProvider,
      Provider<UserDao> mUserDaoProvider) {
    this.mUserServiceProvider = mUserServiceProvider;
    this.mUCloudDataStoreProvider = mUCloudDataStoreProvider;
    this.mUserDaoProvider = mUserDaoProvider;
  }

  public static MembersInjector<EditUserIntroPresenter> create(
      Provider<UserService> mUserServiceProvider,
      Provider<UCloudDataStore> mUCloudDataStoreProvider,
      Provider<UserDao> mUserDaoProvider) {
    return new EditUserIntroPresenter_MembersInjector(
        mUserServiceProvider, mUCloudDataStoreProvider, mUserDaoProvider);
  }

  @Override
  public void injectMembers(EditUserIntroPresenter instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // On every injection each field is assigned from a fresh provider get() call, in the order
    // service, data store, DAO.
    instance.mUserService = mUserServiceProvider.get();
    instance.mUCloudDataStore = mUCloudDataStoreProvider.get();
    instance.mUserDao = mUserDaoProvider.get();
  }

  /**
   * Each static inject method sets just one field and leaves the others unchanged.
   */
  public static void injectMUserService(
      EditUserIntroPresenter instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUCloudDataStore(
      EditUserIntroPresenter instance, Provider<UCloudDataStore> mUCloudDataStoreProvider) {
    instance.mUCloudDataStore = mUCloudDataStoreProvider.get();
  }

  public static void injectMUserDao(
      EditUserIntroPresenter instance, Provider<UserDao> mUserDaoProvider) {
    instance.mUserDao = mUserDaoProvider.get();
  }
}

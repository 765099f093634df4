/*
 * Holds one provider for each @Inject field of MainActivity and copies a get() from each into the
 * activity's package-visible fields, which is why those fields are not private. The static
 * injectM* methods set a single field from a given provider without building an injector.
 */
package com.garrivik.nine.biz.main.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.main.presenter.MainPresenter;
import com.garrivik.nine.data.net.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mUserStorage, mPresenter, mUserService on a MainActivity,
 * in the order the component passes the providers.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Whether get() returns a shared instance or a new one depends on the provider passed in, not on
   * this class.
   */
  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<UserService> mUserServiceProvider;

  public MainActivity_MembersInjector(
      Provider<UserStorage> mUserStorageProvider,
      Provider<MainPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    this.mUserStorageProvider = mUserStorageProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * Does the same as the constructor, offered as a static factory.
   */
  public static MembersInjector<MainActivity> create(
      Provider<UserStorage> mUserStorageProvider,
      Provider<MainPresenter> mPresenterProvider,
      Provider<UserService> mUserServiceProvider) {
    return new MainActivity_MembersInjector(mUserStorageProvider, mPresenterProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order storage, presenter, service. If a provider throws, the fields
    // after it stay unset.
    instance.mUserStorage = mUserStorageProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMUserStorage(MainActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMPresenter(MainActivity instance, Provider<MainPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserService(MainActivity instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}

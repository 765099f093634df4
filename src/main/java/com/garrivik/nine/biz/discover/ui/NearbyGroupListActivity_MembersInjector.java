/*
 * A Dagger members injector for NearbyGroupListActivity that sets its @Inject fields mPresenter
 * and mUserStorage from two providers. injectMembers does both after a null check. The static
 * helpers each assign one field from a provider supplied per call.
 */
package com.garrivik.nine.biz.discover.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.presenter.NearbyGroupListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyGroupListActivity_MembersInjector implements MembersInjector<NearbyGroupListActivity> {
  private final Provider<NearbyGroupListPresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public NearbyGroupListActivity_MembersInjector(
      Provider<NearbyGroupListPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<NearbyGroupListActivity> create(
      Provider<NearbyGroupListPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new NearbyGroupListActivity_MembersInjector(mPresenterProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(NearbyGroupListActivity instance) {
    // A null activity fails fast with a NullPointerException that states the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on every injection. The scope behind each provider decides whether
    // instances are shared.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  public static void injectMPresenter(
      NearbyGroupListActivity instance, Provider<NearbyGroupListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mUserStorage and leaves mPresenter unchanged.
   */
  public static void injectMUserStorage(
      NearbyGroupListActivity instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}

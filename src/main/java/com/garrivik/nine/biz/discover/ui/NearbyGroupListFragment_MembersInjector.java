/*
 * A Dagger members injector for NearbyGroupListFragment that fills mPresenter and mUserStorage
 * from the providers it holds. injectMembers sets both after a null check. Each static helper
 * assigns a single field from a provider passed in per call.
 */
package com.garrivik.nine.biz.discover.ui;

import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.presenter.NearbyGroupListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyGroupListFragment_MembersInjector implements MembersInjector<NearbyGroupListFragment> {
  private final Provider<NearbyGroupListPresenter> mPresenterProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  public NearbyGroupListFragment_MembersInjector(
      Provider<NearbyGroupListPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserStorageProvider = mUserStorageProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<NearbyGroupListFragment> create(
      Provider<NearbyGroupListPresenter> mPresenterProvider,
      Provider<UserStorage> mUserStorageProvider) {
    return new NearbyGroupListFragment_MembersInjector(mPresenterProvider, mUserStorageProvider);
  }

  @Override
  public void injectMembers(NearbyGroupListFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection. Sharing of the presenter or UserStorage depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserStorage = mUserStorageProvider.get();
  }

  /**
   * Sets only mPresenter and leaves mUserStorage unchanged.
   */
  public static void injectMPresenter(
      NearbyGroupListFragment instance, Provider<NearbyGroupListPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserStorage(
      NearbyGroupListFragment instance, Provider<UserStorage> mUserStorageProvider) {
    instance.mUserStorage = mUserStorageProvider.get();
  }
}

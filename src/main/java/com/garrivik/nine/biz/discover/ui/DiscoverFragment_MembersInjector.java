/*
 * Gives DiscoverFragment its two presenters from Dagger providers: injectMembers sets both in one
 * call, while the static methods set one field each.
 */
package com.garrivik.nine.biz.discover.ui;

import com.garrivik.nine.biz.discover.presenter.DiscoverPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector
    implements MembersInjector<DiscoverFragment> {
  private final Provider<DiscoverPresenter> mPresenterProvider;

  private final Provider<AdCommonPresenter> mAdCommonPresenterProvider;

  public DiscoverFragment_MembersInjector(
      Provider<DiscoverPresenter> mPresenterProvider,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdCommonPresenterProvider = mAdCommonPresenterProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<DiscoverPresenter> mPresenterProvider,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider) {
    return new DiscoverFragment_MembersInjector(
        mPresenterProvider, mAdCommonPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // A null fragment fails with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The page presenter is assigned before the ad presenter, each from its own provider's get().
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdCommonPresenter = mAdCommonPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and does no null check, so a null instance fails on the assignment.
   */
  public static void injectMPresenter(
      DiscoverFragment instance, Provider<DiscoverPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same as above, for mAdCommonPresenter alone.
   */
  public static void injectMAdCommonPresenter(
      DiscoverFragment instance, Provider<AdCommonPresenter> mAdCommonPresenterProvider) {
    instance.mAdCommonPresenter = mAdCommonPresenterProvider.get();
  }
}

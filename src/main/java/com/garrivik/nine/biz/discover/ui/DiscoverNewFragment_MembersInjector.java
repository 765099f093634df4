/*
 * A Dagger members injector that fills DiscoverNewFragment's two @Inject fields, mPresenter and
 * mAdCommonPresenter, from the providers passed to its constructor or to create. injectMembers
 * checks for null, then sets both fields in one call. The two static methods each set a single
 * field from a provider given per call.
 */
package com.garrivik.nine.biz.discover.ui;

import com.garrivik.nine.biz.discover.presenter.DiscoverNewPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverNewFragment_MembersInjector implements MembersInjector<DiscoverNewFragment> {
  private final Provider<DiscoverNewPresenter> mPresenterProvider;

  private final Provider<AdCommonPresenter> mAdCommonPresenterProvider;

  public DiscoverNewFragment_MembersInjector(
      Provider<DiscoverNewPresenter> mPresenterProvider,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdCommonPresenterProvider = mAdCommonPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with these two providers.
   */
  public static MembersInjector<DiscoverNewFragment> create(
      Provider<DiscoverNewPresenter> mPresenterProvider,
      Provider<AdCommonPresenter> mAdCommonPresenterProvider) {
    return new DiscoverNewFragment_MembersInjector(mPresenterProvider, mAdCommonPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoverNewFragment instance) {
    // Rejects null up front, so the failure names its cause instead of surfacing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again. Whether two fragments share a presenter therefore
    // depends on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdCommonPresenter = mAdCommonPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves mAdCommonPresenter as it is.
   */
  public static void injectMPresenter(
      DiscoverNewFragment instance, Provider<DiscoverNewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdCommonPresenter(
      DiscoverNewFragment instance, Provider<AdCommonPresenter> mAdCommonPresenterProvider) {
    instance.mAdCommonPresenter = mAdCommonPresenterProvider.get();
  }
}

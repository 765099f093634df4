/*
 * Fills AllVideoActivity's mPresenter from a Dagger provider, either for the whole instance
 * through injectMembers or by the static per-field method.
 */
package com.garrivik.nine.biz.discover.ui;

import com.garrivik.nine.biz.discover.presenter.AllVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllVideoActivity_MembersInjector
    implements MembersInjector<AllVideoActivity> {
  private final Provider<AllVideoPresenter> mPresenterProvider;

  public AllVideoActivity_MembersInjector(
      Provider<AllVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllVideoActivity> create(
      Provider<AllVideoPresenter> mPresenterProvider) {
    return new AllVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllVideoActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance.
   */
  public static void injectMPresenter(
      AllVideoActivity instance, Provider<AllVideoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

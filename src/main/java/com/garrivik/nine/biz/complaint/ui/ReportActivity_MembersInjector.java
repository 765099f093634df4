/*
 * Sets ReportActivity's injected presenter from a provider; the static helper does the same for a
 * single instance.
 */
package com.garrivik.nine.biz.complaint.ui;

import com.garrivik.nine.biz.complaint.presenter.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportPresenter> mPresenterProvider;

  public ReportActivity_MembersInjector(Provider<ReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ReportPresenter> mPresenterProvider) {
    return new ReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With ReportPresenter_Factory behind the provider, each injection builds a new presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on the instance.
   */
  public static void injectMPresenter(
      ReportActivity instance, Provider<ReportPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

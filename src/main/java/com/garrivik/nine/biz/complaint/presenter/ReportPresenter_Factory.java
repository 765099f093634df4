/*
 * Dagger factory that builds a new ReportPresenter on every get call. It passes the ReportView
 * from its provider to the constructor, then fills the injected fields through the members
 * injector.
 */
package com.garrivik.nine.biz.complaint.presenter;

import com.garrivik.nine.biz.complaint.view.ReportView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> reportPresenterMembersInjector;
  private final Provider<ReportView> viewProvider;

  public ReportPresenter_Factory(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector,
      Provider<ReportView> viewProvider) {
    this.reportPresenterMembersInjector = reportPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReportPresenter get() {
    // Field injection runs after construction, so the presenter's service fields stay null until
    // injectMembers returns it.
    return MembersInjectors.injectMembers(
        reportPresenterMembersInjector, new ReportPresenter(viewProvider.get()));
  }

  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> reportPresenterMembersInjector,
      Provider<ReportView> viewProvider) {
    return new ReportPresenter_Factory(reportPresenterMembersInjector, viewProvider);
  }
}

/*
 * Dagger factory for ReportView that reads the view from ComplaintModule on each get call and
 * caches nothing.
 */
package com.garrivik.nine.biz.complaint.di;

import com.garrivik.nine.biz.complaint.view.ReportView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintModule_ProvideSelectComplaintReasonViewFactory implements Factory<ReportView> {
  private final ComplaintModule module;

  public ComplaintModule_ProvideSelectComplaintReasonViewFactory(ComplaintModule module) {
    this.module = module;
  }

  /**
   * If the module was built with the EditComplaintContentView constructor, the view is null and
   * checkNotNull throws a NullPointerException.
   */
  @Override
  public ReportView get() {
    return Preconditions.checkNotNull(
        module.provideSelectComplaintReasonView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportView> create(ComplaintModule module) {
    return new ComplaintModule_ProvideSelectComplaintReasonViewFactory(module);
  }
}

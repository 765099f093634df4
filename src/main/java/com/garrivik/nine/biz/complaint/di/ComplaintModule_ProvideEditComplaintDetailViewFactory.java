/*
 * Dagger factory for EditComplaintContentView that asks ComplaintModule for the view on every get
 * call and caches nothing.
 */
package com.garrivik.nine.biz.complaint.di;

import com.garrivik.nine.biz.complaint.view.EditComplaintContentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComplaintModule_ProvideEditComplaintDetailViewFactory implements Factory<EditComplaintContentView> {
  private final ComplaintModule module;

  public ComplaintModule_ProvideEditComplaintDetailViewFactory(ComplaintModule module) {
    this.module = module;
  }

  /**
   * A module built with the ReportView constructor returns null here, so checkNotNull throws a
   * NullPointerException with this message.
   */
  @Override
  public EditComplaintContentView get() {
    return Preconditions.checkNotNull(
        module.provideEditComplaintDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditComplaintContentView> create(ComplaintModule module) {
    return new ComplaintModule_ProvideEditComplaintDetailViewFactory(module);
  }
}

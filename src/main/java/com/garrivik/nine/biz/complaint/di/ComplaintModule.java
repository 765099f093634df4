/*
 * Dagger module that hands the current screen to the complaint bindings. Each constructor fills
 * only one view field, so the provider for the other view returns null.
 */
package com.garrivik.nine.biz.complaint.di;

import com.garrivik.nine.biz.complaint.view.EditComplaintContentView;
import com.garrivik.nine.biz.complaint.view.ReportView;

import dagger.Provides;

@dagger.Module
public class ComplaintModule {
    private ReportView mReportView;
    private EditComplaintContentView mEditComplaintContentView;

    public ComplaintModule(ReportView view) {
        this.mReportView = view;
    }

    public ComplaintModule(EditComplaintContentView view) {
        this.mEditComplaintContentView = view;
    }

    /**
     * Gives a non-null view only when the module was built with the ReportView constructor.
     */
    @Provides
    public ReportView provideSelectComplaintReasonView() {
        return mReportView;
    }

    @Provides
    public EditComplaintContentView provideEditComplaintDetailView() {
        return mEditComplaintContentView;
    }
}

/*
 * Dagger subcomponent that injects the two complaint screens, each built with a ComplaintModule
 * that wraps that screen as its view.
 */
package com.garrivik.nine.biz.complaint.di;

import com.garrivik.nine.biz.complaint.ui.EditComplaintContentActivity;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {ComplaintModule.class})
public interface ComplaintComponent {
    void inject(ReportActivity activity);

    void inject(EditComplaintContentActivity activity);
}

/*
 * Screen callbacks for editing complaint content: toggle the progress indicator and finish the
 * screen's affinity.
 */
package com.garrivik.nine.biz.complaint.view;

public interface EditComplaintContentView {
    void finishAffinity();
    void showProgress(boolean isShow);
}

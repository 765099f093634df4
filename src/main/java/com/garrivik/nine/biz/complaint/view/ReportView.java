/*
 * Screen callbacks for the report screen: toggle the progress indicator and finish the screen.
 */
package com.garrivik.nine.biz.complaint.view;

public interface ReportView {
    void showProgress(boolean isShow);
    void finish();
}

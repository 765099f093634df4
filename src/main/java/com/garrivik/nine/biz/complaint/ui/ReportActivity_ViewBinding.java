/*
 * Binds ReportActivity's title bar, reason group, image count label and image grid from the
 * layout, and unbind nulls them again. No click listeners are bound here, because ReportActivity
 * sets its own in code.
 */
package com.garrivik.nine.biz.complaint.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.widget.UnscrollableGridView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // The window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so activity_report must
    // contain all four views.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRgReportReason = Utils.findRequiredViewAsType(source, R.id.rg_report_reason, "field 'mRgReportReason'", RadioGroup.class);
    target.mTvImageNum = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'mTvImageNum'", TextView.class);
    target.mGvReportImage = Utils.findRequiredViewAsType(source, R.id.gv_report_image, "field 'mGvReportImage'", UnscrollableGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRgReportReason = null;
    target.mTvImageNum = null;
    target.mGvReportImage = null;
  }
}

/*
 * Binds EditComplaintContentActivity's image grid and text field from the layout and routes
 * confirm button clicks to confirm; unbind clears these references and the listener.
 */
package com.garrivik.nine.biz.complaint.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.UnscrollableGridView;

public class EditComplaintContentActivity_ViewBinding implements Unbinder {
  private EditComplaintContentActivity target;

  private View view2131296380;

  @UiThread
  public EditComplaintContentActivity_ViewBinding(EditComplaintContentActivity target) {
    // The window's decor view is the root searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditComplaintContentActivity_ViewBinding(final EditComplaintContentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain both views.
    target.mGvComplaintImage = Utils.findRequiredViewAsType(source, R.id.gv_report_image, "field 'mGvComplaintImage'", UnscrollableGridView.class);
    target.mEtComplaintContent = Utils.findRequiredViewAsType(source, R.id.et_complaint_content, "field 'mEtComplaintContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    view2131296380 = view;
    // The debouncing listener ignores a click that comes too soon after another, so a fast double
    // tap does not run confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditComplaintContentActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvComplaintImage = null;
    target.mEtComplaintContent = null;

    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}

/*
 * Binds EditGroupBriefActivity's views. It looks up the brief text field and the confirm button,
 * wires the button to confirm(), and unbind() clears both so the activity stops holding them. The
 * one-argument constructor searches the window's decor view.
 */
package com.garrivik.nine.biz.group.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class EditGroupBriefActivity_ViewBinding implements Unbinder {
  private EditGroupBriefActivity target;

  private View btnConfirmView;

  @UiThread
  public EditGroupBriefActivity_ViewBinding(EditGroupBriefActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGroupBriefActivity_ViewBinding(EditGroupBriefActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing, or of another type, throws when binding.
    target.mEtGroupBrief = Utils.findRequiredViewAsType(source, R.id.et_group_brief, "field 'mEtGroupBrief'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    btnConfirmView = view;
    // Debouncing drops rapid repeat taps, so one double tap does not run confirm() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGroupBriefActivity target = this.target;
    // target is nulled on the first unbind, so a second call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtGroupBrief = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}

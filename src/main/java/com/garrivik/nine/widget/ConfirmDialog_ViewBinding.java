/*
 * Binds ConfirmDialog's four text views and wires the cancel view's click to cancel(), and undoes
 * both on unbind. The cancel view is both a field and a click target, so it is found once, cast,
 * and remembered here so its listener can be cleared later.
 */
package com.garrivik.nine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
  private ConfirmDialog target;

  private View tvCancelView;

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    // The window's decor view is the search root, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'mTvReminder'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    // Casts the view already found instead of looking it up again, and throws if it is not a
    // TextView.
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.mTvTitle = null;
    target.mTvReminder = null;
    target.mTvConfirm = null;
    target.mTvCancel = null;

    // Clears whatever listener the view holds at that moment, including one set by show2.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}

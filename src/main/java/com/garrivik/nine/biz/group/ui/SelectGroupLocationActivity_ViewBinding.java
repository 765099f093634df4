/*
 * Binds SelectGroupLocationActivity's location text view and wires two tap handlers: the location
 * text calls searchLocation and the next-step button calls nextStep. Each required id must be
 * found under the root view, or construction fails. unbind nulls the bound field, removes both
 * listeners, and throws if called a second time.
 */
package com.garrivik.nine.biz.group.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class SelectGroupLocationActivity_ViewBinding implements Unbinder {
  private SelectGroupLocationActivity target;

  private View view2131297420;

  private View view2131296381;

  @UiThread
  public SelectGroupLocationActivity_ViewBinding(SelectGroupLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupLocationActivity_ViewBinding(final SelectGroupLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // The location text is both a field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'searchLocation'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchLocation();
      }
    });
    // The next-step button is only a click target with no field on the activity, so only its view
    // is kept, for removing the listener later.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'nextStep'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupLocationActivity target = this.target;
    // Clearing target before the views are touched makes repeated unbinding fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLocation = null;

    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}

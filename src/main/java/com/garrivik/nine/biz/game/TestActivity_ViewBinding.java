/*
 * Looks up the four views TestActivity declares with @BindView in the activity's window and
 * assigns them to its fields. unbind clears those fields again and can run only once per binding.
 */
package com.garrivik.nine.biz.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'start'", Button.class);
    target.add_btn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'add_btn'", Button.class);
    target.exit_btn = Utils.findRequiredViewAsType(source, R.id.exit_btn, "field 'exit_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call is rejected even if nulling the fields below
    // fails.
    this.target = null;

    target.recycler_view = null;
    target.start = null;
    target.add_btn = null;
    target.exit_btn = null;
  }
}

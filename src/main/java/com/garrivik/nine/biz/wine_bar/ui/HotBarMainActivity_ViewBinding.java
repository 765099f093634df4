/*
 * Finds HotBarMainActivity's three tab widgets and its back container by id and assigns them to
 * its fields; unbind sets them back to null.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.TopTabWidgt;

public class HotBarMainActivity_ViewBinding implements Unbinder {
  private HotBarMainActivity target;

  @UiThread
  public HotBarMainActivity_ViewBinding(HotBarMainActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotBarMainActivity_ViewBinding(HotBarMainActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time, with the quoted field description, if its id is missing or
    // holds a view of another class.
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", TopTabWidgt.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", TopTabWidgt.class);
    target.partner = Utils.findRequiredViewAsType(source, R.id.partner, "field 'partner'", TopTabWidgt.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBarMainActivity target = this.target;
    // target is nulled first, so a second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot = null;
    target.like = null;
    target.partner = null;
    target.back = null;
  }
}

/*
 * Binds the tab icon, label and unread marker of a BottomTabWidgt to its fields, and clears them
 * again on unbind. Each view is looked up once by id at construction, and unbind must not be
 * called twice.
 */
package com.garrivik.nine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class BottomTabWidgt_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run; any later unbind then throws.
   */
  private BottomTabWidgt target;

  @UiThread
  public BottomTabWidgt_ViewBinding(BottomTabWidgt target) {
    // The widget is its own search root, since the bound views are its children.
    this(target, target);
  }

  @UiThread
  public BottomTabWidgt_ViewBinding(BottomTabWidgt target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class.
    target.mIvTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'mIvTab'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'mTvText'", TextView.class);
    target.mViewUnread = Utils.findRequiredViewAsType(source, R.id.view_unread, "field 'mViewUnread'", UnreadWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomTabWidgt target = this.target;
    // A repeated unbind throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTab = null;
    target.mTvText = null;
    target.mViewUnread = null;
  }
}

/*
 * Binds the widget's single name TextView by id and releases it on unbind, which throws if it is
 * called twice.
 */
package com.garrivik.nine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CommentReplierWidget_ViewBinding implements Unbinder {
  private CommentReplierWidget target;

  @UiThread
  public CommentReplierWidget_ViewBinding(CommentReplierWidget target) {
    // The widget itself is the root searched for the id.
    this(target, target);
  }

  @UiThread
  public CommentReplierWidget_ViewBinding(CommentReplierWidget target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view there is not a TextView.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.view_user_name, "field 'mTvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentReplierWidget target = this.target;
    // A repeated unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
  }
}

/*
 * Connects TitleBar's ten view fields to the views with matching ids under a source view, and
 * unbind sets them back to null. The one-argument constructor uses the TitleBar itself as the
 * source, which matches ButterKnife.bind(this, this) in TitleBar. Both binding and unbinding are
 * marked for the UI thread.
 */
package com.garrivik.nine.base.base_title_bar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.UnreadWidget;

public class TitleBar_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so that a second unbind can be detected.
   */
  private TitleBar target;

  @UiThread
  public TitleBar_ViewBinding(TitleBar target) {
    this(target, target);
  }

  @UiThread
  public TitleBar_ViewBinding(TitleBar target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source or the
    // view has another type, so the layout must contain all ten ids.
    target.mRlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlLeft'", RelativeLayout.class);
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
    target.mLlLeftExtra = Utils.findRequiredViewAsType(source, R.id.ll_left_extra, "field 'mLlLeftExtra'", LinearLayout.class);
    target.mLlRightExtra = Utils.findRequiredViewAsType(source, R.id.ll_right_extra, "field 'mLlRightExtra'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mViewUnread = Utils.findRequiredViewAsType(source, R.id.view_unread, "field 'mViewUnread'", UnreadWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBar target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlLeft = null;
    target.mRlRight = null;
    target.mLlLeftExtra = null;
    target.mLlRightExtra = null;
    target.mTvTitle = null;
    target.mIvLeft = null;
    target.mTvLeft = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mViewUnread = null;
  }
}

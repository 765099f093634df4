/*
 * Binds views from an OpenUrlActivity layout to the activity's fields and later clears them. One
 * constructor looks views up under the activity window's decor view, the other under a root it is
 * given. Each lookup must find a view of the stated type or it fails. unbind may run only once,
 * and afterwards every bound field is null.
 */
package com.garrivik.nine.biz.discover.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class OpenUrlActivity_ViewBinding implements Unbinder {
  private OpenUrlActivity target;

  @UiThread
  public OpenUrlActivity_ViewBinding(OpenUrlActivity target) {
    // The decor view is used as the lookup root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenUrlActivity_ViewBinding(OpenUrlActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'mTitleBar'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mWbView = Utils.findRequiredViewAsType(source, R.id.wb_view, "field 'mWbView'", WebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenUrlActivity target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvBack = null;
    target.mIvClose = null;
    target.mWbView = null;
    target.mTvTitle = null;
  }
}

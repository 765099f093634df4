/*
 * Binds the activity's RecyclerView and refresh layout fields from its view tree and clears them
 * again on unbind.
 */
package com.garrivik.nine.biz.discover.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class AllVideoActivity_ViewBinding implements Unbinder {
  private AllVideoActivity target;

  @UiThread
  public AllVideoActivity_ViewBinding(AllVideoActivity target) {
    // With no source given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllVideoActivity_ViewBinding(AllVideoActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes the lookup throw, naming the field in the
    // message.
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", RecyclerView.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllVideoActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVideoList = null;
    target.mViewRefresh = null;
  }
}

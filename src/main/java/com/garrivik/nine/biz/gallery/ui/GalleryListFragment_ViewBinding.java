/*
 * Looks up the fragment's refresh layout and list inside its inflated view, and stores them in the
 * @BindView fields. unbind clears those fields again and can run only once.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class GalleryListFragment_ViewBinding implements Unbinder {
  private GalleryListFragment target;

  @UiThread
  public GalleryListFragment_ViewBinding(GalleryListFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here instead of leaving a null field.
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryListFragment target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the fragment holds no views, so any later use of these fields sees null.
    target.mViewRefresh = null;
    target.mRecyclerView = null;
  }
}

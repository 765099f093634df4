/*
 * Connects the fragment's two view fields to views found by id under the source view. unbind
 * clears them again, and after that this binding cannot be used.
 */
package com.garrivik.nine.biz.episode.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class AllEpisodeFragment_ViewBinding implements Unbinder {
  private AllEpisodeFragment target;

  @UiThread
  public AllEpisodeFragment_ViewBinding(AllEpisodeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.mRvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", RecyclerView.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEpisodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a second unbind reaches the IllegalStateException above.
    this.target = null;

    target.mRvVideoList = null;
    target.mViewRefresh = null;
  }
}

/*
 * Wires DiscoverFragment's views from a given source view: eight fields are looked up and cast,
 * and three of them also route clicks to onViewClicked. The three clickable views are kept in
 * their own fields so unbind can remove their listeners after the fragment's fields are nulled.
 * Lookups throw when a view is absent or of the wrong type.
 */
package com.garrivik.nine.biz.discover.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Clickable views, held only so unbind can detach their listeners.
   */
  private View tvViewAllGroupView;

  private View tvViewAllVideoView;

  private View rvRecommendVideoListView;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first so the same view can both be cast into the field and get a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_view_all_group, "field 'mTvViewAllGroup' and method 'onViewClicked'");
    target.mTvViewAllGroup = Utils.castView(view, R.id.tv_view_all_group, "field 'mTvViewAllGroup'", TextView.class);
    tvViewAllGroupView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then passes the view
    // on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvRecommendGroupList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_group_list, "field 'mRvRecommendGroupList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_all_video, "field 'mTvViewAllVideo' and method 'onViewClicked'");
    target.mTvViewAllVideo = Utils.castView(view, R.id.tv_view_all_video, "field 'mTvViewAllVideo'", TextView.class);
    tvViewAllVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recommended episode list is also made clickable and routed to the same handler.
    view = Utils.findRequiredView(source, R.id.rv_recommend_video_list, "field 'mRvRecommendVideoList' and method 'onViewClicked'");
    target.mRvRecommendVideoList = Utils.castView(view, R.id.rv_recommend_video_list, "field 'mRvRecommendVideoList'", RecyclerView.class);
    rvRecommendVideoListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'mRlAd'", RelativeLayout.class);
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvViewAllGroup = null;
    target.mRvRecommendGroupList = null;
    target.mTvViewAllVideo = null;
    target.mRvRecommendVideoList = null;
    target.mViewRefresh = null;
    target.mRlAd = null;
    target.mIvAd = null;
    target.mIvClose = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment through
    // the click callbacks.
    tvViewAllGroupView.setOnClickListener(null);
    tvViewAllGroupView = null;
    tvViewAllVideoView.setOnClickListener(null);
    tvViewAllVideoView = null;
    rvRecommendVideoListView.setOnClickListener(null);
    rvRecommendVideoListView = null;
  }
}

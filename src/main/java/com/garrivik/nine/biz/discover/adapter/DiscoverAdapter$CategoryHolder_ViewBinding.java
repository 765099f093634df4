/*
 * Connects a DiscoverAdapter.CategoryHolder to the views of its item layout and later detaches
 * them. The constructor finds eight views by id in the source view and stores each one in a
 * package-visible field of the holder. unbind nulls the same fields so the holder no longer
 * references the views, and it may run at most once per binding.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class DiscoverAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.CategoryHolder target;

  @UiThread
  public DiscoverAdapter$CategoryHolder_ViewBinding(DiscoverAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another class, so
    // the layout must contain all eight ids.
    target.mRlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'mRlAd'", RelativeLayout.class);
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    target.mTvGallery = Utils.findRequiredViewAsType(source, R.id.tv_gallery, "field 'mTvGallery'", TextView.class);
    target.mTvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more, "field 'mTvShowMore'", TextView.class);
    target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverAdapter.CategoryHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlAd = null;
    target.mIvAd = null;
    target.mIvClose = null;
    target.mTvGroup = null;
    target.mTvShop = null;
    target.mTvGallery = null;
    target.mTvShowMore = null;
    target.mTvVideo = null;
  }
}

/*
 * Fills a HeadViewHolder with the header row's eight views: the clickable header container, cover
 * image, title, episode number, synopsis, and the ad block with its image and close button. The
 * constructor resolves each view by id from the source view and assigns it straight into the
 * holder's package-visible field. unbind reverses this, nulling the same fields so the holder
 * stops pointing at the view tree.
 */
package com.garrivik.nine.biz.discover.adapter;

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

public class VideoDetailAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.HeadViewHolder target;

  @UiThread
  public VideoDetailAdapter$HeadViewHolder_ViewBinding(VideoDetailAdapter.HeadViewHolder target,
      View source) {
    // target is kept so that unbind can reach the holder, and it is the only state this object
    // holds.
    this.target = target;

    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    target.mIvVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mIvVideoCover'", ImageView.class);
    target.mTvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'mTvVideoName'", TextView.class);
    target.mTvNumEpisode = Utils.findRequiredViewAsType(source, R.id.tv_num_episode, "field 'mTvNumEpisode'", TextView.class);
    target.mTvContentDetail = Utils.findRequiredViewAsType(source, R.id.tv_content_detail, "field 'mTvContentDetail'", TextView.class);
    target.mRlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'mRlAd'", RelativeLayout.class);
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.HeadViewHolder target = this.target;
    // A null target marks a binding already released, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlHeader = null;
    target.mIvVideoCover = null;
    target.mTvVideoName = null;
    target.mTvNumEpisode = null;
    target.mTvContentDetail = null;
    target.mRlAd = null;
    target.mIvAd = null;
    target.mIvClose = null;
  }
}

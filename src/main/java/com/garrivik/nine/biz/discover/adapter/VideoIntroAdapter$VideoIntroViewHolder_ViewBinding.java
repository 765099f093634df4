/*
 * Binds a VideoIntroViewHolder's cover image, episode-number text and intro text by finding each
 * id in the item view and casting it. unbind nulls all three fields and clears the target.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class VideoIntroAdapter$VideoIntroViewHolder_ViewBinding implements Unbinder {
  private VideoIntroAdapter.VideoIntroViewHolder target;

  @UiThread
  public VideoIntroAdapter$VideoIntroViewHolder_ViewBinding(
      VideoIntroAdapter.VideoIntroViewHolder target, View source) {
    this.target = target;

    // The holder's constructor resizes mIvVideoCover right after binding, so this lookup must
    // succeed first.
    target.mIvVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mIvVideoCover'", ImageView.class);
    target.mTvNumEpisode = Utils.findRequiredViewAsType(source, R.id.tv_num_episode, "field 'mTvNumEpisode'", TextView.class);
    target.mTvVideoIntro = Utils.findRequiredViewAsType(source, R.id.tv_video_intro, "field 'mTvVideoIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoIntroAdapter.VideoIntroViewHolder target = this.target;
    // Once target is null, a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvVideoCover = null;
    target.mTvNumEpisode = null;
    target.mTvVideoIntro = null;
  }
}

/*
 * Wires VideoPlayerActivity's annotated fields to views looked up by id, attaches its back click
 * handler, and undoes both on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches any given root. unbind can succeed only once.
 */
package com.garrivik.nine.biz.video_player.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.garrivik.nine.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  /**
   * Holds the back button so that unbind can detach its click listener.
   */
  private View view2131296661;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // If a view is missing from source or has the wrong type, this throws instead of leaving the
    // field null.
    target.mSimpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mSimpleExoPlayerView'", SimpleExoPlayerView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", MaterialProgressBar.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296661 = view;
    // The debouncing listener keeps rapid repeated taps from each calling back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleExoPlayerView = null;
    target.mRlTop = null;
    target.mPbLoading = null;
    target.iv_download = null;

    view2131296661.setOnClickListener(null);
    view2131296661 = null;
  }
}

/*
 * Binds VideoPreviewActivity's views and click handlers, and undoes this on unbind. The
 * constructor looks up the player view, the empty cover and the action frame as required views. It
 * then wires the cancel and accept buttons to the activity's handlers through debouncing
 * listeners, which drop a rapid repeated tap. unbind may run only once: it clears the activity
 * fields and detaches both listeners.
 */
package com.garrivik.nine.biz.video_record.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.garrivik.nine.R;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  /**
   * Cancel button, kept so unbind can detach its listener.
   */
  private View view2131296665;

  /**
   * Accept button, kept so unbind can detach its listener.
   */
  private View view2131296655;

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", SimpleExoPlayerView.class);
    target.mEmptyCover = Utils.findRequiredView(source, R.id.empty_cover, "field 'mEmptyCover'");
    target.mFlUserAction = Utils.findRequiredViewAsType(source, R.id.fl_user_action, "field 'mFlUserAction'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onCancelVideo'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_accept, "method 'onAcceptVideo'");
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAcceptVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayerView = null;
    target.mEmptyCover = null;
    target.mFlUserAction = null;

    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
  }
}

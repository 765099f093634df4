/*
 * Connects a VideoDetailActivity to the views of its layout. The constructor looks up each
 * required view by id under a root view, stores it in the activity's fields, and sends clicks on
 * four of those views to the activity's single onViewClicked handler. It also keeps its own
 * references to those four clicked views so that unbind can later detach their listeners. unbind
 * clears every field it set on the activity and may run only once per binding.
 */
package com.garrivik.nine.biz.episode.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private VideoDetailActivity target;

  /**
   * Holds the back button view so unbind can remove its listener. The next three View fields do
   * the same for the comment entry view, the send button and the play button.
   */
  private View view2131296661;

  private View view2131296516;

  private View view2131297464;

  private View view2131297446;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Uses the activity window's decor view as the search root, so every id below must exist
    // somewhere in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field or method when the id is
    // missing or the view has the wrong type. A layout that drops one of these ids therefore fails
    // here at construction, instead of leaving a null field.
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    // The view is fetched untyped first because it serves both as a typed field and as a click
    // target. castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296661 = view;
    // The debouncing listener ignores rapid repeat clicks. The same onViewClicked handler serves
    // all four clickable views and receives the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_play_video, "field 'mTvPlayVideo' and method 'onViewClicked'");
    target.mTvPlayVideo = Utils.castView(view, R.id.tv_play_video, "field 'mTvPlayVideo'", TextView.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlytPlayVideo = Utils.findRequiredViewAsType(source, R.id.rlyt_play_video, "field 'mRlytPlayVideo'", RelativeLayout.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view2131297464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTlytSendComment = Utils.findRequiredViewAsType(source, R.id.rlyt_send_comment, "field 'mTlytSendComment'", RelativeLayout.class);
    target.mRvVideoDetail = Utils.findRequiredViewAsType(source, R.id.rv_video_detail, "field 'mRvVideoDetail'", RecyclerView.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mLlytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'mLlytTitle'", LinearLayout.class);
    target.mIvEmoticon = Utils.findRequiredViewAsType(source, R.id.iv_emoticon, "field 'mIvEmoticon'", ImageView.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.view_panel_root, "field 'mPanelRoot'", KPSwitchPanelLinearLayout.class);
    target.mEmoticonsPageView = Utils.findRequiredViewAsType(source, R.id.pv_emoticon, "field 'mEmoticonsPageView'", EmoticonsPageView.class);
    target.mEmoticonsIndicatorView = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'mEmoticonsIndicatorView'", EmoticonsIndicatorView.class);
    target.mViewEmoticonPanel = Utils.findRequiredView(source, R.id.view_emoticon_panel, "field 'mViewEmoticonPanel'");
    // The comment entry view gets a click listener but no activity field, so only this binding's
    // own reference keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.et_comment, "method 'onViewClicked'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Calling unbind a second time throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind hits the check above, even if
    // the rest of this method throws.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity object is
    // still referenced.
    target.mIvComment = null;
    target.mIvBack = null;
    target.mTvComment = null;
    target.mTvPlayVideo = null;
    target.mRlytPlayVideo = null;
    target.mEtMessage = null;
    target.mTvSend = null;
    target.mTlytSendComment = null;
    target.mRvVideoDetail = null;
    target.mViewRefresh = null;
    target.mLlytTitle = null;
    target.mIvEmoticon = null;
    target.mPanelRoot = null;
    target.mEmoticonsPageView = null;
    target.mEmoticonsIndicatorView = null;
    target.mViewEmoticonPanel = null;

    // Each listener is detached before its reference is dropped, because the anonymous listener
    // captures the activity and would keep it reachable from the view.
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
  }
}

/*
 * Finds every @BindView field of a GalleryDetailsActivity and wires four clicks (text_num1,
 * iv_back, tv_send, iv_right) to the activity's single onClick(View). The fields cover the refresh
 * list, the comment bar, the emoticon panel, the video area and two counters. Each clicked view is
 * kept in a field of its own so unbind can detach its listener. All listeners are
 * DebouncingOnClickListener instances, which ignore rapid repeat taps. After unbind the activity's
 * fields are null and this binding cannot be used again.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.garrivik.nine.R;
import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields and @OnClick methods of
 * GalleryDetailsActivity; every id is required, so a layout missing one fails when binding.
 */
public class GalleryDetailsActivity_ViewBinding implements Unbinder {
  private GalleryDetailsActivity target;

  /**
   * These hold the views that carry a click listener, only so unbind can remove the listener.
   * text_num1 is both a bound field and a click target.
   */
  private View viewTextNum1;

  private View viewIvBack;

  private View viewTvSend;

  private View viewIvRight;

  @UiThread
  public GalleryDetailsActivity_ViewBinding(GalleryDetailsActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryDetailsActivity_ViewBinding(final GalleryDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener. The view is found untyped first, then cast or
    // stored.
    View view;
    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTlytSendComment = Utils.findRequiredViewAsType(source, R.id.rlyt_send_comment, "field 'mTlytSendComment'", RelativeLayout.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.view_panel_root, "field 'mPanelRoot'", KPSwitchPanelLinearLayout.class);
    target.mRlytPlayVideo = Utils.findRequiredViewAsType(source, R.id.rlyt_play_video, "field 'mRlytPlayVideo'", RelativeLayout.class);
    target.mIvEmoticon = Utils.findRequiredViewAsType(source, R.id.iv_emoticon, "field 'mIvEmoticon'", ImageView.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    target.mViewEmoticonPanel = Utils.findRequiredViewAsType(source, R.id.view_emoticon_panel, "field 'mViewEmoticonPanel'", View.class);
    target.mEmoticonsIndicatorView = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'mEmoticonsIndicatorView'", EmoticonsIndicatorView.class);
    target.mEmoticonsPageView = Utils.findRequiredViewAsType(source, R.id.pv_emoticon, "field 'mEmoticonsPageView'", EmoticonsPageView.class);
    // text_num1 is looked up once. castView assigns it to the TextView field and throws if it is
    // not a TextView, and the same view becomes a click source.
    view = Utils.findRequiredView(source, R.id.text_num1, "field 'text_num1' and method 'onClick'");
    target.text_num1 = Utils.castView(view, R.id.text_num1, "field 'text_num1'", TextView.class);
    viewTextNum1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click targets call the same onClick, so the activity must tell them apart by
        // the id of the clicked view.
        target.onClick(p0);
      }
    });
    target.text_num2 = Utils.findRequiredViewAsType(source, R.id.text_num2, "field 'text_num2'", TextView.class);
    // iv_back, tv_send and iv_right are only click targets, and no field on the activity receives
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    this.target = null;

    target.view_refresh = null;
    target.mRecyclerView = null;
    target.mTlytSendComment = null;
    target.mPanelRoot = null;
    target.mRlytPlayVideo = null;
    target.mIvEmoticon = null;
    target.mEtMessage = null;
    target.mViewEmoticonPanel = null;
    target.mEmoticonsIndicatorView = null;
    target.mEmoticonsPageView = null;
    target.text_num1 = null;
    target.text_num2 = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the released activity.
    viewTextNum1.setOnClickListener(null);
    viewTextNum1 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}

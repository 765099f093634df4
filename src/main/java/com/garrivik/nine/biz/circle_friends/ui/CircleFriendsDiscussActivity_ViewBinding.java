/*
 * Binds eleven views of the discuss activity's layout to its fields, and later clears them. The
 * constructor looks up each id under a source view, which defaults to the window's decor view. It
 * requires every view to exist, and casts it where the field needs a specific class. unbind nulls
 * the same eleven fields and drops the target, and it can succeed only once per binding.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class CircleFriendsDiscussActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here as its "already cleared"
   * marker.
   */
  private CircleFriendsDiscussActivity target;

  @UiThread
  public CircleFriendsDiscussActivity_ViewBinding(CircleFriendsDiscussActivity target) {
    // Using the decor view as the root searches the whole window, so the activity's content view
    // must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleFriendsDiscussActivity_ViewBinding(CircleFriendsDiscussActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is missing or the view has another class;
    // the quoted field name appears in that error message.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    // Fetched without a cast, unlike the typed lookups around it.
    target.rootview = Utils.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.mRlytSendComment = Utils.findRequiredViewAsType(source, R.id.rlyt_send_comment, "field 'mRlytSendComment'", RelativeLayout.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.view_panel_root, "field 'mPanelRoot'", KPSwitchPanelLinearLayout.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    target.mViewEmoticonPanel = Utils.findRequiredView(source, R.id.view_emoticon_panel, "field 'mViewEmoticonPanel'");
    target.mIvEmoticon = Utils.findRequiredViewAsType(source, R.id.iv_emoticon, "field 'mIvEmoticon'", ImageView.class);
    target.mEmoticonsPageView = Utils.findRequiredViewAsType(source, R.id.pv_emoticon, "field 'mEmoticonsPageView'", EmoticonsPageView.class);
    target.mEmoticonsIndicatorView = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'mEmoticonsIndicatorView'", EmoticonsIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsDiscussActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the views makes any second unbind call throw instead
    // of running again.
    this.target = null;

    // Once this has run, every bound view field on the activity is null, so later code that reads
    // them must allow for that.
    target.mSmartRefresh = null;
    target.mRecyclerView = null;
    target.tv_send = null;
    target.rootview = null;
    target.mRlytSendComment = null;
    target.mPanelRoot = null;
    target.mEtMessage = null;
    target.mViewEmoticonPanel = null;
    target.mIvEmoticon = null;
    target.mEmoticonsPageView = null;
    target.mEmoticonsIndicatorView = null;
  }
}

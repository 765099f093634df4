/*
 * Looks up the activity's views and stores them in its fields, and clears those fields again on
 * unbind. The one-argument constructor uses the window's decor view as the root, and the
 * two-argument constructor does the lookups under whatever root it is given. Every lookup is
 * required, so a missing id or a view of the wrong type fails straight away with a message naming
 * the field. unbind may run once; after that the binding keeps no reference to the activity.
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
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

public class CommentListOfGalleryCommentActivity_ViewBinding implements Unbinder {
  private CommentListOfGalleryCommentActivity target;

  @UiThread
  public CommentListOfGalleryCommentActivity_ViewBinding(
      CommentListOfGalleryCommentActivity target) {
    // The decor view is the root of the whole window, so the ids are searched in the full content
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListOfGalleryCommentActivity_ViewBinding(
      CommentListOfGalleryCommentActivity target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists and that the view has the declared type, and the
    // error message names the field.
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.view_panel_root, "field 'mPanelRoot'", KPSwitchPanelLinearLayout.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    // mViewEmoticonPanel and rootview are kept as plain View, so they get only an existence check,
    // with no type check.
    target.mViewEmoticonPanel = Utils.findRequiredView(source, R.id.view_emoticon_panel, "field 'mViewEmoticonPanel'");
    target.mIvEmoticon = Utils.findRequiredViewAsType(source, R.id.iv_emoticon, "field 'mIvEmoticon'", ImageView.class);
    target.mEmoticonsPageView = Utils.findRequiredViewAsType(source, R.id.pv_emoticon, "field 'mEmoticonsPageView'", EmoticonsPageView.class);
    target.mEmoticonsIndicatorView = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'mEmoticonsIndicatorView'", EmoticonsIndicatorView.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mTvsend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvsend'", TextView.class);
    target.rootview = Utils.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.mRlytSendComment = Utils.findRequiredViewAsType(source, R.id.rlyt_send_comment, "field 'mRlytSendComment'", RelativeLayout.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment_of_moment_comment, "field 'mRvComment'", RecyclerView.class);
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.head, "field 'mViewAvatar'", AvatarWidget.class);
    target.mViewNickname = Utils.findRequiredViewAsType(source, R.id.view_user_name, "field 'mViewNickname'", NicknameWidget.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListOfGalleryCommentActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call has already dropped
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity, even while its
    // fields are being cleared.
    this.target = null;

    // Every view field is set to null, so code that touches a view after unbind gets a
    // NullPointerException rather than a stale view.
    target.mPanelRoot = null;
    target.mEtMessage = null;
    target.mViewEmoticonPanel = null;
    target.mIvEmoticon = null;
    target.mEmoticonsPageView = null;
    target.mEmoticonsIndicatorView = null;
    target.mViewRefresh = null;
    target.mTvsend = null;
    target.rootview = null;
    target.mRlytSendComment = null;
    target.mRvComment = null;
    target.mViewAvatar = null;
    target.mViewNickname = null;
    target.mTvDate = null;
    target.mTvComment = null;
  }
}

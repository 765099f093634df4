/*
 * Binds the views of CircleFriendsInputTextActivity to its fields by id and clears them again. The
 * one-argument constructor searches the activity's window decor view; the two-argument form
 * searches any root it is given. unbind may run at most once for each binding object.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.quabera.plato.emoticon.view.EmoticonsIndicatorView;
import com.quabera.plato.emoticon.view.EmoticonsPageView;
import com.garrivik.nine.R;

public class CircleFriendsInputTextActivity_ViewBinding implements Unbinder {
  private CircleFriendsInputTextActivity target;

  @UiThread
  public CircleFriendsInputTextActivity_ViewBinding(CircleFriendsInputTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleFriendsInputTextActivity_ViewBinding(CircleFriendsInputTextActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class raises an exception
    // naming the field, so the layout and the field types must stay in step.
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", KPSwitchRootLinearLayout.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.rlyt_send_comment = Utils.findRequiredViewAsType(source, R.id.rlyt_send_comment, "field 'rlyt_send_comment'", RelativeLayout.class);
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.view_panel_root, "field 'mPanelRoot'", KPSwitchPanelLinearLayout.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    // mViewEmoticonPanel is declared as a plain View, so it is looked up without a type check.
    target.mViewEmoticonPanel = Utils.findRequiredView(source, R.id.view_emoticon_panel, "field 'mViewEmoticonPanel'");
    target.mIvEmoticon = Utils.findRequiredViewAsType(source, R.id.iv_emoticon, "field 'mIvEmoticon'", ImageView.class);
    target.mEmoticonsPageView = Utils.findRequiredViewAsType(source, R.id.pv_emoticon, "field 'mEmoticonsPageView'", EmoticonsPageView.class);
    target.mEmoticonsIndicatorView = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'mEmoticonsIndicatorView'", EmoticonsIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsInputTextActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no reference to these views, and any later use of the fields
    // sees null.
    target.rootview = null;
    target.root = null;
    target.tv_send = null;
    target.rlyt_send_comment = null;
    target.mPanelRoot = null;
    target.mEtMessage = null;
    target.mViewEmoticonPanel = null;
    target.mIvEmoticon = null;
    target.mEmoticonsPageView = null;
    target.mEmoticonsIndicatorView = null;
  }
}

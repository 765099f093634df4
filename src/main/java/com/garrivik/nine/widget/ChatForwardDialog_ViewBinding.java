/*
 * Connects ChatForwardDialog's nine view fields and its cancel and confirm buttons to the inflated
 * dialog layout, and undoes all of it on unbind. The two button views are kept in fields here
 * because the dialog holds no reference to them, yet unbind must remove their click listeners.
 */
package com.garrivik.nine.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class ChatForwardDialog_ViewBinding implements Unbinder {
  private ChatForwardDialog target;

  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public ChatForwardDialog_ViewBinding(ChatForwardDialog target) {
    // A dialog is not a view, so its window's decor view is the root searched for the ids; the
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatForwardDialog_ViewBinding(final ChatForwardDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view type.
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarWidget.class);
    target.mViewNickname = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'mViewNickname'", NicknameWidget.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mRlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'mRlBar'", RelativeLayout.class);
    target.mIvBarPic = Utils.findRequiredViewAsType(source, R.id.iv_bar_pic, "field 'mIvBarPic'", ImageView.class);
    target.mTvBarName = Utils.findRequiredViewAsType(source, R.id.tv_bar_name, "field 'mTvBarName'", TextView.class);
    target.mTvBarMsg = Utils.findRequiredViewAsType(source, R.id.tv_bar_msg, "field 'mTvBarMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
    tvCancelView = view;
    // The debouncing listener ignores a quick second tap until the next frame, so a double tap
    // does not run onCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirm'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatForwardDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewAvatar = null;
    target.mViewNickname = null;
    target.mEtMessage = null;
    target.mTvText = null;
    target.mIvImage = null;
    target.mRlBar = null;
    target.mIvBarPic = null;
    target.mTvBarName = null;
    target.mTvBarMsg = null;

    // Removing the listeners drops the reference to the dialog that the anonymous listener classes
    // hold.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

/*
 * Connects MultiVChatUserDialog to its views. The constructor looks up four display views and
 * three clickable ones by id. It stores the display views in the dialog's fields and wires each
 * click to one dialog method through a debouncing listener. The clickable views are kept so unbind
 * can detach their listeners. unbind works once, and after it the dialog's view fields are null.
 */
package com.melrario.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

/**
 * Binds the @BindView fields and @OnClick methods of
 * MultiVChatUserDialog; every id is required, so a layout missing one fails when binding.
 */
public class MultiVChatUserDialog_ViewBinding implements Unbinder {
  private MultiVChatUserDialog target;

  private View viewTvAddFriend;

  private View viewTvKick;

  private View view2131296667;

  @UiThread
  public MultiVChatUserDialog_ViewBinding(MultiVChatUserDialog target) {
    // With only the dialog given, the search starts at its window's decor view, which holds the
    // whole dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiVChatUserDialog_ViewBinding(final MultiVChatUserDialog target, View source) {
    this.target = target;

    View view;
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AvatarWidget.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", NicknameWidget.class);
    target.mTvDrinking = Utils.findRequiredViewAsType(source, R.id.tv_drinking, "field 'mTvDrinking'", TextView.class);
    target.mTvWineName = Utils.findRequiredViewAsType(source, R.id.tv_wine_name, "field 'mTvWineName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "method 'addFriends'");
    viewTvAddFriend = view;
    // ButterKnife's debouncing listener ignores clicks that follow too closely after the last one,
    // across all such listeners, so a fast double tap calls addFriends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kick, "method 'kick'");
    viewTvKick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiVChatUserDialog target = this.target;
    // Clearing target first makes a second unbind fail here, before it touches views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvDrinking = null;
    target.mTvWineName = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the dialog.
    viewTvAddFriend.setOnClickListener(null);
    viewTvAddFriend = null;
    viewTvKick.setOnClickListener(null);
    viewTvKick = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
  }
}

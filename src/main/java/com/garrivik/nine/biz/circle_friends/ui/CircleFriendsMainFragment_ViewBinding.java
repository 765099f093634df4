/*
 * Binds the fragment's views by id from a source view and connects the avatar, publish and notes
 * views to onViewClicked through debouncing click listeners. The three clickable views are kept in
 * fields so unbind can detach their listeners. unbind clears every bound field and works only
 * once, because a second call finds target null and throws IllegalStateException. If a required id
 * is missing from the layout, the constructor fails instead of leaving a field null.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.TopTabWidgt;
import com.garrivik.nine.widget.UnreadWidget;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CircleFriendsMainFragment_ViewBinding implements Unbinder {
  private CircleFriendsMainFragment target;

  private View view2131296941;

  private View view2131296909;

  private View view2131296908;

  @UiThread
  public CircleFriendsMainFragment_ViewBinding(final CircleFriendsMainFragment target,
      View source) {
    this.target = target;

    View view;
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    // people_head is both a bound field and a click target, so one lookup serves both the cast to
    // AvatarWidget and the listener.
    view = Utils.findRequiredView(source, R.id.people_head, "field 'mViewAvatar' and method 'onViewClicked'");
    target.mViewAvatar = Utils.castView(view, R.id.people_head, "field 'mViewAvatar'", AvatarWidget.class);
    view2131296941 = view;
    // The debouncing listener ignores clicks that arrive within the same debounce window, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbUploading = Utils.findRequiredViewAsType(source, R.id.pb_uploading, "field 'pbUploading'", MaterialProgressBar.class);
    target.unreadWidget = Utils.findRequiredViewAsType(source, R.id.unreadWidget, "field 'unreadWidget'", UnreadWidget.class);
    target.nearby = Utils.findRequiredViewAsType(source, R.id.nearby, "field 'nearby'", TopTabWidgt.class);
    target.friend = Utils.findRequiredViewAsType(source, R.id.friend, "field 'friend'", TopTabWidgt.class);
    view = Utils.findRequiredView(source, R.id.note_publish, "method 'onViewClicked'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.note_layout, "method 'onViewClicked'");
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the guard above throws on any repeated
    // unbind.
    this.target = null;

    target.left = null;
    target.mViewAvatar = null;
    target.pbUploading = null;
    target.unreadWidget = null;
    target.nearby = null;
    target.friend = null;

    // Removing the listeners means the clicked views no longer call back into this fragment after
    // unbind.
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
  }
}

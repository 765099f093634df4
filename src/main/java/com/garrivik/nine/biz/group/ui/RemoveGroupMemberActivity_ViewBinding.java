/*
 * Looks up RemoveGroupMemberActivity's custom TitleBar and member RecyclerView in the view tree
 * and assigns them to its fields; unbind clears them.
 */
package com.garrivik.nine.biz.group.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class RemoveGroupMemberActivity_ViewBinding implements Unbinder {
  private RemoveGroupMemberActivity target;

  @UiThread
  public RemoveGroupMemberActivity_ViewBinding(RemoveGroupMemberActivity target) {
    // The window's decor view is the search root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveGroupMemberActivity_ViewBinding(RemoveGroupMemberActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a different view class throws, with the field name
    // in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRvGroupMember = Utils.findRequiredViewAsType(source, R.id.rv_group_member, "field 'mRvGroupMember'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveGroupMemberActivity target = this.target;
    // Guards against unbinding twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvGroupMember = null;
  }
}

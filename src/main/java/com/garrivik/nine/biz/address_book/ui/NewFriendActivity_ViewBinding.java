/*
 * Looks up NewFriendActivity's two bound views by id and stores them in its fields, then clears
 * those fields on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when an id is missing or the view has the wrong type, and names the
 * field in its message.
 */
package com.garrivik.nine.biz.address_book.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class NewFriendActivity_ViewBinding implements Unbinder {
  private NewFriendActivity target;

  @UiThread
  public NewFriendActivity_ViewBinding(NewFriendActivity target) {
    // Binds against the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendActivity_ViewBinding(NewFriendActivity target, View source) {
    this.target = target;

    target.mTiTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTiTitleBar'", TitleBar.class);
    target.mRvNewFriend = Utils.findRequiredViewAsType(source, R.id.rv_new_friend, "field 'mRvNewFriend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTiTitleBar = null;
    target.mRvNewFriend = null;
  }
}

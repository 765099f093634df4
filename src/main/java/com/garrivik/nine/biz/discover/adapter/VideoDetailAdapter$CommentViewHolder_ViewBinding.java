/*
 * Attaches four views to a CommentViewHolder: the avatar, date, comment text and replier name. The
 * constructor looks each one up by id in the inflated row and casts it to the field's type, and
 * unbind drops every reference.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.CommentReplierWidget;

public class VideoDetailAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.CommentViewHolder target;

  @UiThread
  public VideoDetailAdapter$CommentViewHolder_ViewBinding(
      VideoDetailAdapter.CommentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, with the quoted field name in its message, when the layout
    // lacks the id or holds another view class, so the layout and the holder must agree.
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarWidget.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mViewUserName = Utils.findRequiredViewAsType(source, R.id.view_replier_name, "field 'mViewUserName'", CommentReplierWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call throws instead of running
    // twice.
    this.target = null;

    target.mViewAvatar = null;
    target.mTvDate = null;
    target.mTvComment = null;
    target.mViewUserName = null;
  }
}

/*
 * Connects a CommentCountViewHolder to its row layout. The constructor finds the comment-count
 * TextView by id and stores it in the holder's field, and unbind releases it.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class VideoDetailAdapter$CommentCountViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.CommentCountViewHolder target;

  @UiThread
  public VideoDetailAdapter$CommentCountViewHolder_ViewBinding(
      VideoDetailAdapter.CommentCountViewHolder target, View source) {
    this.target = target;

    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.CommentCountViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommentCount = null;
  }
}

/*
 * Binds the fourteen view fields of an ImgViewHolder to the views in an inflated moment row, and
 * releases them in unbind. ButterKnife.bind in ImgViewHolder's constructor creates it, so the
 * views are in place before onBindViewHolder runs. The fields are package-private, which lets this
 * class in the same package assign them directly. unbind nulls every field and the stored target,
 * and a repeated unbind throws IllegalStateException.
 */
package com.garrivik.nine.biz.circle_friends_2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NineGridTestLayout;

public class CircleFriendsAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter.ImgViewHolder target;

  @UiThread
  public CircleFriendsAdapter$ImgViewHolder_ViewBinding(CircleFriendsAdapter.ImgViewHolder target,
                                                        View source) {
    this.target = target;

    // The field name and the id differ here: `layout` is filled from R.id.layout_nine_grid. The
    // class argument makes the lookup fail early if the layout puts a different widget type under
    // that id.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout'", NineGridTestLayout.class);
    // R.id.head is bound as an AvatarWidget here but as a plain ImageView in AdHolder, because
    // each holder looks it up in its own inflated row layout.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AvatarWidget.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.local, "field 'local'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.praise = Utils.findRequiredViewAsType(source, R.id.praise, "field 'praise'", Button.class);
    target.praise_num = Utils.findRequiredViewAsType(source, R.id.praise_num, "field 'praise_num'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", Button.class);
    target.comment_num = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'comment_num'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", Button.class);
    target.share_num = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'share_num'", TextView.class);
    // layout_video is an ImageView that shows the video thumbnail, and show_video is the
    // RelativeLayout sized with it once the thumbnail loads.
    target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", ImageView.class);
    target.show_video = Utils.findRequiredViewAsType(source, R.id.show_video, "field 'show_video'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CircleFriendsAdapter.ImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure partway through still leaves this binding marked as
    // unbound.
    this.target = null;

    target.layout = null;
    target.head = null;
    target.name = null;
    target.time = null;
    target.local = null;
    target.msg = null;
    target.praise = null;
    target.praise_num = null;
    target.comment = null;
    target.comment_num = null;
    target.share = null;
    target.share_num = null;
    target.layout_video = null;
    target.show_video = null;
  }
}

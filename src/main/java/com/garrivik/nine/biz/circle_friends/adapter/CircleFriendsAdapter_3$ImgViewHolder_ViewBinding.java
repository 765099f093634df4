/*
 * Looks up the thirteen views of a post row by id and stores them in an ImgViewHolder, then sets
 * them back to null on unbind. The post row holds the image grid, the avatar, the name, text and
 * time, the share, comment and praise buttons, their two wrapper layouts, the more icon and the
 * video cover with its container. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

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

public class CircleFriendsAdapter_3$ImgViewHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter_3.ImgViewHolder target;

  @UiThread
  public CircleFriendsAdapter_3$ImgViewHolder_ViewBinding(CircleFriendsAdapter_3.ImgViewHolder target,
      View source) {
    this.target = target;

    // The field layout is bound from the id layout_nine_grid, the one field here whose name
    // differs from its id.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout'", NineGridTestLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AvatarWidget.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", Button.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", Button.class);
    target.praise = Utils.findRequiredViewAsType(source, R.id.praise, "field 'praise'", Button.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    // The video cover is an ImageView and its container show_video is a RelativeLayout. The
    // adapter resizes both once the cover image has loaded.
    target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", ImageView.class);
    target.show_video = Utils.findRequiredViewAsType(source, R.id.show_video, "field 'show_video'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsAdapter_3.ImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here makes a second unbind throw at the check above instead of silently
    // repeating.
    this.target = null;

    target.layout = null;
    target.head = null;
    target.name = null;
    target.msg = null;
    target.time = null;
    target.share = null;
    target.comment = null;
    target.praise = null;
    target.layout1 = null;
    target.layout2 = null;
    target.more = null;
    target.layout_video = null;
    target.show_video = null;
  }
}

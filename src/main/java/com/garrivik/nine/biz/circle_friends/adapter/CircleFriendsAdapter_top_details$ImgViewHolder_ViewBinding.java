/*
 * Looks up the eleven views of a moment row by id, casts each to its declared type and stores it
 * in the row holder; unbind drops them all, along with the holder reference. The nine-grid image
 * view is found by the id layout_nine_grid but stored in the field named layout, the one field
 * whose name differs from its id.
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

public class CircleFriendsAdapter_top_details$ImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind checks it first, so a second call throws instead of clearing twice.
   */
  private CircleFriendsAdapter_top_details.ImgViewHolder target;

  @UiThread
  public CircleFriendsAdapter_top_details$ImgViewHolder_ViewBinding(CircleFriendsAdapter_top_details.ImgViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout'", NineGridTestLayout.class);
    // head is bound as AvatarWidget, so the view with this id in the moment layout must be that
    // widget or a subclass, or the type check in the lookup throws.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsAdapter_top_details.ImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer refers to any of the row's views.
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
  }
}

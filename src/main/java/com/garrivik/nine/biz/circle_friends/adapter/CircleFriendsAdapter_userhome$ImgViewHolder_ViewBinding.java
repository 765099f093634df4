/*
 * Binds the 21 view fields of the moment holder on the user's home page. The constructor looks
 * each id up in source and casts the view to the field's type. unbind nulls them all and refuses a
 * second call. The required-lookup rule makes a layout with a missing or wrongly typed id fail as
 * soon as a row is bound.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NineGridTestLayout;

/**
 * Binds the @BindView fields of
 * CircleFriendsAdapter_userhome.ImgViewHolder; every id is required, so a layout missing one fails when binding.
 */
public class CircleFriendsAdapter_userhome$ImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null before clearing the
   * fields.
   */
  private CircleFriendsAdapter_userhome.ImgViewHolder target;

  @UiThread
  public CircleFriendsAdapter_userhome$ImgViewHolder_ViewBinding(CircleFriendsAdapter_userhome.ImgViewHolder target, View source) {
    // Kept so unbind can find and clear this same holder later.
    this.target = target;

    // The avatar must be an AvatarWidget; a missing head id or a view of another class throws when
    // the holder is created.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AvatarWidget.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", Button.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", Button.class);
    target.praise = Utils.findRequiredViewAsType(source, R.id.praise, "field 'praise'", Button.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The field layout is bound from layout_nine_grid, so that id must stay in the home-page row
    // layout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_nine_grid, "field 'layout'", NineGridTestLayout.class);
    // Must be an ImageView in the layout, despite the name.
    target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", ImageView.class);
    // A Lottie view needed as well as the praise Button; leaving out either id fails the binding.
    target.praise_gif = Utils.findRequiredViewAsType(source, R.id.praise_gif, "field 'praise_gif'", LottieAnimationView.class);
    target.praise_num = Utils.findRequiredViewAsType(source, R.id.praise_num, "field 'praise_num'", TextView.class);
    target.share_layout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'share_layout'", RelativeLayout.class);
    target.share_num = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'share_num'", TextView.class);
    target.comment_layout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'comment_layout'", RelativeLayout.class);
    target.comment_num = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'comment_num'", TextView.class);
    target.more_about = Utils.findRequiredViewAsType(source, R.id.more_about, "field 'more_about'", RelativeLayout.class);
    target.zan_layout = Utils.findRequiredViewAsType(source, R.id.zan_layout, "field 'zan_layout'", LinearLayout.class);
    // tag is required here too, so the row layout must contain a TextView with that id.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.local, "field 'local'", TextView.class);
    target.show_video = Utils.findRequiredViewAsType(source, R.id.show_video, "field 'show_video'", RelativeLayout.class);
    // The last of the 21 lookups; binding stops at the first one that fails.
    target.local_view = Utils.findRequiredViewAsType(source, R.id.local_view, "field 'local_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsAdapter_userhome.ImgViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which marks this binding as used up.
    this.target = null;

    // Every field set in the constructor is cleared, so a recycled or discarded holder no longer
    // references its old views.
    target.head = null;
    target.name = null;
    target.msg = null;
    target.comment = null;
    target.share = null;
    target.praise = null;
    target.time = null;
    target.layout = null;
    target.layout_video = null;
    target.praise_gif = null;
    target.praise_num = null;
    target.share_layout = null;
    target.share_num = null;
    target.comment_layout = null;
    target.comment_num = null;
    target.more_about = null;
    target.zan_layout = null;
    target.tag = null;
    target.local = null;
    target.show_video = null;
    target.local_view = null;
  }
}

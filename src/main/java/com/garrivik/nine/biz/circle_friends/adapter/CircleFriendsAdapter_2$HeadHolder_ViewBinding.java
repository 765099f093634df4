/*
 * Attaches the four views of the feed header to a HeadHolder: the note cell, its button, the title
 * text and the title image. The constructor finds each view by id in the header's root view and
 * stores it in the holder's field. unbind sets those fields to null. A second unbind throws
 * instead of passing silently, because target is cleared first.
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

public class CircleFriendsAdapter_2$HeadHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter_2.HeadHolder target;

  @UiThread
  public CircleFriendsAdapter_2$HeadHolder_ViewBinding(CircleFriendsAdapter_2.HeadHolder target,
      View source) {
    this.target = target;

    // The declared class must match the view in the layout. A RelativeLayout or Button of another
    // kind here fails the bind at once.
    target.showMsgCell = Utils.findRequiredViewAsType(source, R.id.showMsgCell, "field 'showMsgCell'", RelativeLayout.class);
    target.showBtnCell = Utils.findRequiredViewAsType(source, R.id.showBtnCell, "field 'showBtnCell'", Button.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.titleImg, "field 'titleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsAdapter_2.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.showMsgCell = null;
    target.showBtnCell = null;
    target.titleText = null;
    target.titleImg = null;
  }
}

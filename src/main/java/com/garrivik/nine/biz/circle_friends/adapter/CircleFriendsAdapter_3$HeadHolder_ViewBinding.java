/*
 * Finds the four header row views (the note bar, its button, the title text and the title image)
 * by id and stores them in a HeadHolder, and clears them on unbind. Binding happens once in the
 * constructor. Unbind then releases the references, and it throws if it is called a second time.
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

public class CircleFriendsAdapter_3$HeadHolder_ViewBinding implements Unbinder {
  private CircleFriendsAdapter_3.HeadHolder target;

  @UiThread
  public CircleFriendsAdapter_3$HeadHolder_ViewBinding(CircleFriendsAdapter_3.HeadHolder target,
      View source) {
    this.target = target;

    // The note bar is a RelativeLayout and its tappable part is a separate Button. The adapter
    // toggles the first and sets the text and click listener on the second.
    target.showMsgCell = Utils.findRequiredViewAsType(source, R.id.showMsgCell, "field 'showMsgCell'", RelativeLayout.class);
    target.showBtnCell = Utils.findRequiredViewAsType(source, R.id.showBtnCell, "field 'showBtnCell'", Button.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.titleImg, "field 'titleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsAdapter_3.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as released, so this line makes a repeated unbind fail
    // instead of clearing the fields twice.
    this.target = null;

    target.showMsgCell = null;
    target.showBtnCell = null;
    target.titleText = null;
    target.titleImg = null;
  }
}

/*
 * Binds the views of an EditUserIntroActivity to its fields and sets up click handling, and later
 * undoes both. The constructor finds the avatar view, the nickname text view and the avatar layout
 * under the given root and stores them in the activity's fields. It also routes clicks on the back
 * and save views to the activity's onViewClicked through debouncing listeners. unbind may be
 * called at most once; it clears the fields and both listeners.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarView;

public class EditUserIntroActivity_ViewBinding implements Unbinder {
  private EditUserIntroActivity target;

  /**
   * The back view is kept so that unbind can detach its click listener.
   */
  private View view2131296661;

  /**
   * The save view is kept for the same reason as the back view.
   */
  private View view2131297461;

  @UiThread
  public EditUserIntroActivity_ViewBinding(EditUserIntroActivity target) {
    // Lookups start from the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserIntroActivity_ViewBinding(final EditUserIntroActivity target, View source) {
    this.target = target;

    View view;
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtUserName'", TextView.class);
    target.mRlytAvatar = Utils.findRequiredViewAsType(source, R.id.rlyt_avatar, "field 'mRlytAvatar'", RelativeLayout.class);
    // The back and save views both call the same onViewClicked, which gets the clicked view so it
    // can tell the two apart.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131297461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserIntroActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewAvatar = null;
    target.mEtUserName = null;
    target.mRlytAvatar = null;

    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131297461.setOnClickListener(null);
    view2131297461 = null;
  }
}

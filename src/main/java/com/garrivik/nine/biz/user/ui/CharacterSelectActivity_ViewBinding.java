/*
 * Finds the seven views of the character picker by id inside a source view and stores them in the
 * activity's fields: the gender frame, the role grid, the two gender icons, the back and enter
 * layouts and the enter label. unbind sets the same fields back to null. The one-argument
 * constructor searches the window's decor view, so the layout must already be set.
 * findRequiredViewAsType throws if an id is missing or the view found has another type. The role
 * grid field mRvRole is bound to the rv_avatar id.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CharacterSelectActivity_ViewBinding implements Unbinder {
  private CharacterSelectActivity target;

  @UiThread
  public CharacterSelectActivity_ViewBinding(CharacterSelectActivity target) {
    // The decor view is the root of the whole window, so every id from the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharacterSelectActivity_ViewBinding(CharacterSelectActivity target, View source) {
    this.target = target;

    target.mFlytGender = Utils.findRequiredViewAsType(source, R.id.flyt_gender, "field 'mFlytGender'", FrameLayout.class);
    target.mRvRole = Utils.findRequiredViewAsType(source, R.id.rv_avatar, "field 'mRvRole'", RecyclerView.class);
    target.mIvMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'mIvMan'", ImageView.class);
    target.mIvWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'mIvWoman'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.enter = Utils.findRequiredViewAsType(source, R.id.enter, "field 'enter'", RelativeLayout.class);
    target.enter_text = Utils.findRequiredViewAsType(source, R.id.enter_text, "field 'enter_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharacterSelectActivity target = this.target;
    // target is cleared before the fields, so unbind can only be called once; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's listeners and the adapter code must not touch these fields, since
    // each is now null.
    target.mFlytGender = null;
    target.mRvRole = null;
    target.mIvMan = null;
    target.mIvWoman = null;
    target.back = null;
    target.enter = null;
    target.enter_text = null;
  }
}

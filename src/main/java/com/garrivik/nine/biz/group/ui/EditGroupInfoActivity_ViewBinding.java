/*
 * Binds EditGroupInfoActivity's avatar image, name field and next-step button. Taps on the avatar
 * go to setAvatar() and taps on the button go to nextStep(). unbind() clears the fields and click
 * listeners and can run only once.
 */
package com.garrivik.nine.biz.group.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class EditGroupInfoActivity_ViewBinding implements Unbinder {
  private EditGroupInfoActivity target;

  private View ivAvatarView;

  private View btnNextStepView;

  @UiThread
  public EditGroupInfoActivity_ViewBinding(EditGroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGroupInfoActivity_ViewBinding(final EditGroupInfoActivity target, View source) {
    this.target = target;

    View view;
    // The avatar view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'setAvatar'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    ivAvatarView = view;
    // Debounced so a quick double tap opens the picker dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    target.mEtGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'mEtGroupName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'nextStep'");
    btnNextStepView = view;
    // The same debounce keeps a double tap from starting two brief pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGroupInfoActivity target = this.target;
    // target is nulled before the views are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mEtGroupName = null;

    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}

/*
 * Binds AddFriendActivity's title bar and reason field by id and routes confirm-button clicks to
 * target.confirm(). The one-argument constructor searches the activity window's decor view. unbind
 * reverses every binding and may run only once.
 */
package com.garrivik.nine.biz.friend.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  /**
   * Keeps the confirm button so that unbind can detach the click listener set on it.
   */
  private View view2131296380;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    // The required-view finders throw if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails while binding.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    view2131296380 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap gives one confirm() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtReason = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}

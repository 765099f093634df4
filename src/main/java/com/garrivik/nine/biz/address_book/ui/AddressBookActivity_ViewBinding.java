/*
 * Binds AddressBookActivity's views and its new-friend click from a root view, and clears them
 * again in unbind. The one-argument constructor binds against the activity's decor view. The
 * two-argument one looks up each required view by id and stores it in the activity's field. It
 * also routes taps on the new-friend row to toNewFriend through a debouncing listener. unbind may
 * run only once.
 */
package com.garrivik.nine.biz.address_book.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.UnreadWidget;

public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  /**
   * Kept so unbind can detach the click listener from the same row.
   */
  private View rlNewFriendView;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
    this.target = target;

    View view;
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", TabLayout.class);
    target.mVpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mVpContainer'", ViewPager.class);
    target.mViewNewFriend = Utils.findRequiredViewAsType(source, R.id.view_new_friend, "field 'mViewNewFriend'", UnreadWidget.class);
    // The row is looked up as a plain View because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.rl_new_friend, "method 'toNewFriend'");
    rlNewFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNewFriend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTab = null;
    target.mVpContainer = null;
    target.mViewNewFriend = null;

    // Removing the listener drops its reference to the activity along with the view.
    rlNewFriendView.setOnClickListener(null);
    rlNewFriendView = null;
  }
}

/*
 * Binds the share activity's image view and connects the share, friends and download buttons to
 * onClick through debouncing listeners. Those three views are kept so unbind can detach their
 * listeners. unbind nulls the image field and clears every listener, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class CircleFriendsShareActivity_ViewBinding implements Unbinder {
  private CircleFriendsShareActivity target;

  private View view2131297180;

  private View view2131296579;

  private View view2131296469;

  @UiThread
  public CircleFriendsShareActivity_ViewBinding(CircleFriendsShareActivity target) {
    // Views are looked up from the window's decor view, so the content layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleFriendsShareActivity_ViewBinding(final CircleFriendsShareActivity target,
      View source) {
    this.target = target;

    View view;
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareImg'", ImageView.class);
    // The share view has no field of its own; it is looked up only so the click listener can be
    // attached and later removed.
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friends, "method 'onClick'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'onClick'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFriendsShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareImg = null;

    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
  }
}

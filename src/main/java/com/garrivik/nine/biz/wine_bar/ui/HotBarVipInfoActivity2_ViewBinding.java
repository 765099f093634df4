/*
 * Binds the six views of HotBarVipInfoActivity2 by id into its fields and clears them in unbind.
 * Their click handlers are set by the activity itself, not here.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class HotBarVipInfoActivity2_ViewBinding implements Unbinder {
  private HotBarVipInfoActivity2 target;

  @UiThread
  public HotBarVipInfoActivity2_ViewBinding(HotBarVipInfoActivity2 target) {
    // With no root given, lookups use the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotBarVipInfoActivity2_ViewBinding(HotBarVipInfoActivity2 target, View source) {
    this.target = target;

    // Each lookup fails, with the quoted field description, if its id is absent or holds a
    // different view class, so the layout must contain all six.
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.vip_view = Utils.findRequiredViewAsType(source, R.id.vip_view, "field 'vip_view'", RelativeLayout.class);
    target.vip_buy = Utils.findRequiredViewAsType(source, R.id.vip_buy, "field 'vip_buy'", RelativeLayout.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.tv_to_task = Utils.findRequiredViewAsType(source, R.id.tv_to_task, "field 'tv_to_task'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBarVipInfoActivity2 target = this.target;
    // Nulling target first means a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; listeners the activity set on these views stay on them.
    target.left = null;
    target.right = null;
    target.vip_view = null;
    target.vip_buy = null;
    target.tv_buy = null;
    target.tv_to_task = null;
  }
}

/*
 * Binds HotBarVipInfoActivity's title bar and routes clicks on the tv_buy view to its buy method;
 * unbind undoes both.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class HotBarVipInfoActivity_ViewBinding implements Unbinder {
  private HotBarVipInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener, since the activity has no field for this
   * view.
   */
  private View tvBuyView;

  @UiThread
  public HotBarVipInfoActivity_ViewBinding(HotBarVipInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotBarVipInfoActivity_ViewBinding(final HotBarVipInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The view is required because buy is bound to it, even though no activity field stores it.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buy'");
    tvBuyView = view;
    // The debouncing listener collapses rapid repeated clicks before they reach buy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBarVipInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;

    // Removing the listener drops the view's hold on the anonymous listener, which captured the
    // activity.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}

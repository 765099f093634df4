/*
 * Connects a MainBarFragment to views inside a root layout and releases them later. Every lookup
 * is required, so the constructor must run after the layout exists; a missing id or a wrong view
 * type fails at bind time. unbind() may run only once after binding, because a second call throws.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;

/**
 * Looks up the fragment's views in a given root view and wires the search click (@OnClick) to
 * searchBar(); unbind() undoes both.
 */
public class MainBarFragment_ViewBinding implements Unbinder {
  private MainBarFragment target;

  /**
   * Holds the search view so that unbind() can remove its click listener.
   */
  private View view2131297426;

  @UiThread
  public MainBarFragment_ViewBinding(final MainBarFragment target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mIvRelocation = Utils.findRequiredViewAsType(source, R.id.iv_relocation, "field 'mIvRelocation'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", ImageView.class);
    target.my_wine = Utils.findRequiredViewAsType(source, R.id.my_wine, "field 'my_wine'", ImageView.class);
    target.index_vip = Utils.findRequiredViewAsType(source, R.id.index_vip, "field 'index_vip'", ImageView.class);
    target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'mViewAvatar'", AvatarWidget.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", RelativeLayout.class);
    // The quoted text names the bound method in the error message if R.id.search is absent.
    view2131297426 = Utils.findRequiredView(source, R.id.search, "method 'searchBar'");
    // DebouncingOnClickListener ignores a click that comes too soon after one it has just handled,
    // so a quick double tap does not run searchBar() twice.
    view2131297426.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchBar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBarFragment target = this.target;
    // The target reference doubles as the bound flag. Null means unbind() already ran, so a repeat
    // call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mIvRelocation = null;
    target.refresh = null;
    target.my_wine = null;
    target.index_vip = null;
    target.mViewAvatar = null;
    target.hot=null;

    // The anonymous listener captures the fragment, so removing it stops the search view from
    // keeping the fragment reachable.
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
  }
}

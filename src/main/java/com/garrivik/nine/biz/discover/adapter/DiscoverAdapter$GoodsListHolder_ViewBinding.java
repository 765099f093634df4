/*
 * Binds the single RecyclerView of a DiscoverAdapter.GoodsListHolder from its item view and
 * releases it on unbind. A missing or mistyped rv_goods view makes construction throw.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class DiscoverAdapter$GoodsListHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.GoodsListHolder target;

  @UiThread
  public DiscoverAdapter$GoodsListHolder_ViewBinding(DiscoverAdapter.GoodsListHolder target,
      View source) {
    this.target = target;

    target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverAdapter.GoodsListHolder target = this.target;
    // Because target is cleared before the field, any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGoods = null;
  }
}

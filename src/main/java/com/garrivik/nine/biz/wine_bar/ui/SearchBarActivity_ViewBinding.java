/*
 * Binds the four view fields of a SearchBarActivity to views found by id under a root view, and
 * clears them again in unbind(). The one-argument constructor uses the window's decor view as
 * root, so the content view must already be set. A missing id or a mismatched type fails during
 * binding.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class SearchBarActivity_ViewBinding implements Unbinder {
  private SearchBarActivity target;

  @UiThread
  public SearchBarActivity_ViewBinding(SearchBarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBarActivity_ViewBinding(SearchBarActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mEtBar = Utils.findRequiredViewAsType(source, R.id.et_bar, "field 'mEtBar'", EditText.class);
    target.mRvBar = Utils.findRequiredViewAsType(source, R.id.rv_bar, "field 'mRvBar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBarActivity target = this.target;
    // A null target marks the bindings as already released, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvSearch = null;
    target.mEtBar = null;
    target.mRvBar = null;
  }
}

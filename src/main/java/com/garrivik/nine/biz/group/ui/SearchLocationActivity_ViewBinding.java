/*
 * Connects SearchLocationActivity's view fields to views in its layout and routes taps on the
 * clear control to the activity's clearInput. The constructor looks up each required view by id
 * under the given root and fails if one is missing or has the wrong type. unbind reverses this by
 * nulling the fields and detaching the click listener, and it can succeed only once per binding.
 */
package com.garrivik.nine.biz.group.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class SearchLocationActivity_ViewBinding implements Unbinder {
  private SearchLocationActivity target;

  private View view2131297364;

  @UiThread
  public SearchLocationActivity_ViewBinding(SearchLocationActivity target) {
    // With no root given, the activity window's decor view is searched, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLocationActivity_ViewBinding(final SearchLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mEtLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'mEtLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'clearInput'");
    target.mTvClear = Utils.castView(view, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    // The clear view is kept so that unbind can remove its listener after the target's fields are
    // nulled.
    view2131297364 = view;
    // Taps go through ButterKnife's debouncing listener, which ignores rapid repeat clicks before
    // calling clearInput.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearInput();
      }
    });
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'mRvLocation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLocationActivity target = this.target;
    // Because target is cleared first, a second unbind call throws here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLocation = null;
    target.mTvClear = null;
    target.mViewRefresh = null;
    target.mRvLocation = null;

    view2131297364.setOnClickListener(null);
    view2131297364 = null;
  }
}

/*
 * Finds the activity's RecyclerView, SmartRefreshLayout and TitleBar by id inside a source view
 * and stores them in its fields, then clears them again on unbind. The one-argument constructor
 * uses the window's decor view as the source, so the content view must already be set.
 * findRequiredViewAsType throws if an id is missing or the view found has another type.
 */
package com.garrivik.nine.biz.user.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class AccountRecordActivity_ViewBinding implements Unbinder {
  private AccountRecordActivity target;

  @UiThread
  public AccountRecordActivity_ViewBinding(AccountRecordActivity target) {
    // getDecorView covers the whole window, so every id set by the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRecordActivity_ViewBinding(AccountRecordActivity target, View source) {
    this.target = target;

    target.mRvAccountRecordDetail = Utils.findRequiredViewAsType(source, R.id.rv_account_record_detail, "field 'mRvAccountRecordDetail'", RecyclerView.class);
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRecordActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them throws.
    target.mRvAccountRecordDetail = null;
    target.mViewRefresh = null;
    target.mViewTitle = null;
  }
}

/*
 * Looks up BarPeopleActivity's title bar and people list by id, stores them on the activity, and
 * clears them again in unbind.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;

public class BarPeopleActivity_ViewBinding implements Unbinder {
  private BarPeopleActivity target;

  @UiThread
  public BarPeopleActivity_ViewBinding(BarPeopleActivity target) {
    // With no explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarPeopleActivity_ViewBinding(BarPeopleActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, with the quoted field description in
    // the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarPeopleActivity target = this.target;
    // Because target is nulled first, a second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvPeople = null;
  }
}

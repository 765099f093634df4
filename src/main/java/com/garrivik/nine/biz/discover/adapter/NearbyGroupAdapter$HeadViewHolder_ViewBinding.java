/*
 * Finds the create-group TextView by id and stores it in a NearbyGroupAdapter.HeadViewHolder, then
 * nulls it again on unbind. Construction throws if the layout lacks tv_create_group or that view
 * is not a TextView, and unbind throws once the target has already been cleared.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class NearbyGroupAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private NearbyGroupAdapter.HeadViewHolder target;

  @UiThread
  public NearbyGroupAdapter$HeadViewHolder_ViewBinding(NearbyGroupAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.mTvCreateGroup = Utils.findRequiredViewAsType(source, R.id.tv_create_group, "field 'mTvCreateGroup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyGroupAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCreateGroup = null;
  }
}

/*
 * Attaches the avatar image and three text views of a NearbyGroupAdapter.NearByGroupViewHolder by
 * id, and releases them on unbind so the holder no longer references the views. The binding keeps
 * the holder in target until unbind, which clears it before the fields, so a second unbind throws.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class NearbyGroupAdapter$NearByGroupViewHolder_ViewBinding implements Unbinder {
  private NearbyGroupAdapter.NearByGroupViewHolder target;

  @UiThread
  public NearbyGroupAdapter$NearByGroupViewHolder_ViewBinding(
      NearbyGroupAdapter.NearByGroupViewHolder target, View source) {
    this.target = target;

    // All four lookups are required: a missing id or a view of another class throws, and the
    // message names the field.
    target.mIvGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'mIvGroupAvatar'", ImageView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mTvNumAndDistance = Utils.findRequiredViewAsType(source, R.id.tv_num_and_distance, "field 'mTvNumAndDistance'", TextView.class);
    target.mTvGroupIntro = Utils.findRequiredViewAsType(source, R.id.tv_group_intro, "field 'mTvGroupIntro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyGroupAdapter.NearByGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGroupAvatar = null;
    target.mTvGroupName = null;
    target.mTvNumAndDistance = null;
    target.mTvGroupIntro = null;
  }
}

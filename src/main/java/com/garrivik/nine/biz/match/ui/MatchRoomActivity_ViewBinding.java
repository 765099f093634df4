/*
 * Looks up eight views by id in MatchRoomActivity's layout through ButterKnife, assigns them to
 * the activity's fields, and sets those fields to null on unbind. All lookups run in the
 * constructor, so the fields are filled as soon as the binding exists. A missing id or a view of
 * the wrong class makes that lookup throw, and the fields after it stay unset.
 */
package com.garrivik.nine.biz.match.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class MatchRoomActivity_ViewBinding implements Unbinder {
  private MatchRoomActivity target;

  @UiThread
  public MatchRoomActivity_ViewBinding(MatchRoomActivity target) {
    // The decor view is the search root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchRoomActivity_ViewBinding(MatchRoomActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", RelativeLayout.class);
    target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", RelativeLayout.class);
    target.drinking = Utils.findRequiredViewAsType(source, R.id.drinking, "field 'drinking'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.one_v_one = Utils.findRequiredViewAsType(source, R.id.one_v_one, "field 'one_v_one'", LinearLayout.class);
    // The activity calls SmartRefreshLayout methods on this field, so the layout must declare that
    // class for this id, or the typed lookup throws.
    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRoomActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity, such as showList or showDrinking, sees
    // null.
    target.back = null;
    target.scan = null;
    target.join = null;
    target.drinking = null;
    target.change = null;
    target.one_v_one = null;
    target.view_refresh = null;
    target.mRecyclerView = null;
  }
}

/*
 * Connects NoteListActivity's layout to its fields and click handler. The constructor looks up the
 * refresh layout and the RecyclerView by id and wires both header buttons to onClick, and unbind
 * undoes all of it. The required-view helpers throw if an id is missing or has the wrong type,
 * naming the field or method in the message. Each click goes through DebouncingOnClickListener,
 * which drops rapid repeat clicks.
 */
package com.garrivik.nine.biz.circle_friends.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrivik.nine.R;

public class NoteListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private NoteListActivity target;

  /**
   * Holds the left_relative_layout view so unbind can detach its listener.
   */
  private View view2131296755;

  private View view2131297044;

  @UiThread
  public NoteListActivity_ViewBinding(NoteListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteListActivity_ViewBinding(final NoteListActivity target, View source) {
    this.target = target;

    View view;
    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // Both buttons go to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.left_relative_layout, "method 'onClick'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteListActivity target = this.target;
    // unbind may run only once. A second call throws instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_refresh = null;
    target.mRecyclerView = null;

    // Detaching the listeners removes their references to the activity once it is torn down.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
  }
}

/*
 * Wires NoteListEarlyAllActivity's layout: the constructor resolves the refresh layout and the
 * RecyclerView by id and routes clicks on left_relative_layout and right to onClick. unbind clears
 * the fields and listeners again. The lookups throw if an id is absent from the layout or has the
 * wrong type, and each click passes through DebouncingOnClickListener, which ignores rapid repeat
 * taps.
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

public class NoteListEarlyAllActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which lets a repeated unbind be detected and rejected.
   */
  private NoteListEarlyAllActivity target;

  private View view2131296755;

  /**
   * Holds the right view so unbind can detach its listener later.
   */
  private View view2131297044;

  @UiThread
  public NoteListEarlyAllActivity_ViewBinding(NoteListEarlyAllActivity target) {
    // Searches from the window's decor view, so any view in the activity window can be matched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteListEarlyAllActivity_ViewBinding(final NoteListEarlyAllActivity target, View source) {
    this.target = target;

    View view;
    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_relative_layout, "method 'onClick'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same handler as the left button. onClick picks the action by view id, and for this button it
    // opens the clear-all confirm dialog.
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
    NoteListEarlyAllActivity target = this.target;
    // A repeated unbind throws instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_refresh = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to the activity once the bindings are
    // released.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
  }
}

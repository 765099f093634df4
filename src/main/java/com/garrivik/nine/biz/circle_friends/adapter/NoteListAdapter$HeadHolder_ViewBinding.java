/*
 * Looks up the zanText TextView in the header row and stores it on the HeadHolder. unbind clears
 * that field and the stored holder, so a second unbind throws IllegalStateException.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class NoteListAdapter$HeadHolder_ViewBinding implements Unbinder {
  private NoteListAdapter.HeadHolder target;

  @UiThread
  public NoteListAdapter$HeadHolder_ViewBinding(NoteListAdapter.HeadHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a TextView, and the
    // quoted string names the field in that error.
    target.zanText = Utils.findRequiredViewAsType(source, R.id.zanText, "field 'zanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteListAdapter.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zanText = null;
  }
}

/*
 * Binds the header holder's one text view from an inflated row and clears it again; the
 * constructor must run first, and unbind may run only once per binding.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class NoteListEarlyAllAdapter$HeadHolder_ViewBinding implements Unbinder {
  private NoteListEarlyAllAdapter.HeadHolder target;

  @UiThread
  public NoteListEarlyAllAdapter$HeadHolder_ViewBinding(NoteListEarlyAllAdapter.HeadHolder target,
      View source) {
    this.target = target;

    target.zanText = Utils.findRequiredViewAsType(source, R.id.zanText, "field 'zanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteListEarlyAllAdapter.HeadHolder target = this.target;
    // Because target is nulled right after this check, a second unbind finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zanText = null;
  }
}

/*
 * Binds the four views of a HotBarAdapter item row to its holder's fields when constructed, and
 * nulls them again on unbind. The target reference is held only between those two calls.
 */
package com.garrivik.nine.biz.wine_bar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;

public class HotBarAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HotBarAdapter.ItemViewHolder target;

  @UiThread
  public HotBarAdapter$ItemViewHolder_ViewBinding(HotBarAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup goes by resource id. If the view is missing or has the wrong type, Butter
    // Knife's Utils throws, and the quoted field description appears in the message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.local = Utils.findRequiredViewAsType(source, R.id.local, "field 'local'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotBarAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.local = null;
    target.num = null;
  }
}

/*
 * Looks up the four header views of a DetailsHolder by resource id and stores them into the
 * holder's fields. Unbinding nulls those fields again. A second unbind finds the target already
 * cleared and throws IllegalStateException, so unbind may run only once.
 */
package com.garrivik.nine.biz.gallery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;

public class GalleryDetailsAdapter$DetailsHolder_ViewBinding implements Unbinder {
  private GalleryDetailsAdapter.DetailsHolder target;

  @UiThread
  public GalleryDetailsAdapter$DetailsHolder_ViewBinding(GalleryDetailsAdapter.DetailsHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated view or the view has the wrong
    // class. The quoted field name only appears in that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AvatarWidget.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDetailsAdapter.DetailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.img = null;
    target.content = null;
  }
}

/*
 * Binds the activity's three view fields to views found by id and clears them again on unbind. The
 * one-argument constructor searches from the window's decor view. Utils.findRequiredViewAsType
 * throws if an id is missing or the view has the wrong type, and names the field in its message.
 */
package com.garrivik.nine.biz.gallery.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.widget.UnscrollableGridView;

public class PublishGalleryProductionActivity_ViewBinding implements Unbinder {
  private PublishGalleryProductionActivity target;

  @UiThread
  public PublishGalleryProductionActivity_ViewBinding(PublishGalleryProductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishGalleryProductionActivity_ViewBinding(PublishGalleryProductionActivity target,
      View source) {
    this.target = target;

    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
    target.mEtGalleryContent = Utils.findRequiredViewAsType(source, R.id.et_gallery_content, "field 'mEtGalleryContent'", EditText.class);
    target.mGvGalleryImage = Utils.findRequiredViewAsType(source, R.id.gv_gallery_image, "field 'mGvGalleryImage'", UnscrollableGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishGalleryProductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any second unbind call fail at the check
    // above.
    this.target = null;

    target.mViewTitle = null;
    target.mEtGalleryContent = null;
    target.mGvGalleryImage = null;
  }
}

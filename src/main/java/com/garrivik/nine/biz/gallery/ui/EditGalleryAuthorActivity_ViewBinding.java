/*
 * Butter Knife binding that finds the title bar and the two text fields of
 * EditGalleryAuthorActivity by id, stores them in its fields, and clears them again on unbind.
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

public class EditGalleryAuthorActivity_ViewBinding implements Unbinder {
  private EditGalleryAuthorActivity target;

  @UiThread
  public EditGalleryAuthorActivity_ViewBinding(EditGalleryAuthorActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGalleryAuthorActivity_ViewBinding(EditGalleryAuthorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type, and the description
    // string names the field in that error.
    target.mViewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'mViewTitle'", TitleBar.class);
    target.mEtAuthorName = Utils.findRequiredViewAsType(source, R.id.et_author_name, "field 'mEtAuthorName'", EditText.class);
    target.mEtAuthorMobile = Utils.findRequiredViewAsType(source, R.id.et_author_mobile, "field 'mEtAuthorMobile'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGalleryAuthorActivity target = this.target;
    // Because target is nulled first, a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTitle = null;
    target.mEtAuthorName = null;
    target.mEtAuthorMobile = null;
  }
}

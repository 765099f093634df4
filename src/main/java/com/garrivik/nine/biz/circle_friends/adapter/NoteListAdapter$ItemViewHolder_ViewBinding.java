/*
 * Fills the seven view fields of an entry-row holder from the inflated item view, looking each one
 * up by id and casting it to its expected type. unbind nulls every field and the stored holder, so
 * the holder no longer keeps the views. A second call throws IllegalStateException because the
 * holder reference is already cleared.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.RatioImageView;

public class NoteListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NoteListAdapter.ItemViewHolder target;

  @UiThread
  public NoteListAdapter$ItemViewHolder_ViewBinding(NoteListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has a different type; the quoted string
    // names the field in that error.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AvatarWidget.class);
    target.view_user_name = Utils.findRequiredViewAsType(source, R.id.view_user_name, "field 'view_user_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.love = Utils.findRequiredViewAsType(source, R.id.love, "field 'love'", ImageView.class);
    target.target_img = Utils.findRequiredViewAsType(source, R.id.target_img, "field 'target_img'", RatioImageView.class);
    target.target_text = Utils.findRequiredViewAsType(source, R.id.target_text, "field 'target_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.head = null;
    target.view_user_name = null;
    target.tv_date = null;
    target.tv_comment = null;
    target.love = null;
    target.target_img = null;
    target.target_text = null;
  }
}

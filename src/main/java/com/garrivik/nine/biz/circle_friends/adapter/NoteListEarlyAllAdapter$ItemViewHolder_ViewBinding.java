/*
 * Fills the seven view fields of a message-row holder by id from its inflated row, then nulls them
 * all in unbind. The constructor looks up every view with a required lookup, so each id must exist
 * in the row layout with the matching widget type. Unbind may run only once, and it leaves the
 * holder holding no views.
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

public class NoteListEarlyAllAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NoteListEarlyAllAdapter.ItemViewHolder target;

  @UiThread
  public NoteListEarlyAllAdapter$ItemViewHolder_ViewBinding(
      NoteListEarlyAllAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches inside source only and casts to the given class, so this holder's ids
    // must be present in the layout passed as source.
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
    NoteListEarlyAllAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields makes any later unbind hit the null
    // check above and throw.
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

/*
 * Fills the seven view fields of an ItemViewHolder comment row from its inflated item view, and
 * nulls them again on unbind. ItemViewHolder reads tv_comment right after ButterKnife.bind
 * returns, so that field has to be assigned here first. The defaults the holder captures from
 * tv_comment are not among the cleared fields.
 */
package com.garrivik.nine.biz.gallery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;

public class GalleryDetailsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GalleryDetailsAdapter.ItemViewHolder target;

  @UiThread
  public GalleryDetailsAdapter$ItemViewHolder_ViewBinding(GalleryDetailsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", AvatarWidget.class);
    target.view_user_name = Utils.findRequiredViewAsType(source, R.id.view_user_name, "field 'view_user_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_comment_prise = Utils.findRequiredViewAsType(source, R.id.tv_comment_prise, "field 'tv_comment_prise'", TextView.class);
    // The lookup uses the id rv_comment even though the field is named mRvComment. The quoted name
    // is used only in the error message.
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mTvShowCommentDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_comment_detail, "field 'mTvShowCommentDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDetailsAdapter.ItemViewHolder target = this.target;
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // repeated call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.view_user_name = null;
    target.tv_date = null;
    target.tv_comment = null;
    target.tv_comment_prise = null;
    target.mRvComment = null;
    target.mTvShowCommentDetail = null;
  }
}

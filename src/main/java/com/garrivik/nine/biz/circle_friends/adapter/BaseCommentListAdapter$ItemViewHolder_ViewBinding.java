/*
 * Wires a comment row's holder fields to its avatar, date, text, like counter, nested reply list,
 * reply-detail label and replier widget, then releases them in unbind. ButterKnife.bind in the
 * ItemViewHolder constructor locates this class by name, so one binding is built per created
 * holder. unbind may be called only once for that binding.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrivik.nine.R;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.CommentReplierWidget;

public class BaseCommentListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private BaseCommentListAdapter.ItemViewHolder target;

    @UiThread
    public BaseCommentListAdapter$ItemViewHolder_ViewBinding(BaseCommentListAdapter.ItemViewHolder target,
                                                             View source) {
        this.target = target;

        // The avatar shares its id with the ad row's image, which works because each holder binds
        // only against its own inflated layout. A missing or mistyped view throws
        // IllegalStateException naming the quoted field.
        target.mViewAvatar = Utils.findRequiredViewAsType(source, R.id.head, "field 'mViewAvatar'", AvatarWidget.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        target.mTvCommentPrise = Utils.findRequiredViewAsType(source, R.id.tv_comment_prise, "field 'mTvCommentPrise'", TextView.class);
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        target.mTvShowCommentDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_comment_detail, "field 'mTvShowCommentDetail'", TextView.class);
        target.mViewCommentReplierWidget = Utils.findRequiredViewAsType(source, R.id.view_replier_name, "field 'mViewCommentReplierWidget'", CommentReplierWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCommentListAdapter.ItemViewHolder target = this.target;
        // Fails on a second call, since the target reference is dropped on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewAvatar = null;
        target.mTvDate = null;
        target.mTvComment = null;
        target.mTvCommentPrise = null;
        target.mRvComment = null;
        target.mTvShowCommentDetail = null;
        target.mViewCommentReplierWidget = null;
    }
}

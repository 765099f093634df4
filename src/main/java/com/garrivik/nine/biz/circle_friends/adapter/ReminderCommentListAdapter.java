/*
 * Shows comment rows with no header or other view types. Each bound row gets user info and then
 * either a deleted placeholder or the live comment. The comment view's default text colors and
 * background are captured once from the first holder bound and reused to restore styling on every
 * later row. Deleted rows drop their listeners, while live rows get listeners and replier names
 * again.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.ad.bean.wrapper.AdMomentBbsWrapper;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

public class ReminderCommentListAdapter extends BaseCommentListAdapter {
    /**
     * Captured once and shared by all holders, on the assumption that every comment view inflates
     * with the same default styling.
     */
    private ColorStateList mDefaultCommentTextColors;
    private Drawable.ConstantState mDefaultCommentBackground;
    private boolean mCommentDefaultsSaved;
    public ReminderCommentListAdapter(Context context, List<AdMomentBbsWrapper> list, CircleFriendsDiscussPresenter parentPresenter, AdCommonPresenter adPresenter) {
        super(context, list, parentPresenter, adPresenter);
    }

    @Override
    protected void showNormalCommentItem(ItemViewHolder holder, int position) {
        // 相应评论
        MomentCommentReplyModel model = (MomentCommentReplyModel) mList.get(position);
        showUserInfo(holder, model);
        showComment(holder, model);
    }

    /**
     * 展示评论部分
     *
     * @param holder
     * @param model
     */
    private void showComment(ItemViewHolder holder, MomentCommentReplyModel model) {
        holder.mTvShowCommentDetail.setVisibility(View.GONE);
        // Defaults are read before any styling is applied, so the first holder gives the untouched
        // text colors and background.
        if (!mCommentDefaultsSaved) {
            mDefaultCommentTextColors = holder.mTvComment.getTextColors();
            Drawable bg = holder.mTvComment.getBackground();
            mDefaultCommentBackground = bg == null ? null : bg.getConstantState();
            mCommentDefaultsSaved = true;
        }
        // is_effective "0" selects the deleted-comment placeholder; any other value, including
        // null, takes the live branch.
        if ("0".equals(model.getIs_effective())) {
            holder.mTvComment.setText("评论已删除");
            holder.mTvComment.setTextColor(mContext.getResources().getColor(R.color.gray));
            // Styling is applied on this branch; the live branch restores the default colors
            // when a recycled holder is reused for a live comment.
            int color = mContext.getResources().getColor(R.color.delete_comment_bg);
            holder.mTvComment.setBackgroundColor(color);
            // A recycled holder drops the earlier row's listeners and name.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            holder.mViewCommentReplierWidget.setReplier(model.getUser(), null);
        } else {
            setItemClickListener(holder, model);
            holder.mTvComment.setTextColor(mDefaultCommentTextColors);
            // newDrawable gives each holder its own background instance built from the saved
            // state, so holders do not share one drawable object.
            holder.mTvComment.setBackground(mDefaultCommentBackground == null ? null : mDefaultCommentBackground.newDrawable());
            if (model.getReplyer() != null) {
                holder.mViewCommentReplierWidget.setReplier(model.getUser(), model.getReplyer());
            } else {
                holder.mViewCommentReplierWidget.setReplier(model.getUser());
            }
            if (model.getBbs_content() != null) {
                holder.mTvComment.setText(StringUtils.renderMomentTextContent(mContext, model.getBbs_content()));
            }
        }
    }

    @Override
    protected void setHeadView(HeadHolder holder) {
        holder.mTvOrder.setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is type 1, so unlike the base layout this list has no header row.
        return 1;
    }

    @Override
    public int getItemCount() {
        // No header slot is added, so the count is just the list size, 0 when the list is null or
        // empty.
        return getListSize(mList);
    }
}

/*
 * Supplies the header sort toggle, the row types and the comment rows for a moment's comment list.
 * Row 0 is the header and row p reads list entry p - 1, so getItemCount adds one to the list size
 * and a null or empty list still shows the header. Each comment row draws user info through the
 * base class, then its text, then a preview of at most three replies with a link to the full reply
 * list.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentBbsEntity;
import com.garrivik.nine.biz.ad.bean.wrapper.AdMomentBbsWrapper;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter;
import com.garrivik.nine.biz.circle_friends.ui.CommentListOfMomentCommentActivity;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

public class CircleFriendsCommentListAdapter extends BaseCommentListAdapter {
    public CircleFriendsCommentListAdapter(Context context,
                                           List<AdMomentBbsWrapper> list,
                                           CircleFriendsDiscussPresenter circleFriendsDiscussPresenter,
                                           AdCommonPresenter adCommonPresenter) {
        super(context, list, circleFriendsDiscussPresenter, adCommonPresenter);
    }

    @Override
    protected void setHeadView(HeadHolder headHolder) {
        // The listener is set again on each header bind, and the shared orderByTime flag decides
        // the next order. From the starting true state, a tap requests hot order and relabels the
        // button to offer time order; the next tap requests new order and offers popularity again.
        headHolder.mTvOrder.setOnClickListener((v) -> {
            if (orderByTime) {
                orderByTime = false;
                mView.handleRefreshListByOrder("hot");
                headHolder.mTvOrder.setText("按时间");
            } else {
                orderByTime = true;
                headHolder.mTvOrder.setText("按热度");
                mView.handleRefreshListByOrder("new");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return CircleFriendsCommentListAdapter.VIEW_TYPE_HEAD;
        }
        // AdMomentBbsEntity entries become ad rows and every other entry becomes a comment row.
        // For a list [comment, ad], positions 0, 1 and 2 give header, item and ad.
        if(mList.get(position - 1) instanceof AdMomentBbsEntity){
            return CircleFriendsCommentListAdapter.VIEW_TYPE_AD;
        }
        return CircleFriendsCommentListAdapter.VIEW_TYPE_ITEM;
    }


    @Override
    protected void showNormalCommentItem(ItemViewHolder holder, int position) {
        // The cast holds because getItemViewType sends every non-ad entry to a comment row.
        MomentCommentReplyModel replyMomentModel = (MomentCommentReplyModel) mList.get(position - 1);
        //加载人物头像及赞赏
        showUserInfo(holder, replyMomentModel);
        //加载评论
        showComment(holder, replyMomentModel);
    }


    private void showComment(ItemViewHolder holder, MomentCommentReplyModel replyMomentModel) {
        // A deleted comment gets placeholder text and a grey background, and no click listeners;
        // a recycled holder drops the earlier row's listeners and name.
        if ("0".equals(replyMomentModel.getIs_effective())) {
            holder.mTvComment.setText("评论已删除");
            holder.mTvComment.setTextColor(this.mContext.getResources().getColor(R.color.gray));
            int delete_comment_bg = this.mContext.getResources().getColor(R.color.delete_comment_bg);
            holder.mTvComment.setBackgroundColor(delete_comment_bg);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            holder.mViewCommentReplierWidget.setReplier(replyMomentModel.getUser(), null);
        } else {
            // A live comment restores the listeners, the white background and the black text that
            // a deleted comment's bind may have left on this recycled holder.
            setItemClickListener(holder, replyMomentModel);
            holder.mViewCommentReplierWidget.setReplier(replyMomentModel.getUser());
            holder.mTvComment.setBackgroundColor(this.mContext.getResources().getColor(R.color.white));
            holder.mTvComment.setTextColor(this.mContext.getResources().getColor(R.color.black));
            holder.mTvComment.setText(StringUtils.renderMomentTextContent(this.mContext, replyMomentModel.getBbs_content()));
        }

        // Replies are hidden when the count is zero or the list is missing. Otherwise the label
        // shows the full count while the preview takes at most the first three entries, so 5
        // replies show 3 rows under 查看所有5条回复.
        if (replyMomentModel.getReplyer_num() == 0 || replyMomentModel.getReplyer_bbs_list() == null) {
            holder.mTvShowCommentDetail.setVisibility(View.GONE);
            holder.mRvComment.setVisibility(View.GONE);
        } else {
            holder.mTvShowCommentDetail.setVisibility(View.VISIBLE);
            holder.mRvComment.setVisibility(View.VISIBLE);
            holder.mTvShowCommentDetail.setText("查看所有" + replyMomentModel.getReplyer_num() + "条回复");
            int len = replyMomentModel.getReplyer_bbs_list().size() <= 3 ? replyMomentModel.getReplyer_bbs_list().size() : 3;
            // A fresh nested adapter and layout manager are created on every bind of this row.
            holder.mRvComment.setAdapter(new CommentOfMomentCommentAdapter_nine(R.layout.circle_friends_list_moment_comment_item,
                    replyMomentModel.getReplyer_bbs_list().subList(0, len)));
            holder.mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
        }
        holder.mTvShowCommentDetail.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, CommentListOfMomentCommentActivity.class);
            // The whole model travels as an Intent extra, so it must stay Serializable or
            // Parcelable.
            intent.putExtra("moment_comment", replyMomentModel);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the header at position 0.
        return getListSize(mList) + 1;
    }
}

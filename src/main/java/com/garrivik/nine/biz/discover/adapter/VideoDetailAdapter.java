/*
 * Drives an episode detail screen as one RecyclerView list. Position 0 is a header with the cover,
 * title, synopsis and an optional ad, and position 1 shows the comment total. Every later position
 * shows one comment from the model's episode_bbs list, offset by two. setDetail or setData must
 * supply a VideoIntroModel before the list asks for its size, because getItemCount and every bind
 * read it. User taps go out through four optional listener interfaces, and binding the header with
 * an ad reports a view to AdCommonPresenter.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.ad.bean.entity.AdEpisodeDetailEntity;
import com.garrivik.nine.biz.discover.bean.model.EpisodeBbsModel;
import com.garrivik.nine.biz.discover.bean.model.VideoIntroModel;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.CommentReplierWidget;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created;
     * the display methods and Glide depend on it.
     */
    private Context mContext;
    private CommentCountViewHolder commentCountViewHolder;
    private VideoIntroModel mVideoIntroModel;
    /**
     * Starts as an empty list and is replaced by whatever getEpisode_bbs() returns in setDetail
     * and setMoreComments; deleteComment and addCommentToFirst edit it in place.
     */
    private List<EpisodeBbsModel> mEpisodeBbsModels = new ArrayList<>();

    private OnCommentClickListener mOnCommentClickListener;
    private OnCommentLongClickListener mOnCommentLongClickListener;
    private OnHeaderClickListener mOnHeaderClickListener;
    private AdCommonPresenter mAdCommonPresenter;
    private OnAdClickListener mOnAdClickListener;
    /**
     * These codes follow getItemViewType's position rule: 1 for row 0, 2 for row 1, and 3 for
     * every later row.
     */
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_COMMENT_COUNT = 2;
    private static final int TYPE_COMMENT = 3;
    /**
     * Null means there is no ad, and displayHeadView then hides the ad block.
     */
    private AdEpisodeDetailEntity mAdEpisodeDetailEntity;

    public VideoDetailAdapter(AdCommonPresenter adCommonPresenter) {
        mAdCommonPresenter = adCommonPresenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Captured here because the constructor receives no context; every later bind relies on
        // this value.
        mContext = parent.getContext();
        if (viewType == TYPE_HEAD) {
            View viewHead = inflater.inflate(R.layout.item_video_detail_header, parent,
                    false);
            return new HeadViewHolder(viewHead);
        } else if (viewType == TYPE_COMMENT_COUNT) {
            View viewHead = inflater.inflate(R.layout.item_comment_count, parent,
                    false);
            return new CommentCountViewHolder(viewHead);
        }else if (viewType == TYPE_COMMENT) {
            View viewComment = inflater.inflate(R.layout.item_video_detail_comment, parent,
                    false);
            return new CommentViewHolder(viewComment);
        }

        // An unknown view type recurses once with TYPE_COMMENT and so gets a comment row, although
        // getItemViewType only returns the three known codes.
        return onCreateViewHolder(parent, TYPE_COMMENT);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the casts below hold only while
        // getItemViewType and onCreateViewHolder agree on the codes.
        int type = getItemViewType(position);
        if (type == TYPE_HEAD) {
            displayHeadView((HeadViewHolder) holder);
        } else if (type == TYPE_COMMENT_COUNT) {
            displayCommentCount((CommentCountViewHolder) holder);
        } else if (type == TYPE_COMMENT) {
            // When the list is null, getItemCount returns 2 and no comment row exists; this check
            // keeps the bind from calling get on null.
            if(mVideoIntroModel.getEpisode_bbs() != null) {
                // comments follow the header and comment count rows
                displayComment((CommentViewHolder) holder, mVideoIntroModel.getEpisode_bbs().get(position - 2));
            }
        }
    }

    private void displayCommentCount(CommentCountViewHolder holder) {
        commentCountViewHolder = holder;
        // The label uses getBbs_num rather than the list size, so it changes only when
        // refreshBbsCount updates the model and this row is bound again.
        commentCountViewHolder.mTvCommentCount.setText("共有" + mVideoIntroModel.getBbs_num() + "条评论");
    }

    @SuppressLint("SetTextI18n")
    private void displayComment(CommentViewHolder holder, final EpisodeBbsModel episodeBbsModel) {
        holder.mViewAvatar.setAvatar(episodeBbsModel.getUser(), null);
        holder.mTvDate.setText(DateUtils.friendlyTimeFormat(episodeBbsModel.getCreate_time()));
        holder.mTvComment.setText(StringUtils.renderMomentTextContent(mContext,
                episodeBbsModel.getBbs_content()));

        // The listener field is read when the tap happens, not at bind time, so a listener set
        // later still works on rows already shown.
        holder.itemView.setOnClickListener((v) -> {
            if (mOnCommentClickListener != null) {
                mOnCommentClickListener.onCommentClick(episodeBbsModel);
            }
        });

        holder.itemView.setOnLongClickListener((v) -> {
            if (mOnCommentLongClickListener != null) {
                mOnCommentLongClickListener.onCommentLongClick(episodeBbsModel);
            }
            // Returning true consumes the long press, so the click listener above does not also
            // fire for the same touch.
            return true;
        });

        // With a replyer, the widget gets both users to show a reply; otherwise it gets only the
        // author.
        if (episodeBbsModel.getReplyer() != null) {
            holder.mViewUserName.setReplier(episodeBbsModel.getUser(),
                    episodeBbsModel.getReplyer());
        } else {
            holder.mViewUserName.setReplier(episodeBbsModel.getUser());
        }
    }

    private void displayHeadView(HeadViewHolder holder) {
        // Glide shows a placeholder while loading, and DiskCacheStrategy.ALL keeps both the source
        // and the resized image on disk.
        Glide.with(mContext)
                .load(mVideoIntroModel.getEpisode_pic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.bj_img_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.mIvVideoCover);
        holder.mTvContentDetail.setText(mVideoIntroModel.getEpisode_brife());
        holder.mTvNumEpisode.setText(mVideoIntroModel.getEpisode_number());
        holder.mTvVideoName.setText(mVideoIntroModel.getEpisode_name());
        holder.mLlHeader.setOnClickListener((v) -> {
            if (mOnHeaderClickListener != null) {
                mOnHeaderClickListener.onHeaderClick();
            }
        });

        // The ad block's visibility is set on every bind, so the header reflects the current ad
        // each time it is drawn.
        if (mAdEpisodeDetailEntity != null) {
            holder.mRlAd.setVisibility(View.VISIBLE);
            holder.mRlAd.setOnClickListener((v) -> {
                if (mOnAdClickListener != null) {
                    mOnAdClickListener.onAdClick(mAdEpisodeDetailEntity);
                }
            });

            Glide.with(mContext)
                    .load(mAdEpisodeDetailEntity.getAd_content().getPic_url())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bj_img_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.mIvAd);


            holder.mIvClose.setOnClickListener((v) -> {
                if (mOnAdClickListener != null) {
                    mOnAdClickListener.onCloseClick(mAdEpisodeDetailEntity);
                }
            });

            // A view is reported each time row 0 is bound with an ad, including after setAd and
            // after any notifyDataSetChanged.
            mAdCommonPresenter.track_view_url(mAdEpisodeDetailEntity.getAd_content()
                    .getTrack_view_url());
        } else {
            // GONE rather than INVISIBLE, so the empty ad area takes no space in the header.
            holder.mRlAd.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows, the header and the comment count, plus one row per comment; for example,
        // five comments give 7 rows, at positions 2 to 6.
        if(mVideoIntroModel.getEpisode_bbs() != null) {
            return 2 + mVideoIntroModel.getEpisode_bbs().size();
        }
        return 2;
    }

    /**
     * Stores the model without notifying the list, and leaves mEpisodeBbsModels as it was.
     */
    public void setData(VideoIntroModel videoIntroModel) {
        this.mVideoIntroModel = videoIntroModel;
    }

    /**
     * The caller has already added the comments to the model's list, which onBindViewHolder and
     * getItemCount read; the local list stays that same list, so deletes find them.
     */
    public void setMoreComments(List<EpisodeBbsModel> episodeBbsModels) {
        mEpisodeBbsModels = mVideoIntroModel.getEpisode_bbs();
        notifyDataSetChanged();
    }

    public void setAd(AdEpisodeDetailEntity adEpisodeDetailEntity) {
        mAdEpisodeDetailEntity = adEpisodeDetailEntity;
        // Rebinds only row 0, the header, to show or hide the ad.
        notifyItemChanged(0);
    }

    public void setDetail(VideoIntroModel videoIntroModel) {
        this.mVideoIntroModel = videoIntroModel;
        this.mEpisodeBbsModels = videoIntroModel.getEpisode_bbs();
        notifyDataSetChanged();

    }

    public void deleteComment(EpisodeBbsModel episodeBbsModel) {
        for (int i=0; i<mEpisodeBbsModels.size(); i++) {
            // Matches by episode_bbs_id and removes only the first match; with no match, nothing
            // changes and nothing is notified.
            if (episodeBbsModel.getEpisode_bbs_id() == mEpisodeBbsModels.get(i).getEpisode_bbs_id()) {
                mEpisodeBbsModels.remove(i);
                // The adapter position is the list index plus the two fixed rows, so index 0 is
                // row 2.
                notifyItemRemoved(2 + i);
                return;
            }
        }
    }

    public void refreshBbsCount(int count) {
        // Changes only the model; the count row shows the new number on its next bind, for example
        // after a notify call.
        mVideoIntroModel.setBbs_num(count);
    }

    public void addCommentToFirst(EpisodeBbsModel episodeBbsModel) {
        // A full refresh rather than notifyItemInserted(2), so every row rebinds, the header
        // included.
        mEpisodeBbsModels.add(0, episodeBbsModel);
        notifyDataSetChanged();
    }

    private void jumpUserHome(UserModel userModel) {
        Intent intent = new Intent(mContext, MyUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", userModel);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    public void setOnCommentLongClickListener(OnCommentLongClickListener
                                                      onCommentLongClickListener) {
        this.mOnCommentLongClickListener = onCommentLongClickListener;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
        this.mOnHeaderClickListener = onHeaderClickListener;
    }

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        this.mOnAdClickListener = onAdClickListener;
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_header)
        LinearLayout mLlHeader;
        @BindView(R.id.iv_video_cover)
        ImageView mIvVideoCover;
        @BindView(R.id.tv_video_name)
        TextView mTvVideoName;
        @BindView(R.id.tv_num_episode)
        TextView mTvNumEpisode;
        @BindView(R.id.tv_content_detail)
        TextView mTvContentDetail;
        @BindView(R.id.rl_ad)
        RelativeLayout mRlAd;
        @BindView(R.id.iv_ad)
        ImageView mIvAd;
        @BindView(R.id.iv_close)
        ImageView mIvClose;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CommentCountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_comment_count)
        TextView mTvCommentCount;

        public CommentCountViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    class CommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_avatar)
        AvatarWidget mViewAvatar;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.view_replier_name)
        CommentReplierWidget mViewUserName;

        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position alone decides the type: 0 is the header, 1 the count, and 2 and up are
        // comments, even when there are no comments.
        if (position == 0) {
            return TYPE_HEAD;
        }

        if (position == 1){
            return TYPE_COMMENT_COUNT;
        }

        return TYPE_COMMENT;
    }

    public interface OnCommentClickListener {
        void onCommentClick(EpisodeBbsModel episodeBbsModel);
    }

    public interface OnCommentLongClickListener {
        void onCommentLongClick(EpisodeBbsModel episodeBbsModel);
    }

    public interface OnHeaderClickListener {
        void onHeaderClick();
    }

    /**
     * Tapping the ad block calls onAdClick and tapping the close icon calls onCloseClick; both
     * receive the current ad entity.
     */
    public interface OnAdClickListener {
        void onAdClick(AdEpisodeDetailEntity adEpisodeDetailEntity);
        void onCloseClick(AdEpisodeDetailEntity adEpisodeDetailEntity);
    }
}

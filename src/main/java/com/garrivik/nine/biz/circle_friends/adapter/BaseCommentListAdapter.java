/*
 * Shows a RecyclerView comment list made of one header row followed by a row for each entry in a
 * shared list, where entries are either ads or ordinary comments. Adapter position p above zero
 * reads list entry p - 1. onBindViewHolder picks a renderer by holder class. The header and the
 * ordinary comment layout are left to subclasses, while this class handles ad rows, user info with
 * like toggling, and the tap and long-press menus. setView and setUserStorage must be called
 * before rows are clicked, since the click handlers use both.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.ad.bean.entity.AdMomentBbsEntity;
import com.garrivik.nine.biz.ad.bean.wrapper.AdMomentBbsWrapper;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.presenter.CircleFriendsDiscussPresenter;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsDiscussView;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.ResourcesUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.CommentReplierWidget;
import com.garrivik.nine.widget.SelectDialog;

import java.util.List;

public abstract class BaseCommentListAdapter extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    /**
     * Current sort order, kept on the adapter rather than the holder so it survives header
     * rebinding; it starts true and subclass header handlers flip it.
     */
    protected boolean orderByTime = true;
    /**
     * The caller's list reference is kept as is. It holds only the rows below the header.
     */
    protected List<AdMomentBbsWrapper> mList;

    protected LayoutInflater inflater;
    protected CircleFriendsDiscussPresenter mCircleFriendsDiscussPresenter;
    protected AdCommonPresenter mAdCommonPresenter;
    /**
     * Total comment count shown in the header. A value above 999 is shown as "999+".
     */
    protected int num;
    /**
     * Receives like, unlike and delete requests from rows; it stays null until setView is called.
     */
    protected CircleFriendsDiscussView mView;
    /**
     * Tells tourists apart from signed-in users and gives the current user's id for the delete
     * check; it is set only through setUserStorage.
     */
    protected UserStorage userStorage;

    /**
     * These constants are also the switch keys in onCreateViewHolder, so getItemViewType must
     * return one of them for a row to get a holder.
     */
    protected static final int VIEW_TYPE_HEAD = 0;
    protected static final int VIEW_TYPE_ITEM = 1;
    protected static final int VIEW_TYPE_AD = 2;

    public BaseCommentListAdapter(Context context, List<AdMomentBbsWrapper> list,
                                  CircleFriendsDiscussPresenter circleFriendsDiscussPresenter,
                                  AdCommonPresenter adCommonPresenter) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
        this.mCircleFriendsDiscussPresenter = circleFriendsDiscussPresenter;
        this.mAdCommonPresenter = adCommonPresenter;
    }

    /**
     * This version reports the header type for every position; subclasses override it to mark ad
     * and comment rows.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than the three constants leaves holder null, and that null is what
        // gets returned.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                holder = new HeadHolder(inflater.inflate(R.layout.circle_friends_love_list_header, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new ItemViewHolder(inflater.inflate(R.layout.item_circle_friends_comment, parent, false));
                break;
            case VIEW_TYPE_AD:
                holder = new AdHolder(inflater.inflate(R.layout.item_circle_friends_ad, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder class was chosen from the view type in onCreateViewHolder, so the renderer
        // picked here matches that type.
        if (holder instanceof HeadHolder) {
            showHeadHolder(holder);
        } else if (holder instanceof AdHolder) {
            showAd(holder, position);
        } else if (holder instanceof ItemViewHolder) {
            showNormalCommentItem((ItemViewHolder) holder, position);
        }
    }

    //展示头View
    private void showHeadHolder(ViewHolder holder) {
        HeadHolder headHolder = (HeadHolder) holder;
        setHeadView(headHolder);
        // For example, 1500 shows as "999+条评论"; the stored num keeps the real count.
        if (num > 999) {
            headHolder.zanText.setText(999 + "+条评论");
        } else {
            headHolder.zanText.setText(num + "条评论");
        }
    }

    protected abstract void setHeadView(HeadHolder headHolder);

    //展示普通的评论条目
    protected abstract void showNormalCommentItem(ItemViewHolder holder, int position);

    //展示广告信息
    private void showAd(ViewHolder holder, int position) {
        AdHolder adHolder = (AdHolder) holder;
        // Position 0 is the header, so the row at position p reads list entry p - 1. The cast
        // relies on getItemViewType having marked this row as an ad.
        AdMomentBbsEntity entity = (AdMomentBbsEntity) mList.get(position - 1);
        // A missing entry or missing ad content hides the row. Visibility is set in both branches
        // because holders are reused.
        if (entity != null && entity.getAd_content() != null) {
            adHolder.itemView.setVisibility(View.VISIBLE);
            // The avatar is requested at 160 by 160 pixels and the 0.5 multiplier halves that, so
            // Glide loads an 80 by 80 image before center-cropping.
            Glide.with(holder.itemView.getContext())
                    .load(entity.getAd_content().getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_placeholder)
                            .centerCrop()
                            .sizeMultiplier(0.5f)
                            .override(160, 160)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(adHolder.head);

            // The view-tracking request fires on every bind, so a row scrolled back into view
            // reports again.
            mAdCommonPresenter.track_view_url(entity.getAd_content().getTrack_view_url());
            adHolder.name.setText(entity.getAd_content().getName());
            adHolder.msg.setText(entity.getAd_content().getContent());
            Glide.with(holder.itemView.getContext())
                    .load(entity.getAd_content().getPic_url())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bj_img_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(adHolder.img);
            // A tap reports the ad's click-tracking URL before opening its landing page in
            // OpenUrlActivity.
            adHolder.more.setOnClickListener(v -> {
                mAdCommonPresenter.track_click_url(entity.getAd_content().getTrack_click_url());
                Intent intent = new Intent(mContext, OpenUrlActivity.class);
                intent.putExtra("url", entity.getAd_content().getAd_url());
                mContext.startActivity(intent);
            });
            adHolder.close.setOnClickListener(v -> {

                // getAdapterPosition is read when the close button is tapped rather than at bind
                // time, so the presenter gets the row's current place even after earlier rows were
                // inserted or removed.
                mCircleFriendsDiscussPresenter.deleteDiscoverAd(adHolder.getAdapterPosition(), entity.getAd_id());
            });
        } else {
            adHolder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * 展示评论者的头像，昵称以及时间和赞赏
     */
    public void showUserInfo(ItemViewHolder holder, MomentCommentReplyModel replyMomentModel) {
        //加载人物头像及时间
        holder.mViewAvatar.setAvatar(replyMomentModel.getUser(), null);
        holder.mTvDate.setText(DateUtils.friendlyTimeFormat(replyMomentModel.getUpdate_time()));
        //赞赏操作
        if ("0".equals(replyMomentModel.getIs_effective())) {
            // Deleted comments, whose is_effective is "0", hide the like counter; its text and
            // click handler are still set below.
            holder.mTvCommentPrise.setVisibility(View.GONE);
        } else {
            holder.mTvCommentPrise.setVisibility(View.VISIBLE);
            // Both branches set the color and the icon, so a reused view keeps nothing from the
            // comment it showed before.
            if (replyMomentModel.isLike()) {
                holder.mTvCommentPrise.setTextColor(ResourcesUtils.getColor(R.color.distance));
                holder.mTvCommentPrise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_press), null);
            } else {
                holder.mTvCommentPrise.setTextColor(ResourcesUtils.getColor(R.color.gray));
                holder.mTvCommentPrise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_normal), null);
            }
        }
        holder.mTvCommentPrise.setText(String.valueOf(replyMomentModel.getLike_num()));
        // The handler captures this row's model and holder. Tourists are sent to the login screen,
        // and nothing changes for them.
        holder.mTvCommentPrise.setOnClickListener(v -> {
            if (userStorage.isTourist()) {
                Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                mContext.startActivity(intent);
                return;
            }
            // The label is computed from the old count before the model changes. With like_num 5
            // on a liked comment, the label shows 4, the view is asked to remove the like, and
            // then the model stores 4 and is_like "0", so a later rebind shows the same state.
            if (replyMomentModel.isLike()) {
                holder.mTvCommentPrise.setTextColor(ResourcesUtils.getColor(R.color.gray));
                holder.mTvCommentPrise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_normal), null);
                holder.mTvCommentPrise.setText(String.valueOf(replyMomentModel.getLike_num() - 1));
                mView.handleDeleteLikeComment(replyMomentModel.getBbs_id());
                replyMomentModel.setLike_num(replyMomentModel.getLike_num() - 1);
                replyMomentModel.setIs_like("0");
            } else {
                // Liking mirrors this: with 5, both the label and the model become 6, and is_like
                // becomes "1".
                holder.mTvCommentPrise.setTextColor(ResourcesUtils.getColor(R.color.distance));
                holder.mTvCommentPrise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_press), null);
                holder.mTvCommentPrise.setText(String.valueOf(replyMomentModel.getLike_num() + 1));
                mView.handleLikeComment(replyMomentModel.getBbs_id(), replyMomentModel.getUser());
                replyMomentModel.setLike_num(replyMomentModel.getLike_num() + 1);
                replyMomentModel.setIs_like("1");
            }
        });
    }

    /**
     * Installs the row's tap and long-press handlers; both send tourists to the login screen
     * first.
     */
    public void setItemClickListener(ItemViewHolder holder, MomentCommentReplyModel itemData) {
        holder.itemView.setOnClickListener(v -> {
            if (userStorage.isTourist()) {
                Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                mContext.startActivity(intent);
                return;
            }
            itemData.getMoment_id();
            itemData.getUser_id();
            itemData.getBbs_id();
            itemData.getUser().getNick_name();
        });
        // Returning true on both paths consumes the long press, so the tap handler does not also
        // run.
        holder.itemView.setOnLongClickListener(v -> {
            if (userStorage.isTourist()) {
                Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                mContext.startActivity(intent);
                return true;
            }
            SelectDialog selectDialog = new SelectDialog(mContext);
            // Only the comment's author gets the delete option. Every signed-in user gets the
            // report option, which opens ReportActivity with the comment id as a string and the
            // target type moment_bbs.
            if (userStorage.getUser().getUser_id() == itemData.getUser_id()) {
                selectDialog.addButton("删除", v1 -> {
                    mView.deleteAction(itemData.getBbs_id());
                });
            }
            selectDialog.addButton("举报", v1 -> {
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("target_id", String.valueOf(itemData.getBbs_id()));
                intent.putExtra("target_type", "moment_bbs");
                mContext.startActivity(intent);
            });
            selectDialog.show();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return getListSize(mList);
    }


    public class HeadHolder extends ViewHolder {
        @BindView(R.id.zanText)
        TextView zanText;
        @BindView(R.id.tv_order)
        TextView mTvOrder;

        public HeadHolder(View itemView) {
            super(itemView);
            // Binding runs once per created holder, so the fields are set before any
            // onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One holder is reused across many comments, so renderers reset visibility, colors and
     * listeners on every bind.
     */
    public class ItemViewHolder extends ViewHolder {
        @BindView(R.id.head)
        AvatarWidget mViewAvatar;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.tv_comment_prise)
        TextView mTvCommentPrise;
        @BindView(R.id.rv_comment)
        RecyclerView mRvComment;
        @BindView(R.id.tv_show_comment_detail)
        TextView mTvShowCommentDetail;
        @BindView(R.id.view_replier_name)
        CommentReplierWidget mViewCommentReplierWidget;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Ad row with an avatar, name, text and picture, plus a link that opens the ad page and a
     * close button that asks the presenter to remove the ad.
     */
    public class AdHolder extends ViewHolder {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.msg)
        TextView msg;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.close)
        ImageView close;

        public AdHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected int getListSize(List<AdMomentBbsWrapper> list) {
        // Null and empty lists both count as zero.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    public CircleFriendsDiscussView getView() {
        return mView;
    }

    /**
     * The header reads this value only when position 0 is bound, so a new count appears once the
     * header row is rebound.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public void setView(CircleFriendsDiscussView mView) {
        this.mView = mView;
    }
}

/*
 * Shows the comments on a moment, with one row per MomentCommentReplyModel. Each bind fills in the
 * avatar, date, name, comment text and like count. Like, unlike, delete and reply requests go to
 * the CircleFriendsView_details given through setView, while report opens ReportActivity. The
 * comment body is JSON that Gson reads into a BBSBean; when it holds replied content, a nested
 * RecyclerView shows the replied name and that content as two rows. The click and long-press
 * listeners dereference userStorage and view, so injection and setView must both happen before the
 * user touches a row.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.bean.entity.BBSBean;
import com.garrivik.nine.biz.circle_friends.bean.entity.BBSBeanReply;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_details;
import com.garrivik.nine.biz.complaint.ui.ReportActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.ResourcesUtils;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.SelectDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CircleFriendsDiscussAdapter_nine_details extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    protected LayoutInflater inflater;
    /**
     * The caller's list is stored as given and read by position, so the caller's later changes
     * appear once the adapter is notified.
     */
    private List<MomentCommentReplyModel> mList;
    private Context mContext;
    /**
     * Filled in by the members injector. It answers the tourist check before a like and gives the
     * current user's id, which decides between delete and report on long press.
     */
    @Inject
    UserStorage userStorage;

    /**
     * This receives the like, unlike, delete and reply-editor calls from the listeners. It stays
     * null until setView is called.
     */
    private CircleFriendsView_details view;

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    public CircleFriendsView_details getView() {
        return view;
    }

    public void setView(CircleFriendsView_details view) {
        this.view = view;
    }

    public CircleFriendsDiscussAdapter_nine_details(Context mContext, List<MomentCommentReplyModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder = new ItemViewHolder(inflater.inflate(R.layout.item_circle_friends_comment, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MomentCommentReplyModel item = mList.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.head.setAvatar(item.getUser(), null);
        itemHolder.tv_date.setText(DateUtils.friendlyTimeFormat(item.getUpdate_time()));

        // The starting like colour and icon come from the model, so a rebind shows any toggle that
        // the click listener stored back into the item.
        if (item.isLike()) {
            itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.distance));
            itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_press), null);
        } else {
            itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.gray));
            itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_normal), null);
        }
        itemHolder.tv_comment_prise.setText(String.valueOf(item.getLike_num()));
        // Tourists are sent to LoginPhoneActivity. Other users get an immediate toggle: a liked
        // comment with like_num 5 shows 4 and calls handleDeleteLikeComment, then the model is set
        // to 4 with is_like "0". An unliked comment with 5 shows 6 and calls handleLikeComment.
        // The model is updated as well as the view so that the next click and the next bind see
        // the new state.
        itemHolder.tv_comment_prise.setOnClickListener(view -> {
            if (userStorage.isTourist()) {
                Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                mContext.startActivity(intent);
            } else {
                if (item.isLike()) {
                    itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.gray));
                    itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_normal), null);
                    itemHolder.tv_comment_prise.setText(String.valueOf(item.getLike_num() - 1));
                    this.view.handleDeleteLikeComment(item.getBbs_id());
                    item.setLike_num(item.getLike_num() - 1);
                    item.setIs_like("0");
                } else {
                    itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.distance));
                    itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_press), null);
                    itemHolder.tv_comment_prise.setText(String.valueOf(item.getLike_num() + 1));
                    this.view.handleLikeComment(item.getBbs_id(), item.getUser());
                    item.setLike_num(item.getLike_num() + 1);
                    item.setIs_like("1");
                }
            }

        });
        // Returning true consumes the long press, so the row's click listener does not also fire.
        itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                SelectDialog dialog = new SelectDialog(mContext);
                // The author of the comment is offered delete, which passes the bbs id to
                // deleteAction. Everyone else is offered report, which starts ReportActivity with
                // that id and the type "moment_bbs".
                if (userStorage.getUser().getUser_id() == item.getUser_id()) {
                    dialog.addButton("删除", v -> {
                        CircleFriendsDiscussAdapter_nine_details.this.view.deleteAction(item.getBbs_id());
                    });
                    dialog.show();
                } else {
                    dialog.addButton("举报", v -> {
                        Intent intent = new Intent(mContext, ReportActivity.class);
                        intent.putExtra("target_id", String.valueOf(item.getBbs_id()));
                        intent.putExtra("target_type", "moment_bbs");
                        mContext.startActivity(intent);
                    });
                    dialog.show();
                }
                return true;
            }
        });
        // An is_effective of "0" shows a placeholder text instead of the content. The click
        // listener is cleared in that case, so a recycled holder keeps none from an earlier bind.
        if ("0".equals(item.getIs_effective())) {
            itemHolder.itemView.setOnClickListener(null);
            itemHolder.view_user_name.setText(item.getUser() != null ? item.getUser().getNick_name() : "");
            itemHolder.mRvComment.setVisibility(View.GONE);
            itemHolder.tv_comment.setText("评论已删除");
            itemHolder.tv_comment.setTextColor(mContext.getResources().getColor(R.color.gray));
            int color = mContext.getResources().getColor(R.color.delete_comment_bg);
            itemHolder.tv_comment.setBackgroundColor(color);
        } else {
            // This restores the text colour and background saved when the holder was created,
            // undoing the placeholder styling that a recycled holder may still carry.
            itemHolder.tv_comment.setTextColor(itemHolder.defaultCommentColors);
            ViewCompat.setBackground(itemHolder.tv_comment, itemHolder.defaultCommentBackground);
            final String jsonStr = item.getBbs_content();

            if (jsonStr != null) {
                try {
                    // Any parse failure, or any exception in the rest of this block, falls to the
                    // catch below.
                    BBSBean bbsBean = new Gson().fromJson(jsonStr, BBSBean.class);//截取数据
                    itemHolder.view_user_name.setText(item.getUser().getNick_name());

                    // Replied content that is present and non-empty switches the row to show the
                    // nested quote list below the comment.
                    if (bbsBean.getReplyedcontent() != null && bbsBean.getReplyedcontent().length() > 0) {//有回复信息
                        itemHolder.mRvComment.setVisibility(View.VISIBLE);//显示RV
                        itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, bbsBean.getBbscontent()));
                        // Two nested rows: the replied name with an "@" prefix, then the replied
                        // content.
                        List<BBSBeanReply> list = new ArrayList<>();
                        list.add(new BBSBeanReply("@" + bbsBean.getReplyedname()));
                        list.add(new BBSBeanReply(bbsBean.getReplyedcontent()));

                        // A new adapter is built on every bind, which replaces whatever a recycled
                        // holder was showing in its nested list.
                        CommentOfMomentCommentAdapter adapter = new CommentOfMomentCommentAdapter(R.layout.circle_friends_list_moment_comment_item, list);

                        itemHolder.mRvComment.setAdapter(adapter);
                        itemHolder.mRvComment.setLayoutManager(new LinearLayoutManager(mContext)); //创建默认的线性LayoutManager
                        adapter.notifyDataSetChanged();

                        itemHolder.mRvComment.setFocusable(false);
                        // Tapping a quoted row opens the reply editor for this comment's author.
                        // This parse runs without a try because jsonStr already parsed
                        // successfully just above.
                        adapter.setOnItemClickListener((baseAdapter, view, itemPosition) -> {
                            long userRevertId = item.getUser_id();
                            String userRevertName = item.getUser().getNick_name();
                            String revertContent = item.getBbs_content();
                            if (revertContent != null && revertContent.length() > 0) {
                                revertContent = new Gson().fromJson(jsonStr, BBSBean.class).getBbscontent();
                            }
                            this.view.showEditAndRePeople(userRevertId, userRevertName, revertContent);
                        });
                        // Long press on a quoted row offers the same delete or report choice as a
                        // long press on the whole row.
                        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                                SelectDialog dialog = new SelectDialog(mContext);
                                if (userStorage.getUser().getUser_id() == item.getUser_id()) {
                                    dialog.addButton("删除", v -> {
                                        CircleFriendsDiscussAdapter_nine_details.this.view.deleteAction(item.getBbs_id());
                                    });
                                    dialog.show();
                                } else {
                                    dialog.addButton("举报", v -> {
                                        Intent intent = new Intent(mContext, ReportActivity.class);
                                        intent.putExtra("target_id", String.valueOf(item.getBbs_id()));
                                        intent.putExtra("target_type", "moment_bbs");
                                        mContext.startActivity(intent);
                                    });
                                    dialog.show();
                                }
                                return true;
                            }
                        });
                    } else {
                        // Without replied content the nested list is hidden, so a recycled holder
                        // does not keep showing an earlier row's quote.
                        itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, bbsBean.getBbscontent()));
                        itemHolder.mRvComment.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Content that is not valid BBSBean JSON is shown as raw text.
                    itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, jsonStr));
                }
            }

            // Only an is_effective of "1" opens the reply editor on tap.
            if ("1".equals(item.getIs_effective())) { //无效评论不可以回复
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        long userRevertId = item.getUser_id();
                        String userRevertName = item.getUser().getNick_name();
                        String revertContent = item.getBbs_content();
                        // The editor is prefilled with the parsed bbscontent. If parsing fails,
                        // the raw JSON string is used instead.
                        if (revertContent != null && revertContent.length() > 0) {
                            try {
                                revertContent = new Gson().fromJson(jsonStr, BBSBean.class).getBbscontent();
                            } catch (Exception e) {
                                revertContent = jsonStr;
                            }
                        }
                        CircleFriendsDiscussAdapter_nine_details.this.view.showEditAndRePeople(userRevertId, userRevertName, revertContent);
                    }
                });
            }



        }
    }

    @Override
    public int getItemCount() {
        return getListSize(mList);
    }
    /**
     * 获得集合数
     */
    private int getListSize(List<MomentCommentReplyModel> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    /**
     * Holds one comment row's views together with the comment text's original colours and
     * background, which are needed to undo the placeholder styling.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.view_user_name)
        TextView view_user_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_comment_prise)
        TextView tv_comment_prise;
        @BindView(R.id.rv_comment)
        RecyclerView mRvComment;
        /**
         * These are captured in the constructor straight from the inflated layout, before any bind
         * has changed tv_comment.
         */
        ColorStateList defaultCommentColors;
        Drawable defaultCommentBackground;

        public ItemViewHolder(View viewHolder) {
            super(viewHolder);
            // Binding has to come first, because tv_comment is null until this line fills it.
            ButterKnife.bind(this, viewHolder);
            defaultCommentColors = tv_comment.getTextColors();
            defaultCommentBackground = tv_comment.getBackground();
        }
    }
}

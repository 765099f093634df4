/*
 * Renders a list of comment models for a moment as rows with an avatar, a nickname, a relative
 * date, a like counter and the comment text, and turns row gestures into calls on the attached
 * CircleFriendsView. Comment bodies are JSON parsed into a BBSBean. When the bean carries
 * replied-to content, a nested list shows "@name" and that content beneath the comment. A body
 * that fails to parse is shown as raw text. The like counter is updated on the row and in the
 * model first, and then the view is told to persist it. userStorage and the view must both be set
 * before any row is tapped, because the handlers use them without null checks.
 */
package com.garrivik.nine.biz.circle_friends_2.adapter;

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
import com.garrivik.nine.biz.circle_friends.adapter.CommentOfMomentCommentAdapter;
import com.garrivik.nine.biz.circle_friends.bean.MomentCommentReplyModel;
import com.garrivik.nine.biz.circle_friends.bean.entity.BBSBean;
import com.garrivik.nine.biz.circle_friends.bean.entity.BBSBeanReply;
import com.garrivik.nine.biz.circle_friends_2.view.CircleFriendsView;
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

public class CircleFriendsDiscussAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected LayoutInflater inflater;
    private Context mContext;
    /**
     * Holds the caller's list reference as is; getItemCount treats null as empty, while
     * onBindViewHolder indexes into the list directly.
     */
    private List<MomentCommentReplyModel> mList;
    /**
     * Filled by the members injector or by setUserStorage; it tells tourists from logged-in users
     * and supplies the current user's id for the ownership check.
     */
    @Inject
    UserStorage userStorage;
    /**
     * Receiver for every action a row triggers: like, unlike, delete and reply.
     */
    private CircleFriendsView view;

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    public CircleFriendsView getView() {
        return view;
    }

    public void setView(CircleFriendsView view) {
        this.view = view;
    }

    public CircleFriendsDiscussAdapter(Context context, List<MomentCommentReplyModel> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored. attachToRoot is false because
        // RecyclerView adds the row itself, while parent still supplies the layout params.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new ItemViewHolder(inflater.inflate(R.layout.item_circle_friends_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MomentCommentReplyModel item = mList.get(position);
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.head.setAvatar(item.getUser(), null);
        itemHolder.tv_date.setText(DateUtils.friendlyTimeFormat(item.getUpdate_time()));
        // Initial like state: the pressed icon with the "distance" color when liked, the normal
        // icon with gray otherwise. The icon is placed to the right of the text.
        if (item.isLike()) {
            itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.distance));
            itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_press), null);
        } else {
            itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.gray));
            itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_normal), null);
        }
        itemHolder.tv_comment_prise.setText(String.valueOf(item.getLike_num()));
        // The lambda's view parameter shadows the field, so the handler reaches the
        // CircleFriendsView through this.view, where this is the adapter.
        itemHolder.tv_comment_prise.setOnClickListener(view -> {
            // Tourists are sent to phone login instead of liking.
            if (userStorage.isTourist()) {
                Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                mContext.startActivity(intent);
            } else {
                // Toggle example: with like_num 5 and not liked, the label shows 6 at once,
                // handleLikeComment is sent, and the model stores 6 and is_like "1". A second tap
                // goes back to 5 and "0". Writing into the captured item keeps a later rebind of
                // this row in step with what was shown.
                if (item.isLike()) {
                    itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.gray));
                    itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_normal), null);
                    itemHolder.tv_comment_prise.setText(String.valueOf((item.getLike_num() - 1)));
                    this.view.handleDeleteLikeComment(item.getBbs_id());
                    item.setLike_num(item.getLike_num() - 1);
                    item.setIs_like("0");
                } else {
                    itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.distance));
                    itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_press), null);
                    itemHolder.tv_comment_prise.setText(String.valueOf((item.getLike_num() + 1)));
                    this.view.handleLikeComment(item.getBbs_id(), item.getUser());
                    item.setLike_num(item.getLike_num() + 1);
                    item.setIs_like("1");
                }
            }
        });
        // 长按：自己的评论可删除，他人的评论可举报
        itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                SelectDialog selectDialog = new SelectDialog(mContext);
                // Ownership is decided by comparing user ids. The author gets only a delete
                // button, which passes the comment id to the view; anyone else gets only a report
                // button.
                if (userStorage.getUser().getUser_id() == item.getUser_id()) {
                    selectDialog.addButton("删除", v -> {
                        CircleFriendsDiscussAdapter.this.view.deleteAction(item.getBbs_id());
                    });
                    selectDialog.show();
                } else {
                    selectDialog.addButton("举报", v -> {
                        // The report screen receives the comment id as a string and the fixed type
                        // "moment_bbs".
                        Intent intent = new Intent(mContext, ReportActivity.class);
                        intent.putExtra("target_id", String.valueOf(item.getBbs_id()));
                        intent.putExtra("target_type", "moment_bbs");
                        mContext.startActivity(intent);
                    });
                    selectDialog.show();
                }
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
        //1为未删除  0为删除
        if ("0".equals(item.getIs_effective())) {
            itemHolder.tv_comment.setText("评论已删除");
            itemHolder.tv_comment.setTextColor(mContext.getResources().getColor(R.color.gray));
            int colorId = mContext.getResources().getColor(R.color.delete_comment_bg);
            itemHolder.tv_comment.setBackgroundColor(colorId);
            // The user may be null here, so the nickname falls back to an empty string.
            itemHolder.view_user_name.setText(item.getUser() != null ? item.getUser().getNick_name() : "");
            itemHolder.mRvComment.setVisibility(View.GONE);
            itemHolder.itemView.setOnClickListener(null);
        } else {
            // Restores the layout's own text colors and background, as captured by the holder,
            // undoing deleted-comment styling that a recycled holder may still show.
            itemHolder.tv_comment.setTextColor(itemHolder.defaultCommentColors);
            ViewCompat.setBackground(itemHolder.tv_comment, itemHolder.defaultCommentBackground);
            String jsonStr = item.getBbs_content();
            // 评论的文本内容
            if (jsonStr != null) {
                try {
                    // Malformed JSON throws here and is handled by the catch below, which shows
                    // the body as plain text.
                    BBSBean bbsBean = new Gson().fromJson(jsonStr, BBSBean.class);
                    itemHolder.view_user_name.setText(item.getUser().getNick_name());
                    // Only a non-empty replied-to content makes this a reply; otherwise the
                    // comment text is shown alone and the nested list is hidden.
                    if (bbsBean.getReplyedcontent() != null && bbsBean.getReplyedcontent().length() > 0) {
                        // 设置RecyclerView
                        itemHolder.mRvComment.setVisibility(View.VISIBLE);
                        // 是回复，填充bbscontent内容
                        itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, bbsBean.getBbscontent()));
                        // 填充rvComment内容，包括replyedname、replyedcontent
                        List<BBSBeanReply> replys = new ArrayList<>();
                        // The nested list gets two rows: the replied-to name prefixed with "@",
                        // then the replied-to text.
                        replys.add(new BBSBeanReply("@" + bbsBean.getReplyedname()));
                        replys.add(new BBSBeanReply(bbsBean.getReplyedcontent()));
                        // A new nested adapter is built on each bind, so no reply rows carry over
                        // from an earlier binding of this holder.
                        CommentOfMomentCommentAdapter rvCommentAdapter =
                                new CommentOfMomentCommentAdapter(R.layout.circle_friends_list_moment_comment_item, replys);
                        itemHolder.mRvComment.setAdapter(rvCommentAdapter);
                        itemHolder.mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
                        rvCommentAdapter.notifyDataSetChanged();
                        // Makes the nested list unable to take focus.
                        itemHolder.mRvComment.setFocusable(false);
                        // 回复
                        rvCommentAdapter.setOnItemClickListener((adapter, view, position1) -> {
                            long userId = item.getUser_id();
                            String rePeople = item.getUser().getNick_name();
                            String content;
                            String jsonStr1 = item.getBbs_content();
                            if (jsonStr1 != null && jsonStr1.length() > 0) {
                                BBSBean bbsBean1 = new Gson().fromJson(jsonStr, BBSBean.class);
                                content = bbsBean1.getBbscontent();
                            } else {
                                content = jsonStr1;
                            }
                            this.view.showEditAndRePeople(userId, rePeople, content);
                        });
                        // 针对长按点击事件，删除或举报
                        rvCommentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                                SelectDialog selectDialog = new SelectDialog(mContext);
                                if (userStorage.getUser().getUser_id() == item.getUser_id()) {
                                    selectDialog.addButton("删除", v -> {
                                        CircleFriendsDiscussAdapter.this.view.deleteAction(item.getBbs_id());
                                    });
                                    selectDialog.show();
                                } else {
                                    selectDialog.addButton("举报", v -> {
                                        Intent intent = new Intent(mContext, ReportActivity.class);
                                        intent.putExtra("target_id", String.valueOf(item.getBbs_id()));
                                        intent.putExtra("target_type", "moment_bbs");
                                        mContext.startActivity(intent);
                                    });
                                    selectDialog.show();
                                }
                                return true;
                            }
                        });
                    } else {
                        itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, bbsBean.getBbscontent()));
                        // 隐藏RecyclerView
                        itemHolder.mRvComment.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Reached on any exception thrown in the block above, including a failed
                    // parse; the raw body is rendered as text.
                    itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, jsonStr));

                }

            }

            // Only comments marked "1" get a tap-to-reply listener.
            if ("1".equals(item.getIs_effective())) {
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        long userId = item.getUser_id();
                        String rePeople = item.getUser().getNick_name();
                        String content;
                        String jsonStr1 = item.getBbs_content();
                        if (jsonStr1 != null && jsonStr1.length() > 0) {
                            // A non-JSON body is used as plain text, as in the bind above.
                            try {
                                BBSBean bbsBean1 = new Gson().fromJson(jsonStr, BBSBean.class);
                                content = bbsBean1.getBbscontent();
                            } catch (Exception e) {
                                content = jsonStr1;
                            }
                        } else {
                            content = jsonStr1;
                        }
                        // Here view resolves to the adapter's field, because the click parameter
                        // is named v.
                        view.showEditAndRePeople(userId, rePeople, content);

                    }
                });
            }
        }
    }



    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise the list size.
        return getListSize(mList);
    }

    private int getListSize(List<MomentCommentReplyModel> list) {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. The fields are
     * package-visible so that the binding class can assign them.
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
         * Both values are captured once at creation, before any bind restyles tv_comment, so binds
         * can restore the layout's defaults.
         */
        ColorStateList defaultCommentColors;
        Drawable defaultCommentBackground;

        public ItemViewHolder(View view) {
            super(view);
            // Must run before the two lines below, which read tv_comment.
            ButterKnife.bind(this, view);
            defaultCommentColors = tv_comment.getTextColors();
            defaultCommentBackground = tv_comment.getBackground();
        }
    }


}

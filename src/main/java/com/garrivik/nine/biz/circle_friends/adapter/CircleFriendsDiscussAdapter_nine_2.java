/*
 * Shows the comments on a moment in a RecyclerView, one row for each MomentCommentReplyModel in
 * the list given to the constructor. Each bind fills in the avatar, name, date, like count and
 * text. It also wires taps and long presses that open login, delete, report or reply flows, and
 * passes the server-side work to the CircleFriendsView_2 given through setView. The comment body
 * arrives as a JSON string parsed into BBSBean; when it quotes an earlier comment, a nested list
 * shows the quoted name and text. The listeners read both the view and the injected userStorage,
 * so both must be set before the first tap.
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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_2;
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

public class CircleFriendsDiscussAdapter_nine_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled by the members injector in this package, not by the constructor; it stays null until
     * injection runs or setUserStorage is called.
     */
    @Inject
    UserStorage userStorage;

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    private Context mContext;
    /**
     * Used as passed in, without a copy; the like handler writes the new count and flag back into
     * these items, so a later rebind shows the toggled state.
     */
    private List<MomentCommentReplyModel> mList;
    protected LayoutInflater inflater;
    /**
     * Receives the like, unlike, delete and reply-editor requests from the row listeners.
     */
    private CircleFriendsView_2 view;

    public CircleFriendsView_2 getView() {
        return view;
    }

    public void setView(CircleFriendsView_2 view) {
        this.view = view;
    }

    public CircleFriendsDiscussAdapter_nine_2(Context context, List<MomentCommentReplyModel> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return new ItemViewHolder(layoutInflater.inflate(R.layout.item_circle_friends_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MomentCommentReplyModel item = mList.get(position);
        // Every holder comes from onCreateViewHolder above, so this cast holds at every position.
        final ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        itemHolder.head.setAvatar(item.getUser(),null);
        itemHolder.tv_date.setText(DateUtils.friendlyTimeFormat(item.getUpdate_time()));
        // Both branches set the colour and the right-hand icon, so a recycled row never keeps the
        // previous item's look.
        if (item.isLike()) {
            itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.distance));
            itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_press), null);
        } else {
            itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.gray));
            itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_normal), null);
        }
        itemHolder.tv_comment_prise.setText(String.valueOf(item.getLike_num()));
        // Tourists go to the login screen. Anyone else toggles the like at once: the label shows
        // the new count before the view is told, and then the item is updated. For example,
        // like_num 4 with isLike true shows 3, calls handleDeleteLikeComment and stores 3 with
        // is_like "0".
        itemHolder.tv_comment_prise.setOnClickListener(view -> {
            if (userStorage.isTourist()) {
                Intent intent = new Intent(mContext,LoginPhoneActivity.class);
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
        // The author gets a delete button and anyone else a report button; returning true consumes
        // the long press, so no click follows it.
        itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SelectDialog dialog = new SelectDialog(mContext);
                if (userStorage.getUser().getUser_id() == item.getUser_id()) {
                    dialog.addButton("删除", v1 -> view.deleteAction(item.getBbs_id()));
                    dialog.show();
                } else {
                    dialog.addButton("举报", view -> {
                        Intent intent = new Intent(mContext, ReportActivity.class);
                        // The report screen receives the comment id as a string, plus a fixed
                        // target type.
                        intent.putExtra("target_id", String.valueOf(item.getBbs_id()));
                        intent.putExtra("target_type", "moment_bbs");
                        mContext.startActivity(intent);
                    });
                    dialog.show();
                }
                return true;
            }
        });
        // is_effective "0" marks a deleted comment, which gets placeholder text, grey colour and a
        // tinted background. The quote list is hidden and the name is set to this comment's author.
        if ("0".equals(item.getIs_effective())) {
            itemHolder.mRvComment.setVisibility(View.GONE);
            itemHolder.view_user_name.setText(item.getUser() != null ? item.getUser().getNick_name() : "");
            itemHolder.itemView.setOnClickListener(null);
            itemHolder.tv_comment.setText("评论已删除");
            itemHolder.tv_comment.setTextColor(mContext.getResources().getColor(R.color.gray));
            int color = mContext.getResources().getColor(R.color.delete_comment_bg);
            itemHolder.tv_comment.setBackgroundColor(color);
        } else {
            // Restores the colours and background captured in the holder's constructor, undoing
            // anything a deleted-comment bind left on this recycled row.
            itemHolder.tv_comment.setTextColor(itemHolder.defaultCommentColors);
            ViewCompat.setBackground(itemHolder.tv_comment, itemHolder.defaultCommentBackground);
            String jsonStr = item.getBbs_content();
            // With a null body, neither the comment text nor the name is set in this branch.
            if (jsonStr != null) {
                try {
                    // The body is read as JSON with bbscontent and, for replies, replyedname and
                    // replyedcontent; any parse or later failure goes to the catch, which renders
                    // the raw string.
                    BBSBean bbsBean = (new Gson()).fromJson(jsonStr, BBSBean.class);
                    itemHolder.view_user_name.setText(item.getUser().getNick_name());
                    // The nested quote list appears only when the replied text is non-empty;
                    // otherwise it is hidden.
                    if (bbsBean.getReplyedcontent() != null && bbsBean.getReplyedcontent().length() > 0) {
                        itemHolder.mRvComment.setVisibility(View.VISIBLE);
                        itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, bbsBean.getBbscontent()));
                        // Quoted reply shown below the comment: "@name" followed by the replied text
                        List<BBSBeanReply> list = new ArrayList<>();
                        list.add(new BBSBeanReply("@" + bbsBean.getReplyedname()));
                        list.add(new BBSBeanReply(bbsBean.getReplyedcontent()));
                        // A new nested adapter and layout manager are made on every bind, so the
                        // quote lists of different rows share no state.
                        CommentOfMomentCommentAdapter adapter = new CommentOfMomentCommentAdapter(R.layout.circle_friends_list_moment_comment_item, list);
                        itemHolder.mRvComment.setAdapter(adapter);
                        itemHolder.mRvComment.setLayoutManager(new LinearLayoutManager(mContext));
                        adapter.notifyDataSetChanged();
                        // Stops the nested list from taking focus inside the row.
                        itemHolder.mRvComment.setFocusable(false);
                        // Tapping the quote opens a delete dialog for the comment's author; anyone
                        // else gets the reply editor, filled with this comment's author id, name
                        // and parsed text.
                        adapter.setOnItemClickListener((adapter1, view, itemPosition) -> {
                            if (userStorage.getUser().getUser_id() == item.getUser_id()) {
                                SelectDialog dialog = new SelectDialog(mContext);
                                dialog.addButton("删除", v1 -> this.view.deleteAction(item.getBbs_id()));
                                dialog.show();
                            } else {
                                // The reply goes to this comment's own author, not to the quoted
                                // person.
                                long replyedId = item.getUser_id();
                                String replyedName = item.getUser().getNick_name();
                                String replyedContent = item.getBbs_content();
                                if (replyedContent != null && replyedContent.length() > 0) {
                                    replyedContent = new Gson().
                                            fromJson(jsonStr, BBSBean.class).getBbscontent();
                                }
                                this.view.showEditAndRePeople(replyedId, replyedName, replyedContent);
                            }
                        });
                        // Long press on the quote follows the same author-or-other split as the
                        // row long press, with delete or report.
                        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                                SelectDialog dialog = new SelectDialog(mContext);
                                if (userStorage.getUser().getUser_id() == item.getUser_id()) {
                                    dialog.addButton("删除", v1 -> CircleFriendsDiscussAdapter_nine_2.this.view.deleteAction(item.getBbs_id()));
                                    dialog.show();
                                } else {
                                    dialog.addButton("举报", view1 -> {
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
                        itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, bbsBean.getBbscontent()));
                        itemHolder.mRvComment.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Non-JSON content is shown as it is, after the same text rendering.
                    itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, jsonStr));
                }
            }
            // Only effective comments get a row click. Deleted rows have it cleared above; rows
            // with any other value keep whatever click listener the recycled holder had.
            if ("1".equals(item.getIs_effective())) {
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userStorage.getUser().getUser_id() == item.getUser_id()) {
                            SelectDialog dialog = new SelectDialog(mContext);
                            dialog.addButton("删除", v1 -> view.deleteAction(item.getBbs_id()));
                            dialog.show();
                        } else {
                            // Reply target as in the quote tap: a body of {"bbscontent":"hi"}
                            // passes on "hi", and an empty body is passed unchanged.
                            long replyedId = item.getUser_id();
                            String replyedName = item.getUser().getNick_name();
                            String replyedContent = item.getBbs_content();
                            if (replyedContent != null && replyedContent.length() > 0) {
                                try {
                                    replyedContent = new Gson().
                                            fromJson(jsonStr, BBSBean.class).getBbscontent();
                                } catch (Exception e) {
                                    // Plain, non-JSON content is passed on as it is.
                                }
                            }
                            view.showEditAndRePeople(replyedId, replyedName, replyedContent);
                        }
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return getListSize(mList);
    }

    private int getListSize(List<MomentCommentReplyModel> list) {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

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
         * Captured once from the layout's own tv_comment styling, so binds of effective comments
         * can undo what the deleted-comment branch changes.
         */
        ColorStateList defaultCommentColors;
        Drawable defaultCommentBackground;

        public ItemViewHolder(View view) {
            super(view);
            // Binding has to come before the captures below, because tv_comment is null until
            // then.
            ButterKnife.bind(this, view);
            defaultCommentColors = tv_comment.getTextColors();
            defaultCommentBackground = tv_comment.getBackground();
        }
    }
}

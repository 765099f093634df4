/*
 * Shows the comments on a moment as rows, each with the author's avatar, name, a friendly date, a
 * like count and the comment text. That text comes from a JSON string, which may also carry a
 * quoted reply shown in a small nested list. Deleted comments get a grey placeholder instead. Like
 * clicks update the row and its model in place, while deletes, likes, reports and replies go
 * through the CircleFriendsView_userhome given to setView. Set both that view and userStorage, by
 * injection or setUserStorage, before any row is tapped, because the handlers use them without
 * checks.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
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

public class CircleFriendsDiscussAdapter_nine_mine extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * The list is held as given, not copied, so like clicks change the caller's own models.
     */
    private List<MomentCommentReplyModel> mList;
    protected LayoutInflater inflater;

    /**
     * Receives every delete, like and reply action; it stays null until setView is called.
     */
    private CircleFriendsView_userhome view;
    @Inject
    UserStorage userStorage;

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    public CircleFriendsView_userhome getView() {
        return view;
    }

    public void setView(CircleFriendsView_userhome view) {
        this.view = view;
    }

    public CircleFriendsDiscussAdapter_nine_mine(Context context, List<MomentCommentReplyModel> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Every row uses the same layout whatever viewType is, and the holder reads that layout's
        // default comment styling as soon as it is built.
        return new CircleFriendsDiscussAdapter_nine_mine.ItemViewHolder(inflater.inflate(R.layout.item_circle_friends_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions index mList directly, because this adapter has no header row.
        final MomentCommentReplyModel item = mList.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.head.setAvatar(item.getUser(), null);
        itemHolder.tv_date.setText(DateUtils.friendlyTimeFormat(item.getUpdate_time()));

        //点赞图标
        if (item.isLike()) {
            // Liked rows get the distance colour and the pressed icon, others get gray and the
            // normal icon. Setting this on every bind stops a recycled row from keeping the
            // previous item's look.
            itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.distance));
            itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_press), null);
        } else {
            itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.gray));
            itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_normal), null);
        }
        itemHolder.tv_comment_prise.setText(String.valueOf(item.getLike_num()));
        itemHolder.tv_comment_prise.setOnClickListener(view -> {//点赞
            // Tourists are sent to phone login instead of liking.
            if (userStorage.isTourist()) {

                Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                mContext.startActivity(intent);
            } else {
                // The label changes before the model does. With 5 likes on a liked comment, a
                // click shows 4, asks the view to remove the like, then stores 4 with flag "0".
                if (item.isLike()) {
                    itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.gray));
                    itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_normal), null);
                    itemHolder.tv_comment_prise.setText(String.valueOf(item.getLike_num() - 1));
                    //取消点赞评论
                    this.view.handleDeleteLikeComment(item.getBbs_id());
                    item.setLike_num(item.getLike_num() - 1);
                    item.setIs_like("0");
                } else {
                    // The reverse path: an unliked comment with 5 likes shows 6, asks the view to
                    // like it (passing the comment's user), then stores 6 with flag "1".
                    itemHolder.tv_comment_prise.setTextColor(ResourcesUtils.getColor(R.color.distance));
                    itemHolder.tv_comment_prise.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.icon_comment_praise_press), null);
                    itemHolder.tv_comment_prise.setText(String.valueOf(item.getLike_num() + 1));
                    //点赞评论
                    this.view.handleLikeComment(item.getBbs_id(),item.getUser());
                    item.setLike_num(item.getLike_num() + 1);
                    item.setIs_like("1");
                }
            }
        });
        //长按
        itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The comment's own author gets a delete button, anyone else gets a report button.
                // Returning true consumes the press, so no click follows it.
                SelectDialog dialog = new SelectDialog(mContext);
                if(userStorage.getUser().getUser_id()== item.getUser_id()){
                    dialog.addButton("删除", v1 -> view.deleteAction(item.getBbs_id()));
                    dialog.show();
                }else {
                    dialog.addButton("举报", v1 -> {
                        Intent intent = new Intent(mContext, ReportActivity.class);
                        // The report screen receives the comment id as a string, with target type
                        // moment_bbs.
                        intent.putExtra("target_id", String.valueOf(item.getBbs_id()));
                        intent.putExtra("target_type", "moment_bbs");
                        mContext.startActivity(intent);
                    });
                    dialog.show();
                }
                return true;
            }
        });
        //内容
        String deleted = item.getIs_effective();
        // A flag of "0" marks a deleted comment, shown with a grey background.
        boolean isDeleted = "0".equals(deleted);
        // The name falls back to empty text when the comment has no user; the non-deleted path
        // sets it again after parsing.
        itemHolder.view_user_name.setText(item.getUser() != null ? item.getUser().getNick_name() : "");
        // The nested reply list is hidden up front, so a recycled holder that showed a reply does
        // not keep it for a plain or deleted comment.
        itemHolder.mRvComment.setVisibility(View.GONE);
        itemHolder.itemView.setOnClickListener(null);
        if (isDeleted) {
            // Deleted comments show placeholder text in grey on the delete background. They get no
            // reply list and no row click.
            itemHolder.tv_comment.setText("评论已删除");
            itemHolder.tv_comment.setTextColor(mContext.getResources().getColor(R.color.gray));
            int color = mContext.getResources().getColor(R.color.delete_comment_bg);
            itemHolder.tv_comment.setBackgroundDrawable(new ColorDrawable(color));
        } else {
            // Restores the colours and background read when the holder was created. This undoes
            // deleted styling that a recycled holder may still carry.
            itemHolder.tv_comment.setTextColor(itemHolder.commentTextColors);
            itemHolder.tv_comment.setBackgroundDrawable(itemHolder.commentBackground);
            String jsonStr = item.getBbs_content();
            if (jsonStr != null) {
                // Any exception thrown in this block, a parse failure included, lands in the catch
                // below, which renders the raw string instead.
                try {
                    Gson gson = new Gson();
                    BBSBean bbsBean = gson.fromJson(jsonStr, BBSBean.class);
                    itemHolder.view_user_name.setText(item.getUser().getNick_name());
                    // A non-empty replied content means this comment answers another. The nested
                    // list then shows two rows: "@" plus the replied name, and the replied text.
                    if (bbsBean.getReplyedcontent() != null && bbsBean.getReplyedcontent().length() > 0) {

                        itemHolder.mRvComment.setVisibility(View.VISIBLE);
                        itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, bbsBean.getBbscontent()));
                        List<BBSBeanReply> models = new ArrayList<>();
                        models.add(new BBSBeanReply("@" + bbsBean.getReplyedname()));
                        models.add(new BBSBeanReply(bbsBean.getReplyedcontent()));

                        // A new adapter and layout manager are set on every bind, replacing
                        // whatever the recycled holder's nested list held.
                        CommentOfMomentCommentAdapter adapter = new CommentOfMomentCommentAdapter(R.layout.circle_friends_list_moment_comment_item, models);

                        itemHolder.mRvComment.setAdapter(adapter);

                        itemHolder.mRvComment.setLayoutManager(new LinearLayoutManager(mContext));

                        adapter.notifyDataSetChanged();
                        itemHolder.mRvComment.setFocusable(false);

                        // Tapping a nested row: the author gets a delete dialog, anyone else
                        // starts a reply to this comment's author. The lambda's own view parameter
                        // hides the field, so this.view is needed to reach it.
                        adapter.setOnItemClickListener((adapter1, view, position1) -> {
                            if(userStorage.getUser().getUser_id()== item.getUser_id()) {
                                SelectDialog dialog = new SelectDialog(mContext);
                                dialog.addButton("删除", v1 -> this.view.deleteAction(item.getBbs_id()));
                                dialog.show();
                            }else {

                                final long newrepliedid = item.getUser_id();

                                final String newrepliedname = item.getUser().getNick_name();

                                String moment_bbsContent = item.getBbs_content();
                                // The reply carries the comment's parsed text. An empty content
                                // string is passed on unchanged.
                                if (moment_bbsContent != null && moment_bbsContent.length() > 0) {
                                    Gson gson1 = new Gson();
                                    BBSBean bbsBean1 = gson1.fromJson(jsonStr, BBSBean.class);
                                    moment_bbsContent = bbsBean1.getBbscontent();
                                }

                                this.view.showEditAndRePeople(newrepliedid, newrepliedname, moment_bbsContent);
                            }
                        });
                        // Long press on the nested list mirrors the row's long press: delete for
                        // the author, report for everyone else.
                        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                                SelectDialog dialog = new SelectDialog(mContext);
                                if(userStorage.getUser().getUser_id()== item.getUser_id()) {
                                    // The outer-class qualifier is needed because this method's
                                    // view parameter hides the adapter's view field.
                                    dialog.addButton("删除", v1 -> CircleFriendsDiscussAdapter_nine_mine.this.view.deleteAction(item.getBbs_id()));
                                    dialog.show();
                                }else {
                                    dialog.addButton("举报", v1 -> {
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
                    // If the content is not valid JSON, it still shows as plain rendered text.
                    itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, jsonStr));

                }
            }

            // The row click listener is set only when the flag is "1". It is cleared earlier in
            // every bind, so a recycled holder does not keep the listener from its earlier item.
            if ("1".equals(item.getIs_effective())) {
                // A flag other than "0" or "1", null included, gets the normal styling above but
                // no row click, since only "1" reaches this point.
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same split as the nested list: the author can delete, others reply.
                        // Inside this anonymous class, view means the adapter's field, because
                        // onClick's parameter is named v.
                        if (userStorage.getUser().getUser_id()== item.getUser_id()) {
                            SelectDialog dialog = new SelectDialog(mContext);
                            dialog.addButton("删除",  v1 -> view.deleteAction(item.getBbs_id()));
                            dialog.show();
                        } else {

                            final long newrepliedid = item.getUser_id();

                            final String newrepliedname = item.getUser().getNick_name();

                            String moment_bbsContent = item.getBbs_content();
                            if (moment_bbsContent != null && moment_bbsContent.length() > 0) {
                                Gson gson1 = new Gson();
                                // A parse failure is ignored, so the reply then carries the raw
                                // content string.
                                try {
                                    BBSBean bbsBean1 = gson1.fromJson(jsonStr, BBSBean.class);
                                    moment_bbsContent = bbsBean1.getBbscontent();
                                } catch (Exception e) {
                                }
                            }

                            view.showEditAndRePeople(newrepliedid, newrepliedname, moment_bbsContent);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never reads from it.
        int size = getListSize(mList);
        return size;
    }


    private int getListSize(List<MomentCommentReplyModel> mList) {
        if (mList == null || mList.size() == 0) {
            return 0;
        }
        return mList.size();
    }


    /**
     * Holds one row's bound views, plus the comment view's original text colours and background.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_user_name)
        TextView view_user_name;
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.tv_comment_prise)
        TextView tv_comment_prise;
        @BindView(R.id.rv_comment)
        RecyclerView mRvComment;
        ColorStateList commentTextColors;
        Drawable commentBackground;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These are read right after binding and before any bind changes them, so they are the
            // layout's own defaults, later used to undo deleted styling.
            commentTextColors = tv_comment.getTextColors();
            commentBackground = tv_comment.getBackground();
        }

    }

}

/*
 * Feeds one moment's comment block into a RecyclerView: a header row listing who liked it, one row
 * per comment, and a footer that opens the full comment list. setData stores the model, and
 * getItemCount, getItemViewType and onBindViewHolder all read that same model, so it must be set
 * before the list asks for its size. getItemViewType maps each position to one of three view
 * types, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row's
 * TextView by appending styled, clickable spans. Taps on names go back through the
 * CircleFriendsView_3 callback, while the footer opens the comment list through JumpUtils.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsCommentModel;
import com.garrivik.nine.biz.circle_friends.bean.entity.MomentBbsBean;
import com.garrivik.nine.biz.circle_friends.bean.entity.MomentLikeBean;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsLovePageActivity;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_3;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

/**
 * 全部动态--评论集合的适配器
 */
public class CircleFriends_SubItemAdapter_3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by every count, type and bind call without a null check, so it must be assigned through
     * setData before the adapter is attached.
     */
    private CircleFriendsCommentModel mData;
    private Context mContext;
    /**
     * Receives the navigation requests from clickable nicknames and from the like-count tail.
     */
    private CircleFriendsView_3 mView;
    protected LayoutInflater inflater;

    /**
     * Row kinds: position 0 is always the header, the last position is the footer when comments
     * exist, and every position in between is a comment.
     */
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_BOTTOM = 2;

    /**
     * Keeps the context for inflating layouts and resolving colors, and keeps the view for click
     * callbacks.
     */
    public CircleFriends_SubItemAdapter_3(Context mContext, CircleFriendsView_3 mView) {
        this.mContext = mContext;
        this.mView = mView;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only replaces the model and notifies nothing, so the caller has to refresh the adapter
     * before the new data appears.
     */
    public void setData(CircleFriendsCommentModel data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Only these three constants reach the switch, because getItemViewType returns no other
        // value, so the trailing null is never reached for the types it produces.
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                return new ZanHolder(inflater.inflate(R.layout.circle_friends_list_moment_comment_head, parent, false));
            case VIEW_TYPE_BOTTOM:
                return new BottomHolder(inflater.inflate(R.layout.circle_friends_list_moment_comment_bottom, parent, false));
            case VIEW_TYPE_ITEM:
                return new ItemHolder(inflater.inflate(R.layout.circle_friends_list_moment_comment_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Both lists are fetched for every row type. likes is final because the name spans' click
        // handlers read from it later, when the user taps.
        final List<MomentLikeBean> likes = mData.getMoment_like();
        List<MomentBbsBean> bbss = mData.getMoment_bbs();
        if (holder instanceof ZanHolder) {
            ZanHolder zanHolder = (ZanHolder) holder;
            zanHolder.itemView.setVisibility(View.VISIBLE);
            zanHolder.zanText.setVisibility(View.VISIBLE);
            // Clears the recycled holder first, because everything below uses append and would
            // otherwise pile onto the text from an earlier bind.
            zanHolder.zanText.setText("");
            // Each liker's nickname becomes a clickable span followed by a comma. For likes A and
            // B, with like_num 2, the final text is "A,B, 2个赞". An empty like list leaves only the
            // tail.
            for (int i = 0; i < likes.size(); i++) {
                SpannableString ss = new SpannableString(likes.get(i).getUser().getNick_name());
                // Copy of the loop index for the anonymous click handler, which can capture only
                // effectively final locals.
                final int k = i;
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.nick));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        mView.jumpUserHome(likes.get(k).getUser());
                    }
                }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The transparent highlight hides the background flash on tap. LinkMovementMethod
                // is what lets a TextView deliver touches to ClickableSpan.onClick.
                zanHolder.zanText.setHighlightColor(Color.TRANSPARENT);
                zanHolder.zanText.append(ss);
                zanHolder.zanText.append(",");
                zanHolder.zanText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            SpannableString ssTail;
            // The tail shows the count when it is non-zero, for example " 2个赞", and a bare label
            // otherwise. Both versions call jumpLoveList with the moment id and the like count.
            if (mData.getLike_num() != 0) {
                ssTail = new SpannableString(" " + mData.getLike_num() + "个赞");
            } else {
                ssTail = new SpannableString(" 赞");
            }
            ssTail.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.gray));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // The id and the count are read from mData at tap time, so they reflect
                    // whatever model is current when the tail is tapped.
                    int id = mData.getMoment_id();
                    int like_num = mData.getLike_num();
                    mView.jumpLoveList(CircleFriendsLovePageActivity.class, id, like_num);
                }
            }, 0, ssTail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            zanHolder.zanText.setHighlightColor(Color.TRANSPARENT);
            zanHolder.zanText.append(ssTail);
            zanHolder.zanText.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Position 0 is the header, so the comment index is the position minus one. With three
            // comments, positions 1 to 3 map to indices 0 to 2.
            final MomentBbsBean itemBbs = bbss.get(position - 1);
            // A comment with a replyer renders as the commenter, the reply label, the replyer, ":
            // ", then the content. A comment without a replyer goes to the plain layout below.
            if (itemBbs.getReplyer() != null) {//回复评论
                //评论的一些信息
                itemHolder.commentText.setText("");
                // The commenter's name is appended only when the user exists and the nickname is
                // non-empty. Otherwise the row starts directly with the reply label.
                SpannableString comment;
                //自己的实体类
                if (itemBbs.getUser() != null) {
                    //自己的名字
                    if (itemBbs.getUser().getNick_name().length() > 0) {
                        comment = new SpannableString(itemBbs.getUser().getNick_name());
                        comment.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.nick));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {
                                mView.jumpUserHome(itemBbs.getUser());
                            }
                        }, 0, comment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemHolder.commentText.setHighlightColor(Color.TRANSPARENT);
                        itemHolder.commentText.append(comment);
                        itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                // The reply label is always appended in this branch, in black. Its click handler
                // is empty, so a tap on it opens no profile.
                comment = new SpannableString("回复");
                //手动给它添加一个点击事件
                comment.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, comment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.commentText.append(comment);
                //标记对方的名字
                if (itemBbs.getReplyer() != null) {
                    // The replyer's name links to the replyer's own home, not to the commenter's.
                    if (itemBbs.getReplyer().getNick_name().length() > 0) {
                        SpannableString replyer = new SpannableString(itemBbs.getReplyer().getNick_name());
                        replyer.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.nick));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {
                                mView.jumpUserHome(itemBbs.getReplyer());
                            }
                        }, 0, replyer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemHolder.commentText.setHighlightColor(Color.TRANSPARENT);
                        itemHolder.commentText.append(replyer);
                        itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
                //名字与评论文字之间的 :
                comment = new SpannableString(": ");
                comment.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, comment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.commentText.append(comment);
                //评论的文字
                comment = new SpannableString(itemBbs.getBbs_content());
                comment.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, comment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The content is handed to StringUtils.renderMomentTextContent as plain text, and
                // that method's result is what gets appended.
                itemHolder.commentText.append(StringUtils.renderMomentTextContent(mContext, comment.toString()));
            } else {//最普通的评论
                // Plain comment: the name, ": " and the content are appended only when the user
                // exists and has a non-empty nickname. Otherwise the row stays blank after this
                // clear.
                itemHolder.commentText.setText("");
                //有自己的实体
                if (itemBbs.getUser() != null) {
                    //有自己的名字
                    if (itemBbs.getUser().getNick_name().length() > 0) {
                        SpannableString comment = new SpannableString(itemBbs.getUser().getNick_name());
                        comment.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.nick));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {
                                mView.jumpUserHome(itemBbs.getUser());
                            }
                        }, 0, comment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemHolder.commentText.setHighlightColor(Color.TRANSPARENT);
                        itemHolder.commentText.append(comment);
                        itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                        //名字之后的 ':'
                        comment = new SpannableString(": ");
                        comment.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.black));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {

                            }
                        }, 0, comment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemHolder.commentText.append(comment);
                        //评论的文字
                        SpannableString bbsText = new SpannableString(itemBbs.getBbs_content());
                        bbsText.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.black));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {

                            }
                        }, 0, bbsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemHolder.commentText.append(StringUtils.renderMomentTextContent(mContext, bbsText.toString()));
                    }
                }
            }
        } else {
            ((BottomHolder) holder).numText.setText("查看所有" + mData.getBbs_num() + "条评论数");
            //↓查看所有评论数
            ((BottomHolder) holder).numText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // setOnClickListener replaces any earlier listener, so a rebound recycled
                    // footer keeps a single handler. The moment id, the comment count and the
                    // author id are read from mData at tap time and passed to the comment list
                    // screen.
                    int moment_id = mData.getMoment_id();
                    int bbs_num = mData.getBbs_num();
                    long moment_user_id = mData.getMoment_user_id();
                    JumpUtils.jumpToCommentListActivity(mContext, moment_id, bbs_num, moment_user_id);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is the number of comments plus two when there are any (header and footer), or
        // one for the header alone. For example, three comments give getListSize 4 and a count of
        // 5.
        return getListSize(mData.getMoment_bbs()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, and any position past the last comment is the footer. With
        // three comments, position 4 exceeds size 3 and becomes the footer. When the list is null
        // or empty, only position 0 exists, so size() is never called on a null list.
        if (position < 1) {
            return VIEW_TYPE_HEAD;
        } else if (position > (mData.getMoment_bbs().size())) {
            return VIEW_TYPE_BOTTOM;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Returns the size plus one for the footer, or 0 for a null or empty list, so no footer row
     * exists without comments.
     */
    private int getListSize(List<?> list) {
        if (list == null || list.size() == 0)
            return 0;
        else
            return list.size() + 1;
    }

    /**
     * Header holder. ButterKnife.bind fills zanText through the generated binding class for this
     * holder.
     */
    public class ZanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zanText)
        TextView zanText;

        public ZanHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Comment row holder, with commentText filled by its generated binding.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commentText)
        TextView commentText;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder, whose numText shows the comment total and opens the full list.
     */
    public class BottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.numText)
        TextView numText;

        public BottomHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

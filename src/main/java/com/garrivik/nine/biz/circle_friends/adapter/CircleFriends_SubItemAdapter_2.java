/*
 * Renders one moment's interaction block as a list. Row 0 shows the likers' nicknames plus a like
 * count, rows 1..n show one comment each (optionally as a reply to another user), and a final row
 * opens the full comment list. getItemCount and getItemViewType derive that layout from the
 * comment list in mData, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * fills its single TextView by appending SpannableStrings. Nickname and count spans are tappable
 * and route through CircleFriendsView_2 to open a user's home or the likers page. setData must be
 * called before the RecyclerView asks for a count, because every callback reads mData.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_2;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

public class CircleFriends_SubItemAdapter_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Row types by position: 0 is the likes head, 1 to n are comments, and n+1 is the bottom link;
     * getItemViewType maps positions to these.
     */
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_BOTTOM = 2;
    protected LayoutInflater inflater;
    private CircleFriendsView_2 mView;
    /**
     * Holds the likes, comments and counts for one moment; all callbacks and click handlers read
     * it without a null check.
     */
    private CircleFriendsCommentModel mData;


    public CircleFriends_SubItemAdapter_2(Context context, CircleFriendsView_2 view) {
        this.mContext = context;
        this.mView = view;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only replaces the reference and does not notify the RecyclerView, so the caller has to
     * refresh the list itself.
     */
    public void setData(CircleFriendsCommentModel data) {
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // getItemViewType only returns these three values, so the null initial holder is not
        // returned.
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                holder = new ZanHolder(inflater.inflate(R.layout.circle_friends_list_moment_comment_head, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new ItemHolder(inflater.inflate(R.layout.circle_friends_list_moment_comment_item, parent, false));
                break;
            case VIEW_TYPE_BOTTOM:
                holder = new BottomHolder(inflater.inflate(R.layout.circle_friends_list_moment_comment_bottom, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final List<MomentLikeBean> likeList = mData.getMoment_like();
        final List<MomentBbsBean> commentList = mData.getMoment_bbs();
        /**设置数据**/
        if (holder instanceof ZanHolder) {
            // The row and its text are forced visible on every bind.
            ZanHolder zanHolder = ((ZanHolder) holder);
            zanHolder.itemView.setVisibility(View.VISIBLE);
            zanHolder.zanText.setVisibility(View.VISIBLE);
            // A recycled holder keeps its old text and everything below appends, so the text is
            // cleared first.
            zanHolder.zanText.setText("");

            // Each liker becomes a tappable nickname followed by a comma, including the last one;
            // likers A and B with like_num 2 give "A,B, 2个赞".
            for (int i = 0; i < likeList.size(); i++) {
                SpannableString ss = new SpannableString(likeList.get(i).getUser().getNick_name());
                // A final copy of i lets the anonymous span know which liker was tapped.
                final int index = i;
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Nicknames are drawn in R.color.nick without underline; updateDrawState
                        // runs whenever the span is drawn.
                        ds.setColor(mContext.getResources().getColor(R.color.nick));//点击部分的颜色
                        ds.setUnderlineText(false);//是否加下划线
                    }

                    @Override
                    public void onClick(View widget) {
                        // Opens the tapped liker's home through the view.
                        mView.jumpUserHome(likeList.get(index).getUser());
                    }
                };
                ss.setSpan(span, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A transparent highlight hides the colored background shown while a link is
                // pressed.
                zanHolder.zanText.setHighlightColor(Color.TRANSPARENT);
                zanHolder.zanText.append(ss);
                zanHolder.zanText.append(",");
                // ClickableSpan.onClick is only dispatched when the TextView uses
                // LinkMovementMethod.
                zanHolder.zanText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            SpannableString quantity;
            // With a zero like count the label drops the number and shows only " 赞".
            if (mData.getLike_num() != 0) {
                quantity = new SpannableString(" " + mData.getLike_num() + "个赞");
            } else {
                quantity = new SpannableString(" 赞");
            }
            // The count label is drawn gray, and tapping it opens the likers page for this moment.
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.gray));//点击部分的颜色
                    ds.setUnderlineText(false);//是否加下划线
                }

                @Override
                public void onClick(View widget) {
                    // Values are read from mData at tap time, so they follow whatever model was
                    // last set.
                    int id = mData.getMoment_id();
                    int num = mData.getLike_num();
                    mView.jumpLoveList(CircleFriendsLovePageActivity.class, id, num);
                }
            };
            quantity.setSpan(span, 0, quantity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            zanHolder.zanText.setHighlightColor(Color.TRANSPARENT);
            zanHolder.zanText.append(quantity);
            zanHolder.zanText.setMovementMethod(LinkMovementMethod.getInstance());

        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = ((ItemHolder) holder);
            // Position 0 is the head, so comment i sits at position i+1; position 3 reads
            // commentList index 2.
            final MomentBbsBean bbsBean = commentList.get(position - 1);

            // A comment with a replyer reads as "nick回复replyer: content"; without one it reads
            // "nick: content".
            if (bbsBean.getReplyer() != null) {
                itemHolder.commentText.setText("");

                //用户昵称
                if (bbsBean.getUser() != null && bbsBean.getUser().getNick_name().length() > 0) {
                    // The commenter's nickname, tappable to open that user's home.
                    SpannableString nameSpan = new SpannableString(bbsBean.getUser().getNick_name());
                    ClickableSpan nameClickable = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.nick));
                            ds.setUnderlineText(false);//是否加下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            mView.jumpUserHome(bbsBean.getUser());
                        }
                    };
                    nameSpan.setSpan(nameClickable, 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.setHighlightColor(Color.TRANSPARENT);
                    itemHolder.commentText.append(nameSpan);
                    itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                }

                //回复
                SpannableString replySpan = new SpannableString("回复");
                // The fixed word "回复" sits between the two nicknames; the span only forces black,
                // non-underlined text, and its empty onClick makes taps do nothing.
                ClickableSpan replyClickable = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);//是否加下划线
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                };
                replySpan.setSpan(replyClickable, 0, replySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.commentText.append(replySpan);


                //replyer昵称
                if (bbsBean.getReplyer() != null && bbsBean.getReplyer().getNick_name().length() > 0) {
                    // The replyer's nickname, tappable to open the replyer's home.
                    SpannableString nameSpan = new SpannableString(bbsBean.getReplyer().getNick_name());
                    ClickableSpan nameClickable = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.nick));
                            ds.setUnderlineText(false);//是否加下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            mView.jumpUserHome(bbsBean.getReplyer());
                        }
                    };
                    nameSpan.setSpan(nameClickable, 0, nameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.setHighlightColor(Color.TRANSPARENT);
                    itemHolder.commentText.append(nameSpan);
                    itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                }

                //回复评论内容
                SpannableString dotSpan = new SpannableString(": ");
                // The separator before the content, styled the same way as the reply word.
                ClickableSpan dotClickable = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);//是否加下划线
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                };
                dotSpan.setSpan(dotClickable, 0, dotSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.commentText.append(dotSpan);

                SpannableString contentSpan = new SpannableString(bbsBean.getBbs_content());
                ClickableSpan contentClickable = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);//是否加下划线
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                };
                contentSpan.setSpan(contentClickable, 0, contentSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The appended text is what StringUtils.renderMomentTextContent returns for the
                // raw comment content.
                itemHolder.commentText.append(StringUtils.renderMomentTextContent(mContext,
                        bbsBean.getBbs_content()));

            } else {
                itemHolder.commentText.setText("");
                // With no commenter or an empty nickname nothing is appended, so the row stays
                // blank.
                if (bbsBean.getUser() != null && bbsBean.getUser().getNick_name().length() > 0) {
                    SpannableString nick = new SpannableString(bbsBean.getUser().getNick_name());

                    ClickableSpan span = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.nick));//点击部分的颜色
                            ds.setUnderlineText(false);//是否加下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            mView.jumpUserHome(bbsBean.getUser());
                        }
                    };
                    nick.setSpan(span, 0, nick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.setHighlightColor(Color.TRANSPARENT);
                    itemHolder.commentText.append(nick);
                    itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance());

                    SpannableString index = new SpannableString(": ");
                    ClickableSpan indexSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));
                            ds.setUnderlineText(false);//是否加下划线
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    };
                    index.setSpan(indexSpan, 0, index.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.append(index);

                    SpannableString content = new SpannableString(bbsBean.getBbs_content());
                    ClickableSpan contentSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));//点击部分的颜色
                            ds.setUnderlineText(false);//是否加下划线
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    };
                    content.setSpan(contentSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.append(StringUtils.renderMomentTextContent(
                            mContext, content.toString()));
                }
            }

        } else {
            BottomHolder bottomHolder = ((BottomHolder) holder);
            // For bbs_num 12 the label reads "查看所有12条评论数".
            bottomHolder.numText.setText("查看所有" + mData.getBbs_num() + "条评论数");
            // Setting a new listener replaces the one left from an earlier bind of this recycled
            // holder.
            bottomHolder.numText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time and passed to the comment list screen together with the
                    // moment owner's id.
                    int moment_id = mData.getMoment_id();
                    int bbs_num = mData.getBbs_num();
                    long moment_user_id = mData.getMoment_user_id();
                    JumpUtils.jumpToCommentListActivity(mContext,moment_id ,bbs_num ,moment_user_id);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The head row, plus one row per comment and the bottom row when comments exist: 3
        // comments give 1 + (3 + 1) = 5 rows, and no comments give just the head.
        return getListSize(mData.getMoment_bbs()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 comments, position 0 is the head, 1 to 3 are items and 4 is the bottom. The size
        // call below needs no null check, because positions above 0 exist only when getListSize
        // saw a non-empty list.
        if (position < 1) {
            return VIEW_TYPE_HEAD;
        } else if (position > mData.getMoment_bbs().size()) {
            return VIEW_TYPE_BOTTOM;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Counts the comment rows plus the bottom row, or returns 0 when the list is null or empty so
     * the bottom link is not shown.
     */
    private int getListSize(List<?> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size() + 1;
    }


    /**
     * Holder for the likes head row; zanText receives the nicknames and the like count.
     */
    public class ZanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zanText)
        TextView zanText;

        public ZanHolder(View itemView) {
            super(itemView);
            // Fills the @BindView field by looking up its id in itemView, and throws if the view
            // is missing.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for one comment row; commentText receives the whole formatted comment.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commentText)
        TextView commentText;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the bottom row; numText shows the comment total and opens the comment list.
     */
    public class BottomHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.numText)
        TextView numText;

        public BottomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Builds the comment block under one moment as a RecyclerView adapter: a likes row, one row per
 * comment, and a row that opens the full comment list, all read from a single
 * CircleFriendsCommentModel. The caller stores the model with setData. getItemCount and
 * getItemViewType turn the comment list into positions, onCreateViewHolder inflates the layout for
 * each type, and onBindViewHolder fills each TextView with coloured clickable spans. Taps on
 * nicknames and on the like count go back through CircleFriendsView_details, while the bottom row
 * opens the comment list through JumpUtils. Each holder gets its TextView from ButterKnife's
 * generated binding.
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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_details;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

public class CircleFriends_SubItemAdapter_details extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Receives navigation requests from tapped nicknames and from the like count.
     */
    private CircleFriendsView_details mView;
    /**
     * Every row reads this one model on each count, type and bind call, and the click handlers
     * read it again when tapped.
     */
    private CircleFriendsCommentModel mData;
    //header view  点赞
    private static final int VIEW_TYPE_HEAD = 0;
    //item view 评论
    private static final int VIEW_TYPE_ITEM = 1;
    //footer view 查看全部评论条
    private static final int VIEW_TYPE_BOTTOM = 2;
    protected LayoutInflater inflater;

    public CircleFriends_SubItemAdapter_details(Context mContext, CircleFriendsView_details mView) {
        this.mContext = mContext;
        this.mView = mView;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only stores the reference; nothing here notifies the RecyclerView, so the model must be set
     * before the adapter is asked for its count, and the caller must request a refresh after
     * replacing it.
     */
    public void setData(CircleFriendsCommentModel mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                holder = new ZanHolder(layoutInflater.inflate(R.layout.circle_friends_list_moment_comment_head, parent,
                        false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new ItemHolder(layoutInflater.inflate(R.layout.circle_friends_list_moment_comment_item, parent
                        , false));
                break;
            case VIEW_TYPE_BOTTOM:
                holder = new BottomHolder(layoutInflater.inflate(R.layout.circle_friends_list_moment_comment_bottom,
                        parent, false));
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final List<MomentLikeBean> likes = mData.getMoment_like();
        final List<MomentBbsBean> moment_bbs = mData.getMoment_bbs();
        if (holder instanceof ZanHolder) {
            ZanHolder zanHolder = (ZanHolder) holder;
            zanHolder.itemView.setVisibility(View.VISIBLE);
            zanHolder.zanText.setVisibility(View.VISIBLE);
            // Holders are recycled, so the text is cleared first; without this, names from an
            // earlier bind would pile up.
            zanHolder.zanText.setText("");
            // likes must be non-null, since size() is called without a check; an empty list leaves
            // only the count text.
            for (int i = 0; i < likes.size(); i++) {
                // 设置文本
                final int finalI = i;
                SpannableString spanableInfo = new SpannableString(likes.get(i).getUser().getNick_name());
                spanableInfo.setSpan(new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.nick));
                        ds.setUnderlineText(false);    //去掉下划线
                    }

                    @Override
                    public void onClick(View widget) {

                        mView.jumpUserHome(likes.get(finalI).getUser());

                    }
                }, 0, spanableInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                zanHolder.zanText.setHighlightColor(Color.TRANSPARENT); // 设置背景色为透明
                zanHolder.zanText.append(spanableInfo);
                // A comma follows every name, including the last, so likers A and B with like_num
                // 2 read "A,B, 2个赞".
                zanHolder.zanText.append(",");
                // LinkMovementMethod routes touches to the ClickableSpans; without it the spans
                // would be drawn but would not react.
                zanHolder.zanText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            SpannableString spanableInfo;
            // A count of 0 shows just " 赞" with no number; any other count, for example 7, shows "
            // 7个赞".
            if (mData.getLike_num() != 0) {
                spanableInfo = new SpannableString(" " + mData.getLike_num() + "个赞");
            } else {
                spanableInfo = new SpannableString(" 赞");
            }
            spanableInfo.setSpan(new ClickableSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.gray));
                    ds.setUnderlineText(false);    //去掉下划线
                }

                @Override
                public void onClick(View widget) {
                    // The id and count are read at tap time, so they come from whatever model the
                    // adapter holds then.
                    int moment_id = mData.getMoment_id();
                    int like_num = mData.getLike_num();
                    mView.jumpLoveList(CircleFriendsLovePageActivity.class, moment_id, like_num);
                }
            }, 0, spanableInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            zanHolder.zanText.setHighlightColor(Color.TRANSPARENT); // 设置背景色为透明
            zanHolder.zanText.append(spanableInfo);
            zanHolder.zanText.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件
        } else if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) holder;
            // Position 0 is the likes row, so comment i sits at position i + 1; position 3 binds
            // moment_bbs.get(2).
            final MomentBbsBean itemBbs = moment_bbs.get(position - 1);
            // With a replyer the row reads "user回复replyer: content"; without one it reads "user:
            // content".
            if (itemBbs.getReplyer() != null) {
                itemHolder.commentText.setText("");
                // A null user or empty nickname just leaves the name out; length() is called on
                // getNick_name(), so a user's nickname must be non-null.
                if (itemBbs.getUser() != null && itemBbs.getUser().getNick_name().length() > 0) {
                    SpannableString spanableInfo = new SpannableString(itemBbs.getUser().getNick_name());
                    spanableInfo.setSpan(new ClickableSpan() {

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.nick));
                            ds.setUnderlineText(false);    //去掉下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            mView.jumpUserHome(itemBbs.getUser());
                        }
                    }, 0, spanableInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.setHighlightColor(Color.TRANSPARENT); // 设置背景色为透明
                    itemHolder.commentText.append(spanableInfo);
                    itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件
                }
                SpannableString spanableInfo1 = new SpannableString("回复");
                // The "回复" and ": " spans only force black text without underline; their onClick
                // is empty, so tapping them does nothing.
                spanableInfo1.setSpan(new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);    //去掉下划线
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, 0, spanableInfo1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.commentText.append(spanableInfo1);
                if (itemBbs.getReplyer() != null && itemBbs.getReplyer().getNick_name().length() > 0) {
                    SpannableString spanableInfo2 = new SpannableString(itemBbs.getReplyer().getNick_name());
                    spanableInfo2.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.nick));
                            ds.setUnderlineText(false);    //去掉下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            mView.jumpUserHome(itemBbs.getReplyer());
                        }
                    }, 0, spanableInfo2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.setHighlightColor(Color.TRANSPARENT); // 设置背景色为透明
                    itemHolder.commentText.append(spanableInfo2);
                    itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件
                }
                SpannableString spanableInfo3 = new SpannableString(": ");
                spanableInfo3.setSpan(new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);    //去掉下划线
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, 0, spanableInfo3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.commentText.append(spanableInfo3);
                SpannableString spanableInfo4 = new SpannableString(itemBbs.getBbs_content());
                spanableInfo4.setSpan(new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);    //去掉下划线
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, 0, spanableInfo4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The content goes to StringUtils.renderMomentTextContent as a plain string, and
                // the text it returns is what appears after the colon.
                itemHolder.commentText.append(StringUtils.renderMomentTextContent(mContext, spanableInfo4.toString()));
            } else {
                itemHolder.commentText.setText("");
                // Without a replyer, the name, the colon and the content are appended only when
                // the user has a non-empty nickname; otherwise the row stays blank after the reset
                // above.
                if (itemBbs.getUser() != null && itemBbs.getUser().getNick_name().length() > 0) {
                    SpannableString spanableInfo = new SpannableString(itemBbs.getUser().getNick_name());
                    spanableInfo.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.nick));
                            ds.setUnderlineText(false);    //去掉下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            mView.jumpUserHome(itemBbs.getUser());
                        }
                    }, 0, spanableInfo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.setHighlightColor(Color.TRANSPARENT); // 设置背景色为透明
                    itemHolder.commentText.append(spanableInfo);
                    itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件

                    SpannableString spanableInfo1 = new SpannableString(": ");
                    spanableInfo1.setSpan(new ClickableSpan() {

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));
                            ds.setUnderlineText(false);    //去掉下划线
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, 0, spanableInfo1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.append(spanableInfo1);
                    SpannableString spanableInfo2 = new SpannableString(itemBbs.getBbs_content());
                    spanableInfo2.setSpan(new ClickableSpan() {

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));
                            ds.setUnderlineText(false);    //去掉下划线
                        }

                        @Override
                        public void onClick(View widget) {
                        }
                    }, 0, spanableInfo2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.append(StringUtils.renderMomentTextContent(mContext, spanableInfo2.toString
                            ()));
                }
            }
        } else {
            final BottomHolder bottomHolder = (BottomHolder) holder;
            // The number is the model's bbs_num total, not the size of moment_bbs; a total of 12
            // shows "查看所有12条评论数".
            bottomHolder.numText.setText("查看所有" + mData.getBbs_num() + "条评论数");
            // Opens the full comment list with the moment id, total comment count and the moment
            // owner's id, all read from mData at tap time.
            bottomHolder.numText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = mData.getMoment_id();
                    int num = mData.getBbs_num();
                    long user_id = mData.getMoment_user_id();
                    JumpUtils.jumpToCommentListActivity(mContext, id, num, user_id);
                }
            });

        }

    }


    @Override
    public int getItemCount() {
        // getListSize adds the bottom row when comments exist, and the extra 1 here is the likes
        // row: 3 comments give 5 rows, while a null or empty list gives 1, only the likes row.
        return getListSize(mData.getMoment_bbs()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 comments, position 0 is the head, 1 to 3 are comments, and 4 is greater than
        // size(), so it is the bottom; with no comments only position 0 exists and returns here,
        // before size() is called.
        if (position < 1) {
            return VIEW_TYPE_HEAD;
        } else if (position > (mData.getMoment_bbs().size())) {
            return VIEW_TYPE_BOTTOM;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Returns 0 for null or empty, otherwise size + 1, so the bottom row appears only when there
     * is at least one comment.
     */
    private int getListSize(List<?> mList) {
        if (mList == null || mList.size() == 0) {
            return 0;
        }
        return mList.size() + 1;
    }

    /**
     * Holds the likes row; ButterKnife.bind fills zanText through the ZanHolder binding, which
     * throws if the layout lacks the id.
     */
    public class ZanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zanText)
        TextView zanText;

        public ZanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one comment row; commentText is filled through the ItemHolder binding when the holder
     * is created.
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
     * Holds the "see all comments" row; numText is filled through the BottomHolder binding when
     * the holder is created.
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

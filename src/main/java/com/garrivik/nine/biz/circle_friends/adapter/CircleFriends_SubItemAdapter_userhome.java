/*
 * Feeds a RecyclerView that shows one moment as a likes header row, one row per comment and a
 * footer row, all read from the CircleFriendsCommentModel given to setData. getItemCount and
 * getItemViewType lay out positions as header at 0, comments at 1 to n and footer at n+1.
 * onCreateViewHolder inflates the matching layout into a holder whose TextView ButterKnife binds.
 * onBindViewHolder builds each row's text from SpannableString pieces with ClickableSpans. Clicks
 * on names or the like count go to the CircleFriendsView_userhome, and the footer click goes to
 * JumpUtils.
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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_userhome;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

public class CircleFriends_SubItemAdapter_userhome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types are 0 for the likes header at position 0, 1 for a comment row and 2 for the
     * footer after the last comment; onCreateViewHolder maps them to ZanHolder, ItemHolder and
     * BottomHolder.
     */
    private static final int VIEW_TYPE_HEAD = 0;

    private static final int VIEW_TYPE_ITEM = 1;

    private static final int VIEW_TYPE_BOTTOM = 2;

    protected LayoutInflater inflater;

    private Context mContext;

    /**
     * Every bind and the row count read this model directly, so it must be set before the
     * RecyclerView first calls getItemCount.
     */
    private CircleFriendsCommentModel mData;

    /**
     * Receives clicks on nicknames and on the like count; for these the adapter only forwards and
     * does not navigate itself.
     */
    private CircleFriendsView_userhome mView;

    public CircleFriends_SubItemAdapter_userhome(Context mContext, CircleFriendsView_userhome view) {
        this.mContext = mContext;
        mView = view;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only stores the model; no rows are refreshed here, so the caller has to notify the adapter
     * after replacing the data.
     */
    public void setData(CircleFriendsCommentModel data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType outside the three constants leaves holder null, and that null is returned.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = null;
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                // attachToRoot is false so the RecyclerView adds the view itself, while the parent
                // still supplies the layout params.
                view = layoutInflater.inflate(R.layout.circle_friends_list_moment_comment_head, parent, false);
                holder = new ZanHolder(view);
                break;
            case VIEW_TYPE_ITEM:
                view = layoutInflater.inflate(R.layout.circle_friends_list_moment_comment_item, parent, false);
                holder = new ItemHolder(view);
                break;
            case VIEW_TYPE_BOTTOM:
                view = layoutInflater.inflate(R.layout.circle_friends_list_moment_comment_bottom, parent, false);
                holder = new BottomHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        // Both lists are fetched on every bind whatever the row type; each branch below uses only
        // the list that belongs to its row.
        final List<MomentLikeBean> zanList = mData.getMoment_like();
        final List<MomentBbsBean> commentList = mData.getMoment_bbs();
        if (mHolder instanceof ZanHolder) {
            ZanHolder holder = (ZanHolder) mHolder;
            // Visibility is reset and the text cleared because a recycled header keeps its old
            // state, and the appends below would otherwise add to the previous text.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.zanText.setVisibility(View.VISIBLE);
            holder.zanText.setText("");
            // Each liker's nickname becomes a clickable span followed by a comma, so likers A and
            // B give "A,B," before the count text is added.
            for (int j = 0; j < zanList.size(); j++) {
                // k is a final copy of j, so each click handler looks up the liker it was built
                // for.
                final int k = j;
                SpannableString stringWithUserInfo = new SpannableString(zanList.get(j).getUser().getNick_name());
                stringWithUserInfo.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.nick));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        mView.jumpUserHome(zanList.get(k).getUser());
                    }
                }, 0, stringWithUserInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The transparent highlight hides the pressed-link background; LinkMovementMethod
                // is what makes the TextView pass taps on to ClickableSpan.onClick.
                holder.zanText.setHighlightColor(Color.TRANSPARENT);
                holder.zanText.append(stringWithUserInfo);
                holder.zanText.append(",");
                holder.zanText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // 更多的like
            SpannableString stringWithFormatTip = null;
            // A non-zero like_num adds a space, the number and a count suffix, so like_num 5 with
            // likers A and B reads "A,B, 5" plus the suffix. A zero count adds only a space and
            // the bare word.
            if (mData.getLike_num() != 0) {
                stringWithFormatTip = new SpannableString(" " + mData.getLike_num() + "个赞");
            } else {
                stringWithFormatTip = new SpannableString(" 赞");
            }
            stringWithFormatTip.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.gray));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // The id and count are read from mData at click time, so they come from the
                    // latest model passed to setData.
                    int moment_id = mData.getMoment_id();
                    int like_num = mData.getLike_num();
                    mView.jumpLoveList(CircleFriendsLovePageActivity.class, moment_id, like_num);
                }
            }, 0, stringWithFormatTip.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.zanText.setHighlightColor(Color.TRANSPARENT);
            holder.zanText.append(stringWithFormatTip);
            holder.zanText.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (mHolder instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) mHolder;
            // Comment rows start at position 1 because the header takes position 0, so position 1
            // maps to comment index 0.
            final MomentBbsBean itemBbs = commentList.get(position - 1);
            // Reply form: sender name, reply word, replier name, colon, then content. Each name is
            // skipped when it is empty, but the reply word, colon and content are always appended.
            if (itemBbs.getReplyer() != null) {
                // Cleared because a recycled row still holds the previous comment, and every piece
                // below is appended.
                holder.commentText.setText("");
                if (itemBbs.getUser() != null && itemBbs.getUser().getNick_name().length() > 0) {
                    SpannableString stringWithUserInfo = new SpannableString(itemBbs.getUser().getNick_name());
                    stringWithUserInfo.setSpan(new ClickableSpan() {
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
                    }, 0, stringWithUserInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.commentText.setHighlightColor(Color.TRANSPARENT);
                    holder.commentText.append(stringWithUserInfo);
                    holder.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                }

                SpannableString stringWithAnswer = new SpannableString("回复");
                // This span has an empty onClick and only sets black, non-underlined text; the
                // colon and content spans below work the same way.
                stringWithAnswer.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, stringWithAnswer.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.commentText.append(stringWithAnswer);

                if (itemBbs.getReplyer() != null && itemBbs.getReplyer().getNick_name().length() > 0) {
                    SpannableString stringWithReplyer = new SpannableString(itemBbs.getReplyer().getNick_name());
                    stringWithReplyer.setSpan(new ClickableSpan() {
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
                    }, 0, stringWithReplyer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.commentText.setHighlightColor(Color.TRANSPARENT);
                    holder.commentText.append(stringWithReplyer);
                    holder.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                }

                SpannableString colon = new SpannableString(": ");
                colon.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, colon.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.commentText.append(colon);

                SpannableString stringWithContent = new SpannableString(itemBbs.getBbs_content());
                stringWithContent.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, stringWithContent.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Only the plain text of stringWithContent is appended, so the content's look
                // comes from StringUtils.renderMomentTextContent.
                holder.commentText.append(StringUtils.renderMomentTextContent(mContext, stringWithContent.toString()));
            } else {
                // Without a replier, the name, colon and content are all appended only when the
                // sender has a non-empty nickname; otherwise the row stays empty after this clear.
                holder.commentText.setText("");
                if (itemBbs.getUser() != null && itemBbs.getUser().getNick_name().length() > 0) {
                    SpannableString stringWithUserInfo = new SpannableString(itemBbs.getUser().getNick_name());
                    stringWithUserInfo.setSpan(new ClickableSpan() {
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
                    }, 0, stringWithUserInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.commentText.setHighlightColor(Color.TRANSPARENT);
                    holder.commentText.append(stringWithUserInfo);
                    holder.commentText.setMovementMethod(LinkMovementMethod.getInstance());

                    SpannableString colon = new SpannableString(": ");
                    colon.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {

                        }
                    }, 0, colon.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.commentText.append(colon);

                    SpannableString stringWithContent = new SpannableString(itemBbs.getBbs_content());
                    stringWithContent.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {

                        }
                    }, 0, stringWithContent.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.commentText.append(StringUtils.renderMomentTextContent(mContext, stringWithContent.toString()));
                }
            }


        } else {
            // Any holder that is neither a header nor a comment row is handled as the footer.
            BottomHolder holder = (BottomHolder) mHolder;
            // The number shown comes from bbs_num, not from the size of the moment_bbs list that
            // decides how many rows exist.
            holder.numText.setText("查看所有" + mData.getBbs_num() + "条评论数");
            // A new listener is set on each bind and replaces the one left from the holder's
            // previous use.
            holder.numText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int moment_id = mData.getMoment_id();
                    int bbs_num = mData.getBbs_num();
                    long moment_user_id = mData.getMoment_user_id();
                    // The comment list screen gets the moment id, the comment count and the moment
                    // owner's id, all read at click time.
                    JumpUtils.jumpToCommentListActivity(mContext, moment_id, bbs_num, moment_user_id);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the header plus getListSize. For example, 3 comments give 3 + 1 + 1 = 5 rows,
        // while a null or empty list gives 1 row, the header alone, with no footer.
        return getListSize(mData.getMoment_bbs()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, and positions past the comment count are the footer. With 3
        // comments, positions 1 to 3 are comments and position 4 is the footer.
        if (position < 1) {
            return VIEW_TYPE_HEAD;
        } else if (position > mData.getMoment_bbs().size()) {
            return VIEW_TYPE_BOTTOM;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Returns 0 for a null or empty list, and otherwise the size plus one for the footer row.
     */
    private int getListSize(List<?> list) {
        return ((list == null || list.size() == 0) ? 0 : (list.size() + 1));
    }

    /**
     * Header holder; ButterKnife.bind fills zanText through ZanHolder_ViewBinding.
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
     * Comment row holder; commentText is filled by ItemHolder_ViewBinding when ButterKnife.bind
     * runs.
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
     * Footer holder; numText is filled by BottomHolder_ViewBinding when ButterKnife.bind runs.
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

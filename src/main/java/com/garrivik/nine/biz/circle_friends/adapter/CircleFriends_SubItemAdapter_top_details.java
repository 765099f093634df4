/*
 * Shows the likes and comments of one moment as a RecyclerView list built from the
 * CircleFriendsCommentModel passed to setData. Position 0 is a header listing the liking users'
 * nicknames plus a like-count link, each following position shows one comment, and a last row
 * links to the full comment list; with no comments only the header row exists. Nicknames and links
 * are clickable spans that hand navigation to the CircleFriendsTopicDetailsView given to the
 * constructor, or to JumpUtils for the comment list. getItemCount, getItemViewType and
 * onBindViewHolder read mData without a null check, so setData must run before the RecyclerView
 * asks for items.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicDetailsView;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

public class CircleFriends_SubItemAdapter_top_details extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected LayoutInflater inflater;
    private Context mContext;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; each maps
     * to one layout and one holder class.
     */
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_BOTTOM = 2;
    /**
     * The moment being shown: its like list, comment list, counts and ids feed every row.
     */
    private CircleFriendsCommentModel mData;
    /**
     * Receives navigation requests from tapped spans: a user's home page or the like list.
     */
    private CircleFriendsTopicDetailsView mView;

    public CircleFriends_SubItemAdapter_top_details(Context context, CircleFriendsTopicDetailsView view) {
        this.mContext = context;
        this.mView = view;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the reference; nothing here notifies the RecyclerView, so rows change only when
     * the caller triggers a refresh.
     */
    public void setData(CircleFriendsCommentModel data) {
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater viewInflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {

            case VIEW_TYPE_HEAD:
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is still passed so the layout's params resolve.
                View headzan = viewInflater.inflate(R.layout.circle_friends_list_moment_comment_head, parent, false);
                holder = new ZanHolder(headzan);
                break;
            case VIEW_TYPE_ITEM:
                View headitem = viewInflater.inflate(R.layout.circle_friends_list_moment_comment_item, parent, false);
                holder = new ItemHolder(headitem);
                break;
            case VIEW_TYPE_BOTTOM:
                View headbottom = viewInflater.inflate(R.layout.circle_friends_list_moment_comment_bottom, parent, false);
                holder = new BottomHolder(headbottom);
                break;
            // getItemViewType yields only the three values above, so this null path is not reached
            // through this adapter.
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // likes is final so the nickname spans below can read it when tapped.
        final List<MomentLikeBean> likes = mData.getMoment_like();
        final List<MomentBbsBean> moment_bbs = mData.getMoment_bbs();

        //点赞
        if (holder instanceof ZanHolder) {
            ZanHolder holdezan = (ZanHolder) holder;
            holdezan.itemView.setVisibility(View.VISIBLE);
            holdezan.zanText.setVisibility(View.VISIBLE);
            // Cleared first because holders are recycled and the text below is built by appending.
            holdezan.zanText.setText("");

            //点赞用户
            for (int i = 0; i < likes.size(); i++) {
                SpannableString s = new SpannableString(likes.get(i).getUser().getNick_name());
                // A final copy of i so each span's click opens its own liker rather than whatever
                // the loop index ends at.
                final int tag = i;
                s.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.nick));
                        ds.setUnderlineText(false);        //去掉下划线
                    }

                    @Override
                    public void onClick(View widget) {
                        mView.jumpUserHome(likes.get(tag).getUser());
                    }
                }, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holdezan.zanText.setHighlightColor(0);//去除按中后的背景色
                holdezan.zanText.append(s);
                holdezan.zanText.append(",");
                // LinkMovementMethod routes touches to the ClickableSpans; without it the names
                // draw in color but ignore taps.
                holdezan.zanText.setMovementMethod(LinkMovementMethod.getInstance());
            }

            //点赞个数及列表按钮
            SpannableString s;
            // A zero count shows just ' 赞'; otherwise like_num 2 gives ' 2个赞', so the full header
            // reads 'A,B, 2个赞'.
            if (mData.getLike_num() != 0) {
                s = new SpannableString(" " + mData.getLike_num() + "个赞");
            } else {
                s = new SpannableString(" 赞");
            }

            s.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.gray));
                    ds.setUnderlineText(false);        //去掉下划线
                }

                @Override
                public void onClick(View widget) {
                    // Reads mData at tap time, so the ids come from whatever model is set when the
                    // user taps.
                    int moment_id = mData.getMoment_id();
                    int like_num = mData.getLike_num();
                    mView.jumpLoveList(CircleFriendsLovePageActivity.class, moment_id, like_num);
                }
            }, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holdezan.zanText.setHighlightColor(0);//去除按中后的背景色
            holdezan.zanText.append(s);
            holdezan.zanText.setMovementMethod(LinkMovementMethod.getInstance());
            //评论
        } else if (holder instanceof ItemHolder) {
            final ItemHolder holditem = (ItemHolder) holder;
            // Position 1 maps to comment index 0, since position 0 is the header.
            final MomentBbsBean itemBbs = moment_bbs.get(position - 1);
            // With a replyer the row reads 'user回复replyer: content', without one 'user: content';
            // a name is skipped when its nickname is empty, and the commenter also when the user
            // is null.
            if (itemBbs.getReplyer() != null) {
                //评论用户
                holditem.commentText.setText("");
                if (itemBbs.getUser() != null) {
                    if (itemBbs.getUser().getNick_name().length() > 0) {
                        SpannableString s = new SpannableString(itemBbs.getUser().getNick_name());
                        s.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.nick));
                                ds.setUnderlineText(false);        //去掉下划线
                            }

                            @Override
                            public void onClick(View widget) {
                                mView.jumpUserHome(itemBbs.getUser());
                            }
                        }, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        holditem.commentText.setHighlightColor(0);//去除按中后的背景色
                        holditem.commentText.append(s);
                        holditem.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }

                //回复
                SpannableString s = new SpannableString("回复");
                // The '回复' separator gets a span whose onClick does nothing, so it is drawn black
                // without underline and tapping it has no effect.
                s.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);        //去掉下划线
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holditem.commentText.append(s);

                //被评论用户
                if (itemBbs.getReplyer() != null) {
                    if (itemBbs.getReplyer().getNick_name().length() > 0) {
                        SpannableString replyerSp = new SpannableString(itemBbs.getReplyer().getNick_name());
                        replyerSp.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.nick));
                                ds.setUnderlineText(false);        //去掉下划线
                            }

                            @Override
                            public void onClick(View widget) {
                                mView.jumpUserHome(itemBbs.getReplyer());
                            }
                        }, 0, replyerSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holditem.commentText.setHighlightColor(0);//去除按中后的背景色
                        holditem.commentText.append(replyerSp);
                        holditem.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }

                //冒号
                SpannableString fh = new SpannableString(": ");
                fh.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);        //去掉下划线
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, fh.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holditem.commentText.append(fh);

                //评论内容
                SpannableString comentContent = new SpannableString(itemBbs.getBbs_content());
                comentContent.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));
                        ds.setUnderlineText(false);        //去掉下划线
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, comentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The body shown is what StringUtils.renderMomentTextContent returns for the raw
                // bbs_content text.
                holditem.commentText.append(
                        StringUtils.renderMomentTextContent(mContext, comentContent.toString()));

            } else {
                //评论用户
                holditem.commentText.setText("");
                if (itemBbs.getUser() != null) {
                    // In this branch the colon and body are appended only inside these checks, so
                    // a comment whose user is null or has an empty nickname leaves the row blank.
                    if (itemBbs.getUser().getNick_name().length() > 0) {
                        SpannableString s = new SpannableString(itemBbs.getUser().getNick_name());
                        s.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.nick));
                                ds.setUnderlineText(false);        //去掉下划线
                            }

                            @Override
                            public void onClick(View widget) {
                                mView.jumpUserHome(itemBbs.getUser());
                            }
                        }, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        holditem.commentText.setHighlightColor(0);//去除按中后的背景色
                        holditem.commentText.append(s);
                        holditem.commentText.setMovementMethod(LinkMovementMethod.getInstance());

                        //冒号
                        SpannableString fh = new SpannableString(": ");
                        fh.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.black));
                                ds.setUnderlineText(false);        //去掉下划线
                            }

                            @Override
                            public void onClick(View widget) {

                            }
                        }, 0, fh.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holditem.commentText.append(fh);

                        //评论内容
                        SpannableString comentContent = new SpannableString(itemBbs.getBbs_content());
                        comentContent.setSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.black));
                                ds.setUnderlineText(false);        //去掉下划线
                            }

                            @Override
                            public void onClick(View widget) {

                            }
                        }, 0, comentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holditem.commentText.append(
                                StringUtils.renderMomentTextContent(mContext, comentContent.toString()));
                    }
                }
            }

        } else {
            // Any holder that is neither a ZanHolder nor an ItemHolder is taken to be the bottom
            // row.
            BottomHolder holdbottom = (BottomHolder) holder;
            // bbs_num 12 shows '查看所有12条评论数'; the number comes from the model's bbs_num, not from
            // the size of the comment list.
            holdbottom.numText.setText("查看所有" + mData.getBbs_num() + "条评论数");
            // A new listener replaces the old one on each bind; it reads mData only when tapped.
            holdbottom.numText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = mData.getMoment_id();
                    int bbs_num = mData.getBbs_num();
                    long author_user_id = mData.getMoment_user_id();
                    JumpUtils.jumpToCommentListActivity(mContext, id, bbs_num, author_user_id);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // getListSize adds one for the bottom row and this +1 is the header: 3 comments give 5
        // rows, while a null or empty list gives 1, dropping the bottom row as well.
        return getListSize(mData.getMoment_bbs()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, positions 1 to size are comments and size+1 is the bottom row;
        // with 3 comments position 4 is the bottom. The list is read only for positions of 1 or
        // more, which exist only when it has entries.
        if (position < 1) {
            return VIEW_TYPE_HEAD;
        } else if (position > mData.getMoment_bbs().size()) {
            return VIEW_TYPE_BOTTOM;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Returns 0 for a null or empty list, otherwise size plus one, the extra slot being the bottom
     * row.
     */
    private int getListSize(List<?> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size() + 1;
    }

    /**
     * The package-visible field lets the matching _ViewBinding class in this package assign it
     * when ButterKnife.bind runs.
     */
    public class ZanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zanText)
        TextView zanText;

        public ZanHolder(View view) {
            super(view);
            // ButterKnife.bind fills zanText from the row view, so the field is set before
            // onBindViewHolder uses it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the TextView that one comment row is appended into.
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
     * Holds the TextView showing the total comment count link.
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

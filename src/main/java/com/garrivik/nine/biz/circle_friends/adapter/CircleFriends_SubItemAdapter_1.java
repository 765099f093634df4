/*
 * Renders one moment's interaction block as a small RecyclerView: a likes row, one row per
 * comment, and a footer row. Every row reads the CircleFriendsCommentModel passed to setData,
 * which must be set before the RecyclerView asks for counts or binds. Names and the like total are
 * built as ClickableSpans appended into a TextView, and their clicks go to the CircleFriendsView_1
 * passed to the constructor, which opens a user home page or the like list. The footer starts the
 * comment list through JumpUtils.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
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
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsView_1;
import com.garrivik.nine.util.JumpUtils;
import com.garrivik.nine.util.StringUtils;

import java.util.List;

public class CircleFriends_SubItemAdapter_1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected LayoutInflater inflater;
    private Context mContext;
    /**
     * Must be non-null before the adapter is attached, since getItemCount, getItemViewType and
     * onBindViewHolder all read it directly.
     */
    private CircleFriendsCommentModel mData;    // 动态数据
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_BOTTOM = 2;
    /**
     * Receives name and like-total clicks; the footer click goes to JumpUtils with mContext
     * instead.
     */
    private CircleFriendsView_1 mView;

    public CircleFriends_SubItemAdapter_1(Context context,  CircleFriendsView_1 view)  {
        super();
        this.mContext = context;
        this.mView = view;
        this.inflater = LayoutInflater.from(context);
    }
    /**
     * Only stores the model; no notify call is made here, so rows change only when the
     * RecyclerView rebinds.
     */
    public void setData(CircleFriendsCommentModel item) {
        this.mData = item;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps the three types from getItemViewType to the head, item and bottom layouts, inflated
        // without attaching to parent.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                holder = new ZanHolder(inflater.inflate(R.layout.circle_friends_list_moment_comment_head,parent,false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new ItemHolder(inflater.inflate(R.layout.circle_friends_list_moment_comment_item,parent,false));
                break;
            case VIEW_TYPE_BOTTOM:
                holder = new BottomHolder(inflater.inflate(R.layout.circle_friends_list_moment_comment_bottom,parent,false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The head row iterates likeList and comment rows index bbsList, so each must be non-null
        // when its row type is bound.
        final List<MomentLikeBean> likeList = mData.getMoment_like();
        final List<MomentBbsBean> bbsList = mData.getMoment_bbs();

        if (holder instanceof ZanHolder){
            ZanHolder zanHolder = (ZanHolder)holder;
            zanHolder.itemView.setVisibility(View.VISIBLE);
            zanHolder.zanText.setVisibility(View.VISIBLE);
            // Clearing first matters because holders are recycled and everything below only
            // appends.
            zanHolder.zanText.setText("");


            // Appends each liker's nickname as a clickable span followed by a comma; with likers A
            // and B and a like count of 2 the text reads A,B, 2个赞.
            for (int i = 0; i < likeList.size();i++){
                SpannableString spanText = new SpannableString(likeList.get(i).getUser().getNick_name());
                // i changes on each pass, so the anonymous span needs its own final copy of the
                // index to find this liker on click.
                final int tag = i;
                spanText.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Liker names are drawn in R.color.nick, while the like total uses
                        // R.color.gray and the plain comment spans use black.
                        ds.setColor(mContext.getResources().getColor(R.color.nick));
                        //不显示下划线
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        mView.jumpUserHome(likeList.get(tag).getUser());
                    }
                }, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //解决点击后背景颜色问题
                zanHolder.zanText.setHighlightColor(0);
                zanHolder.zanText.append(spanText);
                SpannableString spanText2 = new SpannableString(",");
                zanHolder.zanText.append(spanText2);
                // LinkMovementMethod is what lets the TextView pass taps to its ClickableSpans;
                // without it the names render but do not respond.
                zanHolder.zanText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            SpannableString zanText = null;
            // A zero like count shows just " 赞" instead of " 0个赞".
            if (mData.getLike_num() != 0){
                zanText = new SpannableString(" "+mData.getLike_num()+"个赞");
            }else {
                zanText = new SpannableString(" 赞");
            }

            zanText.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getResources().getColor(R.color.gray));
                    //不显示下划线
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // Read from mData at click time, so the values follow the model most recently
                    // given to setData.
                    int momentId = mData.getMoment_id(); //动态id

                    int likeNum = mData.getLike_num();     // 赞总数

                    mView.jumpLoveList(CircleFriendsLovePageActivity.class,momentId,likeNum);
                }
            }, 0, zanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //解决点击后背景颜色问题
            zanHolder.zanText.setHighlightColor(0);
            zanHolder.zanText.append(zanText);
            zanHolder.zanText.setMovementMethod(LinkMovementMethod.getInstance());
        }else if(holder instanceof ItemHolder){
            ItemHolder itemHolder = (ItemHolder)holder;
            // Position 1 is the first comment, so with three comments positions 1 to 3 read
            // indexes 0 to 2.
            final MomentBbsBean item = bbsList
                    .get(position-1);

            // Two line shapes: with a replyer the line reads user回复replyer: content, otherwise
            // user: content.
            if (item.getReplyer() != null){
                // Reset before appending because a recycled holder still carries the previous
                // comment.
                itemHolder.commentText.setText("");

                // The author's name is left out when there is no user or the nickname is empty, so
                // the line then starts with 回复.
                if (item.getUser() != null && item.getUser().getNick_name().length() > 0) {
                    SpannableString spanText = new SpannableString(item.getUser().getNick_name());

                    spanText.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.nick));
                            //不显示下划线
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            mView.jumpUserHome(item.getUser());
                        }
                    }, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //解决点击后背景颜色问题
                    itemHolder.commentText.setHighlightColor(0);

                    itemHolder.commentText.append(spanText);
                    itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // This connector span has an empty onClick, so tapping it does nothing; it is
                // drawn black with no underline.
                SpannableString spanText = new SpannableString("回复");

                spanText.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));

                        //不显示下划线
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                itemHolder.commentText.append(spanText);

                // Tapping the replyer's name opens that replyer's home page; an empty nickname
                // leaves it out.
                if (item.getReplyer() != null && item.getReplyer().getNick_name().length() > 0) {
                    SpannableString spanText3 = new SpannableString(item.getReplyer().getNick_name());

                    spanText3.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.nick));
                            //不显示下划线
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            mView.jumpUserHome(item.getReplyer());
                        }
                    }, 0, spanText3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //解决点击后背景颜色问题
                    itemHolder.commentText.setHighlightColor(0);

                    itemHolder.commentText.append(spanText3);
                    itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // The separator is appended whether or not either name was added.
                SpannableString spanText4 = new SpannableString(": ");
                spanText4.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));

                        //不显示下划线
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, spanText4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                itemHolder.commentText.append(spanText4);

                SpannableString spanText5 = new SpannableString(item.getBbs_content());
                spanText5.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.black));

                        //不显示下划线
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {

                    }
                }, 0, spanText5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemHolder.commentText.append(StringUtils.renderMomentTextContent(mContext, spanText5.toString()));

            }else {
                itemHolder.commentText.setText("");

                // Without a replyer, nothing is shown when the user is missing or has an empty
                // nickname, because the separator and content are appended only inside this block.
                if (item.getUser() != null && item.getUser().getNick_name().length() > 0) {
                    SpannableString spanText = new SpannableString(item.getUser().getNick_name());

                    spanText.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.nick));
                            //不显示下划线
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            mView.jumpUserHome(item.getUser());
                        }
                    }, 0, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //解决点击后背景颜色问题
                    itemHolder.commentText.setHighlightColor(0);

                    itemHolder.commentText.append(spanText);
                    itemHolder.commentText.setMovementMethod(LinkMovementMethod.getInstance());

                    SpannableString spanText2 = new SpannableString(": ");
                    spanText2.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));

                            //不显示下划线
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {

                        }
                    }, 0, spanText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    itemHolder.commentText.append(spanText2);

                    SpannableString spanText3 = new SpannableString(item.getBbs_content());
                    spanText3.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.black));

                            //不显示下划线
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {

                        }
                    }, 0, spanText3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemHolder.commentText.append(StringUtils.renderMomentTextContent(mContext, spanText3.toString()));
                }
            }
        }else{
            BottomHolder bottomHolder = (BottomHolder)holder;
            // Uses getBbs_num, the model's count field, not the size of the comment list shown
            // above.
            bottomHolder.numText.setText("查看所有" +
                    mData.getBbs_num() + "条评论数");
            bottomHolder.numText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read from mData when tapped, not when bound, so they follow the latest
                    // setData.
                    int momentId = mData.getMoment_id(); // 动态id
                    int bbsNum = mData.getBbs_num(); // 评论总数
                    long mid = mData.getMoment_user_id(); // 动态用户id
                    JumpUtils.jumpToCommentListActivity(mContext,momentId,bbsNum,mid);
                }
            });
        }

    }
    @Override
    public int getItemCount() {
        // Head row, comments and footer: getListSize adds one for the footer and this adds one for
        // the head, so three comments give 5 rows while an empty or null list gives only the head
        // row.
        return getListSize(mData.getMoment_bbs())+1;
    }
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the head, 1 to size are comments, and size+1 is the footer; with three
        // comments position 4 is the footer.
        if(position<1){
            return VIEW_TYPE_HEAD;
        }else if(position > mData.getMoment_bbs().size()){
            return VIEW_TYPE_BOTTOM;
        }else{
            return VIEW_TYPE_ITEM;
        }
    }

    private int getListSize(List<?> list) {
        // Returns size plus one so the footer row is counted, but 0 for a null or empty list, so
        // no footer appears without comments.
        return (list == null || list.size() == 0) ? 0 : list.size()+1;
    }

    /**
     * Holder for the likes row at position 0; its TextView is filled by appending spans.
     */
    public class ZanHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.zanText)
        TextView zanText;
        public ZanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for one comment line; commentText gets the name, connector and content spans.
     */
    public class ItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.commentText)
        TextView commentText;
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for the footer row; numText both shows the count and takes the click.
     */
    public class BottomHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.numText)
        TextView numText;
        public BottomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

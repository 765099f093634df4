/*
 * Feeds a RecyclerView with one fixed header row followed by one row per message bean. Positions
 * are shifted by one: position 0 is the header, and position n shows mList[n - 1]. Binding a row
 * fills the sender, time and message text, then a preview of the targeted moment. It also installs
 * tap and long-press listeners that call back into the view set with setView. Holders get their
 * widgets through view binding in their constructors.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.circle_friends.bean.NoteListResponse;
import com.garrivik.nine.biz.circle_friends.view.NoteListEarlyAllView;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.util.gif.AlxGifHelper;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.ConfirmDialog;
import com.garrivik.nine.widget.RatioImageView;

import java.util.List;

/**
 * 留言列表
 */
public class NoteListEarlyAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private long user_id;
    // 用于区分头部
    private static final int VIEW_TYPE_HEAD = 0;
    // 用于区分正常的item
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * This list is held by reference, not copied, so changes made to it by the caller show up
     * after the next notify or rebind.
     */
    private List<NoteListResponse.DataBean> mList;
    private int num;
    protected LayoutInflater inflater;
    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
    private Context mContext;

    /**
     * Callback target for tap and delete actions; it must be set before any row is tapped or
     * confirmed, since the listeners below call it without a check.
     */
    private NoteListEarlyAllView view;

    public NoteListEarlyAllView getView() {
        return view;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setView(NoteListEarlyAllView view) {
        this.view = view;
    }

    public NoteListEarlyAllAdapter(Context context, List<NoteListResponse.DataBean> list) {
        this.mContext = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder = null;
        // viewType comes from getItemViewType: 0 inflates the header layout and 1 the message row,
        // each unattached to parent so the RecyclerView adds it.
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                holder = new HeadHolder(inflater.inflate(
                        R.layout.circle_friends_love_list_header_2, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new ItemViewHolder(inflater.inflate(
                        R.layout.item_note, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Gson target for the JSON in message_content; only bbscontent is read when binding.
     */
    private class MessageContent {
        String bbscontent;
        String bbstype;

        public String getBbscontent() {
            return bbscontent;
        }

        public void setBbscontent(String bbscontent) {
            this.bbscontent = bbscontent;
        }

        public String getBbstype() {
            return bbstype;
        }

        public void setBbstype(String bbstype) {
            this.bbstype = bbstype;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            ((HeadHolder) holder).zanText.setText("消息");
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The header occupies position 0, so position 3, for example, reads mList.get(2).
            final NoteListResponse.DataBean itemDate = mList.get(position - 1);
            // The avatar is set before the null check, so a missing friend is passed straight to
            // the widget.
            itemHolder.head.setAvatar(itemDate.getFriend(), null);
            if (itemDate.getFriend() != null) {
                itemHolder.view_user_name.setText(itemDate.getFriend().getNick_name()); //设置留言人的名字
            } else {
                itemHolder.view_user_name.setText("未知昵称"); //设置留言人的名字
            }
            //针对 时间
            if (itemDate.getCreate_time().length() > 0) {
                itemHolder.tv_date.setText(DateUtils.friendlyTimeFormat(itemDate.getCreate_time())); //设置时间
            } else {
                itemHolder.tv_date.setText("未知日期"); //设置时间
            }

            // 根据类型，设置留言内容
            if (itemDate.getTarget_type() != null) {
                if (itemDate.getTarget_type().equals("moment")) {//留言文本
                    itemHolder.tv_comment.setVisibility(View.VISIBLE); //可见
                    itemHolder.love.setVisibility(View.GONE);

                    // A new Gson parses message_content on every bind, and its bbscontent field is
                    // rendered as moment text.
                    MessageContent content = new Gson().fromJson(itemDate.getMessage_content(), MessageContent.class);
                    itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, content.getBbscontent()));
                } else {
                    itemHolder.tv_comment.setVisibility(View.GONE); //不可见
                    itemHolder.love.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.tv_comment.setVisibility(View.GONE); //不可见
                itemHolder.love.setVisibility(View.VISIBLE);
            }

            // The preview prefers moment_content over moment: a first attached file shows as an
            // image, otherwise the content shows as text, and with neither source both preview
            // views are hidden.
            if (itemDate.getTarget() != null) {// 判断是moment 还是 moment_content，要取里面的对应的内容
                if (itemDate.getTarget().getMoment_content() != null) {
                    List<NoteListResponse.DataBean.TargetBean.MomentContentBean.FilearrayBean> filearray = itemDate.getTarget().getMoment_content().getFilearray();
                    if (filearray != null && filearray.size() > 0) { // 有图片时显示第一张
                        itemHolder.target_img.setVisibility(View.VISIBLE); //可见
                        itemHolder.target_text.setVisibility(View.GONE);//不可见

                        String fileurl = filearray.get(0).getFileurl();
                        // The extension check ignores case, so "a.GIF" goes to the GIF helper,
                        // while other URLs load through Glide.
                        if (fileurl.toLowerCase().endsWith(".gif")) {
                            AlxGifHelper.displayImage(fileurl, itemHolder.target_img, null, null, 200, null);
                        } else {
                            Glide.with(mContext).load(filearray.get(0).getFileurl()).into(itemHolder.target_img);
                        }

                    } else { //文
                        itemHolder.target_img.setVisibility(View.GONE); //不可见
                        itemHolder.target_text.setVisibility(View.VISIBLE);
                        itemHolder.target_text.setText(StringUtils.renderMomentTextContent(mContext, itemDate.getTarget().getMoment_content().getContent()));

                    }
                } else if (itemDate.getTarget().getMoment() != null) {
                    // This path reads the content nested inside moment, and it always loads the
                    // first file through Glide with no GIF check.
                    List<NoteListResponse.DataBean.TargetBean.MomentContentBean.FilearrayBean> filearray = itemDate.getTarget().getMoment().getMoment_content().getFilearray();
                    if (filearray != null && filearray.size() > 0) {
                        itemHolder.target_img.setVisibility(View.VISIBLE); //可见
                        itemHolder.target_text.setVisibility(View.GONE);//不可见
                        Glide.with(mContext).load(filearray.get(0).getFileurl()).into(itemHolder.target_img);
                    } else {
                        itemHolder.target_img.setVisibility(View.GONE); //不可见
                        itemHolder.target_text.setVisibility(View.VISIBLE);
                        itemHolder.target_text.setText(StringUtils.renderMomentTextContent(mContext, itemDate.getTarget().getMoment().getMoment_content().getContent()));
                    }
                } else {
                    itemHolder.target_img.setVisibility(View.GONE); //不可见
                    itemHolder.target_text.setVisibility(View.GONE);
                }
            } else {
                itemHolder.target_img.setVisibility(View.GONE); //不可见
                itemHolder.target_text.setVisibility(View.GONE);
            }


            // 跳转到评论列表或详情
            itemHolder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemDate.getTarget_type() != null) { // 跳转到评论列表
                        if (itemDate.getTarget_type().equals("moment_bbs")) {
                            view.jumpCommentListPage(itemDate);
                        } else {
                            view.jumpCommentDetailsPage(itemDate);
                        }
                    } else {
                        view.jumpCommentDetailsPage(itemDate);
                    }

                }
            });

            // Deletion is sent only when the dialog's confirm button is pressed; returning true
            // consumes the long press, so the tap listener does not also fire.
            itemHolder.mItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new ConfirmDialog(mContext)
                            .show("删除", "是否确定删除？",
                                    "确认", "取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            view.deleteOneAction(itemDate.getMessage_id());
                                        }
                                    });
                    return true;
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // One extra slot for the header, so a null or empty list still yields a count of 1, the
        // header alone.
        return getListSize(mList) + 1;
    }

    /**
     * Treats a null list as size 0, so getItemCount cannot fail on a missing list.
     */
    private int getListSize(List<NoteListResponse.DataBean> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a message row.
        if (position < 1) {
            return VIEW_TYPE_HEAD;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so bind can attach tap and long-press listeners to the whole row.
         */
        View mItemView;
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.view_user_name)
        TextView view_user_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.target_img)
        RatioImageView target_img;
        @BindView(R.id.love)
        ImageView love;

        @BindView(R.id.target_text)
        TextView target_text;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mItemView = itemView;
        }
    }

    public class HeadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.zanText)
        TextView zanText;

        public HeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Feeds a RecyclerView of notification messages laid out as one header row, one row per list entry
 * and one footer row, so the adapter reports the list size plus two. getItemViewType maps position
 * 0 to the header, positions past the list size to the footer, and the rest to entries at index
 * position-1. Entry rows show the sender, a friendly time, either the comment text or a like icon,
 * and a preview of the target moment. Taps, long presses and the footer click are handed to the
 * NoteListView passed to setView, which must be set before the user interacts.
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
import com.garrivik.nine.biz.circle_friends.view.NoteListView;
import com.garrivik.nine.util.DateUtils;
import com.garrivik.nine.util.StringUtils;
import com.garrivik.nine.util.gif.AlxGifHelper;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.ConfirmDialog;
import com.garrivik.nine.widget.RatioImageView;

import java.util.List;

public class NoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list; it may be null, which getListSize treats as empty, so only the header and
     * footer rows show.
     */
    private List<NoteListResponse.DataBean> mList;
    private Context mContext;
    /**
     * Callback target for the footer, item click, long-press and delete actions; listeners read it
     * at click time, so it must be set by then.
     */
    private NoteListView view;
    private int num;
    private long user_id;
    public long getUser_id() {
        return user_id;
    }
    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
    public NoteListView getView() {
        return view;
    }
    public void setNum(int num) {
        this.num = num;
    }
    protected LayoutInflater inflater;
    /**
     * getItemViewType only returns these three values, so onCreateViewHolder always creates a
     * holder.
     */
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;             //主体内容
    private static final int VIEW_TYPE_BOTTOM = 2;           //底部
    public void setView(NoteListView view) {
        this.view = view;
    }

    public NoteListAdapter(Context mContext, List<NoteListResponse.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder=null;
        switch (viewType){
            case VIEW_TYPE_HEAD:
                holder=new HeadHolder(inflater.inflate(R.layout.circle_friends_love_list_header_2, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder=new ItemViewHolder(inflater.inflate(R.layout.item_note, parent, false));
                break;
            case VIEW_TYPE_BOTTOM:
                holder=new BottomHolder(inflater.inflate(R.layout.circle_friends_note_list_foot,parent,false));
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class rather than the view type; anything that is neither header
        // nor footer is treated as an entry row.
        if(holder instanceof HeadHolder){
            ((HeadHolder) holder).zanText.setText("消息");
        }else if(holder instanceof BottomHolder){
            ((BottomHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer tap is delegated to the view's jumpEarlyAll.
                    view.jumpEarlyAll();
                }
            });
        }else{
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Position 0 is the header, so the list index is position-1; for example, position 3
            // binds mList.get(2).
            final NoteListResponse.DataBean itemDate = mList.get(position-1);

            // The avatar widget receives the friend even when it is null; only the name falls back
            // to 未知昵称.
            itemHolder.head.setAvatar(itemDate.getFriend(),null);
            if(itemDate.getFriend() != null){
                itemHolder.view_user_name.setText(itemDate.getFriend().getNick_name());
            }else{
                itemHolder.view_user_name.setText("未知昵称");
            }

            // An empty create_time shows 未知日期 instead of a formatted time.
            if (itemDate.getCreate_time().length()>0) {
                itemHolder.tv_date.setText(DateUtils.friendlyTimeFormat(itemDate.getCreate_time()));
            } else {
                itemHolder.tv_date.setText("未知日期");
            }
            // Only target_type "moment" shows the comment text and hides the like icon; any other
            // type, or none, shows the like icon and hides the text.
            if(itemDate.getTarget_type() != null){
                if(itemDate.getTarget_type().equals("moment")){
                    itemHolder.tv_comment.setVisibility(View.VISIBLE);
                    // The deleted text appears only when the target has a nested moment and its
                    // is_effective is "0"; otherwise the comment is read from the message JSON.
                    if( itemDate.getTarget() != null && itemDate.getTarget().getMoment() != null && itemDate.getTarget().getIs_effective().equals("0")){
                        itemHolder.tv_comment.setText("评论已删除");
                        int color = mContext.getResources().getColor(R.color.image_overlay_false);
                        itemHolder.tv_comment.setBackgroundColor(color);
                    }else{
                        //解析消息内容的 JSON
                        String json = itemDate.getMessage_content();

                        Gson gson = new Gson();
                        // Gson fills MessageContent by matching the JSON keys bbscontent and
                        // bbstype to its field names.
                        MessageContent messageContent = gson.fromJson(json, MessageContent.class);
                        String st = messageContent.getBbscontent();

                        itemHolder.tv_comment.setText(StringUtils.renderMomentTextContent(mContext, st));
                    }

                    itemHolder.love.setVisibility(View.GONE);
                }else{
                    itemHolder.tv_comment.setVisibility(View.GONE);
                    itemHolder.love.setVisibility(View.VISIBLE);
                }
            }else{
                itemHolder.tv_comment.setVisibility(View.GONE);
                itemHolder.love.setVisibility(View.VISIBLE);
            }
            // The preview prefers target.moment_content and falls back to
            // target.moment.moment_content; with neither present, both the image and the text are
            // hidden.
            if(itemDate.getTarget() != null){
                if(itemDate.getTarget().getMoment_content() != null){
                    List<NoteListResponse.DataBean.TargetBean.MomentContentBean.FilearrayBean> mMomentContentFilearray = itemDate.getTarget().getMoment_content().getFilearray();
                    // When the content has files, only the first is shown as an image and the text
                    // is hidden; otherwise the content text is rendered.
                    if(mMomentContentFilearray != null && mMomentContentFilearray.size()>0 ){
                        itemHolder.target_img.setVisibility(View.VISIBLE);
                        itemHolder.target_text.setVisibility(View.GONE);
                        String fileUrl = mMomentContentFilearray.get(0).getFileurl();
                        // The extension check is case-insensitive: URLs ending in .gif go through
                        // AlxGifHelper, and other images load through Glide.
                        if(fileUrl.toLowerCase().endsWith(".gif")) {
                            AlxGifHelper.displayImage(fileUrl, itemHolder.target_img,null,null,200,null);
                        }else{
                            Glide.with(mContext).load(mMomentContentFilearray.get(0).getFileurl()).into(itemHolder.target_img);
                        }
                    }else{
                        itemHolder.target_img.setVisibility(View.GONE);
                        itemHolder.target_text.setVisibility(View.VISIBLE);
                        itemHolder.target_text.setText(StringUtils.renderMomentTextContent(mContext, itemDate.getTarget().getMoment_content().getContent()));
                    }
                }else if(itemDate.getTarget().getMoment() != null){
                    List<NoteListResponse.DataBean.TargetBean.MomentContentBean.FilearrayBean> mMomentContentFilearray = itemDate.getTarget().getMoment().getMoment_content().getFilearray();
                    if(mMomentContentFilearray != null && mMomentContentFilearray.size()>0 ){
                        itemHolder.target_img.setVisibility(View.VISIBLE);
                        itemHolder.target_text.setVisibility(View.GONE);
                        Glide.with(mContext).load(mMomentContentFilearray.get(0).getFileurl()).into(itemHolder.target_img);
                    }else{
                        itemHolder.target_img.setVisibility(View.GONE);
                        itemHolder.target_text.setVisibility(View.VISIBLE);
                        itemHolder.target_text.setText(StringUtils.renderMomentTextContent(mContext, itemDate.getTarget().getMoment().getMoment_content().getContent()));
                    }
                }else{
                    itemHolder.target_img.setVisibility(View.GONE);
                    itemHolder.target_text.setVisibility(View.GONE);
                }
            }else{
                itemHolder.target_img.setVisibility(View.GONE);
                itemHolder.target_text.setVisibility(View.GONE);
            }
            // Listeners are reattached on each bind and capture this row's itemDate, so a recycled
            // holder acts on the entry it currently shows.
            itemHolder.mItemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Nothing happens when target_type is null. A target with is_effective "1"
                    // opens the comment list for "moment_bbs" and the comment details for any
                    // other type, while a missing or non-effective target shows a deleted message.
                    if(itemDate.getTarget_type() != null ){
                        if(itemDate.getTarget() != null && itemDate.getTarget().getIs_effective().equals("1") ){
                            if(itemDate.getTarget_type().equals("moment_bbs")){
                                view.jumpCommentListPage(itemDate);
                            }else{
                                view.jumpCommentDetailsPage(itemDate);
                            }
                        } else{
                            view.showMsg("该评论已经删除");
                        }

                    }
                }
            });
            itemHolder.mItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Asks for confirmation first; only the confirm button deletes this message by
                    // its id.
                    new ConfirmDialog(mContext).show("删除", "是否确定删除？", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View dialogView) {
                            view.deleteOneByMessageId(itemDate.getMessage_id());
                        }
                    });
                    // Returning true consumes the long press, so the normal click listener does
                    // not also fire.
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The header and footer are always counted, so an empty or null list still gives 2 rows.
        if (getListSize(mList)==0) {
            return 2;
        } else {
            return getListSize(mList) + 2;
        }
    }

    /**
     * Shape of the JSON held in message_content; only bbscontent is read here.
     */
    private class MessageContent{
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
    public int getItemViewType(int position) {
        // With three entries there are 5 rows: position 0 is the header, 1 to 3 are entries, and 4
        // is the footer because 4 > 3.
        if(position<1){
            return VIEW_TYPE_HEAD;
        }else if(position>getListSize(mList)){
            return VIEW_TYPE_BOTTOM;
        }else{
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Null-safe size: null and empty lists both count as 0.
     */
    private int getListSize(List<NoteListResponse.DataBean> mList) {
        if (mList == null || mList.size() == 0) {
            return 0;
        } else {
            return mList.size();
        }
    }
    /**
     * ButterKnife.bind fills these fields from the ids in the item_note layout; they are not
     * private so that the binding class can assign them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head)
        AvatarWidget head;
        @BindView(R.id.view_user_name)
        TextView view_user_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_comment)
        TextView tv_comment;
        @BindView(R.id.love)
        ImageView love;
        @BindView(R.id.target_img)
        RatioImageView target_img;
        @BindView(R.id.target_text)
        TextView target_text;

        /**
         * Row root, kept for the click and long-click listeners set in onBindViewHolder.
         */
        View mItemView;
        public ItemViewHolder(View mItemView) {
            super(mItemView);
            ButterKnife.bind(this,mItemView);
            this.mItemView = mItemView;
        }
    }
    public  class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zanText)
        TextView zanText;
        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * The footer holder has no bound fields; its whole itemView is the click target.
     */
    public  class BottomHolder extends RecyclerView.ViewHolder {

        public BottomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

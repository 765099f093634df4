/*
 * Shows a topic list in a RecyclerView as one fixed header row followed by one row per event from
 * CheckResponse. Positions map to list indexes with an offset of one: getItemViewType marks
 * position 0 as the header, getItemCount adds one for it, and onBindViewHolder reads
 * mList.get(position - 1). Item rows load their picture through Glide and forward clicks to the
 * CircleFriendsTopicView given to setView.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsTopicView;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class CircleFriendsTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected LayoutInflater inflater;
    private Context mContext;
    /**
     * The constructor replaces this with its argument, which may be null; getListSize then counts
     * it as empty, so only the header shows.
     */
    private List<CheckResponse.DataBean.EventListBean> mList = new ArrayList<>();
    private CircleFriendsTopicView view;

    public CircleFriendsTopicView getView() {
        return view;
    }

    public void setView(CircleFriendsTopicView view) {
        this.view = view;
    }

    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public CircleFriendsTopicAdapter(Context context, List<CheckResponse.DataBean.EventListBean> list) {
        super();
        this.mContext = context;
        // Keeps the caller's list object rather than a copy, so binding reads whatever that list
        // holds at that moment.
        mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds the holder for the type from getItemViewType; the header uses
        // circle_friends_love_list_header and items use item_list_topic, both inflated without
        // attaching to parent, as RecyclerView requires.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                holder = new HeadHolder(inflater.inflate(R.layout.circle_friends_love_list_header,parent,false));
                break;
            case VIEW_TYPE_ITEM:
                ItemViewHolder itemHolder = new ItemViewHolder(inflater.inflate(R.layout.item_list_topic, parent, false));

                return itemHolder;
        }
        return holder;
    }

    private int num;
    public void setNum(int num){
        this.num = num;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeadHolder){
            HeadHolder headHolder = (HeadHolder)holder;
            headHolder.zanText.setText("热门话题");
        }else{
            // Shift by one for the header: with three events, positions 1 to 3 read indexes 0 to
            // 2.
            final CheckResponse.DataBean.EventListBean item = mList.get(position-1);
            ItemViewHolder itemHolder = (ItemViewHolder)holder;
            itemHolder.text.setText(item.getUser_num()+"人参与");
            itemHolder.title.setText(item.getEvent_name());
            Glide.with(mContext)
                    .load(item.getEvent_pic())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bj_img_default)//占位图,在请求执行之前、请求为空、请求失败、加载资源为空的时候执行
                            .diskCacheStrategy(DiskCacheStrategy.ALL)//磁盘缓存原图和处理后的图
                    )
                    .into(itemHolder.img);
            // Clicks call view.jumpDetails, so setView must have run before a row is tapped; the
            // lambda captures this row's item.
            itemHolder.itemView.setOnClickListener(v->this.view.jumpDetails(item));
        }
    }
    @Override
    public int getItemCount() {
        // Header plus events: an empty or null list gives 1, three events give 4.
        return getListSize(mList)+1;
    }

    private int getListSize(List<?> list) {
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is an event row.
        if(position<1){
            return VIEW_TYPE_HEAD;
        }else{
            return VIEW_TYPE_ITEM;
        }
    }
    public class HeadHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.zanText)
        TextView zanText;
        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.img)
        RoundImageView img;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

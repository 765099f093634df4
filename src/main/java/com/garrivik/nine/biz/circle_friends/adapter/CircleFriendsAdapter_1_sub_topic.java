/*
 * Feeds a horizontal RecyclerView of topic cards from a list of EventListBean items. Each bind
 * fills the name, a participant label and a Glide-loaded picture, then sets a click listener. The
 * listener picks the target screen from event_type. The list is kept by reference, and
 * getItemCount treats null as empty.
 */
package com.garrivik.nine.biz.circle_friends.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.circle_friends.ui.CircleFriendsTopicDetailsActivity;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;

import java.util.List;

/**
 * The horizontal row of topics shown at the top of the moment lists. Tapping a topic opens it the
 * same way the topic list does: type "1" opens the topic page, any other type the url in
 * event_brief.
 */
public class CircleFriendsAdapter_1_sub_topic extends RecyclerView.Adapter<CircleFriendsAdapter_1_sub_topic.ItemViewHolder> {

    /**
     * The caller's own list, not a copy; changes show only after the caller notifies the adapter.
     */
    private List<CheckResponse.DataBean.EventListBean> mList;
    /**
     * Also used to start activities, so it should be an Activity: no FLAG_ACTIVITY_NEW_TASK is
     * added before startActivity.
     */
    private Context mContext;

    public CircleFriendsAdapter_1_sub_topic(List<CheckResponse.DataBean.EventListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final CheckResponse.DataBean.EventListBean item = mList.get(position);
        holder.title.setText(item.getEvent_name());
        // The count is joined to the text "人参与" ("people taking part"), so a count of 12 shows as
        // "12人参与".
        holder.text.setText(item.getUser_num() + "人参与");
        // The placeholder shows while loading; DiskCacheStrategy.ALL keeps both the original and
        // the resized image on disk for quick rebinds.
        Glide.with(mContext)
                .load(item.getEvent_pic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.bj_img_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.img);
        // The listener is set again on every bind, so a recycled holder opens the item now in this
        // position, not one it showed before.
        holder.itemView.setOnClickListener(v -> {
            Intent intent;
            // The constant is on the left, so a null event_type does not throw and falls through
            // to the URL branch.
            if ("1".equals(item.getEvent_type())) {
                intent = new Intent(mContext, CircleFriendsTopicDetailsActivity.class);
                intent.putExtra("topic", item);
            } else {
                intent = new Intent(mContext, OpenUrlActivity.class);
                // The URL comes from event_brief; a null value is passed on as-is to
                // OpenUrlActivity.
                intent.putExtra("url", item.getEvent_brief());
            }
            // One startActivity serves both branches; only the intent target and its extra differ.
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows, so onBindViewHolder is never called for it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Uses the row layout of the topic list: picture, participant count and name.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView text;
        TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Plain findViewById: a missing id leaves the field null, and the first bind then
            // fails on that field.
            img = itemView.findViewById(R.id.img);
            text = itemView.findViewById(R.id.text);
            title = itemView.findViewById(R.id.title);
        }
    }
}

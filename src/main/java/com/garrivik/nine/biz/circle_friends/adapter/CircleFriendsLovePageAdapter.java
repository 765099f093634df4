/*
 * Lists the users who liked something, below a header row that shows the like count. Position 0 is
 * always the header, and list item n sits at position n + 1, so the item count, the view type and
 * the binding all shift by one. Tapping a user's row or name calls jumpUserHome on the
 * CircleFriendsLovePageView given to setView, so set that view before any tap.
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

import com.garrivik.nine.R;
import com.garrivik.nine.biz.circle_friends.bean.CircleFriendsLoveListResponse;
import com.garrivik.nine.biz.circle_friends.view.CircleFriendsLovePageView;
import com.garrivik.nine.widget.AvatarWidget;

import java.util.List;

public class CircleFriendsLovePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public CircleFriendsLovePageView getView() {
        return view;
    }


    private Context mContext;
    private List<CircleFriendsLoveListResponse.DataBean> mList;
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    protected LayoutInflater inflater;
    /**
     * The like count shown in the header. setNum does not refresh the list, so a new value appears
     * only when the header is next bound.
     */
    private int num;
    private CircleFriendsLovePageView view;

    public void setNum(int num) {
        this.num = num;
    }

    public void setView(CircleFriendsLovePageView view) {
        this.view = view;
    }

    public CircleFriendsLovePageAdapter(Context context, List<CircleFriendsLoveListResponse.DataBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // holder would stay null only for a view type other than the two below, which
        // getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_HEAD:
                holder = new HeadHolder(inflater.inflate(R.layout.circle_friends_love_list_header_2, parent, false));
                break;
            case VIEW_TYPE_ITEM:
                holder = new CircleFriendsLovePageAdapter.ItemViewHolder(inflater.inflate(R.layout.item_love, parent, false));
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeadHolder) {
            HeadHolder headHolder = (HeadHolder) holder;
            // Caps the display at "999+": for example, 1500 becomes "999+个赞". The stored num
            // keeps the real count.
            if (num > 999) {
                headHolder.zanText.setText(999 + "+" + "个赞");
            } else {
                headHolder.zanText.setText(num + "个赞");
            }
        } else {
            // Item positions are offset by the header: position 1 reads mList index 0.
            final CircleFriendsLoveListResponse.DataBean item = mList.get(position - 1);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.name.setText(item.getUser().getNick_name());
            itemHolder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inside this anonymous class, view means the adapter's field, because
                    // onClick's parameter is named v.
                    view.jumpUserHome(item.getUser());
                }
            });
            itemHolder.head.setAvatar(item.getUser(), null);

            // The lambda's own parameter is named view, so this.view is needed to reach the
            // adapter's field.
            itemHolder.itemView.setOnClickListener(view ->//item
                    this.view.jumpUserHome(item.getUser()));

        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, so an empty or null list still shows one row with the count.
        int size = getListSize(mList) + 1;
        return size;
    }


    private int getListSize(List<CircleFriendsLoveListResponse.DataBean> mList) {
        if (mList == null || mList.size() == 0) {
            return 0;
        }
        return mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (position < 1) {
            return VIEW_TYPE_HEAD;
        }
        return VIEW_TYPE_ITEM;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.head)
        AvatarWidget head;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    //头布局
    public class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zanText)
        TextView zanText;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}

/*
 * Lists groups as cards, with an optional create-group header. The mode passed to the constructor
 * sets the layout: TYPE_NEARBY puts a header at position 0 and shifts every group down by one,
 * while TYPE_DISCOVER shows groups only. getItemCount, getItemViewType and displayNearByGroupItem
 * must agree on that offset, and setData swaps in a new list and redraws.
 */
package com.garrivik.nine.biz.discover.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.group.ui.GroupDetailActivity;
import com.garrivik.nine.biz.group.ui.SelectGroupLocationActivity;
import com.garrivik.nine.biz.login.ui.LoginPhoneActivity;

import java.util.ArrayList;
import java.util.List;

public class NearbyGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_NORMAL = 2;
    /**
     * Holds TYPE_DISCOVER or TYPE_NEARBY and stays fixed for the adapter's lifetime.
     */
    private int mType;
    /**
     * Read only when the header is tapped, to choose between the login screen and group location
     * selection; it is not updated after construction.
     */
    private boolean mUnlogined;
    public static final int TYPE_DISCOVER = 101;
    public static final int TYPE_NEARBY = 102;
    private Context mContext;

    /**
     * Starts empty so getItemCount works before setData runs. setData replaces it with the
     * caller's list, which must not be null.
     */
    private List<GroupIntroModel> mGroupInfoModels = new ArrayList<>();

    public NearbyGroupAdapter(Context context, int type, boolean unlogined) {
        mContext = context;
        mType = type;
        mUnlogined = unlogined;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_HEAD) {
            View itemView = layoutInflater.inflate(R.layout.item_nearby_group_head, parent, false);
            viewHolder = new HeadViewHolder(itemView);
        } else if (viewType == TYPE_NORMAL) {
            View itemView = layoutInflater.inflate(R.layout.item_nearby_group, parent, false);
            viewHolder = new NearByGroupViewHolder(itemView);
        } else {
            // Any other view type is built as a normal group card.
            return onCreateViewHolder(parent, TYPE_NORMAL);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            displayNearByGroupItem((NearByGroupViewHolder) holder, position);
        } else {
            displayHeadItem((HeadViewHolder) holder);
        }
    }

    private void displayHeadItem(HeadViewHolder headViewHolder) {
        headViewHolder.mTvCreateGroup.setOnClickListener(v -> {
            if (mUnlogined) {
                Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, SelectGroupLocationActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void displayNearByGroupItem(NearByGroupViewHolder nearByGroupViewHolder, int position) {
        GroupIntroModel groupIntroModel;
        // In nearby mode position 0 is the header. With three groups the count is 4, and position
        // 2 reads index 1.
        if (mType == TYPE_DISCOVER) {
            groupIntroModel = mGroupInfoModels.get(position);
        } else {
            groupIntroModel = mGroupInfoModels.get(position - 1);
        }
        nearByGroupViewHolder.mTvGroupName.setText(groupIntroModel.getGroup_name());
        nearByGroupViewHolder.mTvGroupIntro.setText(groupIntroModel.getGroup_brife());
        // TextUtils.isEmpty treats a null location like an empty one; either way the " · location"
        // suffix is dropped and only the member count is shown.
        if (!TextUtils.isEmpty(groupIntroModel.getGroup_location())) {
            nearByGroupViewHolder.mTvNumAndDistance.setText(groupIntroModel.getUser_num() + "人 · " + groupIntroModel.getGroup_location());
        } else {
            nearByGroupViewHolder.mTvNumAndDistance.setText(groupIntroModel.getUser_num() + "人");
        }
        Glide.with(mContext).load(groupIntroModel.getGroup_avatar()).into(nearByGroupViewHolder.mIvGroupAvatar);
        // The tapped group's model goes to GroupDetailActivity as a Serializable extra under
        // "group_info".
        nearByGroupViewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GroupDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("group_info", groupIntroModel);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Nearby mode adds one row for the header.
        if (mType == TYPE_NEARBY) {
            return mGroupInfoModels.size() + 1;
        } else {
            return mGroupInfoModels.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only nearby mode has a header, and only at position 0; in discover mode every row is a
        // group card.
        if (position == 0 && mType == TYPE_NEARBY) {
            return TYPE_HEAD;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, then redraws every row.
     */
    public void setData(List<GroupIntroModel> groupIntroModels) {
        mGroupInfoModels = groupIntroModels;
        notifyDataSetChanged();
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_create_group)
        TextView mTvCreateGroup;

        HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NearByGroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_group_avatar)
        ImageView mIvGroupAvatar;
        @BindView(R.id.tv_group_name)
        TextView mTvGroupName;
        @BindView(R.id.tv_num_and_distance)
        TextView mTvNumAndDistance;
        @BindView(R.id.tv_group_intro)
        TextView mTvGroupIntro;

        NearByGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

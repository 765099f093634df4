/*
 * A BaseAdapter for a member list capped at a fixed number of entries, with add and remove entries
 * after the members. Those entries are UserModels with chat object id "-1" or "-2".
 * getItemViewType maps them to TYPE_ADD and TYPE_REMOVE, and getView inflates one layout per type.
 * A click on the add or remove entry calls the listener. setGroupDetail must come before
 * setGroupMembers, because only setGroupMembers reads its flags.
 */
package com.garrivik.nine.biz.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends BaseAdapter {


    private Context mContext;
    private List<UserModel> mGroupMembers = new ArrayList<>();
    private OnItemClickListener mListener;
    /**
     * Both flags take effect only at the next setGroupMembers call; setting them alone does not
     * refresh the list.
     */
    private boolean mIsGroupOwner;
    private boolean mIsGroupBar;


    public GroupMemberAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setGroupDetail(boolean isGroupOwner, boolean isGroupBar) {
        mIsGroupOwner = isGroupOwner;
        mIsGroupBar = isGroupBar;
    }

    @Override
    public int getCount() {
        return mGroupMembers.size();
    }

    @Override
    public UserModel getItem(int position) {
        return mGroupMembers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if ("-1".equals(getItem(position).getChatObjectId())) {
            return TYPE_ADD;
        } else if ("-2".equals(getItem(position).getChatObjectId())) {
            return TYPE_REMOVE;
        } else {
            return TYPE_MEMBER;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A holder is made for every new view, but only member rows fill its widgets; add and
        // remove rows leave them null and never read them.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (getItemViewType(position)) {
                case TYPE_MEMBER:
                    convertView = View.inflate(mContext, R.layout.item_group_member, null);
                    holder.vAvatar = (AvatarWidget) convertView.findViewById(R.id.view_avatar);
                    holder.vNickname = (NicknameWidget) convertView.findViewById(R.id.view_nickname);
                    break;
                case TYPE_ADD:
                    convertView = View.inflate(mContext, R.layout.item_group_member_add, null);
                    break;
                case TYPE_REMOVE:
                    convertView = View.inflate(mContext, R.layout.item_group_member_remove, null);
                    break;
                default:
                    // Not reached in practice, since getItemViewType returns only the three types
                    // above.
                    convertView = new View(mContext);
                    break;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs on every call, so a reused view gets the current member or a fresh click
        // listener.
        switch (getItemViewType(position)) {
            case TYPE_MEMBER:
                UserModel groupMember = getItem(position);
                holder.vAvatar.setAvatar(groupMember, null);
                holder.vNickname.setNickname(groupMember);
                break;
            case TYPE_ADD:
                convertView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onAddClick();
                    }
                });
                break;
            case TYPE_REMOVE:
                convertView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onRemoveClick();
                    }
                });
                break;
        }
        return convertView;
    }

    //群成员
    public static final int TYPE_MEMBER = 0;
    //添加群成员
    public static final int TYPE_ADD = -1;
    //移除群成员
    public static final int TYPE_REMOVE = -2;

    public void setGroupMembers(List<UserModel> groupMembers) {
        List<UserModel> temp = new ArrayList<>();
        // Group bars show up to 9 members and no extra entries. Owners show up to 8 members plus
        // add and remove, and other members up to 9 plus add. For example, 5 members as owner
        // gives 7 entries.
        int count = 9;
        if (!mIsGroupBar) {
            if (mIsGroupOwner) {
                count = 8;
                temp.add(new UserModel("-1"));
                temp.add(new UserModel("-2"));
            } else {
                temp.add(new UserModel("-1"));
            }
        }
        // Caps the copy at the list's size; an empty list leaves only the add and remove entries.
        count = Math.min(count, groupMembers.size());
        // Members are copied into the adapter's own list, so the caller's list is never changed.
        mGroupMembers.clear();
        for (int i = 0; i < count; ++i) {
            mGroupMembers.add(groupMembers.get(i));
        }
        mGroupMembers.addAll(temp);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        AvatarWidget vAvatar;
        NicknameWidget vNickname;
    }

    public interface OnItemClickListener {
        void onAddClick();

        void onRemoveClick();
    }

}

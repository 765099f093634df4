/*
 * Binds each RoomBean to a row built from listitem_activity_room, showing up to five members as
 * avatar and drink-type slots, and sends join clicks to a MatchRoomView. On each bind, convert
 * first calls showPeople to fill the slots from member_list and then attaches a click listener
 * that passes that row's bean to the view's joinRoom. The adapter keeps no room state of its own;
 * the rows come from the list held by the base adapter.
 */
package com.garrivik.nine.biz.match.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.match.bean.RoomBean;
import com.garrivik.nine.biz.match.view.MatchRoomView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.widget.AvatarSex;

import java.util.List;

public class MatchRoomAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {
    /**
     * Receives join clicks; it is set once in the constructor and shared by every row.
     */
    private MatchRoomView mView;

    public MatchRoomAdapter(MatchRoomView view) {
        // Passes the row layout to the base adapter, which inflates it for each new holder.
        super(R.layout.listitem_activity_room);
        this.mView = view;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomBean item) {
        showPeople(holder, item);
        // The listener is set again on every bind, so a recycled row joins the room it now shows
        // and not the one it showed before.
        holder.getView(R.id.join_room).setOnClickListener(v -> mView.joinRoom(item));
    }

    /**
     * Makes the first N of five user slots visible, where N is the size of member_list, and fills
     * slot i with member i's avatar and drink type; for example, 3 members show slots 1 to 3 and
     * hide slots 4 and 5.
     */
    private void showPeople(BaseViewHolder holder, RoomBean item) {
        // member_list must be non-null here, because size() is called on it directly.
        List<UserModel> userList = item.getMember_list();
        // Each case sets all five visibilities because holders are reused: a row that once had
        // more members would otherwise keep extra slots showing. Sizes of 0 or above 5 match no
        // case, so the slots keep their previous state.
        switch (userList.size()) {
            case 1:
                holder.setVisible(R.id.ll_user1, true);
                holder.setVisible(R.id.ll_user2, false);
                holder.setVisible(R.id.ll_user3, false);
                holder.setVisible(R.id.ll_user4, false);
                holder.setVisible(R.id.ll_user5, false);
                ((AvatarSex) holder.getView(R.id.view_avatar1)).setAvatar(userList.get(0));
                ((TextView)holder.getView(R.id.wine_name1)).setText(userList.get(0).getDrink_type());
                break;
            case 2:
                holder.setVisible(R.id.ll_user1, true);
                holder.setVisible(R.id.ll_user2, true);
                holder.setVisible(R.id.ll_user3, false);
                holder.setVisible(R.id.ll_user4, false);
                holder.setVisible(R.id.ll_user5, false);
                ((AvatarSex) holder.getView(R.id.view_avatar1)).setAvatar(userList.get(0));
                ((AvatarSex) holder.getView(R.id.view_avatar2)).setAvatar(userList.get(1));
                ((TextView)holder.getView(R.id.wine_name1)).setText(userList.get(0).getDrink_type());
                ((TextView)holder.getView(R.id.wine_name2)).setText(userList.get(1).getDrink_type());
                break;
            case 3:
                holder.setVisible(R.id.ll_user1, true);
                holder.setVisible(R.id.ll_user2, true);
                holder.setVisible(R.id.ll_user3, true);
                holder.setVisible(R.id.ll_user4, false);
                holder.setVisible(R.id.ll_user5, false);
                ((AvatarSex) holder.getView(R.id.view_avatar1)).setAvatar(userList.get(0));
                ((AvatarSex) holder.getView(R.id.view_avatar2)).setAvatar(userList.get(1));
                ((AvatarSex) holder.getView(R.id.view_avatar3)).setAvatar(userList.get(2));
                ((TextView)holder.getView(R.id.wine_name1)).setText(userList.get(0).getDrink_type());
                ((TextView)holder.getView(R.id.wine_name2)).setText(userList.get(1).getDrink_type());
                ((TextView)holder.getView(R.id.wine_name3)).setText(userList.get(2).getDrink_type());
                break;
            case 4:
                holder.setVisible(R.id.ll_user1, true);
                holder.setVisible(R.id.ll_user2, true);
                holder.setVisible(R.id.ll_user3, true);
                holder.setVisible(R.id.ll_user4, true);
                holder.setVisible(R.id.ll_user5, false);
                ((AvatarSex) holder.getView(R.id.view_avatar1)).setAvatar(userList.get(0));
                ((AvatarSex) holder.getView(R.id.view_avatar2)).setAvatar(userList.get(1));
                ((AvatarSex) holder.getView(R.id.view_avatar3)).setAvatar(userList.get(2));
                ((AvatarSex) holder.getView(R.id.view_avatar4)).setAvatar(userList.get(3));
                ((TextView)holder.getView(R.id.wine_name1)).setText(userList.get(0).getDrink_type());
                ((TextView)holder.getView(R.id.wine_name2)).setText(userList.get(1).getDrink_type());
                ((TextView)holder.getView(R.id.wine_name3)).setText(userList.get(2).getDrink_type());
                ((TextView)holder.getView(R.id.wine_name4)).setText(userList.get(3).getDrink_type());
                break;
            // Five is the most members a row can show, one for each slot in the layout.
            case 5:
                holder.setVisible(R.id.ll_user1, true);
                holder.setVisible(R.id.ll_user2, true);
                holder.setVisible(R.id.ll_user3, true);
                holder.setVisible(R.id.ll_user4, true);
                holder.setVisible(R.id.ll_user5, true);
                ((AvatarSex) holder.getView(R.id.view_avatar1)).setAvatar(userList.get(0));
                ((AvatarSex) holder.getView(R.id.view_avatar2)).setAvatar(userList.get(1));
                ((AvatarSex) holder.getView(R.id.view_avatar3)).setAvatar(userList.get(2));
                ((AvatarSex) holder.getView(R.id.view_avatar4)).setAvatar(userList.get(3));
                ((AvatarSex) holder.getView(R.id.view_avatar5)).setAvatar(userList.get(4));
                ((TextView)holder.getView(R.id.wine_name1)).setText(userList.get(0).getDrink_type());
                ((TextView)holder.getView(R.id.wine_name2)).setText(userList.get(1).getDrink_type());
                ((TextView)holder.getView(R.id.wine_name3)).setText(userList.get(2).getDrink_type());
                ((TextView)holder.getView(R.id.wine_name4)).setText(userList.get(3).getDrink_type());
                ((TextView)holder.getView(R.id.wine_name5)).setText(userList.get(4).getDrink_type());
                break;
        }
    }
}

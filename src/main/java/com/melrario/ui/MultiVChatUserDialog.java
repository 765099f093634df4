/*
 * Shows one participant of a team video chat in a dialog, with avatar, nickname and drink type. It
 * offers three actions: send that user a friend request, send them a kick command for the current
 * room, or close. The hosting activity supplies progress and toast display for the friend request,
 * and the user storage supplies the local user's name. setUser, and for kicking also setRoomName,
 * must be called before the buttons are used, since each action reads those fields.
 */
package com.melrario.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrario.model.MultiVChatKick;
import com.melrario.teamavchat.activity.TeamAVChatActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;

public class MultiVChatUserDialog extends Dialog {
    private TeamAVChatActivity mActivity;
    private UserModel mUser;
    private UserStorage mUserStorage;
    private String mRoomName;

    @BindView(R.id.iv_avatar)
    AvatarWidget mIvAvatar;
    @BindView(R.id.tv_nickname)
    NicknameWidget mTvNickname;
    @BindView(R.id.tv_drinking)
    TextView mTvDrinking;
    @BindView(R.id.tv_wine_name)
    TextView mTvWineName;

    /**
     * The dialog drops its title bar and gets a transparent window background, so only the
     * inflated layout shows. The fields are bound against that inflated view.
     */
    public MultiVChatUserDialog(TeamAVChatActivity activity, UserStorage userStorage) {
        super(activity);
        mActivity = activity;
        mUserStorage = userStorage;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(getContext(), R.layout.dialog_multi_vchat_user, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    public void setUser(UserModel user) {
        mUser = user;

        // An empty or null drink type hides both labels with INVISIBLE, which keeps their space so
        // the layout does not shift.
        if (!TextUtils.isEmpty(mUser.getDrink_type())) {
            mTvDrinking.setVisibility(View.VISIBLE);
            // The wine name label is made visible again here, since an earlier empty drink type
            // may have hidden it.
            mTvWineName.setVisibility(View.VISIBLE);
            mTvWineName.setText(user.getDrink_type());
        } else {
            mTvDrinking.setVisibility(View.INVISIBLE);
            mTvWineName.setVisibility(View.INVISIBLE);
        }

        mIvAvatar.setAvatar(user, false, null);
        mTvNickname.setNickname(user, false);
    }

    @OnClick(R.id.tv_add_friend)
    public void addFriends() {
        // The request asks for verification and carries a note built from the local user's chat
        // name.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(mUser.getChatObjectId(),
                VerifyType.VERIFY_REQUEST, "我是和你视频的：" + mUserStorage.getUser().getChatObjectName())).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                mActivity.showProgress(false);
                mActivity.showToast("已发出酒友申请");
                dismiss();
            }

            @Override
            public void onFailed(int code) {
                mActivity.showProgress(false);
                mActivity.showToast("发送失败");
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @OnClick(R.id.tv_kick)
    public void kick() {
        ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(mUser, new MultiVChatKick(mRoomName).toString()));
        dismiss();
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }
}

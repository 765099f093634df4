/*
 * Shows a chat object's name. For users only, a click opens MyUserHomeActivity with the UserModel
 * passed as a Serializable extra under "user".
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;

/**
 * Name of a user or a group. A user's name opens their home page on click, like AvatarWidget.
 */
public class NicknameWidget extends AppCompatTextView {

    public NicknameWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNickname(ChatObjectModle data) {
        // Clicks are enabled by default.
        setNickname(data, true);
    }

    public void setNickname(ChatObjectModle data, boolean enableClick) {
        // Null data shows empty text and, not being a UserModel, gets no click.
        setText(data == null ? "" : data.getChatObjectName());
        // Cleared first so a recycled row does not keep the previous user's navigation.
        setOnClickListener(null);
        // setOnClickListener turns clickable on even when given null, so it is switched off again
        // for groups and when clicks are disabled.
        setClickable(false);
        if (enableClick && data instanceof UserModel) {
            UserModel userModel = (UserModel) data;
            setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), MyUserHomeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", userModel);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            });
        }
    }
}

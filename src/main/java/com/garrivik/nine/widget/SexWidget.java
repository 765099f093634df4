/*
 * Shows or hides a sex icon by chat object type: only UserModel instances are shown, and the icon
 * comes from an exact string match on getUser_sex.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.garrivik.nine.R;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;

/**
 * Sex badge of a user ("男" gets the man icon, anything else the woman icon, as in AvatarSex).
 * Hidden for groups and null.
 */
public class SexWidget extends AppCompatImageView {

    public SexWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSex(ChatObjectModle data) {
        if (!(data instanceof UserModel)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Calling equals on the literal keeps a null sex from throwing; null gets the woman icon.
        setImageResource("男".equals(((UserModel) data).getUser_sex()) ? R.drawable.man : R.drawable.woman);
    }
}

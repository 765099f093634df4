/*
 * A round avatar view that loads its image with Glide from a chat object and, for users, opens
 * their home screen on tap. setAvatar chooses the behavior by runtime type. A UserModel gets an
 * oval image and a click listener. A GroupIntroModel gets a non-oval image and clicking turned
 * off. Any other non-null type leaves the view unchanged.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;

public class HeadView extends RelativeLayout {

    @BindView(R.id.round_avatar) RoundedImageView mRoundAvatar;

    public HeadView(Context context) {
        super(context);
        initUi();
    }


    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi();
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi();
    }

    private void initUi() {
        // Inflating into this layout and then binding with this view as both target and source
        // makes mRoundAvatar ready before any setAvatar call.
        View.inflate(getContext(), R.layout.view_avatar, this);
        ButterKnife.bind(this, this);
    }

    public void setAvatar(ChatObjectModle userModle) {
        // null shows the default head image. Because null fails both instanceof checks, nothing
        // else changes.
        if (userModle == null) {
            mRoundAvatar.setImageResource(R.drawable.bj_head_default);
        }
        if (userModle instanceof UserModel) {
            UserModel userModel = (UserModel) userModle;
            if (getContext() != null) {
                // The click listener passes the user to MyUserHomeActivity as a Serializable under
                // the key "user".
                setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), MyUserHomeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("user", userModel);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                });
            }

            setAvatarForUserHome(userModel);
        } else if(userModle instanceof GroupIntroModel){
            GroupIntroModel groupModel = (GroupIntroModel) userModle;
            mRoundAvatar.setOval(false);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bj_head_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getContext()).load(groupModel.getGroup_avatar()).apply(options)
                    .into(mRoundAvatar);
            // Group avatars are set to non-clickable.
            setClickable(false);
        }

    }

    /**
     * Loads a user's avatar without attaching the home-screen click. The placeholder shows until
     * the load finishes, and DiskCacheStrategy.ALL keeps both source and transformed images on
     * disk.
     */
    public void setAvatarForUserHome(UserModel userModel){
        mRoundAvatar.setOval(true);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bj_head_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getContext()).load(userModel.getUser_avatar()).apply(options)
                .into(mRoundAvatar);
    }

}

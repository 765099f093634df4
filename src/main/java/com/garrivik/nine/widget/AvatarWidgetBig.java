/*
 * Larger avatar for a user or a group, inflated from view_avatar2, with a VIP badge and a thick
 * yellow ring for VIP users. Unlike AvatarWidget, it does not reset state at the start. Each
 * branch of setAvatar sets only the properties it handles, so anything it leaves alone keeps its
 * value from the previous bind.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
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

public class AvatarWidgetBig extends RelativeLayout {

    @BindView(R.id.round_avatar)
    RoundedImageView mRoundAvatar;

    @BindView(R.id.vip)
    ImageView vip;

    public AvatarWidgetBig(Context context) {
        super(context);
        initUi();
    }

    public AvatarWidgetBig(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi();
    }

    public AvatarWidgetBig(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi();
    }

    private void initUi() {
        inflate(getContext(), R.layout.view_avatar2, this);
        ButterKnife.bind(this, this);
    }

    public void setAvatar(ChatObjectModle data, View.OnClickListener listener) {
        setAvatar(data, true, listener);
    }

    /**
     * Null data shows the default drawable but keeps the badge, border, shape and click state from
     * before. A type that is neither UserModel nor GroupIntroModel changes nothing.
     */
    public void setAvatar(ChatObjectModle data, boolean enableClick, View.OnClickListener listener) {
        if (data == null) {
            mRoundAvatar.setImageResource(R.drawable.bj_head_default);
        }
        if (data instanceof UserModel) {
            UserModel userModel = (UserModel) data;
            // A non-null listener takes priority. Failing that, enableClick opens
            // MyUserHomeActivity with the user as the "user" extra. With neither, clicks are
            // disabled, though a listener set by an earlier bind stays attached.
            if (listener != null) {
                setOnClickListener(listener);
            } else if (enableClick && getContext() != null) {
                setOnClickListener( view -> {
                    Intent intent = new Intent(getContext(), MyUserHomeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("user", userModel);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                });
            } else {
                setClickable(false);
            }
            mRoundAvatar.setOval(true);
            // The ring colour is always set for users, and only its width decides whether it
            // shows: 10 for VIP, 0 otherwise. setBorderWidth takes this float as pixels, with no
            // dp conversion.
            mRoundAvatar.setBorderColor(getContext().getResources().getColor(R.color.yellowTheme));
            float borderWidth = 10f;
            if (userModel.getIs_vip()) {
                vip.setVisibility(VISIBLE);
            } else {
                borderWidth = 0;
                vip.setVisibility(GONE);
            }
            mRoundAvatar.setBorderWidth(borderWidth);
            Glide.with(getContext())
                    .load(userModel.getUser_avatar())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.bj_head_default)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(mRoundAvatar);
        } else if (data instanceof GroupIntroModel) {
            // Group avatars hide the badge and disable clicks, but they keep the oval shape and
            // border width left by any earlier user bind.
            vip.setVisibility(GONE);
            GroupIntroModel groupIntroModel = (GroupIntroModel) data;
            Glide.with(getContext())
                    .load(groupIntroModel.getGroup_avatar())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.bj_head_default)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(mRoundAvatar);
            setClickable(false);
        }
    }
}

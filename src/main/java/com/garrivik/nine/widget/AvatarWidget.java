/*
 * Shows the avatar of a user or a group, inflated from view_avatar, and gives users a VIP badge, a
 * yellow ring and a click action. setAvatar first resets the click, badge, shape and border state,
 * so nothing from an earlier bind of the same view carries over. It then applies the settings for
 * the given model type and starts a Glide load into the rounded image.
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

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.ui.MyUserHomeActivity;

public class AvatarWidget extends RelativeLayout {

    @BindView(R.id.round_avatar)
    RoundedImageView mRoundAvatar;

    @BindView(R.id.vip)
    ImageView vip;

    public AvatarWidget(Context context) {
        super(context);
        initUi();
    }

    public AvatarWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi();
    }

    public AvatarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi();
    }

    private void initUi() {
        inflate(getContext(), R.layout.view_avatar, this);
        ButterKnife.bind(this, this);
    }

    public void setAvatar(ChatObjectModle data, View.OnClickListener listener) {
        setAvatar(data, true, listener);
    }

    /**
     * A non-null listener takes priority and is installed as it is. Otherwise, when enableClick is
     * true, a click opens MyUserHomeActivity with the user passed as the serializable extra
     * "user". Null data only gets the default drawable plus the reset. Groups and other types get
     * no click handling.
     */
    public void setAvatar(ChatObjectModle data, boolean enableClick, View.OnClickListener listener) {
        if (data == null) {
            mRoundAvatar.setImageResource(R.drawable.bj_head_default);
        }
        // setOnClickListener makes the view clickable again, so only user binds with a listener or
        // with enableClick end up clickable. In every other case the reset keeps clicks off, even
        // if an earlier listener is still attached.
        setClickable(false);
        vip.setVisibility(GONE);
        mRoundAvatar.setOval(false);
        mRoundAvatar.setBorderWidth(0f);
        if (data instanceof UserModel) {
            UserModel userModel = (UserModel) data;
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
            }
            mRoundAvatar.setOval(true);
            if (userModel.getIs_vip()) {
                vip.setVisibility(VISIBLE);
                mRoundAvatar.setBorderColor(getContext().getResources().getColor(R.color.yellowTheme));
                // dp2px converts using the screen density, so 2dp becomes 6px at density 3.0.
                mRoundAvatar.setBorderWidth((float) SizeUtils.dp2px(2));
            }
            Glide.with(getContext())
                    .load(userModel.getUser_avatar())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.bj_head_default)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(mRoundAvatar);
        } else if (data instanceof GroupIntroModel) {
            // Group avatars keep the non-oval shape and zero border from the reset, show no badge
            // and stay non-clickable.
            GroupIntroModel groupIntroModel = (GroupIntroModel) data;
            Glide.with(getContext())
                    .load(groupIntroModel.getGroup_avatar())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.bj_head_default)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(mRoundAvatar);
        }
    }
}

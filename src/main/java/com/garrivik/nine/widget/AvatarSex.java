/*
 * Shows a user's avatar as a circle with a sex badge beside it. It inflates view_avatar_sex into
 * itself and binds the two child views before any setter can run. Callers pass setAvatar a chat
 * object. Only a UserModel drives the badge and the image load, and null shows the default head
 * drawable.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.user.bean.model.UserModel;

public class AvatarSex extends RelativeLayout {

    @BindView(R.id.round_avatar)
    RoundedImageView mRoundAvatar;

    @BindView(R.id.sex)
    ImageView sex;

    public AvatarSex(Context context) {
        super(context);
        initUi();
    }

    public AvatarSex(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi();
    }

    public AvatarSex(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi();
    }

    /**
     * Every constructor ends here, so both bound fields are non-null once construction finishes,
     * and setAvatar relies on that.
     */
    private void initUi() {
        inflate(getContext(), R.layout.view_avatar_sex, this);
        ButterKnife.bind(this, this);
    }

    public void setAvatar(ChatObjectModle data) {
        setAvatar(data, true);
    }

    /**
     * Any ChatObjectModle type other than UserModel leaves the view untouched. Glide shows
     * bj_head_default while loading and keeps both the source and the transformed image in its
     * disk cache.
     */
    public void setAvatar(ChatObjectModle data, boolean enableClick) {
        if (data == null) {
            mRoundAvatar.setImageResource(R.drawable.bj_head_default);
        }
        if (data instanceof UserModel) {
            mRoundAvatar.setOval(true);
            UserModel userModel = (UserModel) data;
            // Any value other than the literal compared here, including an empty string, selects
            // the woman badge.
            if(userModel.getUser_sex().equals("男")){
                sex.setBackgroundResource(R.drawable.man);
            }else {
                sex.setBackgroundResource(R.drawable.woman);
            }
            Glide.with(getContext())
                    .load(userModel.getUser_avatar())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.bj_head_default)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(mRoundAvatar);
        }
    }
}

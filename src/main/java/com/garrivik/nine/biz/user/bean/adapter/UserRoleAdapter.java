/*
 * Renders selectable roles as round avatar images with names, and marks the selected role with a
 * thick theme-coloured border. Selection is read from each UserRoleModel on every bind, so the
 * border only changes once the model's flag is changed and the row is bound again.
 */
package com.garrivik.nine.biz.user.bean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserRoleModel;

public class UserRoleAdapter extends BaseQuickAdapter<UserRoleModel, BaseViewHolder> {
    /**
     * Context used for the border colour resource and for Glide; it is set once by the
     * constructor.
     */
    private Context mContext;

    public UserRoleAdapter(Context context) {
        super(R.layout.item_user_role);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRoleModel item) {
        RoundedImageView view_avatar = helper.getView(R.id.view_avatar);
        view_avatar.setOval(true);
        view_avatar.setBorderColor(mContext.getResources().getColor(R.color.yellowTheme));
        // Every bind sets the width whether the role is selected or not, so a recycled view never
        // keeps an old border. The width is 10 when selected and 0 otherwise.
        view_avatar.setBorderWidth(item.isSelect() ? 10.0F : 0.0F);
        Glide.with(mContext)
                .load(item.getRole_avatar())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(view_avatar);

        TextView tv_role_name = helper.getView(R.id.tv_role_name);
        tv_role_name.setText(item.getRole_name());
    }
}

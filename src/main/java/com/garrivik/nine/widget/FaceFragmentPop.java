/*
 * A popup menu that shows the stored user's avatar, nickname and sales share, and opens one of
 * five screens from its entries. The constructor inflates the layout, binds the views and fills
 * them from UserStorage, so the storage must already hold a user when the popup is built. Each
 * entry starts its activity with the popup's context and then dismisses the popup. The title bar's
 * left button only dismisses it.
 */
package com.garrivik.nine.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.user.ui.MessageSettingActivity;
import com.garrivik.nine.biz.user.ui.MyAccountActivity;
import com.garrivik.nine.biz.user.ui.TaskActivity;
import com.garrivik.nine.biz.wine_bar.ui.HotBarVipInfoActivity2;

@SuppressLint("InflateParams")
public class FaceFragmentPop extends PopupWindow{

    @BindView(R.id.view_title)
    TitleBar mViewTitle;
    @BindView(R.id.view_avatar)
    AvatarWidgetBig mViewAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_setup)
    TextView mTvSetup;
    @BindView(R.id.tv_store)
    TextView mTvStore;

    @BindView(R.id.tv_task)
    TextView mTvTask;

    @BindView(R.id.tv_account)
    TextView mTvAccount;

    @BindView(R.id.tv_user_scale)
    TextView mTvUserScale;

    @BindView(R.id.tv_vip)
    TextView tv_vip;

    private Context mContext;
    private UserStorage mUserStorage;

    public FaceFragmentPop(UserStorage mine_storage, Context mContext, int weight, int heigh) {
        // weight and heigh are passed straight through as the popup's width and height.
        super(weight, heigh);
        this.mContext = mContext;
        this.mUserStorage = mine_storage;

        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, so the popup's size comes from the constructor
        // arguments.
        View contentView = inflater.inflate(R.layout.view_pop_main, null, false);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        setTouchable(true);
        // Being focusable lets the popup take key input while it is shown.
        setFocusable(true);
        setOutsideTouchable(false);

        //动画效果
        setAnimationStyle(R.style.menu_animation);

        initUI();
    }

    /**
     * 初始化View
     */
    private void initUI() {
        mTvNickname.setText(mUserStorage.getUser().getNick_name()); //设置昵称
        showHeadState();
        mViewTitle.setOnLeftClickListener(view -> dismiss());
        // The stored share gets a fixed label and a trailing percent sign, so 30 becomes 销售分成:30%.
        mTvUserScale.setText("销售分成:" + mUserStorage.getUser().getUser_scale() + "%");
        mTvSetup.setOnClickListener(view -> { //设置
            Intent intent = new Intent(mContext, MessageSettingActivity.class);
            mContext.startActivity(intent);
            dismiss();
        });
        mTvStore.setOnClickListener(view -> { //小店铺
            Intent intent = new Intent(mContext, OpenUrlActivity.class);
            // OpenUrlActivity receives the user's mall address under the key "url".
            intent.putExtra("url", mUserStorage.getUser().getMall_url());
            mContext.startActivity(intent);
            dismiss();
        });

        mTvTask.setOnClickListener(view -> { //赚钱
            Intent intent = new Intent(mContext, TaskActivity.class);
            mContext.startActivity(intent);
            dismiss();
        });

        mTvAccount.setOnClickListener(view -> { //账户
            Intent intent = new Intent(mContext, MyAccountActivity.class);
            mContext.startActivity(intent);
            dismiss();
        });

        // Like the other entries, this one dismisses the popup after starting its activity, so the
        // popup is not left open behind the new screen.
        tv_vip.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, HotBarVipInfoActivity2.class);
            mContext.startActivity(intent);
            dismiss();
        });
    }

    /* 展示头像地方 */
    private void showHeadState() {
        mViewAvatar.setAvatar(mUserStorage.getUser(), null);
    }
}

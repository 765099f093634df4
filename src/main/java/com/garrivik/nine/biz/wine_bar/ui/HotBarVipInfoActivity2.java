/*
 * Membership screen that picks one of two panels from the stored user's VIP flag and wires its
 * buttons to open web pages or the task screen. The injected storage is read in Init_Component and
 * again on each buy tap, so the stored user can differ between the two reads.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.user.ui.TaskActivity;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule;
import com.garrivik.nine.biz.wine_bar.view.HotBarVipInfoView;

import javax.inject.Inject;

public class HotBarVipInfoActivity2 extends BaseActivity implements HotBarVipInfoView {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.vip_view)
    RelativeLayout vip_view;

    @BindView(R.id.vip_buy)
    RelativeLayout vip_buy;

    @BindView(R.id.tv_buy)
    TextView tv_buy;

    @BindView(R.id.tv_to_task)
    TextView tv_to_task;

    @Inject
    UserStorage userStorage;

    @Override
    public void Init_Inject() {
        getActivityComponent().getMainBarComponent(new MainBarModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // A missing storage, no stored user or a false VIP flag all show the buy panel; only a
        // stored VIP user sees the member panel.
        if (userStorage == null ||
                userStorage.getUser() == null ||
                !userStorage.getUser().getIs_vip()) {
            vip_view.setVisibility(View.GONE);
            vip_buy.setVisibility(View.VISIBLE);
        } else {
            vip_view.setVisibility(View.VISIBLE);
            vip_buy.setVisibility(View.GONE);
        }

        // The purchase address is the current user's band_url, passed to OpenUrlActivity under the
        // "url" key. With no stored user, the tap does nothing.
        tv_buy.setOnClickListener(v -> {
            if (userStorage.getUser() == null) {
            } else {
                Intent intent = new Intent(mContext, OpenUrlActivity.class);
                intent.putExtra("url", userStorage.getUser().getBand_url());
                mContext.startActivity(intent);
            }
        });

        // Opens a fixed page address in the same web screen, under the same key.
        right.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OpenUrlActivity.class);
            intent.putExtra("url", "http://www.nightvenue.example/agreement/vip_cn.html");
            mContext.startActivity(intent);
        });

        tv_to_task.setOnClickListener(v -> {

            Intent intent = new Intent(mContext, TaskActivity.class);
            mContext.startActivity(intent);

        });

        // The left icon closes this screen.
        left.setOnClickListener(v -> finish());
    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_bar_vip_info2;
    }
}

/*
 * Shows a static membership info screen. Its own title bar goes back, and its buy button only
 * shows a fixed toast, with the click wired through the matching view binding.
 */
package com.garrivik.nine.biz.wine_bar.ui;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrivik.nine.R;
import com.garrivik.nine.base.base_title_bar.TitleBar;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.biz.wine_bar.di.MainBarModule;
import com.garrivik.nine.biz.wine_bar.view.HotBarVipInfoView;
import com.garrivik.nine.util.ToastUtils;

public class HotBarVipInfoActivity extends BaseActivity implements HotBarVipInfoView {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @Override
    public void Init_Inject() {
        getActivityComponent().getMainBarComponent(new MainBarModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(com.garrivik.nine.base.title.TitleBar titleBar) {
        // The base title bar is hidden in favour of the layout's TitleBar, a different class with
        // the same simple name.
        titleBar.setVisibility(View.GONE);
        mTitleBar.setOnLeftClickListener(v -> onBackPressed());
    }

    @Override
    public void Init_Component() {

    }

    @Override
    public int Init_Layout() {
        return R.layout.fragment_bar_vip_info;
    }

    @OnClick(R.id.tv_buy)
    public void buy() {
        ToastUtils.showToast(this, "跳转到H5购买界面");
    }
}

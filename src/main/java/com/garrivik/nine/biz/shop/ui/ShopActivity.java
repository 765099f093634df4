/*
 * Host activity that shows a back arrow in the title bar and, on a fresh start, adds a single
 * ShopFragment to view_container.
 */
package com.garrivik.nine.biz.shop.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;

@Digua(swipeback = true)
public class ShopActivity extends BaseActivity {

    private final int FRAGMENT_ID = R.id.view_container;

    /**
     * 布局文件设置
     */
    @Override
    public int Init_Layout() {
        return R.layout.activity_shop;
    }

    /**
     * 注入初始化
     */
    @Override
    public void Init_Inject() {

    }

    /**
     * 标题栏设置
     */
    @Override
    public void Init_TitleBar(TitleBar mTitleBar) {
        mTitleBar.setLeftImageResource(R.drawable.selector_nav_back_black);
        mTitleBar.setLeftClickListener(v -> onBackPressed());
    }

    /**
     * 子组件初始化
     */
    @Override
    public void Init_Component() {

    }

    /**
     * OnCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation from saved state the activity finishes instead of running doCreate, so no
        // second ShopFragment gets added on top of one that was restored.
        if (savedInstanceState != null) {
            finish();
        } else {
            doCreate();
        }
    }

    private void doCreate() {
        Fragment fragment = new ShopFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is added, not replaced, so this relies on doCreate running only on a fresh
        // start.
        ft.add(FRAGMENT_ID, fragment);
        ft.commit();
    }

}

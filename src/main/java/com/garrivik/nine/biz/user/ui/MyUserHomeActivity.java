/*
 * Hosts a single MyUserHomeMainFragment in the view_container slot of its layout. The init hooks
 * only hide the shared title bar and return the layout. The real work is in onCreate. On a fresh
 * start it adds the fragment with a back-button flag, and when restored from saved state it
 * finishes the activity instead.
 */
package com.garrivik.nine.biz.user.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.standard.Digua;
import com.garrivik.nine.base.title.TitleBar;

@Digua(swipeback = true)
public class MyUserHomeActivity extends BaseActivity {

    // Fragment容器ID
    private final int FRAGMENT_ID = R.id.view_container;

    /**
     * ※注入依赖。
     * Inject the dependency here.
     */
    @Override
    public void Init_Inject() {

    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        // The shared title bar is hidden for this screen.
        titleBar.setVisibility(View.GONE);
    }

    /**
     * ※初始化该页面下的所有组件。
     * Initialize all of this page component here.
     */
    @Override
    public void Init_Component() {
    }

    /**
     * ※返回当前页面的布局。
     */
    @Override
    public int Init_Layout() {
        return R.layout.activity_my_user_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 被系统重建时直接关闭页面，否则添加主Fragment
        if (savedInstanceState != null) {
            // Finishing here instead of re-adding avoids placing a second copy over the fragment
            // that the FragmentManager restores.
            finish();
        } else {
            doCreate();
        }

    }

    private void doCreate() {

        // 标题显示返回图标
        Bundle fragmentArgs = new Bundle();
        // Passed to the fragment under the key display_back_button.
        fragmentArgs.putBoolean("display_back_button", true);
        int fragmentContainerID = FRAGMENT_ID;

        MyUserHomeMainFragment mainFragment = new MyUserHomeMainFragment();
        mainFragment.setArguments(fragmentArgs);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(fragmentContainerID,mainFragment);
        // commit is asynchronous, so the fragment is attached shortly after onCreate returns, not
        // immediately.
        fragmentTransaction.commit();
    }
}

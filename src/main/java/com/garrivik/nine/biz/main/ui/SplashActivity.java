/*
 * Only routes. Injection runs through MainComponent as in MainActivity and the title bar is
 * hidden. Init_Component then starts MainActivity and finishes at once, so the splash layout is on
 * screen only briefly and back cannot return to it.
 */
package com.garrivik.nine.biz.main.ui;

import android.view.View;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.main.di.MainModule;
import com.garrivik.nine.biz.main.view.SplashView;

import javax.inject.Inject;

/**
 * The splash of the main module, injected by MainComponent (user storage only). Nothing starts it;
 * the launcher is biz.splash.ui.SplashActivity. It opens MainActivity and closes.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    UserStorage mUserStorage;

    @Override
    public int Init_Layout() {
        return R.layout.activity_splash;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getMainComponent(new MainModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        jumpActivity(MainActivity.class);
        finish();
    }
}

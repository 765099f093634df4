/*
 * Shows the splash layout without a title bar, injects its fields through the splash subcomponent
 * with itself as the SplashView, and after 1.5 seconds opens MainActivity and finishes.
 */
package com.garrivik.nine.biz.splash.ui;

import android.os.Handler;
import android.view.View;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.main.ui.MainActivity;
import com.garrivik.nine.biz.splash.di.SplashModule;
import com.garrivik.nine.biz.splash.view.SplashView;
import com.garrivik.nine.data.local.dao.AdDao;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashView{
    @Inject
    AdDao adDao;

    @Inject
    UserStorage userStorage;
    @Override
    public void Init_Inject() {
        getActivityComponent().getSplashComponent1(new SplashModule(this)).inject(SplashActivity.this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // The Handler posts to the calling thread's looper, so the jump runs there after 1500 ms;
        // finish follows jumpActivity so the splash is closed once the main screen starts.
        new Handler().postDelayed(() -> {
                    jumpActivity(MainActivity.class);
                    finish();
                }, 1500);
    }


    @Override
    public int Init_Layout() {
        return R.layout.activity_splash;
    }

}

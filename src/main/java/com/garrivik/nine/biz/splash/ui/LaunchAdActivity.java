/*
 * Shows one stored launch advertisement full screen with a countdown skip button, then closes. On
 * setup it picks a random entry from AdDao's list, finds the views, loads the picture with Glide,
 * reports the view through the presenter and starts a one-second timer; a null or empty list
 * finishes the activity at once. The timer thread decrements a shared counter and posts messages
 * to a Handler, which updates the button label or closes the page once the count falls below zero.
 * Tapping the picture opens its URL, reports the click and deletes the entry; tapping skip also
 * deletes it.
 */
package com.garrivik.nine.biz.splash.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.biz.ad.bean.entity.AdStartEntity;
import com.garrivik.nine.biz.discover.ui.OpenUrlActivity;
import com.garrivik.nine.biz.splash.di.SplashModule;
import com.garrivik.nine.biz.splash.presenter.AdCommonPresenter;
import com.garrivik.nine.biz.splash.view.LaunchView;
import com.garrivik.nine.data.local.dao.AdDao;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class LaunchAdActivity extends BaseActivity implements View.OnClickListener, LaunchView {


    /**
     * 广告图片(点击进入广告详情)与跳过按钮(显示倒计时)
     */
    private ImageView mAdvertImageView;
    private Button mSkipButton;

    @Inject
    AdCommonPresenter adPresenter;
    @Inject
    AdDao adDao;


    /**
     * Integer extra "intent_tag" from the launching intent, 0 when absent.
     */
    private int intent_tag;
    /**
     * The advertisement picked in Init_Component; showAdvert and both click handlers act on this
     * same entry, and it stays null when the list is empty.
     */
    private AdStartEntity entity;
    public LaunchAdActivity() {
    }

    @Override
    public void Init_Inject() {
        // Builds the splash subcomponent with this activity as the LaunchView and fills
        // adPresenter and adDao, which Init_Component reads.
        getActivityComponent().getSplashComponent1(new SplashModule(this)).inject(LaunchAdActivity.this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // Hides the status bar so the advertisement fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        intent_tag = getIntent().getIntExtra("intent_tag", 0);

        // Example: with three stored ads nextInt(3) gives 0, 1 or 2 and that entry is taken; with
        // none the page closes without showing anything.
        if (adDao.getAdStartEntityList() != null && adDao.getAdStartEntityList().size() > 0) {
            int position = new Random().nextInt(adDao.getAdStartEntityList().size());
            // initVars must come first, because showAdvert loads into the image view and
            // beginCountdown labels the button it finds.
            entity = adDao.getAdStartEntityList().get(position);
            //初始化变量
            initVars();
            //展示广告
            showAdvert();
            //开启定时任务
            beginCountdown();
        } else
            finish();
    }

    @Override
    public void onClick(View v) {
        // In initVars only the skip button gets this activity as listener; the picture has its own
        // listener there.
        switch (v.getId()) {
            //当广告被点击时
            case R.id.advert_imageview:
                finishWithAnim();
                break;
            //当跳过按钮被点击时
            case R.id.skip_button:
                //删除广告
                adDao.deleteAdStartEntityById(entity.getAd_id());
                finishWithAnim();
                break;
        }
    }

    /**
     * Closes with the launch_advert_close exit animation; the countdown's final message also ends
     * here.
     */
    private void finishWithAnim() {
        int skip_model = intent_tag;
        finish();
        overridePendingTransition(0, R.anim.launch_advert_close);
    }



    /**
     * 初始化变量
     */
    private void initVars() {
            mAdvertImageView = (ImageView) this.findViewById(R.id.advert_imageview);
            mSkipButton = (Button) this.findViewById(R.id.skip_button);
        mAdvertImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when no advertisement was chosen or it has no content.
                if (entity != null && entity.getAd_content() != null) {
                    Intent intent = new Intent(LaunchAdActivity.this, OpenUrlActivity.class);
                    intent.putExtra("url", entity.getAd_content().getAd_url());
                    startActivity(intent);
                    // Reports the click URL, deletes the entry by id and closes without the exit
                    // animation.
                    adPresenter.track_click_url(entity.getAd_content().getTrack_click_url());
                    adDao.deleteAdStartEntityById(entity.getAd_id());
                    finish();
                }
            }
        });
        mSkipButton.setOnClickListener(this);
        AnimationUtils.loadAnimation(this, R.anim.launch_advert_open);
    }


    /**
     * 展示广告
     */
    private void showAdvert() {

        // Rechecks that the DAO still has entries, then shows the chosen entry rather than any
        // list element.
        List<AdStartEntity> list = adDao.getAdStartEntityList();
        if (list != null && list.size() > 0) {
            // 展示与点击处理相同的那条广告
            AdStartEntity entity = this.entity;
            // An entry without content leaves the image empty and sends no view report, though the
            // countdown still runs.
            if (entity.getAd_content() != null) {
                Glide.with(this).load(entity.getAd_content().getPic_url()).into(mAdvertImageView);
                adPresenter.track_view_url(entity.getAd_content().getTrack_view_url());
            }
        }
    }

    /**
     * The timer task runs on a background thread; mCountdown is shared between it and the Handler,
     * which reads it when relabelling.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private int mCountdown;

    //开始倒计时
    private void beginCountdown() {
        // Seconds to show, from "showtime", default 5. With 5 the label starts at 5, ticks at 1 to
        // 5 seconds show 4 down to 0, and the sixth tick makes it -1, which closes the page after
        // about six seconds.
        mCountdown = getIntent().getIntExtra("showtime", 5);
        mSkipButton.setText(mCountdown + "跳过");
        //处理倒计时消息
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 110:
                        //倒计时结束，关闭广告页
                        finishWithAnim();
                        break;
                    case 111:
                        mSkipButton.setText(mCountdown + "跳过");
                        break;
                }
            }
        };
        //新建定时器任务
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, so views are updated only via messages; the timer is
                // cancelled on the tick that ends the count, so 110 is sent once.
                mCountdown--;
                Message msg = new Message();
                if (mCountdown < 0) {
                    msg.what = 110;
                    mHandler.sendMessage(msg);
                    mTimer.cancel();
                } else {
                    msg.what = 111;
                    mHandler.sendMessage(msg);
                }
            }
        };
        mTimer = new Timer();
        //以指定的时间间隔重复的向消息队列发送延时消息
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Skips the superclass key handling and reports each key press as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }



    @Override
    public int Init_Layout() {
        // Layout holding advert_imageview and skip_button, which initVars looks up.
        return R.layout.activity_launch_advert;
    }

}

/*
 * Sends tracking requests for ad views and clicks through the injected AdService. adService is set
 * by field injection after the empty @Inject constructor runs, so neither track method may be
 * called before injection.
 */
package com.garrivik.nine.biz.splash.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.garrivik.nine.data.net.service.AdService;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 广告公共 presenter：广告展示、点击时向广告的统计地址上报一次，结果不关心
 */
public class AdCommonPresenter {

    @Inject
    AdService adService;

    @Inject
    public AdCommonPresenter() {
    }

    /**
     * 点击上报
     */
    public void track_click_url(String url) {
        if (!TextUtils.isEmpty(url)) {
            report(adService.click(url));
        }
    }

    /**
     * 展示上报
     */
    public void track_view_url(String url) {
        if (!TextUtils.isEmpty(url)) {
            report(adService.view(url));
        }
    }

    /**
     * The error handler only logs, so a failed report never reaches callers; the Subscription is
     * dropped, so a report cannot be cancelled once started.
     */
    private void report(Observable<?> observable) {
        observable.subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, e -> Log.e("AdCommonPresenter", "track failed: " + e.getMessage()));
    }
}

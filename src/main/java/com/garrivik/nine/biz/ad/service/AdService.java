/*
 * Android started service that also acts as the AdServiceView for its own presenter. onCreate
 * builds the component chain around itself, injects presenter and then starts the ad download,
 * once per service instance.
 */
package com.garrivik.nine.biz.ad.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.garrivik.nine.App;
import com.garrivik.nine.biz.ad.di.AdServiceModule;
import com.garrivik.nine.biz.ad.presenter.AdPresenter;
import com.garrivik.nine.biz.ad.view.AdServiceView;
import com.garrivik.nine.di.ActivityModule;

import javax.inject.Inject;

/**
 * 创建时注入依赖并下载广告列表的服务
 */
public class AdService extends Service implements AdServiceView {

    @Inject
    AdPresenter presenter;

    public AdService() {
    }

    @Override
    public void onCreate() {
        Log.e("myservice", "【onCreate】");
        super.onCreate();

        // Injection must come before the presenter call below, because presenter is null until
        // inject runs.
        App.getInstance().getApplicationComponent()
                .activityComponent(new ActivityModule(this))
                .getAdServiceComponent(new AdServiceModule(this))
                .inject(this);

        // This runs in onCreate and not in onStartCommand, so further startService calls on a
        // running service do not download again.
        presenter.getAdList();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("myservice", "【onStartCommand】");

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.e("myservice", "【onDestroy】");
        super.onDestroy();


    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }

}

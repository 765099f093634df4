/*
 * Root Dagger component, built from ApplicationModule and ModuleData, whose Singleton bindings
 * live as long as it does. Besides creating one ActivityComponent per activity or service, it
 * exposes the context, Handler, socket client and shared OkHttpClient to code that reads them
 * directly.
 */
package com.garrivik.nine.di;

import android.content.Context;
import android.os.Handler;

import com.garrivik.nine.data.di.ModuleData;
import com.garrivik.nine.data.net.MeetSocketClient;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * application component
 */
@Singleton
@Component(modules = {ApplicationModule.class, ModuleData.class})
public interface ApplicationComponent {
    /**
     * Service or activity 生成 dagger2 component
     */
    ActivityComponent activityComponent(ActivityModule activityModule);

    Context context();

    Handler handler();

    MeetSocketClient meetSocketClient();

    // 网络请求共用的 OkHttpClient（Glide 也用它，见 OkHttpGlideModule）
    OkHttpClient okHttpClient();
}

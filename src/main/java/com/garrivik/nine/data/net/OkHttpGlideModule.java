/*
 * Plugs into Glide's module setup: applyOptions leaves every default in place, and
 * registerComponents may swap the URL loader.
 */
package com.garrivik.nine.data.net;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.garrivik.nine.App;

import java.io.InputStream;

/**
 * 清单里声明的 Glide 模块：设置了系统属性 nine.host 时，Glide 的图片请求也走 app 的 OkHttpClient，
 * 由它改发到本机（见 NetConstants.toLocalHost）；没设置时 Glide 照旧自己请求。
 */
public class OkHttpGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The property is read only when Glide registers its components, so setting it afterwards
        // has no effect until Glide is set up again.
        if (System.getProperty("nine.host") == null) return;
        // App's application component must already exist at this point. replace drops Glide's
        // existing GlideUrl-to-InputStream loaders in favour of this OkHttp one.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(App.getInstance().getApplicationComponent().okHttpClient()));
    }
}

/*
 * Keeps a single-string session cookie in the "session" preference: requests without a Cookie
 * header get the stored value added, and responses from a fixed list of URLs have their Set-Cookie
 * value saved back. It stores one string, read with getString, rather than a set.
 */
package com.garrivik.nine.data.net.interceptor;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加和保存Cookies
 */

public class SessionInterceptor implements Interceptor {
    private SharedPreferences sharedPreferences;


    public SessionInterceptor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String cookie = originalRequest.header("Cookie");
        // A Cookie header set by the caller wins, and only when it is absent is the stored value
        // used; with nothing stored, the header is set to the empty string.
        if (cookie == null) {
            String preferences = sharedPreferences.getString("session", "");

            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .header("Cookie", preferences);
            originalRequest = requestBuilder.build();
        }

        Response originalResponse = chain.proceed(originalRequest);

        if (checkNeedSaveCookie(originalRequest.url().toString())) {
            // OkHttp returns the last Set-Cookie value, so only one cookie is kept. With none,
            // the stored "session" entry is left as it is.
            String newCookie = originalResponse.headers().get("Set-Cookie");
            if (newCookie != null) {
                // commit writes synchronously on the network thread, so the new cookie is stored
                // before the response reaches the caller.
                sharedPreferences.edit().putString("session", newCookie).commit();
                Log.d("Cookie", "Save cookie");
            }
        }
        return originalResponse;
    }


    /**
     * 是否需要保存cookie,URL中包含以下接口，则保存cookie
     *
     * @param url
     * @return
     */
    private boolean checkNeedSaveCookie(String url) {
        // Same substring match as ReceivedCookiesInterceptor, but with its own shorter list, which
        // includes moment/index.html.
        Set<String> preUrls = new HashSet<>();
        preUrls.add("login/index.html");
        preUrls.add("login/weixin.html");
        preUrls.add("question/check.html");
        preUrls.add("login/sendSms.html");
        preUrls.add("moment/index.html");

        for (String preUrl : preUrls) {
            if (url.contains(preUrl)) {
                return true;
            }
        }
        return false;
    }
}

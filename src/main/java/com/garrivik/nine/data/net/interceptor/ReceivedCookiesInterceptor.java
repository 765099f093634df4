/*
 * Lets the request run, then copies every Set-Cookie header of the response into a set and stores
 * it under the "session" preference, but only for URLs that match a fixed list of login, question
 * and like endpoints. The stored set is what AddCookiesInterceptor sends later. The response is
 * returned unchanged.
 */
package com.garrivik.nine.data.net.interceptor;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 将cookie读出来
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    private SharedPreferences sharedPreferences;

    public ReceivedCookiesInterceptor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        // Responses without Set-Cookie leave the stored set as it is, so a session survives calls
        // that send no cookie.
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            HashSet<String> cookies = new HashSet<>();

            for (String header : originalResponse.headers("Set-Cookie")) {
                cookies.add(header);
            }

            // The new set replaces the stored one as a whole; cookies from earlier responses that
            // are not repeated here are dropped.
            if (checkNeedSaveCookie(chain.request().url().toString())) {
                sharedPreferences.edit().putStringSet("session", cookies).apply();
            }
            Log.d("Cookie", "cookie received");
        }

        return originalResponse;
    }

    /**
     * 判断是否需要保存Cookie
     *
     * @param url
     * @return
     */
    private boolean checkNeedSaveCookie(String url) {
        // Matching is by substring on the full URL, so a URL such as ".../login/index.html?x=1"
        // matches; the set's order does not matter because any hit returns true.
        Set<String> preUrls = new HashSet<>();
        preUrls.add("login/index.html");
        preUrls.add("login/weixin.html");
        preUrls.add("login/api.html");
        preUrls.add("login/sendSms.html");
        preUrls.add("question/index.html");
        preUrls.add("question/check.html");
        preUrls.add("login/checkSms.html");
        preUrls.add("login/reg.html");
        preUrls.add("like/save.html");
        preUrls.add("like/delete.html");

        for (String preUrl : preUrls) {
            if (url.contains(preUrl)) {
                return true;
            }
        }
        return false;
    }
}

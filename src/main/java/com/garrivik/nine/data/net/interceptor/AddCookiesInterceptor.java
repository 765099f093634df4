/*
 * Adds every cookie string stored in the "session" preference set as its own Cookie header on each
 * outgoing request, then passes the rebuilt request on.
 */
package com.garrivik.nine.data.net.interceptor;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在请求头加入Cookie
 */
public class AddCookiesInterceptor implements Interceptor {

    private SharedPreferences sharedPreferences;

    public AddCookiesInterceptor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Reads the set that ReceivedCookiesInterceptor writes; with nothing stored, the empty
        // default adds no headers.
        HashSet<String> preferences = (HashSet<String>) sharedPreferences.getStringSet("session", new HashSet<String>());
        for (String cookie : preferences) {
            // addHeader appends, so two stored cookies give two separate Cookie headers rather
            // than one replacing the other.
            builder.addHeader("Cookie", cookie);
            Log.v("OkHttp", "Adding Header: Cookie");
        }

        return chain.proceed(builder.build());

    }
}

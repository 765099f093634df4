/*
 * OkHttp interceptor type whose intercept method is declared for the client's request chain.
 */
package com.garrivik.nine.data.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class AddBaseParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}

/*
 * Downloads a file from any given URL as an unparsed OkHttp ResponseBody.
 */
package com.garrivik.nine.data.net.service;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface DownLoadService {

    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String fileUrl);
}

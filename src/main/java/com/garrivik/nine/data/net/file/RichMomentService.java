/*
 * Retrofit interface for the form-encoded POST that asks the server for upload signatures, sending
 * the file info JSON as file_list to a URL given per call through @Url.
 */
package com.garrivik.nine.data.net.file;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface RichMomentService {

    /**
     * 获取上传uFile的授权
     * @param fileVector 文件信息列表的JSON
     * @param dummyUrl 请求地址
     */
    @FormUrlEncoded
    @POST
    Observable<UCloudDataStore.AuthorizationResponse>
    authoriseUFile(@Field("file_list") String fileVector, @Url String dummyUrl);

}

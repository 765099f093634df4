/*
 * Account entry endpoints: sending and checking an SMS code, registering, logging in, wxLogin via
 * login/api.html, the question check and list, and logout. reg, login and wxLogin all parse into
 * LoginResponse, so callers can handle a signed-in result the same way whichever route produced
 * it.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.login.bean.LoginCodeCheckResponse;
import com.garrivik.nine.biz.login.bean.LoginResponse;
import com.garrivik.nine.biz.login.bean.QuestionResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {

    @FormUrlEncoded
    @POST("login/sendSms.html")
    Observable<BaseBeanResponse> sendSms(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("login/checkSms.html")
    Observable<LoginCodeCheckResponse> checkSms(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("login/reg.html")
    Observable<LoginResponse> reg(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("login/index.html")
    Observable<LoginResponse> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("login/api.html")
    Observable<LoginResponse> wxLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("question/check.html")
    Observable<BaseBeanResponse> check(@FieldMap Map<String, String> params);

    /**
     * getQAList and logout take no parameters and send their POST with an empty body.
     */
    @POST("question/index.html")
    Observable<QuestionResponse> getQAList();

    //退出登录
    @POST("login/logout.html")
    Observable<BaseBeanResponse> logout();

}

/*
 * User account endpoints: the reminder check, reading one or several users, user search and
 * listing, the user's drink list, profile editing and avatar choices, money records, cash
 * withdrawal and appeals. Every method except checkRemind sends the caller's map as form fields.
 */
package com.garrivik.nine.data.net.service;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.biz.message.bean.response.GetUserListResponse;
import com.garrivik.nine.biz.message.bean.response.SearchUserResponse;
import com.garrivik.nine.biz.user.bean.response.AccountRecordDetailResponse;
import com.garrivik.nine.biz.user.bean.response.CheckResponse;
import com.garrivik.nine.biz.user.bean.response.EditUserResponse;
import com.garrivik.nine.biz.user.bean.response.GetUserResponse;
import com.garrivik.nine.biz.user.bean.response.UserDrinkListResponse;
import com.garrivik.nine.biz.user.bean.response.UserRoleResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface UserService {
    /**
     * This method has no parameters, so its POST carries an empty body. MapService.checkSign posts
     * to the same path with form fields.
     */
    @POST("user/check.html")
    Observable<CheckResponse> checkRemind();

    // 获取用户详情
    @FormUrlEncoded
    @POST("user/read.html")
    Observable<GetUserResponse> getUser(@FieldMap Map<String, String> params);

    /**
     * getUsers and getUserList both parse into GetUserListResponse, but they call user/list.html
     * and user/index.html respectively.
     */
    @FormUrlEncoded
    @POST("user/list.html")
    Observable<GetUserListResponse> getUsers(@FieldMap Map<String, String> params);

    // 获取用户列表
    @FormUrlEncoded
    @POST("user/index.html")
    Observable<GetUserListResponse> getUserList(@FieldMap Map<String, String> params);

    // 获取用户酒品列表
    @FormUrlEncoded
    @POST("drink/list.html")
    Observable<UserDrinkListResponse> getUserWineList(@FieldMap Map<String, String> params);

    // 个人信息编辑接口
    @FormUrlEncoded
    @POST("user/update.html")
    Observable<EditUserResponse> updateUserInfo(@FieldMap Map<String, String> params);

    // 个人信息编辑头像检索数据
    @FormUrlEncoded
    @POST("login/getRoleList.html")
    Observable<UserRoleResponse> getUserAvatar(@FieldMap Map<String, String> params);

    // 账户记录详情
    @FormUrlEncoded
    @POST("money/list.html")
    Observable<AccountRecordDetailResponse> getAccountRecordDetail(@FieldMap Map<String, String> params);

    // 提现功能
    @FormUrlEncoded
    @POST("money/save.html")
    Observable<BaseBeanResponse> withdrawCash(@FieldMap Map<String, String> params);

    // 搜索
    @FormUrlEncoded
    @POST("user/search.html")
    Observable<SearchUserResponse> searchUser(@FieldMap Map<String, String> params);

    /**
     * An appeal's reply is parsed only as BaseBeanResponse, like withdrawCash.
     */
    @FormUrlEncoded
    @POST("appeal/save.html")
    Observable<BaseBeanResponse> appeal(@FieldMap Map<String, String> params);
}

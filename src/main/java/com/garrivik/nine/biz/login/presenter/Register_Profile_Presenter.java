/*
 * Handles the profile step of sign-up. upLoadImg sends the chosen avatar to remote storage and
 * writes its remote path into the activity's static registerBean. reg posts the profile form to
 * the login service, then logs the new user into the chat server through UserStorage. Both run
 * their network call on the io scheduler with callbacks on the Android main thread, between the
 * view's loading indicator calls. The injected fields are set after construction, so neither
 * method can run before injection.
 */
package com.garrivik.nine.biz.login.presenter;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.sdk.RequestCallback;
import com.garrivik.nine.App;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.bean.LoginResponse;
import com.garrivik.nine.biz.login.bean.RegisterIntentBean;
import com.garrivik.nine.biz.login.ui.Register_Profile_Activity;
import com.garrivik.nine.biz.login.view.Register_Profile_View;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.bean.model.UserRoleModel;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.LoginService;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.util.ucloud.IUFile;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Register_Profile_Presenter {
    @Inject
    LoginService service;
    @Inject
    UserStorage userStorage;
    @Inject
    UCloudDataStore uCloudDataStore;
    Register_Profile_View mView;

    @Inject
    public Register_Profile_Presenter(Register_Profile_View view) {
        mView = view;
    }

    /**
     * 上传图片
     */
    public void upLoadImg(IUFile localFile) {
        mView.showLoading("上传头像....");
        uCloudDataStore.handleUploadFile(localFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<IUFile>() {
                    @Override
                    public void onCompleted() {
                        Log.e("upload", "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dimissLoading();
                        mView.error("" + e.getMessage());
                    }

                    @Override
                    public void onNext(IUFile file) {
                        mView.dimissLoading();
                        Log.e("upload", "" + file.getRemotePath());
                        // The path goes into Register_Profile_Activity's static registerBean, not
                        // to the view; success() only signals that it is stored.
                        Register_Profile_Activity.registerBean.setUrl(file.getRemotePath());
                        mView.success();
                    }
                });
    }

    /**
     * The city and coordinates are read from App's static fields at call time, not from the bean.
     */
    public void reg(RegisterIntentBean bean , UserRoleModel userRoleModel) {
        mView.showLoading("注册中....");
        Map<String, String> map = new HashMap<>();
        map.put("nick_name", bean.getNickName());
        map.put("user_sex", bean.getSex());
        map.put("user_avatar", bean.getUrl());
        map.put("user_role", userRoleModel.getRole_name());
        map.put("user_city", App.city);
        map.put("user_latitude", String.valueOf(App.latitude));
        map.put("user_longitude", String.valueOf(App.longitude));
        // A null or empty invite code leaves invite_code out of the map rather than sending a
        // blank value.
        if(bean.getVipcode() != null && bean.getVipcode().length() >0){
            map.put("invite_code", String.valueOf(bean.getVipcode()));
        }

        service.reg(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                        // Dismissal waits for completion, so the indicator stays up while onNext
                        // starts the chat login.
                        mView.dimissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dimissLoading();
                        mView.showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        UserModel userModel = response.getData();
                        // Missing user data is treated as a failed sign-up: the user is asked to
                        // retry and no login starts.
                        if(userModel == null){
                            mView.showMsg("请重试");
                        }else {
                            // successReg is reached only when this login succeeds. A failure code
                            // or exception instead shows a toast, casting mView to Context, which
                            // holds only for a Context-based view.
                            userStorage.login(userModel, new RequestCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                   mView.successReg();

                                }

                                @Override
                                public void onFailed(int i) {
                                    ToastUtils.showToast((Context) mView, "登录聊天服务器失败");
                                }

                                @Override
                                public void onException(Throwable throwable) {
                                    ToastUtils.showToast((Context) mView, "登录聊天服务器失败");
                                }
                            });

                        }
                    }
                });
    }

}

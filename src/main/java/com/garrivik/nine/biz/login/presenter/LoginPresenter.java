/*
 * Drives the main login screen: getCode asks the server for a login SMS, and loginAPI submits a
 * login code with the user's location to the wxLogin endpoint, then routes the reply to
 * registration, chat login through UserStorage, appeal or an error. The view comes in through the
 * constructor and service and userStorage are set by LoginPresenter_MembersInjector afterwards, so
 * both methods need injection to have finished.
 */
package com.garrivik.nine.biz.login.presenter;

import com.netease.nimlib.sdk.RequestCallback;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.bean.LoginResponse;
import com.garrivik.nine.biz.login.view.LoginView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.service.LoginService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter {

    LoginView mView;

    @Inject
    LoginService service;
    @Inject
    UserStorage userStorage;

    @Inject
    public LoginPresenter(LoginView view) {
        this.mView = view;
    }

    /**
     * Same request as LoginCodePresenter.getCode: user_mobile and the login sms_type, subscribed
     * on the io scheduler, with no effect on the view.
     */
    public void getCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("user_mobile", phone);
        map.put("sms_type", "login");
        service.sendSms(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseBeanResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseBeanResponse baseBeanResponse) {

                    }
                });
    }

    /**
     * apiType and code are sent unchanged, with lat, lng and city as user_latitude, user_longitude
     * and user_city; showLoading is called before the request so the view shows progress while it
     * runs.
     */
    public void loginAPI(String apiType, String code, String lat, String lng, String city) {
        final String token = code;
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("api_type", apiType);
        map.put("code", token);
        map.put("user_latitude", lat);
        map.put("user_longitude", lng);
        map.put("user_city", city);
        service.wxLogin(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LoginResponse>() {
                    // On a normal reply dimiss runs twice, once at the end of onNext and again
                    // here, and once more after error on the failure path, so the view's dimiss
                    // must cope with repeated calls.
                    @Override
                    public void onCompleted() {
                        mView.dimiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.error(e.getMessage());
                        mView.dimiss();
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {

                        // A null reply skips every branch and only dismisses the loading view.
                        if (loginResponse != null) {
                            if (loginResponse.getCode() == 200) {
                                UserModel user = loginResponse.getData();
                                // Only an existing account logs in to the chat service; its
                                // nickname is shown first, and success is reported only after
                                // UserStorage.login calls back with onSuccess.
                                if (user.getUser_id() == 0) {
                                    //新用户跳转注册
                                    mView.jumpRegister(user);
                                } else {
                                    mView.showMsg(loginResponse.getData().getNick_name());
                                    userStorage.login(loginResponse.getData(), new RequestCallback() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            mView.success();
                                        }

                                        @Override
                                        public void onFailed(int i) {
                                            mView.error("登录聊天服务器失败");
                                        }

                                        @Override
                                        public void onException(Throwable throwable) {
                                            mView.error("登录聊天服务器失败");
                                        }
                                    });
                                }
                            } else if (loginResponse.getCode() == 800) {
                                // Code 800 opens the appeal path, the same code LoginCodePresenter
                                // sends to appeal.
                                mView.jumpShenSu();
                            } else {
                                mView.error(loginResponse.getMessage());
                            }
                        }
                        mView.dimiss();
                    }
                });
    }
}

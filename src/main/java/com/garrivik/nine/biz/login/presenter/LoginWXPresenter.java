/*
 * Runs the code login flow for LoginWXView: it sends the code and location to the wxLogin endpoint
 * with api_type 1, then routes the reply to registration for a zero user id, chat login through
 * UserStorage for an existing user, jumpShenSu for code 800, or an error. It follows
 * LoginPresenter.loginAPI step for step with the api type fixed, and it needs service and
 * userStorage to be injected before login is called.
 */
package com.garrivik.nine.biz.login.presenter;

import com.netease.nimlib.sdk.RequestCallback;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.bean.LoginResponse;
import com.garrivik.nine.biz.login.view.LoginWXView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.service.LoginService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginWXPresenter {
    LoginWXView mView;

    @Inject
    LoginService service;
    @Inject
    UserStorage userStorage;

    @Inject
    public LoginWXPresenter(LoginWXView view) {
        this.mView = view;
    }


    /**
     * showLoading runs first; dimiss then runs at the end of onNext and again in onCompleted, or
     * after error on failure, so the view must tolerate repeated dimiss calls.
     */
    public void login(String code, String lat, String lng, String city) {
        final String token = code;
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("api_type", "1");
        map.put("code", token);
        map.put("user_latitude", lat);
        map.put("user_longitude", lng);
        map.put("user_city", city);
        service.wxLogin(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LoginResponse>() {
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
                        // Reply code 200 leads to the user-id check, 800 to jumpShenSu, and any
                        // other code to error with the server's message.
                        if (loginResponse.getCode() == 200) {
                            UserModel user = loginResponse.getData();
                            if (user.getUser_id() == 0) {
                                //新用户跳转注册
                                mView.jumpRegister(user);
                            } else {
                                // The nickname is shown before the chat login starts, and success
                                // is reported only when UserStorage.login calls back with
                                // onSuccess.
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

                                    // Exceptions from the chat login are reported to the view as
                                    // a failure.
                                    @Override
                                    public void onException(Throwable throwable) {
                                        mView.error("登录聊天服务器失败");
                                    }
                                });
                            }
                        } else if (loginResponse.getCode() == 800) {
                            mView.jumpShenSu();
                        } else {
                            mView.error(loginResponse.getMessage());
                        }

                        mView.dimiss();
                    }
                });
    }

}

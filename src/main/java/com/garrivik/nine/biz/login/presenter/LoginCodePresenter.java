/*
 * Drives the SMS-code login screen: it runs a resend countdown, asks the server to send a login
 * code, and checks an entered code, routing the reply to a chat login through UserStorage for a
 * known user, to the view's newUser or appeal path, or to a message. The view arrives through the
 * constructor, while service and userStorage are set afterwards by
 * LoginCodePresenter_MembersInjector, so getCode and checkCode need that injection to have run.
 */
package com.garrivik.nine.biz.login.presenter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.RequestCallback;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.bean.LoginCodeCheckResponse;
import com.garrivik.nine.biz.login.view.LoginCodeView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.service.LoginService;
import com.garrivik.nine.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginCodePresenter {

    LoginCodeView mView;

    @Inject
    LoginService service;
    @Inject
    UserStorage userStorage;

    @Inject
    public LoginCodePresenter(LoginCodeView view) {
        this.mView = view;
    }

    /**
     * Runs a 30-second countdown on textView: each tick writes the seconds left and keeps the view
     * unclickable, and completion turns it into a clickable resend link whose click calls
     * mView.resend().
     */
    public void countCode(final TextView textView) {
        RxCountDown.countdown(30).doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                textView.setText(Html.fromHtml("<font color='#FCD86D'>重新发送</font>"));
                textView.setClickable(true);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mView.resend();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                // A tick such as 12 goes into the white label, and clicks stay disabled until the
                // countdown completes after the tick for 0.
                String html = "<font color='#FFFFFF'>" + integer + "s后重新获取验证码</font>";
                textView.setText(Html.fromHtml(html));
                textView.setClickable(false);
            }
        });
    }

    /**
     * Asks the server to send a login code to phone using the user_mobile and sms_type keys; the
     * request is subscribed on the io scheduler and nothing in the subscriber reaches the view.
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
     * Sends phone, the login sms_type and the entered code for checking; results arrive on the
     * main thread, so the subscriber can call into mView directly.
     */
    public void checkCode(String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("user_mobile", phone);
        map.put("sms_type", "login");
        map.put("sms_code", code);
        service.checkSms(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LoginCodeCheckResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Network failures are reported to the view as a message.
                    @Override
                    public void onError(Throwable e) {
                        mView.showMsg("网络异常，请重试");
                    }

                    @Override
                    public void onNext(LoginCodeCheckResponse loginCodeCheckResponse) {
                        // The reply code picks the path: 200 goes on to the user check, 800 to
                        // appeal, and any other code shows the server's message.
                        int code = loginCodeCheckResponse.getCode();
                        if (code == 200) {
                            UserModel oldUser = loginCodeCheckResponse.getData();
                            // Data on a 200 reply marks an existing account, which must also log
                            // in to the chat service through UserStorage before oldUser is called;
                            // no data means newUser.
                            if (oldUser != null) {
                                userStorage.login(oldUser, new RequestCallback() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        mView.oldUser();
                                    }

                                    @Override
                                    public void onFailed(int i) {
                                        // The cast requires the LoginCodeView implementation to be
                                        // a Context such as an Activity, otherwise
                                        // ClassCastException is thrown here; onException shows the
                                        // same toast.
                                        ToastUtils.showToast((Context) mView, "登录聊天服务器失败");
                                    }

                                    @Override
                                    public void onException(Throwable throwable) {
                                        ToastUtils.showToast((Context) mView, "登录聊天服务器失败");
                                    }
                                });
                            } else {
                                mView.newUser();
                            }
                        } else if (code == 800) {
                            mView.appeal();
                        } else {
                            mView.showMsg(loginCodeCheckResponse.getMessage());
                        }

                    }
                });
    }

    public static class RxCountDown {

        public static Observable<Integer> countdown(int time) {
            // A negative time is clamped to 0, so the stream then emits 0 once and completes, and
            // take always receives a count of at least 1.
            if (time < 0) time = 0;

            final int countTime = time;
            // interval emits 0 immediately and then counts up once a second; observeOn moves each
            // tick to the main thread so subscribers can update views.
            return Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<Long, Integer>() {
                        @Override
                        public Integer call(Long increaseTime) {
                            // Turns elapsed ticks into seconds left: with countTime 30, ticks 0,
                            // 1, ..., 30 become 30, 29, ..., 0, and take(time + 1) keeps exactly
                            // those 31 values so the stream ends on 0.
                            return countTime - increaseTime.intValue();

                        }
                    })
                    .take(time + 1);
        }
    }
}

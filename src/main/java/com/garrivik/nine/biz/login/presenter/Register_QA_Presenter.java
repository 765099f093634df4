/*
 * Submits the user's answer to the registration question and maps the service's response code to
 * one of three view outcomes. The request runs on the io scheduler and its result comes back on
 * the main thread. A loading indicator is shown before the call and dismissed on completion.
 */
package com.garrivik.nine.biz.login.presenter;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.login.view.Register_QA_View;
import com.garrivik.nine.data.net.service.LoginService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Register_QA_Presenter {
    @Inject
    LoginService service;
    @Inject
    UserStorage userStorage;

    Register_QA_View mView;

    @Inject
    public Register_QA_Presenter(Register_QA_View view) {
        mView = view;
    }

    public void submit(String answer) {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("question_answer", answer);
        service.check(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseBeanResponse>() {
                    @Override
                    public void onCompleted() {
                        mView.dimissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava onCompleted does not follow onError, so on a failed request
                        // this is the only callback the view gets.
                        mView.error(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBeanResponse response) {
                        if (response != null) {
                            // Code 200 means the answer was accepted and 305 maps to failed(). Any
                            // other code, such as 500, passes the server message to error(). A
                            // null response calls nothing.
                            if (response.getCode() == 200) {
                                mView.success();
                            } else if (response.getCode() == 305) {
                                mView.failed();
                            } else {
                                mView.error(response.getMessage());
                            }
                        }
                    }
                });
    }
}

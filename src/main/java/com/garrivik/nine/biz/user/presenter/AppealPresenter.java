/*
 * Sends a user's appeal text to the server through UserService and reports the outcome to an
 * AppealView. sendMsg first shows a loading indicator, then posts the content under the
 * appeal_content key and calls success or failed on the view.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.view.AppealView;
import com.garrivik.nine.data.net.service.UserService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AppealPresenter {
    @Inject
    UserStorage mUserStorage;
    @Inject
    UserService mUserService;

    private AppealView mView;

    @Inject
    public AppealPresenter(AppealView view) {
        this.mView = view;
    }


    public void sendMsg(String content){
        mView.showLoading();
        Map<String,String> params=new HashMap<>();
        params.put("appeal_content",content);
        BaseRequest.go(mUserService.appeal(params),new BaseNetListener<BaseBeanResponse>(){

            // The loading indicator is hidden only in this callback. onNext and onError do not
            // hide it themselves.
            @Override
            public void onCompleted() {
                mView.dimissLoading();
            }

            @Override
            public void onError(Throwable e) {
                mView.failed();
            }

            @Override
            public void onNext(BaseBeanResponse baseBeanResponse) {
                mView.success();
            }
        });
    }
}

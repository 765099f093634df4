/*
 * Changes the user's password by sending it under the user_password key through
 * UserService.updateUserInfo. On success, the EditPasswordView shows a confirmation toast and then
 * closes its activity. On failure, nothing is reported, and the screen stays open.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.user.bean.response.EditUserResponse;
import com.garrivik.nine.biz.user.view.EditPasswordView;
import com.garrivik.nine.data.net.service.UserService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditPasswordPresenter {
    @Inject
    UserService mUserService;

    private EditPasswordView mView;

    @Inject
    public EditPasswordPresenter(EditPasswordView view) {
        mView = view;
    }

    public void handleEditPassword(String userPassword){
        Map<String ,String > params = new HashMap<>();
        params.put("user_password", userPassword);
        BaseRequest.go(mUserService.updateUserInfo(params), new BaseNetListener<EditUserResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            // The toast is shown before finishActivity is called on the view.
            @Override
            public void onNext(EditUserResponse response) {
                mView.showToast("密码修改成功");
                mView.finishActivity();
            }
        });
    }
}

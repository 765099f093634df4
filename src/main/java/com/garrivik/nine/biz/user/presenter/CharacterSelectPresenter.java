/*
 * Fetches the list of user roles from the server and hands it to a CharacterSelectView. The
 * constructor takes no view, so setView must be called before a handleGetUserAvatar response
 * arrives, because onNext calls mView directly.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.user.bean.response.UserRoleResponse;
import com.garrivik.nine.biz.user.view.CharacterSelectView;
import com.garrivik.nine.data.net.service.UserService;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @description 选择角色啊
 */

public class CharacterSelectPresenter {
    @Inject
    UserService mUserService;

    private CharacterSelectView mView;

    @Inject
    public CharacterSelectPresenter() {}

    /**
     * The view is not part of injection and has to be attached here by the caller.
     */
    public void setView(CharacterSelectView view) {
        mView = view;
    }

    public void handleGetUserAvatar(){
        HashMap<String ,String > params = new HashMap<>();
        BaseRequest.go(mUserService.getUserAvatar(params), new BaseNetListener<UserRoleResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserRoleResponse response) {
                mView.setList(response.getData());
            }
        });
    }
}

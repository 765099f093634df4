/*
 * Loads the drink list for the current chat and hands it to the select-wine view.
 * handleGetUserWineList reads the chat object id from the stored user and sends it as user_id
 * through the user service. It then passes the response's data to setDrinkList.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.message.view.SelectWineView;
import com.garrivik.nine.biz.user.bean.response.UserDrinkListResponse;
import com.garrivik.nine.data.net.service.UserService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SelectWinePresenter {
    @Inject
    UserStorage mUserStorage;
    @Inject
    UserService mUserService;
    SelectWineView mView;

    @Inject
    public SelectWinePresenter(SelectWineView view) {
        this.mView = view;
    }

    public void handleGetUserWineList() {
        Map<String, String> params = new HashMap<>();
        // Needs mUserStorage to be injected and getUser to return a non-null user; otherwise this
        // line throws before any request starts.
        params.put("user_id", mUserStorage.getUser().getChatObjectId());
        BaseRequest.go(mUserService.getUserWineList(params), new BaseNetListener<UserDrinkListResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserDrinkListResponse userDrinkListResponse) {
                mView.setDrinkList(userDrinkListResponse.getData());
            }
        });
    }
}

/*
 * Fetches one user's drink list and passes it to the view. The request is a map with a single
 * user_id entry built from the numeric id, sent through BaseRequest.go using the injected
 * UserService. Errors and completion are ignored, so after a failure the view keeps whatever list
 * it had.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.user.bean.response.UserDrinkListResponse;
import com.garrivik.nine.biz.user.view.UserScanWineView;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserScanWinePresenter {
    @Inject
    UserRepository mUserRepository;
    @Inject
    UserService mUserService;
    private UserScanWineView mView;

    @Inject
    public UserScanWinePresenter(UserScanWineView view) {
        mView = view;
    }

    public void handleGetUserWineList(long userId) {
        Map<String, String> map = new HashMap<>();
        // The long id becomes its decimal string, so 42L is sent as "42".
        map.put("user_id", String.valueOf(userId));
        BaseRequest.go(mUserService.getUserWineList(map), new BaseNetListener<UserDrinkListResponse>() {
            @Override
            public void onNext(UserDrinkListResponse response) {
                // The view receives the response's data as is, with no filtering or sorting here.
                mView.setDrinkList(response.getData());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}

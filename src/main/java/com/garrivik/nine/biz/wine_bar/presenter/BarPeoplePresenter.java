/*
 * Loads the users tied to one bar through UserService and hands them to a BarPeopleView, showing
 * the view's progress indicator while the request runs. Dagger passes the view to the constructor
 * and sets mUserService afterwards, so getBarPeoples must not run before members injection.
 */
package com.garrivik.nine.biz.wine_bar.presenter;

import android.support.v4.util.ArrayMap;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.message.bean.response.GetUserListResponse;
import com.garrivik.nine.biz.wine_bar.view.BarPeopleView;
import com.garrivik.nine.data.net.service.UserService;

import java.util.Map;

import javax.inject.Inject;

public class BarPeoplePresenter {

    @Inject
    UserService mUserService;

    private BarPeopleView mView;

    @Inject
    public BarPeoplePresenter(BarPeopleView view) {
        mView = view;
    }


    /**
     * The barid is sent as the user_bar parameter. Progress is shown before the request and hidden
     * in onNext or in onError.
     */
    public void getBarPeoples(String barid) {
        mView.showProgress(true);
        Map<String, String> dataMap = new ArrayMap<>();
        dataMap.put("user_bar", barid);
        BaseRequest.go(mUserService.getUsers(dataMap), new BaseNetListener<GetUserListResponse>() {
            @Override
            public void onNext(GetUserListResponse getUserListResponse) {
                mView.showProgress(false);
                // A null response or null data still hides the progress but leaves the view's list
                // untouched.
                if (getUserListResponse != null) {
                    if (getUserListResponse.getData() != null) {
                        mView.showBarPeoples(getUserListResponse.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showProgress(false);
            }

            @Override
            public void onCompleted() {
            }
        });

    }
}

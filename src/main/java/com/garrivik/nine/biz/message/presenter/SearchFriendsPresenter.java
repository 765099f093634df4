/*
 * Presenter for the friend search screen: it shows a progress indicator on its view, starts a
 * lookup, and passes the result back to the view. searchUserByUid sends the typed text as the
 * search_content parameter through the user service and passes the response to showUser.
 * searchUserByName asks the user repository for the friend list and passes the whole list to
 * showUser2. The view comes in through the constructor and both data sources through field
 * injection, so injection must finish before either method is called.
 */
package com.garrivik.nine.biz.message.presenter;

import com.garrivik.nine.base.request.BaseNetListener;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.biz.message.bean.response.SearchUserResponse;
import com.garrivik.nine.biz.message.view.SearchFriendsView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchFriendsPresenter {
    private SearchFriendsView mView;
    @Inject
    UserService mUserService;
    @Inject
    UserRepository mUserRepository;

    @Inject
    public SearchFriendsPresenter(SearchFriendsView view) {
        this.mView = view;
    }

    public void searchUserByUid(String phoneOrName) {
        mView.showMyProgress();
        Map<String, String> params = new HashMap<>();
        params.put("search_content", phoneOrName);

        // Every callback hides the progress indicator, so it is cleared whether the request fails,
        // succeeds or completes; only onNext passes data to the view.
        BaseRequest.go(mUserService.searchUser(params), new BaseNetListener<SearchUserResponse>() {
            @Override
            public void onCompleted() {
                mView.dimisMyProgress();
            }

            @Override
            public void onError(Throwable e) {
                mView.dimisMyProgress();
            }

            @Override
            public void onNext(SearchUserResponse searchUserResponse) {
                mView.dimisMyProgress();
                mView.showUser(searchUserResponse);
            }
        });
    }

    public  void searchUserByName(){
        mView.showMyProgress();
        mUserRepository.getFriendList(new LangyaSubscriber<List<UserModel>>() {
            @Override
            public void onNext(List<UserModel> userModelList) {
                mView.dimisMyProgress();
                mView.showUser2(userModelList);
            }

            @Override
            public void onError(Throwable e) {
                mView.dimisMyProgress();
            }

            @Override
            public void onCompleted() {
                mView.dimisMyProgress();
            }
        });
    }
}

/*
 * Asks UserRepository for the friend list and passes each emitted list to the view's showList.
 * onError and onCompleted do nothing, so when the request fails the view receives no call.
 */
package com.garrivik.nine.biz.friend.presenter;

import com.garrivik.nine.biz.friend.view.FriendView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class FriendPresenter {

    @Inject
    UserRepository mUserRepository;

    /**
     * Package-private and set only by the constructor.
     */
    FriendView mView;

    @Inject
    public FriendPresenter(FriendView view) {
        mView = view;
    }

    public void getFriendList() {
        mUserRepository.getFriendList(new LangyaSubscriber<List<UserModel>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable paramThrowable) {
            }

            @Override
            public void onNext(List<UserModel> userList) {
                // Called for each list the repository emits; the list goes to the view unchanged.
                mView.showList(userList);
            }

        });
    }
}

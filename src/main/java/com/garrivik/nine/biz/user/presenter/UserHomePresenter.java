/*
 * Asks the repository whether the given user is a friend and passes the answer to the view so it
 * can show the matching state. Errors and completion are ignored, so the view changes only when a
 * result arrives.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.UserHomeView;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;

import javax.inject.Inject;

public class UserHomePresenter {
    @Inject
    UserRepository mUserRepository;
    private UserHomeView mView;

    @Inject
    public UserHomePresenter(UserHomeView view) {
        mView = view;
    }

    public void isFriend(String userId) {
        mUserRepository.isFriend(userId, new LangyaSubscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean result) {
                mView.showFriendView(result);
            }
        });
    }
}

/*
 * Sends a friend request with a remark through UserRepository and reports the result on the view.
 * Progress is shown while the request runs. Failure shows an error toast. Success shows a toast
 * saying the request was sent and waits for the other user's verification, then closes the view.
 */
package com.garrivik.nine.biz.friend.presenter;

import android.content.Context;

import com.garrivik.nine.biz.friend.view.AddFriendView;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

public class AddFriendPresenter {

    @Inject
    UserRepository mUserRepository;

    private AddFriendView mView;

    @Inject
    public AddFriendPresenter(AddFriendView view) {
        mView = view;
    }

    public void handleAddFriend(String userId, String remark) {

        // Shown before the call; both onError and onNext hide it again.
        mView.showProgress(true);

        mUserRepository.sendAddFriendRequest(userId, remark, new LangyaSubscriber<Object>() {

            @Override
            public void onError(Throwable paramThrowable) {
                mView.showProgress(false);
                // The view must also be a Context, because it is cast to one to show the toast.
                ToastUtils.showToast((Context) mView, "请求添加好友失败");
            }

            @Override
            public void onNext(Object o) {
                mView.showProgress(false);
                ToastUtils.showToast((Context) mView, "发送请求成功,等待对方验证");
                // The view is closed only on the success path; after a failure it stays open.
                mView.finish();
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}

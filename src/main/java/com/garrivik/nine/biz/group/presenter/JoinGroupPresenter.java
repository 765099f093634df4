/*
 * Sends a request to join a group, with a verification message, and reports the outcome to the
 * view. Progress shows for the length of the request, a toast gives the result, and on success the
 * screen is finished. The view is cast to Context for the repository call, so it must be one.
 */
package com.garrivik.nine.biz.group.presenter;

import android.content.Context;

import com.garrivik.nine.biz.group.view.JoinGroupView;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

public class JoinGroupPresenter {

    private JoinGroupView mView;

    @Inject
    GroupRepository mGroupRepository;

    @Inject
    public JoinGroupPresenter(JoinGroupView view) {
        mView = view;
    }

    public void handleJoinGroup(String groupId, String verifyMessage) {
        mView.showProgress(true);
        mGroupRepository.sendJoinGroupRequest((Context) mView, groupId, verifyMessage, new LangyaSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showProgress(false);
                // On failure the screen stays open so the request can be sent again; only success
                // closes it.
                ToastUtils.showToast(mView.getContext(), "请求发送失败");
            }

            @Override
            public void onNext(Object o) {
                mView.showProgress(false);
                ToastUtils.showToast(mView.getContext(), "请求发送成功，等待管理员审核");
                mView.finishActivity();
            }
        });
    }
}

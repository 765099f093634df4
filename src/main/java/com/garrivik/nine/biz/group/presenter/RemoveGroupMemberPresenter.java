/*
 * Removes a set of members from a group through the group repository and shows the result in the
 * view. Progress is shown before the request and hidden on both error and success. A failure also
 * shows a toast, and success calls the view's setResult. The view is cast to Context, so it must
 * be one.
 */
package com.garrivik.nine.biz.group.presenter;

import android.content.Context;

import com.garrivik.nine.biz.group.view.GroupMemberView;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class RemoveGroupMemberPresenter {
    @Inject
    GroupRepository mGroupRepository;

    /**
     * Held from construction; the callbacks below use it after the request has returned.
     */
    GroupMemberView mView;

    @Inject
    public RemoveGroupMemberPresenter(GroupMemberView view) {
        this.mView = view;
    }

    /**
     * userIds goes to the repository as given; this method neither checks it for emptiness nor
     * removes duplicates.
     */
    public void removeGroupMember(String groupId, List<String> userIds) {
        mView.showProgress(true);
        mGroupRepository.removeGroupMember((Context) mView, groupId, userIds,
                                           new LangyaSubscriber() {
                                               @Override
                                               public void onCompleted() {

                                               }

                                               @Override
                                               public void onError(Throwable e) {
                                                    mView.showProgress(false);
                                                   ToastUtils.showToast((Context) mView,
                                                                        "删除失败");
                                               }

                                               @Override
                                               public void onNext(Object o) {
                                                   mView.showProgress(false);
                                                   mView.setResult();
                                               }
                                           });
    }
}

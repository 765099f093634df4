/*
 * Reloads the signed-in user's profile for the task screen and passes it to the view. Member
 * injection fills the repository and storage fields after construction, so
 * handleRefreshUserInformation cannot run before that. The user id read from UserStorage is sent
 * as a string. Both success and failure end the refresh animation.
 */
package com.garrivik.nine.biz.user.presenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.biz.user.view.TaskView;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;

import javax.inject.Inject;

public class TaskPresenter {
    @Inject
    UserRepository mUserRepository;
    @Inject
    UserStorage mUserStorage;
    private TaskView mView;

    @Inject
    public TaskPresenter(TaskView view) {
        mView = view;
    }

    public void handleRefreshUserInformation(RefreshLayout refreshLayout) {
        // The id is read from the stored user, so getUser() must return a user at this point.
        mUserRepository.getUser(String.valueOf(mUserStorage.getUser().getUser_id()), new LangyaSubscriber<UserModel>() {
            @Override
            public void onNext(UserModel model) {
                mView.setUser(model);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}

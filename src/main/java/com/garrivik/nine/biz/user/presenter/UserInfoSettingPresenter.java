/*
 * Backs a settings screen for one user. It loads whether that user is blacklisted or a friend, and
 * runs the add-to-blacklist, remove-from-blacklist and remove-friend actions through the
 * repository. The injected fields are set by member injection after construction. The lookups
 * update the view only when a result arrives and ignore errors. Each action shows progress first
 * and hides it on the first result or on error. When a blacklist action fails, the toggle is set
 * back to its previous state and a failure toast is shown.
 */
package com.garrivik.nine.biz.user.presenter;

import com.garrivik.nine.biz.user.view.UserInfoSettingView;
import com.garrivik.nine.data.local.dao.UserListDao;
import com.garrivik.nine.data.net.service.UserService;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

public class UserInfoSettingPresenter {
    @Inject
    UserRepository mUserRepository;
    @Inject
    UserListDao userListDao;
    @Inject
    UserService mUserService;
    private UserInfoSettingView mView;

    @Inject
    public UserInfoSettingPresenter(UserInfoSettingView view) {
        mView = view;
    }

    public void isInBlackList(String userId) {
        mUserRepository.isInBlackList(userId, new LangyaSubscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean isInBlackList) {
                // The second argument is false for this lookup and true when a failed change is
                // rolled back.
                mView.setBlackListToggle(isInBlackList, false);
            }
        });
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
            public void onNext(Boolean isFriend) {
                mView.showFriendView(isFriend);
            }
        });
    }

    public void addToBlackList(String userId) {
        mView.showProgress(true);
        // A raw LangyaSubscriber is used; the emitted value is ignored and only its arrival
        // matters.
        mUserRepository.addToBlackList(userId, new LangyaSubscriber() {

            @Override
            public void onError(Throwable e) {
                mView.showProgress(false);
                // A failed add leaves the user off the blacklist, so the toggle is set back to
                // off.
                mView.setBlackListToggle(false, true);
                ToastUtils.showToast(mView.getContext(), "添加失败");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                // Progress is hidden only here and in onError; onCompleted leaves it as it is.
                mView.showProgress(false);
            }
        });
    }

    public void removeFromBlackList(String userId) {
        mView.showProgress(true);
        mUserRepository.removeFromBlackList(userId, new LangyaSubscriber() {

            @Override
            public void onError(Throwable e) {
                mView.showProgress(false);
                // A failed removal keeps the user on the blacklist, so the toggle returns to on.
                mView.setBlackListToggle(true, true);

                ToastUtils.showToast(mView.getContext(), "移除失败");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                mView.showProgress(false);
            }
        });
    }

    public void removeFriend(String userId) {
        mView.showProgress(true);
        mUserRepository.removeFriend(userId, new LangyaSubscriber() {


            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the blacklist actions, a failure here changes no toggle; only the
                // progress and the toast are handled.
                mView.showProgress(false);
                ToastUtils.showToast(mView.getContext(), "删除失败");
            }

            @Override
            public void onNext(Object o) {
                mView.showProgress(false);
            }
        });
    }
}

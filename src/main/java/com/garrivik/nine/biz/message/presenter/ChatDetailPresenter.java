/*
 * Drives a chat-detail screen: each method starts an asynchronous call on UserRepository or
 * GroupRepository with a LangyaSubscriber, and the callbacks push results back into the
 * ChatDetailView. Lookups only forward data, while quitting or deleting a group also shows a
 * progress state, posts events on the default EventBus and then calls setResult on the view. The
 * view is also cast to Context for repository calls and toasts, so it must be an Android Context
 * such as an Activity. The repository fields are filled in after the constructor runs, so they are
 * usable only once injection has finished.
 */
package com.garrivik.nine.biz.message.presenter;

import android.content.Context;

import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.event.ConversationsChangedEvent;
import com.garrivik.nine.biz.message.event.QuitedGroupEvent;
import com.garrivik.nine.biz.message.view.ChatDetailView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.service.GroupService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class ChatDetailPresenter {
    @Inject
    UserRepository mUserRepository;
    @Inject
    GroupRepository mGroupRepository;
    @Inject
    GroupService mGroupService;
    /**
     * Set once by the constructor; every callback below reads it, so it must stay valid until the
     * asynchronous calls finish.
     */
    ChatDetailView mView;

    @Inject
    public ChatDetailPresenter(ChatDetailView view) {
        mView = view;
    }

    /**
     * Looks up a user by id and hands it to showChatObject; completion and errors are ignored, so
     * on failure the view keeps what it already showed.
     */
    public void getUser(String userId) {
        mUserRepository.getUser(userId, new LangyaSubscriber<UserModel>() {
            @Override
            public void onNext(UserModel userModel) {
                mView.showChatObject(userModel);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void getGroup(String groupId) {
        mGroupRepository.getGroup(groupId, new LangyaSubscriber<GroupIntroModel>() {
            @Override
            public void onNext(GroupIntroModel group) {
                // The group is shown first and changeGroup is called after it; getGroupMembers
                // makes the same second call once the members arrive.
                mView.showChatObject(group);
                mView.changeGroup();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void getGroupMembers(String groupId) {
        mGroupRepository.getGroupMembers(groupId, new LangyaSubscriber<List<UserModel>>() {
            @Override
            public void onNext(List<UserModel> userModels) {
                mView.showGroupMembers(userModels);
                mView.changeGroup();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    public void quitGroup(String groupId) {
        // Progress is turned on here and turned off again in both onNext and onError, so either
        // outcome clears it.
        mView.showProgress(true);
        mGroupRepository.quitGroup((Context) mView, groupId, new LangyaSubscriber() {
            @Override
            public void onNext(Object o) {
                mView.showProgress(false);
                // Other subscribers learn of the quit through QuitedGroupEvent before setResult is
                // called on the view.
                EventBus.getDefault().post(new QuitedGroupEvent(groupId));
                mView.setResult();
            }

            @Override
            public void onError(Throwable e) {
                mView.showProgress(false);
                ToastUtils.showToast((Context) mView, "退出失败");
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void deleteGroup(String groupId) {
        mView.showProgress(true);
        mGroupRepository.deleteGroup(groupId, new LangyaSubscriber() {
            @Override
            public void onNext(Object o) {
                mView.showProgress(false);
                EventBus.getDefault().post(new QuitedGroupEvent(groupId));
                // Unlike a quit, a deletion also posts ConversationsChangedEvent, so listeners for
                // conversation list changes are notified too.
                EventBus.getDefault().post(new ConversationsChangedEvent());
                mView.setResult();
            }

            @Override
            public void onError(Throwable e) {
                mView.showProgress(false);
                ToastUtils.showToast((Context) mView, "删除失败");
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Same flow as quitGroup, but the isApplyQuit flag is passed unchanged to quitBarGroup on the
     * repository.
     */
    public void quitBarGroup(boolean isApplyQuit, String groupId) {
        mView.showProgress(true);
        mGroupRepository.quitBarGroup((Context) mView, isApplyQuit, groupId, new LangyaSubscriber() {
            @Override
            public void onNext(Object o) {
                mView.showProgress(false);
                EventBus.getDefault().post(new QuitedGroupEvent(groupId));
                mView.setResult();
            }

            @Override
            public void onError(Throwable e) {
                mView.showProgress(false);
                ToastUtils.showToast((Context) mView, "退出失败");
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}

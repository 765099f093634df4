/*
 * Presenter for the screen that shows a single friend or group-join request. It reads the user or
 * group from local storage and sends accept or ignore calls to the repositories. On success it
 * hands the result back to the view. Each action shows progress first, then hides it in onError or
 * onNext. Failures show a toast.
 */
package com.garrivik.nine.biz.address_book.presenter;

import com.garrivik.nine.biz.address_book.view.ApplicationUserHomeView;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.NewFriendModel;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.ToastUtils;

import javax.inject.Inject;

public class ApplicationUserHomePresenter {

	/**
	 * Set in the constructor. The two repositories below are injected after construction, so the
	 * constructor must not use them.
	 */
	ApplicationUserHomeView mView;

	@Inject
	UserRepository mUserRepository;

	@Inject
	GroupRepository mGroupRepository;

	@Inject
	public ApplicationUserHomePresenter(ApplicationUserHomeView view) {
		mView = view;
	}

	/**
	 * Reads local storage only, with no network call. The caller's subscriber receives the user.
	 */
	public void getUser(String userId, LangyaSubscriber<UserModel> subscriber) {
		mUserRepository.getUserOnlyLocal(userId, subscriber);
	}

	public void getGroup(String groupId, LangyaSubscriber<GroupIntroModel> subscriber) {
		mGroupRepository.getGroupOnlyLocal(groupId, subscriber);
	}

	/**
	 * On success, progress is hidden, a fixed text message is sent to the accepted user to open
	 * the chat, and then the view is told to set its result. On failure the view stays open and a
	 * toast appears.
	 */
	public void handleAcceptAddFriend(String userId) {
		mView.showProgress(true);
		mUserRepository.acceptAddFriendRequest(userId, new LangyaSubscriber() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				mView.showProgress(false);
				ToastUtils.showToast(mView.getContext(), "添加失败");
			}

			@Override
			public void onNext(Object o) {
				mView.showProgress(false);
				// Builds the message from a UserModel that holds only the id, so the message needs
				// nothing beyond the target's id.
				ChatUtils.sendMessage(ChatUtils.buildTextMessage(new UserModel(userId), "我通过了你的朋友验证请求，现在我们可以开始聊天了"));
				mView.setResult();
			}
		});
	}

	/**
	 * Same flow as accepting, but no chat message is sent on success.
	 */
	public void handleRefuseFriendInvatation(String userId) {
		mView.showProgress(true);
		mUserRepository.ignoreAddFriendRequest(userId, new LangyaSubscriber() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				mView.showProgress(false);
				ToastUtils.showToast(mView.getContext(), "忽略失败");
			}

			@Override
			public void onNext(Object o) {
				mView.showProgress(false);
				mView.setResult();
			}
		});
	}

	/**
	 * The request is identified by the group id plus the applicant taken from the item. Both are
	 * passed to the repository.
	 */
	public void handleIgnoreJoinGroup(NewFriendModel item) {
		mView.showProgress(true);
		mGroupRepository.ignoreJoinGroupRequest(item.getGroupId(), item.getApplyer(), new LangyaSubscriber() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				mView.showProgress(false);
				ToastUtils.showToast(mView.getContext(), "忽略失败");
			}

			@Override
			public void onNext(Object o) {
				mView.showProgress(false);
				mView.setResult();
			}
		});
	}

	/**
	 * Success only hides progress and sets the result. Unlike accepting a friend, no message is
	 * sent to the new member.
	 */
	public void handleAcceptJoinGroup(NewFriendModel item) {
		mView.showProgress(true);
		mGroupRepository.acceptJoinGroupRequest(item.getGroupId(), item.getApplyer(), new LangyaSubscriber() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				mView.showProgress(false);
				ToastUtils.showToast(mView.getContext(), "添加失败");
			}

			@Override
			public void onNext(Object o) {
				mView.showProgress(false);
				mView.setResult();
			}
		});
	}

}

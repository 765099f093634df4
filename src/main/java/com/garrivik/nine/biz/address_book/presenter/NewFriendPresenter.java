/*
 * Presenter for the new-friends list. It loads pending friend and group-join requests, handles
 * accept or ignore for a given row, and saves the edited list. Each action shows progress, calls a
 * repository, and on success removes the row at the given position. On failure it shows a toast.
 * Loading the list also clears a stored new-friend flag and posts an event.
 */
package com.garrivik.nine.biz.address_book.presenter;

import com.garrivik.nine.biz.address_book.view.NewFriendView;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.NewFriendModel;
import com.garrivik.nine.biz.message.event.ViewNewFriendEvent;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.LangyaSubscriberImp;
import com.garrivik.nine.data.repository.NewFriendRepository;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class NewFriendPresenter {

	/**
	 * Given through the constructor. The three repositories are injected as fields afterwards, so
	 * the constructor must not touch them.
	 */
	NewFriendView mView;

	@Inject
	UserRepository mUserRepository;

	@Inject
	GroupRepository mGroupRepository;

	@Inject
	NewFriendRepository mNewFriendRepository;

	@Inject
	public NewFriendPresenter(NewFriendView view) {
		mView = view;
	}

	/**
	 * Local lookups only. The caller's subscriber gets the model, which may be used to fill in
	 * each row.
	 */
	public void getUser(String userId, LangyaSubscriber<UserModel> subscriber) {
		mUserRepository.getUserOnlyLocal(userId, subscriber);
	}

	public void getGroup(String groupId, LangyaSubscriber<GroupIntroModel> subscriber) {
		mGroupRepository.getGroupOnlyLocal(groupId, subscriber);
	}

	/**
	 * The position is the adapter index captured at call time. It is passed unchanged to
	 * setRemoveItem on success, so it must still point to the same row when the reply arrives.
	 */
	public void handleAcceptJoinGroup(NewFriendModel groupNewFriend, int position) {
		mView.showProgress(true);
		mGroupRepository.acceptJoinGroupRequest(
				groupNewFriend.getGroupId(), groupNewFriend.getApplyer(),
				new LangyaSubscriber() {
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
						mView.setRemoveItem(position);
					}
				});
	}

	/**
	 * On success the row is removed before a fixed text message is sent to the accepted user. The
	 * message is built from a UserModel that holds only the id.
	 */
	public void handleAcceptAddFriend(String userId, int position) {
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
				mView.setRemoveItem(position);
				ChatUtils.sendMessage(ChatUtils.buildTextMessage(new UserModel(userId), "我通过了你的朋友验证请求，现在我们可以开始聊天了"));
			}
		});
	}

	/**
	 * The group id and applicant from the row identify the request. Success only removes the row.
	 */
	public void handleIgnoreJoinGroup(NewFriendModel groupNewFriend, int position) {
		mView.showProgress(true);
		mGroupRepository.ignoreJoinGroupRequest(groupNewFriend.getGroupId(), groupNewFriend.getApplyer(), new LangyaSubscriber() {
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
				mView.setRemoveItem(position);
			}
		});
	}

	/**
	 * Ignores a friend request from userId. Unlike accepting, no message is sent.
	 */
	public void handleIgnoreInvitation(String userId, int position) {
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
				mView.setRemoveItem(position);
			}
		});
	}

	/**
	 * Errors are ignored without a message, so a failed load leaves the list as it was.
	 */
	public void handleGetNewFriendList() {
		mNewFriendRepository.getNewFriendList(new LangyaSubscriber<List<NewFriendModel>>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onNext(List<NewFriendModel> newFriendModels) {
				// Clears the stored flag and posts ViewNewFriendEvent as soon as any result
				// arrives, even an empty list.
				SPUtils.put("have_new_friend", false);
				EventBus.getDefault().post(new ViewNewFriendEvent());
				// A null result skips the adapter update, while an empty list is passed on as is.
				if (newFriendModels != null) mView.setAdapterData(newFriendModels);
			}
		});
	}

	/**
	 * Result and errors are handled by the default subscriber. Nothing is sent back to the view.
	 */
	public void handleUpdateNewFriendList(List<NewFriendModel> list) {
		mNewFriendRepository.updateNewFriendList(list, new LangyaSubscriberImp<>());
	}

}

/*
 * Drives the conversation list. onCreate subscribes to NIM recent-contact and message-status
 * changes and loads the list, and onDestroy unsubscribes. A status change reloads the list
 * directly, while a recent-contact change only posts unread-count and conversations-changed events
 * on the default EventBus. getConversations queries NIM's recent contacts, keeps one-to-one and
 * team sessions, sorts them with ChatUtils.sortByTop and hands them to the view. getUser and
 * getGroup pass the callers' subscribers to local-only repository lookups.
 */
package com.garrivik.nine.biz.message.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.event.ConversationsChangedEvent;
import com.garrivik.nine.biz.message.event.MessageUnreadNumChangedEvent;
import com.garrivik.nine.biz.message.view.MessageView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.AdRepository;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.util.ChatUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class MessagePresenter {
    @Inject
    GroupRepository mGroupRepository;
    @Inject
    UserRepository mUserRepository;
    @Inject
    AdRepository mAdRepository;

    MessageView mView;
    /**
     * Set after the first non-empty query and never reset, so from then on reloads skip the
     * progress indicator.
     */
    private boolean mShownMessage;

    @Inject
    public MessagePresenter(MessageView view) {
        mView = view;
    }

    public void onCreate() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentContactObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mMsgStatusObserver, true);
        getConversations();
    }

    public void onResume() {
        // While the list is visible, this passes the literal all as the chatting account, and
        // onPause replaces it with MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
    }

    public void onPause() {
        NIMClient.getService(MsgService.class).setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE,
            SessionTypeEnum.None);
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentContactObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mMsgStatusObserver, false);
    }

    /**
     * The list is not reloaded here. The contact list passed in is unused, and listeners of the
     * two events decide what to refresh.
     */
    private Observer<List<RecentContact>> mRecentContactObserver = recentContacts -> {
        EventBus.getDefault().post(new MessageUnreadNumChangedEvent());
        EventBus.getDefault().post(new ConversationsChangedEvent());
    };

    /**
     * Each message status change triggers a full recent-contacts query.
     */
    private Observer<IMMessage> mMsgStatusObserver = imMessage -> getConversations();

    public void getConversations() {
        if (!mShownMessage) {
            mView.showProgress(true);
        }
        NIMClient.getService(MsgService.class).queryRecentContacts()
            .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                @Override
                public void onResult(int code, List<RecentContact> recentContacts, Throwable exception) {
                    // Progress is hidden whatever the result code, and a failed query or a null or
                    // empty result still ends with an empty list shown.
                    mView.showProgress(false);
                    List<ConversationModle> conversations = new ArrayList<>();
                    if (recentContacts != null && recentContacts.size() > 0) {
                        mShownMessage = true;
                        for (RecentContact item : recentContacts) {
                            // Other session types are dropped, so the view can get fewer items
                            // than NIM returned.
                            if (item.getSessionType() == SessionTypeEnum.P2P || item.getSessionType() == SessionTypeEnum.Team) {
                                conversations.add(new ConversationModle(item));
                            }
                        }
                        ChatUtils.sortByTop(conversations);
                    }
                    mView.showList(conversations);
                }
            });
    }

    public void getUser(String userId, LangyaSubscriber<UserModel> subscriber) {
        mUserRepository.getUserOnlyLocal(userId, subscriber);
    }

    /**
     * Results, errors and completion go straight to the caller's subscriber.
     */
    public void getGroup(String groupId, LangyaSubscriber<GroupIntroModel> subscriber) {
        mGroupRepository.getGroupOnlyLocal(groupId, subscriber);
    }
}

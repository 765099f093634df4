/*
 * Drives one chat screen. setData loads the current user locally and the chat partner, a group for
 * team sessions and a user otherwise, and whichever callback lands second calls getMessages to
 * fill the view. onCreate registers NIM observers and onDestroy drops them, while onResume and
 * onPause point NIM's chatting account at this conversation and away again. Typing state travels
 * as custom notifications: sendInputMessage emits them, the notification observer parses them, and
 * mInputHandler runs one-second tick chains that clear the single-chat indicator or expire group
 * typers kept in mInputUsers. setData must run before onResume or sendInputMessage, because both
 * read mConversation.
 */
package com.garrivik.nine.biz.message.presenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.message.view.ChatView;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.util.ChatUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChatPresenter {

    @Inject
    UserStorage mUserStorage;
    @Inject
    UserRepository mUserRepository;
    @Inject
    GroupRepository mGroupRepository;

    ChatView mView;
    /**
     * The chat partner, a UserModel for one-to-one sessions or a GroupIntroModel for team
     * sessions. It stays null until getUser or getGroup delivers it.
     */
    private ChatObjectModle mChatObject;
    private ConversationModle mConversation;
    private UserModel mCurrentUser;
    /**
     * Group typing state: the key comes from the second part of a group notice, and the value is
     * the System.currentTimeMillis() time it was last seen. showGroupChatInput prunes entries
     * older than 3100 ms.
     */
    private ArrayMap<String, Long> mInputUsers;

    @Inject
    public ChatPresenter(ChatView view) {
        mView = view;
        mInputUsers = new ArrayMap<>();
    }

    /**
     * conversationModle must be non-null, because it is dereferenced at once. The two lookups
     * start together and may finish in either order, and the null checks in both callbacks make
     * the message load run as soon as both values exist.
     */
    public void setData(String chatObjectId, ConversationModle conversationModle) {
        mConversation = conversationModle;
        mConversation.setAtMe(false);
        getCurrentUser();
        if (mConversation.getSessionType() == SessionTypeEnum.Team) {
            getGroup(chatObjectId);
        } else {
            getUser(chatObjectId);
        }
    }

    /**
     * Each true flag subscribes an observer, and onDestroy passes false with the same fields to
     * unsubscribe, so the two calls must be paired.
     */
    public void onCreate() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mReceiveMessageObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mMessageStatusObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(mCustomNotificationObserve, true);
    }

    public void onResume() {
        NIMClient.getService(MsgService.class).setChattingAccount(mConversation.getId(), mConversation.getSessionType());
    }

    /**
     * Besides releasing the chatting account, this sends the stop-typing notice so the partner's
     * indicator clears when this screen leaves the foreground.
     */
    public void onPause() {
        NIMClient.getService(MsgService.class).setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE,
            SessionTypeEnum.None);
        sendInputMessage(false);
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mReceiveMessageObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mMessageStatusObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(mCustomNotificationObserve, false);
    }

    public void getSender(String userId, LangyaSubscriber<UserModel> subscriber) {
        mUserRepository.getUserOnlyLocal(userId, subscriber);
    }

    /**
     * A null user, an error or completion are all ignored, so if the user is not stored locally
     * mCurrentUser stays null and messages do not load.
     */
    private void getCurrentUser() {
        mUserRepository.getUserOnlyLocal(mUserStorage.getUser().getChatObjectId(), new LangyaSubscriber<UserModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserModel userModel) {
                if (userModel != null) {
                    mCurrentUser = userModel;
                    mView.setCurrentUser(mCurrentUser);
                    if (mChatObject != null) {
                        getMessages();
                    }
                }
            }
        });
    }

    public void getUser(String userId) {
        mUserRepository.getUser(userId, new LangyaSubscriber<UserModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserModel userModel) {
                mChatObject = userModel;
                mView.setChatObject(mChatObject);
                if (mCurrentUser != null) {
                    getMessages();
                }
            }
        });
    }

    public void getGroup(String meetingId) {
        mGroupRepository.getGroup(meetingId, new LangyaSubscriber<GroupIntroModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GroupIntroModel meetingModel) {
                mChatObject = meetingModel;
                mView.setChatObject(mChatObject);
                if (mCurrentUser != null) {
                    getMessages();
                }
            }
        });
    }

    /**
     * mChatObject must already hold a GroupIntroModel from getGroup, or the cast fails. The
     * fetched list replaces the group's members and its size becomes the member count, so 5
     * members give a count of 5.
     */
    public void getGroupMembers(String groupId) {
        mGroupRepository.getGroupMembers(groupId, new LangyaSubscriber<List<UserModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<UserModel> userModels) {
                ((GroupIntroModel) mChatObject).setUser(userModels);
                ((GroupIntroModel) mChatObject).setUser_num(userModels.size());
                mView.setGroupMembers(mChatObject);
            }
        });
    }

    public void getMessages() {
        if (mCurrentUser == null || mChatObject == null) {
            return;
        }
        mConversation.getMessages(mCurrentUser, mChatObject, list -> mView.showList(list));
    }

    /**
     * For a team conversation with id g7, true gives groupinput_g7 and false gives empty_g7, and
     * other sessions send plain input or empty. These are the strings the notification observer
     * parses. The command is built for mChatObject, so the partner must be loaded first.
     */
    public void sendInputMessage(boolean input) {
        String content;
        if (input) {
            if (mConversation.getSessionType() == SessionTypeEnum.Team) {
                content = "groupinput_" + mConversation.getId();
            } else {
                content = "input";
            }
        } else {
            if (mConversation.getSessionType() == SessionTypeEnum.Team) {
                content = "empty_" + mConversation.getId();
            } else {
                content = "empty";
            }
        }
        ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(mChatObject, content));
    }

    private void setSingleChatInput(String content, String sessionId) {
        if (mConversation.getId().equals(sessionId)) {
            if (content.equals("input")) {
                // Starts a one-second tick chain (what 0, arg1 0) while the indicator shows;
                // "empty" clears it at once.
                Message message = mInputHandler.obtainMessage(0);
                message.arg1 = 0;
                mInputHandler.sendMessageDelayed(message, 1000);
                mView.showSingleChatInput();
            } else if (content.equals("empty")) {
                mView.clearInputState();
            }
        }
    }

    private void setGroupChatInput(String content, String sessionId) {
        if (mConversation.getId().equals(sessionId)) {
            // Only a split into exactly two parts passes, so groupinput_u1 gives key u1, while an
            // id that itself contains an underscore is dropped.
            String[] split = content.split("_");
            if (split.length == 2) {
                String userId = split[1];
                if (content.startsWith("groupinput_")) {
                    mInputUsers.put(userId, System.currentTimeMillis());
                    // The message code is the map size after the put, which is at least 1, so
                    // group ticks stay apart from the single-chat code 0 in mInputHandler.
                    Message message = mInputHandler.obtainMessage(mInputUsers.size());
                    message.arg1 = 0;
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", userId);
                    message.setData(bundle);
                    mInputHandler.sendMessageDelayed(message, 1000);
                    showGroupChatInput();
                } else if (content.startsWith("empty_")) {
                    if (mInputUsers.containsKey(userId)) {
                        mInputUsers.remove(userId);
                    }
                    showGroupChatInput();
                }
            }
        }
    }

    /**
     * Prunes stale typers first, then shows the remaining count, or clears the indicator when none
     * are left.
     */
    private void showGroupChatInput() {
        Iterator iterator = mInputUsers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Long> next = (Map.Entry<String, Long>) iterator.next();
            // Example: an entry stamped at 10000 ms survives a check at 13050 ms, when it is 3050
            // ms old, and is removed at 14000 ms, when it is 4000 ms old.
            if (System.currentTimeMillis() - next.getValue() > 3100) {
                iterator.remove();
            }
        }
        if (mInputUsers.size() > 0) {
            mView.showGroupChatInput(mInputUsers.size());
        } else {
            mView.clearInputState();
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that creates the presenter, so all
     * ticks run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mInputHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // In the single-chat chain arg1 counts from 0 to 3, one second apart. Ticks 0, 1 and 2
            // post the next one, and tick 3 clears the indicator, about four seconds after the
            // input notice.
            if (msg.what == 0) {
                if (msg.arg1 < 3) {
                    Message message = mInputHandler.obtainMessage(0);
                    message.arg1 = msg.arg1 + 1;
                    mInputHandler.sendMessageDelayed(message, 1000);
                } else {
                    mView.clearInputState();
                }
            } else {
                // In the group chain ticks fire 1, 2, 3 and 4 seconds after a notice, and each
                // ends in showGroupChatInput. An entry not refreshed in that time therefore fails
                // the 3100 ms age check by the 4-second tick.
                if (msg.arg1 < 3) {
                    Message message = mInputHandler.obtainMessage(msg.what);
                    message.arg1 = msg.arg1 + 1;
                    mInputHandler.sendMessageDelayed(message, 1000);
                    showGroupChatInput();
                } else {
                    mInputUsers.remove(msg.getData().getString("user_id"));
                    showGroupChatInput();
                }
                super.handleMessage(msg);
            }
        }
    };

    private Observer<List<IMMessage>> mReceiveMessageObserver = messages -> {
        if (mConversation == null) {
            return;
        }
        // The whole batch is accepted or skipped on the session id of its first message.
        if (TextUtils.equals(messages.get(0).getSessionId(), mConversation.getId())) {
            for (IMMessage message : messages) {
                MessageModle messageModle = new MessageModle(message);
                // Messages of transmission type -3 are deleted instead of shown. The rest of the
                // batch is still handled.
                if (messageModle.getTransmissionType() == -3) {
                    messageModle.deleteMessage();
                    continue;
                }
                mConversation.setMessageSender(mCurrentUser, mChatObject, messageModle);
                mConversation.handleAudioAndImageMessage(messageModle, false);
                mView.addMessage(messageModle);
            }
        }
    };

    /**
     * Matching relies on MessageModle equality, because contains and indexOf use equals. The
     * stored model takes the new IMMessage and that index is passed to notifyItemChanged. Status
     * changes for messages not in the list are ignored.
     */
    private Observer<IMMessage> mMessageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage imMessage) {
            MessageModle modle = new MessageModle(imMessage);
            if (mConversation != null && mConversation.getMessages().contains(modle)) {
                int index = mConversation.getMessages().indexOf(modle);
                mConversation.getMessages().get(index).setIMMessage(imMessage);
                mView.notifyItemChanged(index);
            }
        }
    };

    /**
     * Exact input or empty means one-to-one, and the groupinput_ or empty_ prefixes mean a group.
     * Null or empty content, and anything else, is ignored.
     */
    private Observer<CustomNotification> mCustomNotificationObserve = customNotification -> {
        String content = customNotification.getContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (content.equals("input") || content.equals("empty")) {
            setSingleChatInput(content, customNotification.getSessionId());
        } else if (content.startsWith("groupinput_") || content.startsWith("empty_")) {
            setGroupChatInput(content, customNotification.getSessionId());
        }
    };
}

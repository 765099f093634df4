package com.garrivik.nine.biz.main.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.garrivik.nine.base.request.BaseBeanResponse;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.friend.event.AcceptFriendEvent;
import com.garrivik.nine.biz.friend.event.RemovedFriendEvent;
import com.garrivik.nine.biz.group.bean.model.GroupIntroModel;
import com.garrivik.nine.biz.login.bean.QuestionResponse;
import com.garrivik.nine.biz.main.view.MainView;
import com.garrivik.nine.biz.message.bean.model.AddFriendEventModel;
import com.garrivik.nine.biz.message.bean.model.ChatObjectModle;
import com.garrivik.nine.biz.message.bean.model.ConversationModle;
import com.garrivik.nine.biz.message.bean.model.JoinGroupEventModel;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.message.bean.model.NewFriendModel;
import com.garrivik.nine.biz.message.event.AcceptJoinGroupEvent;
import com.garrivik.nine.biz.message.event.AddFriendEvent;
import com.garrivik.nine.biz.message.event.ConversationsChangedEvent;
import com.garrivik.nine.biz.message.event.JoinGroupEvent;
import com.garrivik.nine.biz.message.event.MessageUnreadNumChangedEvent;
import com.garrivik.nine.biz.message.event.MessagesChangedEvent;
import com.garrivik.nine.biz.message.event.QuitedGroupEvent;
import com.garrivik.nine.biz.message.ui.ChatActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.service.LoginService;
import com.garrivik.nine.data.repository.GroupRepository;
import com.garrivik.nine.data.repository.LangyaSubscriber;
import com.garrivik.nine.data.repository.LangyaSubscriberImp;
import com.garrivik.nine.data.repository.NewFriendRepository;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.SPUtils;
import com.garrivik.nine.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers every IM observer in onCreate and removes them in onDestroy, so the two lists must
 * stay in step.
 */
public class MainPresenter {
    MainView mView;

    @Inject
    LoginService mLoginService;

    @Inject
    public MainPresenter(MainView mainView) {
        mView = mainView;
    }

    @Inject
    UserStorage mUserStorage;

    @Inject
    NewFriendRepository mNewFriendRepository;
    @Inject
    UserRepository mUserRepository;

    @Inject
    GroupRepository mGroupRepository;

    /**
     * Reacts to IM login state: being kicked out counts as a login elsewhere, and a banned account
     * forces a logout.
     */
    private Observer<StatusCode> mOnlineStatusObserver = code -> {
        switch (code) {
            case KICK_BY_OTHER_CLIENT:
            case KICKOUT://被踢出或同一账号在另一端登入
                onConnectionConflict();
                break;
            case FORBIDDEN:
                ToastUtils.showToast(mView.getActivity(), "该帐号已被封禁");
                EventBus.getDefault().post("logout", "logout");
                break;
            default:
                break;
        }
    };

    /**
     * 同一账号在另一端登入的通知
     */
    private Observer<List<OnlineClient>> mOtherClientsObserver = onlineClients -> {
        // Any other online client for this account is treated like a kick.
        if (onlineClients != null && onlineClients.size() > 0) {//同一账号在另一端登入
            onConnectionConflict();
        }
    };

    /**
     * Posts the "logout" tag; whoever handles logout must subscribe to that exact tag.
     */
    private void onConnectionConflict() {
        ToastUtils.showToast(mView.getActivity(), "帐号在其他设备登陆");
        EventBus.getDefault().post("logout", "logout");
    }

    /**
     * 收到系统消息
     */
    private Observer<SystemMessage> mReceiveSystemMsgObserver = systemMessage -> {

        // Only verify requests are recorded; other add-friend events are ignored.
        if (systemMessage.getType() == SystemMessageType.AddFriend) {
            AddFriendNotify attachObject = (AddFriendNotify) systemMessage.getAttachObject();
            if (attachObject != null) {
                switch (attachObject.getEvent()) {
                    case RECV_ADD_FRIEND_VERIFY_REQUEST:
                        AddFriendEventModel addFriendEvent = new AddFriendEventModel();
                        addFriendEvent.setUsername(systemMessage.getFromAccount());
                        addFriendEvent.setReason(systemMessage.getContent());
                        handleUpdateNewFriendList(addFriendEvent);
                        // This flag is set even when the request is already in the stored list.
                        SPUtils.put("have_new_friend", true);
                        EventBus.getDefault().post(new AddFriendEvent(addFriendEvent));
                        break;
                    default:
                        break;
                }
            }
        }

        // Join-team applications are stored in the same new-friend list, keyed by group and
        // applicant.
        if (systemMessage.getType() == SystemMessageType.ApplyJoinTeam) {
            JoinGroupEventModel model = new JoinGroupEventModel();
            model.setGroupId(systemMessage.getTargetId());
            model.setApplyer(systemMessage.getFromAccount());
            model.setReason(systemMessage.getContent());
            handleUpdateNewFriendList(model);
            SPUtils.put("have_new_friend", true);
            EventBus.getDefault().post(new JoinGroupEvent(model));
        }
    };

    /**
     * Assumes the SDK passes non-null lists here; a null list would throw.
     */
    private Observer<FriendChangedNotify> mFriendChangedNotifyObserver = notify -> {
        List<Friend> addedOrUpdatedFriends = notify.getAddedOrUpdatedFriends();
        for (Friend friend : addedOrUpdatedFriends) {
            EventBus.getDefault().post(new AcceptFriendEvent(friend.getAccount()));
        }
        List<String> deletedFriends = notify.getDeletedFriends();
        for (String account : deletedFriends) {
            EventBus.getDefault().post(new RemovedFriendEvent(account));
            // A removed friend's local history and recent entry are deleted as well.
            NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.P2P);
            NIMClient.getService(MsgService.class).deleteRecentContact2(account, SessionTypeEnum.P2P);
        }

        // The friend list is refreshed only when something actually changed.
        if (addedOrUpdatedFriends.size() + deletedFriends.size() > 0) {
            updateFriends();
        }
    };


    /**
     * 未读消息数量观察者实现
     */
    private Observer<Integer> mUnreadCountChangeObserver = unreadCount -> {
        EventBus.getDefault().post(new MessageUnreadNumChangedEvent());
        EventBus.getDefault().post(new ConversationsChangedEvent());
    };

    /**
     * Leaving or being removed from a team also wipes that team's local history.
     */
    private Observer<Team> mTeamRemoveObserver = team -> {
        EventBus.getDefault().post(new QuitedGroupEvent(team.getId()));
        NIMClient.getService(MsgService.class).clearChattingHistory(team.getId(), SessionTypeEnum.Team);
        NIMClient.getService(MsgService.class).deleteRecentContact2(team.getId(), SessionTypeEnum.Team);
    };

    private Observer<List<Team>> mTeamUpdateObserver = teams -> {
        for (Team team : teams) {
            EventBus.getDefault().post(new AcceptJoinGroupEvent(team.getId()));
        }
    };

    private Observer<List<TeamMember>> mMemberRemoveObserver = team -> EventBus.getDefault().post(new ConversationsChangedEvent());


    private Observer<CustomNotification> mCustomNotificationObserve = notification -> {
        String business = notification.getContent();

        // Only the "moment" content triggers a note event; other content is dropped.
        if (TextUtils.isEmpty(business)) return;
        if ("moment".equals(business)) {
            EventBus.getDefault().post("add_note_msg", "add_note_msg");
        }
    };

    /**
     * 接收消息的Observer
     */
    private Observer<List<IMMessage>> mReceiveMessageObserver = imMessages -> {
        for (IMMessage imMessage : imMessages) {
            MessageModle message = new MessageModle(imMessage);

            // Type -3 messages are deleted right away and only refresh the conversation list.
            if (message.getTransmissionType() == -3) {
                message.deleteMessage();

                EventBus.getDefault().post(new ConversationsChangedEvent());
            } else {
                MemberPushOption memberPushOption = imMessage.getMemberPushOption();
                if (memberPushOption != null && memberPushOption.isForcePush()) {
                    // Mentions are marked only when the current user is in the force-push list and
                    // that chat is not already open.
                    if (memberPushOption.getForcePushList().contains(mUserStorage.getUser().getChatObjectId())) {
                        if (!TextUtils.equals(ChatActivity.CHAT_OBJECT_ID, imMessage.getSessionId())) {
                            ConversationModle conversationModle = new ConversationModle(imMessage.getSessionId(), imMessage.getSessionType());
                            conversationModle.setAtMe(true);
                        }
                    }
                }
            }
        }
    };

    private Observer<RevokeMsgNotification> mRevokeMessageObserver = notification -> {
        if (notification == null) {
            return;
        }

        IMMessage imMessage = notification.getMessage();
        if (imMessage == null) {
            return;
        }
        // Revokes without a remote extension are ignored, so no notice appears for them.
        if (imMessage.getRemoteExtension() == null) {
            return;
        }

        ChatObjectModle chatObject = imMessage.getSessionType() == SessionTypeEnum.Team ?
                new GroupIntroModel(imMessage.getSessionId()) : new UserModel(imMessage.getSessionId());

        String nickname = imMessage.getFromNick();
        // The nickname falls back from the sender nick, to the "nickname" extension, to a fixed
        // placeholder.
        if (TextUtils.isEmpty(nickname)) {
            nickname = (String) ChatUtils.getExt(imMessage, "nickname", null);
            if (TextUtils.isEmpty(nickname)) {
                nickname = "未知用户";
            }
        }

        // The notice is saved with the revoked message's time, so it appears where the message
        // stood.
        NIMClient.getService(MsgService.class)
                .saveMessageToLocalEx(
                        ChatUtils.buildSystemMessage(
                                chatObject,
                                nickname + "撤回一条消息"
                        ), false,
                        notification.getMessage().getTime())
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        EventBus.getDefault().post(new MessagesChangedEvent(imMessage.getSessionId()));
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });

    };


    /**
     * Returning true drops the message: team invites and approved applications are kept, and team
     * updates are kept only when they set a non-empty announcement.
     */
    private IMMessageFilter mIMMessageFilter = message -> {
        if (message.getMsgType() == MsgTypeEnum.notification) {
            NotificationAttachment attachment = (NotificationAttachment) message.getAttachment();
            switch (attachment.getType()) {
                case InviteMember:
                    return false;
                case PassTeamApply:
                    return false;
                case UpdateTeam:
                    UpdateTeamAttachment updateTeamAttachment = (UpdateTeamAttachment) attachment;
                    return updateTeamAttachment.getField() != TeamFieldEnum.Announcement ||
                            TextUtils.isEmpty((String) updateTeamAttachment.getValue());
                default:
                    return true;
            }

        } else if (message.getMsgType() != MsgTypeEnum.avchat) {
            return false;
        }

        return true;
    };


    public void onCreate() {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(mOnlineStatusObserver, true);

        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(mOtherClientsObserver, true);

        NIMClient.getService(SystemMessageObserver.class)
                .observeReceiveSystemMsg(mReceiveSystemMsgObserver, true);

        NIMClient.getService(SystemMessageObserver.class)
                .observeUnreadCountChange(mUnreadCountChangeObserver, true);

        // 监听好友
        NIMClient.getService(FriendServiceObserve.class)
                .observeFriendChangedNotify(mFriendChangedNotifyObserver, true);

        // 监听群
        NIMClient.getService(TeamServiceObserver.class)
                .observeTeamRemove(mTeamRemoveObserver, true);

        // 监听群信息更新
        NIMClient.getService(TeamServiceObserver.class)
                .observeTeamUpdate(mTeamUpdateObserver, true);

        // 监听群删除或成员变动
        NIMClient.getService(TeamServiceObserver.class)
                .observeMemberRemove(mMemberRemoveObserver, true);

        // 监听自定义通知
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(mCustomNotificationObserve, true);

        // 监听消息
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(mReceiveMessageObserver, true);

        // 监听撤回消息
        NIMClient.getService(MsgServiceObserve.class)
                .observeRevokeMessage(mRevokeMessageObserver, true);

        // 注册消息过滤器
        NIMClient.getService(MsgService.class).registerIMMessageFilter(mIMMessageFilter);

        // Set up after the observers are registered and before the unread count is read.
        ChatUtils.init(mUserStorage);

        showUnreadMessageNum();

        // Sets "all" as the chatting account and resets it to none one second later, so the SDK
        // sees no active chat afterwards.
        NIMClient.getService(MsgService.class)
                .setChattingAccount("all", SessionTypeEnum.None);

        new Handler().postDelayed(() -> NIMClient.getService(MsgService.class)
                .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None), 1000);
    }

    /**
     * Must pass the same observer instances with false to unregister them; the message filter is
     * not removed here.
     */
    public void onDestroy() {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(mOnlineStatusObserver, false);
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(mOtherClientsObserver, false);

        NIMClient.getService(SystemMessageObserver.class)
                .observeReceiveSystemMsg(mReceiveSystemMsgObserver, false);

        NIMClient.getService(SystemMessageObserver.class)
                .observeUnreadCountChange(mUnreadCountChangeObserver, false);

        // 监听好友
        NIMClient.getService(FriendServiceObserve.class)
                .observeFriendChangedNotify(mFriendChangedNotifyObserver, false);

        // 监听群
        NIMClient.getService(TeamServiceObserver.class)
                .observeTeamRemove(mTeamRemoveObserver, false);

        // 监听群更新
        NIMClient.getService(TeamServiceObserver.class)
                .observeTeamUpdate(mTeamUpdateObserver, false);

        // 监听群删除或成员变动
        NIMClient.getService(TeamServiceObserver.class)
                .observeMemberRemove(mMemberRemoveObserver, false);


        // 监听自定义通知
        NIMClient.getService(MsgServiceObserve.class)
                .observeCustomNotification(mCustomNotificationObserve, false);

        // 监听消息
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(mReceiveMessageObserver, false);

        // 监听撤回消息
        NIMClient.getService(MsgServiceObserve.class)
                .observeRevokeMessage(mRevokeMessageObserver, false);
    }

    public void showUnreadMessageNum() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> list, Throwable throwable) {
                        // A null list leaves the badge unchanged; otherwise unread counts add up,
                        // so 2 + 3 shows 5.
                        if (list == null) return;

                        int result = 0;
                        for (RecentContact contact : list) {
                            result += contact.getUnreadCount();
                        }

                        mView.showUnreadMessageNum(result);
                    }
                });
    }

    /**
     * Reads the stored list, puts the entry at the head if it is new, and always writes the list
     * back.
     */
    private void handleUpdateNewFriendList(NewFriendModel newFriend) {
        mNewFriendRepository.getNewFriendList(new LangyaSubscriber<List<NewFriendModel>>() {
            @Override
            public void onNext(List<NewFriendModel> newFriendList) {
                if (newFriendList != null) {
                    // 列表中没有相同的申请时才加入
                    boolean exists = false;
                    for (NewFriendModel newFriendModel : newFriendList) {
                        // Group entries match on group and applicant, friend entries on applicant
                        // only; getApplyer must not be null.
                        if (newFriend.getGroupId() != null) {
                            if (newFriend.getGroupId().equals(newFriendModel.getGroupId()) && newFriend.getApplyer().equals(newFriendModel.getApplyer())) {
                                exists = true;
                                break;
                            }
                        } else {
                            if (newFriend.getApplyer().equals(newFriendModel.getApplyer())) {
                                exists = true;
                                break;
                            }
                        }
                    }
                    if (!exists) {
                        newFriendList.add(0, newFriend);
                    }
                    updateNewFriendList(newFriendList);
                } else {
                    List<NewFriendModel> newFriendModelList = new ArrayList<>();
                    newFriendModelList.add(newFriend);
                    updateNewFriendList(newFriendModelList);
                }

            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void updateNewFriendList(List<NewFriendModel> newFriendList) {
        mNewFriendRepository.updateNewFriendList(newFriendList, new LangyaSubscriberImp<>());
    }

    private void updateFriends() {
        mUserRepository.updateFriends(new LangyaSubscriberImp<>());
    }

    public void getQAList() {
        mView.showLoading("正在准备答题...");

        mLoginService.getQAList().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<QuestionResponse>() {
                    @Override
                    public void onCompleted() {
                        // Loading is dismissed only on completion, so an error leaves the
                        // indicator showing.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.error(e.getMessage());
                    }

                    @Override
                    public void onNext(QuestionResponse questionResponse) {
                        // Only code 200 opens the questions; a null response does nothing.
                        if (questionResponse != null) {
                            if (questionResponse.getCode() == 200) {
                                mView.jumpQA(questionResponse);
                            } else {
                                mView.error(String.valueOf(questionResponse.getMessage()));
                            }
                        }
                    }
                });
    }


    public void logout() {
        mLoginService.logout().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseBeanResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mView.getActivity(), "登出失败");
                    }

                    @Override
                    public void onNext(BaseBeanResponse baseBeanResponse) {
                        // Local sign-out happens only after the server call succeeds; a failure
                        // only shows a toast.
                        MobclickAgent.onProfileSignOff();
                        mUserStorage.logout();
                        mView.navigateToLoginActivity();
                    }
                });
    }
}

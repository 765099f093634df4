/*
 * Runs a multi-party video chat room. It joins a named channel through AVChatManager, keeps one
 * TeamAVChatItem per participant in the data list that TeamAVChatAdapter shows, and runs a
 * lucky-wheel game over custom notifications. Control enters through startActivity or onNewIntent,
 * passes the permission check to startRtc and joinRoom, and the state observer then drives the
 * local preview, joins and leaves. The data list and luckTurnItems are parallel lists that must
 * grow and shrink at the same positions. hangup tears the call down once per joined room, guarded
 * by destroyRTC, and exit paths such as close, onDestroy and switching rooms go through it.
 */
package com.melrario.teamavchat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.melrario.MelraRio;
import com.melrario.TeamAVChatProfile;
import com.melrario.common.activity.UI;
import com.melrario.common.log.LogUtil;
import com.melrario.common.permission.MPermission;
import com.melrario.common.permission.annotation.OnMPermissionDenied;
import com.melrario.common.permission.annotation.OnMPermissionGranted;
import com.melrario.common.permission.annotation.OnMPermissionNeverAskAgain;
import com.melrario.common.recyclerview.decoration.SpacingDecoration;
import com.melrario.common.util.ScreenUtil;
import com.melrario.config.AVChatConfigs;
import com.melrario.controll.AVChatSoundPlayer;
import com.melrario.di.AVChatModule;
import com.melrario.model.MultiVChatGame;
import com.melrario.model.MultiVChatKick;
import com.melrario.model.TurnGameModel;
import com.melrario.teamavchat.TeamAVChatNotification;
import com.melrario.teamavchat.adapter.TeamAVChatAdapter;
import com.melrario.teamavchat.module.SimpleAVChatStateObserver;
import com.melrario.teamavchat.module.TeamAVChatItem;
import com.melrario.ui.MultiVChatUserDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;
import com.garrivik.nine.App;
import com.garrivik.nine.R;
import com.garrivik.nine.base.progressdialog.ProgressDialog;
import com.garrivik.nine.base.request.BaseNetListenerImp;
import com.garrivik.nine.base.request.BaseRequest;
import com.garrivik.nine.base.standard.SimpleCallback;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.game.LuckTurnItem;
import com.garrivik.nine.biz.game.LuckTurnManager;
import com.garrivik.nine.biz.match.bean.GetRoomResponse;
import com.garrivik.nine.biz.match.bean.RoomBean;
import com.garrivik.nine.biz.message.bean.model.MessageModle;
import com.garrivik.nine.biz.message.ui.ChatForwardActivity;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.service.MatchService;
import com.garrivik.nine.data.repository.LangyaSubscriberImp;
import com.garrivik.nine.data.repository.UserRepository;
import com.garrivik.nine.di.ActivityModule;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.FormatUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.MultiVChatLayoutManager;
import com.garrivik.nine.widget.PrepareView;
import com.garrivik.nine.widget.SelectDialog;
import com.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * 多人音视频聊天页面
 */
public class TeamAVChatActivity extends UI {


    private static final String TAG = "TeamAVChat";
    // constant
    private static final int BASIC_PERMISSION_REQUEST_CODE = 0x100;
    /**
     * Intent extra keys. KEY_ROOM_ID carries the channel name that becomes roomName, and
     * KEY_CHAT_ID carries the server chat id. KEY_MATCH_TYPE says whether a new room may be
     * created when the target room is gone.
     */
    private static final String KEY_ROOM_ID = "roomid";
    private static final String KEY_CHAT_ID = "chatid";
    private static final String KEY_MATCH_TYPE = "match";
    /**
     * Only startActivity sets this to false, and onDestroy sets it back to true. Any instance
     * created another way, such as the system recreating the activity, therefore finishes itself
     * in onCreate. Being static, the flag is shared by all instances.
     */
    private static boolean needFinish = true; // 用于标识当前Activity是否需要finish， 在restart机制中用到

    // data
    private boolean destroyRTC;
    // 房间信息
    public String roomName;
    /**
     * Server-side id of the channel. A successful joinRoom2 replaces it with the SDK's chat id.
     * The invite button and the updateRoom reports need it.
     */
    private String chatId;
    /**
     * Holds one item per participant, including the local user. It is created in initRecyclerView
     * and shared by reference with the adapter, so changes here appear after
     * notifyDataSetChanged1.
     */
    private List<TeamAVChatItem> data;

    /**
     * Created lazily by the game button or by the first game notification. It holds the current
     * game id and the playing, prepare and player state.
     */
    private TurnGameModel turnGameModel;

    // view
    private Handler handler;
    private RecyclerView recyclerView;
    private TeamAVChatAdapter adapter;
    private ProgressDialog progress;
    private MultiVChatUserDialog multiVChatUserDialog;
    private PrepareView viewPrepare;
    // state
    boolean microphoneMute = false;                                         // 麦克风状态
    // notification
    private TeamAVChatNotification notifier;


    private SelectDialog selectDialog;
    // 滤镜以及美颜参数
    private VideoEffect videoEffect;

    private AVChatCameraCapturer videoCapturer;// 摄像头采集
    /**
     * Id of the game this client started. onTimeout compares it with the model's id to ignore a
     * countdown that belongs to an older game.
     */
    private String gameId;
    @Inject
    MatchService matchService;
    @Inject
    UserStorage userStorage;
    @Inject
    UserRepository userRepository;
    /**
     * showPrepare replaces this field with a new instance, so other code should read it from the
     * field instead of keeping its own reference.
     */
    private LuckTurnManager luckTurnManager;
    /**
     * When true, a 404 on join creates a fresh room instead of closing the screen.
     */
    private boolean match;

    /**
     * Clears needFinish before launching, so onCreate of the new instance carries on instead of
     * finishing.
     */
    public static void startActivity(Context context, String roomId, String chatId, boolean match) {
        needFinish = false;

        Intent intent = new Intent();
        intent.setClass(context, TeamAVChatActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        intent.putExtra(KEY_CHAT_ID, chatId);
        intent.putExtra(KEY_MATCH_TYPE, match);
        context.startActivity(intent);
    }

    /**
     * Leaves the channel before finishing. The later hangup in onDestroy then returns early
     * because destroyRTC is already set.
     */
    public void close() {
        hangup(null);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the needFinish check, so the injected fields are filled even when
        // the instance finishes at once and onDestroy still calls hangup.
        App.getInstance().getApplicationComponent().activityComponent(new ActivityModule(this)).getAVChatComponent(new AVChatModule(this)).inject(this);

        // On this early path setup is skipped. onDestroy null-checks the handler, manager, effect,
        // dialogs and prepare view, which all stay unset here.
        if (needFinish) {
            LogUtil.i(TAG, "need finish");
            finish();
            return;
        }

        LogUtil.i(TAG, "TeamAVChatActivity onCreate, savedInstanceState=" + savedInstanceState);
        dismissKeyguard();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.team_avchat_activity);

        // Order matters. onInit makes the handler and the LuckTurnManager, and initRecyclerView
        // creates data and the adapter, which the join callbacks and startLocalPreview use.
        onInit();
        initNotification();
        findLayouts();
        initRecyclerView();
        /**
         * 注册监听
         */
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, true);
        // Both observers stay registered for the activity's lifetime and are removed in onDestroy.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserve, true);
        // Extras are read before checkPermission because the permission callbacks lead straight to
        // joinRoom, which needs roomName.
        roomName = getIntent().getStringExtra(KEY_ROOM_ID);
        chatId = getIntent().getStringExtra(KEY_CHAT_ID);
        match = getIntent().getBooleanExtra(KEY_MATCH_TYPE, false);
        // 权限检查
        checkPermission();
        // Marks a team chat as running in the shared profile. onDestroy clears the mark.
        setChatting(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without a room id leaves the current call untouched.
        if (TextUtils.isEmpty(intent.getStringExtra(KEY_ROOM_ID))) {
            return;
        }
        roomName = intent.getStringExtra(KEY_ROOM_ID);
        chatId = intent.getStringExtra(KEY_CHAT_ID);
        match = intent.getBooleanExtra(KEY_MATCH_TYPE, false);
        // The previous room's hangup left hangup disabled. Resetting the flag re-arms it before
        // the new room is joined.
        destroyRTC = false;
        // Both parallel lists are cleared together, so positions stay aligned for the new room's
        // participants.
        data.clear();
        luckTurnItems.clear();
        checkPermission();
        setChatting(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the ongoing-call notification while the activity is in front. onStop shows it
        // again.
        activeCallingNotifier(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // activeCallingNotifier turns this into a hide once RTC has been torn down.
        activeCallingNotifier(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "TeamAVChatActivity onDestroy");
        // Re-arms the guard, so only a new startActivity call can create a working instance.
        needFinish = true;

        // 销毁状态监听
        if (stateObserver != null) {
            // Unregistering here pairs with the registration in startRtc. Both observer fields are
            // set at construction, so these checks pass even if startRtc never ran.
            AVChatManager.getInstance().observeAVChatState(stateObserver, false);
        }
        if (notificationObserver != null) {
            AVChatManager.getInstance().observeControlNotification(notificationObserver, false);
        }

        // Drops pending game resets and delayed turn messages, so they cannot run after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (luckTurnManager != null) {
            luckTurnManager.clearDate();
        }
        //释放滤镜
        if (videoEffect != null) {
            videoEffect.unInit();
            videoEffect = null;
        }
        // Does nothing if close or a room switch already hung up.
        hangup(null);
        activeCallingNotifier(false);
        setChatting(false);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserve, false);

        if (selectDialog != null) {
            selectDialog.dismiss();
        }
        if (multiVChatUserDialog != null) {
            multiVChatUserDialog.dismiss();
        }
        if (viewPrepare != null) {
            viewPrepare.onDestroy();
        }
        showProgress(false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.i(TAG, "TeamAVChatActivity onSaveInstanceState");
    }

    private void dismissKeyguard() {
        // Lets the call screen appear over the lock screen, dismiss it, wake the display and keep
        // it on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 基本初始化
     */
    private void onInit() {
        // Created in onCreate, so it posts to the main thread. It runs the delayed game steps.
        handler = new Handler();
        luckTurnManager = new LuckTurnManager(this);
    }

    private void findLayouts() {
        View layout = findView(R.id.team_avchat_surface_layout);
        layout.setVisibility(View.VISIBLE);
        recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view);
        viewPrepare = (PrepareView) findViewById(R.id.view_prepare);
        ViewGroup settingLayout = (ViewGroup) layout.findViewById(R.id.avchat_setting_layout);
        settingLayout.findViewById(R.id.tv_more).setOnClickListener(settingBtnClickListener);
        settingLayout.findViewById(R.id.tv_invite).setOnClickListener(settingBtnClickListener);
        settingLayout.findViewById(R.id.iv_game_turn).setOnClickListener(settingBtnClickListener);
        settingLayout.findViewById(R.id.tv_another_room).setOnClickListener(settingBtnClickListener);
        settingLayout.findViewById(R.id.tv_close).setOnClickListener(settingBtnClickListener);

    }

    private void initNotification() {
        // 通知栏
        notifier = new TeamAVChatNotification(this);
        notifier.init("多人视频聊天");
    }

    private void setChatting(boolean chatting) {
        TeamAVChatProfile.sharedInstance().setTeamAVChatting(chatting);
    }

    private void onPermissionChecked() {
        // Runs whether or not the permissions were granted, so the call starts either way.
        startRtc();
    }

    private void startRtc() {

        // RTC is enabled before video is enabled and before the capturer is set up.
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableVideo();
        LogUtil.i(TAG, "start rtc done");

        // 注册视频源
        videoCapturer = AVChatVideoCapturerFactory.createCameraCapturer();
        AVChatManager.getInstance().setupVideoCapturer(videoCapturer);

        // 注册监听
        AVChatManager.getInstance().observeAVChatState(stateObserver, true);
        // Registered before joinRoom, because onJoinedChannel on the state observer is what starts
        // the local preview.
        AVChatManager.getInstance().observeControlNotification(notificationObserver, true);

        // Parameters from AVChatConfigs are applied before joining.
        AVChatManager.getInstance().setParameters(new AVChatConfigs(this).getAvChatParameters());

        joinRoom();
    }

    private void joinRoom() {
        // join房间
        LogUtil.i(TAG, "start join room, roomName=" + roomName);
        // Success here only records the chat id and reports the join. The preview starts later,
        // from onJoinedChannel with code 200.
        AVChatManager.getInstance().joinRoom2(roomName, AVChatType.VIDEO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                LogUtil.i(TAG, "join room success, roomName=" + roomName);
                // Overwrites any chat id passed in the intent with the SDK's value. The invite
                // button and the quit report then use this value.
                chatId = String.valueOf(data.getChatId());
                BaseRequest.go(matchService.updateRoom(chatId, "join"), new BaseNetListenerImp<>());

            }

            @Override
            public void onFailed(int code) {
                LogUtil.i(TAG, "join room failed, code=" + code + ", roomName=" + roomName);
                // onJoinedChannel with a code other than 200 also ends up in onJoinRoomFailed.
                onJoinRoomFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.i(TAG, "join room failed, e=" + exception.getMessage() + ", roomName=" + roomName);
                // -1 is not 404, so an exception leads to the "join failed" toast and finish.
                onJoinRoomFailed(-1);
            }
        });
    }

    private void onJoinRoomSuccess() {
        startLocalPreview();
        LogUtil.i(TAG, "team avchat running..., roomName=" + roomName);
    }

    private void onJoinRoomFailed(int code) {
        // 404 is treated as a room that no longer exists, as the dissolved-room toast below shows.
        // Any other code shows a join-failed toast and closes the screen.
        if (code == 404) {
            // Asks the server to delete its record of the room, but only when a chat id is known.
            if (!TextUtils.isEmpty(chatId)) {
                BaseRequest.go(matchService.updateRoom(chatId, "delete"), new BaseNetListenerImp<>());
            }
            // In match mode a fresh channel is created under a new UUID name and then joined.
            // Otherwise the user is told the room is dissolved and the screen closes.
            if (match) {
                final String roomName = StringUtil.get32UUID();
                AVChatManager.getInstance().createRoom(roomName, null, new AVChatCallback<AVChatChannelInfo>() {
                    @Override
                    public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                        TeamAVChatProfile.sharedInstance().setTeamAVChatting(true);
                        // Replaces the outer roomName field, so joinRoom, hangup and game messages
                        // use the new channel. The local final variable shadows the field.
                        TeamAVChatActivity.this.roomName = roomName;
                        joinRoom();
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
            } else {
                showToast("该房间已解散");
                finish();
            }

        } else {
            showToast("加入失败");
            finish();
        }
    }

    public void onAVChatUserJoined(String account) {
        // A known account is updated in place. A new one is appended together with a matching
        // luckTurnItems entry.
        int index = getItemIndex(account);
        if (index >= 0) {
            TeamAVChatItem item = data.get(index);
            // The item is marked live only when the adapter already has a surface view for it.
            if (adapter.getViewHolderSurfaceView(item) != null) {
                item.state = 1;
                item.videoLive = true;
                adapter.notifyDataSetChanged1();
            }
        } else {
            // The new item goes at the end, and luckTurnItems gets an entry at the same position,
            // so the two lists stay parallel.
            data.add(new TeamAVChatItem(account, true));
            if (luckTurnManager != null) {
                luckTurnManager.clearDate();
                // luckTurnManager is set in onInit and only ever replaced with new instances, so
                // this branch runs whenever onCreate has completed.
                luckTurnItems.add(new LuckTurnItem());
            }
            adapter.notifyDataSetChanged1(); // 通知更新
        }

        LogUtil.i(TAG, "on user joined, account=" + account);
    }

    public void onAVChatUserLeave(String account) {
        int index = getItemIndex(account);
        if (index >= 0) {
            // Removes the same index from both lists. For example, if the second of three
            // participants leaves, index 1 is removed from data and from luckTurnItems, and the
            // third participant moves to index 1 in both. Accounts not in the list are ignored.
            data.remove(index);
            if (luckTurnManager != null) {
                luckTurnManager.clearDate();
                luckTurnItems.remove(index);
            }
            adapter.notifyDataSetChanged1(); // 通知更新
        }

        LogUtil.i(TAG, "on user leave, account=" + account);
    }

    private void startLocalPreview() {
        // data is null only before initRecyclerView has run.
        if (data == null) {
            return;
        }
        // The local user gets an item just like remote users. data.size() therefore counts the
        // local user, and the three-player check on the game button relies on that.
        int index = getItemIndex(MelraRio.getAccount());

        if (index != -1) {
            data.get(index).state = 1;
            data.get(index).videoLive = true;
            adapter.notifyDataSetChanged1();
        } else {
            data.add(new TeamAVChatItem(MelraRio.getAccount(), true));
            if (luckTurnManager != null) {
                luckTurnManager.clearDate();
                luckTurnItems.add(new LuckTurnItem());
            }
            adapter.notifyDataSetChanged1(); // 通知更新
        }
    }

    // 对方视频开启
    private void onVideoLive(String account) {
        // The local account's own video events are ignored; startLocalPreview sets its state.
        if (account.equals(MelraRio.getAccount())) {
            return;
        }

        notifyVideoLiveChanged(account, true);
    }

    // 对方关闭视频
    private void onVideoLiveEnd(String account) {
        if (account.equals(MelraRio.getAccount())) {
            return;
        }

        notifyVideoLiveChanged(account, false); // 通知更新
    }

    private void notifyVideoLiveChanged(String account, boolean videoLive) {
        int index = getItemIndex(account);
        // Events for accounts that are not in data are dropped.
        if (index >= 0) {
            data.get(index).videoLive = videoLive;
            adapter.notifyDataSetChanged1();
        }
    }

    private void hangup(SimpleCallback simpleCallback) {
        // The first call sets destroyRTC at its end, and only onNewIntent clears it, so teardown
        // runs once per joined room.
        if (destroyRTC) {
            return;
        }

        try {
            // The preview stops before the room is left. leaveRoom2 is asynchronous, and
            // disableRtc is called right after it without waiting for its callback.
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().leaveRoom2(roomName, new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void o) {

                    // The quit report and the caller's callback run only when leaving succeeds.
                    // Work passed in as the callback, such as the room switch, therefore depends
                    // on a successful leave.
                    BaseRequest.go(matchService.updateRoom(chatId, "quit"), new BaseNetListenerImp<>());
                    if (simpleCallback != null) {
                        simpleCallback.callback(null);
                    }
                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
            AVChatManager.getInstance().disableRtc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set even when the try block threw, so a failed teardown is not retried.
        destroyRTC = true; // 防止重复destory
        LogUtil.i(TAG, "destroy rtc & leave room, roomName=" + roomName);
    }

    /**
     * 通知状态控制
     */

    private void activeCallingNotifier(boolean active) {
        if (notifier != null) {
            // After teardown the notification is hidden, whatever state was requested.
            if (destroyRTC) {
                notifier.activeCallingNotification(false);
            } else {
                notifier.activeCallingNotification(active);
            }
        }
    }

    /**
     * 窗口点击事件
     */

    private View.OnClickListener settingBtnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_more:
                    // Built only on first use; later clicks reuse it with the same two buttons.
                    if (selectDialog == null) {
                        selectDialog = new SelectDialog(TeamAVChatActivity.this);
                        selectDialog.addButton("切换摄像头", (v1) -> {
                            videoCapturer.switchCamera();
                        });
                        selectDialog.addButton("麦克风静音", (v1) -> {
                            // Flips the stored state and applies it, so the same button alternates
                            // between mute and unmute.
                            microphoneMute = !microphoneMute;
                            AVChatManager.getInstance().muteLocalAudio(microphoneMute);
                        });
                    }
                    selectDialog.show();
                    break;
                case R.id.tv_invite:
                    // A successful join sets chatId, so inviting is possible only after joining.
                    if (TextUtils.isEmpty(roomName) || TextUtils.isEmpty(chatId)) {
                        return;
                    }
                    RoomBean roomBean = new RoomBean();
                    roomBean.setRoom_cname(roomName);
                    roomBean.setRoom_cid(chatId);
                    Intent intent = new Intent(TeamAVChatActivity.this, ChatForwardActivity.class);
                    // The invite message carries the channel name and the chat id. It is handed to
                    // the forward screen, where recipients are chosen.
                    intent.putExtra("message", new MessageModle(ChatUtils.buildVChatInviteMessage(userStorage.getUser(), roomBean)));
                    startActivity(intent);
                    break;
                case R.id.iv_game_turn:
                    if (turnGameModel == null) {
                        turnGameModel = new TurnGameModel();
                    }
                    // A game already in progress blocks a second start.
                    if (turnGameModel.isPlaying()) {
                        return;
                    }
                    // data includes the local user, so this needs the local user plus at least two
                    // others.
                    if (data.size() < 3) {
                        showToast("至少要3个人才能玩大转盘游戏");
                        return;
                    }
                    // These callbacks belong to the creator side. Preparing asks the server to
                    // create the game, and then the start message goes to the room.
                    viewPrepare.showPrepare(new PrepareView.PrepareCallback() {
                        @Override
                        public void onSuccess() {
                            // The game is started locally and announced only after the server
                            // accepts it. On error the model, the prepare view and the screen are
                            // reset.
                            BaseRequest.go(matchService.createRoomGame(chatId), new BaseNetListenerImp() {
                                @Override
                                public void onNext(Object o) {
                                    // Every current participant is invited, including the local
                                    // user.
                                    List<String> invitees = new ArrayList<>();
                                    for (TeamAVChatItem teamAVChatItem : data) {
                                        invitees.add(teamAVChatItem.account);
                                    }
                                    turnGameModel.setInvitee(invitees);
                                    // A new random id names this game in all later messages. It is
                                    // also kept in gameId to spot stale timeouts.
                                    gameId = StringUtil.get32UUID();
                                    turnGameModel.start(gameId);
                                    MultiVChatGame.sendStartMessage(roomName, turnGameModel.getGameId(), turnGameModel.getInvitee());
                                    // The start check refuses to continue with fewer than three
                                    // prepared players.
                                    viewPrepare.showStart(() -> {
                                        if (turnGameModel.getPlayers().size() < 3) {
                                            showToast("游戏人数不足3人");
                                            return false;
                                        }
                                        return true;
                                    });
                                }

                                @Override
                                public void onError(Throwable t) {
                                    showToast(t.getMessage());
                                    turnGameModel.reset();
                                    viewPrepare.reset();
                                    luckTurnManager.cleanScreen();
                                }
                            });
                        }

                        @Override
                        public void onFail() {
                            turnGameModel.reset();
                            viewPrepare.reset();
                            luckTurnManager.cleanScreen();
                        }

                        @Override
                        public void onTimeout() {
                            // If the server has not answered yet, the model has no id, so the
                            // pending game is abandoned.
                            if (TextUtils.isEmpty(turnGameModel.getGameId())) {
                                turnGameModel.reset();
                                viewPrepare.reset();
                                luckTurnManager.cleanScreen();
                                return;
                            }
                            // Once a newer game id is in place, a countdown from an older game is
                            // ignored.
                            if (!TextUtils.equals(turnGameModel.getGameId(), gameId)) {
                                return;
                            }
                            // Nothing is left to do once the turn has arrived, because the turn
                            // clears the prepare flag.
                            if (!turnGameModel.isPrepare()) {
                                return;
                            }
                            // With too few players the game is reset. Otherwise the turn is
                            // broadcast, and the "turn" branch of customNotificationObserve plays
                            // it when the message arrives.
                            if (turnGameModel.getPlayers().size() < 3) {
                                turnGameModel.reset();
                                viewPrepare.reset();
                                luckTurnManager.cleanScreen();
                                showToast("游戏人数不足3人");
                                return;
                            }
                            MultiVChatGame.sendTurnMessage(roomName, turnGameModel.getGameId(), turnGameModel.turn(), turnGameModel.resultType(), turnGameModel.getPlayers());
                        }
                    });
                    break;
                case R.id.tv_another_room:
                    // Shows progress while the server picks a random room.
                    showProgress(true);
                    BaseRequest.go(matchService.getRandomRoom(), new BaseNetListenerImp<GetRoomResponse>() {
                        @Override
                        public void onNext(GetRoomResponse getRoomResponse) {
                            showProgress(false);
                            // Runs if the server returns no room, or a room other than the current
                            // one. The call is hung up first, and the next screen starts only from
                            // hangup's success callback. If the current room comes back, nothing
                            // changes.
                            if (getRoomResponse.getData() == null || !getRoomResponse.getData().getRoom_cname().equals(roomName)) {
                                hangup(v -> {
                                    if (getRoomResponse.getData() != null) {
                                        // A returned room is joined in match mode through
                                        // joinMultiVChat. With no room, startMultiVChat is used
                                        // instead.
                                        ChatUtils.joinMultiVChat(TeamAVChatActivity.this, getRoomResponse.getData().getRoom_cname(), getRoomResponse.getData().getRoom_cid(), true);
                                    } else {
                                        ChatUtils.startMultiVChat(TeamAVChatActivity.this);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            showProgress(false);
                        }
                    });
                    break;
                case R.id.tv_close:
                    close();
                    break;
            }
        }
    };

    private Observer<StatusCode> userStatusObserver = code -> {
        // When the SDK will not log in again by itself, the call cannot go on, so any playing
        // sound stops and the screen closes.
        if (code.wontAutoLogin()) {
            // 无法自动登录时结束通话
            AVChatSoundPlayer.instance().stop();
            close();
        }
    };

    /**
     * ***************************************** 音视频事件监听 ********************************************
     */

    private SimpleAVChatStateObserver stateObserver = new SimpleAVChatStateObserver() {
        // Set by the first frame that reaches the filter step. That frame applies the whiten
        // filter and passes through as captured.
        private boolean mHasSetFilterType = false;
        // 采集分辨率变化后丢弃随后的几帧
        private synchronized void notifyCapturerConfigChange() {
            // Number of frames to discard after the captured size changes.
            int DROP_FRAMES_WHEN_CONFIG_CHANGE = 2;
            mDropFramesWhenConfigChanged = DROP_FRAMES_WHEN_CONFIG_CHANGE;
        }
        // Last seen frame size. Both fields start at 0, so the very first frame counts as a size
        // change.
        private int mCurWidth;
        private int mCurHeight;
        // onVideoFrameFilter decrements this per frame and notifyCapturerConfigChange resets it.
        // Both touch it under this observer's monitor.
        private int mDropFramesWhenConfigChanged = 0;
        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int i) {
            // 200 counts as joined. Any other code goes through the same failure handling as a
            // failed joinRoom2.
            if (code == 200) {
                onJoinRoomSuccess();
            } else {
                onJoinRoomFailed(code);
            }
        }

        @Override
        public void onUserJoined(String account) {
            onAVChatUserJoined(account);
        }

        @Override
        public void onUserLeave(String account, int event) {
            onAVChatUserLeave(account);
        }

        @Override
        public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
            Log.d(TAG, "onReportSpeaker: ");
        }

        @Override
        public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
            // Frames pass through unchanged while the activity is finishing, when the frame is
            // null, and below Android 4.3, where the effect is not used.
            if (isFinishing() || frame == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return true;
            }
            // The beauty effect is created lazily, on the first frame that gets this far, with
            // beauty level 5 and filter level 0.5.
            if (videoEffect == null) {
                LogUtil.d(TAG, "create Video Effect");
                videoEffect = VideoEffectFactory.getVCloudEffect();
                videoEffect.init(getApplicationContext(), true, false);
                videoEffect.setBeautyLevel(5);
                videoEffect.setFilterLevel(0.5f);
            }
            // 帧尺寸变化时标记需要丢帧
            if (mCurWidth != frame.width || mCurHeight != frame.height) {
                // For example, the very first frame differs from the initial 0x0 size, so it sets
                // the drop counter to 2.
                mCurWidth = frame.width;
                mCurHeight = frame.height;
                notifyCapturerConfigChange();
            }
            if (videoEffect == null) {
                return true;
            }
            // format 1 为 YUV420，其余按 NV21 处理
            VideoEffect.DataFormat fmt = (frame.format == 1) ? VideoEffect.DataFormat.YUV420 : VideoEffect.DataFormat.NV21;

            //调用滤镜，frame.data：滤镜需要处理的原始YUV数据，width、height：YUV宽高
            byte[] ret = videoEffect.filterBufferToRGBA(fmt, frame.data,
                    frame.width, frame.height);
            // Only the first processed frame sets the whiten filter, and it returns the frame as
            // captured.
            if (!mHasSetFilterType) {
                mHasSetFilterType = true;
                videoEffect.setFilterType(VideoEffect.FilterType.whiten);
                return true;
            }
            // The RGBA output is converted back to YUV420 at the frame's size. The result replaces
            // the frame's contents only if the frame is not dropped below.
            VideoEffect.YUVData[] data = videoEffect.TOYUV420(ret,
                    VideoEffect.DataFormat.RGBA, frame.width, frame.height,
                    frame.rotation, 90, frame.width,
                    frame.height, false, true);
            synchronized (this) {
                // Post-decrement. With the counter at 2, the test sees 2 and then 1, so two frames
                // are discarded. The third frame sees 0, goes on, and leaves the counter at -1.
                // The conversion above still runs for discarded frames.
                if (mDropFramesWhenConfigChanged-- > 0) {
                    return false; // 分辨率改变后的这几帧丢弃
                }
            }
            // The converted bytes overwrite the frame buffer in place. Width, height and length
            // are taken from the converted data.
            System.arraycopy(data[0].data, 0, frame.data, 0, data[0].data.length);
            frame.width = data[0].width;
            frame.height = data[0].height;
            frame.dataLen = data[0].data.length;
            // The frame is marked unrotated and as format 1, which the mapping above reads as
            // YUV420, to describe the converted data.
            frame.rotation = 0;
            frame.dualInput = false;
            frame.format = 1;
            return true;
        }


        @Override
        public boolean onAudioFrameFilter(AVChatAudioFrame frame) {
            // Audio frames pass through unchanged.
            return true;
        }
    };

    /**
     * ***************************************** 信令通知 ********************************************
     */

    private Set<String> kickAccounts;

    /**
     * Only commands 3 and 4 are acted on, as marked below; other control commands are ignored.
     */
    private Observer<AVChatControlEvent> notificationObserver = notification -> {
        String account = notification.getAccount();
        switch (notification.getControlCommand()) {
            // 对方开启视频
            case 3:
                onVideoLive(account);
                break;

            // 对方关闭视频
            case 4:
                onVideoLiveEnd(account);
                break;
            default:
                break;
        }
    };


    /**
     * Parallel to data: entry i belongs to participant i. It is handed to the adapter in
     * initRecyclerView.
     */
    private List<LuckTurnItem> luckTurnItems = new ArrayList<>();

    private Observer<CustomNotification> customNotificationObserve = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Messages are routed by a substring of the raw content, kick requests first and then
            // game messages. Anything else is ignored.
            String content = message.getContent();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (content.contains("room_kick_name")) {
                MultiVChatKick kick = MultiVChatKick.parse(content);
                // Only kicks for the current room count.
                if (kick != null && kick.getRoom_kick_name().equals(roomName)) {
                    if (kickAccounts == null) {
                        kickAccounts = new ArraySet<>();
                    }
                    // A set of sender accounts, so repeated requests from one sender count once.
                    // For example, A sending twice gives size 1, and a later request from B
                    // reaches 2 and closes the call.
                    kickAccounts.add(message.getFromAccount());
                    if (kickAccounts.size() >= 2) {
                        close();
                        showToast("您已被移出房间");
                    }
                }
            } else if (content.contains("room_game_turn_type")) {
                // Game messages for other rooms are ignored.
                MultiVChatGame game = MultiVChatGame.parse(content);
                if (game != null && game.getRoom_game_name().equals(roomName)) {
                    if (turnGameModel == null) {
                        turnGameModel = new TurnGameModel();
                    }
                    // There are three game phases: "start" from the creator, "prepare" as players
                    // join, and "turn" carrying the loser chosen by the creator.
                    switch (game.getRoom_game_turn_type()) {
                        case "start":
                            //对方开始游戏
                            if (turnGameModel.isPlaying()) {
                                //游戏正在进行中
                                if (TextUtils.equals(message.getFromAccount(), MelraRio.getAccount())) {
                                    // While a game is playing, only the local user's own start
                                    // message has an effect: it marks the local user ready. Starts
                                    // from others are ignored.
                                    showPrepare(MelraRio.getAccount());
                                }
                                return;
                            }
                            // The sender, as creator, is shown as ready, and the model takes over
                            // the sender's game id.
                            showPrepare(message.getFromAccount());
                            turnGameModel.play(game.getRoom_game_turn_id());
                            viewPrepare.showPrepare(new PrepareView.PrepareCallback() {
                                @Override
                                public void onSuccess() {
                                    // Accepting marks this client prepared and reports the local
                                    // account to the creator.
                                    turnGameModel.prepare();
                                    MultiVChatGame.sendPrepareMessage(roomName, turnGameModel.getGameId(), MelraRio.getAccount(), message.getFromAccount());
                                }

                                @Override
                                public void onFail() {
                                    turnGameModel.reset();
                                    viewPrepare.reset();
                                    luckTurnManager.cleanScreen();
                                }

                                @Override
                                public void onTimeout() {
                                    // The timeout resets only the game it was started for, and
                                    // only while still waiting for the turn. A received turn
                                    // clears the prepare flag first.
                                    if (!TextUtils.equals(turnGameModel.getGameId(), game.getRoom_game_turn_id())) {
                                        return;
                                    }
                                    if (!turnGameModel.isPrepare()) {
                                        return;
                                    }
                                    turnGameModel.reset();
                                    viewPrepare.reset();
                                    luckTurnManager.cleanScreen();
                                }
                            });
                            break;
                        case "prepare":
                            //对方准备完毕
                            if (TextUtils.isEmpty(turnGameModel.getGameId())) {
                                //当前房间没有游戏
                                turnGameModel.reset();
                                // Without a local game, any leftover wheel and prepare state is
                                // cleared.
                                viewPrepare.reset();
                                luckTurnManager.cleanScreen();
                                return;
                            }
                            // Prepare messages for another game, or ones that arrive when not
                            // playing, are ignored.
                            if (!TextUtils.equals(turnGameModel.getGameId(), game.getRoom_game_turn_id())) {
                                return;
                            }
                            if (!turnGameModel.isPlaying()) {
                                return;
                            }
                            // A prepare message with no user id, or one sent by this client, is
                            // not counted here.
                            if (TextUtils.isEmpty(game.getRoom_game_turn_prepare_userid())
                                    || TextUtils.equals(message.getFromAccount(), MelraRio.getAccount())) {
                                return;
                            }
                            // The prepared user is added to the players and marked ready on
                            // screen.
                            turnGameModel.addPlayer(game.getRoom_game_turn_prepare_userid());
                            showPrepare(game.getRoom_game_turn_prepare_userid());
                            // Only the creator relays each prepare message to all invitees and
                            // decides when to turn.
                            if (turnGameModel.isCreator()) {
                                //游戏的创建者
                                MultiVChatGame.sendPrepareMessage(roomName, turnGameModel.getGameId(), game.getRoom_game_turn_prepare_userid(), turnGameModel.getInvitee());
                                // For example, with four invitees the fourth counted prepare makes
                                // both sizes 4. The turn is then scheduled 500 ms later, after
                                // checking again that at least three players remain.
                                if (turnGameModel.getPlayers().size() == turnGameModel.getInvitee().size()) {
                                    //人数已满，开始转盘
                                    handler.postDelayed(() -> {
                                        if (turnGameModel.getPlayers().size() < 3) {
                                            turnGameModel.reset();
                                            viewPrepare.reset();
                                            luckTurnManager.cleanScreen();
                                            showToast("游戏人数不足3人");
                                            return;
                                        }
                                        // The results of turn() and resultType() go out together
                                        // with the player list.
                                        MultiVChatGame.sendTurnMessage(roomName, turnGameModel.getGameId(), turnGameModel.turn(), turnGameModel.resultType(), turnGameModel.getPlayers());
                                    }, 500);

                                }
                            }
                            break;
                        case "turn":
                            //转盘
                            if (TextUtils.isEmpty(turnGameModel.getGameId())) {
                                //当前房间没有游戏
                                turnGameModel.reset();
                                viewPrepare.reset();
                                luckTurnManager.cleanScreen();
                                return;
                            }
                            // Ignored are turns for a different game, turns when not prepared, and
                            // turns without a loser.
                            if (!TextUtils.equals(turnGameModel.getGameId(), game.getRoom_game_turn_id())) {
                                return;
                            }
                            if (!turnGameModel.isPrepare()) {
                                return;
                            }
                            if (TextUtils.isEmpty(game.getRoom_game_turn_loser_userid())) {
                                return;
                            }

                            // Clearing the prepare flag stops the prepare timeouts from resetting
                            // this game while the wheel plays.
                            turnGameModel.setPrepare(false);
                            viewPrepare.clearCountDown();
                            // The loser id is parsed to a long. When the wheel finishes, the
                            // result view is shown. Closing that view cancels all pending handler
                            // tasks, including the fallback below, and resets the game.
                            luckTurnManager.play(FormatUtils.getLong(game.getRoom_game_turn_loser_userid()), game.getRoom_game_turn_loser_result_type(), result -> {
                                viewPrepare.showResult(o -> {
                                    handler.removeCallbacksAndMessages(null);
                                    turnGameModel.reset();
                                    viewPrepare.reset();
                                    luckTurnManager.cleanScreen();
                                });
                            });
                            // Fallback: 20 seconds after the turn, the game is reset if it is
                            // still the same game, so a result that is never dismissed still ends
                            // it.
                            handler.postDelayed(() -> {
                                if (!TextUtils.equals(turnGameModel.getGameId(), game.getRoom_game_turn_id())) {
                                    return;
                                }
                                turnGameModel.reset();
                                viewPrepare.reset();
                                luckTurnManager.cleanScreen();
                            }, 20000);
                            break;
                    }
                }
            }
        }
    };

    private void showPrepare(String inviteAccount) {

        // Each call builds a new LuckTurnManager and replaces the field that other methods use.
        luckTurnManager = new LuckTurnManager(this);
        int index = -1;
        // The loop has no break, so with duplicate accounts the last match wins. An unknown
        // account leaves the index at -1, and nothing is shown.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(inviteAccount, data.get(i).account)) {
                index = i;
            }
        }
        if (index != -1) {
            // The static dataItem list is indexed with the same positions as data.
            LuckTurnManager.dataItem.get(index).setReady(true);
            luckTurnManager.showState(index, 1);
        }

    }

    /**
     * ***************************************** 界面 ********************************************
     */

    private void initRecyclerView() {
        data = new ArrayList<>();

        // The adapter keeps references to both lists, which the join and leave handlers then
        // change in place.
        adapter = new TeamAVChatAdapter(recyclerView, data, luckTurnItems);
        adapter.setOnItemClickListener(item -> {
            if (multiVChatUserDialog == null) {
                multiVChatUserDialog = new MultiVChatUserDialog(this, userStorage);
            }
            multiVChatUserDialog.setRoomName(roomName);
            // The user profile is cached on the item after the first network fetch, so later
            // clicks open the dialog at once.
            if (item.user != null) {
                multiVChatUserDialog.setUser(item.user);
                multiVChatUserDialog.show();
            } else {
                showProgress(true);
                // The dialog opens only on success. On error only the progress is dismissed.
                userRepository.getUserOnlyNet(item.account, new LangyaSubscriberImp<UserModel>() {
                    @Override
                    public void onNext(UserModel userModel) {
                        showProgress(false);
                        item.user = userModel;
                        multiVChatUserDialog.setUser(item.user);
                        multiVChatUserDialog.show();
                    }

                    @Override
                    public void onError(Throwable t) {
                        showProgress(false);
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new MultiVChatLayoutManager(this));
        recyclerView.addItemDecoration(new SpacingDecoration(ScreenUtil.dip2px(1), ScreenUtil.dip2px(1), true));
    }

    private int getItemIndex(String account) {
        for (int i = 0; i < data.size(); i++) {
            // TextUtils.equals tolerates null accounts. The first match is returned, or -1 if
            // there is none.
            if (TextUtils.equals(data.get(i).account, account)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * ********************* 权限 ***********************
     */

    private void checkPermission() {
        // AVChatManager lists the permissions still missing. An empty list skips the request.
        List<String> lackedPermission = AVChatManager.checkPermission(this);

        if (!lackedPermission.isEmpty()) {
            String[] permissions = new String[lackedPermission.size()];
            for (int i = 0; i < lackedPermission.size(); i++) {
                permissions[i] = lackedPermission.get(i);
            }
            // Results come back through onRequestPermissionsResult, and MPermission routes them to
            // the annotated methods below by request code.
            MPermission.with(this).setRequestCode(BASIC_PERMISSION_REQUEST_CODE).permissions(permissions).request();
        } else {
            onBasicPermissionSuccess();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {
        onPermissionChecked();
    }

    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
        Toast.makeText(this, "音视频通话所需权限未全部授权，部分功能可能无法正常运行！", Toast.LENGTH_SHORT).show();
        // After a denial or never-ask-again the call still starts, so the room is joined with
        // whatever permissions were granted.
        onPermissionChecked(); // 仍然初始化运行环境
    }

    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    public void showProgress(boolean show) {
        if (show) {
            // Both branches do nothing while the activity is finishing, so no dialog is shown or
            // dismissed on a closing activity.
            if (isFinishing()) return;
            if (progress == null) {
                progress = com.garrivik.nine.base.progressdialog.ProgressDialog.show(this);
                // Back can cancel the dialog, but a touch outside it cannot.
                progress.setCancelable(true);
                progress.setCanceledOnTouchOutside(false);
            }
            progress.show();
        } else {
            if (isFinishing()) return;
            if (progress != null) progress.dismiss();
        }
    }

    /**
     * Back presses are swallowed. Leaving happens through tv_close, which hangs up first.
     */
    @Override
    public void onBackPressed() {
        //不允许返回
    }
}

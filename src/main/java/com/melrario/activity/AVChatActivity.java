/*
 * Both call directions share one flow. Init_Component loads the peer and starts the camera
 * preview, then either waits for accept on an incoming call or places the call; onDestroy undoes
 * this in reverse. mChatId is the handle every end path checks: hangUp and endCall zero it, so the
 * call is hung up at most once although the button and onDestroy both call hangUp. Both observers
 * live from Init_Component to onDestroy and act only on events from the peer's chat id.
 */
package com.melrario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrivik.nine.R;
import com.garrivik.nine.base.standard.BaseActivity;
import com.garrivik.nine.base.title.TitleBar;
import com.garrivik.nine.basic_data.UserStorage;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.data.net.file.UCloudDataStore;
import com.garrivik.nine.data.net.service.ReportService;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.widget.AvatarWidget;
import com.garrivik.nine.widget.NicknameWidget;
import com.melrario.di.AVChatModule;
import com.melrario.model.DicePointsModel;
import com.melrario.model.RPSModel;
import com.melrario.teamavchat.module.SimpleAVChatStateObserver;
import com.melrario.ui.DiceWidget;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import javax.inject.Inject;

/**
 * 1:1 video call screen started by MelraRio.outgoingCall with the extras "user", "call_type",
 * "source" and "vip", which places the call to the user, or by MelraRio's incoming-call observer
 * with "user" (the caller) and "chat_id", which offers accept. It shows the peer, the call's state,
 * both videos (the peer's full screen once connected, the own preview in a small view),
 * a hang-up button and the two call games, dice and rock-paper-scissors, whose moves travel as IM
 * custom notifications to the peer.
 */
public class AVChatActivity extends BaseActivity {

    @Inject
    UserStorage userStorage;
    @Inject
    UCloudDataStore uCloudDataStore;
    @Inject
    ReportService reportService;

    private UserModel mUser;
    private DiceWidget mViewDice;
    /**
     * Holds both rock-paper-scissors choices of one round; cleared after each result.
     */
    private final RPSModel mRps = new RPSModel();
    private ImageView mIvRpsMe;
    private ImageView mIvRpsOpponent;
    private TextView mTvState;
    /** The call's channel id: 0 before the call is placed and once it has ended. */
    private long mChatId;
    /**
     * Set once the peer is seen connected; decides whether the peer leaving reads as a hang-up or
     * a refusal.
     */
    private boolean mConnected;

    @Override
    public int Init_Layout() {
        return R.layout.activity_avchat;
    }

    @Override
    public void Init_Inject() {
        getActivityComponent().getAVChatComponent(new AVChatModule(this)).inject(this);
    }

    @Override
    public void Init_TitleBar(TitleBar titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void Init_Component() {
        // Required on both paths; every later use of mUser dereferences it.
        mUser = (UserModel) getIntent().getSerializableExtra("user");
        ((AvatarWidget) findViewById(R.id.view_avatar)).setAvatar(mUser, false, null);
        ((NicknameWidget) findViewById(R.id.view_nickname)).setNickname(mUser);
        findViewById(R.id.tv_hangup).setOnClickListener(v -> {
            // Hangs up before finish so the call ends at once; the later hangUp in onDestroy then
            // finds mChatId 0 and sends nothing.
            hangUp();
            finish();
        });
        mTvState = (TextView) findViewById(R.id.tv_state);
        // Registered before the call is placed or accepted, so the peer's join or leave cannot be
        // missed.
        AVChatManager.getInstance().observeAVChatState(mStateObserver, true);
        // 视频：开启 RTC 和视频、注册摄像头，自己的画面在小窗预览（同 TeamAVChatActivity.startRtc）
        AVChatManager.getInstance().enableRtc();
        AVChatManager.getInstance().enableVideo();
        AVChatManager.getInstance().setupVideoCapturer(AVChatVideoCapturerFactory.createCameraCapturer());
        AVChatSurfaceViewRenderer localVideo = (AVChatSurfaceViewRenderer) findViewById(R.id.view_local_video);
        // Draws the small own preview above the full-screen remote view, which is also a surface
        // view.
        localVideo.setZOrderMediaOverlay(true);
        AVChatManager.getInstance().setupLocalVideoRender(localVideo, false, 0);
        AVChatManager.getInstance().startVideoPreview();
        // A nonzero chat_id is what marks an incoming call; an outgoing call gets its id later,
        // from the call callback.
        mChatId = getIntent().getLongExtra("chat_id", 0);
        if (mChatId != 0) {
            // 来电：接听后两端接通
            mTvState.setText("邀请你视频通话");
            View accept = findViewById(R.id.tv_accept);
            accept.setVisibility(View.VISIBLE);
            // Accepts with the channel id from the incoming call; the accept button is hidden only
            // on success.
            accept.setOnClickListener(v -> AVChatManager.getInstance().accept(mChatId, new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    accept.setVisibility(View.GONE);
                    onConnected();
                }

                @Override
                public void onFailed(int code) {
                    endCall("通话已结束");
                }

                @Override
                public void onException(Throwable exception) {
                    endCall("通话已结束");
                }
            }));
        } else {
            mTvState.setText("正在呼叫…");
            // Only a call_type equal to the audio value selects audio; any other value gives a
            // video call.
            AVChatType type = getIntent().getIntExtra("call_type", 0) == AVChatType.AUDIO.getValue() ? AVChatType.AUDIO : AVChatType.VIDEO;
            AVChatManager.getInstance().call(mUser.getChatObjectId(), type, new AVChatCallback<AVChatData>() {
                @Override
                public void onSuccess(AVChatData data) {
                    // Until this arrives mChatId stays 0, so hanging up before then sends nothing
                    // to the server.
                    mChatId = data.getChatId();
                }

                @Override
                public void onFailed(int code) {
                    endCall("呼叫失败");
                }

                @Override
                public void onException(Throwable exception) {
                    endCall("呼叫失败");
                }
            });
        }

        mViewDice = (DiceWidget) findViewById(R.id.view_dice);
        mViewDice.initUser(userStorage.getUser(), mUser);
        // The first roll's points reach the peer, whose widget then starts its own round.
        findViewById(R.id.tv_dice).setOnClickListener(v -> {
            if (!mViewDice.isPlaying()) {
                mViewDice.start(false);
            }
        });

        mIvRpsMe = (ImageView) findViewById(R.id.iv_rps_me);
        mIvRpsOpponent = (ImageView) findViewById(R.id.iv_rps_opponent);
        findViewById(R.id.tv_scissors).setOnClickListener(v -> playRps("scissors"));
        findViewById(R.id.tv_papers).setOnClickListener(v -> playRps("papers"));
        findViewById(R.id.tv_rocks).setOnClickListener(v -> playRps("rocks"));

        // Game moves from the peer arrive only while this observer is registered, from here until
        // onDestroy.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(mCmdObserver, true);
    }

    @Override
    protected void onDestroy() {
        // Observers are removed first, so no callback touches views or state while the call and
        // RTC are torn down.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(mCmdObserver, false);
        AVChatManager.getInstance().observeAVChatState(mStateObserver, false);
        hangUp();
        AVChatManager.getInstance().stopVideoPreview();
        AVChatManager.getInstance().disableRtc();
        mViewDice.onDestroy();
        super.onDestroy();
    }

    private void onConnected() {
        // Reached from the accept success on the callee's side, or from onUserJoined on the
        // caller's side.
        mConnected = true;
        mTvState.setText("视频通话中");
        // 对方的画面铺满全屏
        AVChatManager.getInstance().setupRemoteVideoRender(mUser.getChatObjectId(),
                (AVChatSurfaceViewRenderer) findViewById(R.id.view_remote_video), false, 0);
    }

    private void hangUp() {
        if (mChatId != 0) {
            AVChatManager.getInstance().hangUp(mChatId);
            mChatId = 0;
        }
    }

    /** The call ended without this side hanging up. */
    private void endCall(String toast) {
        // Zeroing first stops onDestroy's hangUp from sending a hang-up for a call that has
        // already ended.
        mChatId = 0;
        showToast(toast);
        finish();
    }

    /** The peer accepted (the caller's side), or hung up or refused (either side). */
    private final AVChatStateObserver mStateObserver = new SimpleAVChatStateObserver() {
        @Override
        public void onUserJoined(String account) {
            if (TextUtils.equals(account, mUser.getChatObjectId())) {
                onConnected();
            }
        }

        @Override
        public void onUserLeave(String account, int event) {
            if (TextUtils.equals(account, mUser.getChatObjectId())) {
                // Before connection, a leave on an incoming call means the caller hung up, while
                // on an outgoing call it means the peer refused; after connection it is always a
                // hang-up. For example, if the callee rejects before joining, mConnected is false
                // and there is no chat_id, so the refusal text shows.
                endCall(mConnected || getIntent().hasExtra("chat_id") ? "对方已挂断" : "对方拒绝了通话");
            }
        }
    };

    private void playRps(String selection) {
        // One choice per round: further taps are ignored until showRpsResult resets the model.
        if (mRps.getSelectionNameMe() != null) {
            return;
        }
        mRps.setSelectionMe(selection);
        mIvRpsOpponent.setVisibility(View.GONE);
        mIvRpsMe.setImageResource(mRps.getSelectionImageMe());
        mIvRpsMe.setVisibility(View.VISIBLE);
        // Sends the choice to the peer as the plain command text, which mCmdObserver on the peer's
        // side matches.
        ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(mUser, selection));
        // Shows the result at once if the peer's choice arrived first.
        showRpsResult();
    }

    private void showRpsResult() {
        // Waits until both choices are in; whichever arrives second, own tap or peer's command,
        // triggers the result.
        if (!mRps.isReady()) {
            return;
        }
        mIvRpsOpponent.setImageResource(mRps.getSelectionImageOpponent());
        mIvRpsOpponent.setVisibility(View.VISIBLE);
        int win = mRps.isWin();
        showToast(win > 0 ? "你赢了" : win == 0 ? "平局" : "你输了");
        mRps.reset();
    }

    /**
     * Game commands from the peer: a rock-paper-scissors choice, dice points (JSON) or
     * "game_dice_open". An open request is agreed at once and answered with the same command; the
     * side that asked takes that answer as the agreement.
     */
    private final Observer<CustomNotification> mCmdObserver = notification -> {
        String content = notification.getContent();
        // Drops notifications that come before mUser is set, empty ones, and any from an account
        // other than the peer.
        if (mUser == null || TextUtils.isEmpty(content)
                || !TextUtils.equals(notification.getFromAccount(), mUser.getChatObjectId())) {
            return;
        }
        switch (content) {
            case "scissors":
            case "papers":
            case "rocks":
                mRps.setSelectionOpponent(content);
                // The opponent's choice stays hidden; when this side has not chosen yet, only a
                // note that they have chosen appears.
                if (mRps.getSelectionNameMe() == null) {
                    showToast("对方已出拳");
                }
                showRpsResult();
                break;
            case "game_dice_open":
                // An open request is ignored while the dice are not ready.
                if (!mViewDice.getDice().isReady()) {
                    break;
                }
                // Replies only if this side had not agreed yet, so the peer's echoed answer does
                // not trigger another reply and the exchange ends after one round trip.
                if (!mViewDice.getDice().isAgreeMe()) {
                    ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(mUser, "game_dice_open"));
                }
                mViewDice.open(true);
                break;
            default:
                // Dice points are recognised by the marker inside the JSON text, not by an exact
                // match.
                if (content.contains("game_dice_data")) {
                    mViewDice.receiveSelection(DicePointsModel.parse(content));
                }
                break;
        }
    };
}

package com.melrario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.melrario.ui.DiceWidget;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import javax.inject.Inject;

/**
 * 1:1 video call screen started by MelraRio.outgoingCall with the extras "user", "call_type",
 * "source" and "vip". It shows the peer, a hang-up button and the two call games, dice and
 * rock-paper-scissors, whose moves travel as IM custom notifications to the peer.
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
    private final RPSModel mRps = new RPSModel();
    private ImageView mIvRpsMe;
    private ImageView mIvRpsOpponent;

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
        mUser = (UserModel) getIntent().getSerializableExtra("user");
        ((AvatarWidget) findViewById(R.id.view_avatar)).setAvatar(mUser, false, null);
        ((NicknameWidget) findViewById(R.id.view_nickname)).setNickname(mUser);
        findViewById(R.id.tv_hangup).setOnClickListener(v -> finish());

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

        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(mCmdObserver, true);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(mCmdObserver, false);
        mViewDice.onDestroy();
        super.onDestroy();
    }

    private void playRps(String selection) {
        if (mRps.getSelectionNameMe() != null) {
            return;
        }
        mRps.setSelectionMe(selection);
        mIvRpsOpponent.setVisibility(View.GONE);
        mIvRpsMe.setImageResource(mRps.getSelectionImageMe());
        mIvRpsMe.setVisibility(View.VISIBLE);
        ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(mUser, selection));
        showRpsResult();
    }

    private void showRpsResult() {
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
        if (mUser == null || TextUtils.isEmpty(content)
                || !TextUtils.equals(notification.getFromAccount(), mUser.getChatObjectId())) {
            return;
        }
        switch (content) {
            case "scissors":
            case "papers":
            case "rocks":
                mRps.setSelectionOpponent(content);
                if (mRps.getSelectionNameMe() == null) {
                    showToast("对方已出拳");
                }
                showRpsResult();
                break;
            case "game_dice_open":
                if (!mViewDice.getDice().isReady()) {
                    break;
                }
                if (!mViewDice.getDice().isAgreeMe()) {
                    ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(mUser, "game_dice_open"));
                }
                mViewDice.open(true);
                break;
            default:
                if (content.contains("game_dice_data")) {
                    mViewDice.receiveSelection(DicePointsModel.parse(content));
                }
                break;
        }
    };
}

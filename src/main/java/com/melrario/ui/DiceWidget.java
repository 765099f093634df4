/*
 * Runs a two-player dice round on screen: the local player has five seconds to roll, the rolled
 * points go to the opponent as a chat command, and once mDice reports ready an open button lets
 * the player ask to reveal both sets. Local input arrives through roll and the click methods, and
 * the opponent's moves arrive through receiveSelection and open(boolean). Two Handlers, on the
 * looper of the thread that built the view, drive one-second countdowns: mHandlerRoll times the
 * local roll, then mHandlerOpen waits for the opponent. Both handlers share mRemainingTimes and
 * mAnimRoll. Callers set the users with initUser before start or receiveSelection, and call
 * onDestroy to drain both queues.
 */
package com.melrario.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrario.model.DiceModel;
import com.melrario.model.DicePointsModel;
import com.garrivik.nine.R;
import com.garrivik.nine.biz.user.bean.model.UserModel;
import com.garrivik.nine.util.ChatUtils;
import com.garrivik.nine.util.ResourcesUtils;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.widget.AvatarWidget;

@SuppressLint("HandlerLeak")
public class DiceWidget extends RelativeLayout {
    /**
     * Set by the first countdown tick of either handler. It is cleared by reset, by an agreed
     * open, or by an empty opponent selection. receiveSelection reads it so it does not start a
     * second receiving round.
     */
    private boolean mPlaying;
    /**
     * Set when the open button appears; only reset clears it.
     */
    private boolean mViewResulting;

    @BindView(R.id.tv_countdown)
    TextView mTvCountdown;
    @BindView(R.id.view_avatar_opponent)
    AvatarWidget mAvatarOpponent;
    @BindView(R.id.view_avatar_me)
    AvatarWidget mAvatarMe;
    @BindView(R.id.iv_roll_opponent)
    ImageView mIvRollOpponent;
    @BindView(R.id.iv_roll_me)
    ImageView mIvRollMe;
    @BindView(R.id.view_dice_points_opponent)
    DicePointsWidget mViewDicePointsOpponent;
    @BindView(R.id.view_dice_points_me)
    DicePointsWidget mViewDicePointsMe;
    @BindView(R.id.tv_roll)
    TextView mTvRoll;
    @BindView(R.id.iv_open)
    ImageView mIvOpen;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.tv_again)
    TextView mTvAgain;

    private UserModel mMe;
    private UserModel mOpponent;

    private DiceModel mDice;
    private int mRemainingTimes;

    /**
     * Built on first use and shared between both roll images. It first animates the local roll
     * image; after the local points are sent, the same drawable moves to the opponent's image.
     */
    private AnimationDrawable mAnimRoll;

    public DiceWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_dice, this);
        ButterKnife.bind(this, this);
        mDice = new DiceModel();
    }

    public void initUser(UserModel me, UserModel opponent) {
        mMe = me;
        mOpponent = opponent;
    }

    /**
     * With agree true, the opponent's points are read from mDice before mDice.reset runs. The open
     * button then gives way to the again and close buttons, and mPlaying is cleared. With agree
     * false, only the model is told.
     */
    public void open(boolean agree) {
        if (agree) {
            mIvRollOpponent.setVisibility(GONE);
            if (mAnimRoll != null) {
                mAnimRoll.stop();
            }
            mViewDicePointsOpponent.setDicePoints(mDice.getDicePointsOpponent());
            mIvOpen.setVisibility(GONE);
            mTvAgain.setVisibility(VISIBLE);
            mTvClose.setVisibility(VISIBLE);
            mDice.reset();
            mPlaying = false;
        } else {
            mDice.refuse();
        }
    }

    public DiceModel getDice() {
        return mDice;
    }

    /**
     * A selection that the model then reports as null ends the round without touching the views.
     * Otherwise the avatars are filled if hidden and the opponent image shows a still face. If
     * mDice is ready, the open handler finishes at once. If no round is playing, a receiving round
     * starts. If a round is playing and mDice is not ready, the running countdown checks readiness
     * when it ends.
     */
    public void receiveSelection(DicePointsModel modelOpponent) {
        mDice.setDicePointsOpponent(modelOpponent);
        if (mDice.getDicePointsModelOpponent() == null) {
            mPlaying = false;
            mDice.reset();
            return;
        }

        if (mAvatarOpponent.getVisibility() == GONE) {
            mAvatarOpponent.setVisibility(VISIBLE);
            mAvatarOpponent.setAvatar(mOpponent, false, null);
        }
        if (mAvatarMe.getVisibility() == GONE) {
            mAvatarMe.setVisibility(VISIBLE);
            mAvatarMe.setAvatar(mMe, false, null);
        }

        mIvRollOpponent.setVisibility(VISIBLE);
        mIvRollOpponent.setImageResource(R.drawable.game_dice_2);

        if (mAnimRoll != null) {
            mAnimRoll.stop();
        }

        if (mDice.isReady()) {
            mHandlerOpen.sendEmptyMessage(1);
        } else if (!mPlaying) {
            receive();
        }
    }

    /**
     * Starts the local five-second roll for the invited player. It clears any earlier result
     * first, but unlike start it leaves the avatars and the opponent image as receiveSelection set
     * them.
     */
    public void receive() {
        mViewDicePointsOpponent.reset();
        mViewDicePointsMe.reset();
        mTvAgain.setVisibility(GONE);
        mTvClose.setVisibility(GONE);
        setVisibility(VISIBLE);
        mTvCountdown.setVisibility(VISIBLE);

        mIvRollMe.setVisibility(VISIBLE);
        mIvRollMe.setImageResource(R.drawable.game_dice_1);
        mTvRoll.setVisibility(VISIBLE);

        ToastUtils.showToast(getContext(), "对方邀请你玩骰子，请在5秒内摇骰子");

        mRemainingTimes = 5;
        mHandlerRoll.sendEmptyMessage(0);
    }

    /**
     * The receiver flag only changes the toast text. Both roll images start on the same still
     * face, and the roll countdown begins immediately.
     */
    public void start(boolean receiver) {
        setVisibility(VISIBLE);
        mTvCountdown.setVisibility(VISIBLE);

        mAvatarOpponent.setVisibility(VISIBLE);
        mAvatarOpponent.setAvatar(mOpponent, false, null);
        mAvatarMe.setVisibility(VISIBLE);
        mAvatarMe.setAvatar(mMe, false, null);

        mIvRollOpponent.setVisibility(VISIBLE);
        mIvRollOpponent.setImageResource(R.drawable.game_dice_1);
        mIvRollMe.setVisibility(VISIBLE);
        mIvRollMe.setImageResource(R.drawable.game_dice_1);
        mTvRoll.setVisibility(VISIBLE);

        ToastUtils.showToast(getContext(), receiver ? "对方邀请你玩骰子，请在5秒内摇骰子" : "请在5秒内摇骰子");

        mRemainingTimes = 5;
        mHandlerRoll.sendEmptyMessage(0);
    }

    public void resetView() {
        mTvCountdown.setVisibility(VISIBLE);

        mAvatarOpponent.setVisibility(GONE);
        mAvatarMe.setVisibility(GONE);

        mIvRollOpponent.setVisibility(GONE);
        mIvRollMe.setVisibility(GONE);
        mViewDicePointsOpponent.reset();
        mViewDicePointsMe.reset();
        mTvRoll.setVisibility(GONE);

        mIvOpen.setVisibility(GONE);
        mTvAgain.setVisibility(GONE);
        mTvClose.setVisibility(GONE);

        setVisibility(GONE);
    }

    /**
     * Removing message 0 from each handler stops both countdowns. The model and both flags are
     * then reset before every view is hidden.
     */
    public void reset() {
        mHandlerRoll.removeMessages(0);
        mHandlerOpen.removeMessages(0);
        mDice.reset();
        mPlaying = false;

        mViewResulting = false;

        resetView();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean isViewResulting() {
        return mViewResulting;
    }

    /**
     * Starts the rolling animation, hides the roll button and has mDice set the local points. The
     * roll phase then ends one second later instead of waiting for the countdown.
     */
    @OnClick(R.id.tv_roll)
    public void roll() {
        if (mAnimRoll == null) {
            mAnimRoll = (AnimationDrawable) ResourcesUtils.getDrawable(R.drawable.anim_roll);
        }
        mIvRollMe.setImageDrawable(mAnimRoll);
        mAnimRoll.start();
        mTvRoll.setVisibility(GONE);
        mDice.setDicePointsMe();
        mHandlerRoll.sendEmptyMessageDelayed(1, 1000);
    }

    @OnClick(R.id.iv_open)
    public void open() {
        if (mDice.isAgreeMe() || mDice.isAgreeOpponent()) {
            return;
        }

        ToastUtils.showToast(getContext(), "已申请查看点数");

        mDice.setAgreeMe(true);
        ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(mOpponent, "game_dice_open"));
    }

    @OnClick(R.id.tv_again)
    public void again() {
        reset();
        start(false);
    }

    @OnClick(R.id.tv_close)
    public void close() {
        reset();
    }

    /**
     * Message 0 is a one-second countdown tick, and message 1 ends the local roll phase. Message 1
     * is sent both by the roll click and by an expired countdown.
     */
    private Handler mHandlerRoll = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    // With mRemainingTimes at 5 and an immediate first tick, the label reads 5, 4,
                    // 3, 2, 1 one second apart. The tick five seconds after the first finds 0 and
                    // sends 1.
                    if (mRemainingTimes == 0) {
                        mHandlerRoll.sendEmptyMessage(1);
                        return;
                    }
                    mPlaying = true;
                    mHandlerRoll.removeMessages(0);
                    mHandlerRoll.sendEmptyMessageDelayed(0, 1000);
                    mTvCountdown.setText(String.valueOf(mRemainingTimes));
                    mRemainingTimes--;
                    break;
                case 1:
                    // Both message types are dropped here, so only the first of the roll click's
                    // delayed 1 and the countdown's 1 reaches this branch.
                    mHandlerRoll.removeMessages(0);
                    mHandlerRoll.removeMessages(1);

                    if (mDice.getDicePointsModelMe() == null) {
                        reset();
                        return;
                    }

                    ChatUtils.sendCmdMessage(ChatUtils.buildCmdMessage(mOpponent, mDice.getDicePointsModelMe().toString()));
                    mIvRollMe.setVisibility(GONE);
                    if (mAnimRoll != null) {
                        mAnimRoll.stop();
                    }
                    mViewDicePointsMe.setDicePoints(mDice.getDicePointsMe());

                    // When ready, the countdown is hidden with INVISIBLE, which keeps its space,
                    // and the open button appears. Otherwise the opponent image animates and
                    // mHandlerOpen waits up to five more seconds.
                    if (mDice.isReady()) {
                        mViewResulting = true;
                        mTvCountdown.setVisibility(INVISIBLE);
                        mIvOpen.setVisibility(VISIBLE);
                    } else {
                        if (mAnimRoll == null) {
                            mAnimRoll = (AnimationDrawable) ResourcesUtils.getDrawable(R.drawable.anim_roll);
                        }
                        mIvRollOpponent.setImageDrawable(mAnimRoll);
                        mAnimRoll.start();

                        mRemainingTimes = 5;
                        mHandlerOpen.sendEmptyMessage(0);
                    }
                    break;
            }
        }
    };
    private Handler mHandlerOpen = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    if (mRemainingTimes == 0) {
                        mHandlerOpen.sendEmptyMessage(1);
                        return;
                    }
                    mPlaying = true;
                    mHandlerOpen.removeMessages(0);
                    mHandlerOpen.sendEmptyMessageDelayed(0, 1000);
                    mTvCountdown.setText(String.valueOf(mRemainingTimes));
                    mRemainingTimes--;
                    break;
                case 1:
                    mHandlerOpen.removeMessages(0);

                    // Reached when the wait runs out or when receiveSelection finds mDice ready.
                    // Without readiness, the whole round is reset.
                    if (mDice.isReady()) {
                        mViewResulting = true;
                        mTvCountdown.setVisibility(INVISIBLE);
                        mIvOpen.setVisibility(VISIBLE);
                    } else {
                        reset();
                    }
                    break;
            }
        }
    };

    /**
     * Drains every queued message of both handlers, so no tick runs against the views after the
     * host is destroyed.
     */
    public void onDestroy() {
        mHandlerRoll.removeCallbacksAndMessages(null);
        mHandlerOpen.removeCallbacksAndMessages(null);
    }
}

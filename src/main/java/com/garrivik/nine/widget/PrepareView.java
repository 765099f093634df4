/*
 * Builds its children in code: a message line, a large countdown number and a row of two text
 * buttons, whose text and listeners each show call replaces. The countdown is a Runnable posted to
 * this view once a second. It decrements mSecondsLeft and, on reaching zero, runs clearCountDown
 * before onTimeout, so the panel hides and the timeout is reported once. mPrepareCallback is the
 * only link from the timer and the start button back to the showPrepare caller, and clearing it
 * silences both. showStart only swaps the action button and keeps the countdown and visibility as
 * showPrepare left them.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrivik.nine.base.standard.SimpleCallback;

/**
 * Panel over the video room for the luck-wheel game. showPrepare asks to get ready and starts a
 * countdown: "准备" reports onSuccess, "取消" onFail, and the end of the countdown onTimeout (also
 * after getting ready, unless clearCountDown ran first). The game creator then gets a "开始" button
 * from showStart, which ends the countdown early (as onTimeout) when its check passes. showResult
 * offers "确定" once the wheel has stopped. Hidden until shown and after reset.
 */
public class PrepareView extends LinearLayout {
    /**
     * The number shows 10 at once and counts down to 1; onTimeout comes on the tenth tick, about
     * 10 s after showPrepare.
     */
    private static final int COUNT_DOWN_SECONDS = 10;

    private final TextView mTvMessage;
    private final TextView mTvCountDown;
    private final TextView mBtnAction;
    private final TextView mBtnCancel;

    /**
     * Set by showPrepare and cleared by clearCountDown; while it is null, neither the timer nor
     * the start button reports anything.
     */
    private PrepareCallback mPrepareCallback;
    private int mSecondsLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSecondsLeft--;
            if (mSecondsLeft > 0) {
                mTvCountDown.setText(String.valueOf(mSecondsLeft));
                postDelayed(this, 1000);
                return;
            }
            // Read before clearCountDown nulls the field, so the callback still gets its single
            // onTimeout.
            PrepareCallback prepareCallback = mPrepareCallback;
            clearCountDown();
            if (prepareCallback != null) {
                prepareCallback.onTimeout();
            }
        }
    };

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0x99000000);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);

        mTvMessage = addText(16);
        mTvCountDown = addText(28);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        addView(buttons);
        mBtnAction = new TextView(context);
        mBtnCancel = new TextView(context);
        // Both buttons share one style; only the cancel text is fixed here, and each show call
        // sets the action text.
        for (TextView button : new TextView[]{mBtnAction, mBtnCancel}) {
            button.setTextColor(Color.WHITE);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setPadding(padding, dp(8), padding, dp(8));
            buttons.addView(button);
        }
        mBtnCancel.setText("取消");
        // Starts hidden; only showPrepare and showResult make it visible.
        setVisibility(GONE);
    }

    public void showPrepare(PrepareCallback callback) {
        // reset stops any earlier countdown and drops old listeners before the new round.
        reset();
        mPrepareCallback = callback;
        setVisibility(VISIBLE);
        mTvMessage.setText("大转盘游戏开始啦，是否准备？");
        mBtnAction.setText("准备");
        // Getting ready leaves the timer and mPrepareCallback running; only the message and
        // buttons change.
        mBtnAction.setOnClickListener(v -> {
            mTvMessage.setText("已准备，等待游戏开始");
            mBtnAction.setVisibility(GONE);
            mBtnCancel.setVisibility(GONE);
            // Uses the captured callback, so this still reaches the caller even after
            // clearCountDown has nulled the field.
            callback.onSuccess();
        });
        mBtnAction.setVisibility(VISIBLE);
        mBtnCancel.setOnClickListener(v -> {
            // Stopping the timer before onFail means no onTimeout follows a cancel.
            clearCountDown();
            callback.onFail();
        });
        mBtnCancel.setVisibility(VISIBLE);
        mSecondsLeft = COUNT_DOWN_SECONDS;
        mTvCountDown.setText(String.valueOf(mSecondsLeft));
        mTvCountDown.setVisibility(VISIBLE);
        // The first tick comes after one second, since 10 is already on screen.
        postDelayed(mTick, 1000);
    }

    public void showStart(StartCallback callback) {
        // A false result from onStart changes nothing, so the button can be pressed again.
        mBtnAction.setText("开始");
        mBtnAction.setOnClickListener(v -> {
            if (!callback.onStart()) {
                return;
            }
            // Captured before clearCountDown for the same reason as in the tick.
            PrepareCallback prepareCallback = mPrepareCallback;
            clearCountDown();
            if (prepareCallback != null) {
                prepareCallback.onTimeout();
            }
        });
        mBtnAction.setVisibility(VISIBLE);
    }

    public void showResult(SimpleCallback callback) {
        setVisibility(VISIBLE);
        mTvMessage.setText("游戏结束");
        // Countdown and cancel are hidden here; showPrepare makes them visible again for the next
        // round.
        mTvCountDown.setVisibility(GONE);
        mBtnCancel.setVisibility(GONE);
        mBtnAction.setText("确定");
        // Dismissal is left to the callback; the panel stays visible until clearCountDown or
        // reset.
        mBtnAction.setOnClickListener(v -> callback.callback(null));
        mBtnAction.setVisibility(VISIBLE);
    }

    /**
     * Stops the countdown and hides the panel while the wheel turns; the prepare callback is not
     * called again.
     */
    public void clearCountDown() {
        // Removing the posted tick is what stops the countdown.
        removeCallbacks(mTick);
        mPrepareCallback = null;
        setVisibility(GONE);
    }

    public void reset() {
        clearCountDown();
        // With their listeners dropped, stale buttons do nothing and no longer reference old
        // callbacks.
        mBtnAction.setOnClickListener(null);
        mBtnCancel.setOnClickListener(null);
    }

    public void onDestroy() {
        // Called from the owner's teardown, so a posted tick cannot fire afterwards.
        reset();
    }

    private TextView addText(int sizeSp) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
        return textView;
    }

    private int dp(int value) {
        // dp to px, truncated: 16 dp at density 2.75 is 44 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface PrepareCallback {
        void onSuccess();

        void onFail();

        void onTimeout();
    }

    /**
     * Returns whether the game may start now.
     */
    public interface StartCallback {
        boolean onStart();
    }
}

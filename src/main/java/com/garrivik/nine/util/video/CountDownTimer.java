/*
 * Runs a countdown on a main-looper Handler. start fixes an absolute stop time on the
 * elapsed-realtime clock and posts one Runnable. That Runnable reports the time left and reposts
 * itself until the stop time has passed, then calls onFinish once. Remaining time is recomputed
 * from the clock on every tick, so late ticks do not make the countdown drift.
 */
package com.garrivik.nine.util.video;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时：每 countDownInterval 回调一次 onTick（剩余毫秒），到时回调 onFinish；
 * cancel 之后可以再次 start
 */
public abstract class CountDownTimer {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    /**
     * Bound to the main looper, so onTick and onFinish run on the main thread whichever thread
     * calls start.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTimeInFuture;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
            } else {
                onTick(left);
                // Waiting min(left, interval) makes the last post land on the stop time: with 2500
                // ms and a 1000 ms interval, onTick gets about 2500, 1500 and 500, then onFinish.
                mHandler.postDelayed(this, Math.min(left, mCountdownInterval));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized void start() {
        // Dropping pending ticks first keeps a restart from running two tick chains at once.
        mHandler.removeCallbacks(mTick);
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
    }

    public synchronized void cancel() {
        mHandler.removeCallbacks(mTick);
    }
}

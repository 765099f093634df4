/*
 * Turns one round button into both a photo shutter and a hold-to-record control, driven by
 * onTouch. A quick tap while IDLE reports onTakePhoto. Holding past the long-press timeout moves
 * to RECORD_PREPARE and plays a grow animation, and the end of that animation starts a 10-second
 * countdown if the same press is still down. The countdown feeds the progress ring and
 * onRecordProcess. A release or a timeout shrinks the button back through PREPARE to IDLE and
 * reports onFinishRecord or onCancelRecord.
 */
package com.garrivik.nine.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrivik.nine.R;
import com.garrivik.nine.util.video.CountDownTimer;
import com.garrivik.nine.util.video.SoundUtils;

/**
 * 视频录制控件(拍照使用)
 */
public class VideoRecordWidget extends FrameLayout implements View.OnTouchListener {

    /**
     * Recording cap in milliseconds; it is also the denominator of the progress fraction and the
     * length reported when the timer runs out.
     */
    public static final int MAX_RECORD_TIME = 10 * 1000;
    /**
     * Releases with this many elapsed milliseconds or fewer are reported as cancelled, not
     * finished.
     */
    public static final int MIN_RECORD_TIME = 500;
    public static final int RECORD_COUNT_DOWN_INTERVAL = 100;

    /**
     * A new ACTION_DOWN is accepted only if more than this many milliseconds have passed since the
     * last accepted one.
     */
    public static final int ACTION_DOWN_MIN_INTERVAL = 1001;
    private long mLastDownTime;

    /**
     * Set from the system touch slop; movement beyond it on either axis stops the press from
     * counting as a tap.
     */
    private float mScaleThreshold;  // 触发缩放动画的滑动误差阈值

    /**
     * System long-press timeout in ms, used as the delay for mLongClickTask on each accepted
     * press.
     */
    public int mLongClickThreshold;  // 触发长按

    public static final float SCALE_LARGE_OUT_RATING = 1.0f;
    public static final float SCALE_LARGE_INNER_RATING = 1.0f;
    /**
     * Grow duration; the end of the inner ring's grow is what may start recording.
     */
    public static final int SCALE_LARGE_DURATION = 399;  // 1s = 10 ^ 3ms
    public static final float SCALE_SMALL_OUT_RATING = 0.85f;
    /**
     * The inner image shrinks to nothing at rest and returns to full size while recording is being
     * prepared.
     */
    public static final float SCALE_SMALL_INNER_RATING = 0.0f;
    public static final int SCALE_SMALL_DURATION = 350;  // 1s = 10 ^ 3ms


    /**
     * The most recent inner-ring sets, kept so onDestroy can detach their listeners and cancel
     * them.
     */
    private AnimatorSet mScaleLargeAnimator, mScaleSmallAnimator;

    private RecordCountDownTimer mRecordCDT;


    // UI
    @BindView(R.id.iv_out)
    ImageView ivOut;
    @BindView(R.id.iv_inner)
    ImageView ivInner;

    @BindView(R.id.view_record_progress)
    VideoRecordProgressView vrpView;


    // 状态相关
    private int mDownFlag; // 这个标志用来记录是第几次按下
    private float mDownX;
    private float mDownY;
    /**
     * Starts in PREPARE, so presses do nothing until the first shrink animation ends and sets
     * IDLE.
     */
    private Status mStatus = Status.PREPARE;
    private boolean isTouchOccurs;
    private boolean isOnClickOccurs;
    private boolean isOnLongClickOccurs;
    private boolean isRecording;
    /**
     * When false, presses never schedule the long-press task, so only taps (photos) work.
     */
    private boolean recordable = true;

    public enum Status {
        PREPARE, IDLE, RECORD_PREPARE, RECORD_PROGRESS
    }

    private Callback mCallback;


    public interface Callback {
        void onTakePhoto();

        void onStartRecord();

        void onRecordProcess(float recordTime);

        void onFinishRecord(float time);

        void onCancelRecord();
    }


    /**
     * Runs after the long-press timeout. It acts only in IDLE, so it cannot start a second grow
     * during one or during a recording. Setting the long flag makes the release skip the photo
     * path.
     */
    private Runnable mLongClickTask = new Runnable() {
        @Override
        public void run() {
            if (mStatus == Status.IDLE) {
                isOnLongClickOccurs = true;
                validateOutRing(true);
                mStatus = Status.RECORD_PREPARE;
                animateLarge();
            }
        }
    };


    public VideoRecordWidget(@NonNull Context context) {
        super(context);
        initView();
    }

    public VideoRecordWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoRecordWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initData() {
        mScaleThreshold = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mLongClickThreshold = ViewConfiguration.getLongPressTimeout();
    }

    private void initView() {
        // Views must be bound before onPrepare, because its delayed shrink animates ivOut and
        // ivInner.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_video_record, this);

        ButterKnife.bind(this, contentView);
        setOnTouchListener(this);

        initData();

        // Schedules the first shrink 500 ms later; until it ends, the widget stays in PREPARE and
        // ignores taps.
        onPrepare();
    }


    public void setRecordable(boolean recordable) {
        this.recordable = recordable;
    }

    public void setCallBack(Callback cb) {
        this.mCallback = cb;
    }

    /**
     * When a countdown has been created, this cancels it and strips listeners from the stored
     * animators, so no recording or state callbacks follow.
     */
    public void onDestroy() {
        if (mRecordCDT != null) {
            mRecordCDT.cancel();
            mRecordCDT = null;

            clearAnimator(mScaleLargeAnimator);
            clearAnimator(mScaleSmallAnimator);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:

                // 加入方法连续触发的间隔判断
                if (!isActionDownAvailable()) {
                    // A refused press leaves the press number and all flags as they were.
                    return false;
                }

                // down flag 自增
                mDownFlag++;

                // 重置 out ring 图像
                validateOutRing(false);

                // 记录位置用于判断滑动
                mDownX = event.getX();
                mDownY = event.getY();

                // 初始化点击事件
                isOnClickOccurs = true;
                isOnLongClickOccurs = false;

                isTouchOccurs = true;
                if (recordable) {
                    // Each accepted press posts one task and UP/CANCEL removes it, so only holds
                    // longer than the timeout reach it.
                    postDelayed(mLongClickTask, mLongClickThreshold);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // 若滑动位移大于阈值(是否要引用 ViewGroup 的位移阈值?), 则取消点击事件的监听
                if (isOnClickOccurs && (Math.abs(mDownX - event.getX()) > mScaleThreshold || Math.abs(mDownY - event.getY()) > mScaleThreshold)) {
                    // Once the slop is exceeded, the tap is lost for this press even if the finger
                    // comes back.
                    isOnClickOccurs = false;
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                isTouchOccurs = false;

                // 取消长按事件监听
                removeCallbacks(mLongClickTask);

                // Only a release during an actual recording reports a result. A release during the
                // grow animation falls through, and the animation's end then sees isTouchOccurs
                // false and shrinks back.
                if (isOnLongClickOccurs) {

                    if (isRecording) {
                        getRecordCDT().cancel();
                        vrpView.setRecordRating(0);
                        launchPrepare();

                        // The value comes from the last tick, not the clock: a last tick at 3400
                        // ms reports 3.4 s. A value of 500 ms or less, including 0 before the
                        // first tick, counts as cancelled.
                        long timeElapsed = getRecordCDT().getTimeElapsed();
                        if (timeElapsed > MIN_RECORD_TIME) {
                            if (mCallback != null) {
                                enableSound();
                                mCallback.onFinishRecord(timeElapsed / 1000f);
                            }
                        } else {
                            if (mCallback != null) {
                                enableSound();
                                mCallback.onCancelRecord();
                            }
                        }
                        // Cleared after reporting so the next recording starts from zero.
                        getRecordCDT().resetTimeElapsed();
                    }

                } else if (isOnClickOccurs) {
                    // A tap reports a photo only if the button is IDLE (see launchClick).
                    validateOutRing(true);
                    launchClick();
                } else {
                    // The finger moved too far, so only the ring image is restored.
                    validateOutRing(true);
                }

                break;
        }

        return true;
    }


    private void onPrepare() {
        postDelayed(() -> launchPrepare(), 500);
    }

    private void launchPrepare() {
        isRecording = false;
        mStatus = Status.PREPARE;
        animateSmall();
    }

    private void launchClick() {
        if (mStatus == Status.IDLE) {   // 必须在 IDLE 状态时点击有效
            if (mCallback != null) {
                mCallback.onTakePhoto();
            }
        }
    }

    /**
     * Runs when the grow animation ends, with the press number captured when it started. If the
     * finger is still down on that same press, recording starts; otherwise the button shrinks
     * back.
     */
    private void launchLongClick(int downFlag) {
        if (isTouchOccurs && mDownFlag == downFlag) {   // 当 Touch 事件没有结束 && down flag 相同
            mStatus = Status.RECORD_PROGRESS;
            isRecording = true;
            getRecordCDT().rcdStart();
            if (mCallback != null) {
                // The cast needs the widget's context to be an Activity. Muting happens only when
                // a callback is set, matching the enableSound calls made before each result.
                SoundUtils.muteSound((Activity) getContext());
                mCallback.onStartRecord();
            }
        } else {  // 缩放动画结束时已经 Touch 事件已经结束
            validateOutRing(true);
            launchPrepare();
        }
    }


    private void validateOutRing(boolean isNormal) {
        int rid = isNormal ? R.drawable.bg_video_record_out_circle_normal : R.drawable.bg_video_record_out_circle_press;
        ivOut.setImageResource(rid);
    }


    /**
     * Example: presses at 0 ms and 800 ms refuse the second; a press at 1500 ms is accepted and
     * becomes the new reference.
     */
    private boolean isActionDownAvailable() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastDownTime > ACTION_DOWN_MIN_INTERVAL) {
            mLastDownTime = currentTime;
            return true;
        } else {
            return false;
        }
    }


    private void enableSound() {
        // 延迟 300 毫秒开启声音
        postDelayed(() -> {
            SoundUtils.enableSound((Activity) getContext());
        }, 300);
    }

    /**
     * Created on first use and reused across recordings; rcdStart resets the elapsed time before
     * each start.
     */
    private RecordCountDownTimer getRecordCDT() {
        if (mRecordCDT == null) {
            mRecordCDT = new RecordCountDownTimer(MAX_RECORD_TIME, RECORD_COUNT_DOWN_INTERVAL);
        }
        return mRecordCDT;
    }

    /**
     * Turns each tick into elapsed time that drives the progress ring and onRecordProcess. When
     * the cap is reached, it ends the recording itself.
     */
    public class RecordCountDownTimer extends CountDownTimer {

        private long mTimeElapsed;

        public RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Example: 7500 ms left of 10000 gives 2500 elapsed, a rating of 0.25 and a callback
            // of 2.5 s.
            mTimeElapsed = MAX_RECORD_TIME - millisUntilFinished;

            float rating = mTimeElapsed * 1.0f / MAX_RECORD_TIME;

            vrpView.setRecordRating(rating);

            if (mCallback != null) {
                mCallback.onRecordProcess(mTimeElapsed / 1000f);
            }
        }

        @Override
        public void onFinish() {
            vrpView.setRecordRating(0);
            launchPrepare();
            isRecording = false;
            resetTimeElapsed();

            if (mCallback != null) {
                enableSound();
                mCallback.onFinishRecord(MAX_RECORD_TIME / 1000f);
            }
        }

        public long getTimeElapsed() {
            return mTimeElapsed;
        }

        public synchronized void rcdStart() {
            resetTimeElapsed();
            start();
        }

        public void resetTimeElapsed() {
            mTimeElapsed = 0;
        }
    }

    /**
     * End or cancel of the shrink is the only place the status becomes IDLE, which re-enables taps
     * and long presses.
     */
    private Animator.AnimatorListener mScaleSmallListener = new EmptyImplAnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            mStatus = Status.IDLE;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            mStatus = Status.IDLE;
        }
    };

    public class EmptyImplAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Holds the press number from when the grow began, so a later press cannot be taken for the
     * one that started the animation.
     */
    public class ScaleLargeAnimatorListener extends EmptyImplAnimatorListener {

        protected int downFlag;

        public ScaleLargeAnimatorListener(int flag) {
            this.downFlag = flag;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            launchLongClick(downFlag);
        }
    }

    private void animateSmall() {
        AnimatorSet outAnimator = getScaleAnimator(ivOut, SCALE_SMALL_OUT_RATING, SCALE_SMALL_DURATION);
        AnimatorSet innerAnimator = getScaleAnimator(ivInner, SCALE_SMALL_INNER_RATING, SCALE_SMALL_DURATION);

        innerAnimator.addListener(mScaleSmallListener);

        // Only the inner set is stored and listened to; the outer set runs alongside it with the
        // same duration.
        mScaleSmallAnimator = innerAnimator;

        outAnimator.start();
        innerAnimator.start();
    }

    private void animateLarge() {
        AnimatorSet outAnimator = getScaleAnimator(ivOut, SCALE_LARGE_OUT_RATING, SCALE_LARGE_DURATION);
        AnimatorSet innerAnimator = getScaleAnimator(ivInner, SCALE_LARGE_INNER_RATING, SCALE_LARGE_DURATION);

        innerAnimator.addListener(new ScaleLargeAnimatorListener(mDownFlag));

        mScaleLargeAnimator = innerAnimator;

        outAnimator.start();
        innerAnimator.start();
    }


    /**
     * With a single value, each animator starts from the view's current scale, so an interrupted
     * animation continues from where it stopped.
     */
    private AnimatorSet getScaleAnimator(View v, float rating, int duration) {

        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(v, "scaleX", rating);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(v, "scaleY", rating);

        scaleAnimatorX.setDuration(duration);
        scaleAnimatorY.setDuration(duration);
        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.play(scaleAnimatorX).with(scaleAnimatorY);

        return animatorSet;
    }

    private void clearAnimator(AnimatorSet as) {
        // Listeners are removed before cancel, so the cancel neither sets IDLE nor starts
        // recording.
        as.removeAllListeners();
        as.cancel();
    }

}

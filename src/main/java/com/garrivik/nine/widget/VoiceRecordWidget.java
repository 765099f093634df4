/*
 * Press-and-hold voice recording control: pressing the microphone image swaps the speak and cancel
 * labels and starts a SoundMeter recording timed by a Chronometer. Releasing cancels the recording
 * if the finger ended above the image, and otherwise asks the meter to stop. The SoundMeter is
 * built on the first press and reused after that. Its callbacks keep mRecording and the
 * chronometer in step, and onStop hands the meter to the VoiceRecordListener. The listener should
 * be set before the first press, because a press calls stopAudioService on it and a completed
 * recording calls speakOver on it.
 */
package com.garrivik.nine.widget;

import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrivik.nine.R;
import com.garrivik.nine.basic_data.LangYaConstant;
import com.garrivik.nine.util.ToastUtils;
import com.garrivik.nine.util.audio.SoundMeter;

public class VoiceRecordWidget extends LinearLayout {
    @BindView(R.id.view_record_time)
    Chronometer mViewRecordTime;
    @BindView(R.id.tv_speak)
    TextView mTvSpeak;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.iv_record_voice)
    ImageView mIvRecordVoice;
    private SoundMeter mSoundMeter;
    /**
     * Set to true only in onStart and back to false in onStop, onTooShort and onError, and exposed
     * through isRecording.
     */
    private boolean mRecording;
    public VoiceRecordListener mVoiceRecordListener;
    private Context mContext;

    public VoiceRecordWidget(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public VoiceRecordWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public VoiceRecordWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this widget as root attaches the layout to it, so ButterKnife binds the
        // widget's own children. The views are null until this runs, and initEvent needs
        // mIvRecordVoice.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_voice_record, this));
        initEvent();
    }

    private void initEvent() {
        mIvRecordVoice.setOnTouchListener(new PressToSpeakListener());
    }

    /**
     * 初始化录音
     */
    private void initSoundMeter() {
        // The meter and its callback are created once and reused for every later press.
        if (mSoundMeter != null) {
            return;
        }

        mSoundMeter = new SoundMeter(mContext, LangYaConstant.AUDIO_CACHE_DIR);
        mSoundMeter.setRecordListener(new SoundMeter.RecordListener() {
            @Override
            public void onStart() {
                mRecording = true;
                // The base is reset when the meter reports a start, so the displayed time counts
                // from the real start of the recording.
                mViewRecordTime.setBase(SystemClock.elapsedRealtime());
                mViewRecordTime.setOnChronometerTickListener(chronometer -> {
                    long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                    // Time is in milliseconds, so this window is the last ten seconds before 180
                    // seconds. For example, at 172500 ms, 172500 / 1000 is 172, and the toast
                    // shows 180 - 172 = 8 seconds left. Exactly 170000 or 180000 falls to the last
                    // branch.
                    if (time > 170000 && time < 180000) {
                        mViewRecordTime.setTextColor(ContextCompat.getColor(mContext, R.color.countdown));
                        ToastUtils.showToast(mContext, "还可以说" + (180 - time / 1000) + "秒");
                    } else if (time > 180000) {
                        ToastUtils.showToast(mContext, "超出最大录制时间，无法发送");
                    } else {
                        mViewRecordTime.setTextColor(ContextCompat.getColor(mContext, R.color.countdown));
                    }
                });

                mViewRecordTime.start();
            }

            @Override
            public void onStop() {
                mRecording = false;
                mViewRecordTime.stop();
                // The chronometer is stopped before the meter is passed to the listener.
                speakOver();
            }

            @Override
            public void onTooLong() {
                ToastUtils.showToast(mContext, "超出录音最高时长");
            }

            @Override
            public void onTooShort() {
                mRecording = false;
                // Resetting the base before stopping brings the displayed time back to zero.
                mViewRecordTime.setBase(SystemClock.elapsedRealtime());
                mViewRecordTime.stop();
                ToastUtils.showToast(mContext, "录音时间太短");
            }

            @Override
            public void onError(String error) {
                mRecording = false;
                mViewRecordTime.stop();
                // A null or empty message produces no toast.
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.showToast(mContext, error);
                }
            }

            @Override
            public void onAmplitude(double amplitude) {
                Log.d("TAG", "amplitude " + amplitude);
            }
        });
    }

    /**
     * 监听触摸事件
     */
    public class PressToSpeakListener implements OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.setPressed(true);
                    try {
                        mTvSpeak.setVisibility(View.GONE);
                        mTvCancel.setVisibility(View.VISIBLE);
                        // Any exception from these steps, including a missing listener or a meter
                        // that fails to build or start, is caught below and ends in a toast.
                        stopAudioService();
                        initSoundMeter();
                        mSoundMeter.start();
                    } catch (Exception e) {
                        ToastUtils.showToast(mContext, "无法初始化录音功能");
                        view.setPressed(false);
                        e.printStackTrace();
                    }

                    // Returning true for the down event keeps the following move, up and cancel
                    // events for this gesture coming to this listener.
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    view.setPressed(false);
                    // getY is relative to the image's top edge, so a negative value means the
                    // finger slid above it. That cancels the recording, while any other release
                    // calls delayStop. The null checks cover a press whose meter setup threw.
                    if (event.getY() < 0) {
                        if (mSoundMeter != null) {
                            mSoundMeter.cancel();
                        }
                    } else {
                        if (mSoundMeter != null) {
                            mSoundMeter.delayStop();
                        }
                    }
                    mTvSpeak.setVisibility(View.VISIBLE);
                    mTvCancel.setVisibility(View.GONE);
                    // Resets the displayed time to zero after every release, whether the recording
                    // was cancelled or stopped.
                    mViewRecordTime.setBase(SystemClock.elapsedRealtime());
                    return true;
                }

                default:
                    return false;
            }
        }
    }


    public boolean isRecording() {
        return mRecording;
    }

    /**
     * Cancels the current recording if a meter was ever created, and does nothing otherwise.
     */
    public void pause() {
        if (mSoundMeter != null) {
            mSoundMeter.cancel();
        }
    }

    public void destory() {
        if (mSoundMeter != null) {
            mSoundMeter.release();
        }
    }

    public void setVoiceRecordListener(VoiceRecordListener voiceRecordListener) {
        mVoiceRecordListener = voiceRecordListener;
    }

    /**
     * Gives the listener the meter that holds the finished recording. This needs
     * mVoiceRecordListener to be set.
     */
    public void speakOver() {
        mVoiceRecordListener.speakOver(mSoundMeter);
    }

    public void hideVoiceKeyboard() {
        mVoiceRecordListener.hideVoiceKeyboard();
    }

    public void stopAudioService() {
        mVoiceRecordListener.stopAudioService();
    }

    /**
     * Callbacks implemented by the host. The widget calls speakOver and stopAudioService itself,
     * and hideVoiceKeyboard only through the public method above.
     */
    public interface VoiceRecordListener {
        void speakOver(SoundMeter soundMeter);

        void hideVoiceKeyboard();

        void stopAudioService();
    }
}

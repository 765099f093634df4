/*
 * Records microphone audio to AMR-NB files named by a timestamp under a base path and reports
 * progress to a RecordListener. start() clears the file state and calls resume(), which resets and
 * configures the recorder through init(), starts it, and schedules a 100 ms timer that posts
 * amplitude readings to the UI thread. delayStop() waits 500 ms on the main looper, releases the
 * recorder, appends the latest segment to the accumulated file, and then classifies the result by
 * its playback duration. When a listener is set, the context must be an Activity, because the
 * timer task casts it to reach the UI thread.
 */
package com.garrivik.nine.util.audio;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class SoundMeter {
    private static final String TAG = "SoundMeter";
    /**
     * Weight given to the newest sample in getAmplitudeEMA; the old average keeps 0.4.
     */
    private static final double EMA_FILTER = 0.6;

    /**
     * 60 * 1000 * 3 + 800 = 180800 ms, which is three minutes plus 800 ms.
     */
    private static final int DEFAULT_MAX_DURATION = 60 * 1000 * 3 + 800;
    /**
     * A finished recording whose playback duration is under 1000 ms is reported through
     * onTooShort.
     */
    private static final int DEFAULT_MIN_DURATION = 1000;
    /**
     * Number of leading bytes dropped from the second file when mergerRecordings appends it.
     */
    private static final int HEAD_LENGTH = 6;

    /**
     * Running filtered amplitude, reset to 0 on each successful resume.
     */
    private double mEMA = 0.0;
    private Context mContext;
    private MediaRecorder mRecorder;
    private String mPath;
    /**
     * Path of the current segment, or of the merged result after a merge; clearRecord sets it to
     * null.
     */
    private String mFilePath;
    private RecordListener mListener;
    private Timer mTimer = new Timer();
    /**
     * Accumulated recording from earlier stops; while it is null, the next delayStop adopts the
     * current segment as-is instead of merging.
     */
    private File mPrevFile;
    /**
     * Read by the timer task, which cancels its own timer once this is false.
     */
    private boolean mIsRecording = false;
    private AudioManager mAudioManager;

    /**
     * Leaves the context, recorder and path null, so only start(String), which creates its own
     * recorder, works from here; delayStop would fail on the null context.
     */
    @Deprecated
    public SoundMeter() {
    }

    public SoundMeter(Context context, String path) {
        this.mPath = path;
        this.mContext = context;
        mRecorder = new MediaRecorder();
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // An empty or null path is only logged; construction continues.
        if (TextUtils.isEmpty(mPath)) {

            Log.e(TAG, "file path is empty!");
        }
    }
    public ReAudioListener reaudioListener;
    public void setReaudioListener(ReAudioListener reaudioListener) {
        this.reaudioListener = reaudioListener;
    }

    /**
     * Calls setAudioSource, then the output format, then the encoder, then the output file, which
     * is the setup order MediaRecorder expects before prepare. Each call picks a new timestamped
     * file, so every resume writes a separate segment.
     */
    private void init() {
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // 提供一个时间戳作为文件名
        mFilePath = mPath + System.currentTimeMillis() + ".amr";
        mRecorder.setOutputFile(mFilePath);

        // 设置最大录音时长
        mRecorder.setMaxDuration(DEFAULT_MAX_DURATION);
        // On the cap, onTooLong fires first, and delayStop then still merges and classifies the
        // capped segment.
        mRecorder.setOnInfoListener((mr, what, extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                Log.e(TAG, "Max duration reached");
                if (mListener != null) {
                    mListener.onTooLong();
                }
                delayStop();
            }
        });
    }

    /**
     * Clearing mPrevFile and mFilePath first makes this a fresh recording rather than a
     * continuation.
     */
    public void start() {// 重新启动录音
        clearRecord();
        resume();
    }

    /**
     * resume record
     */
    public void resume() {
        if (null == mRecorder) {
            mRecorder = new MediaRecorder();
        }
        // reset returns the recorder to its idle state, so init can reconfigure it after an
        // earlier stop or pause.
        mRecorder.reset();
        init();
        try {
            mRecorder.prepare();
            mRecorder.start();
            mIsRecording = true;
            // A cancelled Timer cannot schedule again, so the old one is stopped and a new one is
            // created; this keeps a single amplitude task running.
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimer = new Timer();
            mTimer.schedule(new MyTimerTask(), 0, 100);
            mEMA = 0.0;
            if (mListener != null) {
                mListener.onStart();
            }
        } catch (IOException e) {
            // If prepare fails, the recorder is left unstarted and no timer is scheduled for this
            // attempt.
            mIsRecording = false;
            Log.e(TAG, "error in start()", e);
            if (mListener != null) {
                mListener.onError(null);
            }
        }
    }

    /**
     * delay stop, the delay time is up to audio resource when app call stop at once.
     */
    public void delayStop() {

        // Because the handler is bound to the main looper, the release, the merge and all listener
        // callbacks below run on the main thread.
        Handler han = new Handler(mContext.getMainLooper());
        Runnable r = () -> {
            if (mRecorder != null) {
                release();
                if (TextUtils.isEmpty(mFilePath) && mListener != null) {
                    mListener.onError(null);
                    return;
                }

                // On the first stop, the segment itself becomes the accumulated file. Later stops
                // merge into a new file, which mergerRecordings stores in both mPrevFile and
                // mFilePath.
                if (null == mPrevFile) {
                    mPrevFile = new File(mFilePath);
                } else {
                    mergerRecordings(mPrevFile, new File(mFilePath));
                }
                // A result of -1 means the file could not be prepared for playback, and this is
                // reported as the recording permission being off. Each getVoiceDuration call
                // prepares a fresh MediaPlayer.
                if (getVoiceDuration() == -1) {
                    if (mListener != null) {
                        mListener.onError("录音权限未开启");
                    }
                } else if (getVoiceDuration() < DEFAULT_MIN_DURATION) {
                    if (mListener != null) {
                        mListener.onTooShort();
                    }
                } else {
                    if (mListener != null) {
                        mListener.onStop();
                    }
                }
            } else {
                if (mListener != null) {
                    mListener.onError(null);
                }
            }

        };
        //设置延迟--在 500ms 之后执行 Runnable
        han.postDelayed(r, 500);
    }

    /**
     * Releases without merging or deleting anything; the segment file and mFilePath stay as they
     * are.
     */
    public void cancel() {
        release();
        if (mListener != null) {
            mListener.onError(null);
        }
    }

    /**
     * stop record
     */
    public void stop() {
        // Unlike delayStop, this runs at once on the caller's thread and leaves mPrevFile
        // untouched, so the duration checked is that of the last segment alone.
        mIsRecording = false;
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
            if (TextUtils.isEmpty(mFilePath) && mListener != null) {
                mListener.onError(null);
                return;
            }
            if (getVoiceDuration() == -1) {
                if (mListener != null) {
                    mListener.onError("录音权限未开启");
                }
            } else if (getVoiceDuration() < DEFAULT_MIN_DURATION) {
                if (mListener != null) {
                    mListener.onTooShort();
                }
            } else {
                if (mListener != null) {
                    mListener.onStop();
                }
            }
        } else {
            if (mListener != null) {
                mListener.onError(null);
            }
        }
    }

    /**
     * pause record
     */
    public void pause() {
        // Stops without releasing or clearing mIsRecording, so the timer keeps posting amplitudes;
        // resume later resets the recorder and starts a new segment file.
        if (mRecorder != null) {
            mRecorder.stop();
        }
    }

    /**
     * clear record file
     */
    public void clearRecord() {
        mPrevFile = null;
        mFilePath = null;
    }

    /**
     * get the mic amplitude during record, this value is from
     * 0 to 32767[0x7FFF]
     *
     * @return the amplitude
     */
    public double getAmplitude() {
        if (mRecorder != null) {
            // Scales the raw peak, which MediaRecorder measures since the previous call, so the
            // full-scale 32767 gives about 12.14.
            return (mRecorder.getMaxAmplitude() / 2700.0);
        } else {
            return 0;
        }
    }

    /**
     * get the filtered amplitude which computed
     * with a EMA(Exponential Moving Average) filter.
     *
     * @return the amplitude
     */
    public double getAmplitudeEMA() {
        double amp = getAmplitude();
        // Starting from 0, two readings of 10 give 0.6 * 10 = 6.0 and then 0.6 * 10 + 0.4 * 6.0 =
        // 8.4.
        mEMA = EMA_FILTER * amp + (1.0 - EMA_FILTER) * mEMA;
        return mEMA;
    }

    public void setRecordListener(RecordListener listener) {
        mListener = listener;
    }

    /**
     * Returns a prepared player for mFilePath, or null when there is no path or preparing throws
     * IOException; the caller must release it.
     */
    private MediaPlayer checkResult() {
        if (null == mFilePath) {
            return null;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(mFilePath);
            player.prepare();
            return player;
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
            return null;
        }
    }

    /**
     * get voice duration in milliseconds
     *
     * @return 获取录制的文件时长
     */
    public int getVoiceDuration() {
        MediaPlayer player = checkResult();
        if (null == player) {
            return -1;
        }
        // Duration is in milliseconds.
        int duration = player.getDuration();
        player.release();
        return duration;
    }

    public String getPath() {
        return mPath;
    }

    public String getFilePath() {
        return mFilePath;
    }

    /**
     * onStart comes from resume, onStop, onTooShort and onError come from stop, delayStop and
     * cancel, and onAmplitude arrives on the UI thread every 100 ms.
     */
    public interface RecordListener {
        /**
         * call on start record
         */
        void onStart();

        /**
         * call on stop record.
         */
        void onStop();

        /**
         * call on record error.
         */
        void onError(String message);

        /**
         * call on the max amplitude during record
         *
         * @param amplitude the max amplitude
         */
        void onAmplitude(double amplitude);

        /**
         * the voice duration is less than min duration(default is 1 second).
         */
        void onTooShort();

        /**
         * the voice duration is more than max duration(default is 60*1000*3+800, about 3 minutes).
         */
        void onTooLong();
    }

    private void mergerRecordings(File file1, File file2) {
        // The merged output gets its own timestamped name, and both fields point to it before any
        // bytes are copied.
        mFilePath = mPath + System.currentTimeMillis() + ".amr";
        mPrevFile = new File(mFilePath);

        FileInputStream in1 = null, in2 = null;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(mFilePath);
            in1 = new FileInputStream(file1);
            // available() gives the remaining size of the local file, so one buffer normally holds
            // the whole first segment.
            byte[] bytes1 = new byte[in1.available()];
            while (in1.read(bytes1) > 0) {
                out.write(bytes1, 0, bytes1.length);
            }
            out.flush();
            in1.close();

            // skip the AMR header of the second file
            in2 = new FileInputStream(file2);
            byte[] bytes2 = new byte[in2.available()];
            // Copies from offset HEAD_LENGTH; for example, a 1006-byte segment appends 1000 bytes,
            // and a segment shorter than HEAD_LENGTH adds nothing.
            while (bytes2.length >= HEAD_LENGTH && in2.read(bytes2) > 0) {
                out.write(bytes2, HEAD_LENGTH, bytes2.length - HEAD_LENGTH);
            }
            out.flush();
            // Both source segments are deleted only after the copy completed. After this only the
            // merged file at mFilePath remains.
            file2.delete();
            file1.delete();

        } catch (IOException e) {
            // The error is only printed, and since the deletes come earlier inside the try, both
            // source files stay on disk.
            e.printStackTrace();
        } finally {
            try {
                if (in1 != null)
                    in1.close();
                if (in2 != null)
                    in2.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * receive the audio information by TimerTask
     *
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // After cancelling, this last tick still posts a reading, which is 0 once the recorder
            // has been released.
            if (!mIsRecording) {
                mTimer.cancel();
                mTimer.purge();
            }
            if (mListener != null) {
                ((Activity) mContext).runOnUiThread(() -> mListener.onAmplitude(getAmplitude()));
            }
        }
    }

    /**
     * A repeat call only cancels the already-cancelled timer again, because the recorder is
     * already null.
     */
    public void release() {
        mIsRecording = false;
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }

    }

    /**
     * Works only with mounted external storage and only when no recorder exists yet, writing to a
     * fixed subdirectory. It sets no mIsRecording flag, starts no timer and calls no
     * RecordListener.
     */
    @Deprecated
    public void start(String name) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);

            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            mRecorder.setOutputFile(Environment.getExternalStorageDirectory() + "/plato/" + name);
            // 设置最大录音时间约为3分钟
            mRecorder.setMaxDuration(DEFAULT_MAX_DURATION);
            mRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    if (reaudioListener != null) {
                        reaudioListener.onItemClick();
                    }
                    if (mRecorder != null) {
                        mRecorder.release();
                        mRecorder = null;
                        Log.d(TAG, "surfaceDestroyed release mRecorder");
                    }
                }
            });
            try {
                mRecorder.prepare();
                mRecorder.start();
                mEMA = 0.0;
            } catch (IOException e) {
                System.out.print(e.getMessage());
            }
        }

    }

    /**
     * Called only by start(String) when the maximum duration is reached.
     */
    public interface ReAudioListener {
        void onItemClick();
    }
}

// Stand-in for the CameraKit fork's CameraView (not served; camera hardware): a FrameLayout with no preview.
// captureImage() hands the listener a real small JPEG (a solid colour, grey for the back camera, blue for the
// front one); stopRecordingVideo() hands it a tiny .mp4 file written to the app's external files dir (or the
// cache dir). Results arrive on the main thread, as posted camera callbacks.
package com.flurgle.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraView extends FrameLayout {

    // An empty ISO media file header (an 'ftyp' box).
    private static final byte[] MP4_HEADER = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm'};

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CameraListener mListener;
    private int mFacing;
    private File mVideoFile;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCameraListener(CameraListener listener) {
        mListener = listener;
    }

    /**
     * Empty here; CameraKit's start() opens the camera and starts the preview, but this stub has
     * no camera to open.
     */
    public void start() {
    }

    public void stop() {
        // CameraKit's stop() closes the camera; this stub only forgets a recording started by
        // startRecordingVideo(), so a later stopRecordingVideo() writes no file and posts no
        // onVideoTaken.
        mVideoFile = null;
    }

    /** 0 = back, 1 = front. */
    public void setFacing(int facing) {
        mFacing = facing;
    }

    /** There is no flash and no encoder, so flash mode and video quality change nothing. */
    public void setFlash(int flash) {
    }

    public void setVideoQuality(int quality, boolean highFrameRate) {
    }

    public void captureImage() {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(mFacing == 1 ? Color.BLUE : Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        byte[] jpeg = out.toByteArray();
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onPictureTaken(jpeg);
            }
        });
    }

    public void startRecordingVideo() {
        File dir = getContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = getContext().getCacheDir();
        }
        mVideoFile = new File(dir, "video.mp4");
    }

    public void stopRecordingVideo() {
        File video = mVideoFile;
        if (video == null) {
            return;
        }
        mVideoFile = null;
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(MP4_HEADER);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onVideoTaken(video);
            }
        });
    }
}

/*
 * Opens a camera and streams its preview into a SurfaceHolder, keeping the open Camera in a field
 * until stopCapture releases it. startMirror must succeed before stopCapture has anything to
 * release. A failure at any step of startup releases the camera on the spot.
 */
package com.garrivik.nine.util;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * 前置摄像头预览（照镜子）
 */
public class CameraHelper {

    private static final String TAG = "CameraHelper";

    private final Context mContext;
    private Camera mCamera;

    public CameraHelper(Context context) {
        mContext = context;
    }

    /**
     * 打开前置（没有则后置）摄像头并预览到 holder，成功返回 0，失败返回 -1
     */
    public int startMirror(SurfaceHolder holder) {
        try {
            // Falls back to camera 0 when no front-facing camera is listed.
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    id = i;
                    break;
                }
            }
            mCamera = Camera.open(id);
            boolean portrait = mContext.getResources().getConfiguration().orientation
                    == android.content.res.Configuration.ORIENTATION_PORTRAIT;
            // Portrait screens rotate the preview by 90 degrees so it appears upright; landscape
            // uses no rotation.
            mCamera.setDisplayOrientation(portrait ? 90 : 0);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            return 0;
        } catch (Exception e) {
            Log.e(TAG, "startMirror failed", e);
            // Releases a camera that opened but failed at a later step, so it does not stay held.
            stopCapture();
            return -1;
        }
    }

    /**
     * Does nothing when no camera is open; clearing the field afterwards makes a second call do
     * nothing as well.
     */
    public void stopCapture() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}

// Stand-in for the CameraKit fork's CameraListener (not served; camera hardware): capture results of a CameraView.
package com.flurgle.camerakit;

import java.io.File;

public abstract class CameraListener {

    public void onPictureTaken(byte[] jpeg) {
    }

    public void onVideoTaken(File video) {
    }
}

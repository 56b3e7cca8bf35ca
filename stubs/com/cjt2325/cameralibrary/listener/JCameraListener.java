// Stand-in for CJT CameraView's JCameraListener (com.cjt2325.cameralibrary.listener), which is not
// served: told what the camera view took.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

/**
 * What the camera view took.
 */
public interface JCameraListener {

    /** A photo was taken. */
    void captureSuccess(Bitmap bitmap);

    /** A video was recorded to url; firstFrame is its first picture. */
    void recordSuccess(String url, Bitmap firstFrame);
}

// Stand-in for the Baidu face liveness SDK's FaceSDKManager (com.baidu.idl.face.platform), which is
// not served and needs a native library and the vendor's licence: holds the config and reports
// that the SDK can't start.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

/**
 * The face SDK entry. The native detector and the licence check are not here, so
 * {@link #initialize} always answers initFailure on the main thread.
 */
public class FaceSDKManager {

    /** The error code initialize reports when the detector is missing. */
    public static final int ERROR_NO_DETECTOR = -1;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, final IInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.initFailure(ERROR_NO_DETECTOR, "face detector is not available on this device");
            }
        });
    }

    public void release() {
    }
}

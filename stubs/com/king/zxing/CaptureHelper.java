// Stand-in for ZXingLite 1.x's CaptureHelper (com.king.zxing), which is not served (only 2.x and 3.x
// are) and needs a camera: a scanner whose results are what a test hands it.
package com.king.zxing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

/**
 * Drives a scan screen through its lifecycle: onCreate(), onResume(), onPause(), onDestroy().
 * There is no camera here, so codes only come from {@link #deliver(String)}, which hands a text
 * to the resumed helper. The callback's answer decides what follows: true keeps scanning, false
 * ends the scan and closes the screen.
 */
public class CaptureHelper {

    private static CaptureHelper resumed;

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View torchView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCaptureCallback callback;
    private boolean optionB;
    private boolean optionK;
    private boolean optionA;
    private boolean optionJ;
    private boolean scanning;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View torchView) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.torchView = torchView;
    }

    /**
     * Hands a scanned text to the resumed scan screen, on the main thread. Returns false when no
     * screen is scanning. Only tests call this.
     */
    public static boolean deliver(final String text) {
        final CaptureHelper helper = resumed;
        if (helper == null || !helper.scanning) {
            return false;
        }
        helper.handler.post(new Runnable() {
            @Override
            public void run() {
                helper.onResult(text);
            }
        });
        return true;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Sets up the screen; there is no flash, so the torch button stays hidden. */
    public void onCreate() {
        if (torchView != null) {
            torchView.setVisibility(View.INVISIBLE);
        }
    }

    /** Scan options the caller switches; without a decoder the stand-in only keeps them. */
    public CaptureHelper B(boolean on) {
        this.optionB = on;
        return this;
    }

    public CaptureHelper k(boolean on) {
        this.optionK = on;
        return this;
    }

    public CaptureHelper A(boolean on) {
        this.optionA = on;
        return this;
    }

    public CaptureHelper j(boolean on) {
        this.optionJ = on;
        return this;
    }

    /** Starts scanning (the screen is resumed). */
    public void onResume() {
        scanning = true;
        resumed = this;
        if (viewfinderView != null) {
            viewfinderView.invalidate();
        }
    }

    /** Stops scanning (the screen is paused). */
    public void onPause() {
        scanning = false;
        if (resumed == this) {
            resumed = null;
        }
    }

    /** Lets go of the screen. */
    public void onDestroy() {
        onPause();
        callback = null;
    }

    /** Touches would zoom the camera; there is none, so none is used. */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    private void onResult(String text) {
        if (!scanning) {
            return;
        }
        boolean keepScanning = callback != null && callback.onResultCallback(text);
        if (!keepScanning) {
            scanning = false;
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

/*
 * Registers a system orientation sensor listener and sorts each reported angle into one of three
 * bands: portrait, landscape or reverse landscape. A reading only counts when system auto-rotate
 * is on and more than 1000 ms have passed since the last accepted reading. Each accepted band goes
 * to a private handler. The handler fetches the current VideoView from the MediaPlayerManager
 * singleton, compares the band with currentOrientation and updates it. The handler calls the
 * registered listener only when the window has to enter or leave fullscreen. Call
 * orientationEnable first and orientationDisable to stop; both must be called in that pairing for
 * re-registration to work.
 */
package org.zendevex.artplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

/**
 * Turns device tilt into fullscreen enter and exit calls on the current VideoView.
 * currentOrientation holds the last orientation it acted on.
 */
public class OrientationEventManager {
    /**
     * Non-null only while a sensor listener is registered; orientationEnable and
     * orientationDisable test it.
     */
    private OrientationEventListener orientationEventListener;
    private OnOrientationChangeListener mOrientationChangeListener;
    private int currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * The last value read for the auto-rotate setting. Zero means rotation is off.
     */
    private int isRotate;
    /**
     * Time in milliseconds of the last accepted reading. It starts at 0, so the first reading
     * inside a band always passes the 1000 ms check.
     */
    private long orientationListenerDelayTime = 0L;

    public void orientationEnable(final Context context, OnOrientationChangeListener listener) {
        // Registers only once; later calls are ignored, and so is their listener, until
        // orientationDisable() clears orientationEventListener.
        if (orientationEventListener == null) {
            this.mOrientationChangeListener = listener;
            orientationEventListener = new OrientationEventListener(context, 5) {
                @Override
                public void onOrientationChanged(int orientation) {

                    // If the setting is missing, isRotate keeps its previous value, which starts at
                    // 0 and so blocks rotation.
                    try {
                        isRotate = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation");
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }
                    // system auto-rotate is switched off
                    if (isRotate == 0) {
                        return;
                    }

                    // Bands in degrees are 300 to 360 or 0 to 30 for portrait, 260 to 280 for
                    // landscape, and 70 to 90 for reverse landscape. Angles between the bands,
                    // such as 150, are ignored. The timestamp resets after any band hit, even if
                    // the handler then returns early. Example: portrait is accepted at t=0, a
                    // landscape reading at t=500 is dropped, and one at t=1200 is accepted.
                    if ((orientation >= 300 || orientation <= 30) && System.currentTimeMillis() - orientationListenerDelayTime > 1000) { // 1秒内不再切换第二次
                        onOrientationPortrait();
                        orientationListenerDelayTime = System.currentTimeMillis();

                    } else if (orientation >= 260 && orientation <= 280 && System.currentTimeMillis() - orientationListenerDelayTime > 1000) { // 比较接近横屏的角度后切换
                        onOrientationLandscape();
                        orientationListenerDelayTime = System.currentTimeMillis();

                    } else if (orientation >= 70 && orientation <= 90 && System.currentTimeMillis() - orientationListenerDelayTime > 1000) { // 比较接近反方向横屏的角度后切换
                        onOrientationReverseLandscape();
                        orientationListenerDelayTime = System.currentTimeMillis();
                    }
                }
            };
            // currentOrientation is seeded from the activity's requested orientation, so the first
            // accepted reading is compared against what the activity asked for.
            currentOrientation = Utils.getRequestedOrientation(context);
            orientationEventListener.enable();
        }
    }

    /**
     * Clears orientationEventListener so a later orientationEnable() call can register again.
     */
    public void orientationDisable() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
    }

    private void onOrientationLandscape() {
        VideoView videoView = MediaPlayerManager.instance().getCurrentVideoView();
        if (videoView != null) {
            // onOrientationLandscape records LANDSCAPE and onOrientationReverseLandscape records
            // REVERSE_LANDSCAPE, so each side is tracked separately.
            if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                return;
            }
            // The view is already fullscreen while the state still says portrait. Only the state
            // changes, because no new fullscreen view is needed.
            if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && videoView.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                return;
            }
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            // Only a view that is not fullscreen gets the callback that opens a fullscreen copy.
            // Example: with the state at REVERSE_LANDSCAPE and the view fullscreen, a reading of
            // 270 sets LANDSCAPE and fires no callback.
            if (videoView.getWindowType() != VideoView.WindowType.FULLSCREEN && mOrientationChangeListener != null) {
                mOrientationChangeListener.onOrientationLandscape(videoView);
            }
        }
    }

    private void onOrientationReverseLandscape() {
        VideoView videoView = MediaPlayerManager.instance().getCurrentVideoView();
        if (videoView != null) {
            if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return;
            }
            // Mirror of the landscape case: a view already in fullscreen only has its state
            // updated.
            if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && videoView.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                return;
            }
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            // The callback fires only for a view that is not fullscreen. A view that is already
            // fullscreen and was in landscape just records the new side.
            if (videoView.getWindowType() != VideoView.WindowType.FULLSCREEN && mOrientationChangeListener != null) {
                mOrientationChangeListener.onOrientationReverseLandscape(videoView);
            }
        }
    }

    private void onOrientationPortrait() {
        VideoView videoView = MediaPlayerManager.instance().getCurrentVideoView();
        if (videoView != null) {
            if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                return;
            }
            // The state is recorded without the callback only when currentOrientation is LANDSCAPE
            // or REVERSE_LANDSCAPE and the view is not fullscreen.
            if ((currentOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || currentOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    && videoView.getWindowType() != VideoView.WindowType.FULLSCREEN) {
                currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                return;
            }
            // Any other prior state reaches the callback, whatever the window type. That includes
            // landscape while fullscreen, and any orientation value the activity was seeded with.
            currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            if (mOrientationChangeListener != null) {
                mOrientationChangeListener.onOrientationPortrait(videoView);
            }
        }
    }


    /**
     * Each method receives the VideoView that is current when the reading is accepted. None is
     * called if there is no current view.
     */
    public interface OnOrientationChangeListener {
        void onOrientationPortrait(VideoView videoView);

        void onOrientationLandscape(VideoView videoView);

        void onOrientationReverseLandscape(VideoView videoView);
    }
}

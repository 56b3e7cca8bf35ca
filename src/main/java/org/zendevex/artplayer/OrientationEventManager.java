package org.zendevex.artplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

/**
 * Turns device tilt into fullscreen enter and exit calls on the current VideoView. Field a holds
 * the last orientation it acted on.
 */
public class OrientationEventManager {
    private OrientationEventListener e;
    private OnOrientationChangeListener d;
    /**
     * 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
     */
    private int a = 1;
    private int c;
    /**
     * 0 lets the first switch pass the 1000 ms gap check at once.
     */
    private long b = 0L;

    public void l(final Context context, OnOrientationChangeListener listener) {
        // Registers only once; later calls are ignored, and so is their listener, until k() clears
        // e.
        if (e == null) {
            this.d = listener;
            e = new OrientationEventListener(context, 5) {
                @Override
                public void onOrientationChanged(int orientation) {

                    // If the setting is missing, c keeps its previous value, which starts at 0 and
                    // so blocks rotation.
                    try {
                        c = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation");
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                    }
                    // system auto-rotate is switched off
                    if (c == 0) {
                        return;
                    }

                    // The listener reports -1 when the device lies flat, which falls in this range
                    // and counts as portrait.
                    if ((orientation >= 300 || orientation <= 30) && System.currentTimeMillis() - b > 1000) { // 1秒内不再切换第二次
                        i();
                        b = System.currentTimeMillis();

                    } else if (orientation >= 260 && orientation <= 280 && System.currentTimeMillis() - b > 1000) { // 比较接近横屏的角度后切换
                        h();
                        b = System.currentTimeMillis();

                    } else if (orientation >= 70 && orientation <= 90 && System.currentTimeMillis() - b > 1000) { // 比较接近反方向横屏的角度后切换
                        j();
                        b = System.currentTimeMillis();
                    }
                }
            };
            // Seeds the current orientation before sensor events start.
            a = Utils.getRequestedOrientation(context);
            e.enable();
        }
    }

    /**
     * Clears e so a later l() call can register again.
     */
    public void k() {
        if (e != null) {
            e.disable();
            e = null;
        }
    }

    private void h() {
        VideoView videoView = MediaPlayerManager.instance().getCurrentVideoView();
        if (videoView != null) {
            // h records LANDSCAPE and j records REVERSE_LANDSCAPE, so each side is tracked
            // separately.
            if (a == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                return;
            }
            // If the view is already fullscreen in portrait, only the state is recorded and no
            // callback fires.
            if (a == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && videoView.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                a = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                return;
            }
            a = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            if (videoView.getWindowType() != VideoView.WindowType.FULLSCREEN && d != null) {
                d.b(videoView);
            }
        }
    }

    private void j() {
        VideoView videoView = MediaPlayerManager.instance().getCurrentVideoView();
        if (videoView != null) {
            if (a == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                return;
            }
            if (a == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && videoView.getWindowType() == VideoView.WindowType.FULLSCREEN) {
                a = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                return;
            }
            a = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            if (videoView.getWindowType() != VideoView.WindowType.FULLSCREEN && d != null) {
                d.c(videoView);
            }
        }
    }

    private void i() {
        VideoView videoView = MediaPlayerManager.instance().getCurrentVideoView();
        if (videoView != null) {
            if (a == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                return;
            }
            // The state is recorded without the callback only when a is LANDSCAPE or
            // REVERSE_LANDSCAPE and the view is not fullscreen.
            if ((a == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || a == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    && videoView.getWindowType() != VideoView.WindowType.FULLSCREEN) {
                a = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                return;
            }
            a = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            if (d != null) {
                d.a(videoView);
            }
        }
    }


    public interface OnOrientationChangeListener {
        void a(VideoView videoView);

        void b(VideoView videoView);

        void c(VideoView videoView);
    }
}

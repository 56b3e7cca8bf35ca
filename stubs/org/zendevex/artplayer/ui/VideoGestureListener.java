// Stand-in for ArtPlayer's ui.VideoGestureListener (org.zendevex.artplayer.ui; the library is
// renamed and not served): the gestures on a control panel.
package org.zendevex.artplayer.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.zendevex.artplayer.AbsControlPanel;
import org.zendevex.artplayer.MediaPlayerManager;
import org.zendevex.artplayer.VideoView;

/**
 * Gestures on a panel: a double tap pauses a playing target or plays it otherwise. Single taps
 * are left to the panel's own click handling.
 */
public class VideoGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private final AbsControlPanel panel;

    public VideoGestureListener(AbsControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        VideoView target = panel.getTarget();
        if (target == null) {
            return false;
        }
        if (target.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
            target.pause();
        } else {
            target.start();
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}

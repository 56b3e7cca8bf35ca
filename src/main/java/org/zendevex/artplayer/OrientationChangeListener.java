/*
 * Reacts to orientation changes. When the device is tilted sideways, it opens a new fullscreen
 * VideoView that reuses the current view's control panel, data source and data. When the device is
 * upright, it hands the control panel back to the parent view and leaves fullscreen. The new view
 * records the original as its parent, and the portrait handler relies on that link.
 */
package org.zendevex.artplayer;

import android.content.pm.ActivityInfo;

public class OrientationChangeListener implements OrientationEventManager.OnOrientationChangeListener {
    @Override
    public void onOrientationPortrait(VideoView videoView) {
        // The control panel is handed back to the parent, if there is one, before exitFullscreen()
        // runs.
        VideoView parentVideoView = videoView.getParentVideoView();
        if (parentVideoView != null) {
            parentVideoView.setControlPanel(videoView.getControlPanel());
        }
        videoView.exitFullscreen();
    }

    @Override
    public void onOrientationLandscape(VideoView videoView) {
        VideoView videoView2 = new VideoView(videoView.getContext());
        // This parent link is what onOrientationPortrait later reads through getParentVideoView to
        // return the control panel.
        videoView2.setParentVideoView(videoView);
        videoView2.setControlPanel(videoView.getControlPanel());

        videoView2.setUp(videoView.getDataSourceObject(), VideoView.WindowType.FULLSCREEN, videoView.getData());
        videoView2.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onOrientationReverseLandscape(VideoView videoView) {
        // Same as onOrientationLandscape, except setControlPanel runs after setUp here.
        VideoView videoView2 = new VideoView(videoView.getContext());
        videoView2.setParentVideoView(videoView);
        videoView2.setUp(videoView.getDataSourceObject(), VideoView.WindowType.FULLSCREEN, videoView.getData());
        videoView2.setControlPanel(videoView.getControlPanel());
        videoView2.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        // The activity starts in reverse landscape and is then asked for sensor landscape, which
        // lets the sensor turn the screen to either landscape side.
        Utils.setRequestedOrientation(videoView.getContext(), ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
}

package org.zendevex.artplayer;

public class OrientationChangeListener implements OrientationEventManager.OnOrientationChangeListener {
    @Override
    public void a(VideoView videoView) {
        // The control panel is handed back to the parent, if there is one, before b() runs.
        VideoView parentVideoView = videoView.getParentVideoView();
        if (parentVideoView != null) {
            parentVideoView.setControlPanel(videoView.getControlPanel());
        }
        videoView.b();
    }

    @Override
    public void b(VideoView videoView) {
        // Creates a separate fullscreen view with this one as its parent, so the original view is
        // kept.
        VideoView videoView2 = new VideoView(videoView.getContext());
        videoView2.setParentVideoView(videoView);
        videoView2.setControlPanel(videoView.getControlPanel());

        videoView2.setUp(videoView.getDataSourceObject(), VideoView.WindowType.FULLSCREEN, videoView.getData());
        videoView2.i(6);
    }

    @Override
    public void c(VideoView videoView) {
        // Same as b, except setControlPanel runs after setUp here.
        VideoView videoView2 = new VideoView(videoView.getContext());
        videoView2.setParentVideoView(videoView);
        videoView2.setUp(videoView.getDataSourceObject(), VideoView.WindowType.FULLSCREEN, videoView.getData());
        videoView2.setControlPanel(videoView.getControlPanel());
        videoView2.i(8);
        Utils.h(videoView.getContext(), 6);
    }
}

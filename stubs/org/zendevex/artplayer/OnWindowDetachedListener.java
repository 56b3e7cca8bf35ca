// Stand-in for ArtPlayer's OnWindowDetachedListener (org.zendevex.artplayer; the library is renamed
// and not served): told when a full-screen or tiny VideoView leaves its window.
package org.zendevex.artplayer;

/**
 * Told when a full-screen or tiny {@link VideoView} is closed.
 */
public interface OnWindowDetachedListener {

    void onDetached(VideoView videoView);
}

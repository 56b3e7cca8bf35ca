// Stand-in for ArtPlayer's ScaleType (org.zendevex.artplayer; the library is renamed and not
// served): how the picture fills a VideoView.
package org.zendevex.artplayer;

/**
 * How the picture fills its view.
 */
public enum ScaleType {
    /** The whole picture shows, keeping its shape; bars fill the rest. */
    DEFAULT,
    /** The picture fills the view, keeping its shape; the overflow is cut off. */
    SCALE_CENTER_CROP
}

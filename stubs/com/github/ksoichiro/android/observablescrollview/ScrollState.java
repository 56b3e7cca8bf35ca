// Stand-in for ScrollState of Android-ObservableScrollView (com.github.ksoichiro), which is served
// only on the old support library; the app uses it only in its own scroll callbacks.
package com.github.ksoichiro.android.observablescrollview;

/**
 * Which way a scroll went when the finger lifted.
 */
public enum ScrollState {
    /** No scroll happened. */
    STOP,
    /** The content moved up (the user scrolled down the page). */
    UP,
    /** The content moved down (the user scrolled back up). */
    DOWN
}

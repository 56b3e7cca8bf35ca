/*
 * Holds the two scroll directions, UP and DOWN, as a nested enum.
 */
package com.selvano.android.zfriendsycircle.widgets.videolist.visibility.scroll;

public class ScrollDirectionDetector {

    public enum ScrollDirection {
        UP, DOWN
    }

}

// Stand-in for NIM UIKit's DropCover (com.netease.nim.uikit.common.ui.drop), NetEase's chat UI library
// that was never published: the layer an unread badge is dragged on to clear it.
package com.netease.nim.uikit.common.ui.drop;

/**
 * The drag layer of unread badges.
 */
public class DropCover {

    /** Hears the end of a badge drag: id is the session (or "0" for all), explosive when cleared. */
    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }
}

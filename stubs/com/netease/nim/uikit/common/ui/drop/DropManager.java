// Stand-in for NIM UIKit's DropManager (com.netease.nim.uikit.common.ui.drop), NetEase's chat UI
// library that was never published: the drag-to-clear gesture of unread badges.
package com.netease.nim.uikit.common.ui.drop;

import java.util.ArrayList;
import java.util.List;

/**
 * Badge drags. The kit's lists here clear unread counts by opening the session; there is no drag
 * gesture, so the lists are always touchable and no drag completes.
 */
public class DropManager {

    private static final DropManager INSTANCE = new DropManager();
    private final List<DropCover.IDropCompletedListener> completedListeners = new ArrayList<>();
    private IDropListener dropListener;

    public static DropManager getInstance() {
        return INSTANCE;
    }

    /** False only while a badge is being dragged. */
    public boolean isTouchable() {
        return true;
    }

    public void setDropListener(IDropListener listener) {
        dropListener = listener;
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        if (!completedListeners.contains(listener)) {
            completedListeners.add(listener);
        }
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        completedListeners.remove(listener);
    }

    /** Drops the listeners, at logout. */
    public void destroy() {
        completedListeners.clear();
        dropListener = null;
    }

    /** Hears a badge drag begin and end. */
    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }
}

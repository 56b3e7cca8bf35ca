/*
 * Turns off RecyclerView item animations through one shared, stateless instance.
 */
package com.selvano.android.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewAnimUtil {

    private static final RecyclerViewAnimUtil instance = new RecyclerViewAnimUtil();

    private RecyclerViewAnimUtil() {
    }

    public static RecyclerViewAnimUtil getInstance() {
        return instance;
    }

    /**
     * 关闭默认动画
     * @param recyclerView
     */
    public void disableItemAnimation(RecyclerView recyclerView) {
        // A null view is ignored. A non-null view must have an item animator that is a
        // SimpleItemAnimator (DefaultItemAnimator is one), or the calls below throw.
        if (recyclerView == null)
            return;
        // Zero durations make adds, moves and removals jump to their end state. Turning off change
        // animations also stops the cross-fade when an item is rebound through notifyItemChanged.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

}

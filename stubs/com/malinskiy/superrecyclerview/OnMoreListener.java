// Stand-in for OnMoreListener of SuperRecyclerView (com.malinskiy:superrecyclerview), which is served
// only on the old support library.
package com.malinskiy.superrecyclerview;

/**
 * Asked for more items when the list is scrolled near its end.
 */
public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}

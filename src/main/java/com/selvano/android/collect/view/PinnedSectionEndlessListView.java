package com.selvano.android.collect.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The paged list with pinned section rows, as the older search results screen names it: it also
 * keeps the page size its owner asks for and ends a load or the whole list by those names.
 */
public class PinnedSectionEndlessListView extends PinnedSectionListView {

    /**
     * An adapter whose rows of some view types are section rows.
     */
    public interface PinnedSectionListAdapter extends PinnedSectionListView.PinnedSectionListAdapter {
    }

    private int pageSize;

    public PinnedSectionEndlessListView(Context context) {
        super(context);
    }

    public PinnedSectionEndlessListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionEndlessListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    /** Ends the running load (same as finishLoading). */
    public void loadingCompleted() {
        finishLoading();
    }

    /** Marks the last page (same as setNoMoreData). */
    public void allLoadingComplete() {
        setNoMoreData();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The list already hears its own scrolls; taking itself as the outer listener would call
        // itself again for every scroll.
        if (l != this) {
            super.setOnScrollListener(l);
        }
    }
}

// Stand-in for SuperRecyclerView (com.malinskiy:superrecyclerview), which is served only on the old
// support library while the app passes androidx types. Written from the app's calls, on androidx
// RecyclerView and SwipeRefreshLayout; g, h and m are the shrunk names the app calls.
package com.malinskiy.superrecyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A RecyclerView inside a SwipeRefreshLayout, with a loading view shown until an adapter is set,
 * an empty view shown while the adapter has no items, and a "more" progress bar at the bottom
 * shown while more items are being loaded. When the list is scrolled to within the set number of
 * items from its end, the more-listener is asked for more. The empty view comes from the layout
 * attribute layout_empty, when the layout gives one.
 */
public class SuperRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final ProgressBar progressView;
    private final ProgressBar moreProgressView;
    private final View emptyView;
    private OnMoreListener onMoreListener;
    private int itemLeftMoreOffset = 10;
    private boolean loadingMore;
    private RecyclerView.OnScrollListener externalScrollListener;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateAfterDataChange();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateAfterDataChange();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateAfterDataChange();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            updateAfterDataChange();
        }
    };

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        recyclerView.setClipToPadding(false);
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int emptyLayout = layoutAttr(context, attrs, "layout_empty");
        if (emptyLayout != 0) {
            emptyView = LayoutInflater.from(context).inflate(emptyLayout, this, false);
            emptyView.setVisibility(GONE);
            addView(emptyView);
        } else {
            emptyView = null;
        }

        progressView = new ProgressBar(context);
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        moreProgressView = new ProgressBar(context);
        moreProgressView.setVisibility(GONE);
        addView(moreProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                checkMore();
                if (externalScrollListener != null) {
                    externalScrollListener.onScrolled(rv, dx, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (externalScrollListener != null) {
                    externalScrollListener.onScrollStateChanged(rv, newState);
                }
            }
        });
    }

    /** Reads a layout reference given in the layout under the app's namespace, by name. */
    private static int layoutAttr(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return 0;
        }
        int attrId = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        for (int i = 0; attrId != 0 && i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == attrId) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = recyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        progressView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
        updateEmptyView();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** Passes scroll events of the list on to this listener. */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.externalScrollListener = listener;
    }

    /** Touches on the list go to this listener. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        recyclerView.setOnTouchListener(listener);
    }

    /** Turns on pull-to-refresh, calling this listener on each pull. */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(refreshing));
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipeRefreshLayout;
    }

    /** The layout's empty view, or null when the layout gives none. */
    public View getEmptyView() {
        return emptyView;
    }

    public View getMoreProgressView() {
        return moreProgressView;
    }

    /**
     * Asks the listener for more when the list is scrolled to within max items of its end. Each
     * ask shows the more progress bar; the next data change hides it and allows the next ask.
     */
    public void setupMoreListener(OnMoreListener listener, int max) {
        this.onMoreListener = listener;
        this.itemLeftMoreOffset = max;
    }

    /** Stops asking for more. */
    public void m() {
        onMoreListener = null;
    }

    /** Hides the more progress bar. */
    public void g() {
        moreProgressView.setVisibility(GONE);
        loadingMore = false;
    }

    /** Hides the loading view and shows the list. */
    public void h() {
        progressView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    private void updateAfterDataChange() {
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        moreProgressView.setVisibility(GONE);
        progressView.setVisibility(GONE);
        updateEmptyView();
    }

    private void updateEmptyView() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (emptyView != null && adapter != null) {
            emptyView.setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
        }
    }

    private void checkMore() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (onMoreListener == null || loadingMore || layoutManager == null || adapter == null) {
            return;
        }
        int lastVisible = lastVisiblePosition(layoutManager);
        int visibleCount = layoutManager.getChildCount();
        int total = layoutManager.getItemCount();
        if (visibleCount > 0 && total - lastVisible <= itemLeftMoreOffset) {
            loadingMore = true;
            moreProgressView.setVisibility(VISIBLE);
            onMoreListener.onMoreAsked(adapter.getItemCount(), itemLeftMoreOffset, lastVisible);
        }
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        return -1;
    }
}

// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.loadmore.LoadMoreView):
// the load-more row of a BaseQuickAdapter, with one child view each for loading, failed and ended.
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Describes the load-more row: its layout ({@link #getLayoutId()}) and the ids of the loading
 * ({@link #getLoadingViewId()}), load-failed ({@link #getLoadFailViewId()}) and load-ended
 * ({@link #getLoadEndViewId()}) views in it. The adapter sets the status and the row shows the
 * matching view.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /** When true, the end state removes the row instead of showing the end view. */
    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndMoreGone() {
        return mLoadMoreEndGone;
    }

    /** Shows the view of the current status and hides the others. */
    public void convert(BaseViewHolder holder) {
        switch (mLoadMoreStatus) {
            case STATUS_FAIL:
                show(holder, false, true, false);
                break;
            case STATUS_END:
                show(holder, false, false, true);
                break;
            default:
                // default (about to load) and loading both show the loading view
                show(holder, true, false, false);
        }
    }

    private void show(BaseViewHolder holder, boolean loading, boolean fail, boolean end) {
        setVisible(holder.getView(getLoadingViewId()), loading);
        setVisible(holder.getView(getLoadFailViewId()), fail);
        if (getLoadEndViewId() != 0) {
            setVisible(holder.getView(getLoadEndViewId()), end);
        }
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Builds the row view; by default it inflates {@link #getLayoutId()}. */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /** The row's layout resource. */
    public abstract int getLayoutId();

    /** The id of the view shown while loading. */
    protected abstract int getLoadingViewId();

    /** The id of the view shown when loading failed. */
    protected abstract int getLoadFailViewId();

    /** The id of the view shown when there is nothing more to load (0 for none). */
    protected abstract int getLoadEndViewId();
}

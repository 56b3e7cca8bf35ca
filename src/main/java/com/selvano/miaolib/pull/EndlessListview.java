package com.selvano.miaolib.pull;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that asks its {@link PullLoadingListViewListener} for the next page when the user
 * stops scrolling at the bottom, showing "加载中..." in its footer meanwhile. The owner ends a
 * load with setIsLoading(false) / finishLoading(), and marks the last page with setNoMoreData()
 * (or one of the names below), after which no more loads are asked for until a reset.
 */
public class EndlessListview extends ListView implements AbsListView.OnScrollListener {

    /** Height of the footer row in dp. */
    public static final int FOOT_HEIGHT_DP = 50;

    private static final String NO_MORE_TEXT = "没有更多了";

    /**
     * Callback for loading the next page.
     */
    public interface PullLoadingListViewListener {
        void onLoading();
    }

    /** True when the last row is on screen (set by onScroll; owners may set it). */
    public boolean canLoadMore;
    /** Same meaning as canLoadMore; either one lets the next page load. */
    public boolean reachedBottom;

    private PullLoadingListViewListener loadingListener;
    private OnScrollListener outerScrollListener;
    private EndlessListViewFooter footer;
    private boolean loading;
    private boolean enableLoading = true;
    private boolean noMoreData;

    public EndlessListview(Context context) {
        super(context);
        init(context);
    }

    public EndlessListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EndlessListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        footer = new EndlessListViewFooter(context);
        addFooterView(footer, null, false);
        super.setOnScrollListener(this);
    }

    public void setLoadingListener(PullLoadingListViewListener listener) {
        this.loadingListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        this.outerScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (outerScrollListener != null) {
            outerScrollListener.onScrollStateChanged(view, scrollState);
        }
        if (scrollState == SCROLL_STATE_IDLE && (canLoadMore || reachedBottom)) {
            startLoading();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (outerScrollListener != null) {
            outerScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        boolean atBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        canLoadMore = atBottom;
        reachedBottom = atBottom;
    }

    /**
     * Asks the listener for the next page unless a load is running, loading is off, or the last
     * page has been reached.
     */
    private void startLoading() {
        if (loading || !enableLoading || noMoreData || loadingListener == null) {
            return;
        }
        loading = true;
        footer.showLoading();
        loadingListener.onLoading();
    }

    // ---- loading state ----

    public boolean isLoading() {
        return loading;
    }

    /**
     * Marks a load as running or ended; ending it hides the spinner (an end text stays).
     */
    public void setIsLoading(boolean isLoading) {
        this.loading = isLoading;
        if (isLoading) {
            footer.showLoading();
        } else if (!noMoreData) {
            footer.hide();
        }
    }

    /** Ends the running load. */
    public void finishLoading() {
        setIsLoading(false);
    }

    /** Same as finishLoading. */
    public void stopLoading() {
        setIsLoading(false);
    }

    /** Same as finishLoading. */
    public void stopLoadMore() {
        setIsLoading(false);
    }

    /**
     * Turns asking for more pages on or off.
     */
    public void setEnableLoading(boolean enableLoading) {
        this.enableLoading = enableLoading;
    }

    // ---- end of the list ----

    /**
     * The last page has been shown: the footer shows the given text (or "没有更多了" when
     * empty) and no more pages are asked for.
     */
    public void showFooterText(String text) {
        noMoreData = true;
        loading = false;
        footer.showText(TextUtils.isEmpty(text) ? NO_MORE_TEXT : text);
    }

    public void setNoMoreData() {
        showFooterText(null);
    }

    /** Same as setNoMoreData. */
    public void noMoreData() {
        showFooterText(null);
    }

    /** Same as setNoMoreData. */
    public void showNoMore() {
        showFooterText(null);
    }

    /** Same as setNoMoreData. */
    public void showLoadEnd() {
        showFooterText(null);
    }

    /** Same as showFooterText. */
    public void showEnd(String text) {
        showFooterText(text);
    }

    /** Same as showFooterText. */
    public void showNoMoreData(String text) {
        showFooterText(text);
    }

    /** True once the last page has been marked. */
    public boolean isEnd() {
        return noMoreData;
    }

    /** Same as isEnd. */
    public boolean isLoadEnd() {
        return noMoreData;
    }

    /**
     * Forgets the end of the list (e.g. for a new search): more pages may be asked for again.
     */
    public void resetFooter() {
        noMoreData = false;
        loading = false;
        footer.hide();
    }

    /** Same as resetFooter. */
    public void resetEnd() {
        resetFooter();
    }

    /** Same as resetFooter. */
    public void resetLoadEnd() {
        resetFooter();
    }

    /** Same as resetFooter. */
    public void resetLoadState() {
        resetFooter();
    }

    // ---- footer ----

    /**
     * Hides the footer row; the loading and end state stay as they are.
     */
    public void hideFooter() {
        footer.hide();
    }

    /** Same as hideFooter. */
    public void setFooterUnvisible() {
        footer.hide();
    }

    /** Same as hideFooter. */
    public void hideLoadMore() {
        footer.hide();
    }

    /**
     * Height of the footer row in dp, for owners that size the list to its content.
     */
    public int getFootHeight() {
        return FOOT_HEIGHT_DP;
    }

    public EndlessListViewFooter getFooter() {
        return footer;
    }
}

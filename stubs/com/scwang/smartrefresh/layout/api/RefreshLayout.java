// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout):
// what listeners and the app can do with a pull-to-refresh / load-more layout.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A pull-down-to-refresh, pull-up-to-load-more layout, as its listeners see it. */
public interface RefreshLayout {

    /** Closes the refresh header after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Closes the load-more footer after delayed milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    /** Closes the load-more footer now. */
    RefreshLayout finishLoadMore();

    /** Allows or forbids pulling up to load more. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Allows or forbids pulling down to refresh. */
    RefreshLayout setEnableRefresh(boolean enabled);

    /** Marks that there is no more data: loading more stops until this is set back to false. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Opens the header and refreshes as if the user had pulled. */
    boolean autoRefresh();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Replaces the load-more footer. */
    RefreshLayout setRefreshFooter(RefreshFooter footer);

    /** The refresh header in use. */
    RefreshHeader getRefreshHeader();
}

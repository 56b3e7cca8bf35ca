// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the layout starts loading more: pulled up at the end, or scrolled to the end. */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}

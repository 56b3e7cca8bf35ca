// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnRefreshListener).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls the layout down past the refresh line and lets go. */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}

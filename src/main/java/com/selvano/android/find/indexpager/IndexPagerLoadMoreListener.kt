package com.selvano.android.find.indexpager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import kotlin.jvm.internal.Ref

/**
 * Load-more handler: clears the pager's first-load flag, copies it to the view model and marks
 * data loaded before calling finishLoadMore(2000).
 */
internal class IndexPagerLoadMoreListener(private val layout: SmartRefreshLayout, private val pager: IndexPager, private val ref: Ref.ObjectRef<*>) : OnLoadMoreListener {
    /**
     * 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        IndexPager.setFirstLoad(pager, false)
        IndexPager.getViewModel(pager).loaded = IndexPager.isFirstLoad(pager)
        IndexPager.setDataLoaded(pager, true)
        layout.finishLoadMore(2000)
    }
}

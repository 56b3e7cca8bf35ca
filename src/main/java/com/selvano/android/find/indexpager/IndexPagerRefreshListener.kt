package com.selvano.android.find.indexpager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.jvm.internal.Ref

class IndexPagerRefreshListener (
    private val layout: SmartRefreshLayout,
    private val pager: IndexPager,
    private val ref: Ref.ObjectRef<*>
): OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Every pull-to-refresh reloads as a first load; finishRefresh(2000) is called right away,
        // not when loading finishes.
        IndexPager.setFirstLoad(pager,true)
        IndexPager.getViewModel(pager).loadData(IndexPager.isFirstLoad(pager))
        layout.finishRefresh(2000)
    }
}

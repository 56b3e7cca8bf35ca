/*
 * Supplies an empty load-more callback, so requesting more items does nothing.
 */
package com.selvano.android.mytreewarehouse

import com.chad.library.adapter.base.BaseQuickAdapter

internal class InitViewLoadMoreListener : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
    }
}

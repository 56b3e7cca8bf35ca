/*
 * Shows an order's operation logs as a paged list backed by OrderLogListVM. readArguments takes
 * the order id from the intent and loads page 1. The list view's refresh and loadMore statuses
 * reset or advance the page counter and load again. Each result comes back through onDataChanged,
 * which either fills the list or rewinds the counter.
 */
package com.selvano.android.treeshoppingmanage

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAcPro
import com.selvano.android.databinding.ActivityJournalListBinding
import com.selvano.android.treeshoppingmanage.adapter.OrderLogListAdapter
import com.selvano.android.treeshoppingmanage.entity.OrderLogListEntity

class OrderLogListAc : BaseVMAcPro<ActivityJournalListBinding, OrderLogListVM>() {

    val adapter by lazy {
        OrderLogListAdapter(this)
    }
    /**
     * Holds the last page requested. For example, a loadMore from page 2 asks for page 3, and if
     * that fails the view model sends back page 2, so the next loadMore retries page 3.
     */
    private var page = 1
    private lateinit var orderId: String
    override fun getLayoutId(): Int = R.layout.activity_journal_list

    override fun onDataChanged(any: Any) {
        if (any is OrderLogListEntity) {
            // Other payloads are ignored. A failed request's entity has no list, only the page
            // the counter goes back to.
            if (any.list == null) {
                page = any.page
                return
            }
            mBinding.listView.setBindingAdapterData(any)
        }
    }

    override fun initView() {
        mBinding?.listView?.also {
            it.setValue(adapter, LinearLayoutManager(this))
            it.setEmptyView(R.drawable.img_common_empty, "暂时没有操作日志~", null)
            it.refreshStatus.observe(this) { status ->
                when (status) {
                    "refresh" -> {
                        page = 1;
                        mModel.loadData(page, orderId)
                    }
                    "loadMore" -> {
                        page++
                        mModel.loadData(page, orderId)
                    }
                }
            }
        }
    }

    override fun readArguments(bundle: Bundle?) {
        super.readArguments(bundle)
        // Throws if the intent has no "order_id", so the screen cannot start without one.
        orderId = intent.getStringExtra("order_id")!!
        mModel.loadData(page, orderId)
    }

    override fun initData() {
    }

}

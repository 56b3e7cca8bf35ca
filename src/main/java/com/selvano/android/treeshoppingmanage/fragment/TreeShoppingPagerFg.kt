/*
 * Shows one tab of a paged order list, asking TreeShoppingViewModel for page 1 once the view
 * exists and for further pages on pull-up. Pull-down, or an "onRefresh_list" event on the default
 * EventBus, starts again from page 1. Each result reaches data(). It drops results tagged for
 * another section, switches between the empty and content layouts, and replaces or extends the
 * adapter's list. On the last page it turns load-more off. The load methods and data() share the
 * page counter, and data() resets it to the page each result reports.
 */
package com.selvano.android.treeshoppingmanage.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.selvano.android.R
import com.selvano.android.base.BaseKtViewModelFragment
import com.selvano.android.databinding.FragmentTreeShoppingPagerBinding
import com.selvano.android.treeshoppingmanage.adapter.TreeShoppingManageRecyAdapter
import com.selvano.android.treeshoppingmanage.entity.ShopingMixDataEntity
import com.selvano.android.yunxin.yxactivity.Events
import com.scwang.smartrefresh.layout.api.RefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TreeShoppingPagerFg : BaseKtViewModelFragment<ShopingMixDataEntity, TreeShoppingViewModel>() {
    /**
     * Tab position. It is sent as pagerPosi so that data() can pick out this fragment's results.
     */
    private var sectionNumber: Int ?=null
    /**
     * Handed to the adapter and to the view model. The view model turns 0 into one role code and
     * any other value into another.
     */
    private var sectionStatus: Int ?=null
    private var adapter: TreeShoppingManageRecyAdapter? = null
    /**
     * Last page requested; starts at 1.
     */
    private var page = 1
    companion object {
        /**
         * Both values are kept in the arguments so onCreate can read them back, also after the
         * system recreates the fragment.
         */
        fun newInstance(sectionNumber: Int, sectionStatus: Int): TreeShoppingPagerFg {
            val fragment = TreeShoppingPagerFg()
            val bundle = Bundle()
            bundle.putInt("section_number", sectionNumber)
            bundle.putInt("section_status", sectionStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layout: Int
        get() = R.layout.fragment_tree_shopping_pager

    private var binding: FragmentTreeShoppingPagerBinding? = null
    /**
     * Throws before onViewCreated and after onDestroyView, so views may only be touched between
     * those two calls.
     */
    private val getBinding get() = binding!!
    private fun refreshFirstPage(refreshLayout: RefreshLayout) {
        loadData()
        // The indicator closes after a fixed 2000 ms delay, not when the response arrives.
        refreshLayout.finishRefresh(2000)
    }

    /**
     * The counter moves forward before the request is made. data() later overwrites it with the
     * page number the response was requested for, or with the page before it when it failed.
     */
    private fun loadNextPage(refreshLayout: RefreshLayout) {
        page += 1
        mModel.loadData(sectionNumber!!, page,sectionStatus!!)
        refreshLayout.finishLoadMore(1000)
    }

    private fun enableLoadMore() {
        getBinding.refreshLayout.setEnableLoadMore(true)
        getBinding.refreshLayout. setNoMoreData(false)
    }

    private fun loadData(){
        // Resetting to 1 means the next load-more asks for page 2.
        page = 1
        mModel.loadData(sectionNumber!!, page,sectionStatus!!)
    }
    override fun initView() {
        adapter = TreeShoppingManageRecyAdapter(sectionStatus!!)
        getBinding.recyclerView.layoutManager= LinearLayoutManager(mContext)
        getBinding.recyclerView.adapter =adapter
    }

    override fun initViewListener() {
        getBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshFirstPage(refreshLayout)
        }
        getBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            loadNextPage(refreshLayout)
        }
    }

    /**
     * Runs after onViewCreated, so the binding that initView uses already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initViewListener()
        loadData()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The !! throws when no arguments bundle was set; a missing key instead yields 0.
        sectionNumber = arguments?.getInt("section_number")!!
        sectionStatus = arguments?.getInt("section_status")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding= FragmentTreeShoppingPagerBinding.bind(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun data(it: ShopingMixDataEntity) {
        // Results tagged with any other section number are ignored.
        if (sectionNumber!=null&&sectionNumber==it.pagerPosi) {
            // A failed request carries no entity, only the page its counter goes back to.
            if (it.entity == null) {
                page = it.itemPager
                return
            }
            // An item_count of 0 shows the empty layout in place of the list.
            if (it.entity.item_count==0){
                getBinding.bottomLayout.visibility=View.VISIBLE
                getBinding.contentLayout.visibility=View.GONE
            }else{
                getBinding.bottomLayout.visibility=View.GONE
                getBinding.contentLayout.visibility=View.VISIBLE
            }
            val entity = it.entity
            entity?.let { entity ->
                page = it.itemPager
                // Example: with total_page 3, a result for page 3 turns load-more off and marks no
                // more data, while a result for page 2 keeps load-more on.
                if (page == entity.total_page) {
                    showNoMoreData()
                } else {
                    enableLoadMore()
                }

                // Uses the page number the server returned: page 1 replaces the list, and any
                // later page is appended.
                if (entity.page == 1) {
                    adapter!!.setNewData(entity.orders)
                } else {
                    adapter!!.addData(entity.orders)
                }
            }
        }
    }
    fun showNoMoreData(){
        getBinding.refreshLayout.setEnableLoadMore(false)
        getBinding.refreshLayout. setNoMoreData(true)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        when (event.what) {
            "onRefresh_list" -> {
                loadData()
                // Clears every sticky event on the default bus, not only this one.
                EventBus.getDefault().removeAllStickyEvents()
            }

        }

    }


    override fun onResume() {
        super.onResume()
    }
}

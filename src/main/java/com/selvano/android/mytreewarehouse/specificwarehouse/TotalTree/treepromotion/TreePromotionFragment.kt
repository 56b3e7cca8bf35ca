/*
 * Shows a paged list of seedling items, keeping only those whose off_status is "no_publish" and
 * whose status is not "R", in a SwipeRecyclerView with pull-to-refresh and load-more. Requests go
 * through the activity-scoped TotalViewModel as loadData(page, 0), and each TotalTreeBean from
 * getOnSaleResult is handled by handleTreeResult, which replaces the list when the bean's pager is
 * 2 and appends to it otherwise. EventBus events either reset the page counter or clear the
 * adapter and reload page one. Tapping a row without an adv_service_name shows a no-permission
 * dialog to non-admins, or a dialog built from a MiaobiOpenBean to admins.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.treepromotion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.baselib.util.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.BaseKtFragment
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.common.bean.MiaobiOpenBean
import com.selvano.android.databinding.TreeProductsPromotionFragmentBinding
import com.selvano.android.mytreewarehouse.adapter.TreePromotionSelectAdapter
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse
import com.selvano.android.mytreewarehouse.bean.TotalTreeBean
import com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.TotalViewModel
import com.selvano.android.widget.recyclerview.DefineLoadMoreView
import com.selvano.android.yunxin.yxactivity.Events
import com.netease.nim.uikit.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TreePromotionFragment : BaseKtFragment(), SwipeRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: TreeProductsPromotionFragmentBinding? = null
    private var adapter: TreePromotionSelectAdapter? = null
    private lateinit var viewModel: TotalViewModel
    /**
     * Set by onRefresh so handleTreeResult stops the spinner; only the append branch of updateList
     * clears it.
     */
    private var refreshing = false
    /**
     * Page sent to loadData: onLoadMore increments it, while reloadFirstPage and the
     * "no_publish_pager_num=1" event reset it to 1.
     */
    private var page = 1

    private fun requireBinding(): TreeProductsPromotionFragmentBinding = binding!!

    override val layout: Int = com.selvano.android.R.layout.tree_products_promotion_fragment

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        // Only resets the counter and sends no request, so the next onLoadMore asks for page 2.
        if (event.what == "no_publish_pager_num=1") {
            page = 1
        }
    }

    /**
     * Sticky, so an event posted before the register call in onCreate is still delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventUpdateDataMainThread(event: Events) {
        if (event.what == "update_promotion_list") {
            // Removing the sticky event keeps it from being delivered again on a later
            // registration.
            EventBus.getDefault().removeStickyEvent(event)
            LogUtil.log("ST--->刷新", "刷新开始")
            NetRequestHelper.getInstance().refresh()
            // Emptying the list first keeps old rows from showing while page one loads.
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            reloadFirstPage()
        }
    }

    override fun initData() {
        super.initData()
        val b = requireBinding()
        b.refreshLayout.setColorSchemeResources(R.color.global_green)

        val loadView = DefineLoadMoreView(mContext)
        // One view serves as both the footer and the load-more indicator.
        b.recyclerView.addFooterView(loadView)
        b.recyclerView.setLoadMoreView(loadView)
        b.recyclerView.setLoadMoreListener(this)
        b.refreshLayout.setOnRefreshListener(this)

        adapter = TreePromotionSelectAdapter()

        b.recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        b.recyclerView.setAdapter(adapter)
        b.recyclerView.setNestedScrollingEnabled(false)

        // Page 1 is requested before observing; LiveData hands the observer its latest value once
        // the view lifecycle starts, so an early result still arrives.
        viewModel.loadData(1, 0)
        viewModel.getOnSaleResult().observe(viewLifecycleOwner) { bean -> handleTreeResult(bean) }
        adapter!!.setOnItemClickListener { a, v, i -> handleItemClick(a, v, i) }
        // Child-view clicks get the same handling as whole-item clicks.
        adapter!!.setOnItemChildClickListener { a, v, i -> handleItemChildClick(a, v, i) }
    }

    private fun handleTreeResult(item: TotalTreeBean) {
        // A non-zero status is ignored, leaving the spinner and load-more footer as they were.
        if (item.status == 0) {
            if (refreshing) {
                requireBinding().refreshLayout.setRefreshing(false)
            }
            updateList(item.getPager(), item.getResponse())
            // Decided on the raw list before filtering: 10 raw items with none kept still add no
            // rows but report that more can load.
            if (item.getResponse().seedling_list.size > 0) {
                finishLoadMoreHasMore()
            } else {
                finishLoadMoreNoMore()
            }
        }
    }

    private fun handleItemClick(a: BaseQuickAdapter<*, *>, v: View, i: Int) {
        // 点击产品事件
        val adapter = this.adapter!!
        // Rows that have an adv_service_name do not react to taps.
        if (adapter.data[i].adv_service_name == null) {
            if (!adapter.data[i].is_admin) {
                AnyLayerDia.getInstance()
                        .showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定")
            } else {
                val bean = MiaobiOpenBean()
                bean.miaoBiDeduct = "100"
                // Carries the adapter position as a string; productCode is left empty.
                bean.posi = i.toString()
                bean.wareHouseNum = adapter.data[i].warehouse_number
                bean.skuNumber = adapter.data[i].sku_number
                bean.productCode = ""
                AnyLayerDia.getInstance().showMiaobiOpenDialog(mContext as BaseActivity?, bean, adapter.data[i])
                { _ ->
                }
            }
        }
    }

    private fun handleItemChildClick(a: BaseQuickAdapter<*, *>, v: View, i: Int) {
        // 点击事件
        val adapter = this.adapter!!
        if (adapter.data[i].adv_service_name == null) {
            if (!adapter.data[i].is_admin) {
                AnyLayerDia.getInstance()
                        .showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定")
            } else {
                val bean = MiaobiOpenBean()
                bean.miaoBiDeduct = "100"
                bean.posi = i.toString()
                bean.wareHouseNum = adapter.data[i].warehouse_number
                bean.skuNumber = adapter.data[i].sku_number
                bean.productCode = ""
                AnyLayerDia.getInstance().showMiaobiOpenDialog(mContext as BaseActivity?, bean, adapter.data[i])
                { _ ->
                }
            }
        }
    }

    private fun finishLoadMoreHasMore() {
        // false, true: the list is not empty and more pages can load.
        requireBinding().recyclerView.loadMoreFinish(false, true)
    }

    private fun finishLoadMoreNoMore() {
        // false, false: the list is not empty and no further page is offered.
        requireBinding().recyclerView.loadMoreFinish(false, false)
    }

    private fun reloadFirstPage() {
        page = 1
        viewModel.loadData(page, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so every fragment of that activity shares one
        // TotalViewModel; throws if no activity is attached.
        viewModel = (activity?.let { ViewModelProviders.of(it).get(TotalViewModel::class.java) }
                ?: throw Exception("Invalid Activity"))
        // Paired with unregister in onDestroy, so events are received for the fragment's whole
        // life, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = TreeProductsPromotionFragmentBinding.bind(view)
    }

    override fun onLoadMore() {
        // Increments before requesting, so the first load-more after page 1 asks for page 2.
        page++
        viewModel.loadData(page, 0)
    }

    override fun onRefresh() {
        refreshing = true
        reloadFirstPage()
    }

    override fun reFreshData() {
        // Routes the base class's refresh request into the pull-to-refresh path.
        super.reFreshData()
        onRefresh()
        LogUtil.log("ST--->刷新数据", "刷新")
    }

    fun updateList(i: Int, response: OnSaleListResponse) {
        // i is the bean's pager: 2 replaces the adapter data, and any other value appends and
        // clears refreshing.
        if (i == 2) {
            adapter?.setNewData(filterPublishable(response.seedling_list))
        } else {
            refreshing = false
            adapter?.addData(filterPublishable(response.seedling_list))
        }
    }

    /**
     * Keeps order; for example, an item with off_status "no_publish" and status "R" is dropped.
     */
    private fun filterPublishable(list: List<OnSaleListItemBean>): List<OnSaleListItemBean> {
        val out = ArrayList<OnSaleListItemBean>()
        for (item in list) {
            if (item.off_status == "no_publish" && item.status != "R") {
                out.add(item)
            }
        }
        return out
    }
}

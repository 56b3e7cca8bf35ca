/*
 * Lists one tab's approval items in pages, loading them through the view model by page number and
 * section number. The section comes from the arguments that newInstance stores, and pageNumber
 * tracks the last page requested: the first load, pull to refresh and a sticky update_approval
 * event use page 1, while load more adds one. The data observer clears the items for page 1,
 * appends each page's list, and turns load more off at the last page.
 */
package com.selvano.android.mytreewarehouse.approve.fragment

import android.os.Bundle

import com.android.baselib.util.LogUtil
import com.selvano.android.R
import com.selvano.android.basepro.BaseKtVMFg
import com.selvano.android.databinding.FragmentApprovePagerBinding
import com.selvano.android.mytreewarehouse.adapter.ApprovalItemAdapter
import com.selvano.android.yunxin.yxactivity.Events

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApprovalPagerFg : BaseKtVMFg<FragmentApprovePagerBinding, ApprovalViewModel>() {
    private var sectionNumber = 0
    /**
     * Last page requested, starting at 1; the data observer reads it to choose between replacing
     * and appending.
     */
    private var pageNumber = 1

    /** The base class's binding and model, under the names this page uses. */
    private val binding get() = mBinding
    private val viewModel get() = mModel
    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun initData() {

        binding.itemAdapter = ApprovalItemAdapter(mContext)

        viewModel.loadData(pageNumber, sectionNumber)
    }

    override fun onPostInit() {
        binding.refreshLayout?.apply {
            setOnRefreshListener {
                pageNumber = 1
                viewModel.loadData(pageNumber, sectionNumber)
                // The header is closed with a fixed 2000 argument rather than when data arrives;
                // load more is turned back on because the previous list may have reached its last
                // page.
                it.finishRefresh(2000)
                binding.refreshLayout.setEnableLoadMore(true)
            }
            setOnLoadMoreListener {
                pageNumber += 1
                viewModel.loadData(pageNumber, sectionNumber)
                it.finishLoadMore(1000)
            }
        }

        // Mark the item as read when it is clicked
        binding.itemAdapter!!.setOnItemClickListener { position, item ->
            item.is_read = 1
            // Marks the item read only in the local list and redraws that row; relies on
            // itemAdapter already being set by initData.
            binding.itemAdapter!!.notifyItemChanged(position)
        }

    }

    override val layout: Int
        get() = R.layout.fragment_approve_pager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments throw here, so the fragment must be created through newInstance.
        sectionNumber = arguments?.getInt(ARG_SECTION_NUMBER)!!
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, so an update_approval event posted before this page registered is also delivered
     * when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventShowGuanMiao(event: Events) {
        if ("update_approval" == event.what) {
            LogUtil.debug("ST--->刷新", "刷新成功")
            refreshList()
        }
    }

    private fun refreshList() {
        pageNumber = 1
        viewModel.loadData(pageNumber, sectionNumber)
    }

    override fun initEvent() {
        viewModel.data.observe(this, {
            it?.apply {
                if (pageNumber == 1) {
                    binding.itemAdapter!!.items.clear()
                }

                // Load more stops once the page number reaches or passes total_page.
                if (pageNumber >= total_page) {
                    // For example, with total_page 3, pages 1 and 2 leave load more on and page 3
                    // turns it off until the next refresh.
                    binding.refreshLayout.setEnableLoadMore(false)
                }

                binding.itemAdapter!!.items.addAll(list)

                LogUtil.debug("ST--->进来", "有数据")
            }

        })
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        fun newInstance(sectionNumber: Int): ApprovalPagerFg {
            val fragment = ApprovalPagerFg()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }
}

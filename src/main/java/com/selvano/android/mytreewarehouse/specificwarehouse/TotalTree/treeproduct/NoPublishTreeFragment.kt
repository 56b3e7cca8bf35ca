package com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.treeproduct

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvano.android.R
import com.selvano.android.base.BaseKtFragment
import com.selvano.android.databinding.TreeProductsFragmentBinding
import com.selvano.android.mytreewarehouse.adapter.NopublishTreeAdapter
import com.selvano.android.mytreewarehouse.bean.TotalTreeBean
import com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.TotalViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The warehouse's unpublished trees: TotalViewModel's no-publish list, shown with
 * NopublishTreeAdapter. Pulling down reloads page 1 and scrolling to the end asks for the next
 * page.
 */
class NoPublishTreeFragment : BaseKtFragment(), SwipeRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: TotalViewModel
    private var _binding: TreeProductsFragmentBinding? = null
    private val binding get() = _binding!!
    private val mAdapter by lazy { NopublishTreeAdapter() }
    private var pageNum = 1
    private var visibleToUser = false

    override val layout: Int = R.layout.tree_products_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so it is the same TotalViewModel the host fragment loads with.
        viewModel = ViewModelProviders.of(requireActivity())[TotalViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = TreeProductsFragmentBinding.bind(view)
    }

    override fun initData() {
        super.initData()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.setLoadMoreListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = mAdapter
        viewModel.getNoPublishResult().observe(viewLifecycleOwner, Observer { showPage(it) })
        viewModel.loadDataNopublish(1, 1)
    }

    /**
     * Page 1 replaces the rows and later pages are appended; an empty page ends loading more.
     */
    private fun showPage(bean: TotalTreeBean) {
        binding.refreshLayout.isRefreshing = false
        val list = bean.response.seedling_list
        if (bean.pager == 1) {
            mAdapter.setNewData(list)
        } else {
            mAdapter.addData(list)
        }
        binding.recyclerView.loadMoreFinish(mAdapter.data.isEmpty(), list.isNotEmpty())
    }

    /** Reloads the list from page 1. */
    fun refreshFromStart() {
        onRefresh()
    }

    /** Whether the host shows this page. */
    fun setVisibleToUser(visible: Boolean) {
        visibleToUser = visible
    }

    override fun onRefresh() {
        pageNum = 1
        viewModel.loadDataNopublish(pageNum, 1)
    }

    override fun onLoadMore() {
        pageNum++
        viewModel.loadDataNopublish(pageNum, 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

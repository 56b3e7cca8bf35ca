/*
 * Applies one loaded page to MainViewModel and publishes it. It advances paging, appends offers to
 * treeList, sets the list returned by dedupeTrees on the shared IndexFgData and posts that object
 * to indexPagerData. first_load and treeLoading are set only after posting.
 */
package com.selvano.android

import com.selvano.android.common.CacheHelper
import com.selvano.android.find.bean.IndexFgData
import com.selvano.android.find.bean.TreeNewestListResponse
import kotlin.jvm.internal.Ref

/**
 * 当树数据加载完成后执行的回调操作，用于更新页面数据状态和树列表信息
 * [indexFgData] 首页片段的数据对象引用
 * [isReload] 标识是否为重载操作的布尔值
 * [viewModel] 主ViewModel实例，用于更新分页数据和树列表
 */
class TreeDataLoadedCallback(
    private val indexFgData: Ref.ObjectRef<IndexFgData>,
    private val isReload: Boolean,
    private val viewModel: MainViewModel
) : (TreeNewestListResponse) -> Unit {

    fun onTreeDataLoaded(response: TreeNewestListResponse) {
        indexFgData.element.setRefresh(isReload)
        // Null or empty offers mark all data as loaded without changing pageIndex.
        if (response.offers != null && response.offers.size >= 1) {
            // For example, pageIndex 2 with total_page 5 becomes 3 and more data remains; at
            // pageIndex 5 all is loaded and pageIndex stays.
            if (viewModel.pageIndex != response.total_page) {
                // The refresh time is saved only when page 1 loads.
                if (viewModel.pageIndex == 1) {
                    CacheHelper.instance.saveRefreshTime()
                }
                viewModel.pageIndex++
                indexFgData.element.setDataAllLoaded(false)
            } else {
                indexFgData.element.setDataAllLoaded(true)
            }
        } else {
            indexFgData.element.setDataAllLoaded(true)
        }
        response.offers?.let { viewModel.treeList.addAll(it) }
        indexFgData.element.setBeanList(viewModel.dedupeTrees(viewModel.treeList, viewModel.pageIndex))
        indexFgData.element.setSingleLoadComplete(true)
        viewModel.indexPagerData.value = indexFgData.element
        viewModel.first_load = false
        viewModel.treeLoading = true
    }

    override fun invoke(p1: TreeNewestListResponse) {
        onTreeDataLoaded(p1)
    }
}

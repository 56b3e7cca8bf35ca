/*
 * Wraps a reload flag and a view model as a no-argument function; invoking it empties
 * viewModel.treeList only when the flag is true.
 */
package com.selvano.android

/**
 * 在MainViewModel中根据是否重载信号清理树木列表数据
 * [isReload] 是否为重载信号，若为true则清理树木列表
 * [viewModel] MainViewModel实例，用于操作树木列表数据
 */
class ClearTreeListOnReload(private val isReload: Boolean, private val viewModel: MainViewModel) : () -> Unit {
    fun clearTreeListIfReload() {
        if (isReload) {
            viewModel.treeList.clear()
        }
    }
    override fun invoke() = clearTreeListIfReload()
}

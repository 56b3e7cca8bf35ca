/*
 * Forwards change events from an ObservableList to the matching notify calls on a
 * SingleTypeAdapter. The adapter must be assigned before any event fires.
 */
package io.dradevo.bindingadapter

import androidx.databinding.ObservableList

/**
 * 通知adapter更新
 *
 */
class SingleTypeAdapterListCallback : ObservableList.OnListChangedCallback<ObservableList<Any>>() {

    lateinit var adapter: SingleTypeAdapter<*>

    override fun onChanged(contributorViewModels: ObservableList<Any>) {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(contributorViewModels: ObservableList<Any>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(contributorViewModels: ObservableList<Any>, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeMoved(contributorViewModels: ObservableList<Any>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemRangeRemoved(contributorViewModels: ObservableList<Any>, positionStart: Int, itemCount: Int) {
        // An emptied list gets a full refresh. Otherwise only the removed range is notified:
        // removing 2 of 5 items at index 1 notifies positions 1 and 2.
        if (contributorViewModels.isEmpty()){
            adapter.variableId = -1  // 当数据全部清空时注册无效的variableId
            adapter.notifyDataSetChanged()
        }else{
            adapter.notifyItemRangeRemoved(positionStart, itemCount)
        }
    }
}

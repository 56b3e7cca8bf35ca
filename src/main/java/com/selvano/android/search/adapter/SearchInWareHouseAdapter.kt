/*
 * Shows seedling search results as data-bound rows: each row view is inflated through data
 * binding, and each bind hands the entity to that binding.
 */
package com.selvano.android.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.mycommonbase.R
import com.selvano.android.base.adapter.BaseDBViewHoder
import com.selvano.android.databinding.ItemTreeInWarehouseBinding
import com.selvano.android.search.bean.SeedlingListEntity

class SearchInWareHouseAdapter : BaseQuickAdapter<SeedlingListEntity, BaseDBViewHoder<ItemTreeInWarehouseBinding>>(com.selvano.android.R.layout.item_tree_in_warehouse) {
    private var selectedPosition = -1

    /**
     * A null binding, which happens when the layout is not a data binding layout, falls back to
     * the adapter's plain inflation.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding =
            DataBindingUtil.inflate<ItemTreeInWarehouseBinding>(mLayoutInflater, layoutResId, parent, false)
                ?: return super.getItemView(layoutResId, parent)
        val view = binding.root
        // Keeps the binding on the row view under the library's data binding tag key.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }

    override fun convert(hoder: BaseDBViewHoder<ItemTreeInWarehouseBinding>?, entity: SeedlingListEntity?){
        hoder?.apply {
            binding.entity = entity
            // Executing pending bindings at once makes the row show the new entity during this
            // bind, not on a later frame.
            binding.executePendingBindings()
        }
    }

}

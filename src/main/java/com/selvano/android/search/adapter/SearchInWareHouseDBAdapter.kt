/*
 * Binds seedling search results to warehouse rows, and opens the seedling detail screen when a
 * row's click area is tapped, remembering the tapped position.
 */
package com.selvano.android.search.adapter

import android.content.Context
import com.selvano.android.R
import com.selvano.android.base.adapter.BaseBindingAdapter
import com.selvano.android.databinding.ItemTreeInWarehouseBinding
import com.selvano.android.find.treedetail.TreeDetailNewActivity
import com.selvano.android.search.bean.SeedlingListEntity

class SearchInWareHouseDBAdapter(context: Context) : BaseBindingAdapter<SeedlingListEntity, ItemTreeInWarehouseBinding>(context) {
    var selectedPosition = -1

    override fun onBindItem(binding: ItemTreeInWarehouseBinding?, entity: SeedlingListEntity?, position: Int){
        binding?.apply {
            // A null entity leaves the row unbound and sets no click listener in this pass.
            if (entity == null) {
                return
            }
            this.entity = entity
            executePendingBindings()
            clickArea.setOnClickListener { v ->
                selectedPosition = position
                entity.sm

                // Both branches pass the same arguments except the fifth flag, and each status
                // test ignores case. For example, status "p" with an admin takes this branch and
                // sends true, while status "R" falls to the else branch and sends false because it
                // is not "W".
                if (!"R".equals(entity.status, true) && entity.isIs_admin) {
                    TreeDetailNewActivity.launchSeedling(context,
                            false,
                            true,
                            entity.sku_number,
                            "P".equals(entity.status, true), "", "", "", "仓内搜索")
                } else {
                    TreeDetailNewActivity.launchSeedling(context,
                            false,
                            true,
                            entity.sku_number,
                            "W".equals(entity.status, true),
                            "",
                            "",
                            "",
                            "仓内搜索")
                }
            }
        }
    }

    override fun getLayoutResId(position: Int) = R.layout.item_tree_in_warehouse
}

/*
 * Data-binding adapter for order log entries using item_order_log. Each bind assigns the entity to
 * the binding and flushes it at once. A tap on the picture area opens TicketCoverActivity with the
 * entity's content list at index 0, with deletion off, but only when that list has entries.
 */
package com.selvano.android.treeshoppingmanage.adapter

import android.app.Activity
import android.content.Context

import com.selvano.android.R
import com.selvano.android.base.adapter.BaseBindingAdapter
import com.selvano.android.databinding.ItemOrderLogBinding
import com.selvano.android.find.treedetail.TicketCoverActivity
import com.selvano.android.treeshoppingmanage.entity.OrderLogItemEntity

import org.jetbrains.anko.startActivity

class OrderLogListAdapter(context: Context?) : BaseBindingAdapter<OrderLogItemEntity, ItemOrderLogBinding>(context) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_order_log
    }

    override fun onBindItem(binding: ItemOrderLogBinding?, entity: OrderLogItemEntity?, position: Int) {
        // Rows with a null binding or entity are left unbound.
        if (binding != null && entity != null) {
            binding.item = entity
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show the previous entry.
            binding.executePendingBindings()
            binding.picLayout.setOnClickListener {
                //到查看图片
                if (entity.content != null && entity.content.size > 0) {
                    (context as Activity).startActivity<TicketCoverActivity>("data" to (entity.content as List<String>), "position" to 0, "isDelete" to false)
                }
            }

        }

    }
}

/*
 * Binds accounting entries to item_keep_accounts rows, showing either a nested date-range list or
 * a plain container, filling two labels and opening KeepAccountsAdd with the entry on card tap.
 */
package com.selvano.android.personal.keepaccounts.adapter

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.selvano.android.R
import com.selvano.android.base.adapter.BaseBindingAdapter
import com.selvano.android.common.doOrElse
import com.selvano.android.common.setClickDelay
import com.selvano.android.databinding.ItemKeepAccountsBinding
import com.selvano.android.personal.keepaccounts.KeepAccountsAdd
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsItem

import org.jetbrains.anko.startActivity

class KeepAccountsListAdapter(context: Context) : BaseBindingAdapter<KeepAccountsItem, ItemKeepAccountsBinding>(context) {

    /**
     * Both branches set container and recyclerView visibility, since a recycled row may still hold
     * the other state.
     */
    override fun onBindItem(binding: ItemKeepAccountsBinding?, item: KeepAccountsItem, position: Int) {

        if (binding == null) return

        (item.setting_type == 2)
            .doOrElse {
                // Type-2 rows get a new adapter filled with range_list on each bind.
                val adapter = ItemAccountsDateAdapter()
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = adapter

                adapter.setNewData(item.range_list)

                binding.container.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            .onResult {
                binding.container.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }

        binding.setItem(item)
        // Applies bound values now, before the labels below are written by hand.
        binding.executePendingBindings()
        binding.leftText.text = "付款时间  每个月${item.due_date}号"
        // A period_unit of "month" gives 月; any other value, null included, gives 日.
        binding.rightText.text = if ("month" == item.period_unit) "月" else "日"


        // Needs the context to be an Activity; sends the entry with status 1.
        binding.cardView.setClickDelay {
            (context as Activity).startActivity<KeepAccountsAdd>("entity" to item, "status" to 1)
        }
    }

    override fun getLayoutResId(position: Int): Int = R.layout.item_keep_accounts
}

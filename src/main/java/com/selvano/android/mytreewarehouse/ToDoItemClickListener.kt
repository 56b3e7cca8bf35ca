/*
 * Item click handler for the to-do list that forwards the tapped growth item to
 * pager.handleGrowthClick, together with the to-do adapter.
 */
package com.selvano.android.mytreewarehouse

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.mytreewarehouse.bean.ItemGrowthBean
import com.selvano.android.mytreewarehouse.bean.LaterAcBean

/**
 * 代办的Item点击事件回调
 */
internal class ToDoItemClickListener(private val binding: FragmentMywarehousePagerBinding, private val pager: MyWareHousePager, private val result: LaterAcBean) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, BaseViewHolder>?, view: View?, position: Int) {
        pager.handleGrowthClick(pager.context2, result.growthVoList[position] as ItemGrowthBean, binding.toDoAdapter!!)
    }

}

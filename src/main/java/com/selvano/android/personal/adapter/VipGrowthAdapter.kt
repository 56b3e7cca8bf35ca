/*
 * Shows short description strings in a three-column grid, sizing each cell from the screen width
 * and tinting alternate rows of three.
 */
package com.selvano.android.personal.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.netease.nim.uikit.common.util.sys.ScreenUtil

import kotlin.properties.Delegates

class VipGrowthAdapter(w:Int,data:MutableList<String>) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_coupon_describe_more_,data) {
    private var width by Delegates.notNull<Int>()

    init {
        width = w
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val textName = holder.getView<TextView>(R.id.tv_desc)
        textName.text = item


        // If 58 dp is 174 px on a 1080 px screen, each cell is (1080 - 174) / 3 = 302 px wide.
        holder.itemView.layoutParams.width = ((ScreenUtil.screenWidth-ScreenUtil.dip2px(58f))/3)
        // every other row of three gets a tinted background
        if((holder.adapterPosition/3) % 2 > 0){
            // Positions 3 to 5 fall in row 1 and get the low-alpha tint. The else branch clears
            // any tint a recycled cell may still carry.
            textName.setBackgroundColor(Color.parseColor("#0F00AE66"))
        } else {
            textName.setBackgroundColor(Color.TRANSPARENT)
        }



    }
}

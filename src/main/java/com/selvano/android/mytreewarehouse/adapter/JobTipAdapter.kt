/*
 * Binds role entries into a list of tags. Each row shows its role name, colored by which keyword
 * the name contains, and each row gets a top margin only when the list holds more than one role.
 */
package com.selvano.android.mytreewarehouse.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.mytreewarehouse.bean.RolesEntity
import com.selvano.android.util.DrawableHelper

class JobTipAdapter : BaseQuickAdapter<RolesEntity, BaseViewHolder>(R.layout.item_job_tip) {

    override fun convert(helper: BaseViewHolder, item: RolesEntity) {
        val tvJobItem = helper.getView<TextView>(R.id.tvJobItem)
        if(tvJobItem!=null){
            tvJobItem.text=item.role_name

            // The checks run in order, so a name containing several keywords takes the first
            // matching style. A name with none of the keywords keeps whatever style the recycled
            // view had last.
            when {
                item.getRole_name().contains("采购") -> {
                    tvJobItem.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(4f,"#a9d9b1","#f0fdf2"))
                    tvJobItem.setTextColor(Color.parseColor("#3ec152"))

                }
                item.getRole_name().contains("销售") -> {
                    tvJobItem.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(4f,"#b5d9ff","#ecf5ff"))
                    tvJobItem.setTextColor(Color.parseColor("#44a3ff"))

                }
                item.getRole_name().contains("财务") -> {
                    tvJobItem.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(4f,"#fed38c","#fdf6ec"))
                    tvJobItem.setTextColor(Color.parseColor("#ffb708"))

                }
            }


        }


    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if(holder.getView<TextView>(R.id.tvJobItem)!=null){
            // 获取需要设置的控件
            val  detailContainer = holder.getView<TextView>(R.id.tvJobItem)

            // Copies the current layout params so the width and height are kept and only the
            // margins change. For example, two roles give every row a 12px top margin, and one
            // role gives none.
            val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(detailContainer.layoutParams)
            if (data.size > 1) {
                lp.setMargins(0, 12, 0, 0)
            } else {
                lp.setMargins(0, 0, 0, 0)
            }
            detailContainer.layoutParams = lp

        }
    }
}

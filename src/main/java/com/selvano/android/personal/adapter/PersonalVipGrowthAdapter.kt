/*
 * Lays out a horizontal strip of growth levels. Each row is four fifths of the screen width, and
 * the connecting line's margins change at the strip's two ends.
 */
package com.selvano.android.personal.adapter

import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.personal.bean.PersonalCompanyBean
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class PersonalVipGrowthAdapter :BaseQuickAdapter<PersonalCompanyBean,BaseViewHolder>(R.layout.bill_personal_vip_growth_item) {
    override fun convert(holder: BaseViewHolder, item: PersonalCompanyBean) {

        // Integer division comes before the multiplication, so a 1082 px screen gives 1082/5 =
        // 216, then 216*4 = 864.
        holder.itemView.layoutParams.width = ScreenUtil.screenWidth/5*4

        val lineParams = holder.getView<View>(com.jc.mycommonbase.R.id.line).layoutParams as ConstraintLayout.LayoutParams

        holder.setImageResource(R.id.iv_icon,item.img)
        if(item.isNotReach){
            holder.setBackgroundRes(R.id.dot, R.drawable.circle_dot_unreach)
        }else{
            holder.setBackgroundColor(R.id.dot, Color.parseColor("#00ae66"))
        }
        holder.setText(R.id.tv_currentLevel,item.levelTip)
        holder.setText(R.id.tv_nextLevel,item.nextLevelTip)

        // Position 0 gets only the left margin, even when it is also the last item. The else
        // branch resets margins that a recycled row kept from an end position.
        when(holder.adapterPosition){
            0 -> {
                lineParams.setMargins(ScreenUtil.dip2px(26f),0,0,0)
            }
            (data.size -1) -> {
                lineParams.setMargins(0,0,ScreenUtil.dip2px(30f),0)
            }
            else -> lineParams.setMargins(0,0,0,0)
        }
    }

}

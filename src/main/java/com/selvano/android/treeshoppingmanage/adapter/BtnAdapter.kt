/*
 * Renders each ActionEntity as a button whose border, background and text colours come from the
 * entity, and hides the trailing divider on the last row. convert styles the title view and marks
 * it as a child click target; onBindViewHolder lets super run convert, then sets the divider.
 */
package com.selvano.android.treeshoppingmanage.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.treeshoppingmanage.entity.ActionEntity
import com.selvano.android.util.DrawableHelper

class BtnAdapter : BaseQuickAdapter<ActionEntity, BaseViewHolder>(R.layout.item_btn) {


    override fun convert(helper: BaseViewHolder, item: ActionEntity) {
        // title_color must be a string Color.parseColor accepts, such as "#RRGGBB", or binding
        // throws.
        helper.getView<View>(R.id.tvTitle).setBackgroundDrawable(DrawableHelper.getDrawable(8f, item.border_color, item.bgc))
        (helper.getView<View>(R.id.tvTitle) as TextView).setTextColor(Color.parseColor(item.title_color))
        (helper.getView<View>(R.id.tvTitle) as TextView).text = item.title
        // Taps on the title go to the adapter's item-child click listener, not the item click
        // listener.
        helper.addOnClickListener(R.id.tvTitle)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        // the divider is hidden after the last button
        holder?.getView<View>(R.id.viewLin)?.visibility = if (i == data.size - 1) {
            View.GONE
        } else {
            // The explicit VISIBLE branch is needed because a recycled holder keeps whatever
            // visibility its previous row left.
            View.VISIBLE
        }

    }
}

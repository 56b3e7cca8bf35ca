/*
 * Shows a list of VIP products as radio rows, with name, description, price, a level icon and a
 * marker on the last row. Selection lives in each item's isSel flag, and the click handler keeps
 * at most one flag set across the whole data list.
 */
package com.selvano.android.treeManager.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.treeManager.entity.VipProductListResponse

/**
 * @Description: 产品列表
 */
class VipProductAdapter :
    BaseQuickAdapter<VipProductListResponse.ProductListDTO, BaseViewHolder>(R.layout.item_vip_product) {

    override fun convert(helper: BaseViewHolder, item: VipProductListResponse.ProductListDTO) {
        helper.getView<TextView>(R.id.name).text = item.name
        helper.getView<TextView>(R.id.description).text = item.description
        helper.getView<TextView>(R.id.price).text = item.price
        val rb = helper.getView<RadioButton>(R.id.radio_button)
        rb.isChecked = item.isSel
        // Tapping a row clears isSel on every item and sets it on this one; e.g. A selected, tap B
        // gives A false, B true. notifyDataSetChanged then rebinds all rows so every radio button
        // matches the flags.
        rb.setOnClickListener {
            data.forEach {
                if (it.isSel) {
                    it.isSel = false
                }
            }
            item.isSel = true
            notifyDataSetChanged()
        }
        // invi_img shows only on an item flagged isLast.
        if (!item.isLast) {
            helper.getView<ImageView>(R.id.invi_img).visibility = View.GONE
        } else {
            helper.getView<ImageView>(R.id.invi_img).visibility = View.VISIBLE
        }
        // Levels "9" and "10" share one icon; any other value sets no image.
        when (item.level) {
            "1" -> helper.getView<ImageView>(R.id.icon_img).setImageResource(R.mipmap.icon_vip_pt)
            "2" -> helper.getView<ImageView>(R.id.icon_img).setImageResource(R.mipmap.icon_vip_cm)
            "3" -> helper.getView<ImageView>(R.id.icon_img).setImageResource(R.mipmap.icon_vip_zs)
            "4" -> helper.getView<ImageView>(R.id.icon_img).setImageResource(R.mipmap.icon_vip_dh)
            "9" -> helper.getView<ImageView>(R.id.icon_img).setImageResource(R.mipmap.icon_vip_mp)
            "10" -> helper.getView<ImageView>(R.id.icon_img).setImageResource(R.mipmap.icon_vip_mp)
        }
    }
}

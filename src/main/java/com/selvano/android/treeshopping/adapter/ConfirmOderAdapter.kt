/*
 * Binds each TreeGoodsBean of an order confirmation list into an item_tree_orders row. Glide loads
 * the main image, and the text views get the base name, the formatted price, an attribute string
 * and the quantity prefixed with "X". formatAttributes builds that attribute string by appending
 * CommonUtil.formatAttrText output for every attribute whose parameter name is set.
 */
package com.selvano.android.treeshopping.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.treeshopping.bean.GoodsAttributeBean
import com.selvano.android.treeshopping.bean.TreeGoodsBean
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.StringHelper

class ConfirmOderAdapter :
    BaseQuickAdapter<TreeGoodsBean, BaseViewHolder>(R.layout.item_tree_orders) {

    override fun convert(helper: BaseViewHolder, item: TreeGoodsBean) {
        Glide.with(mContext)
            .load(item.seedling_main_img)
            .into(helper.getView<View>(R.id.iv_photo) as ImageView)
        helper.setText(R.id.tv_base_name, item.seedling_base_name)
        helper.setText(R.id.purchase_money, StringHelper.formatDecimal(item.price))
        helper.setText(R.id.tv_specification, formatAttributes(item.seedling_detail_str))
        helper.setText(R.id.product_nums, "X${item.qty}")
    }


    fun formatAttributes(attributes: List<GoodsAttributeBean>?): String {
        var attrText = ""
        // A null or empty list returns the empty string, so setText clears the specification view
        // instead of leaving text from a recycled row.
        if (attributes == null || attributes.isEmpty()) return attrText

        for (attr in attributes) {
            // Attributes without a parameter name are skipped. The rest are appended in list
            // order, and no separator is added here.
            if (attr.model_param_name != null) {
                attrText += CommonUtil.formatAttrText(
                    attr.model_param_name,
                    attr.model_param_value,
                    attr.model_param_value_end,
                    attr.unit
                )
            }
        }

        return attrText
    }
}

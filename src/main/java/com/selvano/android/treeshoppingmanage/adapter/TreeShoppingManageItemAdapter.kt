/*
 * Fills each line-item row of an order with its name, quantity, unit price, subtotal and one
 * attribute string built by formatAttributes.
 */
package com.selvano.android.treeshoppingmanage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.treeshopping.bean.GoodsAttributeBean
import com.selvano.android.treeshoppingmanage.entity.TreeShippingManageEntity
import com.selvano.android.util.CommonUtil

class TreeShoppingManageItemAdapter : BaseQuickAdapter<TreeShippingManageEntity.OrdersBean.ItemsBean, BaseViewHolder>(R.layout.item_shopping_cart_recy) {

    override fun convert(helper: BaseViewHolder, item: TreeShippingManageEntity.OrdersBean.ItemsBean) {
        helper.setText(R.id.name_tree, item.item_name)
        helper.setText(R.id.name_num, "x" + item.item_count)
        helper.setText(R.id.price_current, "￥" + item.item_price + "/" + item.unit)
        helper.setText(R.id.tvTreePriceCost0, "小计:￥" + item.item_price_total_str)
        helper.setText(R.id.content_tree, formatAttributes(item.attribute))
    }

    /**
     * Concatenates CommonUtil.formatModelParam output for each attribute whose model_param_name is
     * not null, adding no separator here; a null or empty list, or one where every name is null,
     * yields an empty string.
     */
    fun formatAttributes(list: List<GoodsAttributeBean>?): String {
        var attributes = ""
        if (list != null && !list!!.isEmpty()) {
            for (attr in list) {
                if (attr.model_param_name != null) {
                    attributes += CommonUtil.formatModelParam(attr.model_param_name, attr.model_param_value, attr.model_param_value_end, attr.unit)
                }
            }
        }
        return attributes
    }
}

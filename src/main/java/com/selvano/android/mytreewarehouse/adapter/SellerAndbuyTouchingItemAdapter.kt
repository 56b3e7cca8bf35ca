/*
 * Lists order-form items, labels each row "苗木N" by its position, and registers the type and title
 * views for child clicks. Here R is the common-base module's resources, while app resources go
 * through AppR.
 */
package com.selvano.android.mytreewarehouse.adapter

import com.android.baselib.util.LogUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.mycommonbase.R
import com.selvano.android.R as AppR
import com.selvano.android.treeshopping.bean.CreateOrderFormItem

class SellerAndbuyTouchingItemAdapter : BaseQuickAdapter<CreateOrderFormItem, BaseViewHolder>(
    AppR.layout.item_seller_and_buy_touching_opertor
) {

    override fun convert(helper: BaseViewHolder, item: CreateOrderFormItem) {

        helper.addOnClickListener(AppR.id.tvType)
        helper.addOnClickListener(R.id.tvTitle)
        helper.setText(AppR.id.tvBaseName, item.item_name)
        LogUtil.log("ST--->SellerAndbuyTouchingItemAdapter", item.item_attr.toString())
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Numbering is 1-based from the adapter position, and the same label is written back into
        // the item's title; for example, position 0 gives "苗木1".
        holder.setText(R.id.tvTitle, "苗木${position + 1}")
        data.get(position).title = "苗木${position + 1}"
    }

}

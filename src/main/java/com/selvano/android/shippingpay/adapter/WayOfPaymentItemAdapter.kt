/*
 * Binds one payment entry inside a group row: its icon through Glide, its name, and a balance
 * label. The label is shown or hidden by the entry's isShow_value flag.
 */
package com.selvano.android.shippingpay.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.shippingpay.bean.WayOfPaymentEntity

class WayOfPaymentItemAdapter : BaseQuickAdapter<WayOfPaymentEntity.MethodsBean.ListsBean, BaseViewHolder>(R.layout.item_way_of_payment_item) {
    override fun convert(helper: BaseViewHolder?, item: WayOfPaymentEntity.MethodsBean.ListsBean?) {
        // A null item skips all binding, so the recycled row keeps whatever it showed before.
        item?.let {
            Glide.with(mContext).load(it.icon).into(helper!!.getView<ImageView>(R.id.image))
            helper.setText(R.id.nameView, it.name)
            if (it.isShow_value) {
                helper.getView<TextView>(R.id.valueStrView).visibility = View.VISIBLE
            } else {
                helper.getView<TextView>(R.id.valueStrView).visibility = View.GONE
            }
            // The label text is set even when the label is hidden, so the visibility check above
            // alone decides whether the balance appears.
            helper.setText(R.id.valueStrView, "(当前可用余额" + it.value_str + ")")
        }
    }

}

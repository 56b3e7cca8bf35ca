/*
 * Shows each payment-method group as a row with its icon and a nested vertical list of that
 * group's entries. Each time a row is bound, it gets a new inner WayOfPaymentItemAdapter loaded
 * with the group's lists, and that adapter draws the individual entries.
 */
package com.selvano.android.shippingpay.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.shippingpay.bean.WayOfPaymentEntity

class WayOfPaymentAdapter : BaseQuickAdapter<WayOfPaymentEntity.MethodsBean, BaseViewHolder>(R.layout.item_way_of_payment) {
    override fun convert(helper: BaseViewHolder?, item: WayOfPaymentEntity.MethodsBean?) {
        val recyclerView = helper!!.getView<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // A new inner adapter is made for every bind, so a recycled row never keeps the previous
        // group's entries.
        val itemAdapter = WayOfPaymentItemAdapter()
        recyclerView.adapter = itemAdapter
        Glide.with(mContext).load(item!!.icon).into(helper.getView<ImageView>(R.id.image))
        itemAdapter.setNewData(item.lists)
    }
}

/*
 * Binds each call-history record into one row of the item_call_sns_out list: the product image
 * through Glide with a fallback avatar, the product name, contact name, phone, time, a gender
 * icon, an optional company line and a sold-out marker. Taps on the phone field are registered as
 * child clicks, so whoever sets the adapter's child-click listener handles them.
 */
package com.selvano.android.message.browesAndCollectMessage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.message.browesAndCollectMessage.bean.CallSnsOutBean

class CallSnsOutAdapter : BaseQuickAdapter<CallSnsOutBean.SnsCallHisMessageVOsDTO, BaseViewHolder>(
    R.layout.item_call_sns_out
) {
    /**
     * Shared by all rows; the same avatar drawable shows while loading and when the load fails.
     */
    private val requestOptions: RequestOptions =
        RequestOptions().error(R.drawable.chat_head_man).placeholder(R.drawable.chat_head_man)

    override fun convert(
        helper: BaseViewHolder,
        item: CallSnsOutBean.SnsCallHisMessageVOsDTO
    ) {

        val iv = helper.getView<ImageView>(R.id.iv_publish_product)
        val itemPublishSoldout = helper.getView<ImageView>(R.id.item_publishsoldout)
        val itemPhone = helper.getView<TextView>(R.id.tv_phone)
        Glide.with(iv)
            .load(item.mainImage)
            .apply(requestOptions)
            .into(iv)
        helper.setText(R.id.publishproduct, item.skuBaseName)
        helper.setText(R.id.contact, "联系人:" + item.userName)
        helper.setText(R.id.tv_phone, item.contact_phone)
        helper.setText(R.id.tv_time, item.showTime)
        // Only "M" picks the male icon; any other value, including null, gets the female one.
        helper.setImageResource(R.id.iv_sex, if (item.gender == "M") R.drawable.message_icon_nan else R.drawable.message_icon_nv)
        helper.addOnClickListener(R.id.tv_phone)
        // A null or empty company hides the line, and the province appears only next to a company.
        // Both branches set visibility because recycled rows keep state from earlier items.
        if (item.companyName == null || "" == item.companyName) {
            helper.getView<TextView>(R.id.publishfrom).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.publishfrom).visibility = View.VISIBLE
            helper.setText(
                R.id.publishfrom,
                item.companyName + " | " + item.companyProvinceName
            )
        }
        // Status "D" shows the sold-out overlay; every other status hides it.
        if ("D" == item.status) {
            itemPublishSoldout.visibility = View.VISIBLE
        } else {
            itemPublishSoldout.visibility = View.GONE
        }
    }
}

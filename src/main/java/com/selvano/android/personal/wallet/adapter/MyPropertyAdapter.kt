/*
 * Fills each row of the item_my_property list with one button entry from a section, writing the
 * entry's name and value into the two text views.
 */
package com.selvano.android.personal.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity

class MyPropertyAdapter : BaseQuickAdapter<SectionV2Entity.ListBean.ButtonsBean, BaseViewHolder>(R.layout.item_my_property) {
    override fun convert(helper: BaseViewHolder, item: SectionV2Entity.ListBean.ButtonsBean) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_value, item.value)
    }
}

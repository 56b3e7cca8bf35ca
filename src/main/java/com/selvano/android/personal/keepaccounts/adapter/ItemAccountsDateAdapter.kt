/*
 * Shows each billing period as a start-to-end line plus a payment-date line. When the list holds
 * more than one period, each period label also gets a 1-based number so rows can be told apart; a
 * single period gets no number.
 */
package com.selvano.android.personal.keepaccounts.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.common.yes
import com.selvano.android.personal.keepaccounts.entity.ItemDateChooseEntity

class ItemAccountsDateAdapter : BaseQuickAdapter<ItemDateChooseEntity,BaseViewHolder>(R.layout.item_accounts_date){
    override fun convert(helper: BaseViewHolder, item: ItemDateChooseEntity) {
        val size=data.size > 1

        size.yes {
            helper.setText(R.id.tv_begin_date,"账期时间${helper.position+1} : "+item.begin+" —— "+item.end)
        }.otherWise {
            helper.setText(R.id.tv_begin_date,"账期时间  "+item.begin+" —— "+item.end)
        }
        helper.setText(R.id.tv_end_date,"付款时间 "+item.due_date)
    }
}

/*
 * Shows each TextInfoItem as a title and a value, writing the value into etContent with setText on
 * every bind.
 */
package com.selvano.android.treeshoppingmanage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.treeshoppingmanage.entity.TextInfoEntity

class TextInfoAdapter : BaseQuickAdapter<TextInfoEntity.TextInfoItem, BaseViewHolder>(R.layout.item_text_info) {

    override fun convert(helper: BaseViewHolder, item: TextInfoEntity.TextInfoItem) {
        helper.setText(com.jc.mycommonbase.R.id.tvTitle,item.title)
        helper.setText(R.id.etContent,item.value)

    }

}

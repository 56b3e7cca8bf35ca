/*
 * Binds floating warehouse menu entries: a title with its icon drawn above the text, an optional
 * new-message tip, and a status badge. The badge shows either the layout's default text or a fixed
 * text when no location is set.
 */
package com.selvano.android.mytreewarehouse.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.mytreewarehouse.bean.WareHouseMenuFloatItemEntity

class WareHouseFloatItemAdapter : BaseQuickAdapter<WareHouseMenuFloatItemEntity, BaseViewHolder>(R.layout.item_warehouse_menu_float) {
    override fun convert(viewHolder: BaseViewHolder, item: WareHouseMenuFloatItemEntity) {
        val tvTitle = viewHolder.getView<TextView>(R.id.tvTitle)
        tvTitle.setText(item.title)
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, item.img, 0, 0)
        // setGone with false hides the tip as GONE, so it takes no space, while setVisible shows
        // it.
        if (item.isShowNewTip) {
            viewHolder.setVisible(R.id.tvNewMsgTip, true)
        } else {
            viewHolder.setGone(R.id.tvNewMsgTip, false)
        }
        val tvShowImprove = viewHolder.getView<TextView>(R.id.tvShowImprove)
        // The first bind of a holder stores the badge's layout text in a view tag, because the
        // no-location branch overwrites that text. Later improve-state binds restore the original
        // text from the tag instead of keeping the overwritten one.
        if (tvShowImprove.getTag(R.id.tvShowImprove) == null) tvShowImprove.setTag(R.id.tvShowImprove, tvShowImprove.text)
        if (item.isShowImprove) {
            tvShowImprove.text = tvShowImprove.getTag(R.id.tvShowImprove) as CharSequence
            viewHolder.setVisible(R.id.tvShowImprove, true)
        } else {
            if (item.isShowNoLocation) {
                viewHolder.setText(R.id.tvShowImprove, "未定位")
                viewHolder.setVisible(R.id.tvShowImprove, true)
            } else {
                viewHolder.setGone(R.id.tvShowImprove, false)
            }
        }
    }
}

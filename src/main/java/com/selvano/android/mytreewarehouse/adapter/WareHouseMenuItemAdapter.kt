/*
 * Binds warehouse menu tiles whose layout depends on the viewType fixed at construction. Type 2
 * narrows each tile to 64 dp when its view is created. Type 0 shows the top text as a colored
 * value, with "-1" shown as "--" and "0" in gray, and otherwise sets the icon background. Any
 * other type switches between the top text and the icon. A positive red count shows a plain tip
 * for type 0 and the numeric count for other types.
 */
package com.selvano.android.mytreewarehouse.adapter

import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.mytreewarehouse.bean.WareHouseMenuItemEntity
import com.selvano.android.util.UiUtil

class WareHouseMenuItemAdapter(
    private var viewType: Int
) : BaseQuickAdapter<WareHouseMenuItemEntity, BaseViewHolder>(R.layout.item_warehouse_menu) {

    /**
     * The width is set once per created view rather than on each bind, so every tile of a type-2
     * adapter gets the same fixed width.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val view = super.getItemView(layoutResId, parent)
        if (viewType == 2) {
            view.layoutParams.width = UiUtil.dp2px(64)
        }
        return view
    }

    override fun convert(viewHolder: BaseViewHolder?, item: WareHouseMenuItemEntity) {
        if (viewHolder == null) return
        viewHolder.setText(com.jc.mycommonbase.R.id.tvTitle, item.title ?: " ")
        // titleDec is parsed as HTML; a null or empty value clears the text so a recycled row does
        // not keep an old description.
        if (item.titleDec != null && item.titleDec!!.isNotEmpty()) {
            viewHolder.setText(R.id.tvTitleDec, Html.fromHtml(item.titleDec))
        } else {
            viewHolder.setText(R.id.tvTitleDec, "")
        }

        // For type 0 the visibility of iconTop is never changed here, only its background.
        if (viewType == 0) {
            if (item.topTitle != null && item.topTitle!!.isNotEmpty()) {
                if (item.topTitle == "-1") {
                    viewHolder.setText(R.id.tvItemTop, "--")
                    viewHolder.getView<TextView>(R.id.tvItemTop).setTextColor(Color.parseColor("#999999"))
                } else if (item.topTitle == "0") {
                    viewHolder.setText(R.id.tvItemTop, item.topTitle)
                    viewHolder.getView<TextView>(R.id.tvItemTop).setTextColor(Color.parseColor("#999999"))
                } else {
                    viewHolder.setText(R.id.tvItemTop, item.topTitle)
                    viewHolder.getView<TextView>(R.id.tvItemTop).setTextColor(Color.parseColor("#00ae66"))
                }
            } else {
                // "#00000000" has zero alpha, so it hides the top text while keeping its space;
                // the old text itself is not cleared.
                viewHolder.getView<TextView>(R.id.tvItemTop).setTextColor(Color.parseColor("#00000000"))
                viewHolder.getView<ImageView>(R.id.iconTop).setBackgroundResource(item.img)
            }
        } else {
            if (item.topTitle != null && item.topTitle!!.isNotEmpty()) {
                viewHolder.setText(R.id.tvItemTop, item.topTitle)
                viewHolder.getView<TextView>(R.id.tvItemTop).visibility = View.VISIBLE
                viewHolder.getView<ImageView>(R.id.iconTop).visibility = View.INVISIBLE

            } else {
                viewHolder.getView<ImageView>(R.id.iconTop).setBackgroundResource(item.img)
                viewHolder.getView<TextView>(R.id.tvItemTop).visibility = View.INVISIBLE
                viewHolder.getView<ImageView>(R.id.iconTop).visibility = View.VISIBLE
            }
        }

        // A positive red count picks one badge depending on the type, while zero or a negative
        // count hides both.
        if (item.red > 0) {
            if (viewType == 0) {
                viewHolder.setText(R.id.tvMsg, "")
                viewHolder.getView<TextView>(R.id.tvMsg).visibility = View.INVISIBLE
                viewHolder.getView<TextView>(R.id.tvTipsB).visibility = View.VISIBLE
            } else {
                viewHolder.setText(R.id.tvMsg, item.red.toString())
                viewHolder.getView<TextView>(R.id.tvMsg).visibility = View.VISIBLE
                viewHolder.getView<TextView>(R.id.tvTipsB).visibility = View.INVISIBLE
            }
        } else {
            viewHolder.getView<TextView>(R.id.tvMsg).visibility = View.INVISIBLE
            viewHolder.getView<TextView>(R.id.tvTipsB).visibility = View.INVISIBLE
        }
    }
}

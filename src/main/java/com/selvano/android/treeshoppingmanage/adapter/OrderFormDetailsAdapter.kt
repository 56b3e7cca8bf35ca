/*
 * Binds each ordered item. It shows the cover through Glide, the name, the unit price per unit,
 * the spec text, the count, and the subtotal. It also shows a credential row and a
 * plant-type/quality section. The credential row appears only when credentials exist and opens
 * TicketCoverActivity on the first group's pictures. The section's layout depends on which of
 * plant_type and quality are non-null. formatAttributes builds the spec line by joining each named
 * attribute's formatted text.
 */
package com.selvano.android.treeshoppingmanage.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.find.treedetail.TicketCoverActivity
import com.selvano.android.treeshoppingmanage.entity.OrderFormDetailsEntity
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.StringHelper

import org.jetbrains.anko.startActivity

class OrderFormDetailsAdapter : BaseQuickAdapter<OrderFormDetailsEntity.OrderBean.ItemsBean, BaseViewHolder>(R.layout.item_order_form_details) {


    override fun convert(helper: BaseViewHolder, item: OrderFormDetailsEntity.OrderBean.ItemsBean) {
        Glide.with(mContext)
                .load(item.item_images)
                .into(helper.getView<View>(R.id.iv_cover_treeShopping) as ImageView)
        helper.setText(R.id.tv_treeTitle_treeShopping, item.item_name)
        helper.setText(R.id.tv_treeDesc_treeShopping, StringHelper.formatDecimal(item.item_price) + "/" + item.unit)
        helper.setText(R.id.tv_treeSpecs_treeShopping, formatAttributes(item.attribute))
        // A count of 3 with unit "m" shows "x3/m".
        helper.setText(R.id.tv_treeNum_treeShopping, "x" + item.item_count + "/" + item.unit)
        helper.setText(R.id.tv_priceTitle_treeShopping, "小计:￥" + item.item_price_total_str)

        //凭证封面
        val picLin = helper.getView<LinearLayout>(R.id.picLin)
        // The row is visible only when at least one credential group exists, so the click below
        // can read credential[0].
        if (item.credential != null && item.credential.size > 0) {
            picLin.visibility = View.VISIBLE
        } else {
            picLin.visibility = View.GONE
        }

        // Opens the viewer at the first picture of the first group, with deletion disabled.
        picLin.setOnClickListener {

            (mContext as Activity).startActivity<TicketCoverActivity>("data" to item.credential[0].list, "position" to 0, "isDelete" to false)
        }
        // Reset to visible first, because a recycled holder may still hide it from a row that had
        // neither value.
        helper.getView<LinearLayout>(R.id.pzQulityLin).visibility = View.VISIBLE
        val pzLabel = helper.getView<TextView>(R.id.tv_pz)
        // The label's layout text is kept in its tag on the first bind and restored on every bind.
        // The quality-only branch overwrites the label with "品质", so without this a recycled row
        // would keep that label.
        if (pzLabel.tag == null) pzLabel.tag = pzLabel.text
        pzLabel.text = pzLabel.tag as CharSequence
        // There are four cases. Both values show both rows. Plant type alone hides the quality
        // row. Quality alone reuses the plant-type row for the quality value under a relabelled
        // title. Neither value hides the whole section.
        if (item.plant_type != null && item.quality != null) {
            helper.getView<LinearLayout>(R.id.pzLin).visibility = View.VISIBLE
            helper.getView<LinearLayout>(R.id.qualityLin).visibility = View.VISIBLE
            helper.setText(R.id.plantTypeText_treeShopping, item.plant_type)
            helper.setText(R.id.qualityText_treeShopping, item.quality)
        } else if (item.plant_type != null && item.quality == null) {
            helper.getView<LinearLayout>(R.id.pzLin).visibility = View.VISIBLE
            helper.getView<LinearLayout>(R.id.qualityLin).visibility = View.GONE
            helper.setText(R.id.plantTypeText_treeShopping, item.plant_type)
        } else if (item.plant_type == null && item.quality != null) {
            helper.getView<LinearLayout>(R.id.pzLin).visibility = View.VISIBLE
            helper.getView<LinearLayout>(R.id.qualityLin).visibility = View.GONE
            helper.setText(R.id.plantTypeText_treeShopping, item.quality)
            helper.setText(R.id.tv_pz, "品质")
        } else {
            helper.getView<LinearLayout>(R.id.pzQulityLin).visibility = View.GONE
        }

    }

    /**
     * Returns "" for a null or empty list. Otherwise it joins, with no separator added here, the
     * text CommonUtil builds for each attribute whose name is non-null. Nameless attributes are
     * skipped.
     */
    fun formatAttributes(list: List<OrderFormDetailsEntity.OrderBean.ItemsBean.AttributeBean>?): String {

        var text = ""
        if (list==null||list.isEmpty()) {

            return text
        }

        for (attributeBean in list) {
            if (attributeBean.model_param_name != null) {
                text += CommonUtil.formatAttrText(attributeBean.model_param_name, attributeBean.model_param_value, attributeBean.model_param_value_end, attributeBean.unit)
            }
        }
        return text
    }
}

/*
 * Binds sale listing entries: image, promotion icon and text, base name, price, a spec summary,
 * and an edit action wired through the promotion-type text view.
 */
package com.selvano.android.mytreewarehouse.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selvano.android.R
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.treeManager.AdvSaleListRespoonse
import com.selvano.android.util.CommonUtil

class SaleRecycleAdatper : BaseQuickAdapter<AdvSaleListRespoonse.ListDTO, BaseViewHolder>(R.layout.adapter_sale_manager_item) {

    companion object {
        /**
         * Builds the spec text through CommonUtil.buildAdvSaleAttrText with fixed arguments true
         * and -1; being in the companion, it can be called without an adapter instance.
         */
        fun describeDetails(itemBean: List<AdvSaleListRespoonse.ListDTO.DetailsDTO>): String {
            return CommonUtil.buildAdvSaleAttrText(itemBean, true, -1)
        }
    }

    override fun convert(helper: BaseViewHolder, item: AdvSaleListRespoonse.ListDTO) {
        val ivImage = helper.getView<SimpleDraweeView>(R.id.ivImage)

        // A null main image clears the recycled view's previous image.
        ivImage.setImageURI(item.mainImage)
        var ivPromotionType = helper.getView<ImageView>(R.id.ivPromotionType)
        CommonUtil.setPromotionIcon(ivPromotionType, item.salesType, "", UserBiz.getVip_levle())

        // 促销标签和置顶标签
        var tvPromotionType = helper.getView<TextView>(R.id.tvPromotionType)
        CommonUtil.setPromotionText(tvPromotionType, item.salesType)
        //苗木
        helper.setText(R.id.tvBaseName, item.baseName)
        //价格
        helper.setText(R.id.tvPrice, "面议")
        if (!item.isEgotiable) {
            helper.setText(R.id.tvPrice, item.price)
        }
        //规格
        var describeDetails = describeDetails(item.details)
        helper.setText(R.id.tvProperty, describeDetails)

        //编辑按钮
        helper.getView<View>(R.id.tvPromotionType).visibility = View.VISIBLE
        helper.getView<View>(R.id.muTopForEdit).visibility = View.GONE
        helper.addOnClickListener(R.id.tvPromotionType)//编辑

    }
}

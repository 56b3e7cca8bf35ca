/*
 * Binds recommended offer entries into cells: image, video badge, promotion tag, real-status
 * badge, title, spec and description texts, a styled price, and an inventory count. The price text
 * chosen first decides which span styling follows, so the two blocks must stay in step.
 */
package com.selvano.android.mytreewarehouse.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.mytreewarehouse.bean.RecommendTreeBean
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.UiUtil
import com.selvano.android.widget.photo.GlideClient

class RecommendAdapter : BaseQuickAdapter<RecommendTreeBean.OfferVOSDTO, BaseViewHolder>(R.layout.item_recommend_item) {

    override fun convert(holder: BaseViewHolder, item: RecommendTreeBean.OfferVOSDTO) {
        // 加载展示图片
        GlideClient.loadWithTransition(holder.getView(R.id.ivMyTreeItem), item.mainImage, R.drawable.icon_default_purchasing)

        // 有视频时显示
        holder.getView<ImageView>(R.id.levelImageView).visibility = if (item.isHasVideo) View.VISIBLE else View.GONE

        //推广类型
        val promotionView = holder.getView<ImageView>(R.id.iv_pre_sell_status_recom)
        CommonUtil.setSaleTagImage(promotionView, item.salesType, item.offStatus, item.vipLevel)

        val pdrzView = holder.getView<ImageView>(R.id.iv_real_miaoy_tree_recom)
        // The badge shows only for realStatus "P", compared case-sensitively because ignoreCase is
        // false; a null status gives GONE.
        pdrzView.visibility = if ("P".equals(item.realStatus, false)) {
            View.VISIBLE
        } else {
            View.GONE
        }



        //标题
        holder.setText(R.id.tvTitle, item.baseName)
        //规格
        holder.setText(R.id.tvAttr, item.typeName)
        //描述
        holder.setText(R.id.tvDesc, item.processSeedlingDetails())
        // 价格
        var priceText=""
        // Equal start and end prices near zero or missing give "面议". Different bounds with a positive start
        // give "¥12.5/<unit>起售" for price "12.5". Anything else gives the plain "¥price/unit".
        priceText = if(item.price == item.priceEnd && (item.price?.toFloatOrNull() ?: 0f) < 0.0000001){
            "面议"
        }else if(item.price != item.priceEnd && item.price!=null && (item.price.toFloatOrNull() ?: 0f) > 0){
            "¥${item.price}/${item.unitDesc}起售"
        } else{
            "¥${item.price}/${item.unitDesc}"
        }

        val priceSpannableString = SpannableString(priceText)
        val priceView = holder.getView<TextView>(R.id.tvPriceProperty)
        // On first bind the view's original text colors are saved in its tag, so later binds can
        // restore them after a "面议" row has changed the color of this recycled view.
        if (priceView.getTag(R.id.tvPriceProperty) == null) priceView.setTag(R.id.tvPriceProperty, priceView.textColors)

        if(priceText=="面议"){
            // For "面议" the whole text is enlarged and colored through the view's text color
            // instead of a color span.
            priceSpannableString.setSpan(AbsoluteSizeSpan(UiUtil.sp2px(16)), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setTextColor(R.id.tvPriceProperty, ContextCompat.getColor(mContext, R.color.dark_warn_text))
        }else {
            priceView.setTextColor(priceView.getTag(R.id.tvPriceProperty) as ColorStateList)
            // The span end is price length + 1 so that it covers the leading "¥". For price
            // "12.5", characters 0 to 4 ("¥12.5") are colored and characters 1 to 4 ("12.5") are
            // enlarged, leaving the unit part in the restored color.
            priceSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.dark_warn)), 0, item.price.orEmpty().length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceSpannableString.setSpan(AbsoluteSizeSpan(UiUtil.sp2px(16)),1, item.price.orEmpty().length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        holder.setText(R.id.tvPriceProperty, priceSpannableString)

        //库存desc
        val inventory = item.inventory
        holder.setText(R.id.tvDescProperty, "库存${CommonUtil.formatCount(inventory.toInt())}")
    }
}

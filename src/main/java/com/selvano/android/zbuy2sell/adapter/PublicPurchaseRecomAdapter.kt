/*
 * Fills one row of a recommendation list from a TreeAttrBean. GlideClient loads the main image
 * with a default seed thumbnail, boolean fields toggle the video and real-status badges, and
 * CommonUtil supplies the sale-type tag and the spec text. The price text is picked from price,
 * price_end and unit_desc and then styled with spans, so the text check and span ranges below must
 * match the three price formats.
 */
package com.selvano.android.zbuy2sell.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.find.bean.TreeAttrBean
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.UiUtil
import com.selvano.android.widget.photo.GlideClient

class PublicPurchaseRecomAdapter : BaseQuickAdapter<TreeAttrBean, BaseViewHolder>(R.layout.id_adapter_publicpurchase_recomfra_content) {

    override fun convert(holder: BaseViewHolder, item: TreeAttrBean) {
        GlideClient.loadWithTransition(holder.getView<ImageView>(R.id.ivTree), item.main_image, R.drawable.default_seed_thumb)
        val ivPlaySign = holder.getView<ImageView>(R.id.iv_play_sign)
        ivPlaySign.visibility = if (item.isHas_video) View.VISIBLE else View.GONE
        //销售类型标签
        val ivSaleTypeImg = holder.getView<ImageView>(R.id.iv_pre_sell_status_recom)
        CommonUtil.setSaleTagImage(ivSaleTypeImg, item.sales_type, item.off_status, item.vip_level)
        val imageView = holder.getView<ImageView>(R.id.iv_real_miaoy_tree_recom)
        imageView.visibility = if (item.real_status) View.VISIBLE else View.GONE
        holder.setText(R.id.name_textView, item.base_name)
        holder.setText(R.id.type_name, item.type_name)
        holder.setText(R.id.tvSpecs, CommonUtil.buildAppearanceAttrText(item.seedling_details, true, -1))
        val price: String
        // Shows the negotiable label only when start and end price match and the value is
        // effectively zero or missing; the tiny threshold absorbs float rounding of "0".
        if (item.price == item.price_end && (item.price?.toFloatOrNull() ?: 0f) < 0.0000001) {
            price = "面议"
        } else if (item.price != item.price_end && item.price != null && (item.price.toFloatOrNull() ?: 0f) > 0) {
            price = "¥" + item.price + "/" + item.unit_desc + "起售"
        } else {
            price = "¥" + item.price + "/" + item.unit_desc
        }
        val spanned = SpannableString(price)
        // The negotiable case is detected by its text: it gets a size span over the whole string
        // plus a view-level color, while priced text is colored through a span.
        if ("面议" == price) {
            spanned.setSpan(AbsoluteSizeSpan(UiUtil.sp2px(16)), 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setTextColor(R.id.tvPriceTv, ContextCompat.getColor(mContext, R.color.c2ddf7f))
        } else {
            // Span ends are the raw price length plus one for the leading ¥. For price "12.5" the
            // color covers indices 0–5 ("¥12.5") and the size covers 1–5 (the digits only), so the
            // unit and suffix stay unstyled.
            spanned.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c129933)), 0, item.price.orEmpty().length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanned.setSpan(AbsoluteSizeSpan(UiUtil.sp2px(16)), 1, item.price.orEmpty().length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.tvPriceTv, spanned)
        holder.setText(R.id.tvStock, "库存" + CommonUtil.formatCountString(item.inventory))
    }
}

/*
 * Binds each purchase-request entry into a list row. convert first sets the promote label and
 * unread dot, then calls bindQuoterInfo, which may call bindUserBadges for the company line and
 * badges. A blank parent_number selects the single-variety layout and any other value the
 * multi-variety one. The chosen branch sets quoteCount, which drives the quote summary. The action
 * button is then chosen from quote_count, quote_info.status and status.
 */
package com.selvano.android.zbuy2sell.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.util.CommonUtil
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse
import com.netease.nim.uikit.R as UikitR
import top.defaults.drawabletoolbox.DrawableBuilder

class UserAskBuyRecyAdapter() : BaseQuickAdapter<UserAskToBuyListResponse.ListEntity, BaseViewHolder>(R.layout.id_adapter_zbuy2sell_recyadapter) {
    /**
     * Starts at -1, a value outside any adapter position.
     */
    var selectedPosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: UserAskToBuyListResponse.ListEntity) {
        val tvCount = helper.getView<TextView>(R.id.tvCount)
        val unreadDot: TextView = helper.getView(R.id.thumbRealImgImageView)
        val mImg = helper.getView<ImageView>(R.id.iv_reference_icon)
        if (item.isShow_is_push) {
            helper.setVisible(R.id.user_ask_buy_adapter_promote, true);
        } else {
            helper.setGone(R.id.user_ask_buy_adapter_promote, false);
        }
        // Only the exact value "N" shows the dot; null or any other value hides it.
        unreadDot.visibility = if (item.has_read == "N") View.VISIBLE else View.GONE
        bindQuoterInfo(helper, item)

        val quality = item.quality
        // Keeps only the first character of planting_type; the safe call keeps a null type as
        // null.
        val planting_type = item.planting_type?.substring(0, 1)
        helper.setText(R.id.tvTime, item.time_difference)
        if (quality != null) {
            // The quality prefix is added only when quality is non-null; the multi-variety branch
            // later clears this line again.
            helper.setText(R.id.tvTreeInfo1, "品质:" + quality + "   " + item.getDetailString(true))
        } else {
            helper.setText(R.id.tvTreeInfo1, item.getDetailString(true))
        }
        val llTags = helper.getView<LinearLayout>(R.id.ll_tags)
        // Holders are recycled, so tags from a previous item are removed first; without this, tags
        // would pile up on every rebind.
        llTags.removeAllViews()
        val tvQuoteType = helper.getView<TextView>(R.id.quote_type_tv)
        val tvPlantingType = helper.getView<TextView>(R.id.planting_type)
        val quoteCount: Int
        // TextUtils.isEmpty treats both null and "" as a single-variety request.
        if (TextUtils.isEmpty(item.parent_number)) {//单品种
            tvCount.visibility = View.VISIBLE
            if (item.planting_type != null) {
                tvPlantingType.text = planting_type
                tvPlantingType.visibility = View.VISIBLE
            } else {
                tvPlantingType.visibility = View.GONE
            }
            llTags.visibility = View.GONE
            val base_name = item.base_name
            // Removes every space from base_name before display.
            tvQuoteType.text = base_name.replace(" ".toRegex(), "")
            // Inventory and unit are joined with no separator, for example 50 and a unit string
            // give "50" followed directly by the unit.
            tvCount.text = item.inventory.toString() + item.unit
            helper.setText(R.id.tvTreeInfo2, "")//第二行空白
            quoteCount = item.quote_count
        } else {//多品种
            tvPlantingType.visibility = View.GONE
            tvCount.text = item.total_purchase_count.toString() + "个品种"
            // Overwrites the tvTreeInfo1 text set above, so this must run after the quality/detail
            // step.
            helper.setText(R.id.tvTreeInfo1, "")//详细规格
            helper.setText(R.id.quote_type_tv, "多苗木求购")
            val base_name_summary = item.base_name_summary
            if (base_name_summary.isNotEmpty()) {
                llTags.visibility = View.VISIBLE
                var index = 0
                for (name in base_name_summary) {
                    // At most three names are added: the loop breaks once index reaches 3. Each
                    // tag is inserted at position 0, so the order is reversed: a summary of A, B,
                    // C, D shows C, B, A.
                    if (index > 2) break
                    val tv = LayoutInflater.from(mContext).inflate(R.layout.tag_layout, llTags, false) as TextView
                    tv.text = name
                    llTags.addView(tv, 0)
                    index++
                }
            } else {
                llTags.visibility = View.GONE
            }
            quoteCount = item.total_quote_count
        }

        val tvQuoteCount = helper.getView<TextView>(R.id.tvQuoteCount)
        //未报价时显示提示，否则显示报价数
        if (quoteCount == 0) {
            tvQuoteCount.text = CommonUtil.buildSpannedText(mContext.getString(R.string.one), "  " + "用苗地：" + item.location, 12, "#999999", false, false)
        } else {
            tvQuoteCount.text = CommonUtil.buildSpannedText(quoteCount.toString() + "个报价", "  " + "用苗地：" + item.location, 12, "#00ae66", false, false)
        }

        val tvHandle = helper.getView<TextView>(R.id.tvHandle)
        // Uses the same threshold and single-variety test as bindQuoterInfo, so the VIP-only
        // button appears on exactly the rows whose quoter line was replaced by the VIP notice. The
        // reference icon is hidden there.
        if (item.quote_count >= 10 && TextUtils.isEmpty(item.parent_number)) {//单品种超过10个报价
            // Builds an outlined white background with an amber 1px stroke, 4px corners and a
            // ripple, matching the amber text below.
            val r = DrawableBuilder().strokeWidth(1).cornerRadius(4).strokeColor(Color.parseColor("#DF9D21")).strokeColorPressed(null).solidColor(Color.parseColor("#FFFFFF")).solidColorPressed(Color.parseColor("#FFFFFF")).ripple().build()
            tvHandle.setBackgroundDrawable(r)
            tvHandle.setTextColor(Color.parseColor("#DF9D21"))
            tvHandle.text = "仅限VIP报价"
            tvHandle.setPadding(20, 6, 20, 6)
            mImg.visibility = View.GONE
        } else {
            // Wider padding than the VIP-only state. Padding is set on both paths, so a recycled
            // view does not keep the other state's padding.
            tvHandle.setPadding(30, 6, 30, 6)
            if (!TextUtils.isEmpty(item.sample_pic)) {
                mImg.visibility = View.VISIBLE
            } else {
                mImg.visibility = View.GONE
            }
            // Any non-empty status other than "wait" means the user has already acted.
            // "notSuitableFromQuoter" shows 不合适 and every other such value shows 已报价. Only an
            // empty or "wait" status lets the request's own status decide between ended and the
            // green quote button.
            if (!TextUtils.isEmpty(item.quote_info.status)
                    && item.quote_info.status != "wait") {
                tvHandle.setBackgroundResource(R.drawable.radius_gray_contour)
                tvHandle.setTextColor(mContext.resources.getColor(UikitR.color.c4c4c4))
                tvHandle.text = if (item.quote_info.status == "notSuitableFromQuoter") "不合适" else "已报价"
            } else {
                if (item.status == "over") {
                    tvHandle.setBackgroundResource(R.drawable.radius_gray_contour)
                    tvHandle.setTextColor(mContext.resources.getColor(UikitR.color.c4c4c4))
                    tvHandle.text = "已结束"
                } else {
                    tvHandle.setBackgroundResource(R.drawable.roundbtn_solid_green_bg)
                    tvHandle.setTextColor(Color.WHITE)
                    tvHandle.text = "去报价"
                }
            }
        }
    }


    /**
     * For a single variety with 10 or more quotes, hides the follow, auth and VIP badges and
     * replaces the company name with a VIP-only notice. Multiple-variety rows always show the
     * company name and badges, whatever their quote count.
     */
    fun bindQuoterInfo(helper: BaseViewHolder, model: UserAskToBuyListResponse.ListEntity) {
        val vipTag = helper.getView<TextView>(R.id.tv_vip_level)
        val followTag = helper.getView<ImageView>(R.id.thumbTuanShangImg)
        val authTag = helper.getView<TextView>(R.id.id_sale_detail_areatv)
        val rankNameLab = helper.getView<TextView>(R.id.quoter_company_name)
        val offTlv = helper.getView<LinearLayout>(R.id.tv_level)
        val second_user = helper.getView<TextView>(R.id.second_user)
        // Visibility is set on both branches, so a recycled row never keeps the previous item's
        // state.
        if (model.isUsed_quotation_reference) second_user.visibility = View.VISIBLE
        else second_user.visibility = View.GONE


        if (TextUtils.isEmpty(model.parent_number)) {//单品种
            if (model.quote_count >= 10) {
                followTag.visibility = View.GONE
                authTag.visibility = View.GONE
                vipTag.visibility = View.GONE
                rankNameLab.text = "该求购报价人>10人,为防止骚扰仅限VIP报价"
            } else {
                rankNameLab.text = model.company_name
                bindUserBadges(vipTag, authTag, followTag, model)
            }
        } else {//多品种
            rankNameLab.text = model.company_name
            bindUserBadges(vipTag, authTag, followTag, model)
        }
    }

    /**
     * Follow and auth tags simply mirror their booleans. The VIP label is shown only when
     * user_vip_status is true and vip_level is "9", "10", "1", "2", "3" or "4"; any other level
     * hides it. The text is the tier name plus vip_age_limit years, or 1 year when vip_age_limit
     * is empty. For example, level "2" with limit "3" gives 黄金3年.
     */
    fun bindUserBadges(vipLab: TextView, authTag: TextView, followTag: ImageView, model: UserAskToBuyListResponse.ListEntity) {
        if (model.isIs_followed) {
            followTag.visibility = View.VISIBLE
        } else {
            followTag.visibility = View.GONE
        }
        if (model.isAuth_status) {
            authTag.setVisibility(View.VISIBLE)
        } else {
            authTag.setVisibility(View.GONE)
        }
        if (model.isUser_vip_status) {
            vipLab.visibility = View.VISIBLE
            // Levels "9" and "10" share the same purchase-member label and white outline.
            if (model.vip_level == "9" || model.vip_level == "10") {//采购会员
                vipLab.text = if (TextUtils.isEmpty(model.vip_age_limit)) "采购1年"
                else "采购${model.vip_age_limit}年"
                vipLab.setBackgroundResource(R.drawable.radius_white_contour)
            } else if (model.vip_level == "1") {
                vipLab.text = if (TextUtils.isEmpty(model.vip_age_limit)) "白银1年"
                else "白银${model.vip_age_limit}年"
                vipLab.setBackgroundResource(R.drawable.radius_blue_contour)
            } else if (model.vip_level == "2") {
                vipLab.text = if (TextUtils.isEmpty(model.vip_age_limit)) "黄金1年"
                else "黄金${model.vip_age_limit}年"
                vipLab.setBackgroundResource(R.drawable.radius_gold_contour)
            } else if (model.vip_level == "3") {
                vipLab.text = if (TextUtils.isEmpty(model.vip_age_limit)) "钻石1年"
                else "钻石${model.vip_age_limit}年"
                vipLab.setBackgroundResource(R.drawable.radius_yellow_contour)
            } else if (model.vip_level == "4") {
                vipLab.text = if (TextUtils.isEmpty(model.vip_age_limit)) "皇冠1年"
                else "皇冠${model.vip_age_limit}年"
                vipLab.setBackgroundResource(R.drawable.radius_red_contour)
            } else {
                vipLab.visibility = View.GONE
            }
        } else {
            vipLab.visibility = View.GONE
        }

    }
}

/*
 * Binds one appointment order per list row, filling image, title, location, attributes, price,
 * stock and company from the order's seedling data, then the appointment time and status from the
 * order itself. Every view is set on each bind, so reused rows never keep stale values.
 */
package com.selvano.android.find.treedetail.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baidu.idl.face.platform.ui.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selvano.android.find.treedetail.bean.OrderMiaoListResponse
import com.selvano.android.util.CommonUtil

class OrderMiaoListAdapter :
        BaseQuickAdapter<OrderMiaoListResponse.OrdersDTO, BaseViewHolder>(R.layout.item_order_miao_list) {


    /**
     * Called for each visible row; all text and colours come straight from item, with no state
     * kept between rows.
     */
    override fun convert(helper: BaseViewHolder, item: OrderMiaoListResponse.OrdersDTO) {

        helper.getView<SimpleDraweeView>(R.id.mImageView).setImageURI(item.seeSeedlingVO.mainImage)
        helper.setText(R.id.mTitleView, item.seeSeedlingVO.baseName ?: "")
        // Province, city and distance are joined as text, e.g. "Hebei Baoding | 12千米".
        helper.setText(R.id.mAddressDistanceView, item.seeSeedlingVO.provinceName + " " + item.seeSeedlingVO.cityName + " | " + item.seeSeedlingVO.distance + "千米")
        helper.setText(R.id.mAttrView, CommonUtil.buildAppearanceAttrText(item.seeSeedlingVO.details, true, -1))

        //价格
        if (item.seeSeedlingVO.price == "0" && item.seeSeedlingVO.priceEnd == "0") {
            // Both prices being "0" means the price is negotiable.
            helper.setText(R.id.mPriceView, "面议")
        } else {
            // For price "10", priceEnd "20" and unit "株", this gives "¥10元/株起售"; when priceEnd
            // equals price, the 起售 suffix is dropped.
            helper.setText(R.id.mPriceView, "¥" + item.seeSeedlingVO.price + "元/" + (if (TextUtils.isEmpty(item.seeSeedlingVO.unit)) "" else item.seeSeedlingVO.unit) + (if (item.seeSeedlingVO.priceEnd == item.seeSeedlingVO.price) "" else "起售"))
        }

        //库存
        helper.setText(R.id.mCountView, "库存" + CommonUtil.formatCount(item.seeSeedlingVO.inventory))
        //商家名
        helper.setText(R.id.mCompanyNameView, if (TextUtils.isEmpty(item.seeSeedlingVO.companyName) || item.seeSeedlingVO.companyName.length <= 15) item.seeSeedlingVO.companyName else item.seeSeedlingVO.companyName.substring(0, 15) + "...")

        //价格颜色
        helper.getView<TextView>(R.id.mPriceView).setTextColor(ContextCompat.getColor(mContext, if ("0" == item.seeSeedlingVO.price) R.color._ffqiang else R.color._f75252))

        helper.setText(R.id.mTimeView, item.appointmentDateStr+" "+item.appointmentDateWeek+" "+item.appointmentDateBoundary)
        helper.setText(R.id.mStatusView,  item.statusText)
        // The colour depends on an exact statusText match, and any other text gets _00ae66.
        helper.getView<TextView>(R.id.mStatusView)
                .setTextColor(ContextCompat.getColor(
                        mContext, when (item.statusText) {
                    "申诉中" -> R.color._ff580e
                    "已失效" -> R.color.black_36
                    else  -> R.color._00ae66
                }))
        // Overrides the earlier price colour, so _ffqiang now requires both price and priceEnd to
        // be "0", the same test as the 面议 case.
        helper.getView<TextView>(R.id.mPriceView).setTextColor(ContextCompat.getColor(mContext, if ("0" == item.seeSeedlingVO.price && "0" == item.seeSeedlingVO.priceEnd) R.color._ffqiang else R.color._f75252))
        // The sold-out marker is visible only when realStatus equals "P", ignoring case.
        helper.setVisible(R.id.sale_out_View, "P".equals(item.seeSeedlingVO.realStatus, ignoreCase = true))
    }
}

/*
 * Binds one tree listing card: cover image, a location and distance line, details, price, stock,
 * the company title with follow, certification and membership badges. All fields are set
 * synchronously in convert. The last step is posted to the sub-title view, so bindTitleText runs
 * after layout. At that point it reads measured widths to limit the name text's width.
 */
package com.selvano.android.find.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.baselib.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.find.bean.TreeAttrBean
import com.selvano.android.util.CommonUtil
import com.selvano.android.widget.photo.GlideClient

class IndexTreeRlvAdapter :
    BaseQuickAdapter<TreeAttrBean, BaseViewHolder>(R.layout.rlv_item_find_index_tree2) {

    override fun convert(helper: BaseViewHolder, item: TreeAttrBean) {

        // A rounded image is loaded with a 4x3 placeholder. The final argument 4 is passed through
        // to GlideClient unchanged.
        GlideClient.loadRoundedWithPlaceholder(helper.getView<ImageView>(R.id.iv_tree_pic), item.main_image, R.drawable.img_default_4x3, 4)


        helper.getView<View>(R.id.tv_seen).setVisibility(if(item.isIs_visit) View.VISIBLE else View.GONE)
        // Location text: shortened province and city, followed by the distance
        val provinceStr = if("黑龙江" != item.province_name) item.province_name.substring(0, 2) else item.province_name

        // Names longer than two characters keep only their first two. The province is also cut to
        // two characters unless it equals the single literal compared at the line above, which is
        // kept whole.
        val cityStr = if(item.city_name.length > 2) item.city_name.substring(0,2) else item.city_name

        val originStr = provinceStr + cityStr

        val contentBuilder = StringBuilder(originStr)

        val distance = (item.distance)

        if(null != distance) {
            // When distance is not null and not "xx" (ignoring case), this appends a grey
            // separator, then the distance, then "km". For example, "12.5" becomes `<font
            // color='#e1e1e1'> | </font>12.5km`. For "xx" all four appends add empty strings, so
            // only the location remains.
            contentBuilder.append(if(!"xx".equals(distance, true)) "<font color='#e1e1e1'> | " else "").append(if(!"xx".equals(distance, true)) "</font>" else "").append(if(!"xx".equals(distance, true)) distance else "").append(if(!"xx".equals(distance, true)) "km" else "")
        }

        // fromHtml is needed so that the font tag added above renders as a grey separator instead
        // of showing as literal text.
        helper.setText(R.id.tv_offer, StringUtils.fromHtml(contentBuilder.toString()))
        helper.setText(R.id.tv_intro, CommonUtil.buildAppearanceAttrText(item.seedling_details, true, -1))
        helper.setText(R.id.tv_price, item.priceDesc)
        // 库存
        helper.setText(R.id.tv_inventory, "库存" + CommonUtil.formatCountString(item.inventory))

        // Company names longer than 15 characters are cut to the first 15 and followed by "...". A
        // 20-character name therefore shows 15 characters plus the ellipsis.
        val companyStr = with(item.company_name) {
           if(this.length > 15 ) {
               this.substring(0,15) + "..."
           } else {
               this
           }
        }
        helper.setText(R.id.order_title_tv, companyStr)

        // The end-side drawable is set only when is_followed is exactly "Y". Otherwise 0 clears
        // any icon left from a recycled row.
        helper.getView<TextView>(R.id.order_title_tv)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, if ("Y" == item.is_followed)
                R.drawable.ic_index_tree_item_concern_done else 0, 0)

        CommonUtil.setPromotionIcon(helper.getView<ImageView>(R.id.iv_tree_promote),
            item.sales_type, item.off_status, item.vip_level)


        // 如果苗圃品类不为空就显示，否则隐藏
        if (!TextUtils.isEmpty(item.type_name2)) {
            helper.setText(R.id.order_title_sub_tv, item.type_name2)
            helper.getView<View>(R.id.order_title_sub_tv).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.order_title_sub_tv).visibility = View.GONE
        }
       //是否认证
        helper.getView<View>(R.id.item_real_auth_iv).visibility = if(item.isHas_auth) View.VISIBLE else View.GONE
        // The exam-field badge needs the literal "Y". The inspection badge below needs the literal
        // "P".
        helper.getView<View>(R.id.item_holder_auth_iv).visibility = if("Y" == item.is_exam_field) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.item_certifitcation_user_right_iv).visibility = if(item.isUser_has_auth) View.VISIBLE else View.GONE
        //是否为情况核实苗圃
        helper.getView<View>(R.id.item_detect_tree_iv).visibility = if("P" == item.inspection_auth_status) View.VISIBLE else View.GONE

        val vip_level = item.vip_level

        // The membership tag shows only for a non-empty level other than "0". Levels 1 to 4, 9 and
        // 10 each choose their own text prefix and background.
        if(!TextUtils.isEmpty(vip_level) && "0" != vip_level){
            helper.setVisible(R.id.tv_corp_tag,true)
            // When vip_age_limit is null, the suffix defaults to one year.
            val timeStr = if(null != item.vip_age_limit) item.vip_age_limit + "年" else "1年"
            when(vip_level) {
                "1" -> {
                     helper.getView<TextView>(R.id.tv_corp_tag).text = "白银" + timeStr
                     helper.getView<TextView>(R.id.tv_corp_tag).setBackgroundResource(R.drawable.baiyes_corner_textcolor)
                }
                "2" -> {
                    helper.getView<TextView>(R.id.tv_corp_tag).text = "黄金" + timeStr
                    helper.getView<TextView>(R.id.tv_corp_tag).setBackgroundResource(R.drawable.yinjin_corner_textcolor)
                }
                "3" -> {
                    helper.getView<TextView>(R.id.tv_corp_tag).text = "钻石" + timeStr
                    helper.getView<TextView>(R.id.tv_corp_tag).setBackgroundResource(R.drawable.zuanshi_zhuce_textcolor)
                }
                "4" -> {
                    helper.getView<TextView>(R.id.tv_corp_tag).text = "皇冠" + timeStr
                    helper.getView<TextView>(R.id.tv_corp_tag).setBackgroundResource(R.drawable.huangguan_zhuce_textcolor)
                }
                "9", "10"-> {
                    helper.getView<TextView>(R.id.tv_corp_tag).text = "采购" + timeStr
                    helper.getView<TextView>(R.id.tv_corp_tag).setBackgroundResource(R.drawable.caigou_corner_textcolor)
                }
            }
        } else {
            // On BaseViewHolder, setGone with false sets the tag to GONE.
            helper.setGone(R.id.tv_corp_tag, false)
        }
        helper.getView<View>(R.id.iv_assure).visibility = if(item.isNewCreateCompany == 1)  View.VISIBLE else View.GONE

        helper.getView<View>(R.id.miao_intro_label).visibility = if(item.real_status) View.VISIBLE else View.GONE

        // Posting defers the width calculation until after the row has been measured. Read
        // directly in convert, measuredWidth could still be 0 or carry a recycled row's value.
        helper.getView<TextView>(R.id.order_title_sub_tv).post {
            bindTitleText(helper, item);
        };
    }

    private fun bindTitleText(helper: BaseViewHolder, item: TreeAttrBean) {
        val layoutRight = helper.getView<View>(R.id.layout_right)
        val rootWidth = layoutRight.measuredWidth
        val subTitleWidth = helper.getView<View>(R.id.order_title_sub_tv).measuredWidth

        // The title may use the width of layout_right minus the sub-title and a 20px gap. For
        // example, 600 minus 150 minus 20 gives a cap of 430.
        var maxWidth = rootWidth - subTitleWidth - 20

        val tvTitle = helper.getView<TextView>(R.id.tv_tree_name_103c)

        tvTitle.maxWidth = maxWidth;

        // A null base_name becomes an empty string, so the name view is cleared rather than
        // keeping text from a recycled row.
        val span = with(item.base_name) {
            if(null != this) {
                this
            } else {
                ""
            }
        }

        helper.setText(R.id.tv_tree_name_103c, span)




    }

}

/*
 * Binds each seedling entry of a promotion list into one row of item_seedling_tree_list. convert
 * reads only the item's fields, plus the logged-in user's VIP status from UserBiz, and sets text,
 * images and visibility on the row. Most branches set a view in both outcomes, so a reused row
 * never keeps state from the item it showed before. buildSpecText supplies the spec line when the
 * item has at most one spec.
 */
package com.selvano.android.treeManager.adapter

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.baselib.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.selvano.android.R
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.bean.TreePromotionBean
import com.selvano.android.util.CommonUtil

/**
 * @Description: 选择促销苗木列表Adapter
 */
class TreeListAdapter :
    BaseQuickAdapter<TreePromotionBean.SeedlingListBean, BaseViewHolder>(R.layout.item_seedling_tree_list) {

    /**
     * Called for each visible row; every tap on the row's left mask only shows a toast, so that
     * area never passes clicks through.
     */
    override fun convert(helper: BaseViewHolder, item: TreePromotionBean.SeedlingListBean) {
        helper.getView<View>(R.id.item_catalog).setVisibility(View.VISIBLE)
        val text1 = helper.getView<TextView>(R.id.item_catalog)
        if (TextUtils.isEmpty(item.type_name2)) {
            text1.visibility = View.GONE
        } else {
            text1.visibility = View.VISIBLE
            text1.text = item.type_name2
        }
        val itemLeftImageView: SimpleDraweeView = helper.getView(R.id.ava_image_view_tree)
        if (null != item.main_image) {
            itemLeftImageView.setImageURI(item.main_image)
        } else {
            // The cast picks the String overload of setImageURI, and passing null clears any image
            // left from an earlier item.
            itemLeftImageView.setImageURI(null as String?)
        }
        helper.setText(
            R.id.item_text_view_tree_name,
            item.base_name
        )

        val imageViewOff = helper.getView<ImageView>(R.id.image_view_tree_off)
        // "on" and any unknown status both hide the off icon; "no_publish" alone shows it, and
        // only the unknown case also strips the name's compound drawables.
        if (item.off_status == "on") {
            imageViewOff.visibility = View.GONE
        } else if (item.off_status == "no_publish") {
            imageViewOff.visibility = View.VISIBLE
        } else {
            imageViewOff.visibility = View.GONE
            helper.getView<TextView>(R.id.item_text_view_tree_name)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
        }


        helper.setText(
            R.id.item_text_view_tree_price,
            item.priceDesc
        )
        // A count above one shows a label plus the count in green, e.g. spec_count 3 gives the
        // label then "3"; a count of 1 or 0 falls back to the single-spec description.
        helper.setText(
            R.id.item_text_view_tree_spec,

            if (item.spec_count > 1) {
                Html.fromHtml("<font>苗木规格：</font><font color='#00ae66'>${item.spec_count}</font>")
            } else {
                buildSpecText(item)
            }
        )

        val imageViewTag = helper.getView<ImageView>(R.id.image_view_tag)
        CommonUtil.setPromotionIcon(
            imageViewTag,
            item.sales_type,
            item.off_status,
            item.vip_level
        )
        helper.getView<View>(R.id.item_view_mask_left).setOnClickListener { v: View? ->
            ToastUtil.show(
                mContext,
                "请退出选中先"
            )
        }

        // 状态为R时显示库存数量
        if ("R" == item.status) {
            // For status "R" the promotion block shows and the click-enable view is hidden; the
            // quantity reads as the formatted inventory in parentheses, in green.
            helper.getView<View>(R.id.item_view_promotion).setVisibility(View.VISIBLE)
            helper.getView<View>(R.id.item_view_underline).setVisibility(View.GONE)
            helper.getView<View>(R.id.item_view_click_enable).setVisibility(View.GONE)
            helper.getView<TextView>(R.id.item_text_view_promotion_quantity).text =
                "(库存" + CommonUtil.formatCount(item.inventory) + ")"
            helper.getView<TextView>(R.id.item_text_view_promotion_quantity)
                .setTextColor(Color.parseColor("#00ae66"))
        } else {
            helper.getView<View>(R.id.item_view_promotion).setVisibility(View.GONE)
            helper.getView<View>(R.id.item_view_underline).setVisibility(View.GONE)
            // Clearing the text keeps a reused row from showing another item's stock.
            helper.setText(R.id.item_text_view_promotion_quantity, "")
        }
        // setGone with false hides the VIP tag for status "P"; every other status shows it.
        if ("P" == UserBiz.getVip_status()) {
            helper.setGone(R.id.tv_pt_vip, false)
        } else {
            helper.setVisible(R.id.tv_pt_vip, true)
        }
    }

    /**
     * 单一规格时的规格描述文本
     */
    fun buildSpecText(itemBean: TreePromotionBean.SeedlingListBean): String {
        // Builds the description from the item's details through CommonUtil, with the same fixed
        // arguments for every item.
        return CommonUtil.buildPromotionAttrText(itemBean.getDetails(), true, -1)
    }
}

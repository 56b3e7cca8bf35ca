/*
 * Binds each on-sale tree item to a row, showing the Glide-loaded image, name, price text,
 * appearance attributes and a promotion icon, then choosing between a promotion button and an
 * ad-service label. The label replaces the button only when adv_status is "O" and adv_service_name
 * is non-null; every other case shows the button. The button is registered as a child click
 * target, so the hosting screen handles taps through the adapter's child-click listener.
 */
package com.selvano.android.mytreewarehouse.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean
import com.selvano.android.util.CommonUtil

class TreePromotionSelectAdapter : 
		BaseQuickAdapter<OnSaleListItemBean, BaseViewHolder>(R.layout.item_their_on_sale) {
	
	override fun convert(helper: BaseViewHolder, item: OnSaleListItemBean) {
		Glide.with(mContext).load(item.main_image).into(helper.getView<View>(R.id.im_tree) as ImageView)
		helper.setText(R.id.tv_tree_name, item.base_name)
		helper.setText(R.id.tv_tree_price, item.getPriceDesc())
		helper.setText(R.id.tv_tree_descs, getAppearanceDesc(item))
		CommonUtil.setPromotionIcon(helper.getView<View>(R.id.im_icon) as ImageView, item.sales_type, item.off_status, item.vip_level)
		// Every branch sets the visibility of both views, because a recycled row may still carry
		// the previous item's state.
		if (item.adv_status != null) {
			when (item.adv_status) {
				"O" -> if (item.adv_service_name != null) {
					helper.getView<View>(R.id.tv_adv_service_name).visibility = View.VISIBLE
					helper.getView<View>(R.id.tv_promotion).visibility = View.GONE
					helper.setText(R.id.tv_adv_service_name, item.adv_service_name)
				} else {
					helper.getView<View>(R.id.tv_promotion).visibility = View.VISIBLE
					helper.getView<View>(R.id.tv_adv_service_name).visibility = View.GONE
				}
				else -> {
					helper.getView<View>(R.id.tv_promotion).visibility = View.VISIBLE
					helper.getView<View>(R.id.tv_adv_service_name).visibility = View.GONE
				}
			}
		} else {
			helper.getView<View>(R.id.tv_promotion).visibility = View.VISIBLE
			helper.getView<View>(R.id.tv_adv_service_name).visibility = View.GONE
		}
		helper.addOnClickListener(R.id.tv_promotion)
	}

	companion object {
		
		/**
		 * This sits in the companion object so callers can build the same attribute text without
		 * an adapter instance; the true and -1 arguments pass to CommonUtil unchanged.
		 */
		fun getAppearanceDesc(itemBean: OnSaleListItemBean): String {
			
			return CommonUtil.buildOnSaleAttrText(itemBean.details, true, -1)
		}
	}
}

/*
 * Binds help-center entries to rows: title, summary and school texts, a Glide-loaded image, and a
 * status label mapped from a code and shown only to logged-out users.
 */
package com.selvano.android.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.hutool.core.text.CharSequenceUtil

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.bean.HelpListResponse

class HelpCenterAdapter : BaseQuickAdapter<HelpListResponse,BaseViewHolder>(R.layout.item_layout_helpcenter) {
    override fun convert(holder: BaseViewHolder, item: HelpListResponse) {
        val mIvBg = holder.getView<ImageView>(R.id.iv_bg_img)
        val mTvStatus = holder.getView<TextView>(R.id.tv_status)

        holder.setText(com.jc.mycommonbase.R.id.tv_title,item.title)
        holder.setText(R.id.tv_subtitle,item.summary)
        holder.setText(R.id.tv_school,item.school)

        // Glide cancels any earlier load into the same ImageView, so a recycled row does not
        // finish showing the previous item's image.
        Glide.with(mIvBg).load(item.imgUrl).into(mIvBg)

        // Blank values and the literal text null give an empty label. N and W each map to their
        // own label. Any other non-blank code, unknown ones included, gets the third label.
        mTvStatus.text = if(CharSequenceUtil.isBlank(item.status) || item.status == "null"){
            ""
        }else if("N".equals(item.status)){
            "开始学习"
        }else if("W".equals(item.status)){
            "学习中"
        }else{
            "已完成"
        }

        if (UserBiz.isLogin()){
            mTvStatus.visibility = View.GONE
        }else{
            mTvStatus.visibility = View.VISIBLE
        }

    }
}

/*
 * Binds each video benefit entry of the VIP response to a card three quarters of the screen wide,
 * styling it by video type and status. A disabled entry is drawn in grayscale through a hardware
 * layer whose paint carries a zero-saturation color matrix. It keeps its video-type artwork but
 * uses one shared button background and one brown text palette. An enabled entry resets the matrix
 * and picks artwork, text colors and button background by video type; anything other than vrVideo
 * or interviewVideo falls to the third style. The texts are filled last, the same way for both
 * states.
 */
package com.selvano.android.mytreewarehouse.adapter

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.hutool.core.text.CharSequenceUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvano.android.R
import com.selvano.android.treeManager.VipEquityResponse
import com.netease.nim.uikit.common.util.sys.ScreenUtil

class WareHouseFloatItemBAdapter : BaseQuickAdapter<VipEquityResponse.VideoListDTO,
        BaseViewHolder>(R.layout.item_warehouse_menu_float_b) {
    /**
     * Set for each bound item from whether vipExpireTime has non-blank text, and read only within
     * the same convert call to show or hide the sub line.
     */
    private var vipExpired: Boolean = false
    /**
     * Every row shares this paint and matrix. Each bind rewrites the matrix and builds a new
     * filter from it before applying the layer, so one row's gray state does not carry into the
     * next.
     */
    private val paint: Paint = Paint()
    private val colorMatrix: ColorMatrix = ColorMatrix()
    override fun convert(viewHolder: BaseViewHolder?, item: VipEquityResponse.VideoListDTO) {
        viewHolder?.let {
            // Integer division happens before the multiply: a 1080 px screen gives 1080 / 4 = 270,
            // then 270 * 3 = 810 px.
            viewHolder.itemView.getLayoutParams().width = ScreenUtil.screenWidth / 4 * 3
            vipExpired = CharSequenceUtil.isNotBlank(item.vipExpireTime)
            val imgTitle = viewHolder.getView<ImageView>(R.id.imgTitle)
            val tvState = viewHolder.getView<TextView>(R.id.tvState)
            val tvSub = viewHolder.getView<TextView>(R.id.tvSub)
            val tvProcess = viewHolder.getView<TextView>(R.id.tvProcess)
            val btnGo = viewHolder.getView<TextView>(R.id.btnGo)

            tvSub.visibility = if (vipExpired) View.VISIBLE else View.GONE
            if ("disabled" == item.status) {
                colorMatrix.setSaturation(0f)
                paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
                viewHolder.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                btnGo.setBackgroundResource(R.drawable.bg_yisitu_warehouse_float)

                tvState.setTextColor(Color.parseColor("#BD8B5B"))
                tvSub.setTextColor(Color.parseColor("#BD8B5B"))
                tvProcess.setTextColor(Color.parseColor("#894809"))

                if ("vrVideo" == item.videoType) {
                    Glide.with(imgTitle).load(R.mipmap.bg_video_ar).into(imgTitle)
                } else if ("interviewVideo" == item.videoType) {
                    Glide.with(imgTitle).load(R.mipmap.bg_video_intro).into(imgTitle)
                } else {
                    Glide.with(imgTitle).load(R.mipmap.bg_video_sub).into(imgTitle)
                }
            } else {
                // Resetting restores full color, which is needed because a recycled view may have
                // been desaturated by a disabled item.
                colorMatrix.reset()
                paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
                viewHolder.itemView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)

                if ("vrVideo" == item.videoType) {
                    Glide.with(imgTitle).load(R.mipmap.bg_video_ar).into(imgTitle)

                    tvState.setTextColor(Color.parseColor("#BD8B5B"))
                    tvSub.setTextColor(Color.parseColor("#BD8B5B"))
                    tvProcess.setTextColor(Color.parseColor("#894809"))

                    btnGo.setBackgroundResource(R.drawable.bg_warehouse_float_process_ar)
                } else if ("interviewVideo" == item.videoType) {
                    Glide.with(imgTitle).load(R.mipmap.bg_video_intro).into(imgTitle)

                    tvState.setTextColor(Color.parseColor("#00AE66"))
                    tvSub.setTextColor(Color.parseColor("#00AE66"))
                    tvProcess.setTextColor(Color.parseColor("#008C52"))

                    btnGo.setBackgroundResource(R.drawable.bg_warehouse_float_process_intro)
                } else {
                    Glide.with(imgTitle).load(R.mipmap.bg_video_sub).into(imgTitle)

                    tvState.setTextColor(Color.parseColor("#637BC3"))
                    tvSub.setTextColor(Color.parseColor("#637BC3"))
                    tvProcess.setTextColor(Color.parseColor("#0A2F9D"))

                    btnGo.setBackgroundResource(R.drawable.bg_warehouse_float_process_sub)
                }
            }

            // This runs after the styling branches so that both states fill their texts the same
            // way.
            tvProcess.setText(item.processTitle())

            viewHolder.setText(R.id.tvState, item.statusName)
            viewHolder.setText(R.id.tvSub, item.vipExpireTime)
            btnGo.setText(item.button)
        }
    }
}

/*
 * Shows the order-submitted screen for the SellerAndBuyerTouchingEntity passed in the "entity"
 * extra. The payment deadline comes either from the entity's expire_time as a live countdown or
 * from the dateEnd extra as text. initView binds the entity and, once the detail block has been
 * laid out, snapshots it into shareBitmap. initViewListener wires buttons to the order list, the
 * detail scheme, the dialer, a mini-program share, a chat session and finish. The share button
 * depends on that snapshot existing, and onDestroy tears down the countdown view.
 */
package com.selvano.android.mytreewarehouse.special

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import cc.solrevel.zcountdownviewlib.CountDownView
import com.android.baselib.umeng.share.ShareContorller
import com.android.baselib.umeng.share.core.ShareParams
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.R
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.databinding.ActivityMakeOrderFormCopyBinding
import com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity
import com.selvano.android.treeshoppingmanage.TreeShoppingManageAc
import com.selvano.android.util.DrawableHelper
import com.selvano.android.yunxin.sessionmiao.SessionHelper

/**
 * 提交成功
 */
class MakeOrderFormActivityCopy : BaseKtActivity() {

    private var entity: SellerAndBuyerTouchingEntity? = null
    private var orderType: Int? = null
    private lateinit var binding: ActivityMakeOrderFormCopyBinding
    private var dateEnd: String = "72小时"
    private var shareBitmap: Bitmap? = null

    private fun initView() {
        binding.titleView.setBackBtnBg(R.color.transparent)
        entity = intent.getSerializableExtra("entity") as SellerAndBuyerTouchingEntity?
        orderType = intent.getIntExtra("make_order", -1) as Int?
        dateEnd = intent.getStringExtra("dateEnd")!!
        binding.viewBg.setBackgroundDrawable(DrawableHelper.getDrawable(8f, "#00ae66", "#00ae66"))
        entity?.let {
            binding.entity = it
            binding.titleView.setTitleText(it.msg)
            // Deferred with post so the capture runs after layout, when llDec has the non-zero
            // size that createBitmap needs.
            binding.llDec.post {
                shareBitmap = captureView(binding.llDec)
            }
            val time = it.expire_time
            // The countdown is used only when expire_time exists and dateEnd has no 天 (day) unit;
            // dateEnd "3天", or a null expire_time, falls through to the text branch.
            if (time != null && !dateEnd.contains("天")) {
                binding.countDownView.setCountTime(time.toLong())
                        .setHourTvBackgroundRes(R.color.transparent)
                        .setHourTvTextColorHex("#ff6666")
                        .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                        .setHourTvTextSize(12f)
                        .setHourColonTvSize(12, 0)
                        .setHourColonTvTextColorHex("#ff6666")
                        .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                        .setHourColonTvTextSize(12f)
                        .setMinuteTvBackgroundRes(R.color.transparent)
                        .setMinuteTvTextColorHex("#ff6666")
                        .setMinuteTvTextSize(12f)
                        .setMinuteColonTvSize(12, 0)
                        .setMinuteColonTvTextColorHex("#ff6666")
                        .setMinuteColonTvTextSize(12f)
                        .setSecondTvBackgroundRes(R.color.transparent)
                        .setSecondTvTextColorHex("#ff6666")
                        .setSecondTvTextSize(12f)
                        .startCountDown()
                        .setCountDownEndListener {

                        }
            } else {
                binding.countDownView.setVisibility(View.GONE)
                // Builds a red deadline followed by a grey notice; for dateEnd "3天" the tip reads
                // 3天内完成支付,订单超时将自动关闭.
                val timeString = "<font color='#ff6666'>" + dateEnd + "</font>" + "<font color='#999999'>" + "内完成支付,订单超时将自动关闭" + "</font>"
                binding.tvPayTimeTip.setText(Html.fromHtml(timeString))
            }
            binding.makeOrderView.setVisibility(if (orderType == null || orderType != 0) View.GONE else View.VISIBLE)
        }
        binding.extraLayout.setVisibility(View.GONE)
        binding.statusTitleView.setCompoundDrawablesWithIntrinsicBounds(0, com.selvano.android.R.drawable.approval_success_icon, 0, 0)
        binding.btnOrderList.setBackgroundDrawable(DrawableHelper.getDrawableWithStroke(8f, "#3ec152", null))
    }

    private fun initViewListener() {
        binding.btnOrderList.setOnClickListener {
            val intent = Intent(this, TreeShoppingManageAc::class.java)
            intent.putExtra("status", 2)
            startActivity(intent)
        }
        binding.btnDetail.setOnClickListener {
            val entity = binding.entity
            // Uses the entity bound in initView; if none was passed, binding.entity is null and
            // the assertion throws on click.
            SchemeUtils.getInstance().goToAcByScheme(entity!!.to_detail)
        }
        binding.btnCallSeller.setOnClickListener {
            val entity = binding.entity
            entity!!.seller_mobile?.let {
                // ACTION_DIAL only opens the dialer with the seller's number filled in; nothing
                // happens when seller_mobile is null.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.setData(Uri.parse("tel:$it"))
                startActivity(intent)
            }
        }
        binding.btnShare.setOnClickListener {
            // shareBitmap stays null until the posted capture in initView has run, so an early tap
            // only shows a toast.
            if (shareBitmap != null) {
                ShareContorller.shareMiniProgram(this@MakeOrderFormActivityCopy, buildShareParams(entity!!))
            } else {
                ToastUtil.show(this@MakeOrderFormActivityCopy, "图片为空")
            }
        }
        binding.btnChatSeller.setOnClickListener {
            val entity = binding.entity
            SessionHelper.startP2PSession(this@MakeOrderFormActivityCopy, entity!!.seller_uid)
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun buildShareParams(entity: SellerAndBuyerTouchingEntity): ShareParams {
        val url = entity.share_img_url
        val titles = entity.wx_share_titles
        return ShareParams().apply {
            setTitle(titles.title)
            setShareUrl(url)
            setBitmap(shareBitmap)
            // The mini-program path opens the order detail page for this entity's id.
            setPath("pages/orderDetail/orderDetail?order_id=${entity.id}")
            setContent(entity.share_title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityMakeOrderFormCopyBinding>(this, com.selvano.android.R.layout.activity_make_order_form_copy)
        initView()
        initViewListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs whether or not the countdown was started, since the text branch only hides the
        // view.
        binding.countDownView.destoryCountDownView()
    }

    /**
     * 截屏并生成bitmap
     */
    fun captureView(v: View): Bitmap {
        // Renders the view's current drawing into a new bitmap of its laid-out size; RGB_565 has
        // no alpha, so transparent areas come out black.
        val bitmap = Bitmap.createBitmap(
                v.width,
                v.height,
                Bitmap.Config.RGB_565)
        val c = Canvas(bitmap)
        v.layout(v.left, v.top, v.right, v.bottom)
        // The background is dereferenced directly, so a view without a background drawable makes
        // this throw.
        v.background.draw(c)
        v.draw(c)
        return bitmap
    }

}

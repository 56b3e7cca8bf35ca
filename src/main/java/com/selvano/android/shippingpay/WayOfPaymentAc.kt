/*
 * Lets the user pick a payment method for one order, then sends the payment either through a
 * voucher-image upload or through a password and code check before handing off to ShoppingPayAc.
 * The order id and modify time come from the launching intent. The view model's payMethods,
 * topData, uploadEnabled and uploadMessage LiveData feed the card list, the header and the shared
 * payEntity. The pay button and the uploadEnabled observer take the same branch: method "4" with
 * needPaymentImg at 1 opens the upload dialog, and anything else opens the verify dialog. Picked
 * images come back through onActivityResult, are compressed and uploaded, and reach the upload
 * dialog through onUploadSuccess.
 */
package com.selvano.android.shippingpay

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import cc.solrevel.zcountdownviewlib.CountDownView

import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAc
import com.selvano.android.databinding.ActivityWayOfPaymentBinding
import com.selvano.android.http.UploadPresenter
import com.selvano.android.shippi.WayOfPayViewModel
import com.selvano.android.shippingpay.adapter.WayOfPaymentCardItemAdapter
import com.selvano.android.shippingpay.bean.PayEntity
import com.selvano.android.treeshoppingmanage.entity.CredentialToUploadEntity
import com.selvano.android.treeshoppingmanage.entity.PostVoucherEntity
import com.selvano.android.util.UploadFileUtil
import com.selvano.android.widget.dialog.PayVerifyCodeDialog
import com.selvano.android.widget.dialog.UploadImgDialog
import com.selvano.android.widget.photo.PhotoHelper
import com.selvano.android.widget.photo.util.PhotoUtil
import com.selvano.android.yunxin.yxactivity.Events

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class WayOfPaymentAc : BaseVMAc<ActivityWayOfPaymentBinding, WayOfPayViewModel>(),
    UploadPresenter.UploadInterface {
    /**
     * Read once in initView; the first loadTopData runs only when it is non-null, while the select
     * listener dereferences it with !!.
     */
    private var orderId: String? = null
    /**
     * Starts as the intent value and is overwritten by each uploadMessage, so the next payEntity
     * fill uses the newest one.
     */
    private var gmtModify: String? = null

    // 上传支付凭证相关
    private var needPaymentImg: Int = 0


    // 是否经过完全的支付流程
    private var payVerified: Boolean = false
    // 准备传送给购买林木
    private var payEntity = PayEntity()

    override fun getLayoutId(): Int {
        return R.layout.activity_way_of_payment
    }

    override fun initView() {
        binding.topTitleView.setBackBtnBg(R.mipmap.arrow_back_black)
        orderId = intent.getStringExtra("orderId")
        gmtModify = intent.getStringExtra("gmt_modify")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is created lazily on this first access; its items are filled later by the
        // payMethods observer.
        binding.recyclerView.adapter = adapter
        // 获取头部标题等信息
        orderId?.let { model.loadTopData(it, 0) }
        LogUtil.debug("ST--->zhidfu",gmtModify)
    }

    override fun initViewListener() {
        // Nothing happens past the toast until an entry is checked; when adapter.isNeedPassword is
        // false the click only logs.
        binding.button.setOnClickListener {
            if (!hasCheckedItem()) {
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (adapter.isNeedPassword) {
                payEntity.order_id = orderId
                payEntity.via = adapter.selectedId
                payEntity.gmt_modify = gmtModify
                // Method "4" needs a voucher image only when the latest top data or upload flag
                // set needPaymentImg to 1; every other case goes to the password and code dialog.
                if (adapter.selectedId == "4" && needPaymentImg == 1) {
                    uploadDialog?.show()
                } else {
                    // 验证是否支付完了密码和验证码
                    if (!payVerified && !payVerifyDialog.isShowing()) {
                        payVerifyDialog.show()
                    }
                }
            } else {
                LogUtil.debug("ST---->mAdapter.isNeedPassWd", adapter.isNeedPassword.toString())
            }
        }
        // The callback value goes straight in as loadTopData's second argument; initView uses 0
        // for the first load.
        adapter.setSelectListener {
            // 每次选择不同支付方式，都需要重新获取倒计时、总额计数等信息
            model.loadTopData(orderId!!, it)
        }

        // 上传图片凭证的按钮点击
        uploadDialog?.apply {
            setAddClickListener {
                // Every image URI held by the dialog goes into a single CredentialToUploadEntity
                // of type "1" and payment 1, wrapped in one PostVoucherEntity for the order.
                if (this.getImageCount() >= 1) {
                    val entity = PostVoucherEntity()
                    val list = ArrayList<CredentialToUploadEntity>()
                    entity.order_id = orderId
                    val voucher = CredentialToUploadEntity()
                    voucher.type = "1"
                    voucher.payment = 1
                    voucher.list = getImageUris()
                    list.add(voucher)
                    entity.list = list
                    entity.payment = "1"
                    // The dialog is closed before the request is handed to the view model.
                    this.dismiss()
                    model.uploadImg(entity)
                } else {
                    Toast.makeText(this@WayOfPaymentAc, "至少要上传一张图片", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    // 支付验证码弹出框
    private val payVerifyDialog: PayVerifyCodeDialog by lazy {
        PayVerifyCodeDialog(this).apply {
            // Because this runs inside the lazy block, the observer is registered exactly once, on
            // first access to the dialog, and is bound to this activity's lifecycle.
            resultLiveData.observe(this@WayOfPaymentAc, {
                if (it) {
                    // 当验证码校验完成时
                    startActivity<ShoppingPayAc>(
                        "PayEntity" to payEntity
                    )
                    // Finishing after the start removes this screen from the back stack, so going
                    // back from ShoppingPayAc skips it.
                    finish()
                }
            })
        }
    }

    // 上传图片的弹出框
    private val uploadDialog: UploadImgDialog by lazy {
        UploadImgDialog(this)
    }

    /**
     * Both branches compress each picture with Luban and upload it; results come back through the
     * UploadInterface callbacks onUploadSuccess and uploadFailed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PhotoUtil.PhotoCode.CAMERA.code) {
            // A cancelled camera shot produces no photo, so nothing is uploaded.
            if (resultCode != Activity.RESULT_OK) return
            val filePath: String = PhotoHelper.getCameraPhotoPath()
            UploadPresenter.upload(this,
                this,
                UploadFileUtil.compressWithLuban(this, filePath),
                UploadPresenter.uploadUrl)
        } else if(requestCode == PhotoUtil.PhotoCode.PHOTOALBUM.code) {
            if(null == data) {
                return
            }
            // Each selected album entry starts its own upload, so choosing three pictures makes
            // three requests and can add up to three URIs to the dialog.
            val pathUrls = PictureSelector.obtainMultipleResult(data)
            for (path in pathUrls) {
                UploadPresenter.upload(this,
                    this,
                    UploadFileUtil.compressWithLuban(this, path.path),
                    UploadPresenter.uploadUrl)
            }
        }
    }

    /**
     * Walks every payment group's list entries and returns true at the first entry whose
     * isIsChecked is set. The outer takeWhile only drives the lambda, and the lambda's returns
     * leave the whole function. With no groups or no checked entry it falls through to false. Each
     * item is cast to MethodsBean and each list entry to ListsBean.
     */
    fun hasCheckedItem(): Boolean {
        for ((index, i) in (0 until adapter.data.size).takeWhile { index ->
            var junge = false
            for ((_, listIndex) in (0 until (adapter.data[index] as com.selvano.android.shippingpay.bean.WayOfPaymentEntity.MethodsBean).lists.size).withIndex()) {
                if (((adapter.data[index] as com.selvano.android.shippingpay.bean.WayOfPaymentEntity.MethodsBean).lists[listIndex] as com.selvano.android.shippingpay.bean.WayOfPaymentEntity.MethodsBean.ListsBean).isIsChecked) {
                    return true
                }
                if (index == adapter.data.size) {
                    return false
                }
            }
            !junge
        }.withIndex()) {
        }
        return false
    }

    /**
     * One adapter instance serves the list, the pay button checks and the uploadEnabled observer.
     */
    private val adapter: WayOfPaymentCardItemAdapter by lazy { WayOfPaymentCardItemAdapter() }
    override fun loadData() {
        model.payMethods.observe(this, {
            if (it != null) {
                // Methods are put into the list only when the user has a payment password;
                // otherwise the list is not filled and hasCheckedItem finds nothing.
                val fPassWd = it.isHave_payment_pwd
                if (fPassWd) {
                    it.methods?.let { it1 -> adapter.setNewData(it1) }
                }
            }
        })
        // Reloaded after each method change, so the amounts, the expiry and needPaymentImg follow
        // the selected method.
        model.topData.observe(this, {
            it?.let {
                binding.labelText.text = it.interest_n_total
                binding.valueText.text = "(订单金额:￥"+it.total+"+服务费:￥"+it.interest+")"
                needPaymentImg = it.need_payment_img
                val expireTime = it.gmt_expire
                // gmt_expire is a string: "0" hides the countdown and turns the hint red, while
                // "90" shows it. A non-numeric value throws in toInt.
                val ifExpired = expireTime.toInt() == 0
                if (ifExpired) {
                    binding.hintText.text = "订单已经过期"
                    binding.countDownView.visibility = View.GONE
                    binding.hintText.setTextColor(Color.parseColor("#ff6666"))
                } else {
                    binding.countDownView.visibility = View.VISIBLE
                    binding.hintText.text = "支付剩余时间"
                }
                // 设置倒计时时长与样式并启动
                binding.countDownView.setCountTime(expireTime.toLong())
                    .setHourTvBackgroundRes(com.jc.mycommonbase.R.color.transparent)
                    .setHourTvTextColorHex("#333333")
                    .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourTvTextSize(12f)
                    .setHourColonTvBackgroundColorHex("#FFFFFF")
                    .setHourColonTvSize(18, 0)
                    .setHourColonTvTextColorHex("#333333")
                    .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                    .setHourColonTvTextSize(12f)
                    .setMinuteTvBackgroundRes(com.jc.mycommonbase.R.color.transparent)
                    .setMinuteTvTextColorHex("#333333")
                    .setMinuteTvTextSize(12f)
                    .setMinuteColonTvSize(18, 0)
                    .setMinuteColonTvTextColorHex("#333333")
                    .setMinuteColonTvTextSize(12f)
                    .setSecondTvBackgroundRes(com.jc.mycommonbase.R.color.transparent)
                    .setSecondTvTextColorHex("#333333")
                    .setSecondTvTextSize(12f)
                    .startCountDown()
                    .setCountDownEndListener {
                        // 计时结束的回调
                    }
            }
        })
        // Takes the pay button's branch but without the hasCheckedItem and payVerified checks, so
        // an incoming flag can open a dialog directly.
        model.uploadEnabled.observe(this, {
            it?.let {
                // true becomes 1 and false 0, matching the integer need_payment_img that top data
                // supplies.
                needPaymentImg = if (it) { 1 } else { 0 }     // 是否需要上传支付凭证图片
                if (adapter.isNeedPassword){
                    payEntity.order_id = this.orderId
                    payEntity.via = adapter.selectedId
                    payEntity.gmt_modify = this.gmtModify
                    if (adapter.selectedId == "4" && needPaymentImg == 1){
                        uploadDialog?.show()
                    } else {
                        // 验证是否支付完了密码和验证码
                        if (!payVerifyDialog.isShowing) {
                            payVerifyDialog.show()
                        }
                    }
                } else {
                    LogUtil.debug("ST---->mAdapter.isNeedPassWd",adapter.isNeedPassword.toString())
                }
            }
        })
        // The returned modify time is stored in both places so the later hand-off to ShoppingPayAc
        // carries it.
        model.uploadMessage.observe(this, {
            it?.let {
                this.gmtModify = it
                this.payEntity.gmt_modify = it
            }
        })
    }

    override fun initData() {

    }

    /**
     * Each successful upload appends its URL to the dialog, and the dialog's add button later
     * sends all of them as the voucher list.
     */
    override fun onUploadSuccess(url: String?) {
        uploadDialog.addImageUri(url!!)
    }

    override fun getPermissionSuccessDo(pers: Array<out String>) {

    }

    override fun getPermissionFailDo(pers: Array<out String>) {

    }

    override fun uploadFailed() {
        ToastUtil.show(this, "图片上传失败")
    }

    /**
     * Registering here pairs with the unregister in onDestroy, so PAY_FINISH events are received
     * for the activity's whole lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the running countdown before the activity goes away.
        binding.countDownView.destoryCountDownView()
        EventBus.getDefault().unregister(this)
    }

    // 收到支付完成事件时关闭本界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventShowGuanMiao(event: Events) {
        // Events with any other value are ignored.
        if (event.what == "PAY_FINISH") {
            this.finish()
        }
    }
}

package com.selvano.android.shippingpay

import android.text.TextUtils
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.selvano.android.R
import com.selvano.android.basepro.BaseVMAcPro
import com.selvano.android.databinding.ActivityShoppingPayBinding
import com.selvano.android.personal.setting.PasswdIdentityVerify
import com.selvano.android.shippi.ShoppingPayViewModel
import com.selvano.android.shippingpay.bean.PayEntity
import com.selvano.android.shippingpay.bean.PayStatusEntity
import com.selvano.android.widget.passwd.OnPasswordInputFinish
import org.jetbrains.anko.startActivity

/**
 * Pays an order with the payment password. WayOfPaymentAc opens it once the SMS code is checked,
 * with the PayEntity (order, payment method) as extra "PayEntity"; the password typed in the keypad
 * is added and the whole is sent to /uapi/order/pay.htm. A paid order opens its detail page; a
 * refused payment shows the server's message (ShoppingPayViewModel toasts it) and clears the keypad.
 */
class ShoppingPayAc : BaseVMAcPro<ActivityShoppingPayBinding, ShoppingPayViewModel>() {

    private var payEntity: PayEntity? = null

    override fun getLayoutId(): Int = R.layout.activity_shopping_pay

    override fun readArguments(savedInstanceState: android.os.Bundle?) {
        payEntity = intent.getSerializableExtra("PayEntity") as PayEntity?
    }

    override fun initData() {}

    override fun initView() {
        binding.titleView.setTitleText("输入支付密码")
    }

    override fun initViewListener() {
        binding.passwordView.setOnFinishInput(object : OnPasswordInputFinish {
            override fun onInputFinish() {
                val entity = payEntity ?: return
                entity.payment_pwd = binding.passwordView.getStrPassword()
                model.postData(entity)
                binding.passwordView.setClear()
            }

            override fun onForgetClick() {
                startActivity<PasswdIdentityVerify>("title" to "设置支付密码")
            }
        })
    }

    override fun onDataChanged(data: Any) {
        if (data !is PayStatusEntity) {
            return
        }
        val result = data.pay_result
        if (result != null && result.isIs_success) {
            ToastUtil.show(this, if (TextUtils.isEmpty(result.msg)) "支付成功" else result.msg)
            if (!TextUtils.isEmpty(data.to_detail)) {
                SchemeUtils.getInstance().goToAcByScheme(data.to_detail)
            }
            finish()
        } else {
            val msg = if (!TextUtils.isEmpty(data.alert_msg)) data.alert_msg else result?.msg
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.show(this, msg)
            }
        }
    }
}

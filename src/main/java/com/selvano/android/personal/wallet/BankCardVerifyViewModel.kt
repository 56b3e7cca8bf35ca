/*
 * Drives the bank card verification step: it requests SMS codes, adds a bank card and submits a
 * withdrawal, and publishes each successful result through the inherited data holder as a new
 * BankCardVerifyMixEntity. The two code requests go through CallServer with plain string requests
 * and drop failures silently, while addBankCard and submitWithdraw go through ServiceSender and
 * show toasts on failure. Nothing loads on init, so the screen must call these methods itself.
 */
package com.selvano.android.personal.wallet

import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.StringRequest
import com.selvano.android.MyApplication
import com.selvano.android.base.BaseViewModel
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.personal.wallet.bean.BankCardVerifyMixEntity
import com.selvano.android.personal.wallet.bean.PostAddBankCardRequest
import com.selvano.android.personal.wallet.bean.PostGetMoneyRequest
import com.selvano.android.personal.wallet.bean.ResultEntity
import com.selvano.miaolib.http.Response
import com.yanzhenjie.nohttp.RequestMethod

class BankCardVerifyViewModel : BaseViewModel<BankCardVerifyMixEntity>() {

    /**
     * Asks the server to send a code to the given mobile number; on logic code 200 the raw
     * response string becomes msg, otherwise nothing is published.
     */
    fun sendPhoneCode(phone: String) {

        val request = StringRequest("/uapi/bankcard/send_code.htm", RequestMethod.POST)
        request.add("mobile", phone)
        CallServer.getInstance().request(request, false) { result ->
            if (result.logicCode == 200) {

                data.value = BankCardVerifyMixEntity().apply {
                    msg = result.get()
                }

            }
        }
    }

    /**
     * Same flow as sendPhoneCode, but keyed by card_id on the cash endpoint.
     */
    fun sendCardCode(cardId: String) {

        val request = StringRequest("/uapi/cash/send_code.htm", RequestMethod.POST)
        request.add("card_id", cardId)
        CallServer.getInstance().request(request, false) { result ->
            if (result.logicCode == 200) {

                data.value = BankCardVerifyMixEntity().apply {
                    msg = result.get()
                }

            }
        }
    }

    /**
     * Left empty, so creating this ViewModel sends no request.
     */
    override fun initData() {

    }

    fun addBankCard(entity: PostAddBankCardRequest) {
        ServiceSender.sendWithContext(MyApplication.getAppContext(), entity, object : IwjwRespListener<Response>() {
            // The failure toast is shown on whichever activity is current, not on the application
            // context used for the request.
            override fun onFailInfo(errorInfo: String) {
                ToastUtil.show(AppManager.getAppManager().currentActivity(), errorInfo)
            }

            override fun onJsonSuccess(jsonObject: Response) {
                // Here the code is compared as a string, unlike the integer logicCode in the
                // CallServer callbacks; any other code shows a fixed toast instead of publishing.
                if (jsonObject.code == "200") {

                    data.value = BankCardVerifyMixEntity().apply {
                        msg = jsonObject.getData()
                    }

                } else {
                    ToastUtil.show(MyApplication.getAppContext(), "验证码错误")
                }

            }


        })

    }

    fun submitWithdraw(entity: PostGetMoneyRequest) {
        ServiceSender.sendWithContext(MyApplication.getAppContext(), entity, object : IwjwRespListener<ResultEntity>() {
            override fun onJsonSuccess(jsonObject: ResultEntity) {
                if (jsonObject.code == "200") {

                    data.value = BankCardVerifyMixEntity().apply {

                        // The whole ResultEntity goes into entity and msg is not assigned, so a
                        // withdrawal result differs from the others by which field is set.
                        this.entity = jsonObject
                    }

                } else {
                    ToastUtil.show(MyApplication.getAppContext(), "提现出错")
                }
            }


            override fun onFailInfo(errorInfo: String) {
                ToastUtil.show(AppManager.getAppManager().currentActivity(), errorInfo)
            }


        })
    }


}

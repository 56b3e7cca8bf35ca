/*
 * Adds the from parameter to a VIP request's RequestPairs and also wires the given HttpJson.
 * Success goes to VipRenewDialogCallback.instance, and failure messages are shown as toasts
 * through VipPayToastHandler.
 */
package com.selvano.android

import com.selvano.android.common.HttpJson
import com.selvano.android.common.RequestPairs
import com.selvano.android.personal.bean.VipIntroduceResponse

/**
 * 构建VIP支付请求参数并设置回调
 * [httpJson] 需要设置回调的网络请求
 */
class VipPayRequestBuilder(private val httpJson: HttpJson<VipIntroduceResponse>) : (RequestPairs) -> Unit {

    fun buildVipPayRequest(requestPairs: RequestPairs) {
        requestPairs.addParam("from", "xufei")
        httpJson.onSuccess = { response ->
            VipRenewDialogCallback.instance.invoke(response)
        }
        httpJson.onFail = { error ->
            VipPayToastHandler(error)
        }
    }

    override fun invoke(p1: RequestPairs) = buildVipPayRequest(p1)
}

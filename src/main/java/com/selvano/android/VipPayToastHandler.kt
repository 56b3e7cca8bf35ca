/*
 * Shows the given message as a toast on whatever Activity AppManager reports as current, which
 * lets it serve as a failure callback.
 */
package com.selvano.android

import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager

/**
 * 在当前Activity中以Toast显示VIP支付请求返回的提示信息
 */
object VipPayToastHandler : (String) -> Unit {
    fun showToast(message: String) {
        ToastUtil.show(AppManager.getAppManager().currentActivity(), message)
    }

    override fun invoke(p1: String) = showToast(p1)
}

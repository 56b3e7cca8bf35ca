package com.selvano.android

import com.jc.mycommonbase.AppManager
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.personal.bean.VipIntroduceResponse

/**
 * 会员续费弹窗：拿到会员权益后，在当前页面弹出续费套餐
 */
class VipRenewDialogCallback private constructor() : (VipIntroduceResponse) -> Unit {

    companion object {
        val instance = VipRenewDialogCallback()
    }

    /**
     * Shows the renewal packages of the first membership level; an answer without levels shows
     * nothing.
     */
    fun showRenewDialog(response: VipIntroduceResponse) {
        val equities = response.vipEquityAll
        if (equities != null && equities.isNotEmpty()) {
            AnyLayerDia.getInstance().showVipPackages(AppManager.getAppManager().currentActivity(), "xufei", equities[0], 0, "")
        }
    }

    override fun invoke(p1: VipIntroduceResponse) = showRenewDialog(p1)
}

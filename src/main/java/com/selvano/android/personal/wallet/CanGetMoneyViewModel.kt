/*
 * Loads the withdrawal info from the withdraw endpoint and publishes the parsed CanGetMoneyEntity,
 * but only when the logic code is 200.
 */
package com.selvano.android.personal.wallet

import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.selvano.android.base.BaseViewModel
import com.selvano.android.personal.wallet.bean.CanGetMoneyEntity
import com.yanzhenjie.nohttp.RequestMethod

class CanGetMoneyViewModel : BaseViewModel<CanGetMoneyEntity>() {

    fun loadWithdrawInfo() {

        val request = McRequest<CanGetMoneyEntity>("/uapi/withdraw/info.htm", RequestMethod.POST, CanGetMoneyEntity::class.java)
        // A non-200 result leaves the previous data in place, so the screen keeps showing the last
        // successful load.
        CallServer.getInstance().request(request, false) { result ->
            if (result.logicCode == 200) {
                data.value = result.get()
            }
        }

    }

    /**
     * Empty, so GetMoney triggers loadWithdrawInfo from onResume.
     */
    override fun initData() {

    }
}

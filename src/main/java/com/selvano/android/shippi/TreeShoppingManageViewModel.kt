package com.selvano.android.shippi

import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.selvano.android.base.BaseViewModel
import com.selvano.android.treeshoppingmanage.entity.TressShoppingManageMsg
import com.yanzhenjie.nohttp.RequestMethod

/**
 * The order counts of the order management tabs (all, to confirm, to pay, done), which the screen
 * shows as badges.
 */
class TreeShoppingManageViewModel : BaseViewModel<TressShoppingManageMsg>() {

    override fun initData() {
    }

    /**
     * Loads the counts of the sales ("s") or purchase ("b") orders.
     */
    fun loadData(orderType: String) {
        val request = McRequest(
            "/uapi/order/stats.htm",
            RequestMethod.POST,
            TressShoppingManageMsg::class.java
        )
        request.add("order_type", orderType)
        CallServer.getInstance()
            .request(request, false) { response ->
                if (response.logicCode == 200) {
                    getData().value = response.get() as TressShoppingManageMsg
                }
            }
    }
}

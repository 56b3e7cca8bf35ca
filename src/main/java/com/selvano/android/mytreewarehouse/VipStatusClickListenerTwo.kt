/*
 * Click handler with the same branching as VipStatusClickListener: members go to their VIP level
 * and others go to openVip.
 */
package com.selvano.android.mytreewarehouse

import android.view.View
import com.selvano.android.common.Route
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse

internal class VipStatusClickListenerTwo(private val myTreeWareHouseListResponse : MyTreeWareHouseListResponse,private val pager : MyWareHousePager) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Comparing with true treats null like false, so an unknown status takes the openVip
        // branch.
        if (myTreeWareHouseListResponse.isUser_has_vip== true) {
            Route.instance.openVipLevel(pager.context!!, myTreeWareHouseListResponse.vip_level)
        }else{
            Route.instance.openVip(pager.context!!, "kaitong", "3")
        }
    }
}

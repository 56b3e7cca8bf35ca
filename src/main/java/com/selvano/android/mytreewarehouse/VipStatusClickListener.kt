/*
 * Click handler that picks one of two VIP routes by the response's isUser_has_vip flag.
 */
package com.selvano.android.mytreewarehouse

import android.view.View
import com.selvano.android.common.Route
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse

internal class VipStatusClickListener(private val myTreeWareHouseListResponse : MyTreeWareHouseListResponse,private val pager : MyWareHousePager) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Comparing with true treats null like false, so an unknown status opens openVip with its
        // fixed arguments.
        if (myTreeWareHouseListResponse.isUser_has_vip== true) {
            Route.instance.openVipLevel(pager.context!!, myTreeWareHouseListResponse.vip_level)
        }else{
            Route.instance.openVip(pager.context!!, "kaitong", "3")
        }
    }
}

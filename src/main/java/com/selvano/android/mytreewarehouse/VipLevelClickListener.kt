/*
 * On click, opens the VIP level route for the pager's context with the vip_level of the response
 * given at construction. pager.context must be non-null at that time.
 */
package com.selvano.android.mytreewarehouse

import android.view.View
import com.selvano.android.common.Route
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse

internal class VipLevelClickListener(private val myTreeWareHouseListResponse : MyTreeWareHouseListResponse,private val pager : MyWareHousePager) : View.OnClickListener {
    override fun onClick(view: View?) {
        Route.instance.openVipLevel(pager.context!!, myTreeWareHouseListResponse.vip_level)

    }

}

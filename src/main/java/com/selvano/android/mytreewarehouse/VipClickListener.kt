/*
 * Click handler that calls Route.a.a().a() with the user's vip_level when isUser_has_vip is set,
 * and with "kaitong" and "3" otherwise. fragment.context!! throws if the fragment has no context
 * at click time.
 */
package com.selvano.android.mytreewarehouse

import android.view.View

import com.selvano.android.common.Route
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse

class VipClickListener(private val response: MyTreeWareHouseListResponse, private val fragment: PurchaserFragment1) : View.OnClickListener{
    override fun onClick(view: View) {
        if(response.isUser_has_vip){
            Route.a.a().a(fragment.context!!, response.vip_level)
        }else{
            Route.a.a().a(fragment.context!!, "kaitong", "3")
        }
    }

}

/*
 * Handles the chosen warehouse item from a dialog. If the warehouse is enabled and the user is an
 * admin, it opens FastPublishActivity02 with the code, the "gm.fbmm.growth" tag and the growth
 * record. Non-admins see a permission message, and disabled warehouses do nothing.
 */
package com.selvano.android.mytreewarehouse

import android.content.Context
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.impl.DialogImpl
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean

internal class GoToAcByCodeDialogImpl(
        private val context: Context,
        private val growth: GrowthBean
) : DialogImpl {
    override fun getCallBackData(type: String?, code: String?, bean: MyTreeWareHouseItemBean) {
        if (bean.isEnableWarehouse) {
            if (bean.is_admin) {
                FastPublishActivity02.startPublish(context, code, null, "gm.fbmm.growth", growth)
            } else {
                AnyLayerDia.get().showMessage("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定")
            }
        }
    }

}

/*
 * Publishes ChangePriceMixDataEntity values to the activity through the data live data.
 * loadOrderDetail publishes the order detail as entity, and submitChangePrice publishes the server
 * Response as response. Each published value has exactly one of the two fields set, so the
 * activity can tell a loaded order from a finished submit.
 */
package com.selvano.android.treeshoppingmanage

import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.selvano.android.MyApplication
import com.selvano.android.base.BaseViewModel
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.treeshoppingmanage.entity.ChangePriceEntity
import com.selvano.android.treeshoppingmanage.entity.ChangePriceMixDataEntity
import com.selvano.android.treeshoppingmanage.entity.OrderFormDetailsEntity
import com.selvano.miaolib.http.Response
import com.yanzhenjie.nohttp.RequestMethod

class ChangePriceOfTreeGoodsViewModel : BaseViewModel<ChangePriceMixDataEntity>() {

    override fun initData() {
    }

    //获取订单详情
    fun loadOrderDetail(order_id: String) {
        val request = McRequest(
            "/uapi/order/detail.htm",
            RequestMethod.POST,
            OrderFormDetailsEntity::class.java
        )
        request.add("order_id", order_id)
        CallServer.getInstance()
            .request(request, false) { response ->
                if (response.logicCode == 200) {
                    val mixDataEntity = ChangePriceMixDataEntity()
                    mixDataEntity.entity = response.get() as OrderFormDetailsEntity
                    mixDataEntity.response = null
                    // data!! throws if the base class has not created the live data.
                    data!!.value = mixDataEntity
                }
            }
    }

    //修改价格
    fun submitChangePrice(entity: ChangePriceEntity) {
        ServiceSender.sendWithContext(
            MyApplication.getAppContext(),
            entity,
            object : IwjwRespListener<Response>() {
                // On failure, the error is shown as a toast on whatever activity is current.
                // Nothing is published, so the price screen stays open.
                override fun onFailInfo(errorInfo: String) {
                    val context = AppManager.getAppManager().currentActivity()
                    ToastUtil.show(context, errorInfo)
                }

                override fun onJsonSuccess(`object`: Response) {
                    val mixDataEntity = ChangePriceMixDataEntity()
                    mixDataEntity.response = `object`
                    mixDataEntity.entity = null
                    data!!.value = mixDataEntity
                }
            })
    }

}

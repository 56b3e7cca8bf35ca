/*
 * Backs an order-detail screen by loading one order, preloading the reject and cancel reason lists
 * as soon as it is created, and sending buyer or seller audit actions on that order. Progress and
 * outcome are signalled through the inherited loadingEvent rather than return values. Both submit
 * methods post an "onRefresh_list" event on the default EventBus after success, so other list
 * screens can reload.
 */
package com.selvano.android.treeshoppingmanage

import androidx.lifecycle.MutableLiveData
import com.android.baselib.util.ToastUtil
import com.selvano.android.MyApplication
import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.bean.RefuseReasonGetEntity
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.mytreewarehouse.bean.GetTipsCountResponse
import com.selvano.android.treeshoppingmanage.entity.OrderFormDetailsBuyerRequest
import com.selvano.android.treeshoppingmanage.entity.OrderFormDetailsEntity
import com.selvano.android.treeshoppingmanage.entity.OrderFormDetailsSellerRequest
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.miaolib.http.Response
import org.greenrobot.eventbus.EventBus

class OrderFormDetailsViewModel : BaseVM() {

    /**
     * The initializer runs once, on the first read of data, and sets loadingEvent to LOADING as a
     * side effect of that read.
     */
    private val dataLazy = lazy { loadingEvent.value = Net.LOADING;MutableLiveData<OrderFormDetailsEntity>() }

    val data get() = dataLazy.value

    val rejectReasons = MutableLiveData<RefuseReasonGetEntity>()
    val cancelReasons = MutableLiveData<RefuseReasonGetEntity>()

    // Preload the reject (0) and cancel (1) reason options
    init {
        loadDialogData(0)
        loadDialogData(1)
    }

    /**
     * The result is published to data, and loadingEvent is set to LOAD_DATA_SUCCESS whether the
     * request fails or succeeds.
     */
    fun loadData(order_id: String, role: Int, req_id: String?) {
        jsonHandler<OrderFormDetailsEntity> {
            url = "/uapi/order/detail.htm"
            params {
                addParam("order_id", order_id)
                // Role 0 maps to "s" and any other value, such as 1 or 2, maps to "b".
                addParam("role", if (role == 0) "s" else "b")
                // When req_id is null, Kotlin's nullable toString sends the literal text "null".
                addParam("req_id", req_id.toString())
            }

            onFail = {
                loadingEvent.value = Net.LOAD_DATA_SUCCESS
            }

            onSuccess = {
                loadingEvent.value = Net.LOAD_DATA_SUCCESS
                data!!.value = it
            }

        }
    }


    /**
     * Type 0 requests "reject" options into rejectReasons; any other type requests "cancel"
     * options into cancelReasons.
     */
    fun loadDialogData(type: Int) {
        jsonHandler<RefuseReasonGetEntity> {
            url = "/uapi/order/audit_option_list.htm"
            params {
                addParam("type", if (type == 0) "reject" else "cancel")
            }

            // Failure sets LOAD_DATA_SUCCESS so a loading indicator does not stay visible.
            onFail = {
                loadingEvent.value = Net.LOAD_DATA_SUCCESS
            }

            onSuccess = {
                if (type == 0)
                    rejectReasons.value = it
                else
                    cancelReasons.value = it
            }

        }
    }

    /**
     * Sends the buyer's reason together with gmtModify. Success sets POST_DATA_SUCCESS, while
     * failure shows the error message as a toast.
     */
    fun postDataByBuyer(type: String, orderId: String, reason: String, gmtModify: String) {
        jsonHandler<Response> {
            url = "/uapi/purchase/buyer_audit.htm"
            bodyObject = OrderFormDetailsBuyerRequest(
                orderId,
                type,
                reason,
                gmtModify
            )
            onStart = {
                loadingEvent.value = Net.LOADINGT
            }
            onHandlerSuccess = {
                EventBus.getDefault().post(Events("onRefresh_list"))
                loadingEvent.value = Net.POST_DATA_SUCCESS
            }

            onFail = {
                loadingEvent.value = Net.LOAD_DATA_SUCCESS
                ToastUtil.show(MyApplication.getContext(),it)
            }

        }
    }

    fun postDataBySeller(type: String, orderId: String, gmtModify: String) {
        // Unlike the buyer path, this goes through ServiceSender with a listener, and it always
        // sends an empty reason.
        ServiceSender.sendWithContext(
            MyApplication.getContext(),
            OrderFormDetailsSellerRequest(
                orderId,
                type,
                "",
                gmtModify
            ),
            object : IwjwRespListener<GetTipsCountResponse>() {

                override fun onStart() {
                    super.onStart()
                    loadingEvent.value = Net.LOADINGT
                }

                override fun onFailInfo(message: String?) {
                    super.onFailInfo(message)
                    loadingEvent.value = Net.LOAD_DATA_SUCCESS
                    ToastUtil.show(MyApplication.getContext(),message)
                }

                override fun onJsonSuccess(jsonObject: GetTipsCountResponse) {
                    EventBus.getDefault().post(Events("onRefresh_list"))
                    // Success ends with FINISH, whereas the buyer path ends with
                    // POST_DATA_SUCCESS.
                    loadingEvent.value = Net.FINISH
                }

            })
    }
}

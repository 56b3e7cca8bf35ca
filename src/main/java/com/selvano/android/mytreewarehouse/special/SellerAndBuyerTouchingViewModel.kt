/*
 * ViewModel for a purchase or sales order form. It loads reference data such as order expiry dates
 * and an order-creation notice. It loads an existing purchase order for editing, then the company
 * name tied to that order, and it submits the form. Every result is pushed into a LiveData field
 * for the UI to observe, and loadingState from BaseVM is switched around the edit and submit
 * requests.
 */
package com.selvano.android.mytreewarehouse.special

import androidx.lifecycle.MutableLiveData

import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.selvano.android.MyApplication
import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVM
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.mytreewarehouse.special.entity.AuditFowGetEntity
import com.selvano.android.mytreewarehouse.special.entity.CompanyEntity
import com.selvano.android.mytreewarehouse.special.entity.DateListEntity
import com.selvano.android.mytreewarehouse.special.entity.GuideGetEntity
import com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity
import com.selvano.android.treeshopping.bean.CreateOrderFormRequest
import com.yanzhenjie.nohttp.RequestMethod

class SellerAndBuyerTouchingViewModel : BaseVM() {
    val touchingData = MutableLiveData<SellerAndBuyerTouchingEntity>()
    val auditFlowData = MutableLiveData<AuditFowGetEntity>()
    val orderFormData by lazy { MutableLiveData<CreateOrderFormRequest>() }
    val companyData = MutableLiveData<CompanyEntity>()
    /**
     * The notice request is sent as soon as the ViewModel is constructed, and its callback fills
     * this field later.
     */
    val guideData = MutableLiveData<GuideGetEntity>().apply {
        requestOrderCreateNotice()
    }
    /**
     * Lazy, so the expiry-date request is sent only when the UI first reads this field.
     */
    val dateListData: MutableLiveData<DateListEntity> by lazy {
        MutableLiveData<DateListEntity>().apply {
            loadDateData()
        }
    }

    /**
     * 获取公司名字
     */
    fun getCompanyName(mobile:String, status : Int){
        jsonHandler<CompanyEntity> {
            url = "/uapi/misc/companyname.htm"
            onSuccess = {
                companyData.value = it
            }
            paramsBuilder {
                addParam("mobile",mobile)
                // A status of 0 or 2 gives "purchase"; any other value, for example 1, gives
                // "sales".
                addParam("type",if (status==0 || status ==2) "purchase" else "sales")
            }

            // Failures are ignored, so companyData keeps its previous value.
            onFail = {}
        }
    }

    private fun loadDateData(){
        jsonHandler<DateListEntity> {
            url = "/uapi/order/expire_time.htm"
            onSuccess = {
                dateListData.value = it
            }
            onFail = {}
        }
    }

    /**
     * 求购单提醒
     */
    private fun requestOrderCreateNotice(){
        val request = McRequest("/uapi/order/order_create_notice.htm", RequestMethod.POST, GuideGetEntity::class.java)
        CallServer.getInstance().request(request,false){
            // The field is updated only when logicCode is 200 and the body is non-null; otherwise
            // nothing changes and no error is shown.
            if (it.logicCode == 200){
                it.get()?.apply {
                    guideData.value = this
                }
            }
        }
    }

    /**
     * 获取审核流程
     */
    fun requestAuditFlow() {
        val request =
            McRequest("/uapi/order/get_audit_flow.htm", RequestMethod.POST, AuditFowGetEntity::class.java)

        CallServer.getInstance().request(request, false) { result ->
            if (result.logicCode == 200){
                result.get()?.let {
                    auditFlowData.value = it
                }
            }
        }
    }

    /**
     * 求购单修改
     */
    fun requestEditPurchaseOrder(orderId : String){
        loadingState.value = Net.LOADINGT
        val request = McRequest(
            "/uapi/order/edit_purchase_order.htm",
            RequestMethod.POST,
            CreateOrderFormRequest::class.java
        )
        request.add("order_id", orderId)

        CallServer.getInstance().request(request,false){
            // Loading is ended before the result is checked, so the indicator clears on a failed
            // request too.
            loadingState.value = Net.LOAD_DATA_SUCCESS

            if (it.logicCode == 200){
                it.get()?.apply {
                    orderFormData.value = this
                    // Chains the company lookup from the loaded order's mobile and source, so
                    // companyData is filled after orderFormData. A non-numeric source makes
                    // toInt() throw.
                    getCompanyName(mobile,source.toInt())
                }
            }
        }

    }




    fun submitOrderForm(entity: CreateOrderFormRequest) {
        // The entity itself is sent as the request. onStart sets the loading state; success
        // publishes the response and sets FINISH; failure shows the error text and sets
        // LOAD_DATA_SUCCESS instead, so observers can tell a failed submit from a finished one.
        ServiceSender.sendWithContext(
            MyApplication.context,
            entity,
            object : IwjwRespListener<SellerAndBuyerTouchingEntity>() {
                override fun onJsonSuccess(jsonObject: SellerAndBuyerTouchingEntity) {
                    touchingData.value = jsonObject
                    loadingState.value = Net.FINISH
                }

                override fun onFailInfo(errorInfo: String) {
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), errorInfo)
                    loadingState.value = Net.LOAD_DATA_SUCCESS


                }


                override fun onStart() {
                    super.onStart()
                    loadingState.value = Net.LOADINGT

                }
            }
        )
    }

}

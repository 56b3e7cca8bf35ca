/*
 * Loads one address-book entry and sends the two kinds of order, putting every result into the
 * single mixData object the activity observes. Each success sets a field of that shared instance
 * and posts it again, so the observer sees the address and any order result together. A failed
 * submit only shows a toast on the current activity and leaves mixData unchanged.
 */
package com.selvano.android.treeshopping

import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.selvano.android.MyApplication
import com.selvano.android.base.BaseViewModel
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.mytreewarehouse.special.entity.SellerAndBuyerTouchingEntity
import com.selvano.android.treeshopping.bean.AddressItemEntity
import com.selvano.android.treeshopping.bean.CartOrderRequest
import com.selvano.android.treeshopping.bean.ConfirmOrderMixData
import com.selvano.android.treeshopping.bean.QuickCreateOrderRequest
import com.yanzhenjie.nohttp.RequestMethod

class ConfirmOderFormViewModel : BaseViewModel<ConfirmOrderMixData>() {

    /**
     * Shared by all calls and never replaced, so a stored order result stays set in every later
     * update.
     */
    var mixData: ConfirmOrderMixData = ConfirmOrderMixData()

    override fun initData() {
        loadAddress()
    }

    fun loadAddress() {
        val request = McRequest<AddressItemEntity>(
            "/uapi/address_book/one.htm",
            RequestMethod.POST,
            AddressItemEntity::class.java
        )
        CallServer.getInstance().request(request, false) { result ->
            handleAddressResponse(result)
        }
    }

    private fun handleAddressResponse(result: Result<AddressItemEntity>) {
        // A logic code other than 200, or an empty body, leaves data untouched, so the activity
        // gets no update.
        if (result.logicCode != 200) return
        val entity = result.get() ?: return
        mixData.addressItemEntity = entity
        data.value = mixData
    }

    fun submitCartOrder(requestEntity: CartOrderRequest) {
        // Both submit methods use the same listener shape and differ only in the request type.
        ServiceSender.sendWithContext(MyApplication.getAppContext(), requestEntity, object : IwjwRespListener<SellerAndBuyerTouchingEntity>() {
            override fun onJsonSuccess(jsonObject: SellerAndBuyerTouchingEntity) {
                mixData.sellerAndBuyerTouchingEntity = jsonObject
                data.value = mixData
            }

            override fun onFailInfo(errorInfo: String) {
                ToastUtil.show(AppManager.getAppManager().currentActivity(), errorInfo)
            }
        })
    }

    fun submitQuickOrder(requestEntity: QuickCreateOrderRequest) {
        ServiceSender.sendWithContext(MyApplication.getAppContext(), requestEntity, object : IwjwRespListener<SellerAndBuyerTouchingEntity>() {
            override fun onJsonSuccess(jsonObject: SellerAndBuyerTouchingEntity) {
                mixData.sellerAndBuyerTouchingEntity = jsonObject
                data.value = mixData
            }

            override fun onFailInfo(errorInfo: String) {
                ToastUtil.show(AppManager.getAppManager().currentActivity(), errorInfo)
            }
        })
    }
}

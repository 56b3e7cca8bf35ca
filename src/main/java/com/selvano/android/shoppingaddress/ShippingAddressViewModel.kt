/*
 * Sends shipping-address saves to the server and reports their outcome through LiveData.
 * saveAddress picks the path: status "edit" goes through updateAddress, which posts a string
 * request and sets status to "yes" on logic code 200. Any other status posts to the add endpoint,
 * whose response is parsed into an AddressItemEntity and, on code 200, placed in the inherited
 * data LiveData. Callers therefore observe data for adds and status for edits, and results with
 * any other code post nothing.
 */
package com.selvano.android.shoppingaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.baselib.util.LogUtil
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.jc.mycommonbase.nohttp.StringRequest
import com.selvano.android.base.BaseViewModel
import com.selvano.android.shoppingaddress.entity.AddressEntity
import com.selvano.android.treeshopping.bean.AddressItemEntity
import com.yanzhenjie.nohttp.RequestMethod

class ShippingAddressViewModel : BaseViewModel<AddressItemEntity>() {

    override fun initData() {

    }

    /**
     * Set only to "yes", and only after an update succeeds, so it stays null until then and never
     * returns to another value.
     */
    private val status = MutableLiveData<String>()

    /**
     * The status parameter shadows the field of the same name; only the exact, case-sensitive
     * "edit" updates, and any other value, including empty, adds a new address.
     */
    fun saveAddress(status:String,entity:AddressEntity){
        if(status=="edit"){
            updateAddress(entity)
        }else{
            //增加地址
            val addAddressRequest = McRequest<AddressItemEntity>("/uapi/address_book/add.htm", RequestMethod.POST, AddressItemEntity::class.java).apply {
                add("recipient", entity.recipient)
                add("phone", entity.phone)
                add("province", entity.province)
                add("city", entity.city)
                add("detail", entity.detail)
                add("as_default",entity.as_default)
                if(status=="edit"){
                    add("address_id",entity.address_id)
                }
            }
            // The callback receives the parsed result and hands it to onAddAddressResult.
            CallServer.getInstance().request(addAddressRequest, false) {
                onAddAddressResult(it)
            }
        }
    }

    fun updateAddress(entity:AddressEntity){
        // A StringRequest keeps the response body as text; only its logic code is checked, and
        // address_id tells the server which stored record to replace.
        var updateAddressRequest = StringRequest("/uapi/address_book/update.htm", RequestMethod.POST).apply {
            add("recipient", entity.recipient)
            add("phone", entity.phone)
            add("province", entity.province)
            add("city", entity.city)
            add("detail", entity.detail)
            add("as_default",entity.as_default)
            add("address_id",entity.address_id)
        }
        CallServer.getInstance().request(updateAddressRequest, false) {
            onUpdateAddressResult(it)
        }
    }

    private fun onUpdateAddressResult(it: Result<String>?) {
        // Codes other than 200 leave status untouched, so observers get no callback for a failed
        // update.
        if (it!!.logicCode == 200) {
            status.value = "yes"
        }
    }

    private fun onAddAddressResult(it: Result<AddressItemEntity>?) {
        if (it!!.logicCode == 200) {
            // data为你要回传的值
            data.value = it.get()
            LogUtil.debug("ST--->addAddressHttp", "大大大大叔大婶大多撒多大声说多撒大")
            LogUtil.debug("ST--->addAddressHttp", it.toString())
        }
    }

    fun getStatus(): MutableLiveData<String> {
        return status
    }

    /**
     * Returns the same object as getStatus, typed read-only so observers cannot set it.
     */
    fun getStatusLiveData(): LiveData<String> {
        return getStatus()
    }

}

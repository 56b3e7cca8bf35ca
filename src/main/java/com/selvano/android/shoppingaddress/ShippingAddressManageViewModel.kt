/*
 * Loads the address list for the manage screen. requestAddressList POSTs to the address-book
 * endpoint through CallServer, and the callback stores the parsed AddressEditItemEntity in the
 * base class's data holder, which the activity receives in its data() override.
 */
package com.selvano.android.shoppingaddress

import com.android.baselib.util.LogUtil
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.selvano.android.base.BaseViewModel
import com.selvano.android.shoppingaddress.entity.AddressEditItemEntity
import com.yanzhenjie.nohttp.RequestMethod

class ShippingAddressManageViewModel : BaseViewModel<AddressEditItemEntity>() {
    override fun initData() {}
    private fun setListData(it: Result<AddressEditItemEntity>) {
        data!!.value = it.get()
    }

    fun requestAddressList() {
        LogUtil.debug("ST--->ShippingAddressManageViewModel", "代用")
        val request = McRequest("/uapi/address_book.htm", RequestMethod.POST, AddressEditItemEntity::class.java)
        CallServer.getInstance().request<AddressEditItemEntity>(request, false) { setListData(it) }
    }
}

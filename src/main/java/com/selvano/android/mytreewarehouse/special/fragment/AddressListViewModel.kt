/*
 * Fetches recommended contacts from the server one page of 20 at a time and hands each response to
 * observers through the inherited data holder.
 */
package com.selvano.android.mytreewarehouse.special.fragment

import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.selvano.android.base.BaseViewModel
import com.selvano.android.mytreewarehouse.special.entity.AddressListEntity
import com.selvano.android.mytreewarehouse.special.entity.AddressListMixEntity
import com.yanzhenjie.nohttp.RequestMethod

class AddressListViewModel : BaseViewModel<AddressListMixEntity>() {

    private var mixEntity = AddressListMixEntity()
    override fun initData() {

    }

    /**
     * Requests one page of recommended contacts and publishes it through the data.
     */
    fun loadPage(page: Int) {
        val request = McRequest("/uapi/contact/list.htm", RequestMethod.POST, AddressListEntity::class.java)
        request.add("page", page)
        request.add("page_size", 20)
        CallServer.getInstance().request(request, false) { result ->
            mixEntity.addressList = result.get()
            getData().value = mixEntity
        }
    }
}

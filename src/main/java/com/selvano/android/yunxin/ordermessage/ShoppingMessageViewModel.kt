/*
 * Fetches one page of messages by posting type 1, a page size of 10 and the page number to the
 * message list endpoint.
 */
package com.selvano.android.yunxin.ordermessage

import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.selvano.android.base.BaseViewModel
import com.selvano.android.yunxin.ordermessage.entity.ShoppingMessageEntity
import com.yanzhenjie.nohttp.RequestMethod

class ShoppingMessageViewModel : BaseViewModel<ShoppingMessageEntity>(){
    override fun initData() {
    }

    fun loadData(page: Int){
        val request = McRequest<ShoppingMessageEntity>("/uapi/msg/list.htm", RequestMethod.POST, ShoppingMessageEntity::class.java)
        request.add("type", 1)
        request.add("page_size", 10)
        request.add("page", page)
        CallServer.getInstance().request(request, false) {
            // Only a response whose logicCode is 200 publishes its entity to data; any other
            // response is dropped with no update.
            if (it.logicCode == 200) {
                data!!.value = it.get()
            }
        }
    }
}

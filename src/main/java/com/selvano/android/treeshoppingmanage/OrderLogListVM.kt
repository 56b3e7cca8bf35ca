package com.selvano.android.treeshoppingmanage

import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVMPro
import com.selvano.android.treeshoppingmanage.entity.OrderLogListEntity

class OrderLogListVM : BaseVMPro() {

    override fun initialize() {
    }

    fun loadData(page: Int, orderId: String) {
        jsonHandler<OrderLogListEntity> {
            url = "/uapi/order_log/list.htm"
            paramsBuilder {
                addParam("page", page.toString())
                // Every page holds ten entries, and page numbers arrive counting from 1.
                addParam("page_size", "10")
                addParam("order_id", orderId)
            }
            // Lets the screen show loading before the request goes out.
            onStart = {
                eventSource.value = Net.LOADINGT
            }
            onSuccess = {
                eventSource.value = Net.LOAD_DATA_SUCCESS
            }
            // A failed request also hands back the page before the one it asked for, so the
            // screen's next load-more asks for the same page again.
            onFail = {
                eventSource.value = Net.LOAD_DATA_SUCCESS
                liveData.value = OrderLogListEntity().apply {
                    this.page = page - 1
                    this.list = null
                }
            }
        }
    }

}

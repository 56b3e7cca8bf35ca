/*
 * Holds the list screen's network state: it posts the warehouse spread list and the seedling
 * publish quota and exposes each parsed result through its own MutableLiveData. setWarehouseNumber
 * must be called before loadPromotionList for the warehouse filter to be sent; otherwise the
 * request goes out without it. Null responses are dropped, so observers only receive parsed
 * results.
 */
package com.selvano.android.treeManager

import androidx.lifecycle.MutableLiveData
import com.android.baselib.util.LogUtil
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.selvano.android.basepro.BaseVM
import com.selvano.android.mytreewarehouse.bean.TreePromotionBean
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse
import com.yanzhenjie.nohttp.RequestMethod

class TreeListVm : BaseVM() {

    val promotionLiveData = MutableLiveData<TreePromotionBean>()
    val quotaLiveData = MutableLiveData<SeedlingPublishQuotaResponse>()

    /**
     * Set once by the activity before the first list request.
     */
    private var warehouseNumber: String? = null

    fun setQuota(data: SeedlingPublishQuotaResponse) {
        quotaLiveData.value = data
    }

    fun requestQuota() {
        val request = McRequest("/uapi/get_seedling_publish_quota.htm", RequestMethod.POST, SeedlingPublishQuotaResponse::class.java)
        CallServer.getInstance().request(request, false
        ) { result ->
            val response = result.get()
            response?.let {
                setQuota(response)
            }
        }
    }

    /**
     * Sends pageIndex with a fixed pageSize of 20, page set to 1 and isPromotionChoicest set to
     * "N", so pageIndex is the only value that varies between calls for one warehouse.
     */
    fun loadPromotionList(pageIndex: Int, pageNum:Int) {

        val request = McRequest("/uapi/get_my_seedling_warehouse_spread_list.htm", RequestMethod.POST, TreePromotionBean::class.java)
        warehouseNumber?.let {
            request.add("warehouseNumber", warehouseNumber);
            LogUtil.debug("ST>>>苗圃名字", warehouseNumber)
        }
        request.add("pageIndex", pageIndex)
        request.add("pageSize", 20)
        request.add("page", 1)
        request.add("isPromotionChoicest","N")
        CallServer.getInstance().request(request, false
        ) { result ->
            val response = result.get()
            response?.let {
                setPromotion(response)
            }
        }
    }

    fun setPromotion(data: TreePromotionBean) {
        promotionLiveData.value = data
    }

    fun setWarehouseNumber(num: String) {
        warehouseNumber = num
    }

}

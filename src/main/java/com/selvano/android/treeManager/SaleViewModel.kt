/*
 * Serves data for a sales screen from four endpoints. The VIP product list and VIP introduction
 * are fetched with httpJson and handed straight to a caller-supplied callback. The seedling
 * publish quota and the special seedlings list go out as POST McRequests. Each of those results
 * passes through a private handler into a LiveData that observers read via the two getters.
 */
package com.selvano.android.treeManager

import androidx.lifecycle.MutableLiveData
import com.android.baselib.util.LogUtil
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.httpJson
import com.selvano.android.personal.bean.SeedlingPublishQuotaResponse
import com.selvano.android.personal.bean.VipIntroduceResponse
import com.selvano.android.treeManager.entity.VipProductListResponse
import com.yanzhenjie.nohttp.RequestMethod

class SaleViewModel : BaseVM() {

    private val quotaResult: MutableLiveData<SeedlingPublishQuotaResponse> =
        MutableLiveData<SeedlingPublishQuotaResponse>()
    /**
     * 特价列表
     */
    private val saleListResult: MutableLiveData<AdvSaleListRespoonse> =
        MutableLiveData<AdvSaleListRespoonse>()

    /**
     * Hands out the mutable LiveData itself, so callers can observe it and can also set its value.
     */
    fun getQuotaResult(): MutableLiveData<SeedlingPublishQuotaResponse> {
        return quotaResult
    }

    fun getSaleListResult(): MutableLiveData<AdvSaleListRespoonse> {
        return saleListResult
    }

    /**
     * Sent with the special seedlings request only when non-null.
     */
    private var warehouseNumber: String? = null


    fun getVipProductList(funtion: (VipProductListResponse) -> Unit){


        httpJson<VipProductListResponse> {
            url = "/uapi/vipProduct/list.htm"
            // Passes the parsed response to the caller's callback unchanged.
            onSuccess = {
                funtion.invoke(it)
            }

        }
    }


    fun getVipResponse(funtion: (VipIntroduceResponse) -> Unit ){


        httpJson<VipIntroduceResponse> {
            url = "/uapi/vip_home_equity.htm"

            paramsBuilder {
                onSuccess = {
                    funtion.invoke(it)
                }

            }

        }
    }

    fun requestSeedlingPublishQuota() {
        var request: McRequest<SeedlingPublishQuotaResponse> = McRequest("/uapi/get_seedling_publish_quota.htm", RequestMethod.POST, SeedlingPublishQuotaResponse::class.java)
        // The callback routes the Result to handleQuotaResponse with this view model as target.
        CallServer.getInstance().request(request, false, { result -> handleQuotaResponse(this, result) })

    }

    fun requestSpecialSeedlings(page: Int, pageSize: Int) {
        var request: McRequest<AdvSaleListRespoonse> = McRequest("/uapi/get_special_seedlings.htm", RequestMethod.POST, AdvSaleListRespoonse::class.java)
        // The advStatus and type values are fixed and are sent with every list request.
        request.add("advStatus", "O")
        request.add("page", page)
        // Callers pass 0 for the default size of 20.
        request.add("page_size", if (pageSize > 0) pageSize else 20)
        request.add("type", "promotion_choicest")

        // When null, the parameter is left out entirely rather than sent empty, and nothing is
        // logged.
        if (warehouseNumber != null) {
            request.add("warehouseNumber", warehouseNumber)
            LogUtil.debug("ST>>>苗圃名字", warehouseNumber)

        }
        CallServer.getInstance().request(request, false, { result -> handleSaleListResponse(this, result) })
    }

    private fun handleSaleListResponse(model: SaleViewModel, result: Result<*>) {
        // A null body is dropped, so observers keep whatever list they last received.
        val seedlingPublishQuotaResponse = result.get() as AdvSaleListRespoonse?
        if (seedlingPublishQuotaResponse != null) {
            model.postSaleList(seedlingPublishQuotaResponse)
        }

    }

    private fun handleQuotaResponse(model: SaleViewModel, result: Result<*>) {
        val seedlingPublishQuotaResponse = result.get() as SeedlingPublishQuotaResponse?
        if (seedlingPublishQuotaResponse != null) {
            model.postQuota(seedlingPublishQuotaResponse)
        }

    }

    fun postSaleList(data: AdvSaleListRespoonse) {
        // LiveData.setValue must run on the main thread, so callers of postSaleList and postQuota
        // must be on it.
        saleListResult.setValue(data)
    }

    fun postQuota(data: SeedlingPublishQuotaResponse) {
        quotaResult.setValue(data)
    }


}

/*
 * Loads the opening information for a seedling order by building a JSON POST body, sending it in
 * the view model's coroutine scope and publishing the parsed result. loadData first configures an
 * HttpJson with query values and callbacks, then merges Http.extra, params and bodyObject into one
 * body and prefixes the base URL. The reply goes through an HTTP status check, an envelope parse,
 * a JniUtil.method02 step for matching paths and a code check before onSuccess fills initInfo.
 * Each failure that reaches onFail sets initInfo to null.
 */
package com.selvano.android.find.treedetail

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.selvano.android.base.CommLocHelper
import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVMPro
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.find.treedetail.bean.OrderMiaoInitInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class OrderMiaoVM : BaseVMPro() {

    /**
     * Holds the parsed info on success and null after any failure that reaches onFail, so
     * observers must handle null.
     */
    var initInfo: MutableLiveData<OrderMiaoInitInfoResponse> =
        MutableLiveData()
    var orderResult: MutableLiveData<Any> =
        MutableLiveData()

    /**
     * Returns as soon as the coroutine is launched, and results arrive later through eventSource,
     * liveData and initInfo.
     */
    fun loadData(
        comno: String
    ) {
        val json = HttpJson<OrderMiaoInitInfoResponse>().apply {
            url = "/api/see_seedling/seedling/info.htm"
            paramsBuilder {
                addParam("skuNumber", comno)
                // Latitude and longitude are read when loadData is called and sent as their
                // toString text.
                addParam("lat", CommLocHelper.getInstance().latitude.toString())
                addParam("lon", CommLocHelper.getInstance().longitude.toString())
            }
            onStart = {
                eventSource.setValue(Net.LOADINGT)
            }
            onHandlerSuccess = { hResult ->

            }
            onSuccess = { data ->
                eventSource.setValue(Net.LOAD_DATA_SUCCESS)
                initInfo.setValue(data)
            }
            onFail = {
                initInfo.setValue(null)
            }
        }

        json.apply {
            // The body starts from Http.extra, and putAll lets params and then bodyObject
            // overwrite shared keys; for example, a key present in both extra and params ends up
            // with the params value.
            val jsonObject = JSON.toJSON(Http.extra) as JSONObject

            if (params != null) {
                jsonObject.putAll(JSON.toJSON(params) as JSONObject)
                // Any params or bodyObject switches the method to post, but the merged object is
                // used as the JSON body in every case.
                method = "post"
            }
            if (bodyObject != null) {
                jsonObject.putAll(JSON.toJSON(bodyObject) as JSONObject)
                method = "post"
            }
            body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toJSONString()
            )
            // This runs before the launch, so the later matchesApiPath check sees the full URL
            // with baseUrl in front.
            url = MiaoLibApplication.getInstance().baseUrl + url
            LogUtil.log("ST网络请求的url", url)
            LogUtil.log("ST网络请求的入参", jsonObject.toJSONString())
            scope.launch {
                json.onStart.invoke()
                try {
                    val httpResponse = fetchResponse(json)
                    // Any HTTP status other than 200 closes the response unread, reports a generic
                    // failure and shows a toast on the current activity.
                    if (httpResponse.code != 200) {
                        httpResponse.close()
                        json.onFail("网络不给力，请稍后重试")
                        ToastUtil.show(
                            com.jc.mycommonbase.AppManager.getAppManager()
                                .currentActivity(),
                            "网络不给力，请稍后重试"
                        )
                        LogUtil.log("ST网络请求框架该请求接口异常", json.url)
                        return@launch
                    }

                    // Reading the body and parsing the Response envelope happen on the IO
                    // dispatcher; a null body makes body!! throw, which lands in the outer catch.
                    val response = withContext(Dispatchers.IO) {
                        JSON.parseObject(
                            httpResponse.body!!.string(),
                            com.selvano.miaolib.http.Response::class.java
                        )
                    }
                    // For URLs that MethodApi matches, the data text is replaced by
                    // JniUtil.method02 of it before the payload is parsed.
                    if (com.selvano.miaolib.http.MethodApi.matchesApiPath(url)) {
                        response.setData(
                            com.selvano.miaolib.JniUtil.method02(
                                response.getData()
                            )
                        )
                    }

                    LogUtil.log("ST请求获取的数据", response.toString())
                    // The envelope code is compared as a string, so only exactly "200" counts as
                    // success.
                    if (response.getCode() == "200") {
                        try {
                            // liveData is set before onSuccess runs, so its observers see the
                            // result before initInfo changes.
                            liveData.value =
                                JSON.parseObject(response.getData(), OrderMiaoInitInfoResponse::class.java)

                            json.onSuccess.invoke(
                                JSON.parseObject(
                                    response.getData(),
                                    OrderMiaoInitInfoResponse::class.java
                                ) as OrderMiaoInitInfoResponse
                            )
                        } catch (exception: Exception) {
                            // A parse or callback exception sends the raw data here, then
                            // reports the failure through onFail.
                            json.onHandlerSuccess.invoke(response.getData())
                            LogUtil.debug("ST网络请求json解析异常", android.util.Log.getStackTraceString(exception))
                            json.onFail("网络不给力，请稍后重试")
                        }
                    } else {
                        // A non-200 envelope code passes the server's data text as the failure
                        // message and also shows it as a toast.
                        json.onFail(response.getData())

                        ToastUtil.show(
                            com.jc.mycommonbase.AppManager.getAppManager()
                                .currentActivity(),
                            response.getData()
                        )
                        return@launch
                    }
                } catch (e: Exception) {
                    "${e.message} "

                    // Exceptions from the request, the body read or the envelope parse end here
                    // with the generic message and no toast.
                    json.onFail("网络不给力，请稍后重试")
                }
            }
        }
    }

    override fun initialize() {

    }

}

/*
 * Loads inspection items for a company number and publishes them through liveData and eventSource.
 * loadData fills an HttpJson config with callbacks, merges its params into Http.extra to form a
 * JSON body, prefixes the base URL, then launches a coroutine in scope. That coroutine fetches the
 * response, checks the HTTP and business codes, passes data for some paths through JniUtil, and
 * parses the result.
 */
package com.selvano.android.company

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVMPro
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.company.bean.ComFieldAuthResponse
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import com.selvano.miaolib.http.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ComFieldAuthVM : BaseVMPro() {
    override fun initialize() {

    }


    /**
     * 获取数据
     */
    fun loadData(comno: String) {
        // Only the url, params and callbacks are set here; the request itself is built by hand
        // below rather than sent by HttpJson.
        val json = HttpJson<ComFieldAuthResponse>().apply {
            url = "/api/inspection/items.htm"
            paramsBuilder { addParam("company_number", comno) }
            onStart = { eventSource.value = Net.LOADINGT }
            // The parsed value passed in is ignored; only the loading state changes.
            onSuccess = { eventSource.value = Net.LOAD_DATA_SUCCESS }
            onHandlerSuccess = {
                liveData.value = JSON.parseArray(it, ComFieldAuthResponse::class.java)
            }

        }
        // Http.extra is the base of every body, and params and bodyObject keys are added over it,
        // so on a duplicate key the later value wins.
        val extraJson = JSON.toJSON(Http.extra) as JSONObject
        val paramsJson = json.params?.let { JSON.toJSON(it) as JSONObject }
        // Adding params or a body object switches the method to post.
        if (paramsJson != null) {
            extraJson.putAll(paramsJson)
            json.method = "post"
        }
        json.bodyObject?.run {
            extraJson.putAll(JSON.toJSON(this) as JSONObject)
            json.method = "post"
        }
        json.body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            extraJson.toJSONString()
        )
        // The base URL must be prefixed before the matchesApiPath check, which receives the full
        // URL.
        json.url = MiaoLibApplication.getInstance().baseUrl + json.url
        LogUtil.log("ST网络请求的url", json.url)
        LogUtil.log("ST网络请求的入参", extraJson.toJSONString())
        scope.launch {
            json.onStart()
            try {
                val request = fetchResponse(json)
                // A non-200 HTTP status closes the response, reports failure, shows a toast and
                // stops.
                if (request.code != 200) {
                    request.close()
                    json.onFail.invoke("网络不给力，请稍后重试")
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常", json.url)
                    return@launch
                }
                val response = withContext(Dispatchers.IO) {
                    JSON.parseObject(request.body!!.string(), Response::class.java)
                }
                if (MethodApi.matchesApiPath(json.url)) {//指定接口的数据需经 JniUtil 处理
                    response.data = JniUtil.method02(response.data)
                }
                LogUtil.log("ST请求获取的数据", response.toString())
                // The business code is compared as the string "200"; on failure, data holds the
                // message shown to the user.
                if (response.code != "200") {
                    json.onFail.invoke(response.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), response.data)
                    return@launch
                }
                // If data does not parse as a single object, the exception sends the raw data to
                // onHandlerSuccess, which parses it as an array into liveData.
                try {
                    liveData.value =
                        JSON.parseObject(response.data, ComFieldAuthResponse::class.java)
                    json.onSuccess.invoke(
                        JSON.parseObject(
                            response.data,
                            ComFieldAuthResponse::class.java
                        )
                    )
                } catch (e: Exception) {
                    json.onHandlerSuccess.invoke(response.data)
                    LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                }
            } catch (e: Exception) {
                "${e.message} "
                // Any exception from fetching or parsing reports failure without a toast.
                json.onFail.invoke("网络不给力，请稍后重试")
            }
        }
    }
}

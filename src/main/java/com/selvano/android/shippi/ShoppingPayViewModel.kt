/*
 * Sends a pay request for an order and publishes the resulting pay status through liveData.
 * postData builds the JSON body on the calling thread. A coroutine on the view model's scope then
 * fetches the response, checks the HTTP status and then the server's own code, and parses the data
 * field. A bad HTTP status or server code reports through onFail and shows a toast, while a thrown
 * exception only reports through onFail.
 */
package com.selvano.android.shippi

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.basepro.BaseVMPro
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.shippingpay.bean.PayEntity
import com.selvano.android.shippingpay.bean.PayStatusEntity
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import com.selvano.miaolib.http.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ShoppingPayViewModel : BaseVMPro() {

    override fun initialize() {}

    fun postData(entity: PayEntity) {
        val httpJson = HttpJson<PayStatusEntity>()
        httpJson.url = "/uapi/order/pay.htm"
        httpJson.bodyObject = entity
        val json: (PayStatusEntity) -> Unit = { }
        val jsonO: (String) -> Unit = { }
        httpJson.onSuccess = json
        httpJson.onFail = jsonO
        // Keys are merged in this order: shared extras, then params, then the body, so a later
        // source overwrites an earlier one. For example, extras {a:1} with body {a:2, b:3} send
        // {a:2, b:3}.
        val jsonObject1 = JSON.toJSON(Http.instance.extra) as JSONObject
        val map = httpJson.params
        if (map != null) {
            val jsonObject2 = JSON.toJSON(map) as JSONObject
            jsonObject1.putAll(jsonObject2)
            httpJson.method = "post"
        }
        val bodyObject = httpJson.bodyObject
        if (bodyObject != null) {
            val jsonObject2 = JSON.toJSON(bodyObject) as JSONObject
            jsonObject1.putAll(jsonObject2)
            httpJson.method = "post"
        }

        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject1.toJSONString())
        httpJson.body = body
        // The base URL is prepended here, so httpJson.url must be a relative path until this
        // point.
        httpJson.url = MiaoLibApplication.getInstance().getBaseUrl() + httpJson.url
        LogUtil.log("ST网络请求的url", httpJson.url)
        LogUtil.log("ST网络请求的入参", jsonObject1.toJSONString())

        scope.launch {
            httpJson.onStart()
            try {
                val response = fetchResponse(httpJson)
                if (response.code != 200) {
                    response.close()
                    httpJson.onFail("网络不给力，请稍后重试")
                    val activity = AppManager.getAppManager().currentActivity()
                    ToastUtil.show(activity, "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常", httpJson.url)
                    return@launch
                }
                val obj = withContext(Dispatchers.IO) { JSON.parseObject(response.body!!.string(), Response::class.java) }
                // For URLs matched by MethodApi, the data field is passed through JniUtil.method02
                // before it is logged or used.
                if (MethodApi.matchesApiPath(httpJson.url)) {
                    obj!!.data = JniUtil.method02(obj.data)
                }
                LogUtil.log("ST请求获取的数据", obj.toString())
                val code = obj!!.code
                // The server's code is a string and is checked separately from the HTTP status. On
                // a mismatch the data field itself is used as the error message.
                if (code != "200") {
                    httpJson.onFail(obj.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), obj.data)
                    return@launch
                }
                try {
                    val entity = JSON.parseObject(obj.data, PayStatusEntity::class.java)
                    liveData.value = entity
                    httpJson.onSuccess(JSON.parseObject<PayStatusEntity>(obj!!.data, PayStatusEntity::class.java))
                } catch (e: Exception) {
                    httpJson.onHandlerSuccess(obj.data)
                    LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                }

            } catch (e: Exception) {
                val message = e.message
                message + " "
                httpJson.onFail("网络不给力，请稍后重试")
            }
        }

    }

}

/*
 * Loads payment methods, loads the fees for an order, and posts upload credentials. Each request
 * is sent as a JSON POST body and runs in the view model's coroutine scope. To build the body,
 * each request merges Http.extra, then params, then bodyObject into one JSONObject. The relative
 * path is then prefixed with the application base URL. Every response takes the same path: HTTP
 * status check, body parse on the IO dispatcher, optional decryption of data, and dispatch by the
 * server's own code. Results reach the UI through payMethods, topData, uploadMessage,
 * uploadEnabled and the inherited loadingState.
 */
package com.selvano.android.shippi

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.jc.mycommonbase.MyAcManager
import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.shippingpay.bean.TopEntity
import com.selvano.android.shippingpay.bean.WayOfPaymentEntity
import com.selvano.android.treeshoppingmanage.entity.PostVoucherEntity
import com.selvano.android.util.StringHelper
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Each request method uses loadingState, getScope, requestResponse and getLazyLiveData, all
 * inherited from BaseVM.
 */
class WayOfPayViewModel : BaseVM() {
    // Loading of the payment methods starts on first access
    val payMethods: MutableLiveData<WayOfPaymentEntity> by lazy {
        // loadingState becomes LOADING before the first load starts. If loadData is called before
        // payMethods is ever read, the success callback's read of payMethods runs this initializer
        // and starts a second load.
        MutableLiveData<WayOfPaymentEntity>().also {
            loadingState.value = Net.LOADING
            loadData()
        }
    }
    fun loadData() {
        val httpCore = HttpJson<WayOfPaymentEntity>()
        httpCore.url = "/uapi/order/paymethods.htm"
        // This callback runs later, inside the launched coroutine, so payMethods has already been
        // initialised when it writes the value.
        httpCore.onSuccess = {
            payMethods.value = it
            loadingState.value = Net.LOAD_DATA_SUCCESS
        }
        // Failure also sets LOAD_DATA_SUCCESS, so the loading state leaves LOADING whichever way
        // the request ends.
        httpCore.onFail = {
            loadingState.value = Net.LOAD_DATA_SUCCESS
        }
        // Http.extra goes in first, and putAll replaces any duplicate key. For example, if extra
        // and bodyObject both hold a "via" key, bodyObject's value is sent.
        val responseObject = JSON.toJSON(Http.extra) as JSONObject
        if (httpCore.params != null) {
            val jsonObjectRequestCache = JSON.toJSON(httpCore.params!!) as JSONObject
            responseObject.putAll(jsonObjectRequestCache)
            // The method switches to "post" only when params or bodyObject is present. Otherwise
            // it keeps whatever value HttpJson already holds.
            httpCore.method = "post"
        }
        if (httpCore.bodyObject != null) {
            val jsonObjectRequestCache = JSON.toJSON(httpCore.bodyObject!!) as JSONObject
            responseObject.putAll(jsonObjectRequestCache)
            httpCore.method = "post"
        }
        // The body is built even when neither branch ran; in that case it holds only the extra
        // fields.
        httpCore.body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), responseObject.toJSONString())
        // This must run once, after url holds the relative path. Running it again would prefix the
        // base URL twice.
        httpCore.url = MiaoLibApplication.getInstance().getBaseUrl() + httpCore.url

        LogUtil.log("ST网络请求的url", httpCore.url)
        LogUtil.log("ST网络请求的入参", responseObject.toJSONString())
        // The request runs asynchronously, so loadData returns before any callback fires.
        getScope().launch {
            httpCore.onStart()
            try {
                val request = requestResponse(httpCore)
                // Only an exact HTTP 200 continues. A 201 or a 404, for example, both end here
                // with the generic message and a toast.
                if (request.code != 200) {
                    request.close()
                    httpCore.onFail("网络不给力，请稍后重试")
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常", httpCore.url)
                    return@launch
                }

                // string() reads and closes the body, which is blocking I/O, so it runs on
                // Dispatchers.IO.
                val responseBody = withContext(Dispatchers.IO) {
                    request.body!!.let {
                        val res = JSON.parseObject(it.string(), com.selvano.miaolib.http.Response::class.java)
                        res
                    }
                }
                // Some endpoints deliver an encrypted data field
                if (MethodApi.matchesApiPath(request.request.url.toString())) {
                    responseBody.data = JniUtil.method02(responseBody.data)
                    LogUtil.log("MC-NoHttp>>>解密data --->", responseBody.data)
                }
                LogUtil.log("ST请求获取的数据", responseBody.toString())
                // The server's own code is separate from the HTTP status. An HTTP 200 that carries
                // any other code goes to onFail, with data used as the message.
                if (responseBody.code == "200") {
                    try {
                        // The same payload also goes into the inherited lazy LiveData before
                        // onSuccess. Each parse builds its own object.
                        getLazyLiveData().value = JSON.parseObject(responseBody.data, WayOfPaymentEntity::class.java)
                        httpCore.onSuccess(JSON.parseObject(responseBody.data, WayOfPaymentEntity::class.java))
                    } catch (e: Exception) {
                        httpCore.onHandlerSuccess(responseBody.data)
                        ToastUtil.show(AppManager.getAppManager().currentActivity(),
                            responseBody.data
                        )
                    }
                } else {
                    httpCore.onFail(responseBody.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(),
                        responseBody.data
                    )
                }
            } catch (e: Exception) {
                // Any exception from the call, the parse or the decryption ends here with the
                // generic message and no toast.
                LogUtil.log("ST网络请求框架该请求接口异常", e.message)
                httpCore.onFail("网络不给力，请稍后重试")
            }
        }
    }

    /**
     * Written only by loadTopData's success callback.
     */
    val topData = MutableLiveData<TopEntity>()

    /**
     * Fetches the fees for one order. via is sent as its decimal string, so via = 2 becomes "2".
     * This method assigns no onStart or onFail, so it never sets loadingState itself.
     */
    fun loadTopData(orderId: String, via: Int) {
        val httpCore = HttpJson<TopEntity>()
        httpCore.url = "/uapi/order/fees.htm"
        httpCore.paramsBuilder {
            addParam("order_id", orderId)
            addParam("via", via.toString())
        }
        httpCore.onSuccess = {
            topData.value = it
        }
        val responseObject = JSON.toJSON(Http.extra) as JSONObject
        if (httpCore.params != null) {
            val jsonObjectRequestCache = JSON.toJSON(httpCore.params!!) as JSONObject
            // When params holds order_id and via, they are merged over the extra fields under
            // those same keys.
            responseObject.putAll(jsonObjectRequestCache)
            httpCore.method = "post"
        }
        if (httpCore.bodyObject != null) {
            val jsonObjectRequestCache = JSON.toJSON(httpCore.bodyObject!!) as JSONObject
            responseObject.putAll(jsonObjectRequestCache)
            httpCore.method = "post"
        }
        httpCore.body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), responseObject.toJSONString())
        httpCore.url = MiaoLibApplication.getInstance().getBaseUrl() + httpCore.url

        LogUtil.log("ST网络请求的url", httpCore.url)
        LogUtil.log("ST网络请求的入参", responseObject.toJSONString())
        getScope().launch {
            httpCore.onStart()
            try {
                val request = requestResponse(httpCore)
                // The HTTP check, decryption and dispatch below follow the same rules as in
                // loadData.
                if (request.code != 200) {
                    request.close()
                    httpCore.onFail("网络不给力，请稍后重试")
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常", httpCore.url)
                    return@launch
                }

                val responseBody = withContext(Dispatchers.IO) {
                    request.body!!.let {
                        val res = JSON.parseObject(it.string(), com.selvano.miaolib.http.Response::class.java)
                        res
                    }
                }
                // Some endpoints deliver an encrypted data field
                if (MethodApi.matchesApiPath(request.request.url.toString())) {
                    responseBody.data = JniUtil.method02(responseBody.data)
                    LogUtil.log("MC-NoHttp>>>解密data --->", responseBody.data)
                }
                LogUtil.log("ST请求获取的数据", responseBody.toString())
                if (responseBody.code == "200") {
                    try {
                        // The lazy LiveData gets its own parse of the payload, and onSuccess
                        // receives a second, separate parse.
                        getLazyLiveData().value = JSON.parseObject(responseBody.data, TopEntity::class.java)
                        httpCore.onSuccess(JSON.parseObject(responseBody.data, TopEntity::class.java))
                    } catch (e: Exception) {
                        httpCore.onHandlerSuccess(responseBody.data)
                        ToastUtil.show(AppManager.getAppManager().currentActivity(),
                                responseBody.data
                        )
                    }
                } else {
                    httpCore.onFail(responseBody.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(),
                            responseBody.data
                    )
                }
            } catch (e: Exception) {
                LogUtil.log("ST网络请求框架该请求接口异常", e.message)
                httpCore.onFail("网络不给力，请稍后重试")
            }
        }
    }

    /**
     * Holds the raw text last passed to onHandlerSuccess during an upload.
     */
    val uploadMessage = MutableLiveData<String>()
    /**
     * Starts true, so the first upload is allowed before any response arrives.
     */
    val uploadEnabled = MutableLiveData<Boolean>().also{
        it.value = true
    }
    /**
     * Sends the entity as the JSON body. Because bodyObject is set, its fields are merged over
     * Http.extra and the method becomes post.
     */
    fun uploadImg(entity: PostVoucherEntity) {
        val httpCore = HttpJson<com.selvano.miaolib.http.Response>()
        httpCore.url = "/uapi/order/upload_credentials.htm"
        httpCore.bodyObject = entity
        // Uploads set LOADINGT rather than the LOADING used by the payment-method load.
        httpCore.onStart = {
            loadingState.value = Net.LOADINGT
        }
        // Runs when data does not parse as a Response. Uploads then stay disabled. This callback
        // toasts only text containing Chinese characters.
        httpCore.onHandlerSuccess = {
            loadingState.value = Net.LOAD_DATA_SUCCESS
            uploadEnabled.value = false
            uploadMessage.value = it
            if(StringHelper.containsChinese(it)){
                ToastUtil.show(MyAcManager.getInstance().currentActivity, it)
            }
        }
        // uploadEnabled stays true for every failure message except one containing "不能重复上传". For
        // example, the generic network message re-enables upload.
        httpCore.onFail = {
            ToastUtil.show(MyAcManager.getInstance().currentActivity,it)
            uploadEnabled.value = !it.contains("不能重复上传")
            loadingState.value = Net.LOAD_DATA_SUCCESS
        }
        // The body is built as in loadData; here the entity's fields overwrite any extra field
        // with the same key.
        val responseObject = JSON.toJSON(Http.extra) as JSONObject
        if (httpCore.params != null) {
            val jsonObjectRequestCache = JSON.toJSON(httpCore.params!!) as JSONObject
            responseObject.putAll(jsonObjectRequestCache)
            httpCore.method = "post"
        }
        if (httpCore.bodyObject != null) {
            val jsonObjectRequestCache = JSON.toJSON(httpCore.bodyObject!!) as JSONObject
            responseObject.putAll(jsonObjectRequestCache)
            httpCore.method = "post"
        }
        httpCore.body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), responseObject.toJSONString())
        httpCore.url = MiaoLibApplication.getInstance().getBaseUrl() + httpCore.url

        LogUtil.log("ST网络请求的url", httpCore.url)
        LogUtil.log("ST网络请求的入参", responseObject.toJSONString())
        // As in the other requests, the callbacks above run later, inside this coroutine.
        getScope().launch {
            httpCore.onStart()
            try {
                val request = requestResponse(httpCore)
                if (request.code != 200) {
                    request.close()
                    httpCore.onFail("网络不给力，请稍后重试")
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常", httpCore.url)
                    return@launch
                }

                val responseBody = withContext(Dispatchers.IO) {
                    request.body!!.let {
                        val res = JSON.parseObject(it.string(), com.selvano.miaolib.http.Response::class.java)
                        res
                    }
                }
                // Some endpoints deliver an encrypted data field
                if (MethodApi.matchesApiPath(request.request.url.toString())) {
                    responseBody.data = JniUtil.method02(responseBody.data)
                    LogUtil.log("MC-NoHttp>>>解密data --->", responseBody.data)
                }
                LogUtil.log("ST请求获取的数据", responseBody.toString())
                // A "200" code whose data does not parse as a Response takes the catch branch
                // below. Unlike the other requests, that branch shows no toast of its own, so what
                // the user sees is decided by the callback.
                if (responseBody.code == "200") {
                    try {
                        getLazyLiveData().value = JSON.parseObject(responseBody.data, com.selvano.miaolib.http.Response::class.java)
                        httpCore.onSuccess(JSON.parseObject(responseBody.data, com.selvano.miaolib.http.Response::class.java))
                    } catch (e: Exception) {
                        httpCore.onHandlerSuccess(responseBody.data)
                    }
                } else {
                    httpCore.onFail(responseBody.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(),
                            responseBody.data
                    )
                }
            } catch (e: Exception) {
                // Exceptions reach onFail with the generic message. That message lacks the
                // duplicate-upload text, so uploadEnabled becomes true.
                LogUtil.log("ST网络请求框架该请求接口异常", e.message)
                httpCore.onFail("网络不给力，请稍后重试")
            }
        }
    }

}

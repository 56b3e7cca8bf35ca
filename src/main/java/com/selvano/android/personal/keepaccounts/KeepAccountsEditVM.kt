/*
 * Backs a screen that reads, adds, updates and deletes supplier settings and reads company info,
 * with each request method sending one call to a fixed path under the application's base URL. Each
 * request method builds a local HttpJson holder and installs callbacks that push Net states into
 * eventSource. It then merges Http.instance.extra with its own params or bodyObject into a JSON
 * body and launches a coroutine on scope. That coroutine calls fetchResponse and parses the
 * envelope on the IO dispatcher. It may rewrite data through JniUtil.method02, then either reports
 * failure or parses data into the method's type and assigns it to liveData, so a later response
 * replaces an earlier one.
 */
package com.selvano.android.personal.keepaccounts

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
import com.selvano.android.personal.keepaccounts.entity.AddSupplierEntity
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditCmEntity
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEditEntity
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import com.selvano.miaolib.http.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Holds no fields of its own; every request method keeps its state in a local HttpJson, and
 * results leave only through eventSource and liveData.
 */
class KeepAccountsEditVM : BaseVMPro() {

    /**
     * Left empty, so nothing is fetched at construction and the screen must call a request method
     * itself.
     */
    override fun initialize() {

    }

    /**
     * Fetches the setting record for mobile and publishes it as a KeepAccountsEditEntity; success
     * emits LOAD_DATA_SUCCESS, while failure emits LOAD_DATA_SUCCESS followed by FINISH.
     */
    fun loadData(mobile: String) {
        val method = "/uapi/supplier/setting_info.htm"
        val json = HttpJson<KeepAccountsEditEntity>()
            json.url = method
            // mobile goes into params rather than bodyObject, so it reaches the JSON body through
            // the params merge below.
            json.paramsBuilder {
                addParam("mobile", mobile )
            }
          json.onStart = {
            eventSource.value = Net.LOADINGT
        }
        json.onSuccess = {
            eventSource.value = Net.LOAD_DATA_SUCCESS
        }
        json.onFail = {
            eventSource.value = Net.LOAD_DATA_SUCCESS
            eventSource.value = Net.FINISH
        }

        // Starts from the shared extra fields so every request carries them; params and then
        // bodyObject entries are put afterwards, so on a key clash the method's own value wins.
        // Example: extra {"k":"1"} plus params {"k":"2","mobile":"m"} gives the body
        // {"k":"2","mobile":"m"}.
        val bodyParams = JSON.toJSON(Http.instance.extra) as JSONObject
        // The method is switched to post only when params or bodyObject is present; with neither
        // set it keeps whatever HttpJson holds by default.
        json.params?.apply {
            val map = JSON.toJSON(json.params) as JSONObject
            bodyParams.putAll(map)
            json.method = "post"
        }
        json.bodyObject?.apply {
            val map2 = JSON.toJSON(json.bodyObject) as JSONObject
            bodyParams.putAll(map2)
            json.method = "post"
        }
        // json.body holds the merged object serialized as UTF-8 JSON text, so params end up as
        // JSON fields rather than query or form values.
        json.body =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), bodyParams.toJSONString())
        // The path becomes an absolute URL only here, so the MethodApi.matchesApiPath check inside
        // the coroutine sees the full URL, not the bare path.
        json.url = MiaoLibApplication.getInstance().getBaseUrl() + json.url
        LogUtil.log("ST网络请求的url", json.url)
        LogUtil.log("ST网络请求的入参", bodyParams.toJSONString())

        // Everything above runs synchronously on the caller's thread; the method returns at once,
        // and even onStart fires only when the coroutine runs.
        scope.launch {
            json.onStart.invoke()
            try {
                val call = fetchResponse(json)
                // Only an exact HTTP 200 passes: a 201, 204 or 500 takes this branch, which closes
                // the response unread and sends the fixed retry message to onFail and to a toast
                // on the current activity.
                if (call.code != 200) {
                    call.close()
                    json.onFail.invoke("网络不给力，请稍后重试")
                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(),
                        "网络不给力，请稍后重试"
                    )
                    LogUtil.log("ST网络请求框架该请求接口异常", json.url)
                    return@launch
                }

                // Reading and parsing the body run on Dispatchers.IO; withContext then resumes on
                // the coroutine's own dispatcher, where liveData and eventSource are written
                // afterwards.
                val response = withContext(Dispatchers.IO) {
                    // string() reads the body to the end and closes it, so it can be consumed only
                    // once; a null body throws here and lands in the outer catch.
                    val string = call.body!!.string()
                    val response =
                        JSON.parseObject(
                            string,
                            Response::class.java
                        )
                    response
                }
                // for matching paths the data is passed through the native helper first
                if (MethodApi.matchesApiPath(json.url)) {
                    // The helper's output replaces data before logging and before the code check,
                    // so both the failure message and the parsed entity come from the rewritten
                    // text.
                    response.data = JniUtil.method02(response.data)
                }
                LogUtil.log("ST请求获取的数据", response.toString())

                // The envelope code is a string, and anything other than exactly "200" is a
                // business failure; data itself then serves as the message for onFail and the
                // toast.
                if (response.code != "200") {
                    json.onFail.invoke(response.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), response.data)
                    return@launch
                }

                try {
                    // data is parsed twice, once for liveData and once for onSuccess, so the two
                    // receive separate objects; if the first parse throws, liveData keeps its
                    // previous value.
                    liveData.value = (JSON.parseObject(
                        response.data,
                        KeepAccountsEditEntity::class.java
                    ))
                    json.onSuccess(
                        JSON.parseObject(
                            response.data,
                            KeepAccountsEditEntity::class.java
                        )
                    )
                } catch (e: Exception) {
                    // When data cannot be parsed as the entity type, the raw data text goes to
                    // onHandlerSuccess instead; loadData installs no handler for it, so HttpJson's
                    // own default runs.
                    json.onHandlerSuccess(response.data)
                    LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                }
            } catch (e: Exception) {
                StringBuilder().append(e.message).append(" ")
                // Any exception from fetchResponse, body reading, envelope parsing or the native
                // step ends here with the fixed retry text and, unlike the HTTP-code branch, with
                // no toast.
                json.onFail.invoke("网络不给力，请稍后重试")
            }
        }

    }

    /**
     * Posts a new supplier setting built from request and parses the returned data as Response; no
     * onSuccess is installed, so eventSource changes only on start, on failure, or through
     * onHandlerSuccess.
     */
    fun addSupplier(request: AddSupplierEntity) {
        val method = "/uapi/supplier/add_setting.htm"
        val json = HttpJson<Response>()
            json.url = method
            // request goes into bodyObject, so its serialized fields are merged into the JSON body
            // after the extra fields and override any with the same key.
            json.bodyObject = request
            json.onStart = {
            eventSource.value = Net.LOADINGT
        }
        // Runs when data does not parse as Response, such as text that is not a JSON object; it
        // emits LOAD_DATA_SUCCESS then FINISH, and it is the only callback installed here that
        // emits FINISH.
        json.onHandlerSuccess = {
            eventSource.value = Net.LOAD_DATA_SUCCESS
            eventSource.value = Net.FINISH
        }
        // Failure emits LOAD_DATA_SUCCESS alone, without FINISH.
        json.onFail = {
            eventSource.value = Net.LOAD_DATA_SUCCESS
        }

        val bodyParams = JSON.toJSON(Http.instance.extra) as JSONObject
        json.params?.apply {
            val map = JSON.toJSON(json.params) as JSONObject
            bodyParams.putAll(map)
            json.method = "post"
        }
        json.bodyObject?.apply {
            val map2 = JSON.toJSON(json.bodyObject) as JSONObject
            bodyParams.putAll(map2)
            json.method = "post"
        }
        json.body =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), bodyParams.toJSONString())
        json.url = MiaoLibApplication.getInstance().getBaseUrl() + json.url
        LogUtil.log("ST网络请求的url", json.url)
        LogUtil.log("ST网络请求的入参", bodyParams.toJSONString())

        // Follows the same flow as loadData's coroutine, but a parsed Response is written into the
        // same liveData, so it replaces whatever loadData published.
        scope.launch {
            json.onStart.invoke()
            try {
                val call = fetchResponse(json)
                if (call.code != 200) {
                    call.close()
                    json.onFail.invoke("网络不给力，请稍后重试")
                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(),
                        "网络不给力，请稍后重试"
                    )
                    LogUtil.log("ST网络请求框架该请求接口异常", json.url)
                    return@launch
                }

                val response = withContext(Dispatchers.IO) {
                    val string = call.body!!.string()
                    val response =
                        JSON.parseObject(
                            string,
                            Response::class.java
                        )
                    response
                }
                // for matching paths the data is passed through the native helper first
                if (MethodApi.matchesApiPath(json.url)) {
                    response.data = JniUtil.method02(response.data)
                }
                LogUtil.log("ST请求获取的数据", response.toString())

                if (response.code != "200") {
                    json.onFail.invoke(response.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), response.data)
                    return@launch
                }

                try {
                    liveData.value = (JSON.parseObject(
                        response.data,
                        Response::class.java
                    ))
                    json.onSuccess(
                        JSON.parseObject(
                            response.data,
                            Response::class.java
                        )
                    )
                } catch (e: Exception) {
                    json.onHandlerSuccess(response.data)
                    LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                }
            } catch (e: Exception) {
                StringBuilder().append(e.message).append(" ")
                json.onFail.invoke("网络不给力，请稍后重试")
            }
        }

    }

    /**
     * Sends the edited request to the update endpoint; apart from the path it matches addSupplier,
     * callbacks included, so both behave the same for every outcome.
     */
    fun updateSupplier(request: AddSupplierEntity) {
        val method = "/uapi/supplier/update_setting.htm"
        val json = HttpJson<Response>()
            json.url = method
            json.bodyObject = request
            json.onStart = {
            eventSource.value = Net.LOADINGT
        }
        json.onHandlerSuccess = {
            eventSource.value = Net.LOAD_DATA_SUCCESS
            eventSource.value = Net.FINISH
        }
        json.onFail = {
            eventSource.value = Net.LOAD_DATA_SUCCESS
        }

        val bodyParams = JSON.toJSON(Http.instance.extra) as JSONObject
        json.params?.apply {
            val map = JSON.toJSON(json.params) as JSONObject
            bodyParams.putAll(map)
            json.method = "post"
        }
        json.bodyObject?.apply {
            val map2 = JSON.toJSON(json.bodyObject) as JSONObject
            bodyParams.putAll(map2)
            json.method = "post"
        }
        json.body =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), bodyParams.toJSONString())
        json.url = MiaoLibApplication.getInstance().getBaseUrl() + json.url
        LogUtil.log("ST网络请求的url", json.url)
        LogUtil.log("ST网络请求的入参", bodyParams.toJSONString())

        scope.launch {
            json.onStart.invoke()
            try {
                val call = fetchResponse(json)
                if (call.code != 200) {
                    call.close()
                    json.onFail.invoke("网络不给力，请稍后重试")
                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(),
                        "网络不给力，请稍后重试"
                    )
                    LogUtil.log("ST网络请求框架该请求接口异常", json.url)
                    return@launch
                }

                val response = withContext(Dispatchers.IO) {
                    val string = call.body!!.string()
                    val response =
                        JSON.parseObject(
                            string,
                            Response::class.java
                        )
                    response
                }
                // for matching paths the data is passed through the native helper first
                if (MethodApi.matchesApiPath(json.url)) {
                    response.data = JniUtil.method02(response.data)
                }
                LogUtil.log("ST请求获取的数据", response.toString())

                // As in every method here, the server's data text becomes the user-visible error
                // message when the code is not "200".
                if (response.code != "200") {
                    json.onFail.invoke(response.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), response.data)
                    return@launch
                }

                try {
                    liveData.value = (JSON.parseObject(
                        response.data,
                        Response::class.java
                    ))
                    json.onSuccess(
                        JSON.parseObject(
                            response.data,
                            Response::class.java
                        )
                    )
                } catch (e: Exception) {
                    json.onHandlerSuccess(response.data)
                    LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                }
            } catch (e: Exception) {
                StringBuilder().append(e.message).append(" ")
                json.onFail.invoke("网络不给力，请稍后重试")
            }
        }

    }

    /**
     * Deletes the setting for mobile; the number goes into params as in loadData, and the returned
     * data is parsed as Response.
     */
    fun deleteSupplier(mobile: String) {
        val method = "/uapi/supplier/del_setting.htm"
        val json = HttpJson<Response>()
            json.url = method
            json.paramsBuilder {
                addParam("mobile", mobile)
            }
        json.onStart = {
            eventSource.value = Net.LOADINGT
        }
        // This onHandlerSuccess emits only FINISH, without the LOAD_DATA_SUCCESS that addSupplier
        // and updateSupplier send first.
        json.onHandlerSuccess = {
            eventSource.value = Net.FINISH
        }
        // Failure emits LOAD_DATA_SUCCESS alone.
        json.onFail = {
            eventSource.value = Net.LOAD_DATA_SUCCESS
        }

        val bodyParams = JSON.toJSON(Http.instance.extra) as JSONObject
        json.params?.apply {
            val map = JSON.toJSON(json.params) as JSONObject
            bodyParams.putAll(map)
            json.method = "post"
        }
        json.bodyObject?.apply {
            val map2 = JSON.toJSON(json.bodyObject) as JSONObject
            bodyParams.putAll(map2)
            json.method = "post"
        }
        json.body =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), bodyParams.toJSONString())
        json.url = MiaoLibApplication.getInstance().getBaseUrl() + json.url
        LogUtil.log("ST网络请求的url", json.url)
        LogUtil.log("ST网络请求的入参", bodyParams.toJSONString())

        scope.launch {
            json.onStart.invoke()
            try {
                val call = fetchResponse(json)
                if (call.code != 200) {
                    call.close()
                    json.onFail.invoke("网络不给力，请稍后重试")
                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(),
                        "网络不给力，请稍后重试"
                    )
                    LogUtil.log("ST网络请求框架该请求接口异常", json.url)
                    return@launch
                }

                val response = withContext(Dispatchers.IO) {
                    val string = call.body!!.string()
                    val response =
                        JSON.parseObject(
                            string,
                            Response::class.java
                        )
                    response
                }
                // for matching paths the data is passed through the native helper first
                if (MethodApi.matchesApiPath(json.url)) {
                    response.data = JniUtil.method02(response.data)
                }
                LogUtil.log("ST请求获取的数据", response.toString())

                if (response.code != "200") {
                    json.onFail.invoke(response.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), response.data)
                    return@launch
                }

                try {
                    // A successful delete still writes its parsed Response into the shared
                    // liveData.
                    liveData.value = (JSON.parseObject(
                        response.data,
                        Response::class.java
                    ))
                    json.onSuccess(
                        JSON.parseObject(
                            response.data,
                            Response::class.java
                        )
                    )
                } catch (e: Exception) {
                    json.onHandlerSuccess(response.data)
                    LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                }
            } catch (e: Exception) {
                StringBuilder().append(e.message).append(" ")
                json.onFail.invoke("网络不给力，请稍后重试")
            }
        }

    }

    /**
     * Fetches company info for the number m, sent under the key "mobile", and publishes it as
     * KeepAccountsEditCmEntity; success and failure both emit LOAD_DATA_SUCCESS, and neither emits
     * FINISH.
     */
    fun loadCompanyInfo(m: String) {

        val method = "/uapi/supplier/company_info.htm"

        val json = HttpJson<KeepAccountsEditCmEntity>()
            json.url = method
            json.paramsBuilder {
                addParam("mobile", m)
            }
            json.onStart = {
            eventSource.value = Net.LOADINGT
        }
        json.onSuccess = {
            eventSource.value = Net.LOAD_DATA_SUCCESS
        }
        json.onFail = {
            eventSource.value = Net.LOAD_DATA_SUCCESS
        }

        val bodyParams = JSON.toJSON(Http.instance.extra) as JSONObject
        json.params?.apply {
            val map = JSON.toJSON(json.params) as JSONObject
            bodyParams.putAll(map)
            json.method = "post"
        }
        json.bodyObject?.apply {
            val map2 = JSON.toJSON(json.bodyObject) as JSONObject
            bodyParams.putAll(map2)
            json.method = "post"
        }
        json.body =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), bodyParams.toJSONString())
        json.url = MiaoLibApplication.getInstance().getBaseUrl() + json.url
        LogUtil.log("ST网络请求的url", json.url)
        LogUtil.log("ST网络请求的入参", bodyParams.toJSONString())

        scope.launch {
            json.onStart.invoke()
            try {
                val call = fetchResponse(json)
                // Same HTTP-code rule as the other methods: a 500 here closes the response unread
                // and shows the fixed retry message.
                if (call.code != 200) {
                    call.close()
                    json.onFail.invoke("网络不给力，请稍后重试")
                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(),
                        "网络不给力，请稍后重试"
                    )
                    LogUtil.log("ST网络请求框架该请求接口异常", json.url)
                    return@launch
                }

                val response = withContext(Dispatchers.IO) {
                    val string = call.body!!.string()
                    val response =
                        JSON.parseObject(
                            string,
                            Response::class.java
                        )
                    response
                }
                // for matching paths the data is passed through the native helper first
                if (MethodApi.matchesApiPath(json.url)) {
                    response.data = JniUtil.method02(response.data)
                }
                LogUtil.log("ST请求获取的数据", response.toString())

                if (response.code != "200") {
                    json.onFail.invoke(response.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), response.data)
                    return@launch
                }

                try {
                    // Both this method and loadData publish entities to liveData, so the screen
                    // sees whichever of the two arrived last.
                    liveData.value = (JSON.parseObject(
                        response.data,
                        KeepAccountsEditCmEntity::class.java
                    ))
                    json.onSuccess(
                        JSON.parseObject(
                            response.data,
                            KeepAccountsEditCmEntity::class.java
                        )
                    )
                } catch (e: Exception) {
                    json.onHandlerSuccess(response.data)
                    LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                }
            } catch (e: Exception) {
                StringBuilder().append(e.message).append(" ")
                // The exception's message is not passed on; onFail receives only the fixed retry
                // text.
                json.onFail.invoke("网络不给力，请稍后重试")
            }
        }

    }

}

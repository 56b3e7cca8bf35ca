/*
 * Loads the account list through AccountsManageVM, which AccountsManage is typed to use.
 * initialize calls loadData, which builds a JSON request from Http.instance.extra plus any params
 * or bodyObject, then runs the request in a coroutine on scope. A response that parses as
 * AccountsListEntity is posted to liveData, and eventSource carries the loading and finished
 * states. Failures at the HTTP-status, business-code, parsing or exception level call onFail and
 * show a toast on the current activity.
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
import com.selvano.android.personal.keepaccounts.entity.AccountsListEntity
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import com.selvano.miaolib.http.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AccountsManageVM : BaseVMPro(){


    override fun initialize() {
        loadData()
    }

    fun loadData() {
        val http = HttpJson<AccountsListEntity>()
        http.url = "/uapi/finance/center.htm"
        http.onStart = { eventSource.value = Net.LOADINGT }
        http.onSuccess = { _: AccountsListEntity ->
            eventSource.value = Net.LOAD_DATA_SUCCESS
        }
        http.onFail = {
            eventSource.value = Net.LOAD_DATA_SUCCESS
        }
        // Http.instance.extra is the base of the JSON body. params and then bodyObject are merged
        // over it, so on a duplicate key the later value wins: extra {a:1} with params {a:2} sends
        // a=2. Either one being present switches the method to post.
        val jsonObject = JSON.toJSON(Http.instance.extra) as JSONObject
        var params = http.params
        if (params != null){
            jsonObject.putAll(JSON.toJSON(params) as JSONObject)
            http.method = "post"
        }
        var body = http.bodyObject
        if (body != null){
            jsonObject.putAll(JSON.toJSON(body) as JSONObject)
            http.method = "post"
        }
        http.body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(),
                jsonObject.toJSONString())
        // The relative path is prefixed with the application's base url, and matchesApiPath later
        // checks this full url.
        http.url = MiaoLibApplication.getInstance().baseUrl + http.url
        LogUtil.log("ST网络请求的url", http.url)
        LogUtil.log("ST网络请求的入参", jsonObject.toJSONString())
        scope.launch {

            // onStart runs before the request is sent, so the loading event is emitted first.
            http.onStart?.invoke()
            try {
                val response = fetchResponse(http)
                // Only HTTP status 200 is read further; any other status takes the else branch and
                // is reported as a failure.
                if (response.code == 200) {

                    // The body is read and parsed on the IO dispatcher. If the body is null,
                    // body!! throws, and the generic exception handler below reports it.
                    val responseData = withContext(Dispatchers.IO) {
                        JSON.parseObject(response.body!!.string(), Response::class.java)
                    }

                    // For urls that matchesApiPath accepts, data is passed through
                    // JniUtil.method02 before it is logged and parsed.
                    if (MethodApi.matchesApiPath(http.url)) {
                        responseData.data = JniUtil.method02(responseData.data)
                    }
                    LogUtil.log("ST请求获取的数据", responseData.toString())
                    // The business code inside the JSON is compared as a string. For any code
                    // other than "200", data is treated as the message for onFail and the toast.
                    if (responseData.code == "200") {
                        try {
                            // data is parsed twice, once for liveData and again for the onSuccess
                            // callback.
                            liveData.value = JSON.parseObject(responseData.data, AccountsListEntity::class.java)
                            http.onSuccess?.invoke(JSON.parseObject(responseData.data, AccountsListEntity::class.java))
                        }catch (e: Exception){
                            // If the data cannot be parsed as AccountsListEntity, the raw string
                            // goes to onHandlerSuccess, and the failure is logged and reported.
                            try {
                                http.onHandlerSuccess?.invoke(responseData.data)
                                val error = Log.getStackTraceString(e)
                                LogUtil.log("ST数据解析异常", error)
                                http.onFail?.invoke("网络不给力，请稍后重试")
                                ToastUtil.showToast(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                            } catch (e: Exception) {
                                throw e
                            }
                        }
                    } else {
                        http.onFail?.invoke(responseData.data)
                        ToastUtil.showToast(AppManager.getAppManager().currentActivity(), responseData.data)
                    }
                } else {
                    // On this path the body is never read, so the response is closed here.
                    response.close()
                    http.onFail?.invoke("网络不给力，请稍后重试")
                    ToastUtil.showToast(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常", http.url)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception is logged together with the url and reported with the
                // generic retry message. This includes errors from fetchResponse and exceptions
                // rethrown from the parse-failure handler.
                val message = e.message
                LogUtil.log("ST网络请求异常", message + " " + http.url)
                http.onFail?.invoke("网络不给力，请稍后重试")
                ToastUtil.showToast(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            }
        }
    }
}

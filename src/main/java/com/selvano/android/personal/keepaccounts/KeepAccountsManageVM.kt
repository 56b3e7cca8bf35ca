/*
 * Loads one page of keep-accounts settings and publishes the parsed result to the view model's
 * liveData. loadData builds the request on the calling thread, merging shared extra fields, the
 * page parameters and any body object into one JSON body. It then launches a coroutine in scope
 * that fetches, parses and reports through the HttpJson callbacks. Success needs both an HTTP
 * status of 200 and a payload code string equal to "200".
 */
package com.selvano.android.personal.keepaccounts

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
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsEntity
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

class KeepAccountsManageVM : BaseVMPro() {
    override fun initialize() {
        // Initialization fetches page 1 automatically, so the first load needs no separate call.
        loadData(1)
    }

    fun loadData(page: Int) {
        val core = HttpJson<KeepAccountsEntity>().apply {
            url = "/uapi/supplier/setting_list.htm"
            paramsBuilder {
                addParam("page", page.toString())
                // Page size is fixed at ten, and the page number is sent as text, so loadData(3)
                // sends page "3".
                addParam("page_size", "10")
            }
        }
        // Merge order sets precedence because putAll overwrites: a key present in both extra and
        // params takes the params value, and bodyObject keys override both.
        val source = JSON.toJSON(Http.instance.extra) as JSONObject
        core.params?.let {
            source.putAll(JSON.toJSON(it) as JSONObject)
            // The method becomes post only when params or bodyObject exists, but the JSON body
            // below is attached either way.
            core.method = "post"
        }
        core.bodyObject?.let {
            source.putAll(JSON.toJSON(it) as JSONObject)
            core.method = "post"
        }
        core.body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), source.toJSONString())
        // The url stays relative until here, so the base URL must be prepended before logging,
        // fetching and the MethodApi path check.
        core.url = MiaoLibApplication.getInstance().getBaseUrl() + core.url
        LogUtil.log("ST网络请求的url", core.url)
        LogUtil.log("ST网络请求的入参", source.toJSONString())
        scope.launch {
            core.onStart()
            try {
                val response = fetchResponse(core)
                val code = response.code
                // This checks the HTTP status, while the payload's own string code is checked
                // separately below.
                if (code != 200) {
                    response.close()
                    core.onFail("网络不给力，请稍后重试")
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常", core.url)
                    return@launch
                }
                // string() blocks while reading, so the body is read and parsed on the IO
                // dispatcher.
                val back = withContext(Dispatchers.IO) {
                    val body = response.body
                    JSON.parseObject(body!!.string(), Response::class.java)
                }
                // payloads of paths flagged by MethodApi are decoded natively
                if (MethodApi.matchesApiPath(core.url)) {
                    back.data = JniUtil.method02(back.data)
                }
                LogUtil.log("ST请求获取的数据", back.toString())
                if (back.code == "200") {
                    try {
                        // If data doesn't parse as KeepAccountsEntity, liveData stays unchanged,
                        // the raw data goes to onHandlerSuccess and the failure is logged and shown.
                        val entity = JSON.parseObject(back.data, KeepAccountsEntity::class.java)
                        liveData.value = entity
                        // onSuccess gets a second, separate parse of the same data, not the
                        // instance stored in liveData.
                        core.onSuccess(JSON.parseObject(back.data, KeepAccountsEntity::class.java))
                    } catch (e: Exception) {
                        core.onHandlerSuccess(back.data)
                        Log.e("KeepAccountsManageVM", Log.getStackTraceString(e))
                        ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    }
                } else {
                    // When the payload code is not "200", data is treated as the error text,
                    // passed to onFail and shown directly as the toast.
                    core.onFail(back.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), back.data)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any exception, including a null body or a parse or decode error, reports the
                // generic message and shows it as a toast; leaving the screen cancels quietly.
                var err = e.message
                err += " "
                core.onFail("网络不给力，请稍后重试")
                ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            }
        }
    }
}

/*
 * Fetches one page of the user's purchase requests and publishes the parsed result to `data`,
 * while request progress goes to the base class's `event`. requestList builds a
 * MyAskToBuyListRequest and merges Http.instance.extra with the body fields into one JSON object.
 * It posts that object to the base URL plus the path, then runs a coroutine on `scope`. The
 * coroutine checks the HTTP status and parses the response envelope on the IO dispatcher. When
 * MethodApi.matchesApiPath accepts the URL, the envelope data is passed through JniUtil.method02,
 * and the result is then parsed into UserAskToBuyListResponse. Screens such as BuyingFg observe
 * `data`.
 */
package com.selvano.android.zbuy2sell

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.base.net.Net
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.zbuy2sell.bean.MyAskToBuyListRequest
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class MyAskToBuyVM : BaseVM() {
    /**
     * Created on first access, so observers and the success callback share the same instance.
     */
    val data by lazy {
        MutableLiveData<UserAskToBuyListResponse>()
    }

    fun requestList(type: Int, page: Int) {
        val vm = MyAskToBuyListRequest().apply {
            // Type 0 maps to BUY_ING and anything else to BUY_OVER; the page size is fixed at 10.
            status = if (type == 0) MyAskToBuyListRequest.BUY_ING else MyAskToBuyListRequest.BUY_OVER
            this.page = page
            page_size = 10
        }

        var request = HttpJson<UserAskToBuyListResponse>()

        request.url = "/uapi/get_my_purchase_seedling_page.htm"

        request.bodyObject = vm

        request.onStart = {
            event.value = Net.LOADING
        }
        request.onSuccess = {
            data.value = it
            event.value = Net.LOAD_DATA_SUCCESS
        }
        request.onFail = {
            event.value = Net.LOAD_DATA_SUCCESS
        }

        // The shared extra fields form the base; params and body fields are merged on top with
        // putAll, so a key present in both overrides the extra value.
        var json =
                JSON.toJSON(Http.instance.extra) as JSONObject

        // Each source that is present switches the method to post.
        request.params?.let {
            var vm = JSON.toJSON(it) as JSONObject
            json.putAll(vm)
            request.method = "post"
        }

        request.bodyObject?.let {
            var vm = JSON.toJSON(it) as JSONObject
            json.putAll(vm)
            request.method = "post"
        }

        val params = json.toJSONString()
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), params
        )

        request.body = body

        // The base URL is prepended only after the body is built, and the full URL is what gets
        // logged and requested.
        request.url = MiaoLibApplication.getInstance().baseUrl + request.url


        LogUtil.log("ST网络请求的url", request.url)
        LogUtil.log("ST网络请求的入参", json.toJSONString())

        scope.launch {

            request.onStart.invoke()

            try {

                val response = requestResponse(request)

                // Any status other than 200 closes the response, reports failure with a toast and
                // skips parsing.
                if (response.code != 200) {
                    response.close()
                    request.onFail("网络不给力，请稍后重试")
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.log("ST网络请求框架该请求接口异常", request.url)
                    return@launch
                }

                // body.string() reads the stream, so the read and the envelope parse run on
                // Dispatchers.IO.
                var result =
                        withContext(Dispatchers.IO) {
                            com.alibaba.fastjson.JSON.parseObject(
                                response.body!!.string(),
                                com.selvano.miaolib.http.Response::class.java)
                        }

                //  解密
                if (MethodApi.matchesApiPath(
                        response.request.url.toString())) {
                    // The data string is replaced only for URLs that MethodApi matches, and this
                    // happens before the code check and the inner parse.
                    result.data = JniUtil.method02(result.data)
                    LogUtil.log("MC-NoHttp>>>解密data --->", result.data)
                }

                LogUtil.log("ST请求获取的数据", result.toString())

                // This compares the envelope's own code string with "200"; it is separate from the
                // HTTP status checked above.
                if (result.code == "200") {
                    try {
                        var rep =
                                com.alibaba.fastjson.JSON.parseObject(result.data,
                                    UserAskToBuyListResponse::class.java)
                        lazyLiveData.value = rep
                        rep = com.alibaba.fastjson.JSON.parseObject(result.data,
                            UserAskToBuyListResponse::class.java)
                        request.onSuccess(rep)
                    } catch (exception: Exception) {
                        request.onHandlerSuccess(result.data)
                        ToastUtil.show(AppManager.getAppManager().currentActivity(), result.data)
                    }
                } else {
                    request.onFail(result.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), result.data)
                }
            } catch (exception: Exception) {
                LogUtil.log("ST网络请求框架该请求接口异常", exception.message)
                request.onFail("网络不给力，请稍后重试")
            }
        }
    }

}

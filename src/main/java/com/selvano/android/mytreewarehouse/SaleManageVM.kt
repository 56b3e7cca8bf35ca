/*
 * Loads the sales business section for a screen and publishes it through LiveData. The first read
 * of liveData creates it and starts loadData, which builds an HttpJson request and merges the
 * shared extra parameters with any params or bodyObject into one JSON POST body. It then runs the
 * call in a coroutine, checks the HTTP status, and parses the outer Response envelope off the main
 * thread. It decrypts data when the URL calls for it, checks the business code, and turns data
 * into a SectionV2Entity. The onStart, onSuccess and onFail callbacks post loading events to
 * getEvent and fill liveData.
 */
package com.selvano.android.mytreewarehouse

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
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import com.selvano.miaolib.http.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

//销售经营页面
class SaleManageVM : BaseVM() {
    /**
     * The lazy initializer starts the request only once, on first access. The result is assigned
     * later through onSuccess rather than being returned here.
     */
    val liveData: MutableLiveData<SectionV2Entity> by lazy {
        MutableLiveData<SectionV2Entity>().apply { loadData() }
    }

    /**
     * 销售经营
     */
    fun loadData() {
        val httpJson = HttpJson<SectionV2Entity>().apply {
            url = "/uapi/business/sales.htm"
            onStart = {
                getEvent().value = Net.LOADINGT //启动等待提示动画
            }

            // onSuccess and onFail both post LOAD_DATA_SUCCESS, so the loading indicator is
            // dismissed whether or not the data arrives.
            onSuccess = {
                getEvent().value = Net.LOAD_DATA_SUCCESS //关闭等待动画
                liveData.value = it
            }

            onFail = {
                getEvent().value = Net.LOAD_DATA_SUCCESS //关闭等待动画
            }
        }
        //公共入参
        val arg = JSON.toJSON(Http.extra) as JSONObject
        /****拼接参数*****/
        val body: MutableMap<String, Any?>? = httpJson.params
        // putAll overwrites earlier keys, so bodyObject beats params, which beats Http.extra. For
        // example, a "page" key in both extra and params is sent with the params value.
        if (body != null) {
            val body1: JSONObject = JSON.toJSON(body) as JSONObject
            arg.putAll(body1)
            httpJson.method = "post"
        }
        val any = httpJson.bodyObject
        if (any != null) {
            val body1: JSONObject = JSON.toJSON(any) as JSONObject
            arg.putAll(body1)
            httpJson.method = "post"
        }
        // The JSON body is attached even when neither params nor bodyObject was set, in which case
        // the method is left unchanged.
        httpJson.body =
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                arg.toJSONString()
            )
        // 拼接完整请求地址
        httpJson.url = MiaoLibApplication.getInstance().baseUrl + httpJson.url
        LogUtil.log("ST网络请求的url", httpJson.url)
        LogUtil.log("ST网络请求的入参", arg.toJSONString())
        scope.launch {
            httpJson.onStart() //请求前调用
            try {
                val response = requestResponse(httpJson)   //协程请求到的结果

                // A non-200 HTTP status closes the response, reports a fixed network message
                // through onFail and a toast, and stops before parsing.
                if (response.code != 200) {
                    response.close()
                    httpJson.onFail("网络不给力，请稍后重试")
                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(),
                        "网络不给力，请稍后重试"

                    )
                    LogUtil.log(
                        "ST网络请求框架该请求接口异常",
                        httpJson.url
                    )
                    return@launch
                }
                //解析外面一层
                val nearby = withContext(Dispatchers.IO)
                {
                    // The body string is read on the IO dispatcher. A null body makes the non-null
                    // assertion throw, which the outer catch turns into onFail.
                    JSON.parseObject(
                        response.body!!.string(),
                        Response::class.java
                    )
                }
                /****判断解密****/
                if (MethodApi.isCrypt(response.request.url.toString())) {
                    // data is replaced by its decrypted form before logging and before the
                    // business code check, so later steps only see plain text.
                    nearby.data = JniUtil.method02(nearby.data)
                    LogUtil.log("MC-NoHttp>>>解密data --->", nearby.data)
                }
                LogUtil.log("ST请求获取的数据", nearby.toString())
                // The business code is compared as the string "200". On any other code, data
                // carries the server message shown to the user.
                if (nearby.code != "200") {
                    httpJson.onFail(nearby.data)
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), nearby.data)
                    return@launch
                }
                // 使用 FastJSON 解析 data 字段的 JSON
                try {
                    // data is parsed into SectionV2Entity here and parsed again for onSuccess,
                    // which writes liveData.
                    lazyLiveData.value = JSON.parseObject(
                        nearby.data,
                        SectionV2Entity::class.java
                    )
                    httpJson.onSuccess(
                        JSON.parseObject(
                            nearby.data,
                            SectionV2Entity::class.java
                        )
                    )
                } catch (e: Exception) {
                    // JSON 解析失败（可能 data 内容异常）
                    httpJson.onHandlerSuccess(nearby.data)
                    nearby.data
                    // A parse failure hands the raw data string to onHandlerSuccess and shows it
                    // as a toast.
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), nearby.data)
                    return@launch
                }
            } catch (e: Exception) {
                // 请求异常
                LogUtil.log(
                    "ST网络请求框架该请求接口异常",
                    e.message
                )
                // Any other exception, including a network error or a null body, ends here with
                // the generic message and no toast.
                httpJson.onFail("网络不给力，请稍后重试")
            }
        }
    }

}

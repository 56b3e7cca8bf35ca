/*
 * Loads the home page sections and publishes them through one LiveData. The first getData() call
 * creates that LiveData and runs loadAll, which starts the promotion, slider and user-version
 * requests. Each success builds a fresh IndexFgData with only its own section set and replaces the
 * LiveData value, so observers see one emission per section, in the order the responses arrive.
 * The slider and promotion requests build their bodies the same way; the slider response is
 * handled inline, and the promotion response by handleIndexTreeData.
 */
package com.selvano.android.find.indexpager

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.common.bean.AddUserVersionResp
import com.selvano.android.find.bean.IndexFgData
import com.selvano.android.find.bean.TreeNewestListResponse
import com.selvano.android.globaldata.IndexSliderResponse
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.login.bean.postSysDataRequest
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response

class IndexPagerViewModel : BaseVM() {


    private var pageIndex = 1;
    private var needRefresh = true;

    private var itemList: MutableList<Any> = mutableListOf()


    /**
     * Lazy, so the three requests start on the first getData() call and only once per view model.
     */
    private val dataLazy: Lazy<MutableLiveData<IndexFgData>> = lazy { MutableLiveData<IndexFgData>().apply {
        loadAll()
    } }
    fun getData(): MutableLiveData<IndexFgData> = dataLazy.value

    fun getIndexSlider() {
        val httpJson = HttpJson<IndexSliderResponse>().apply {
            url = "/api/get_index_sliders.htm"
            onSuccess = { body ->
                val entity = IndexFgData()
                entity.indexBanner = body
                getData().value = entity
            }
        }
        // Starts from the shared extra fields and merges params and bodyObject over them, so a
        // later key replaces an earlier one with the same name; either being non-null switches the
        // method to post.
        var jsondata = JSON.toJSON(Http.instance.extra) as JSONObject

        (httpJson.params)?.let {
            jsondata.putAll(JSON.toJSON(it) as JSONObject)
            httpJson.method = "post"
        }
        (httpJson.bodyObject)?.let {
            jsondata.putAll(JSON.toJSON(it) as JSONObject)
            httpJson.method = "post"
        }

        // The JSON body is attached whatever the method ends up as.
        httpJson.body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsondata.toJSONString())
        // Turns the relative path into a full URL; a new HttpJson is built on each call, so the
        // prefix is added only once.
        httpJson.url = MiaoLibApplication.getInstance().baseUrl + httpJson.url

        LogUtil.log("ST网络请求的url",httpJson.url)
        LogUtil.log("ST网络请求的入参",jsondata.toJSONString())

        var response : Response?//服务器返回的数据类型
        scope.launch {
            // onStart runs before the try, so an exception from it is not reported through onFail.
            httpJson.onStart()
            try {
                //响应数据
                response = requestResponse(httpJson)
                //请求码不等于200，通讯失败
                if (response!!.code != 200) {
                    // Any HTTP status other than 200, including other 2xx codes, is treated as a
                    // network failure, and the response is closed before returning.
                    httpJson.onFail("网络不给力，请稍后重试")
                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(),
                        "网络不给力，请稍后重试"
                    )
                    LogUtil.log("ST网络请求框架该请求接口异常", httpJson.url)
                    response!!.close()
                    return@launch
                }
                //将响应体解析为通用返回实体类
                val body = withContext(Dispatchers.IO){
                    // Reading the body string is blocking I/O, so it runs on the IO dispatcher;
                    // the result is the common wrapper holding a code and a data string.
                    JSON.parseObject(response!!.body!!.string(), com.selvano.miaolib.http.Response::class.java)
                }
                //如果访问的是加密接口，则进行解密
                if (MethodApi.matchesApiPath(response!!.request.url.toString())) {
                    // Data from encrypted endpoints is decrypted here, before it is logged or
                    // parsed below.
                    body.data = JniUtil.method02(body.data)
                    LogUtil.log("MC-NoHttp>>>解密data --->", body.data)
                }
                LogUtil.log("ST请求获取的数据",body.toString())
                //判断code业务码
                if (body.code == "200") {
                    // The business code is compared as the string "200"; data is parsed twice,
                    // once for lazyLiveData and once for onSuccess.
                    try {
                        val baseResponse = JSON.parseObject(body.data, IndexSliderResponse::class.java)
                        lazyLiveData.value = baseResponse
                        httpJson.onSuccess(
                            JSON.parseObject(
                                body.data,
                                IndexSliderResponse::class.java
                            )
                        )
                    } catch (e: Exception){
                        // If data does not parse as IndexSliderResponse, the raw string goes to
                        // onHandlerSuccess and is shown as a toast.
                        httpJson.onHandlerSuccess(body.data!!)
                        body.data
                        ToastUtil.show(
                            AppManager.getAppManager().currentActivity(), body.data
                        )
                    }
                } else {
                    //这里是不成功的监听，自带吐司
                    httpJson.onFail(body.data!!)
                    // The server's data text becomes the failure message; a null data throws
                    // before this point and lands in the outer catch.
                    ToastUtil.show(
                        AppManager.getAppManager().currentActivity(), body.data
                    )
                }
            } catch (e: Exception) {
                // Errors from the request, parsing, decryption or a null check all end here, with
                // the generic message and no toast.
                LogUtil.log("ST网络请求框架该请求接口异常", e.message)
                httpJson.onFail("网络不给力，请稍后重试")
            }
        }
    }

    fun loadUserVersion() {
        // Only success is handled; the response is published as indexAdvBean.
        ServiceSender.sendWithContext(MyApplication.getContext(), postSysDataRequest(MyApplication.getContext()),
            object : IwjwRespListener<AddUserVersionResp>() {
                override fun onJsonSuccess(resp: AddUserVersionResp) {
                    val entity = IndexFgData()
                    entity.indexAdvBean = resp
                    getData().value = entity

                }
            })
    }


    fun loadIndexPromotion() {
        val httpJson = HttpJson<TreeNewestListResponse>().apply {
            url = "/api/seedling/campaign_v2.htm"
            // Adds page, channel and view_type through PromotionParams.
            paramsBuilder(PromotionParams)
            onSuccess = { body ->
                val entity = IndexFgData()
                entity.indexPromotionEntity = body
                getData().value = entity
            }
        }
        var jsondata = JSON.toJSON(Http.instance.extra) as JSONObject

        (httpJson.params)?.let {
            jsondata.putAll(JSON.toJSON(it) as JSONObject)
            httpJson.method = "post"
        }
        (httpJson.bodyObject)?.let {
            jsondata.putAll(JSON.toJSON(it) as JSONObject)
            httpJson.method = "post"
        }

        httpJson.body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsondata.toJSONString())
        httpJson.url = MiaoLibApplication.getInstance().baseUrl + httpJson.url

        LogUtil.log("ST网络请求的url",httpJson.url)
        LogUtil.log("ST网络请求的入参",jsondata.toJSONString())

        scope.launch {
            handleIndexTreeData(this@IndexPagerViewModel, httpJson)
        }
    }


    fun loadAll() {
        // The two HttpJson requests run in coroutines, so these calls return before their
        // responses arrive.
        loadIndexPromotion()
        getIndexSlider()
        loadUserVersion()
    }



}

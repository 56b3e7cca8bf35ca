/*
 * Loads pages of the user's seedling list from one endpoint for two views and publishes each page
 * to its own LiveData. One view asks for status "O". The other asks for status "W" with off_status
 * "no_publish". Each loader builds an HttpJson request and merges optional common parameters with
 * its own fields into a JSON POST body. It runs the request on an IO thread and handles the reply
 * on the main thread. A reply must pass the HTTP code and then the body's own code before its data
 * is parsed into OnSaleListResponse, wrapped in a TotalTreeBean and posted; failures go to onFail
 * and to toasts throttled by the shared lastToastTime.
 */
package com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.common.lastToastTime
import com.selvano.android.mytreewarehouse.bean.OnSaleListResponse
import com.selvano.android.mytreewarehouse.bean.TotalTreeBean
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Both loaders read warehouseNumber at call time, so setWarehouseNumber affects only requests
 * started after it.
 */
class TotalViewModel : ViewModel() {

    /**
     * Receives one TotalTreeBean per parsed "O" page, written through setOnSaleResult from
     * loadData's success callback.
     */
    private val onSaleResult = MutableLiveData<TotalTreeBean>()
    /**
     * Receives one TotalTreeBean per parsed "W"/no_publish page, written through
     * setNoPublishResult from loadDataNopublish's success callback.
     */
    private val noPublishResult = MutableLiveData<TotalTreeBean>()
    /**
     * Null until setWarehouseNumber is called; while null, the warehouseNumber key is left out of
     * request bodies.
     */
    private var warehouseNumber: String? = null

    fun getNoPublishResult(): MutableLiveData<TotalTreeBean> = noPublishResult


    fun getOnSaleResult(): MutableLiveData<TotalTreeBean> = onSaleResult

    /**
     * Kotlin's toString on a null String? yields the text "null", so before setWarehouseNumber
     * this returns "null", not null.
     */
    fun getWarehouseNumber() = warehouseNumber.toString()

    //已上架
    fun loadData(pagerNo: Int, requestStatus: Int) {
        // Only configures the request here; nothing is sent until execute runs inside the Single
        // below.
        val mHttp = HttpJson<OnSaleListResponse>().apply {
            val map = mutableMapOf<String, Any>()
            warehouseNumber?.let {
                map["warehouseNumber"] = it
            }
            map["status"] = "O"
            // requestStatus is sent unchanged under is_tong_ming_he_bing and is also copied into
            // the result so observers know which filter it answers.
            map["is_tong_ming_he_bing"] = requestStatus
            map["pageIndex"] = pagerNo
            // pageSize goes out as the string "20", while pageIndex is sent as the Int passed in.
            map["pageSize"] = "20"
            url = "/uapi/skuSeedling/mySeedlingList.htm"
            bodyObject = map
            // Stored for later; it runs only from the response handler below, on the main thread.
            onSuccess {
                val mTotalTreeBeans = TotalTreeBean()
                mTotalTreeBeans.response = it
                // Pages from several calls land on the same LiveData, so the page number travels
                // with the data to tell them apart.
                mTotalTreeBeans.pager = pagerNo
                mTotalTreeBeans.status = requestStatus
                setOnSaleResult(mTotalTreeBeans)
            }
        }
        // JSON body: optional common params merged with the request's own fields
        val jsonObject = if (mHttp.addCommonParams) {
            // Common params go in first; putAll then overwrites duplicate keys. For example, if
            // the common params held pageSize, the request's "20" would be sent.
            JSON.toJSON(Http.getCommonParams()) as JSONObject
        } else {
            JSONObject()
        }
        mHttp.bodyObject?.let {
            jsonObject.putAll(JSON.toJSON(it) as JSONObject)
            // bodyObject is always set above, so this request always goes out as post.
            mHttp.method = "post"
        }
        mHttp.bodyBean?.let {
            jsonObject.putAll(JSON.toJSON(it) as JSONObject)
            mHttp.method = "post"
        }
        // Must be built after both merges, because later changes to jsonObject are not reflected
        // in the body string.
        mHttp.requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toJSONString())
        // The base URL is prefixed exactly once here; the matchesApiPath check later runs against
        // this full URL.
        mHttp.url = MiaoLibApplication.getInstance().baseUrl + mHttp.url

        // execute blocks, so subscribeOn moves it to the IO pool. observeOn delivers the result on
        // the main thread, where LiveData.value may be set. Anything execute throws reaches
        // onError.
        val result = Single.create<Response> { emitter -> emitter.onSuccess(mHttp.execute()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        result.subscribe(object : SingleObserver<Response> {
            override fun onSubscribe(d: Disposable) {
                // Runs when subscription starts, before the response arrives.
                mHttp.onStart.invoke()
            }

            override fun onSuccess(resp: Response) {
                val content: String
                // Any HTTP code other than 200 skips body parsing and goes to the branch that
                // closes the response.
                if (resp.code == 200) {
                    // body text is kept so the failure path can still pass it on after the stream was read
                    var bodyText: String? = null
                    try {
                        // string() consumes the body stream, so the text is read once and reused.
                        // A null body makes !! throw, and the catch below turns that into onFail.
                        bodyText = resp.body!!.string()
                        val jsonDataBody = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)
                        LogUtil.error("MC-NoHttp>>>服务器数据 --->", jsonDataBody.data)

                        // The body carries its own code as a string; an HTTP 200 can still hold a
                        // business failure here.
                        if (jsonDataBody.code == "200") {
                            //默认data是加密的，如果不符合条件不加密


                            content = if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                                //解密data
                                val data = JniUtil.method02(jsonDataBody.data)
                                LogUtil.error("MC-NoHttp>>>解密data --->", data)
                                data
                            } else {
                                jsonDataBody.data
                            }
                            var firstChar: Any? = null
                            // Parsed once only to see its shape: object, array or anything else,
                            // such as a null or plain value.
                            firstChar = JSON.parse(content)
                            if (firstChar is JSONObject) {
                                // An exception thrown by onSuccess, including the LiveData update,
                                // is also caught below and reported as a parse failure.
                                mHttp.onSuccess.invoke(JSON.parseObject(content, OnSaleListResponse::class.java))
                            } else if (firstChar is com.alibaba.fastjson.JSONArray) {
                                mHttp.onSuccess.invoke(JSON.parseObject<OnSaleListResponse>(content, object : TypeReference<OnSaleListResponse>() {

                                }))
                            } else {
                                mHttp.onSuccess.invoke(JSON.parseObject(content, OnSaleListResponse::class.java))
                                LogUtil.error("ST网络请求json解析异常", "json 解析异常")
                            }
                        } else {
                            // msg is preferred as the failure text, and data is used only when msg
                            // is null.
                            if (jsonDataBody.msg != null) {
                                mHttp.onFail.invoke(jsonDataBody.msg)
                            } else {
                                mHttp.onFail.invoke(jsonDataBody.data)
                            }
                            jsonDataBody.data
                        }

                    } catch (ex: Exception) {
                        // Reports failure and also hands the raw body text, or "" if it was never
                        // read, to onHandlerSuccess.
                        mHttp.onFail.invoke("ST网络请求json解析异常")
                        mHttp.onHandlerSuccess.invoke(bodyText ?: "")
                        LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(ex))
                    }


                } else {
                    // The body is not read on this path, so the response is closed here to release
                    // the connection.
                    resp.close()
                    mHttp.onFail.invoke("网络不给力，请稍后重试")
                    // Shows the toast on whatever activity AppManager reports as current, not on
                    // one tied to this ViewModel.
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.error("ST网络请求框架该请求接口异常", mHttp.url)
                    return
                }


            }

            override fun onError(t: Throwable) {
                // onFail is invoked on every error; only the toast below is throttled.
                mHttp.onFail.invoke("网络不给力，请稍后重试")
                if (NetUtil.getNetWorkState(MyApplication.getContext()) == -1) {
                    // 网络不可用
                    val thisTime = System.currentTimeMillis()
                    // lastToastTime is shared app-wide. If the last toast was at 100000 ms, an
                    // error at 120000 ms shows nothing (20000 is not above 30000), while one at
                    // 131000 ms shows a toast and resets the time.
                    if (thisTime - lastToastTime > 30 * 1000) {
                        lastToastTime = System.currentTimeMillis()
                        ToastUtil.show(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
                    }

                } else {
                    val thisTime = System.currentTimeMillis()
                    if (thisTime - lastToastTime > 30 * 1000) {
                        lastToastTime = System.currentTimeMillis()
                        ToastUtil.show(MyApplication.getContext(), "服务器开小差啦")
                    }
                }
            }
        })
    }


    //待发布
    fun loadDataNopublish(pagerNo: Int, requestStatus: Int) {
        // Same flow as loadData; only the filter fields and the target LiveData differ.
        val mHttp = HttpJson<OnSaleListResponse>().apply {
            val map = mutableMapOf<String, Any>()
            warehouseNumber?.let {
                map["warehouseNumber"] = it
            }
            // "W" together with off_status "no_publish" selects this list, which differs from
            // loadData's "O".
            map["status"] = "W"
            map["is_tong_ming_he_bing"] = requestStatus
            map["pageIndex"] = pagerNo
            map["off_status"] = "no_publish"
            map["pageSize"] = "20"
            url = "/uapi/skuSeedling/mySeedlingList.htm"
            bodyObject = map
            onSuccess {
                val mTotalTreeBeans = TotalTreeBean()
                mTotalTreeBeans.response = it
                mTotalTreeBeans.pager = pagerNo
                mTotalTreeBeans.status = requestStatus
                // Routes results to noPublishResult so the two lists never mix, even with equal
                // page numbers.
                setNoPublishResult(mTotalTreeBeans)
            }
        }
        // JSON body: optional common params merged with the request's own fields
        val jsonObject = if (mHttp.addCommonParams) {
            JSON.toJSON(Http.getCommonParams()) as JSONObject
        } else {
            JSONObject()
        }
        mHttp.bodyObject?.let {
            jsonObject.putAll(JSON.toJSON(it) as JSONObject)
            mHttp.method = "post"
        }
        mHttp.bodyBean?.let {
            jsonObject.putAll(JSON.toJSON(it) as JSONObject)
            mHttp.method = "post"
        }
        mHttp.requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toJSONString())
        mHttp.url = MiaoLibApplication.getInstance().baseUrl + mHttp.url

        val result = Single.create<Response> { emitter -> emitter.onSuccess(mHttp.execute()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        result.subscribe(object : SingleObserver<Response> {
            override fun onSubscribe(d: Disposable) {
                mHttp.onStart.invoke()
            }

            override fun onSuccess(resp: Response) {
                val content: String
                if (resp.code == 200) {
                    // body text is kept so the failure path can still pass it on after the stream was read
                    var bodyText: String? = null
                    try {
                        // The body is read once here; a null body throws and is reported through
                        // the catch below.
                        bodyText = resp.body!!.string()
                        val jsonDataBody = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)
                        LogUtil.error("MC-NoHttp>>>服务器数据 --->", jsonDataBody.data)

                        if (jsonDataBody.code == "200") {
                            //默认data是加密的，如果不符合条件不加密


                            content = if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                                //解密data
                                val data = JniUtil.method02(jsonDataBody.data)
                                LogUtil.error("MC-NoHttp>>>解密data --->", data)
                                data
                            } else {
                                jsonDataBody.data
                            }
                            var firstChar: Any? = null
                            firstChar = JSON.parse(content)
                            if (firstChar is JSONObject) {
                                mHttp.onSuccess.invoke(JSON.parseObject(content, OnSaleListResponse::class.java))
                            } else if (firstChar is com.alibaba.fastjson.JSONArray) {
                                mHttp.onSuccess.invoke(JSON.parseObject<OnSaleListResponse>(content, object : TypeReference<OnSaleListResponse>() {

                                }))
                            } else {
                                mHttp.onSuccess.invoke(JSON.parseObject(content, OnSaleListResponse::class.java))
                                LogUtil.error("ST网络请求json解析异常", "json 解析异常")
                            }
                        } else {
                            if (jsonDataBody.msg != null) {
                                mHttp.onFail.invoke(jsonDataBody.msg)
                            } else {
                                mHttp.onFail.invoke(jsonDataBody.data)
                            }
                            jsonDataBody.data
                        }

                    } catch (ex: Exception) {
                        // Same failure handling as loadData: onFail, then the raw body or "" to
                        // onHandlerSuccess.
                        mHttp.onFail.invoke("ST网络请求json解析异常")
                        mHttp.onHandlerSuccess.invoke(bodyText ?: "")
                        LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(ex))
                    }


                } else {
                    // Closed because the body stays unread on this path.
                    resp.close()
                    mHttp.onFail.invoke("网络不给力，请稍后重试")
                    ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.error("ST网络请求框架该请求接口异常", mHttp.url)
                    return
                }


            }

            override fun onError(t: Throwable) {
                mHttp.onFail.invoke("网络不给力，请稍后重试")
                if (NetUtil.getNetWorkState(MyApplication.getContext()) == -1) {
                    // 网络不可用
                    val thisTime = System.currentTimeMillis()
                    // Shares the same 30000 ms window and lastToastTime with loadData and the rest
                    // of the app.
                    if (thisTime - lastToastTime > 30 * 1000) {
                        lastToastTime = System.currentTimeMillis()
                        ToastUtil.show(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
                    }

                } else {
                    val thisTime = System.currentTimeMillis()
                    if (thisTime - lastToastTime > 30 * 1000) {
                        lastToastTime = System.currentTimeMillis()
                        ToastUtil.show(MyApplication.getContext(), "服务器开小差啦")
                    }
                }
            }
        })
    }


    fun setOnSaleResult(data: TotalTreeBean) {
        // Setting value must happen on the main thread; the observeOn above ensures that for the
        // loaders' callbacks.
        onSaleResult.value = data
    }

    fun setNoPublishResult(data: TotalTreeBean) {
        // Only loadDataNopublish's success path calls this here; each call replaces the previous
        // value.
        noPublishResult.value = data
    }

    fun setWarehouseNumber(num: String) {
        // Has no effect on requests already built; it only applies to later loads.
        warehouseNumber = num
    }

}

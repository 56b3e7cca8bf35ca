/*
 * Backs a screen that shows the user's outgoing call history ten records at a time, along with
 * data for a VIP purchase popup and a VIP benefits response. Each of the three request methods
 * builds an HttpJson with a path, parameters and callbacks. It then merges common fields and
 * parameters into a JSON POST body, prefixes the base URL, runs the call on the io scheduler and
 * delivers the result on the main thread. Each method repeats the same response handling: check
 * the HTTP status, unwrap the server envelope, optionally pass the data through JniUtil.method02,
 * parse it into the target bean and invoke the callbacks. The callbacks write into LiveData fields
 * that the UI observes, and error toasts are limited to one per 30 seconds through a timestamp
 * shared with other code.
 */
package com.selvano.android.viewmodel.call

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.basepro.BaseVM
import com.selvano.android.common.Http
import com.selvano.android.common.HttpJson
import com.selvano.android.common.getLastToastTime
import com.selvano.android.common.requestCallable
import com.selvano.android.common.setLastToastTime
import com.selvano.android.message.browesAndCollectMessage.bean.CallSnsOutBean
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean
import com.selvano.android.personal.bean.VipIntroduceResponse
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

class CallSnsOutVM : BaseVM() {

    /**
     * Overwritten on each successful page load, so this and totalPage describe whichever page
     * arrived last; they are updated before callSnsOut emits.
     */
    var totalCnt: Int=0
    var totalPage: Int=0
    //列表
    private val callSnsOutMutable = MutableLiveData<CallSnsOutBean?>()
    /**
     * Emits the bean for one page at a time rather than an accumulated list, so a page 2 result
     * replaces the page 1 value.
     */
    val callSnsOut: LiveData<CallSnsOutBean?>  = callSnsOutMutable
    //空数据
    private val footEmptyMutable = MutableLiveData<Boolean>()
    /**
     * True when page 1 came back with no records and isShowFoot false, or when any page request
     * failed; false for every other successful load.
     */
    val footEmpty: LiveData<Boolean> = footEmptyMutable
    private val extraMutable = MutableLiveData<Any>()
    private val extra: LiveData<Any> = extraMutable
    //开通vip
    private val buyVipPopMutable = MutableLiveData<BuyVipPopDataBean>()
    val buyVipPopData:LiveData<BuyVipPopDataBean> = buyVipPopMutable

    /**
     * Written through postVipResponse with the parsed response, or with null after a failure, so
     * null tells observers the request ended without data.
     */
    val vipResponse = MutableLiveData<VipIntroduceResponse?>()

    private var initial = true

    /**
     * Construction immediately requests page 1 and the popup data, so observers attached later
     * still get them once they arrive; getVipResponse runs only when called.
     */
    init {
        queryData(1)
        queryBuyVipPopData()
    }
    /**
     * The context is used only to toast the failure message; the result itself is delivered
     * through vipResponse.
     */
    fun getVipResponse(context: Context){
        val json = HttpJson<VipIntroduceResponse>().apply {
            url = "/uapi/vip_home_equity.htm"
            params {
                "from" addParam "kaitong"
                onSuccess = {
                    //成功回调
                    postVipResponse(it)
                }
                onFail = {
                    //失败回调
                    ToastUtil.show(context, it)
                    postVipResponse(null)
                }
            }
        }

        // Common fields go in first, then request parameters, then bodyObject, so a later source
        // overwrites an earlier key of the same name; a "from" key in Http.extra, for example,
        // would be replaced by "kaitong".
        val jsonObject = if (json.isIncludeCommon) {
            JSON.toJSON(Http.extra) as JSONObject
        } else {
            JSONObject()
        }
        json.paramMap?.let {
            jsonObject.putAll(JSON.toJSON(it) as JSONObject)
            // The method is switched to post only when parameters or a body object exist; the JSON
            // body below is built either way.
            json.method = "post"
        }
        json.bodyObject?.let {
            jsonObject.putAll(JSON.toJSON(it) as JSONObject)
            json.method = "post"
        }

        // With nothing merged, the body is just the empty object {}.
        json.body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toJSONString())
        // The relative path becomes absolute here; each call creates a fresh HttpJson, so the
        // prefix is applied once.
        json.url = MiaoLibApplication.getInstance().getBaseUrl() + json.url
        // subscribeOn runs the request on io, and observeOn moves every observer callback to the
        // main thread, which is what lets the callbacks assign LiveData.value directly.
        Single.create(requestCallable(json)).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object : SingleObserver<Response> {
                override fun onSuccess(resp: Response) {
                    // Only HTTP 200 is treated as a reply; any other status goes to the else
                    // branch.
                    if (resp.code == 200) {
                        var bodyText = ""
                        try {
                            // The body can be read only once; bodyText is declared outside the try
                            // so the catch can pass on whatever text was read.
                            bodyText = resp.body!!.string()
                            val response = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)
                            LogUtil.debug("MC-NoHttp>>>服务器数据 --->", response.data)
                            // The envelope code is a string and separate from the HTTP status, so
                            // an HTTP 200 can still carry a failure code that goes to onFail.
                            if (response.code == "200") {
                                var dData = ""
                                // The data passes through JniUtil.method02 only when
                                // MethodApi.matchesApiPath accepts this request's URL; otherwise
                                // it is used as received.
                                if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                                    dData = JniUtil.method02(response.data)
                                    LogUtil.debug("MC-NoHttp>>>解密data --->", dData)
                                } else {
                                    dData = response.data
                                }
                                // Parsed here only to check its shape; every branch then parses
                                // dData again into the bean, and the last branch also logs a parse
                                // warning.
                                val result = JSON.parse(dData)
                                if (result is JSONObject) {
                                    json.onSuccess.invoke(JSON.parseObject(dData, VipIntroduceResponse::class.java))
                                } else if (result is JSONArray) {
                                    json.onSuccess.invoke(JSON.parseObject(dData, object : TypeReference<VipIntroduceResponse>() {}))
                                } else {
                                    json.onSuccess.invoke(JSON.parseObject(dData, VipIntroduceResponse::class.java))
                                    LogUtil.debug("ST网络请求json解析异常", "json 解析异常")
                                }
                            } else {
                                // The envelope msg is preferred as the failure text, with data
                                // used when msg is null.
                                if (response.msg != null) json.onFail.invoke(response.msg) else json.onFail.invoke(response.data)
                                response.data
                            }
                        } catch (e: Exception) {
                            json.onFail.invoke("ST网络请求json解析异常")
                            json.onHandlerSuccess.invoke(bodyText)
                            LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                        }
                    } else {
                        // The body is not read on this path, so close releases the response; this
                        // toast goes to the current activity and, unlike onError's, is not
                        // rate-limited.
                        resp.close()
                        json.onFail.invoke("网络不给力，请稍后重试")
                        ToastUtil.showMsg(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                        LogUtil.debug("ST网络请求框架该请求接口异常", json.url)
                    }
                }

                // Errors emitted by the Single arrive here instead of onSuccess; onFail is always
                // called, but the toast is rate-limited.
                override fun onError(e: Throwable) {
                    json.onFail.invoke("网络不给力，请稍后重试")
                    if (NetUtil.getNetworkState(MyApplication.getContext()) == -1) {
                        // The toast timestamp is shared, so an error at 20 s after the last toast
                        // shows nothing, while one at 31 s shows the toast and resets the
                        // timestamp; the -1 branch shows the disconnected-network text and the
                        // other branch shows the server message.
                        if (System.currentTimeMillis() - getLastToastTime() > 30 * 1000L) {
                            setLastToastTime(System.currentTimeMillis())
                            ToastUtil.showMsg(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
                        }
                    } else if (System.currentTimeMillis() - getLastToastTime() > 30 * 1000L) {
                        setLastToastTime(System.currentTimeMillis())
                        ToastUtil.showMsg(MyApplication.getContext(), "服务器开小差啦")
                    }
                }

                // onStart runs when the subscription begins, before any reply.
                override fun onSubscribe(d: Disposable) {
                    //显示加载动画
                    json.onStart.invoke()
                }
            })

    }

    /**
     * Requests popup products for the out_call type; init calls it, and each successful parse
     * replaces buyVipPopData's value.
     */
    fun queryBuyVipPopData() {
        val json = HttpJson<BuyVipPopDataBean>().apply {
            url = "/uapi/purchaseVipProduct/list.htm"
            params {
                "type" addParam "out_call"
            }
            onSuccess = {
                //成功回调
                buyVipPopMutable.value = it
            }
        }


        // Builds the body and URL the same way as getVipResponse: common fields, then parameters,
        // then body object, with later keys winning.
        val jsonObject = if (json.isIncludeCommon) {
            JSON.toJSON(Http.extra) as JSONObject
        } else {
            JSONObject()
        }
        json.paramMap?.let {
            jsonObject.putAll(JSON.toJSON(it) as JSONObject)
            json.method = "post"
        }
        json.bodyObject?.let {
            jsonObject.putAll(JSON.toJSON(it) as JSONObject)
            json.method = "post"
        }

        json.body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toJSONString())
        json.url = MiaoLibApplication.getInstance().getBaseUrl() + json.url
        // Same threading as getVipResponse; the callback's LiveData assignment relies on observeOn
        // delivering on the main thread.
        Single.create(requestCallable(json)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : SingleObserver<Response> {
            override fun onSuccess(resp: Response) {
                if (resp.code == 200) {
                    var bodyText = ""
                    try {
                        bodyText = resp.body!!.string()
                        val response = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)
                        LogUtil.debug("MC-NoHttp>>>服务器数据 --->", response.data)
                        // A non-200 envelope code goes to onFail, and no value is set on
                        // buyVipPopData.
                        if (response.code == "200") {
                            var dData = ""
                            if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                                dData = JniUtil.method02(response.data)
                                LogUtil.debug("MC-NoHttp>>>解密data --->", dData)
                            } else {
                                dData = response.data
                            }
                            // Every shape branch yields a BuyVipPopDataBean; only the final branch
                            // logs a warning.
                            val result = JSON.parse(dData)
                            if (result is JSONObject) {
                                json.onSuccess.invoke(JSON.parseObject(dData, BuyVipPopDataBean::class.java))
                            } else if (result is JSONArray) {
                                json.onSuccess.invoke(JSON.parseObject(dData, object : TypeReference<BuyVipPopDataBean>() {}))
                            } else {
                                json.onSuccess.invoke(JSON.parseObject(dData, BuyVipPopDataBean::class.java))
                                LogUtil.debug("ST网络请求json解析异常", "json 解析异常")
                            }
                        } else {
                            if (response.msg != null) json.onFail.invoke(response.msg) else json.onFail.invoke(response.data)
                            response.data
                        }
                    } catch (e: Exception) {
                        json.onFail.invoke("ST网络请求json解析异常")
                        json.onHandlerSuccess.invoke(bodyText)
                        LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                    }
                } else {
                    // Close releases the unread response before reporting the failure.
                    resp.close()
                    json.onFail.invoke("网络不给力，请稍后重试")
                    ToastUtil.showMsg(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                    LogUtil.debug("ST网络请求框架该请求接口异常", json.url)
                }
            }

            override fun onError(e: Throwable) {
                json.onFail.invoke("网络不给力，请稍后重试")
                // Shares the 30-second toast window with the other requests, so errors from
                // several calls at once produce at most one toast.
                if (NetUtil.getNetworkState(MyApplication.getContext()) == -1) {
                    if (System.currentTimeMillis() - getLastToastTime() > 30 * 1000L) {
                        setLastToastTime(System.currentTimeMillis())
                        ToastUtil.showMsg(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
                    }
                } else if (System.currentTimeMillis() - getLastToastTime() > 30 * 1000L) {
                    setLastToastTime(System.currentTimeMillis())
                    ToastUtil.showMsg(MyApplication.getContext(), "服务器开小差啦")
                }
            }

            override fun onSubscribe(d: Disposable) {
                //显示加载动画
                json.onStart.invoke()
            }
        })

    }

    /**
     * Pages are numbered from 1, as the init call shows; the page size is fixed at 10.
     */
    fun queryData(page:Int){
        val json = HttpJson<CallSnsOutBean>().apply {
            url = "/uapi/get_sns_out_call_his_list.htm"
            params {
                "page" addParam page.toString()
                "pageSize" addParam "10"
            }
            // Worked case: page 1 with 0 records and isShowFoot false gives footEmpty true, while
            // the same empty result for page 2 gives false; totals are set before callSnsOut emits
            // so observers reading totalPage see the new values.
            onSuccess= {
                //成功回调
                footEmptyMutable.value = page == 1 && it.snsCallHisMessageVOs.size == 0 && !it.isShowFoot
                totalCnt = it.totalCnt.toInt()
                totalPage = it.totalPage.toInt()
                callSnsOutMutable.value = it
            }
            // Any failure marks footEmpty true, including the parse-error path, which also catches
            // exceptions from the success callback above.
            onFail = {
                //失败回调
                footEmptyMutable.value = true
                LogUtil.info("", it)
            }
        }


        // Common fields come first, then page and pageSize, so these two parameters win over a
        // same-named common field.
        val jsonObject = if (json.isIncludeCommon) {
            JSON.toJSON(Http.extra) as JSONObject
        } else {
            JSONObject()
        }
        json.paramMap?.let {
            jsonObject.putAll(JSON.toJSON(it) as JSONObject)
            json.method = "post"
        }
        json.bodyObject?.let {
            jsonObject.putAll(JSON.toJSON(it) as JSONObject)
            json.method = "post"
        }

        json.body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toJSONString())
        json.url = MiaoLibApplication.getInstance().getBaseUrl() + json.url
        // The request runs on io, and the callbacks run on the main thread where the LiveData
        // values are assigned.
        Single.create(requestCallable(json)).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(object : SingleObserver<Response> {
                override fun onSuccess(resp: Response) {
                    if (resp.code == 200) {
                        var bodyText = ""
                        try {
                            bodyText = resp.body!!.string()
                            val response = JSON.parseObject(bodyText, com.selvano.miaolib.http.Response::class.java)
                            LogUtil.debug("MC-NoHttp>>>服务器数据 --->", response.data)
                            // An HTTP 200 with a non-200 envelope code still counts as a failure
                            // and sets footEmpty through onFail.
                            if (response.code == "200") {
                                var dData = ""
                                if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                                    dData = JniUtil.method02(response.data)
                                    LogUtil.debug("MC-NoHttp>>>解密data --->", dData)
                                } else {
                                    dData = response.data
                                }
                                // The page body is parsed into CallSnsOutBean in every branch; the
                                // final branch only adds a warning log.
                                val result = JSON.parse(dData)
                                if (result is JSONObject) {
                                    json.onSuccess.invoke(JSON.parseObject(dData, CallSnsOutBean::class.java))
                                } else if (result is JSONArray) {
                                    json.onSuccess.invoke(JSON.parseObject(dData, object : TypeReference<CallSnsOutBean>() {}))
                                } else {
                                    json.onSuccess.invoke(JSON.parseObject(dData, CallSnsOutBean::class.java))
                                    LogUtil.debug("ST网络请求json解析异常", "json 解析异常")
                                }
                            } else {
                                if (response.msg != null) json.onFail.invoke(response.msg) else json.onFail.invoke(response.data)
                                response.data
                            }
                        } catch (e: Exception) {
                            // Routing to onFail here sets footEmpty true even when the fault was
                            // in the success callback's own processing.
                            json.onFail.invoke("ST网络请求json解析异常")
                            json.onHandlerSuccess.invoke(bodyText)
                            LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
                        }
                    } else {
                        // A non-200 HTTP status closes the unread response and reports through
                        // onFail, which marks the list empty.
                        resp.close()
                        json.onFail.invoke("网络不给力，请稍后重试")
                        ToastUtil.showMsg(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
                        LogUtil.debug("ST网络请求框架该请求接口异常", json.url)
                    }
                }

                override fun onError(e: Throwable) {
                    json.onFail.invoke("网络不给力，请稍后重试")
                    // Shares the 30-second toast window with the other requests, so a failed page
                    // load may show no toast at all.
                    if (NetUtil.getNetworkState(MyApplication.getContext()) == -1) {
                        if (System.currentTimeMillis() - getLastToastTime() > 30 * 1000L) {
                            setLastToastTime(System.currentTimeMillis())
                            ToastUtil.showMsg(MyApplication.getContext(), "亲，网络断了哦，请检测网络设置")
                        }
                    } else if (System.currentTimeMillis() - getLastToastTime() > 30 * 1000L) {
                        setLastToastTime(System.currentTimeMillis())
                        ToastUtil.showMsg(MyApplication.getContext(), "服务器开小差啦")
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    //显示加载动画
                    json.onStart.invoke()

                }
            })

    }
    /**
     * Assigns value directly, so it must run on the main thread; within this class it is called
     * only from observer callbacks, which observeOn places there.
     */
    fun postVipResponse(response: VipIntroduceResponse?) {
        vipResponse.value = response
    }

}

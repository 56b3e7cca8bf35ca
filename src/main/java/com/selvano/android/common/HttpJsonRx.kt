package com.selvano.android.common

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.android.baselib.MiaoLibApplication
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.jc.mycommonbase.AppManager
import com.selvano.android.MyApplication
import com.selvano.android.util.NetUtil
import com.selvano.miaolib.JniUtil
import com.selvano.miaolib.http.MethodApi
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Sends one request built by the block: the common fields (Http.extra), params and bodyObject go
 * into a JSON body sent by post to the base url + url. onStart runs on subscription; a reply with
 * code "200" hands its data, parsed as T, to onSuccess (data that isn't T, as it is, to
 * onHandlerSuccess); any other code hands msg (or data) to onFail; a network error calls onFail
 * and shows at most one toast every 30 s.
 */
inline fun <reified T> httpJson(http: HttpJson<T>.() -> Unit) {
    val json = HttpJson<T>()
    http(json)
    prepareRequest(json)
    Single.create(HttpJsonSingle(json))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(HttpJsonObserver(json, T::class.java, object : TypeReference<T>() {}))
}

/**
 * Puts the common fields, params and bodyObject into the JSON body (post when there are params or
 * a body object) and makes url absolute.
 */
fun prepareRequest(json: HttpJson<*>) {
    val jsonObject = if (json.includeCommon) {
        JSON.toJSON(Http.extra) as JSONObject
    } else {
        JSONObject()
    }
    // Keys from params overwrite common fields of the same name; keys from bodyObject overwrite
    // both. Every request goes by post.
    jsonObject.putAll(JSON.toJSON(json.params) as JSONObject)
    val bodyObject = json.bodyObject
    if (bodyObject != null) {
        jsonObject.putAll(JSON.toJSON(bodyObject) as JSONObject)
    }
    json.method = "post"
    json.body = RequestBody.create(
        "application/json; charset=utf-8".toMediaTypeOrNull(),
        jsonObject.toJSONString()
    )
    json.url = MiaoLibApplication.getInstance().getBaseUrl() + json.url
    LogUtil.log("ST网络请求的url", json.url)
    LogUtil.log("ST网络请求的入参", jsonObject.toJSONString())
}

/**
 * Runs the prepared request (execute2) when subscribed and emits the raw OkHttp response.
 */
class HttpJsonSingle<T>(private val json: HttpJson<T>) : SingleOnSubscribe<Response> {

    override fun subscribe(emitter: SingleEmitter<Response>) {
        // A null request (unsupported method) fails here and reaches onError.
        emitter.onSuccess(execute2(json)!!)
    }
}

/**
 * Same as HttpJsonSingle, for callers that hold the HttpJson in an ObjectRef.
 */
class HttpJsonSubscribe<T>(private val jsonRef: Ref.ObjectRef<HttpJson<T>>) : SingleOnSubscribe<Response> {

    override fun subscribe(emitter: SingleEmitter<Response>) {
        emitter.onSuccess(execute2(jsonRef.element)!!)
    }
}

/**
 * Same as HttpJsonSingle.
 */
class HttpJsonSubscriber(private val json: HttpJson<*>) : SingleOnSubscribe<Response> {

    override fun subscribe(emitter: SingleEmitter<Response>) {
        emitter.onSuccess(execute2(json)!!)
    }
}

/**
 * The work of a prepared request, for Single.create.
 */
fun requestCallable(json: HttpJson<*>): SingleOnSubscribe<Response> = HttpJsonSubscriber(json)

/**
 * Hands one OkHttp response to the callbacks of its HttpJson: the envelope is read as
 * miaolib's Response, data is decrypted for the paths MethodApi names, then parsed as T (an
 * object by its class, an array through typeReference).
 */
class HttpJsonObserver<T>(
    private val json: HttpJson<T>,
    private val resultClass: Class<T>,
    private val typeReference: TypeReference<T>
) : SingleObserver<Response> {

    override fun onSubscribe(d: Disposable) {
        json.onStart()
    }

    override fun onSuccess(resp: Response) {
        if (resp.code != 200) {
            json.onFail("网络不给力，请稍后重试")
            ToastUtil.show(AppManager.getAppManager().currentActivity(), "网络不给力，请稍后重试")
            LogUtil.log("ST网络请求框架该请求接口异常", json.url)
            resp.close()
            return
        }
        try {
            val body = resp.body!!.string()
            val response = JSON.parseObject(body, com.selvano.miaolib.http.Response::class.java)
            LogUtil.log("MC-NoHttp>>>服务器数据 --->", response.data)
            if (response.code == "200") {
                val data = if (MethodApi.matchesApiPath(resp.request.url.toString())) {
                    JniUtil.method02(response.data).also { LogUtil.log("MC-NoHttp>>>解密data --->", it) }
                } else {
                    response.data
                }
                val result = try {
                    val obj = JSON.parse(data)
                    if (obj is JSONArray) {
                        JSON.parseObject(data, typeReference)
                    } else {
                        JSON.parseObject(data, resultClass)
                    }
                } catch (e: Exception) {
                    // data that isn't T (words such as "操作成功") goes to onHandlerSuccess as it is,
                    // as BaseVM's and BaseVMPro's jsonHandler do
                    json.onHandlerSuccess(data)
                    return
                }
                json.onSuccess(result)
            } else {
                json.onFail(response.msg ?: response.data)
            }
        } catch (e: Exception) {
            json.onFail("ST网络请求json解析异常")
            LogUtil.debug("ST网络请求json解析异常", Log.getStackTraceString(e))
        }
    }

    override fun onError(e: Throwable) {
        json.onFail("网络不给力，请稍后重试")
        val message = if (NetUtil.getNetworkType(MyApplication.getInstance()) == -1) {
            "亲，网络断了哦，请检测网络设置"
        } else {
            "服务器开小差啦"
        }
        // lastToastTime is shared by all requests: at most one toast every 30 s.
        if (System.currentTimeMillis() - lastToastTime > 30000) {
            lastToastTime = System.currentTimeMillis()
            ToastUtil.show(MyApplication.getInstance(), message)
        }
    }
}

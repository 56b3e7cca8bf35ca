package com.selvano.android.common

import okhttp3.RequestBody
import org.funktionale.partials.partially1

class HttpJson<T> {

    /**
     * 必须传入
     */
    var url: String? = null

    /**
     * 若bodyObject、params不为空自动转化为post请求
     */
    var method: String? = null

    /**
     * 请求体，发送前由参数生成
     */
    var body: RequestBody? = null

    /**
     * 非必须 用于cancel 网络请求的tag
     */
    var tag: Any? = null

    /** Same as tag: the view model whose requests are cancelled when it is cleared. */
    var viewModel: Any?
        get() = tag
        set(value) {
            tag = value
        }

    /** Same as includeCommon. */
    var addCommonParams: Boolean
        get() = includeCommon
        set(value) {
            includeCommon = value
        }

    /** Same as bodyObject. */
    var bodyBean: Any?
        get() = bodyObject
        set(value) {
            bodyObject = value
        }

    /** Sends the request on this thread, as execute2 does. */
    fun execute(): okhttp3.Response = execute2(this)!!

    /**
     * 非必传 body对象，用java对象装,最后装入到json中
     */
    var bodyObject: Any? = null

    /**
     * 非必传 是否包含公共参数
     */
    var includeCommon = true

    /**
     * 非必传 实现http.params {"id", userId} 这种链式传递参数
     */
    val params: MutableMap<String, Any?> = mutableMapOf()

    /**
     * 非必传 通过headersBuilder收集的请求头
     */
    val headers: MutableMap<String, Any?> = mutableMapOf()

    /**
     * 非必传 公用回调，请求开始前调用
     */
    var onStart: () -> Unit = {}

    /**
     * 非必传 请求服务器成功，网络成功
     */
    var onSuccess: (result: T) -> Unit = {}

    /**
     * 非必传 处理成功回调
     */
    var onHandlerSuccess: (result: String) -> Unit = {}

    /**
     * 非必传 请求失败回调，参数为错误信息
     */
    var onFail: (result: String) -> Unit = {}

    /**
     * This runs the block on a fresh RequestPairs and copies its params into the receiver map.
     * Repeated keys keep the last value.
     */
    private val pairs: MutableMap<String, Any?>.(RequestPairs.() -> Unit) -> Unit = {
        val pairs = RequestPairs()
        it(pairs)
        this.putAll(pairs.params)
    }

    /**
     * Fixing the receiver to params means paramsBuilder fills the same map that request() merges
     * into the body.
     */
    val paramsBuilder: (RequestPairs.() -> Unit) -> Unit = pairs.partially1(params)

    /**
     * headersBuilder fills headers. buildRequest sets only the Cookie and token headers and never
     * reads this map.
     */
    val headersBuilder: (RequestPairs.() -> Unit) -> Unit = pairs.partially1(headers)

    /** Same as includeCommon. */
    var withCommonParams: Boolean
        get() = includeCommon
        set(value) {
            includeCommon = value
        }

    /** Same as includeCommon. */
    val isIncludeCommon: Boolean
        get() = includeCommon

    /** Same as params. */
    val paramMap: MutableMap<String, Any?>
        get() = params

    /** Same as bodyObject. */
    var requestObject: Any?
        get() = bodyObject
        set(value) {
            bodyObject = value
        }

    /** Same as body. */
    var requestBody: RequestBody?
        get() = body
        set(value) {
            body = value
        }

    /** Same as onFail. */
    var onError: (result: String) -> Unit
        get() = onFail
        set(value) {
            onFail = value
        }

    /** Same as onHandlerSuccess. */
    var onRawBody: (result: String) -> Unit
        get() = onHandlerSuccess
        set(value) {
            onHandlerSuccess = value
        }

    /** Method and url, for the logs. */
    val requestInfo: String
        get() = "$method $url"

    fun requestInfo(): String = requestInfo

    fun url(url: String) {
        this.url = url
    }

    /** Fills params, as paramsBuilder does. */
    fun params(block: RequestPairs.() -> Unit) {
        paramsBuilder(block)
    }

    /** Same as params: the values go into the body, sent by post. */
    fun post(block: RequestPairs.() -> Unit) {
        paramsBuilder(block)
        method = "post"
    }

    fun onStart(block: () -> Unit) {
        onStart = block
    }

    fun onSuccess(block: (result: T) -> Unit) {
        onSuccess = block
    }

    fun onFail(block: (result: String) -> Unit) {
        onFail = block
    }

    fun onHandlerSuccess(block: (result: String) -> Unit) {
        onHandlerSuccess = block
    }
}

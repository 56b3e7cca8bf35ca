package com.selvano.android.common

import com.android.baselib.util.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call of Http.client: the url before it goes out, the HTTP status when it comes back.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtil.log("ST网络请求的url", request.url.toString())
        val response = chain.proceed(request)
        LogUtil.log("ST网络请求返回的状态码", response.code.toString())
        return response
    }
}

/*
 * Holds the one shared OkHttpClient, the app context and the common request fields. init must run
 * first: it builds the client and stores context and extra, which buildRequest and httpJsonSa
 * read. Reading client before init throws, because okHttpClient is lateinit.
 */
package com.selvano.android.common

import android.content.Context
import com.android.baselib.MiaoLibApplication
import okhttp3.OkHttpClient
import java.net.Proxy
import java.util.concurrent.TimeUnit

object Http {

    var context: Context? = null
        private set

    var extra: Any? = null
        private set

    private lateinit var okHttpClient: OkHttpClient

    val client: OkHttpClient
        get() = okHttpClient

    /** This object, for callers that write Http.instance. */
    val instance: Http
        get() = this

    /** The common fields sent with every request (extra). */
    fun commonParams(): Any? = extra

    /** Same as commonParams(). */
    fun getCommonParams(): Any? = extra

    /**
     * Cancels queued and running calls whose request tag equals tag. buildRequest sets that tag
     * from HttpJson.tag.
     */
    fun cancelRequests(tag: Any) {
        for (call in client.dispatcher.queuedCalls()) {
            if (tag == call.request().tag()) {
                call.cancel()
            }
        }
        for (call in client.dispatcher.runningCalls()) {
            if (tag == call.request().tag()) {
                call.cancel()
            }
        }
    }

    fun init(requestConfig: RequestConfig) {

        this.context = requestConfig.context

        val builder = OkHttpClient.Builder()
            .addInterceptor(LogInterceptor())
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        // The system proxy is bypassed only when the base URL equals this exact string.
        if ("https://api.app.example" == MiaoLibApplication.getInstance().getBaseUrl()) {
            builder.proxy(Proxy.NO_PROXY)
        }

        okHttpClient = builder.build()

        // httpJsonSa merges extra into every body when includeCommon is true.
        this.extra = requestConfig.tag
    }

}

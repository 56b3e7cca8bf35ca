/*
 * Fills a RequestPairs with four fixed parameters asking for the first page of the campaign
 * channel in list view with the VIP flag set to Y; no state is read.
 */
package com.selvano.android

import com.selvano.android.common.RequestPairs

/**
 * 设置查询首页促销活动数据的请求参数
 * [requestPairs] 用于封装请求参数的容器对象
 */
object IndexPromotionParams : (RequestPairs) -> Unit {
    fun addPromotionParams(requestPairs: RequestPairs) {
        requestPairs.addParam("page", "1")
        requestPairs.addParam("channel", "campaign")
        requestPairs.addParam("view_type", "list")
        requestPairs.addParam("user_has_vip", "Y")
    }
    override fun invoke(p1: RequestPairs) = addPromotionParams(p1)
}

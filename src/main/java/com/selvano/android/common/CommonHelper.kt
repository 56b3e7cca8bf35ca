/*
 * Holds comparisons on price strings and two checks that depend on user state in UserBiz. Both
 * price checks parse only when both strings are non-empty. Parsing strips one trailing ".0";
 * otherwise both values are treated as 0.
 */
package com.selvano.android.common

import android.content.Context

import com.jc.mycommonbase.AppManager
import com.selvano.android.Api
import com.selvano.android.loginmanager.UserBiz

object CommonHelper {

    /** This object, for Java callers that reach it as CommonHelper.instance. */
    @JvmField
    val instance = this

    /**
     * 比较价格，price小于biggerPrice返回true，否则返回false；任一为空时按0处理
     * @param price
     * @param biggerPrice
     * @return
     */
    fun isLessThan(price: String?, biggerPrice: String?): Boolean {
        val priceValue = if (null != price && 0 < price.length && null != biggerPrice && 0 < biggerPrice.length) {
            price.replace("\\.0$".toRegex(), "").toDouble()
        } else {
            0.0
        }
        val biggerPriceValue = if (null != price && 0 < price.length && null != biggerPrice && 0 < biggerPrice.length) {
            biggerPrice.replace("\\.0$".toRegex(), "").toDouble()
        } else {
            0.0
        }

        return priceValue < biggerPriceValue
    }

    /**
     * 判断价格是否符合要求，不为负数，且最小值与最大值不同时为0
     * @param edtMinPrice
     * @param edtMaxPrice
     * @return
     */
    fun isNonNegativePair(edtMinPrice: String?, edtMaxPrice: String?): Boolean {
        val minPrice = if (null != edtMinPrice && 0 < edtMinPrice.length && null != edtMaxPrice && 0 < edtMaxPrice.length) {
            edtMinPrice.replace("\\.0$".toRegex(), "").toDouble()
        } else {
            0.0
        }
        val maxPrice = if (null != edtMinPrice && 0 < edtMinPrice.length && null != edtMaxPrice && 0 < edtMaxPrice.length) {
            edtMaxPrice.replace("\\.0$".toRegex(), "").toDouble()
        } else {
            0.0
        }
        // True when one value is above 0 and the other is at least 0. Both at 0, or either
        // negative, gives false. Example: ("0","5") is true, ("0","0") false, ("-1","5") false,
        // and ("","5") false because the empty side zeroes both.
        var isNonNegativePair = false
        if (minPrice >= 0 && maxPrice > 0) {
            isNonNegativePair = true
        } else if (minPrice > 0 && maxPrice >= 0) {
            isNonNegativePair = true
        } else if (minPrice > 0 && maxPrice > 0) {
            isNonNegativePair = true
        }
        return isNonNegativePair
    }

    /**************************************登陆跳转相关封装**************************************/

    /**
     * UserBiz.isLogin()为true时跳转并返回false，否则返回true
     */
    fun redirectIfLoggedIn(cx: Context): Boolean {
        // A false result means Route.getInstance().goImplementLogin(cx) has been called.
        if (UserBiz.isLogin()) {
            Route.getInstance().goImplementLogin(cx)
            return false
        }
        return true
    }

    /**
     * 判断是否授信用户
     * @return true 授信用户
     *
     */
    fun checkScfUser(): Boolean {
        if (UserBiz.getIs_scf_user()) {
            return true
        } else {
            // A user without credit is sent to a web page at Api.SCF_URL. The page opens from
            // AppManager's current activity, not from a passed Context.
            CommonWebViewActivity.startWithUrl(AppManager.getAppManager().currentActivity(), "授信用户", Api.SCF_URL)
            return false
        }
    }
}

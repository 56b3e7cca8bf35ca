/*
 * Adds a "city" parameter to a RequestPairs; invoke only delegates to putCity, so this object
 * works anywhere a (RequestPairs) -> Unit is expected.
 */
package com.selvano.android

import android.text.TextUtils
import com.android.baselib.ui.FastSharedPreference
import com.selvano.android.base.CommLocHelper
import com.selvano.android.common.RequestPairs

object AdsCityParam : (RequestPairs) -> Unit {
    override fun invoke(requestPairs: RequestPairs) {
        putCity(requestPairs)
    }

    fun putCity(requestPairs: RequestPairs){
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the saved
        // "cityName" preference.
        val city = if (TextUtils.isEmpty(CommLocHelper.getInstance().cityName)) {
            FastSharedPreference.getString(MyApplication.appContext().applicationContext,
                    "cityName")
        } else {
            CommLocHelper.getInstance().cityName
        }
        requestPairs.addParam("city", city)
    }
}

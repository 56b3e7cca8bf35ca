/*
 * Adds the constructor's fixed city string as the "city" parameter whenever invoked as a
 * (RequestPairs) -> Unit.
 */
package com.selvano.android

import com.selvano.android.common.RequestPairs

class IndexSliderCityParam (private val city: String) : (RequestPairs) -> Unit {
    override fun invoke(requestPairs: RequestPairs) {
        putCity(requestPairs)
    }

    fun putCity(requestPairs: RequestPairs){
        val city = this.city

        requestPairs.addParam("city", city)

    }
}

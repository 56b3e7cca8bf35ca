/*
 * Adds a "city" parameter from the Ref's current element, read on each invoke; a null element
 * makes the !! throw NullPointerException.
 */
package com.selvano.android

import com.selvano.android.common.RequestPairs
import kotlin.jvm.internal.Ref

class FunctionsCityParam(private val city: Ref.ObjectRef<String>) : (RequestPairs) -> Unit {
    override fun invoke(requestPairs: RequestPairs) {
        putCity(requestPairs)
    }

    fun putCity(requestPairs: RequestPairs){
        val city = this.city.element

        requestPairs.addParam("city", city!!)

    }
}

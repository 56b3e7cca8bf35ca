/*
 * Mutable property reference to the locateClient property of the MyWareHousePager passed in as the
 * bound receiver. get and set cast the receiver to MyWareHousePager and then read or write
 * locateClient. set also casts the new value to AMapLocationClient. getName, getSignature and
 * getOwner describe the property to kotlin.reflect.
 */
package com.selvano.android.mytreewarehouse

import com.amap.api.location.AMapLocationClient
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class LocateClientPropertyReference(pager: MyWareHousePager?) : MutablePropertyReference0(pager) {


    override fun get(): Any {
        return (receiver as MyWareHousePager).locateClient
    }

    override fun set(value: Any?) {
        (receiver as MyWareHousePager).locateClient = value as AMapLocationClient
    }

    override fun getName(): String {
        return "locateClient"
    }

    override fun getSignature(): String {
        return "getLocateClient()Lcom/amap/api/location/AMapLocationClient;"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MyWareHousePager::class.java)
    }
}

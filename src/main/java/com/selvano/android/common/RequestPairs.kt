package com.selvano.android.common

class RequestPairs {
    val params: MutableMap<String, String> = HashMap()

    /**
     * Used as "key" addParam "value"; a repeated key overwrites the earlier value.
     */
    infix fun String.addParam(value: String) {
        params[this] = value
    }
}

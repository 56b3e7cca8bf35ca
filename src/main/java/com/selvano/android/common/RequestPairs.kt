package com.selvano.android.common

class RequestPairs {
    val params: MutableMap<String, String> = HashMap()

    /**
     * Used as "key" addParam "value"; a repeated key overwrites the earlier value.
     */
    infix fun String.addParam(value: String) {
        params[this] = value
    }

    /** Same as "key" addParam "value". */
    @JvmName("putParam")
    fun addParam(key: String, value: String) {
        params[key] = value
    }

    /** Same as addParam(key, value). */
    fun add(key: String, value: String) {
        params[key] = value
    }
}

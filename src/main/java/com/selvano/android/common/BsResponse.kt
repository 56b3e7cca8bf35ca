package com.selvano.android.common

/**
 * The server's envelope as httpJsonSa reads it: a business code (200 is success), a message and
 * the data.
 */
class BsResponse<T> {

    var code: Int = 0

    var msg: String? = null

    var data: T? = null

    override fun toString(): String {
        return "BsResponse(code=$code, msg=$msg, data=$data)"
    }
}

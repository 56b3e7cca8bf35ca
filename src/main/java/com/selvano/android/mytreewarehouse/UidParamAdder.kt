/*
 * Adds the uid from UserBiz.getUid() to a RequestPairs. The uid is read on each call, and invoking
 * the object does the same.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.common.RequestPairs
import com.selvano.android.loginmanager.UserBiz

internal object UidParamAdder : (RequestPairs) -> Unit {
    override fun invoke(pairs: RequestPairs) {
        addUidParam(pairs)
    }


    fun addUidParam(rp: RequestPairs) {
        val uid = UserBiz.getUid()
        rp.addParam("uid", uid)
    }
}

/*
 * Request-parameter callback that adds the current user id from UserBiz.getUid() under "uid". The
 * id is read at each call, not when the object is created.
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.common.RequestPairs
import com.selvano.android.loginmanager.UserBiz

internal object UidParamSetter : Function1<RequestPairs, Unit> {
    override fun invoke(pairs: RequestPairs) {
        addUidParam(pairs)
    }


    private fun addUidParam(requestPairs: RequestPairs) {
        requestPairs.add("uid", UserBiz.getUid())

    }
}

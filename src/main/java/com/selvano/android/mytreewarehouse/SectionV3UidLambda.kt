/*
 * Request-parameter hook that adds the value of UserBiz.getUid() under the key "uid".
 */
package com.selvano.android.mytreewarehouse

import com.selvano.android.common.RequestPairs
import com.selvano.android.loginmanager.UserBiz

internal object SectionV3UidLambda : Function1<RequestPairs,Unit>{
    override fun invoke(requestPairs: RequestPairs) {
        requestPairs.addParam("uid",UserBiz.getUid())
    }
}

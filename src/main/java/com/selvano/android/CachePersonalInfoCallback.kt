/*
 * Response listener that passes a non-null PersonalInfoResponse to UserBiz.loginSync and ignores a
 * null result.
 */
package com.selvano.android

import com.selvano.android.http.IwjwRespListener
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.bean.PersonalInfoResponse

class CachePersonalInfoCallback : IwjwRespListener<PersonalInfoResponse>() {
    override fun onJsonSuccess(data: PersonalInfoResponse?) {
        if (data != null) {
            UserBiz.loginSync(data)
        }
    }
}

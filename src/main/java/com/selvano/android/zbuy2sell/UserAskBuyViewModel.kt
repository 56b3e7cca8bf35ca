/*
 * Loads a user's ask-to-buy list through ServiceSender using the application context, and posts
 * successful responses to the base class's LiveData from getData(). onStart and onFailInfo only
 * defer to the listener's base behavior, so a failure leaves the last posted value unchanged for
 * observers.
 */
package com.selvano.android.zbuy2sell

import com.selvano.android.MyApplication
import com.selvano.android.base.BaseViewModel
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListRequest
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse

class UserAskBuyViewModel : BaseViewModel<UserAskToBuyListResponse> () {
    fun loadList(request: UserAskToBuyListRequest) {
        ServiceSender.sendWithContext(MyApplication.getAppContext(),
                request, object : IwjwRespListener<UserAskToBuyListResponse>() {

            override fun onStart() {
                super.onStart()
            }
            override fun onJsonSuccess(response: UserAskToBuyListResponse) {
                getData().value = response
            }

            override fun onFailInfo(errorInfo: String) {
                super.onFailInfo(errorInfo)
            }
        })
    }

    override fun initData() {

    }
    override fun onCleared() {
        super.onCleared()
    }

}

/*
 * Fetches the explanatory tip for the cash-out screen as soon as the ViewModel initialises and
 * publishes the response unchanged for GetMoneyExplain to bind.
 */
package com.selvano.android.personal.wallet

import com.selvano.android.MyApplication
import com.selvano.android.base.BaseViewModel
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.widget.dialog.popwind.bean.TipRequest
import com.selvano.android.widget.dialog.popwind.bean.TipResponse

class CanGetMoneyExplainViewModel : BaseViewModel<TipResponse>() {

    private fun loadExplainTip() {
        // The request arguments are fixed, so every load asks for the same tip; only the success
        // callback is overridden here.
        ServiceSender.sendWithContext(MyApplication.getAppContext(), TipRequest(31, "cash_out"), object : IwjwRespListener<TipResponse>() {
            override fun onJsonSuccess(response: TipResponse) {
                data.value = response
            }
        })

    }

    override fun initData() {
        loadExplainTip()
    }
}

/*
 * Loads the wallet from the mywallet endpoint and publishes the parsed MyWalletEntity only when
 * the logic code is 200.
 */
package com.selvano.android.personal.wallet

import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.selvano.android.base.BaseViewModel
import com.selvano.android.personal.wallet.bean.MyWalletEntity
import com.yanzhenjie.nohttp.RequestMethod

class MywalletViewModel : BaseViewModel<MyWalletEntity>() {

    fun loadWallet() {

        val request = McRequest<MyWalletEntity>("/uapi/misc/mywallet.htm", RequestMethod.POST, MyWalletEntity::class.java)
        // A non-200 result publishes nothing, so MyWallet keeps its current list or loading view.
        CallServer.getInstance().request(request, false) { result ->
            if (result.logicCode == 200) {
                data.value = result.get()
            }
        }

    }

    /**
     * Empty, so MyWallet triggers loadWallet from onResume.
     */
    override fun initData() {

    }
}

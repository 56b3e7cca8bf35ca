/*
 * Holds the cart LiveData and fills it from a POST request. callData creates the LiveData lazily,
 * starts a request on every call and returns it. Only results with logicCode 200 are posted.
 */
package com.selvano.android.treeshopping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.selvano.android.treeshopping.bean.ShoppingCartResponse
import com.yanzhenjie.nohttp.RequestMethod

class ShoppingCartViewModel : ViewModel() {
    private var cartData: MutableLiveData<ShoppingCartResponse>? = null
    
    private fun requestCart() {
        val request = McRequest<ShoppingCartResponse>("/uapi/cart.htm", RequestMethod.POST, ShoppingCartResponse::class.java)
        CallServer.getInstance().request(request, false, { onCartResponse(it!!) })
    }

    /**
     * Any other logicCode leaves the previous value in place, so observers get nothing.
     */
    private fun onCartResponse(result: Result<ShoppingCartResponse>) {
        if (result.logicCode == 200) {
            cartData!!.value = result.get()
        }
    }
    
    fun callData() : LiveData<ShoppingCartResponse> {
        if (cartData == null) {
            cartData = MutableLiveData()
        }
        requestCart()
        return cartData!!
    }
}

/*
 * Loads coupon lists by status with a POST request and publishes the results through one LiveData,
 * created on the first fetch. fetchCoupons starts a new request on every call and returns the same
 * LiveData instance each time. Each response is written into one shared CouponseDataBean, together
 * with its status, and that bean is posted, so observers must check the status. Null results are
 * not posted.
 */
package com.selvano.android.personal.coupon.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.nohttp.Result
import com.selvano.android.personal.coupon.bean.CouponResponse
import com.selvano.android.personal.coupon.bean.CouponseDataBean
import com.yanzhenjie.nohttp.RequestMethod

class CouponViewModel : ViewModel() {

    private var liveData: MutableLiveData<CouponseDataBean>? = null
    private var couponData: CouponseDataBean? = null

    private fun onCouponLoaded(status: Int, result: Result<CouponResponse?>) {
        if (result.get() != null) {
            // couponData exists because fetchCoupons creates it before loadData runs. The same
            // object is reused and overwritten for every status.
            couponData!!.status = status
            couponData!!.couponResponse = result.get()
            liveData!!.value = couponData
        }
    }

    private fun loadData(status: Int) {
        val request: McRequest<CouponResponse> =
            McRequest("/uapi/get_my_coupon.htm", RequestMethod.POST, CouponResponse::class.java)

        // Page status 0, 1 and 2 map to "O", "P" and "C". Any other value sends no status
        // parameter.
        when(status) {
            0 -> {
                request.add("status", "O")
            }
            1 -> {
                request.add("status", "P")
            }
            2 -> {
                request.add("status", "C")
            }
        }
        CallServer.getInstance()
            .request(request, false) {
                onCouponLoaded(status, it)
            }
    }

    fun fetchCoupons(status: Int): MutableLiveData<CouponseDataBean> {
        // Creates the LiveData and bean only once, so later calls return the instance already
        // being observed.
        if (liveData == null) {
            liveData = MutableLiveData()
            couponData = CouponseDataBean()
        }
        loadData(status)
        return liveData as MutableLiveData<CouponseDataBean>
    }


}

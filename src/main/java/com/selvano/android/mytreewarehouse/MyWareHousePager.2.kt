package com.selvano.android.mytreewarehouse

import android.text.TextUtils
import android.view.View
import com.selvano.android.base.CommLocHelper
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.common.httpJson
import com.selvano.android.common.service.UserCompanyUtil
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.adapter.RecommendAdapter
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import com.selvano.android.treeManager.BenchDataResponse
import com.selvano.android.treeManager.VipEquityResponse
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.widget.dialog.QrCodeDialog

class MyWareHousePager : BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {
    private var qrCodeDialog: QrCodeDialog? = null
    private var cityName: String? = null
    private var pageIndex: Int = 0
    private var currentPosition: Int = 0
    private var shareInterface: ShareInterface? = null
    private var recommendAdapter: RecommendAdapter? = null
    private var customerData: CutomerDataResponse? = null

    // Loads the sections, company videos, customer contact, banners and VIP products of the page.
    fun loadSectionV3(){
        UserCompanyUtil.getInstance().refresh()
        httpJson<BenchDataResponse> {
            url = "/uapi/misc/section_v3.htm"
            params {
                put("city", CommLocHelper.getInstance().cityName)
            }
            onSuccess { bindBenchData(it) }
        }
        loadCustomerInfo()
        httpJson<VipEquityResponse> {
            url = "/uapi/company_video.htm"
            onSuccess { it ->
                binding.floatItemAdapter!!.setVideoList(it.videoList)
            }
        }

        httpJson<CutomerDataResponse> {
            url = "/api/get_customer_saler_info.htm"
            params {
                put("uid", UserBiz.getUid())
            }
            onSuccess { showKefuFloat(it) }
        }

        val viewModel = this.viewModel
        // An explicitly set cityName wins. When it is null or empty, the located city is used. The
        // banner request below applies the same rule, so the city data and the banners use one
        // city.
        viewModel.loadCityData(if (TextUtils.isEmpty(cityName)) CommLocHelper.getInstance().cityName else cityName!!)
        httpJson<BenchBannerResponse> {
            url = "/api/get_banner_worktables.htm"
            params {
                // Banners are picked by user role and city.
                put("type", UserBiz.getRole())
                put("city", if (TextUtils.isEmpty(cityName)) CommLocHelper.getInstance().cityName else cityName!!)
            }
            onSuccess {
                // A null or empty banner list hides the banner rather than showing it blank. Any
                // non-empty list makes it visible again.
                if(it.bannerList!=null&&it.bannerList.size>0) {
                    banner!!.setVisibility(View.VISIBLE)
                    banner!!.setDatas(it.bannerList)
                }else{
                    banner!!.setVisibility(View.GONE)
                }
            }
        }


        httpJson<BuyVipPopDataBean> {
            url = "/uapi/purchaseVipProduct/list.htm"
            params {
                // VIP products are listed by user role.
                put("type", UserBiz.getRole())
            }
            onSuccess { data ->
                setBuyVipPopData(data)
                // One response feeds both the purchase popup and the section list, so both show
                // the same VIP products.
                binding.sectionAdapter!!.setBuyVipData(data)
            }
        }
        getRecommend()
    }

    companion object
}

package com.selvano.android.mytreewarehouse

import android.animation.AnimatorSet
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import cn.hutool.core.util.StrUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.android.baselib.MiaoLibApplication
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.common.httpJson
import com.selvano.android.common.service.UserCompanyUtil
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.adapter.RecommendAdapter
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.mytreewarehouse.bean.LaterAcBean
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.bean.RecommendTreeBean
import com.selvano.android.personal.bean.PersonalCompanyBean
import com.selvano.android.util.CommonUtil
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.widget.McSBTipDialog
import com.selvano.android.widget.dialog.QrCodeDialog
import com.selvano.android.widget.dialog.ShareDialog
import com.selvano.android.widget.dialog.ShareDialogPro
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import kotlinx.android.synthetic.main.fragment_mywarehouse_pager.*
import org.greenrobot.eventbus.EventBus

class MyWareHousePager : BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {
    private var badgeListShow: Boolean = false
    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var locateClient: AMapLocationClient
    private var locationOption: AMapLocationClientOption? = null
    private var pageSource: String? = null
    private var shareLink: String? = null
    private var cityName: String? = null
    private var currentSort: String? = null
    private var shareDesc: String? = null
    private var shareContent: String? = null


    // test builds point at the test mobile site
    private val apiBaseUrl = run {
        val baseUrl: String = MiaoLibApplication.getMiaoLibApplication().baseUrl
        // Any base URL containing "t2" anywhere selects the test site.
        if (baseUrl.contains("t2")) {
            "http://tmobi.example/"
        } else {
            "https://mobi.example/"
        }
    }

    private var page_index = 0
    private var page = 0
    private var badgeCount = 0
    private var tipDialog: McSBTipDialog? = null

    private var badgeContainer: LinearLayout? = null

    private var shareInterface: ShareInterface? = null
    private var shareDialog: ShareDialogPro? = null
    private var shareDialog2: ShareDialog? = null
    private var qrCodeDialog: QrCodeDialog? = null


    private var currentPage = 1
    private lateinit var recommendAdapter: RecommendAdapter
    private var customerData: CutomerDataResponse? = null
    /**
     * Showing the fragment clears firstLoad and hiding it sets firstLoad back to true.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        firstLoad = hidden
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so this happens once per
        // fragment instance, in onCreate.
        EventBus.getDefault().register(this)
        pagSource = "gm"
        CommonUtil.savePageSource(pagSource, "")

        // Location setup runs only when no page source has been recorded.
        if (TextUtils.isEmpty(pageSource)) {
            initLocation()
        }
    }



    override fun lazyLoad() {
        super.lazyLoad()
        // All first-visible loading sits behind this guard. When it fails, lazyLoad does nothing
        // beyond the base class.
        if (!UserBiz.isLogin() && StrUtil.b(UserBiz.getRole())) {
            loadSectionV3()
            viewModel.loadBenchBanner()
            viewModel.loadCustomerData()
            loadPromptAdv()
            UserCompanyUtil.getInstance().refreshCompanyInfo()
        }
    }







    private var firstLoad = true
    private var growthBean: GrowthBean? = null
    private var banner: Banner<BenchBannerResponse.BannerListDTO, BannerImageAdapter<BenchBannerResponse.BannerListDTO>>? =
        null
    private var bannerAdapter: BannerImageAdapter<BenchBannerResponse.BannerListDTO>? = null
    /**
     * This starts as an empty list rather than null, so it can be read before any banner data
     * arrives.
     */
    private var bannerList: List<BenchBannerResponse.BannerListDTO> = ArrayList()
    private var animatorSet: AnimatorSet? = null
    private var offerList: List<RecommendTreeBean.OfferVOSDTO>? = null
    private var buyVipPopData: BuyVipPopDataBean? = null

    /**
     * On success this copies the growth scores into companyInfo and shows the total score.
     * updateTodoVisibility is called last, after badgeListShow is updated.
     */
    fun loadLevel() {
        httpJson<LaterAcBean> {
            url = "/uapi/growth/list.htm"
            onSuccess = { data ->
                setToDoTip(data)
                companyInfo.setTotalGrowthScore(data.getTotalGrowthScore())
                companyInfo.setThisLevelNeedScore(data.getThisLevelNeedScore())
                badgeListShow = data.isBadgeListShow()

                tv_cur_level.text = data.getTotalGrowthScore()
                updateTodoVisibility()
            }
        }
    }

    /**
     * This is initialised at construction even though it is declared after loadLevel, so the
     * success callback always finds it set.
     */
    private val companyInfo = PersonalCompanyBean()

    interface OnAnimationListener {
        fun onAnimationEnd2()
    }

    private var isLoading = false

    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var treeWareHouseListResponse: MyTreeWareHouseListResponse

    companion object {

    }
}

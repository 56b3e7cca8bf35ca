/*
 * Renders the seedling-warehouse workbench for the signed-in company and switches it between a
 * supply and a purchase layout according to UserBiz's role. loadSectionV3 fires independent HTTP
 * requests whose callbacks fill banners, menus, counters, VIP products and the recommend grid. The
 * view model pushes typed results into onVMDataResponse and binding LiveData into the observers
 * set up in onBindViewModelBefore. EventBus events, registered in onCreate and dropped in
 * onDestroy, trigger refreshes, pending growth upserts and the role flip animation. Most views are
 * found through requireView, so callbacks assume a live view, and initView must run before any
 * response touches banner, recommendAdapter or the share dialogs.
 */
package com.selvano.android.mytreewarehouse

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hutool.core.util.StrUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.ServiceSettings
import com.android.baselib.MiaoLibApplication
import com.android.baselib.helper.SpHelper
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.umeng.share.ShareContorller
import com.android.baselib.umeng.share.core.ShareParams
import com.android.baselib.util.ApplicationUtil
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.selvano.android.BR
import com.selvano.android.MyApplication
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.BaseBindActivity
import com.selvano.android.base.CommLocHelper
import com.selvano.android.base.MLoadMoreView
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.citylist.ProvinceCityDistrictBiz
import com.selvano.android.collect.CollectFragmentCopy
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CacheHelper
import com.selvano.android.common.CommonHelper
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.DialogManagerCommon
import com.selvano.android.common.Route
import com.selvano.android.common.YFSchemaHelper
import com.selvano.android.common.bean.AddUserVersionResp
import com.selvano.android.common.dialog.QuickUpdateDialog
import com.selvano.android.common.dialog.YFDataSender
import com.selvano.android.common.httpJson
import com.selvano.android.common.impl.AnylayerCallBack
import com.selvano.android.common.impl.DialogImpl
import com.selvano.android.common.service.McTrackUtil
import com.selvano.android.common.service.UserCompanyUtil
import com.selvano.android.company.CompanyDetailMainActivity
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.find.treedetail.OrderMiaoListActivity
import com.selvano.android.find.treedetail.TreeDetailActivity
import com.selvano.android.find.treedetail.bean.TreeDetailResponse
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.login.bean.postSysDataRequest
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.message.browesAndCollectMessage.BeCallMessageActivityCopy
import com.selvano.android.message.browesAndCollectMessage.BroAndColMessageActivity
import com.selvano.android.message.browesAndCollectMessage.CallSnsOutActivity
import com.selvano.android.message.browesAndCollectMessage.fans.FansListAct
import com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter
import com.selvano.android.mytreewarehouse.adapter.MiaoPuFunctionAdapter
import com.selvano.android.mytreewarehouse.adapter.RecommendAdapter
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse
import com.selvano.android.mytreewarehouse.bean.ItemGrowthBean
import com.selvano.android.mytreewarehouse.bean.LaterAcBean
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse
import com.selvano.android.mytreewarehouse.bean.RecommendTreeBean
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity.ListBean.ButtonsBean
import com.selvano.android.mytreewarehouse.bean.ShareTreeFormResponse
import com.selvano.android.mytreewarehouse.bean.WareHouseMenuFloatItemEntity
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity
import com.selvano.android.mytreewarehouse.subaccount.Subaccount
import com.selvano.android.personal.VideoActivity
import com.selvano.android.personal.auth.CompanyAuthActivity
import com.selvano.android.personal.auth.PersonalAuthActivity
import com.selvano.android.personal.bean.PersonalCompanyBean
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity
import com.selvano.android.treeManager.AdvSaleAct
import com.selvano.android.treeManager.AdvToolAct
import com.selvano.android.treeManager.BenchDataResponse
import com.selvano.android.treeManager.CompanyNewSettingAct
import com.selvano.android.treeManager.ShareTreeListAct
import com.selvano.android.treeManager.VipEquityResponse
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.DialogManager
import com.selvano.android.util.StUtils
import com.selvano.android.util.TrackUtil
import com.selvano.android.util.UiUtil
import com.selvano.android.util.UploadImageUtil
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.widget.McSBTipDialog
import com.selvano.android.widget.dialog.DialogBuilder
import com.selvano.android.widget.dialog.DialogCallback
import com.selvano.android.widget.dialog.QrCodeDialog
import com.selvano.android.widget.dialog.ShareDialog
import com.selvano.android.widget.dialog.ShareDialogPro
import com.selvano.android.widget.dialog.impl.ShareDialogImpl
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo
import com.selvano.android.widget.photo.GlideClient
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity
import com.selvano.android.zfriendsycircle.activity.AboutVideoListAc
import com.selvano.android.zfriendsycircle.activity.VideoPlayerAc
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH
import com.selvano.android.zfriendsycircle.widgets.GridItemDecoration
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import de.hdodenhof.circleimageview.CircleImageView
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.android.synthetic.main.fragment_mywarehouse_pager.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * "My tree warehouse" page: renders the user's warehouse page from view-model responses,
 * dispatched by response type in onVMDataResponse.
 */
class MyWareHousePager : BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {
    /**
     * Server flag copied by loadLevel; updateTodoVisibility reads it to show the completed-task
     * image instead of the to-do list for supply users.
     */
    private var badgeListShow: Boolean = false
    /**
     * Created only in initLocation, so it stays uninitialized when pageSource was non-empty at
     * onCreate or the AMapLocationClient constructor threw; onDestroyView checks isInitialized
     * before stopping it for that reason.
     */
    private lateinit var locateClient: AMapLocationClient
    private lateinit var locationOption: AMapLocationClientOption
    /**
     * Passed as the page source to web pages opened from the company menu and growth tasks; a null
     * or empty value at onCreate is what starts location lookup.
     */
    private var pageSource: String? = null
    private var shareLink: String? = null
    /**
     * When non-empty, overrides the located city for loadCityData and for the worktable banner
     * request.
     */
    private var cityName: String? = null
    private var currentSort: String? = null
    /**
     * getRecommend sends this as the longitude, and shareContent below as the latitude, when
     * non-empty; otherwise it falls back to CommLocHelper's coordinates.
     */
    private var shareDesc: String? = null
    private var shareContent: String? = null


    // test builds point at the test mobile site
    private val apiBaseUrl = run {
        val baseUrl: String = MiaoLibApplication.getMiaoLibApplication().baseUrl
        // Picked once when the instance is built, so a later change of baseUrl does not move it.
        // Both hosts end with a slash, so callers append bare paths such as "allStatistics?..." or
        // "certificationsite" directly.
        if (baseUrl.contains("t2")) {
            "http://tmobi.example/"
        } else {
            "https://mobi.example/"
        }
    }

    private var page_index = 0
    /**
     * Read in two ways: buildShareParams and onShareFriend treat it as the share mode (1 company
     * card, 2 bare image form, 3 titled form), and getRecommend sends it as the "page" parameter.
     * onVMDataResponse sets it to 2 or 3, and the recommend scroll listener increments it.
     */
    private var page = 0
    private var badgeCount = 0
    /**
     * Built in initDialogs; its confirm opens the market-data web page and its cancel does
     * nothing.
     */
    private var tipDialog: McSBTipDialog? = null

    /**
     * Rendered to a bitmap and saved under the company name by setRole, which dereferences it with
     * !!, so it must be set before a getPermissionSuccessDo event arrives.
     */
    private var badgeContainer: LinearLayout? = null

    /**
     * Hands share callbacks to ShareDialogPro. onViewCreated and initDialogs both assign it, and
     * ShareDialogPro receives whichever object is present when initDialogs runs.
     */
    private var shareInterface: ShareInterface? = null
    /**
     * shareDialog serves "web" share forms and shareDialog2 serves "img" forms. Both stay null
     * until initDialogs, and onVMDataResponse shows them through safe calls, so a share response
     * that arrives earlier shows nothing.
     */
    private var shareDialog: ShareDialogPro? = null
    private var shareDialog2: ShareDialog? = null
    private var qrCodeDialog: QrCodeDialog? = null


    private var currentPage = 1
    /**
     * Created in initView. getRecommend, the flip animation and the recommend click listener use
     * it without a check, so loadSectionV3 must not run before initView.
     */
    private lateinit var recommendAdapter: RecommendAdapter
    /**
     * Last customer-service response stored by showKefuFloat. The float button reads its mobile to
     * choose between a toast and the contact dialog; a null value also leads to the toast.
     */
    private var customerData: CutomerDataResponse? = null
    /**
     * Hiding the page sets firstLoad to true, re-arming the header collapse animation for the next
     * emission. Showing it sets firstLoad to false, so that emission maps to null, which ends the
     * animation and unlocks app-bar scrolling.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        firstLoad = hidden
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the unregister in onDestroy, so onEventMainThread receives
        // events from creation until destruction.
        EventBus.getDefault().register(this)
        // pagSource is a separate field from pageSource; it is set to "gm" and stored through
        // CommonUtil.savePageSource with an empty second argument.
        pagSource = "gm"
        CommonUtil.savePageSource(pagSource, "")

        // Location is requested only when pageSource is null or empty at creation.
        if (TextUtils.isEmpty(pageSource)) {
            initLocation()
        }
    }



    override fun lazyLoad() {
        super.lazyLoad()
        // Loads only when UserBiz.isLogin() is false and StrUtil.b accepts the stored role;
        // otherwise nothing is fetched here. onResume repeats the same guard before calling
        // loadSectionV3.
        if (!UserBiz.isLogin() && StrUtil.b(UserBiz.getRole())) {
            loadSectionV3()
            viewModel.loadBenchBanner()
            viewModel.loadCustomerData()
            loadPromptAdv()
            UserCompanyUtil.getInstance().refreshCompanyInfo()
        }
    }







    /**
     * Arms the header collapse animation: true at construction, cleared when the AnimatorSet ends,
     * and reset by onHiddenChanged.
     */
    private var firstLoad = true
    private var growthBean: GrowthBean? = null
    /**
     * Assigned in initView. The worktable banner callback in loadSectionV3 and the role switch use
     * it with !!, so both need initView to have run.
     */
    private var banner: Banner<BenchBannerResponse.BannerListDTO, BannerImageAdapter<BenchBannerResponse.BannerListDTO>>? =
        null
    private lateinit var bannerAdapter: BannerImageAdapter<BenchBannerResponse.BannerListDTO>
    /**
     * Backing list handed to bannerAdapter at construction; later banner data arrives through
     * setDatas rather than through this list.
     */
    private var bannerList: MutableList<BenchBannerResponse.BannerListDTO> = ArrayList()
    /**
     * Shared by the header collapse set and startFlipAnimation, which replaces it; onDestroyView
     * ends whichever set it holds at that moment.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Offers from the last recommend response, kept so the flip animation can fill an empty
     * recommend grid after a switch to the purchase role.
     */
    private var offerList: List<RecommendTreeBean.OfferVOSDTO>? = null
    private var buyVipPopData: BuyVipPopDataBean? = null

    /**
     * Fetches growth tasks and scores. The success callback fills the to-do list, copies the total
     * score and the score this level needs into companyInfo, and sets badgeListShow before
     * updateTodoVisibility reads it; moving that call above the assignment would apply the
     * previous flag value.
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
     * In-memory company card: logo and name come from the warehouse-list response, growth scores
     * from loadLevel.
     */
    private val companyInfo = PersonalCompanyBean()


    /**
     * Set true when getRecommend starts and set false only by its fail callback. The supplyAdapter
     * observer reads it to decide between showing and closing the upload progress dialog.
     */
    private var isLoading = false

    /**
     * lateinit with no default, so oneKeyUpdate throws UninitializedPropertyAccessException if it
     * reaches the guarantee check before this property is assigned.
     */
    private lateinit var treeWareHouseListResponse: MyTreeWareHouseListResponse

    private var pageIndex: Int = 0
    private var currentPosition: Int = 0

    // Loads the sections, company videos, customer contact, banners and VIP products of the page.
    fun loadSectionV3(){
        // Refreshes the shared company data first; the requests below do not wait for it.
        UserCompanyUtil.getInstance().refresh()
        // The requests below are started one after another without waiting, so their callbacks can
        // finish in any order; each one writes only its own views or adapters.
        httpJson<BenchDataResponse> {
            url = "/uapi/misc/section_v3.htm"
            params {
                // Takes the city straight from CommLocHelper, unlike the banner request below,
                // which prefers cityName.
                put("city", CommLocHelper.getInstance().cityName)
            }
            onSuccess { bindBenchData(it) }
        }
        loadCustomerInfo()
        // Company videos go to binding.floatItemAdapter, which must exist before this response
        // returns.
        httpJson<VipEquityResponse> {
            url = "/uapi/company_video.htm"
            onSuccess { it ->
                binding.floatItemAdapter!!.setVideoList(it.videoList)
            }
        }

        // Customer-service contact for the current uid; showKefuFloat decides whether the float
        // button stays visible.
        httpJson<CutomerDataResponse> {
            url = "/api/get_customer_saler_info.htm"
            params {
                put("uid", UserBiz.getUid())
            }
            onSuccess { showKefuFloat(it) }
        }

        val viewModel = this.viewModel
        // cityName wins when non-empty. Example: with cityName null, the city located by
        // CommLocHelper is sent instead.
        viewModel.loadCityData(if (TextUtils.isEmpty(cityName)) CommLocHelper.getInstance().cityName else cityName!!)
        httpJson<BenchBannerResponse> {
            url = "/api/get_banner_worktables.htm"
            params {
                put("type", UserBiz.getRole())
                put("city", if (TextUtils.isEmpty(cityName)) CommLocHelper.getInstance().cityName else cityName!!)
            }
            onSuccess {
                // A null or empty list hides the banner view instead of showing an empty carousel;
                // one or more entries make it visible and replace its data.
                if(it.bannerList!=null&&it.bannerList.size>0) {
                    banner!!.setVisibility(View.VISIBLE)
                    banner!!.setDatas(it.bannerList)
                }else{
                    banner!!.setVisibility(View.GONE)
                }
            }
        }


        // VIP products for the current role are stored on the page and also handed to
        // binding.sectionAdapter.
        httpJson<BuyVipPopDataBean> {
            url = "/uapi/purchaseVipProduct/list.htm"
            params {
                put("type", UserBiz.getRole())
            }
            onSuccess { data ->
                setBuyVipPopData(data)
                binding.sectionAdapter!!.setBuyVipData(data)
            }
        }
        // Started last, after all the other requests have been sent.
        getRecommend()
    }

    /**
     * Requests up to 50 recommended offers around the user's position. On success the offers are
     * kept in offerList for every role, but only purchasers get them appended to the grid, and
     * loadMoreEnd then marks the adapter as having no further pages.
     */
    private fun getRecommend() {
        // Raised before the request so the supplyAdapter observer sees a load in progress; only
        // the fail callback lowers it.
        isLoading = true
        httpJson<RecommendTreeBean> {
            url = "/uapi/buyer/recommend/list.htm"
            params {
                put("longitude", if (TextUtils.isEmpty(shareDesc)) CommLocHelper.getInstance().longitude.toString() else shareDesc!!)
                put("latitude", if (TextUtils.isEmpty(shareContent)) CommLocHelper.getInstance().latitude.toString() else shareContent!!)
                put("page", page.toString())
                put("pageSize", "50")
            }
            success { recommendResp ->
                offerList = recommendResp.offerVOS
                if (UserBiz.getRoleIsPurchase()) {
                    recommendAdapter.addData(offerList)
                    recommendAdapter.loadMoreEnd()
                }
            }
            fail { isLoading = false }
        }
    }




    //Kefu Float View
    fun showKefuFloat(model: CutomerDataResponse) {
        // Stored before the checks so the click handler set up in initView can read the mobile
        // even when the button ends up hidden.
        customerData = model
        // The VIP status is lower-cased, so "P" and "p" both count; any other status hides the
        // button. Example: status "P" with an empty mobile hides it, while status "P" with a
        // mobile shows it.
        if ("p".equals(UserBiz.getVip_status().toLowerCase())) {
            if (!TextUtils.isEmpty(customerData!!.mobile)) {
                requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.GONE
            }
        } else {
            requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.GONE
        }
    }


    private var isFirst = true

    /**
     * Set by the MyTreeWareHouseListResponse branch; the "publishSeedling" case in
     * handleGrowthClick reads it, so that branch must have run first.
     */
    private lateinit var listResponse: MyTreeWareHouseListResponse

    /**
     * Dispatches each view-model result by its runtime type; types not listed here are ignored.
     */
    override fun onVMDataResponse(any: Any) {
        when (any) {
            is SectionV2Entity -> {
                // A section response only switches YFDataSender on; the section data itself is not
                // read here.
                YFDataSender
                        .share()
                        .setEnable(true)
            }

            is ShareTreeFormResponse -> {
                // share_title picks the mode: 3 makes buildShareParams use the form's own title,
                // icon and content, while 2 shares the bare URL with blank title and content.
                page = if (any.share_title!=null) 3 else 2
                // The form type chooses the dialog: "web" opens ShareDialogPro, "img" opens
                // ShareDialog, and any other type only changes page. The isShowing check avoids
                // stacking a second copy of an open dialog.
                if ("web" == any.type) {
                    shareDialog?.run {
                        if (!isShowing) show()
                    }
                } else if ("img" == any.type) {
                    shareDialog2?.run {
                        if (!isShowing) show()
                    }
                }
            }
            is AddUserVersionResp -> {
                // Today's date in yyyy-MM-dd form, shown in the toast as the new publish date of
                // the seedlings.
                val curFormater = SimpleDateFormat("yyyy-MM-dd")
                val datenow = Date()
                val dateStr = curFormater.format(datenow)

                // Without an integral alert a toast confirms the update; with one, the points
                // dialog takes the toast's place.
                if (any.integral_alert == null) {
                    ToastUtil.show(requireContext(), "更新成功，苗木发布时间更新为$dateStr")
                } else {
                    DialogBuilder.showIntegralAlert(requireContext(), any)
                }

                // When the response carries action content with lab1, the fields are copied into a
                // NetTreeActionResponse and cached, and the action dialog opens only if the
                // response code is the string "200".
                if (any.content != null && any.content.lab1 != null) {
                    val netTreeActionResponse = NetTreeActionResponse()
                    netTreeActionResponse.title = any.title
                    netTreeActionResponse.image_url = any.image_url
                    netTreeActionResponse.content = any.content
                    netTreeActionResponse.share_url = any.share_url
                    CacheHelper.saveNetTreeAction(netTreeActionResponse)

                    if (any.code == "200") {
                        AnyLayerDia.getInstance().show(this.activity as BaseBindActivity?, ACTION_REQUEST, null as TreeDetailResponse?)
                    }
                }
                // This branch ends with a full section reload so counts and notices pick up the
                // new publish date.
                loadSectionV3()

            }
            is MyTreeWareHouseListResponse -> {
                // Kept for later growth-task clicks; the logo and name also go into companyInfo.
                listResponse = any
                companyInfo.company_logo = any.company_logo
                companyInfo.company_name = any.company_name

                // Shown only for a positive registration year. Example: 3 shows "3年苗店"; 0 or a
                // negative value hides the row.
                if (UserBiz.get_company_register_year() > 0) {
                    requireView().findViewById<LinearLayout>(R.id.ll_shop_years).visibility = View.VISIBLE
                    val years = UserBiz.get_company_register_year()
                    requireView().findViewById<TextView>(R.id.tv_shop_years).text = "${years}年苗店"
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_shop_years).visibility = View.GONE
                }

                // The auth icon needs a non-empty company number; its image then follows
                // isHas_auth, and without a number the icon is hidden.
                if ("" != UserBiz.getCompany_number() && UserBiz.getCompany_number() != null) {
                    requireView().findViewById<ImageView>(R.id.guanmiao_company_auth).visibility = View.VISIBLE
                    if (any.isHas_auth) {
                        requireView().findViewById<ImageView>(R.id.guanmiao_company_auth).setImageResource(R.drawable.tag_com_auths)
                    } else {
                        requireView().findViewById<ImageView>(R.id.guanmiao_company_auth).setImageResource(R.drawable.icon_go_com_auth)
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.guanmiao_company_auth).visibility = View.GONE
                }

                // Posted sticky so subscribers that register after this response still receive the
                // latest logo.
                if (any.company_logo != null) {
                    EventBus.getDefault().postSticky(Events("Company_logo", any.company_logo))
                }


                // Only a non-empty list is saved, so an empty or null list leaves the earlier
                // "WareHouseList" entry in SpHelper as it was.
                if (any.warehouse_ist != null && any.warehouse_ist.size > 0) {
                    SpHelper.put("WareHouseList", any.warehouse_ist)
                }

                GlideClient.loadImage(requireView().findViewById<CircleImageView>(R.id.ivCompanyLogo), any.company_logo, R.drawable.icon_com_default_logo, 4)
                // Here the status must be uppercase "P", unlike the lower-cased compare in
                // showKefuFloat. Level "9" maps to the purchase VIP; a level outside 1, 2, 3 and 9
                // leaves the badge visible with its earlier image and text.
                if ("P" == UserBiz.getVip_status()) {
                    requireView().findViewById<ImageView>(R.id.vip_circle_image).visibility = View.VISIBLE
                    val vip = UserBiz.getVip_levle()
                    //1：白银vip 2:黄金vip 3:钻石vip
                    if ("1" == vip) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为白银会员，免额通话"
                        requireView().findViewById<TextView>(R.id.tv_vip_power_more).text = "当前为白银VIP，可享受权益10项"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image).setImageResource(R.drawable.vip_tag_1)
                    } else if ("2" == vip) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为黄金会员，免额通话"
                        requireView().findViewById<TextView>(R.id.tv_vip_power_more).text = "当前为黄金VIP，可享受权益12项"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image).setImageResource(R.drawable.vip_tag_2)
                    } else if ("3" == vip) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为钻石会员，免额通话"
                        requireView().findViewById<TextView>(R.id.tv_vip_power_more).text = "当前为钻石VIP，可享受权益15项"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image).setImageResource(R.drawable.vip_tag_3)
                    } else if ("9" == vip) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为采购会员，免额通话"
                        requireView().findViewById<TextView>(R.id.tv_vip_power_more).text = "当前为采购VIP，可享受权益7项"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image).setImageResource(R.drawable.vip_tag_9)
                    }
                } else {
                    // Non-paying users lose the VIP badge, and the benefits link reads "了解更多".
                    requireView().findViewById<ImageView>(R.id.vip_circle_image).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_vip_power_more).text = "了解更多"
                }
                // The handler reads status and level again at tap time, so it follows changes made
                // after this response. "P" routes by level to the matching VIP page, "C" to its
                // own set of pages, and "N" opens the new-VIP page with "2"; each route also
                // passes its own event key to StatisticsManager.a.
                requireView().findViewById<TextView>(R.id.tv_vip_power_more).setOnClickListener {
                    if ("P" == UserBiz.getVip_status()) {
                        if ("1" == UserBiz.getVip_levle()) {
                            VipPowerActivity.start(requireContext())
                            StatisticsManager.a("privilege_0014")
                        } else if ("2" == UserBiz.getVip_levle()) {
                            GuangmiaoGoldVipActivity.start(requireContext())
                            StatisticsManager.a("privilege_0015")
                        } else if ("3" == UserBiz.getVip_levle()) {
                            GuangmiaoDiamondVipActivity.start(requireContext())
                            StatisticsManager.a("privilege_0016")
                        } else if ("9" == UserBiz.getVip_levle()) {
                            BuyerVipActivity.start(requireContext())
                            StatisticsManager.a("vip_0047")
                        }
                    } else if ("C" == UserBiz.getVip_status()) {
                        if ("1" == UserBiz.getVip_levle()) {
                            GuangmiaoVipActivity.start(requireContext())
                            StatisticsManager.a("privilege_0028")
                        }
                        // For status "C" these are separate checks; "3" and "9" form one if/else
                        // pair, and each level value matches at most one of them.
                        if ("2" == UserBiz.getVip_levle()) {
                            GuangmiaoGoldVipActivity.start(requireContext())
                            StatisticsManager.a("privilege_0033")
                        }
                        if ("3" == UserBiz.getVip_levle()) {
                            GuangmiaoDiamondVipActivity.start(requireContext())
                            StatisticsManager.a("privilege_0036")
                        } else if ("9" == UserBiz.getVip_levle()) {
                            BuyerVipActivity.start(requireContext())
                            StatisticsManager.a("vip_0049")
                        }
                    } else if ("N" == UserBiz.getVip_status()) {
                        GuangmiaoNewVipActivity.start(requireContext(), "2")
                    }
                }

                // "N" users go to the general page; every other status opens the free-call page.
                requireView().findViewById<TextView>(R.id.tv_call_desc).setOnClickListener {
                    if ("N" == UserBiz.getVip_status()) {
                        GuangmiaoActivity.start(requireContext())
                    } else {
                        VipFreeCallActivity.start(requireContext())
                        StatisticsManager.a("privilege_0004")
                    }
                }
                // Non-"N" users pass a level-specific key for levels 1 to 3, then "vip_0046" for
                // every level, before the free-call page opens.
                requireView().findViewById<ImageView>(R.id.vip_circle_image).setOnClickListener {
                    if ("N" == UserBiz.getVip_status()) {
                        VipActivity.start(requireContext())
                        StatisticsManager.a("vip_0042")
                    } else {
                        if ("1" == UserBiz.getVip_levle()) {
                            StatisticsManager.a("my_version_0026")
                        } else if ("2" == UserBiz.getVip_levle()) {
                            StatisticsManager.a("my_version_0031")
                        } else if ("3" == UserBiz.getVip_levle()) {
                            StatisticsManager.a("my_version_0034")

                        }
                        VipFreeCallActivity.start(requireContext())
                        StatisticsManager.a("vip_0046")
                    }
                }
            }
        }
    }

    /**
     * Appends the growth tasks to binding.adapter, so each call adds to what is already listed.
     * The click listener is replaced on each call and dispatches on growthTaskKey against the
     * companion constants; FINISH_COMPANY_INFO and unknown keys do nothing.
     */
    fun setToDoTip(result: LaterAcBean) {
        requireView().findViewById<TextView>(R.id.tv_cur_level).text = result.totalGrowthScore
        // A null or empty task list leaves the adapter and its listener as they were.
        if (result.growthVoList != null && result.growthVoList.size > 0) {
            binding.apply {
                adapter!!.addData(result.growthVoList)

                adapter!!.setOnItemClickListener { baseQuickAdapter, _, i ->
                    when ((baseQuickAdapter.data[i] as LaterAcBean.GrowthVoListBean).growthTaskKey) {
                        PUBLISH_NEED -> {
                            SellMainActivity.show(requireContext())
                        }
                        MyWareHousePager.lightView -> {
                            UiLio.lightViewList(requireContext(), GoUpMainPager.STATISTIC_NEED_FLOW_TAG, currentItem = 1)
                        }

                        MyWareHousePager.STRONG -> {
                            UiLio.strongViewList(requireContext(), GoUpMainPager.STATISTIC_NEED_FLOW_TAG, currentItem = 1)
                        }
                        FINISH_COMPANY_INFO -> {
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        // Both role groups start hidden; bindBenchData later shows the group that matches the role
        // once bench data arrives.
        refreshTabVisibility("supply", "")
        refreshTabVisibility("purchase", "")
        // 轮播图
        banner = requireView().findViewById(R.id.gys_adv_banner)
        // Binds only the banner image, with a default drawable while loading or on failure.
        bannerAdapter = object : BannerImageAdapter<BenchBannerResponse.BannerListDTO>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BenchBannerResponse.BannerListDTO?,
                position: Int,
                size: Int
            ) {
                val view = holder!!.imageView
                GlideClient.loadImage(
                    view,
                    data!!.bannerImage,
                    R.drawable.defaul_banner
                )
            }
        }
        // Registers the fragment as the banner's lifecycle owner so the carousel follows the
        // page's lifecycle.
        banner?.apply {
            addBannerLifecycleObserver(this@MyWareHousePager)
            setIndicator(CircleIndicator(context))
            setIndicatorGravity(IndicatorConfig.Direction.LEFT)
            setIndicatorMargins(IndicatorConfig.Margins(40, 0, 0, 20))
            // The indicator sits on the left with margins of 40 and 20; slides change every 10000
            // ms, that is every 10 seconds.
            setLoopTime(10000L)
            setAdapter(bannerAdapter)
        }

        // Four fixed purchase shortcuts, all type 2 with no unread dot; they go into adapter1
        // below.
        val ordinaryButton = ButtonsBean().apply {
            name = "发布求购"
            key = "icon_release"
            setIs_unread_circle(false)
            type = 2
        }
        val priceButton = ButtonsBean().apply {
            name = "我的求购"
            key = "icon_inquiry"
            setIs_unread_circle(false)
            type = 2
        }
        val sequenceButton = ButtonsBean().apply {
            name = "多苗木求购"
            key = "icon_sequence"
            setIs_unread_circle(false)
            type = 2
        }
        val bookButton = ButtonsBean().apply {
            name = "看苗预约"
            key = "icon_appointment"
            setIs_unread_circle(false)
            type = 2
        }
        val bookings: Array<ButtonsBean?> =
            arrayOf(ordinaryButton, priceButton, sequenceButton, bookButton)
        binding.apply {
            // Section, to-do and float adapters are created here; later responses write into them
            // through the binding, so they must exist before any loadSectionV3 callback arrives.
            primaryAdapter = SectionV2Adapter(mContext)
            adapter1 = SectionV2Adapter(mContext)
            tertiaryAdapter = SectionV2Adapter(mContext)
            todoAdapter = ManagerToDoAdapter(mContext)
            floatAdapter = WareHouseFloatItemBAdapter()

            vipPowerList.addItemDecoration(DivItemDecorationH(UiUtil.dp2px(15), false, false, 1))
            // 管理者待办
            todoList.layoutManager = LinearLayoutManager(mContext)
            todoList.adapter = primaryAdapter
            adapter1!!.items.addAll(bookings)
        }

        // 功能列表
        binding.functionAdapter = MiaoPuFunctionAdapter(3)
        // Three equal columns, matching the three counters bindBenchData hands to the function
        // adapter.
        binding.rvTopFunction.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = binding.functionAdapter
        }
        // Dialogs are built before the recommend grid, so the share dialogs exist by the time
        // share responses arrive.
        initDialogs()

        // 推荐列表
        recommendAdapter = RecommendAdapter()
        binding.rvRecommend.apply {
            // Two columns with 16 dp spacing, converted to pixels by ScreenUtil.
            addItemDecoration(GridItemDecoration(2, ScreenUtil.dip2px(16f), true, false))
            layoutManager = GridLayoutManager(this@MyWareHousePager.context, 2)
            adapter = recommendAdapter
        }
        recommendAdapter.setLoadMoreView(MLoadMoreView())
        // The load-more callback is empty; paging is handled by the scroll listener in
        // initViewListener and by loadMoreEnd in getRecommend.
        recommendAdapter.setOnLoadMoreListener(
            object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                }
            },
            binding.rvRecommend
        )

        // With no customer data or no mobile, the tap only shows a toast.
        requireView().findViewById<ImageView>(R.id.kefu_float_view).setOnClickListener {
            if (TextUtils.isEmpty(customerData?.mobile)) {
                ToastUtil.showShort(mContext, "目前暂无绑定的销售电话")
            } else {
                AnyLayerDia.getInstance().showCustomerServiceDialog(mContext, customerData)
            }

        }
        // Initial state from the VIP status alone, before the customer response is known;
        // showKefuFloat later limits it to records that carry a mobile. The next block runs the
        // same check again.
        if ("p" == UserBiz.getVip_status().toLowerCase()) {
            requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.GONE
        }

        if ("p" == UserBiz.getVip_status().toLowerCase()) {
            requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.GONE
        }

    }

    override val layoutResId: Int
        get() = R.layout.fragment_mywarehouse_pager

    override fun onCreateBeforeSetContentView() {

    }

    override fun onViewCreated(root: View?) {
        super.onViewCreated(root)
        // onConvert turns a value into "value,,flag". Null or empty gives ",,1"; text containing a
        // letter or underscore comes back with an empty flag; a number is rescaled with
        // ROUND_FLOOR and rendered as a Float with flag 1, and a negative number becomes "0.0,,1".
        shareInterface = object : ShareInterface {
            override fun onConvert(stringOn: String?): String? {
                if (!TextUtils.isEmpty(stringOn)) {
                    if (stringOn == "")
                        return ",,1"
                    val r: Regex? = "[a-zA-Z_]".toRegex()
                    val isSring = r!!.containsMatchIn(stringOn!!)
                    if (isSring) {
                        return "$stringOn,,"
                    } else {
                        // A digit string that BigDecimal cannot parse, such as "1.2.3", lands in
                        // the catch and comes back as "1.2.3,," with no flag.
                        return try {
                            // Example: "12.5" has no letters, becomes BigDecimal 12.5, is rescaled
                            // to 4 places (the string's length), converts to 12.5 and returns
                            // "12.5,,1"; "-3" returns "0.0,,1".
                            val b = BigDecimal(stringOn)
                            val num = b.toString()
                            val d = b.setScale(num.length, BigDecimal.ROUND_FLOOR)
                            val value = d.toFloat()
                            if (value < 0) {
                                "0.0,,1"
                            } else {
                                "$value,,1"
                            }
                        } catch (e: Exception) {
                            "$stringOn,,"
                        }
                    }
                } else {
                    return ",,1"
                }


            }
        }
    }

    /**
     * Every observer here uses this fragment as its LifecycleOwner, so delivery stops once the
     * fragment is destroyed.
     */
    override fun onBindViewModelBefore() {
        // Tab "seedlings" retitles the page and clears the binding data; "contract" posts
        // "loadContract" for another subscriber and retitles it.
        mBinding.setOnContractTabChangeListener {
            when (it) {
                "seedlings" -> {
                    tv_title.text = "我的苗田"
                    mBinding.setData(null)
                }
                "contract" -> {
                    EventBus.getDefault().post(Events("loadContract"))
                    tv_title.text = "我的出租"

                }
            }

        }
        // One dialog and one builder are reused by the upload observer below, so repeated
        // emissions reconfigure the same dialog instead of stacking new ones.
        val loadingDialog = LoadingDialog.create(activity, "请稍后")
        val mkLoadingBuilder = LoadingDialogUtils.build()
        mkLoadingBuilder.setActivety(activity)
                .setTitle("请稍后")
        // Each emission maps to a freshly built AnimatorSet while firstLoad is true and to null
        // afterwards; the observer below starts or stops it.
        mBinding.f().map {
            if (firstLoad) {
                animatorSet = AnimatorSet()
                // Moves the header into toolbar position together: both bars slide toward the
                // switch icon while unrotating from -45 and 45 degrees, the company text slides
                // toward the title and fades out, the avatar moves beside the title and scales to
                // 0.71186441, and the switch icon fades in. Targets come from current view x and
                // y, so the views must already be laid out.
                animatorSet?.playTogether(
                        testAnim(iv_line_top, "translationX", -resources.getDimensionPixelSize(R.dimen.dp_5).toFloat(), findViewById<ImageView>(R.id.iv_switch_worksp).x + resources.getDimensionPixelSize(R.dimen.dp_4).toFloat() - iv_line_top.x),
                        testAnim(iv_line_top, "rotation", -45f, 0f),
                        testAnim(iv_line_bottom, "translationX", resources.getDimensionPixelSize(R.dimen.dp_5).toFloat(), findViewById<ImageView>(R.id.iv_switch_worksp).x + resources.getDimensionPixelSize(R.dimen.dp_4).toFloat() - iv_line_bottom.x),
                        testAnim(iv_line_bottom, "rotation", 45f, 0f),
                        testAnim(tv_user_company, "translationX", -resources.getDimensionPixelSize(R.dimen.dp_30).toFloat(), findViewById<TextView>(R.id.tv_title).x - tv_user_company.x),
                        testAnim(tv_user_company, "alpha", 1f, 0f), testAnim(iv_user_head, "translationX", -resources.getDimensionPixelSize(R.dimen.dp_22).toFloat(), findViewById<ImageView>(R.id.iv_switch_worksp).x + resources.getDimensionPixelSize(R.dimen.dp_3).toFloat() - iv_user_head.x),
                        testAnim(iv_user_head, "translationY", -resources.getDimensionPixelSize(R.dimen.dp_20).toFloat(), findViewById<TextView>(R.id.tv_title).y + resources.getDimensionPixelSize(R.dimen.dp_0_5).toFloat() - iv_user_head.y),
                        testAnim(iv_user_head, "scaleX", 1f, 0.71186441f), testAnim(iv_user_head, "scaleY", 1f, 0.71186441f),
                        testAnim(iv_switch_worksp, "alpha", 0f, 1f))
                animatorSet?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    // Clearing firstLoad here keeps later emissions from rebuilding and replaying
                    // the set.
                    override fun onAnimationEnd(animation: Animator?) {
                        firstLoad = false
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
                // The whole set runs for 3000 ms.
                animatorSet?.duration = 3000
                animatorSet
            } else {
                null
            }
        }.observe(this) {
            // A non-null set starts only while firstLoad is still true, and app-bar scrolling
            // stays locked while it plays.
            if (it != null) {
                if (!firstLoad) {
                    return@observe
                }
                appBarLayout.lockScroll(true)
                animatorSet?.start()
            } else {
                // end before cancel snaps every animated property to its final value; scrolling is
                // then unlocked.
                animatorSet?.end()
                animatorSet?.cancel()
                appBarLayout.lockScroll(false)
            }

        }
        // Each emission shows the horizontal progress dialog with the upload tip while isLoading
        // is true, and closes it otherwise.
        mBinding.supplyAdapter.map { loadingDialog }.observe(this) {
            if (isLoading) {
                mkLoadingBuilder.setTip("正在上传视频...")
                loadingDialog.show(mkLoadingBuilder.showHorizonProgress(""))
            } else {
                loadingDialog.close()
            }
        }
        // A non-null value is forwarded to benchData, then null is posted; the null emission that
        // follows fails the check, so each value is forwarded once.
        mBinding.functionAdapter.observe(this) {
            if (it != null) {
                val viewModel = mViewModel as MyWareHouseVM
                viewModel.benchData().value = mBinding.functionAdapter.value
                mBinding.functionAdapter.postValue(null)
            }

        }
        // A true purchase flag forwards the current function-adapter value the same way and clears
        // it.
        mBinding.flagPurchase.observe(this) {
            if (it == true) {
                val viewModel = mViewModel as MyWareHouseVM
                viewModel.benchData().value = mBinding.functionAdapter.value
                mBinding.functionAdapter.postValue(null)
            }
        }
        // "activation" opens the bind page; "fail" sets a light status bar and shows the
        // bind-failure toast; other values are ignored.
        mBinding.purchaseServer.observe(this) {
            if (it == "activation") {
                BandDangConstant.show(activity)
            } else if (it == "fail") {
                Eyes.setStatusBarColor(activity, Color.parseColor("#f8f8f8"))
                AppToastUtils.showShortToastBend(activity, "绑定失败请联系供货商")
            }
        }
        // A non-empty value shows the binding bar with a white status bar and the bind-failure
        // toast; null or empty hides the bar. A second observer on the same LiveData further down
        // also reacts to each value.
        mBinding.o.observe(this) {
            if (!it.isNullOrEmpty()) {
                Eyes.setStatusBarColor(activity, Color.WHITE)
                this.ll_bindding.visibility = View.VISIBLE
                AppToastUtils.showShortToastBend(activity, "绑定失败请联系供货商")
            } else {
                this.ll_bindding.visibility = View.GONE
            }
        }
        mBinding.imageChange.observe(this) {
            this.simple_head_pic.load(it)
        }
        // Counts below 10 show the number on a circle; 10 and above show "9+" on a grey
        // background. Example: 12 shows "9+" at width dp_24, 5 shows "5" at width dp_17, and 0
        // hides the badge.
        mBinding.rongCloudTokens.observe(this) {
            this.tv_im_unread_number.text = if (it.unReaderSize < 10) {
                it.unReaderSize.toString()
            } else {
                "9+"
            }
            this.tv_im_unread_number.background = if (it.unReaderSize < 10) {
                resources.getDrawable(R.drawable.ic_circle)
            } else {
                resources.getDrawable(R.drawable.fla_grey)
            }

            // The width is applied just before the next draw, matching the one-digit or "9+" text
            // chosen above.
            this.tv_im_unread_number.doOnPreDraw {
                if (it.unReaderSize < 10) {
                    (tv_im_unread_number.layoutParams as LinearLayout.LayoutParams).width = resources.getDimensionPixelSize(R.dimen.dp_17)

                } else {
                    (tv_im_unread_number.layoutParams as LinearLayout.LayoutParams).width = resources.getDimensionPixelSize(R.dimen.dp_24)


                }
            }
            if (it.unReaderSize != 0) {
                this.tv_im_unread_number.visibility = View.VISIBLE
            } else {
                this.tv_im_unread_number.visibility = View.GONE
            }
        }
        // The HTTP-status flag is cleared first, then the response code picks one action; codes
        // not listed do nothing.
        mBinding.bangdingCode.observe(this) {
            mBinding.getWareHouseVMHttpStatus().postValue(false)
            when (it.respCode) {
                ParamCons.RPCCODE_ONE_UN_ONLINE, ParamCons.RPCCODE_NO_CHECK -> {
                    starCompany()
                }
                // Shows the other company's details when present, otherwise the server message as
                // a toast.
                ParamCons.RPCCODE_ATHOHER_COMPANY -> {
                    if (!it.companyInfo.isNullOrEmpty()) {
                        BandCompanyDialog.show(activity, it.companyInfo)
                    } else {
                        AppToastUtils.showShortToastBend(activity, it.msg)
                    }

                }
                ParamCons.RPCCODE_BAND_SUCCESS -> {
                    // Re-posting the current value makes the functionAdapter observer run again
                    // and forward it to benchData.
                    mBinding.functionAdapter.postValue(mBinding.functionAdapter.value)
                    // After a successful bind, users for whom UserBiz.isAResidence() is false are
                    // sent to certification.
                    if (!UserBiz.isAResidence()) {
                        startActivity(Intent(this.context, EasyCertificationActivity::class.java))
                    }
                }
            }
        }
        mBinding.o.observe(this) {
            when (it) {
                ParamCons.RPCCODE_OTHER_COMPANY -> {
                    mBinding.containPath = "requestFailure"
                }
            }
        }

        // Maps each application code to one action: RPCCODE_ADD_ERROR and RPCCODE_ADD_NORMAL both
        // retry the join, HAVE_JOIN does nothing, and FAIL and ERROR show the same toast.
        mBinding.isPurchase.observe(this) {
            when (it) {
                ParamCons.RPCCODE_VERIFY -> {
                    verification()
                }
                ParamCons.RPCCODE_ATHOHER_COMPANY -> {
                    // companyInfo.value must be set before this code arrives, or the !! throws.
                    BandCompanyDialog.show(activity, mBinding.companyInfo.value!!)
                }
                ParamCons.FAIL -> {
                    YXToast.showToast(activity, "申请失败，稍后再试")
                }
                ParamCons.HAVE_JOIN -> {

                }
                ParamCons.ERROR -> {
                    YXToast.showToast(activity, "申请失败，稍后再试")
                }
                ParamCons.RPCCODE_PURCHASE -> {
                    YXToast.showToast(activity, "正在审核")
                    starCompany()
                }
                ParamCons.RPCCODE_ADD_ERROR -> {
                    restApplyJoinCompany()
                }
                ParamCons.RPCCODE_ADD_NORMAL -> {
                    restApplyJoinCompany()
                }
            }
        }
        // Both codes here retry the join through restApplyJoinCompany.
        mBinding.addItemPurchase.observe(this) {
            when (it) {
                ParamCons.RPCCODE_ANCHEN -> {
                    restApplyJoinCompany()
                }
                ParamCons.RPCCODE_ERROR -> {
                    restApplyJoinCompany()
                }
            }
        }
        // Every change of the agent flag refetches bench data.
        BenchPrivatelabVM.isAgent.observe(this) {
            mBinding.getBenchData()
        }



        mBinding.refreshDialogInfo.observe(this) {
            val start = Intent(activity, RefreshDialogActivity::class.java)
            startActivity(start)
        }

        mBinding.bench.observe(this) { bench ->
            if (!UserBiz.getRoleIsPurchase()) {
                // Only non-purchase roles get the tip logic: tip396VM receives the bench and then
                // decides, against the current view, whether to show.
                tip396VM.setBench(bench)
                if (com.selvano.android.common.L.f) {
                    android.util.Log.d("Tip396", "bench received: hasSettingsNotice=${bench.hasSettingsNotice}, appTips=${bench.appTips?.size ?: 0}")
                }
                tip396VM.tryShow(requireView(), this)
            }
        }

        BenchPrivatelabVM.bindFailure.observe(this) {
            mBinding.bindFailure()
        }
        // Stores the value as a tag on tv_not_refresh_day under its own id, leaving the text
        // unchanged.
        mBinding.getRefreshSeedlingNumber().observe(this) {
            tv_not_refresh_day.setTag(R.id.tv_not_refresh_day, it)
        }
        call()

    }

    private fun restApplyJoinCompany() {
        // A new RequestManager is built for every retry.
        RequestManager().addItemPurchase(mBinding)
    }

    private fun verification() {
        val intent = Intent(activity, EasyCertificationActivity::class.java)
        activity?.startActivity(intent)
    }

    private fun starCompany() {
        val start = Intent(activity, CompanyDetailMainActivity::class.java)
        start.putExtra("companyNumber", UserBiz.getCompany_number())
        // Opens the user's company detail page with flag "0".
        start.putExtra("flag", "0")
        activity?.startActivity(start)
    }


    /**
     * Applies a bench response. The role picks the switch icon, the background and whether the
     * company menu gets member items; the response then drives the guarantee and inspection rows,
     * two button grids, the seedling counters and the three function counters. Fields read with !!
     * must be present, or this method throws partway through.
     */
    fun bindBenchData(entity: BenchDataResponse) {
        if (UserBiz.getRoleIsPurchase()) {
            requireView().findViewById<ImageView>(R.id.iv_switch_worksp).setImageResource(R.drawable.tag_change)
            refreshCompanyMenu(false)
            requireView().findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.pic_bg_purchase)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_switch_worksp).setImageResource(R.drawable.icon_switch_workbench1)
            refreshCompanyMenu(true)
            requireView().findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.bg_workbench_1)
        }
        // Stored in the view model before the views are filled, so openDetailPage and the role
        // switch can read it later.
        mViewModel.benchData().value = entity
        val guaranteeVo = entity.companyGuarantee
        // Guarantee rows show only for scheme "P"; any other scheme hides both.
        if ("P" == guaranteeVo!!.scheme) {
            requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).visibility = View.VISIBLE
            requireView().findViewById<RadioButton>(R.id.tv_kanmiao_log).visibility = View.VISIBLE
            requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).text = entity.companyGuarantee?.desc
            // on == 1 paints both rows green with the active icon; any other value greys them out.
            if (entity.companyGuarantee!!.on == 1) {
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).setTextColor(resources.getColor(R.color._00ae66))
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_log).setTextColor(resources.getColor(R.color._00ae66))
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).setButtonDrawable(resources.getDrawable(R.drawable.baozhang))
            } else {
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).setTextColor(resources.getColor(R.color._99999f))
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_log).setTextColor(resources.getColor(R.color._99999f))
                requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).setButtonDrawable(resources.getDrawable(R.drawable.baozhang_gray))
            }

            // MyApplication.isShowWhpopup is a process-wide flag cleared before the dialog opens,
            // so later bench loads do not prompt again unless other code sets it back.
            if (entity.companyGuarantee!!.wh_popup == 1 && MyApplication.isShowWhpopup) {
                MyApplication.isShowWhpopup = false
                DialogManager.showConfirmDialog(context, "更新提示", "如若3天内不确认库存数据，看苗保障将暂时失效！请确认更新库存数据", "一键更新", "取消", object : DialogCallback {
                    override fun onConfirm() {
                        // Confirming opens the update dialog, whose callback posts
                        // "one_key_update" (handled in onEventMainThread by refreshing the model)
                        // and writes false to "seller_and_buyer_sb".
                        AnyLayerDia.getInstance().showUpdateDialog(object : AnylayerCallBack() {
                            override fun setAnylayerCallBack(objects: Array<String>) {
                                EventBus.getDefault().post(Events("one_key_update"))
                                FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", false)
                            }

                        })
                    }

                    override fun onCancel() {
                    }
                })
            }

        } else {
            requireView().findViewById<RadioButton>(R.id.tv_kanmiao_Title).visibility = View.GONE
            requireView().findViewById<RadioButton>(R.id.tv_kanmiao_log).visibility = View.GONE
        }

        // on == 1 shows the expiry row; in every other case its visibility is left as it was.
        if (entity.freeSeatExpireVo != null && entity.freeSeatExpireVo!!.on == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_mn_expire).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_mn_expire).setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    AnyLayerDia.getInstance().showFreeSeatExpireDialog(context, entity.freeSeatExpireVo)
                }

            })
        }

        val certification = entity.companyInspection
        // Scheme "W" or an empty scheme hides the on-site inspection row; "P" shows it green and
        // any other scheme shows it grey.
        if ("W" == certification!!.scheme || "" == entity.companyInspection!!.scheme) {
            requireView().findViewById<LinearLayout>(R.id.rl_my_kanmiao).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.rl_my_kanmiao).visibility = View.VISIBLE
            requireView().findViewById<RadioButton>(R.id.field_auth_sta).text = entity.companyInspection!!.notice
            if ("P" == entity.companyInspection!!.scheme) {
                requireView().findViewById<RadioButton>(R.id.field_auth_sta).setTextColor(resources.getColor(R.color._00ae66))
                requireView().findViewById<RadioButton>(R.id.field_auth_sta).setCompoundDrawablesWithIntrinsicBounds(R.drawable.shidirenzheng, 0, 0, 0)
            } else {
                requireView().findViewById<RadioButton>(R.id.field_auth_sta).setTextColor(resources.getColor(R.color._99999f))
                requireView().findViewById<RadioButton>(R.id.field_auth_sta).setCompoundDrawablesWithIntrinsicBounds(R.drawable.shidirenzheng_zhihui, 0, 0, 0)
            }
            requireView().findViewById<RadioButton>(R.id.field_auth_sta).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The listener reads the captured entity: a non-"W" scheme opens the company
                    // page with flag "0", while "W" opens the explanation page on the host chosen
                    // by the "t2" marker.
                    if ("W" != entity.companyInspection!!.scheme) {
                        CompanyDetailMainActivity.start(context, UserBiz.getCompany_number(), "0")
                    } else {
                        val miaolib = MiaoLibApplication.getMiaoLibApplication()
                        if (miaolib.baseUrl.contains("t2")) {
                            CommonWebViewActivity.start(activity, "关于实地认证", "http://tmobi.shop.example/CertificationSite")
                        } else {
                            CommonWebViewActivity.start(activity, "关于实地认证", "https://mobi.shop.example/CertificationSite")
                        }

                    }

                }

            })
        }

        val newStatus = SectionV2Entity.ListBean.ButtonsBean()
        newStatus.name = "热门推广"
        newStatus.key = "adv"
        newStatus.is_unread_circle = false
        newStatus.type = 2


        val serverSeedling = SectionV2Entity.ListBean.ButtonsBean()
        serverSeedling.name = "企业设置"
        serverSeedling.key = "settings"
        serverSeedling.is_unread_circle = false
        serverSeedling.type = 2
        // The notice becomes the settings subtitle only when on == 1 and the notice is not empty.
        // wh_popup == 1 calls showCompanySettingsPopup on every bench load, with no
        // once-per-process flag like the guarantee dialog's.
        if (null != entity.companySettings) {
            if (entity.companySettings!!.on == 1) {
                if (!TextUtils.isEmpty(entity.companySettings!!.notice)) {
                    serverSeedling.sub = entity.companySettings!!.notice
                }
            }

            if (entity.companySettings!!.wh_popup == 1 ) {
                showCompanySettingsPopup()
            }
        }

        // Unlike the other buttons built here, this one gets no type.
        val reviewStatus = SectionV2Entity.ListBean.ButtonsBean()
        reviewStatus.name = "收到评价"
        reviewStatus.key = "comments"
        reviewStatus.is_unread_circle = false


        val verifyStatus = SectionV2Entity.ListBean.ButtonsBean()
        verifyStatus.name = "分享工具"
        verifyStatus.type = 2
        verifyStatus.key = "share_util"
        verifyStatus.is_unread_circle = false
        verifyStatus.type = 2

        val pricePrompt2 = SectionV2Entity.ListBean.ButtonsBean()
        pricePrompt2.name = "精品清货"
        pricePrompt2.key = "icon_sale"
        pricePrompt2.is_unread_circle = false
        pricePrompt2.type = 2

        val button3 = SectionV2Entity.ListBean.ButtonsBean()
        button3.name = "农资商城"
        button3.key = "shop"
        button3.is_unread_circle = false
        button3.type = 2
        // The shop button's scheme comes from nz, so bench data without nz throws here.
        button3.schema = entity.nz!!.scheme

        val nowUpdate = SectionV2Entity.ListBean.ButtonsBean()
        nowUpdate.name = "一键更新"
        nowUpdate.key = "update"
        nowUpdate.is_unread_circle = false
        nowUpdate.type = 2
        // The update notice becomes the button subtitle only when on == 1 and a notice exists.
        if (entity.update!!.on == 1) {
            if (null != entity.update!!.notice) {
                nowUpdate.sub = entity.update!!.notice
            }
        }

        var items: Array<SectionV2Entity.ListBean.ButtonsBean>

        // The supply menu is rebuilt unless a purchaser already has supply items
        if (!UserBiz.getRoleIsPurchase() || mBinding.supplyAdapter!!.items == null || mBinding.supplyAdapter!!.items.size == 0) {
            // Supply items, in order: publish, warehouse management, garden settings and
            // quotation.
            val releaseSeedlin = SectionV2Entity.ListBean.ButtonsBean()
            releaseSeedlin.name = "发布苗木"
            releaseSeedlin.key = "add_seedling"
            releaseSeedlin.is_unread_circle = false
            releaseSeedlin.type = 2

            val seedTree = SectionV2Entity.ListBean.ButtonsBean()
            seedTree.name = "苗木管理"
            seedTree.key = "seedling_warehouse"
            seedTree.type = 2
            // Carries the recent-photo-edit value onto the warehouse button.
            seedTree.recent_photo_edit = entity.seedlingWarehouse!!.recent_photo_edit

            val quotation = SectionV2Entity.ListBean.ButtonsBean()
            quotation.name = "参与报价"
            quotation.key = "quotation"
            quotation.is_unread_circle = false
            quotation.type = 2
            if (entity.quotation!!.on == 1) {
                if (null != entity.quotation!!.notice) {
                    quotation.sub = entity.quotation!!.notice
                }
            }

            val tasksComplete2 = SectionV2Entity.ListBean.ButtonsBean()
            tasksComplete2.name = "苗圃设置"
            tasksComplete2.key = "icon_graden"
            tasksComplete2.is_unread_circle = false
            tasksComplete2.type = 2
            if (null != entity.companySettings) {
                if (entity.companySettings!!.on == 1) {
                    if (!TextUtils.isEmpty(entity.companySettings!!.notice)) {
                        tasksComplete2.sub = entity.companySettings!!.notice
                    }
                }
            }

            items = arrayOf(releaseSeedlin, seedTree, tasksComplete2, quotation)
            // Clearing first makes a rebuild replace the four items instead of appending to them.
            mBinding.supplyAdapter!!.items.clear()
            mBinding.supplyAdapter!!.items.addAll(items.toMutableList())
            // Each counter goes through toInt() before display, so its value must convert to an
            // Int.
            requireView().findViewById<TextView>(R.id.guanmiao_register_lab).text = entity.seedlingCount!!.toInt().toString()
            requireView().findViewById<TextView>(R.id.guanmiao_not_open_lab).text = entity.unpublishedSeedlingCount!!.toInt().toString()
            requireView().findViewById<TextView>(R.id.guanmiao_not_pass_lab).text = entity.noPassSeedlingCount!!.toInt().toString()
            requireView().findViewById<TextView>(R.id.guanmiao_complaint_lab).text = entity.reportedSeedlingCount!!.toInt().toString()
            // Shown as the description directly followed by the notice, with no separator.
            val ourstock = entity.totalInventory!!.desc + entity.totalInventory!!.notice
            requireView().findViewById<TextView>(R.id.tv_repertory).text = ourstock


            // Shown only when on == 1 and a notice exists. A notice containing "天未更新" turns red
            // with its text unchanged; anything else turns green with "更新" appended. Example:
            // "5天未更新" stays red as is, while "今天" becomes "今天更新" in green.
            if (entity.update!!.on == 1 && null != entity.update!!.notice) {
                requireView().findViewById<TextView>(R.id.tv_not_refresh_day).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_not_refresh_day).text = entity.update!!.notice
                if (entity.update!!.notice!!.contains("天未更新")) {
                    requireView().findViewById<TextView>(R.id.tv_not_refresh_day).setTextColor(Color.parseColor("#ff6666"))
                } else {
                    requireView().findViewById<TextView>(R.id.tv_not_refresh_day).setTextColor(Color.parseColor("#00ae66"))
                    requireView().findViewById<TextView>(R.id.tv_not_refresh_day).text = entity.update!!.notice + "更新"
                }

            } else {
                requireView().findViewById<TextView>(R.id.tv_not_refresh_day).visibility = View.GONE
            }
        }

        // The second grid is rebuilt for every role with promotion, clearance, reviews and share
        // tools.
        items = arrayOf(newStatus, pricePrompt2, reviewStatus, verifyStatus)
        mBinding.adapter2!!.items.clear()
        mBinding.adapter2!!.items.addAll(items.toMutableList())
        // Hidden here; updateTodoVisibility below may show it again for supply users when
        // badgeListShow is true.
        requireView().findViewById<ImageView>(R.id.iv_complete_task).visibility = View.GONE

        if (UserBiz.getRoleIsPurchase()) {
            // Purchasers see visitCount, outgoingCallCount and purchaseCount;
            // refreshTabVisibility("supply", "purchase") then hides supply-tagged views and shows
            // purchase-tagged ones.
            mBinding.functionAdapter!!.setData(arrayListOf(entity.visitCount, entity.outgoingCallCount, entity.purchaseCount))
            refreshTabVisibility("supply", "purchase")
            // Hidden for purchasers before updateTodoVisibility, which only revisits the list for
            // supply users or when getIs_scf_user is true.
            requireView().findViewById<RecyclerView>(R.id.todo_list).visibility = View.GONE
        } else {
            // Supply users see visitors, calls and fans, and the tag swap runs the other way
            // round.
            mBinding.functionAdapter!!.setData(arrayListOf(entity.visitors, entity.calls, entity.fans))
            refreshTabVisibility("purchase", "supply")
        }
        updateTodoVisibility()
        // YFDataSender is enabled after every bench bind, as in the SectionV2Entity branch.
        var sender: YFDataSender = YFDataSender.share()
        sender.setEnabled(true)
        // The remaining call count is shown as the server sends it.
        requireView().findViewById<TextView>(R.id.tv_call_remain).text = entity.remainCallCount

    }

    override fun bindViewModel(): Class<MyWareHouseVM> {
        return MyWareHouseVM::class.java
    }

    override fun bindingVariable(): Pair<Int, MyWareHouseVM> {
        return Pair(BR.viewModel, viewModel)
    }

    override fun initData() {

    }


    /**
     * One-key update entry. Without on-sale stock it only shows the quick-update dialog. With
     * guarantee auth "P" it stores growthBean for the "update_upsert" event and shows the
     * guarantee dialog; otherwise onGrowthChanged asks for confirmation and upserts directly.
     */
    fun oneKeyUpdate(growthBean: GrowthBean?) {
        if (hasOnSale()) {
            if ("P" == treeWareHouseListResponse.guarantee_auth_status) {
                // Kept on the fragment because the upsert waits for the "update_upsert" event;
                // onEventMainThread clears it after use so a task is credited once.
                this.growthBean = growthBean
                AnyLayerDia.getInstance().showGuaranteeAuthDialog(object : AnylayerCallBack {
                    override fun setAnylayerCallBack(vararg ss: String?) {
                        EventBus.getDefault().post(Events("one_key_update"))
                        FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", false)
                    }

                })
            } else {
                onGrowthChanged(growthBean)
            }

        } else {
            // Zero on-sale stock stops here with the quick-update dialog and its track key.
            QuickUpdateDialog(context, 0, McTrackUtil.QUICK_UPDATE, "在售苗木为0，无法更新!", "发布苗木，不要错过").show()
        }
    }

    /**
     * Confirmation dialog for the one-key update. The prompt is 19 fixed characters followed by
     * today's date, so the green span from index 19 to the end colours exactly the date. Confirm
     * posts "one_key_update", writes false to "seller_and_buyer_sb" and, when a growth task was
     * passed, upserts it with status "W".
     */
    fun onGrowthChanged(growthBean: GrowthBean?) {
        AnyLayer.dialog().gravity(Gravity.CENTER).contentView(R.layout.dialog_one_key_update).backgroundColorRes(R.color.transparent_jc)
                .cancelableOnClickKeyBack(true).bindData(Layer.DataBinder { layer ->
                    val sb = "确认库存数据准确吗？苗木发布时间更新为${SimpleDateFormat("yyyy-MM-dd").format(Date())}"
                    val ss = SpannableString(sb)
                    val sp = ForegroundColorSpan(ContextCompat.getColor(context!!, R.color._00ae66))
                    ss.setSpan(sp, 19, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val textView = layer.getView<TextView>(R.id.tv_tip_content)
                    textView!!.text = ss
                }).onClickToDismiss(Layer.OnClickListener { layer, view ->
                    layer.dismiss()
                    when (view.id) {
                        R.id.tv_tip_sure -> {
                            EventBus.getDefault().post(Events("one_key_update"))
                            FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", false)
                            growthBean?.let { upsertGrowth(it, "W") }
                        }
                    }
                },R.id.tv_tip_cancel ,R.id.tv_tip_sure)
                .show()
    }

    /**
     * Several rows below check treeWareHouseList.isHas_warehouse: with a warehouse, the row opens
     * its list through showMessage with "2" to "5"; without one, the no-warehouse dialog appears.
     */
    override fun initViewListener() {
        super.initViewListener()

        // Passing null means no growth task is credited after the update.
        requireView().findViewById<RadioButton>(R.id.rb_refresh).setOnClickListener { oneKeyUpdate(null) }
        // Without a company number the tap does nothing; with one it opens the company edit page.
        requireView().findViewById<TextView>(R.id.guanmiao_company_name_lab).setOnClickListener {
            if (UserBiz.getCompany_number() == null || "" == UserBiz.getCompany_number()) {
            } else {
                (getContext2() as Activity).startActivity<CompanyCreateOrModifyActivity>()
            }
        }
        requireView().findViewById<CircleImageView>(R.id.ivCompanyLogo).setOnClickListener {
            if (!TextUtils.isEmpty(UserBiz.getCompany_number())) {
                (getContext2() as Activity).startActivity<CompanyCreateOrModifyActivity>()
            }
        }
        requireView().findViewById<ImageView>(R.id.guanmiao_xunlianying_row).setOnClickListener {
            val baseUrl = MiaoLibApplication.getMiaoLibApplication().getBaseUrl()
            if (baseUrl.contains("")) {
                CommonWebViewActivity.start(getContext2(), "", "http://test-mobile.treemarket.example/TrainingCamp")
            } else {
                CommonWebViewActivity.start(getContext2(), "", "https://mobile.treemarket.example/TrainingCamp")
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.guanmiao_register).setOnClickListener {
            if (treeWareHouseList.isHas_warehouse) {
                showMessage("2");
            } else {
                DialogHelper.showNoWarehouseDialog(requireContext(), treeWareHouseList, "");
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.guanmiao_not_open).setOnClickListener {
            if (treeWareHouseList.isHas_warehouse) {
                showMessage("3");
            } else {
                DialogHelper.showNoWarehouseDialog(requireContext(), treeWareHouseList, "");
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.guanmiao_not_pass).setOnClickListener {
            if (treeWareHouseList.isHas_warehouse) {
                showMessage("4");
            } else {
                DialogHelper.showNoWarehouseDialog(requireContext(), treeWareHouseList, "");
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.guanmiao_complaint).setOnClickListener {
            if (treeWareHouseList.isHas_warehouse) {
                showMessage("5");
            } else {
                DialogHelper.showNoWarehouseDialog(requireContext(), treeWareHouseList, "");
            }
        }

        // The tap is reported before the company auth page opens for the current company number.
        requireView().findViewById<ImageView>(R.id.guanmiao_company_auth).setOnClickListener {
            TrackUtil.track(context, "mc_gm_function", "管苗功能点击", mapOf("title" to ""))

            (context as Activity).startActivity<CompanyAuthActivity>("companyNumber" to UserBiz.getCompany_number())
        }

        // A disabled item with an empty button opens the "kaitong" route. Otherwise videoType
        // picks the action: an empty button plays or lists the video directly, while a non-empty
        // button opens the VIP benefits page through an ACTION_VIEW deep link.
        mBinding.floatAdapterB!!.run {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val toCompatibleData = mBinding.floatAdapterB!!.data[position]
                val vipEquityData = toCompatibleData
                val linkPath = vipEquityData.getPath()
                if ("disabled" == vipEquityData.getStatus() && "" == vipEquityData.getButton()) {
                    Route.getInstance().open(context!!, "kaitong", "3")
                } else if ("vrVideo" == mBinding.floatAdapterB!!.data
                        .get(position).videoType
                ) {
                    if ("" == mBinding.floatAdapterB!!.data.get(position).button) {
                        CommonWebViewActivity.startWithShare(getContext2(), "", linkPath, "", linkPath, "在家里，在办公室里，说看苗，就看苗！", "")
                    } else {
                        val baseUrl = MiaoLibApplication.getMiaoLibApplication().getBaseUrl()
                        val data = if (baseUrl.contains("")) {
                            Uri.parse("selvano://goToWebPage?url=http%3A%2F%2Ftest-mobile.treemarket.example%2FVIP-features%2Fswiper.html%3Fnum%3D19&&title=绿林会员权益&&preEventpath=hysy")
                        } else {
                            Uri.parse("selvano://goToWebPage?url=http%3A%2F%2Fmobile.treemarket.example%2FVIP-features%2Fswiper.html%3Fnum%3D19&&title=绿林会员权益&&preEventpath=hysy")
                        }
                        val intent = Intent(Intent.ACTION_VIEW, data)
                        startActivity(intent)
                    }
                } else if ("interviewVideo" == mBinding.floatAdapterB!!.data
                        .get(position).videoType
                ) {
                    if (""==mBinding.floatAdapterB!!.data
                            .get(position).button){
                        AboutVideoListAc.start(
                            activity,
                            AboutVideoListAc.TYPE_INTERVIEW,true,
                            mBinding.floatAdapterB!!.data.get(position).path
                        )
                    }else{
                        val baseUrl = MiaoLibApplication.getMiaoLibApplication().getBaseUrl()
                        val data = if (baseUrl.contains("")) {
                            Uri.parse("selvano://goToWebPage?url=http%3A%2F%2Ftest-mobile.treemarket.example%2FVIP-features%2Fswiper.html%3Fnum%3D18&&title=绿林会员权益&&preEventpath=hysy")
                        } else {
                            Uri.parse("selvano://goToWebPage?url=http%3A%2F%2Fmobile.treemarket.example%2FVIP-features%2Fswiper.html%3Fnum%3D18&&title=绿林会员权益&&preEventpath=hysy")
                        }
                        val intent = Intent(Intent.ACTION_VIEW, data)
                        startActivity(intent)
                    }
                }else if ("officialVideo" == mBinding.floatAdapterB!!.data
                        .get(position).videoType
                ) {
                    if (""==mBinding.floatAdapterB!!.data
                            .get(position).button){
                        val intent = Intent(getContext2(), VideoPlayerAc::class.java)
                        intent.putExtra("curvideo", linkPath)
                        startActivity(intent)
                    }else{
                        val baseUrl = MiaoLibApplication.getMiaoLibApplication().getBaseUrl()
                        val data = if (baseUrl.contains("")) {
                            Uri.parse("selvano://goToWebPage?url=http%3A%2F%2Ftest-mobile.treemarket.example%2FVIP-features%2Fswiper.html%3Fnum%3D5&&title=绿林会员权益&&preEventpath=hysy")
                        } else {
                            Uri.parse("selvano://goToWebPage?url=http%3A%2F%2Fmobile.treemarket.example%2FVIP-features%2Fswiper.html%3Fnum%3D5&&title=绿林会员权益&&preEventpath=hysy")
                        }
                        val intent = Intent(Intent.ACTION_VIEW, data)
                        startActivity(intent)
                    }
                }
            }
        }

        // Counters dispatch on their scheme. purchaseCount and purchaseOverCount open the
        // ask-to-buy manager only when UserBiz.isEnableCompany() is true, the latter on tab 1.
        // Every tap is reported afterwards with the item's desc, whichever scheme it had.
        mBinding.miaoPuFunctionAdapter!!.run {
            onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val data=(adapter as MiaoPuFunctionAdapter).data[position]
                when(data.scheme){
                    "visitors"->(context as Activity).startActivity<BroAndColMessageActivity>("VIPLEVEL" to UserBiz.getVip_levle(), "isCollect" to false);
                    "fans"->(context as Activity).startActivity<FansListAct>()
                    "visitCount"->if (CommonHelper.checkLogin(context!!)){CollectFragmentCopy.start(getContext(), 3);}
                    "purchaseCount"->{
                        val properties = java.util.HashMap<String, String>();
                        properties["title"] = "";
                        TrackUtil.track(getContext(), "mc_personal_function", "工作台功能点击", properties);
                        val intent = Intent(getContext2(), MyAskToBuyManageActivity::class.java);
                        if (UserBiz.isEnableCompany()){
                            getContext2()!!.startActivity(intent);
                        };
                    }
                    "outgoingCallCount"->(context as Activity).startActivity<CallSnsOutActivity>("VIPLEVEL" to UserBiz.getVip_levle());
                    "calls"->(context as Activity).startActivity<BeCallMessageActivityCopy>("VIPLEVEL" to UserBiz.getVip_levle());
                    "purchaseOverCount"->{
                        val properties = java.util.HashMap<String, String>();
                        properties["title"] = "";
                        TrackUtil.track(getContext(), "mc_personal_function", "工作台功能点击", properties);
                        val intent = Intent(getContext2(), MyAskToBuyManageActivity::class.java);
                        intent.putExtra("currTab", 1);
                        if (UserBiz.isEnableCompany()){
                            getContext2()!!.startActivity(intent);
                        };
                    }

                }
                TrackUtil.track(getContext(), "mc_gm_function", "管苗功能点击", mapOf("title" to data.desc))
            }
        }


        requireView().findViewById<RadioButton>(R.id.tv_kanmiao_log).setOnClickListener {
            OrderMiaoListActivity.start(context, OrderMiaoListActivity.TYPE_VIEW_LOG, "0")
        }

        // Decides whether an "inviting_friends" banner click may go on
        val checkLogin: (Context) -> Boolean = { true }
        // "inviting_friends" opens the user's company page when a company number exists and the
        // user is not a personal purchaser, and company creation otherwise. Unless checkLogin
        // returns false, the click then also goes through YFSchemaHelper, with the webPage as
        // source when present.
        requireView().findViewById<Banner>(R.id.gys_adv_banner).setOnBannerListener(OnBannerListener { any, position ->
            val benchBannerResponse = any as BenchBannerResponse.BannerListDTO
            if ( "inviting_friends"== benchBannerResponse.clickAction){
                if (!checkLogin(getContext2()!!)) return@OnBannerListener;
                if (!TextUtils.isEmpty(UserBiz.getCompany_number()) && UserBiz.getIs_personal_purchase() != true) {
                    CompanyDetailMainActivity.start(
                        getContext(),
                        UserBiz.getCompany_number(),
                        true
                    );
                } else {
                    CreateCompanyActivity.start(getContext(), true);
                }

            }
            val webPage = benchBannerResponse.webPage
            if (webPage != null) {
                YFSchemaHelper.getInstance().handleSchemaWithSource(getContext2(), benchBannerResponse.clickAction, webPage)
            } else {
                YFSchemaHelper.getInstance().handleSchema(getContext2(), benchBannerResponse.clickAction)
            };
        });
        // Without a company, the switch opens company creation. With one, it runs the switch
        // animation, whose callback flips the role and moves icon, share text, banner data,
        // function counters and background to match. The banner is hidden first and shown again
        // only when that role's list has entries; bannerSupplyDataList and bannerPurchaseDataList
        // must already be loaded, as both are read with !!.
        requireView().findViewById<ImageView>(R.id.iv_switch_worksp).setOnClickListener{
            if (TextUtils.isEmpty(UserBiz.getCompany_number())){
                CreateCompanyActivity.start(getContext(), true)
            }else{
            // Switches the workbench between the supply and purchase roles
            startAnimation(object : OnAnimationListener {
                override fun onAnimationEnd2() {
                    if (UserBiz.getRoleIsPurchase()) {
                        UserBiz.setRole("supply");
                        updateBadgeVisibility(true);
                        requireView().findViewById<ImageView>(R.id.iv_switch_worksp).setImageResource(R.drawable.icon_switch_workbench1);
                        updateShareText("purchase", "supply");
                        getBanner()!!.visibility = View.GONE;
                        if (mModel.bannerSupplyDataList.value!!.bannerList.size > 0) {
                            getBanner()!!.visibility = View.VISIBLE
                        };
                        getBanner()!!.setDatas(mModel.bannerSupplyDataList.value!!.bannerList)
                        // addData appends the three counters to whatever the adapter already
                        // holds.
                        mBinding.miaoPuFunctionAdapter!!.addData(listOf(mModel.benchData.value?.visitors, mModel.benchData.value?.calls, mModel.benchData.value?.fans));
                        requireView().findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.bg_workbench_1);
                        // Only the switch to supply calls refreshView.
                        refreshView();
                    }else{
                        UserBiz.setRole("purchase");
                        updateBadgeVisibility(false);
                        requireView().findViewById<ImageView>(R.id.iv_switch_worksp).setImageResource(R.drawable.tag_change);
                        updateShareText("supply", "purchase");
                        getBanner()!!.visibility = View.GONE;
                        requireView().findViewById<ImageView>(R.id.iv_complete_task).visibility = View.GONE;
                        if (mModel.bannerPurchaseDataList.value!!.bannerList.size > 0) {
                            getBanner()!!.visibility = View.VISIBLE
                        };
                        getBanner()!!.setDatas(mModel.bannerPurchaseDataList.value!!.bannerList)
                        mBinding.miaoPuFunctionAdapter!!.addData(listOf(mModel.benchData.value?.visitCount, mModel.benchData.value?.outgoingCallCount, mModel.benchData.value?.purchaseCount));
                        requireView().findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.pic_bg_purchase);
                    };
                }
            })
            }
        };
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1) && totalCount>0 && !isRefreshing){
                    // Only the page counter advances here, once the list cannot scroll further
                    // down, totalCount is positive and no refresh is running; the next
                    // getRecommend call sends the new value.
                    page++
                }
            }
        })
        // A tap reports the sku and name, then opens the tree detail page for that sku with an
        // empty source extra.
        recommendAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            val properties = HashMap<String, String>()
            properties[""] = recommendAdapter.data[position].skuNumber
            properties["name"] = recommendAdapter.data[position].baseName
            TrackUtil.track(
                activity,
                "mc_home_hot_tree_click",
                "",
                properties
            )

            val intent = Intent(context, TreeDetailActivity::class.java)
            intent.putExtra("skuNumber", recommendAdapter.data[position].skuNumber)
            intent.putExtra(CommonUtil.EXTRA_FROM, "")
            getContext2()!!.startActivity(intent)
        })

        // Builds the growth-level page URL from the company number, both scores and the level tip,
        // prefixed by getApiBaseUrl().
        requireView().findViewById<TextView>(R.id.tv_cur_level).setOnClickListener {
            var companyNumber: String = UserBiz.getCompany_number()
            var totalGrowthScore: String =
                getCompanyBean().getTotalGrowthScore()
            var thisLevelNeedScore: Int =
                getCompanyBean().getThisLevelNeedScore()
            var levelTip: String = getCompanyBean().getLevelTip()
            var url: String =
                (getApiBaseUrl() + "GrowthDescription?companyNumber=" + companyNumber + "&title=" + "我的苗店成长等级" + "&totalGrowthScore=" + totalGrowthScore + "&thisLevelNeedScore=" + thisLevelNeedScore + "&growthLevel=" + levelTip)
            CommonWebViewActivity.start(getContext2(), "我的苗店成长等级", url)
        }

        // The question icon and the call-remaining tip both reload the page data.
        requireView().findViewById<ImageView>(R.id.iv_question).setOnClickListener {
            reloadData()
        }
        requireView().findViewById<TextView>(R.id.tv_call_remain_tip).setOnClickListener {
            reloadData()
        }

    }

    /**
     * Last ku_cun_biao_mode_edge value stored by loadPromptAdv.
     */
    private var modeEdge = 0


    private var isFirstOpen = true


    /**
     * Flips the content view around the Y axis over 600 ms with deceleration. The camera distance
     * of density × 16000 moves the virtual camera back so the rotating view is not stretched or
     * clipped near the screen. onAnimationEnd2 fires when the flip starts, so role changes apply
     * during the turn.
     */
    private fun startFlipAnimation(listener: OnAnimationListener?) {
        val scale = resources.displayMetrics.density
        val cameraDist = (scale * 16000).toFloat()
        content.cameraDistance = cameraDist
        val animator1 = PropertyValuesHolder.ofFloat("rotationY", 0.0f, -180.0f)
        val animator2 = PropertyValuesHolder.ofFloat("rotationY", -180.0f, 0.0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            content,
            animator1,
            animator2
        ).setDuration(600)
        animator.addListener(object : AnimatorListenerAdapter() {
            //翻转结束后填充推荐列表
            override fun onAnimationEnd(animation: Animator) {
                // Filled at most once: a grid with data, a null offerList or a non-purchase role
                // leaves it untouched.
                if (recommendAdapter.data.size == 0
                    && offerList != null
                    && UserBiz.getRoleIsPurchase()
                ) {
                    recommendAdapter.addData(offerList)
                    recommendAdapter.refreshData()
                }
            }

            //翻转开始
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationEnd2()

            }
        })
        // Replaces the shared animatorSet, so onDestroyView ends this flip rather than the header
        // set.
        animatorSet = AnimatorSet()
        animatorSet!!.play(animator)
        animatorSet!!.interpolator = DecelerateInterpolator()
        animatorSet!!.start()
    }

    /**
     * Hides every view under llComContentView tagged goneTag and shows every view tagged
     * visibleTag, at any depth. Example: ("purchase", "supply") hides purchase views and shows
     * supply views; an empty tag only matches views tagged with "". floatTip is shown when goneTag
     * is "supply" or getCompany_number() is not null, and hidden otherwise.
     */
    private fun refreshTabVisibility(goneTag: String, visibleTag: String) {
        val count = llComContentView.childCount
        // The range is inclusive, so the last index equals childCount; getChildAt returns null
        // there and the null check skips it.
        for (i in 0..count) {
            val childAt = llComContentView.getChildAt(i)
            if (childAt != null) {
                setVisibilityByTag(
                    childAt,
                    goneTag,
                    visibleTag
                )
            }
        }
        if (goneTag == "supply") {
            floatTip.visibility = View.VISIBLE
        } else if (UserBiz.getCompany_number() != null) {
            floatTip.visibility = View.VISIBLE
        } else {
            floatTip.visibility = View.GONE
        }
    }

    /**
     * Gone is applied before visible, so a tag equal to both ends up visible. Recursion enters
     * every ViewGroup, including one it just hid, so nested tagged views are updated too.
     */
    private fun setVisibilityByTag(currentView: View, goneTag: String, visibleTag: String) {
        val tag = currentView.tag
        if (goneTag == tag) {
            currentView.visibility = View.GONE
        }
        if (visibleTag == tag) {
            currentView.visibility = View.VISIBLE
        }
        if (currentView is ViewGroup) {
            val group = currentView
            val count = group.childCount
            for (i in 0..count) {
                val childAt = group.getChildAt(i)
                if (childAt != null) {
                    setVisibilityByTag(childAt, goneTag, visibleTag)
                }
            }
        }
    }

    /**
     * Returns true once the running sum of on-sale counts turns positive. Example: counts "0",
     * "3", "5" stop at the second entry with 3 and return true; a null or empty list returns
     * false. Integer.parseInt throws NumberFormatException on a non-numeric count.
     */
    private fun hasOnSale(): Boolean {
        var total = 0
        val mTreeWareHouseListResponse: MyTreeWareHouseListResponse? = mModel.wareHouseListData.value
        if (null != mTreeWareHouseListResponse && null != mTreeWareHouseListResponse.getWarehouse_ist() && mTreeWareHouseListResponse.getWarehouse_ist().size > 0) {
            val listSize = mTreeWareHouseListResponse.getWarehouse_ist().size
            for (i in 0 until listSize) {
                val myTreeWareHouseItemBean = mTreeWareHouseListResponse.getWarehouse_ist()[i]
                total += Integer.parseInt(myTreeWareHouseItemBean.getTotal_onsale_count())
                if (total > 0) {
                    break
                }
            }
        }
        return total > 0
    }

    private fun openDetailPage(page: String?) {
        // A seedling count equal to the string "0" for a user who is not a sub-user shows the
        // no-seedling dialog and returns before anything opens.
        if ("0" == mModel.benchData.value?.seedlingCount && !UserBiz.getIs_sub_user()) {
            context?.let { it1 ->
                DialogHelper.showNoSeedlingDialog(it1, UserCompanyUtil.share().getData())
            }
            return
        }

        val intent = Intent(context, MyWareHouseDetailActivity::class.java)
        intent.putExtra("page", page)

        // Tri-state flag: null when bench data has no update notice, true when the notice contains
        // "天未更新", false otherwise. The Serializable cast lets the null case reach a putExtra
        // overload.
        var showUpdateMask: Boolean? = null
        val notice = mModel.benchData.value?.update?.notice
        if (notice != null) {
            showUpdateMask = notice.contains("天未更新")
        }

        intent.putExtra("show_update_mask", showUpdateMask as Serializable?)
        context!!.startActivity(intent)
    }


    /* 通过这个方法设置share点击的数据 */
    private fun buildShareParams(): ShareParams {
        // Builds share content for the current page mode; any mode other than 1, 2 or 3 returns an
        // empty ShareParams.
        val shareParams1 = ShareParams()
        when (page) {
            1 -> {
                val listResponse = mModel.wareHouseListData.value
                if (listResponse != null) {
                    shareParams1.setTitle(listResponse.company_name)
                    shareParams1.setShareUrl(listResponse.share_url)
                    shareParams1.setImageUrl(listResponse.company_logo)
                    val share_base = listResponse.fans_qty
                    // Integer.valueOf throws on a non-numeric fans_qty. Fewer than 5 fans leaves
                    // the content blank; 5 or more shows "粉丝数" followed by the count.
                    if (Integer.valueOf(share_base) < 5) {
                        shareParams1.setContent("")
                    } else {
                        shareParams1.setContent("  粉丝数$share_base")
                    }
                    LogUtil.log("ST--->分享的链接", listResponse.share_url)
                    // Mini-program path to the company page, for example
                    // "pages/company/company?company_number=C1&open=true" for company number C1.
                    val path = "pages/company/company?"
                    val params = path + "company_number=" + listResponse.company_number + "&open=true"
                    shareParams1.setPath(params)
                }
            }
            // Mode 2 shares the form URL as both link and image, with empty title and content.
            2 -> {
                val shareFormResponse = mModel.data2.value
                if (shareFormResponse != null) {
                    shareParams1.setTitle("")
                    shareParams1.setShareUrl(shareFormResponse.url)
                    shareParams1.setImageUrl(shareFormResponse.url)
                    shareParams1.setContent("")
                }
            }
            3 -> {
                val shareFormResponse = mModel.data2.value
                if (shareFormResponse != null) {
                    shareParams1.setTitle(shareFormResponse.share_title)
                    shareParams1.setShareUrl(shareFormResponse.url)
                    shareParams1.setImageUrl(shareFormResponse.share_icon)
                    shareParams1.setContent(shareFormResponse.share_content)
                }
            }
        }
        return shareParams1
    }

    /**
     * The response is dereferenced with !!, so a null response throws. The mode edge is stored,
     * and a prompt advertisement with a click action opens its dialog unless its type is
     * "companyInspection".
     */
    private fun loadPromptAdv() {
        ServiceSender.exec(this,
            postSysDataRequest(activity),
            object : IwjwRespListener<AddUserVersionResp>() {
                override fun onSuccess(response: AddUserVersionResp?) {
                    modeEdge = response!!.ku_cun_biao_mode_edge
                    if (null != response.prompt_adv && null != response.prompt_adv.click_action &&
                        !"companyInspection".equals(response.prompt_adv.adv_type)
                    ) {
                        DialogHelper.showPromptAdvDialog((activity as BaseActivity?)!!, response.prompt_adv)
                    }
                }
            })
    }

    private fun initDialogs() {
        // The host activity must be a BaseActivity, or the !! cast throws.
        tipDialog = McSBTipDialog((activity as BaseActivity?)!!, object : IAskDo {
            override fun onConfirm() {
                CommonWebViewActivity.start(
                    context,
                    "市场数据",
                    "https://app.example/VIP-features/dataStsServices.html"
                )
            }

            override fun onCancel() {}
        })
        // Timeline shares use the current buildShareParams; friend shares go out as a mini program
        // in company mode (page 1) and as a normal friend share otherwise.
        shareInterface = object : ShareInterface {
            override fun onShareTimeline() {
                ShareContorller.shareToTimeline(activity, buildShareParams())
            }

            override fun onShareFriend() {
                if (page == 1) {
                    ShareContorller.shareMiniProgram(activity, buildShareParams())
                } else {
                    ShareContorller.shareToFriend(activity, buildShareParams())
                }
            }
        }
        // Opening the share form reads mModel.data2 with !!, so a share-form response must have
        // arrived first.
        shareDialog2 = ShareDialog(ShareDialogImpl {
            StUtils.openShareForm(
                context,
                mModel.data2.value!!.url
            )
        })
        shareDialog = ShareDialogPro(shareInterface)
    }

    private var selectedPosition = 0



    private var isFirstShow = true

    /**
     * Callback for the switch and flip animations; startFlipAnimation calls onAnimationEnd2 when
     * its animation starts, not when it ends.
     */
    interface OnAnimationListener {
        fun onAnimationEnd2()
    }


    /**
     * Builds the company-management menu only for a non-null, non-empty company number and hides
     * it otherwise. Every company gets auth, introduction, staff and preview; isCompanyMember adds
     * monthly report, business data, on-site inspection and guarantee. A new adapter and click
     * listener are created on each call.
     */
    private fun refreshCompanyMenu(isCompanyMember: Boolean) {
        if (UserBiz.getCompany_number() != null && "" != UserBiz.getCompany_number()) {//有公司编号时显示企业管理菜单

            requireView().findViewById<TextView>(R.id.tv_company_manage).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyTip0).visibility = View.VISIBLE
            val menuList = arrayListOf<WareHouseMenuFloatItemEntity>()

            menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_qyrz, "企业认证"))
            menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_qyjs, "企业介绍"))
            menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_employee, "员工管理"))
            menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_60px_previewcompany, "预览企业"))

            if (isCompanyMember) {
                menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_month, "企业月报"))
                menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_data, "生意数据"))
                menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_verify, "实地认证"))
                menuList.add(WareHouseMenuFloatItemEntity(R.drawable.icon_kmzb, "看苗保障"))
            }

            val adapter = WareHouseFloatItemAdapter()

            mBinding!!.floatAdapterA = adapter

            mBinding!!.floatAdapterA!!.setNewData(menuList)
            mBinding!!.floatAdapterA!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    val floatAdapterA = mBinding!!.floatAdapterA
                    val item = floatAdapterA!!.data[position] as WareHouseMenuFloatItemEntity

                    // Items are told apart by their icon resource, so each icon must stay unique
                    // within the menu.
                    when (item.img) {
                        R.drawable.icon_month -> {//企业月报

                            var companyNumber = UserBiz.getCompany_number() ?: ""
                            val uid = UserBiz.getUid() ?: ""
                            val app_build = ApplicationUtil.getVersionCode(context)
                            //根据访问环境选择域名
                            val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                            // Host chosen by the "t2" marker; the live URL lists uid before
                            // companyNumber, while the test URL has the reverse order.
                            if (baseUrl.contains("t2")) {
                                CommonWebViewActivity.startWithSource(
                                    getContext2(this@MyWareHousePager),
                                    "生意数据",
                                    "http://tmobi.plant-mall.example/monthReport?companyNumber=$companyNumber&uid=$uid&unuse_app_title=1",
                                    pageSource
                                )
                            } else {
                                CommonWebViewActivity.startWithSource(
                                    getContext2(this@MyWareHousePager),
                                    "生意数据",
                                    "https://mobi.plant-mall.example/monthReport?uid=$uid&companyNumber=$companyNumber&unuse_app_title=1",
                                    pageSource
                                )
                            }

                        }
                        // Same host choice as the monthly report, but this page also receives
                        // app_build.
                        R.drawable.icon_data -> {//生意数据

                            var companyNumber = UserBiz.getCompany_number() ?: ""
                            val uid = UserBiz.getUid() ?: ""
                            val app_build = ApplicationUtil.getVersionCode(context)
                            //根据访问环境选择域名
                            val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                            if (baseUrl.contains("t2")) {
                                CommonWebViewActivity.startWithSource(
                                    getContext2(this@MyWareHousePager),
                                    "生意数据",
                                    "http://tmobi.plant-mall.example/allStatistics?companyNumber=$companyNumber&uid=$uid&app_build=$app_build",
                                    pageSource
                                )
                            } else {
                                CommonWebViewActivity.startWithSource(
                                    getContext2(this@MyWareHousePager),
                                    "生意数据",
                                    "https://mobi.plant-mall.example/allStatistics?companyNumber=$companyNumber&uid=$uid&app_build=$app_build",
                                    pageSource
                                )
                            }

                        }
                        R.drawable.icon_employee -> {//员工管理
                            val intent = Intent()
                            intent.setClass(context!!, Subaccount::class.java)
                            startActivity(intent)
                        }
                        // Reuses the auth icon's own click handler by simulating a tap on it.
                        R.drawable.icon_qyrz -> {//企业认证
                            requireView().findViewById<ImageView>(R.id.guanmiao_company_auth)
                                .performClick()
                        }
                        R.drawable.icon_qyjs -> {//企业介绍
                            startActivity(
                                Intent(
                                    context, CompanyCreateOrModifyActivity::class.java
                                )
                            )
                        }
                        // The guarantee page host is chosen by the "t2" marker.
                        R.drawable.icon_kmzb -> {//看苗保障
                            CommonWebViewActivity.start(
                                context,
                                "看苗保障",
                                if (MiaoLibApplication.getMiaoLibApplication().baseUrl.contains("t2"))
                                    "http://tmobi.plant-mall.example/Guarantee"
                                else
                                    "https://mobi.plant-mall.example/Guarantee"
                            )
                        }
                        R.drawable.icon_verify -> {//实地认证


                            var companyNumber = UserBiz.getCompany_number() ?: ""
                            val uid = UserBiz.getUid() ?: ""
                            val app_build = ApplicationUtil.getVersionCode(context)
                            //根据访问环境选择域名
                            val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                            if (baseUrl.contains("t2")) {
                                CommonWebViewActivity.start(
                                    getContext2(this@MyWareHousePager),
                                    "实地认证",
                                    "http://tmobi.plant-mall.example/certificationsite"
                                )
                            } else {
                                CommonWebViewActivity.start(
                                    getContext2(this@MyWareHousePager),
                                    "实地认证",
                                    "http://tmobi.plant-mall.example/certificationsite"
                                )
                            }


                        }
                        R.drawable.icon_60px_previewcompany -> {//预览企业
                            var company_number = UserBiz.getCompany_number()

                            // The preview tap is reported before the company detail page opens.
                            TrackUtil.onEvent(
                                context,
                                "mc_gm_function",
                                "管苗功能点击",
                                mapOf("title" to "预览企业")
                            )
                            CompanyDetailMainActivity.start(context, company_number)
                        }
                    }
                }

            })
        } else {

            requireView().findViewById<TextView>(R.id.tv_company_manage).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyTip0).visibility = View.GONE
        }
    }



    /**
     * "changeComName" is ignored. Permission success saves the badge image under the company name
     * from mModel.data1, permission failure shows a toast, "one_key_update" refreshes the model,
     * "update_upsert" credits a pending growth task, and "bannerGoToGuanMiaoPage" flips purchasers
     * to supply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        if (!"changeComName".equals(event.eventType, ignoreCase = true)) {
            if ("getPermissionSuccessDo".equals(
                    event.eventType,
                    ignoreCase = true
                )
            ) {

                // data1 must already be loaded, or the !! throws.
                val data = mModel.data1.value!!.company_name

                setRole(
                    (data)
                )
            } else if ("getPermissionFailDo".equals(event.eventType, ignoreCase = true)) {
                ToastUtil.show(context, R.string.permission_no_storage_tips)
            } else if ("one_key_update" == event.eventType) {
                LogUtil.log("ST--->一键更新", "更新成功")
                mModel.refreshData()
            } else if ("update_upsert" == event.eventType) {
                LogUtil.log("ST--->一键更新", "完成更新请求")
                // The pending bean is upserted with "W" and then cleared, so a second event does
                // not credit it again.
                if (growthBean != null) {
                    upsertGrowth(growthBean!!, "W")
                    growthBean = null
                }

            } else if ("bannerGoToGuanMiaoPage" == event.eventType && UserBiz.getRoleIsPurchase()) {

                // Runs as the flip starts: without a company it opens creation and leaves the role
                // unchanged; with one it switches to supply, swaps background and banner data, and
                // rebinds the stored bench data when present.
                val onAnimationListener: OnAnimationListener = object : OnAnimationListener {
                    override fun onAnimationEnd2() {
                        if (TextUtils.isEmpty(UserBiz.getCompany_number())) {
                            CreateCompanyActivity.start(context, true)
                        } else {

                            UserBiz.setRole("supply") // 更改角色 ：供应
                            updateBadgeVisibility(this@MyWareHousePager, true)

                            requireView().findViewById<ImageView>(R.id.iv_bg)
                                .setImageResource(R.drawable.bg_workbench_1)
                            // bannerSupplyDataList must already be loaded, as it is read with !!.
                            getBanner()!!.setDatas(mModel.bannerSupplyDataList.value!!.bannerList)

                            if (mModel.data.value != null) {
                                bindBenchData(mModel.data.value!!)
                            }
                        }
                    }
                }

                startFlipAnimation(onAnimationListener)

            }
        }
    }


    /**
     * Saves the badge container as an image named after the company, frees its drawing cache and
     * closes the QR dialog; badgeContainer and qrCodeDialog must both be non-null.
     */
    private fun setRole(s: String) {
        LogUtil.log("ST--->公司名", s)
        UploadImageUtil.saveImage(
            context,
            MyTreeWarehouseFragment.viewToBitmap(badgeContainer),
            s
        )
        badgeContainer!!.destroyDrawingCache()
        qrCodeDialog!!.dismiss()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate; without it the bus would keep a reference to this
        // fragment after destruction.
        EventBus.getDefault().unregister(this)
    }


    /***
     * 提示会员过期
     */
    private fun membersLocTips() {

        // Inflated without a parent for the membership-expiry tip; both buttons only dismiss the
        // dialog.
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_members_expiredtip, null
        )

        val dialog: Dialog = DialogManager.showCustomDialog(context, view)

        val btn_cancel = dialog.findViewById<Button>(R.id.btn_cancel)
        btn_cancel.setOnClickListener { dialog.dismiss() }

        val btn_sure = dialog.findViewById<Button>(R.id.btn_sure)
        btn_sure.setOnClickListener { dialog.dismiss() }
    }

    /**
     * 处理生长值点击事件
     * @param context Context
     * @param growthBean ItemGrowthBean
     * @param toDoAdapter ManagerToDoAdapter
     */
    fun handleGrowthClick(context: Context?, growthBean: ItemGrowthBean, toDoAdapter: ManagerToDoAdapter) {
        // Copy sent with any follow-up action, carrying the tapped task's id, growthId, level and
        // URL.
        val growthPostBean = GrowthBean().apply {
            id = growthBean.id
            growthId = growthBean.growthId
            growthLevel = growthBean.growthLevel
            Log.e("growthLevel", "=====================" + growthBean.growthLevel.toString())
            url = growthBean.url
        }
        // The status text decides: "去领取" claims the reward, "未开始" and "已领取" do nothing, and any
        // other status runs the task's action by code.
        when (growthBean.statusName) {
            "去领取" -> {
                //设置已领取状态
                val postBean = GrowthBean().apply {
                    id = growthBean.id
                    growthLevel = growthBean.growthLevel
                    growthId = growthBean.growthId
                }
                // Claiming uses status "Y"; the row is relabelled "已领取" and redrawn locally so it
                // changes before any reload, then a toast shows the score gained.
                upsertGrowth(postBean, "Y")
                growthBean.statusName = "已领取"
                toDoAdapter.notifyDataSetChanged()
                //点击领取成长值
                ToastUtil.show(context, "成长值+${growthBean.growthScore}")
            }
            "未开始" -> {
                //不做任何反应
            }
            "已领取" -> {
                //不做任何反应
            }
            else -> {
                //进行页面跳转，或者执行相应的操作
                when (growthBean.code) {
                    "checkMyCompanyMonthlyReport" -> { //查看月报
                        var companyNumber = UserBiz.getCompany_number() ?: ""
                        var uId = UserBiz.getUid() ?: ""
                        ApplicationUtil.getVersionCode(context)
                        val miaoLibApplication = MiaoLibApplication.getMiaoLibApplication()
                        val baseUrl = miaoLibApplication.baseUrl
                        if (baseUrl.contains("t2")) {
                            // A missing id becomes 0 so the Intent extra can be added without the
                            // !! throwing; growthId gets no such default.
                            if (growthPostBean.id == null) growthPostBean.id = 0
                            val intent = Intent(context, CommonWebViewActivity::class.java)
                            // The test branch builds on apiBaseUrl, while the live branch uses a
                            // fixed host and puts uid first.
                            val url: String = apiBaseUrl.plus("monthReport?companyNumber=") +
                                    "$companyNumber&uid=" +
                                    "$uId&unuse_app_title=1"
                            intent.putExtra("title", "生意数据")
                            intent.putExtra("url", url)
                            intent.putExtra("id", growthPostBean.id!!)
                            intent.putExtra("growthId", growthPostBean.growthId!!)
                            intent.putExtra(CommonUtil.PAGE_SOURCE, pageSource)
                            context!!.startActivity(intent)

                        } else {
                            if (growthPostBean.id == null) growthPostBean.id = 0
                            val intent = Intent(context, CommonWebViewActivity::class.java)
                            val url = "https://mobi.example/monthReport?uid=" + uId +
                                    "&companyNumber=" + companyNumber +
                                    "&unuse_app_title=1"
                            intent.putExtra("title", "生意数据")
                            intent.putExtra("url", url)
                            intent.putExtra("id", growthPostBean.id!!)
                            intent.putExtra("growthId", growthPostBean.growthId!!)
                            intent.putExtra(CommonUtil.PAGE_SOURCE, pageSource)
                            context!!.startActivity(intent)
                        }
                    }
                    "multipleMemberAccountVideo", "watchPurchaseQuoteVideo", "vrWarehouseVideo", "vipSubaccoutVideo", "watchAvoidCheatVideo", "aerialPhotoVideo", "watchIntegralRuleVideo", "watchCompanyAuthenticationVideo" -> {
                        // Each listed video opens with its URL, request code 0 and the task bean.
                        VideoActivity.goActivityWithResult(
                            context!!,
                            growthBean.url,
                            0,
                            0,
                            growthPostBean
                        )
                    }
                    "editSeedling" -> { //编辑苗源
                        (context as Activity).startActivity<MyWareHouseDetailActivity>(
                            "show_update_mask" to false,
                            CommonUtil.PAGE_SOURCE to "gm"
                        )
                    }
                    "uploadCompanyLogo", "uploadCompanyImage" -> { //上传公司logo或图片
                        (currentActivity() as Activity).startActivity<CompanyCreateOrModifyActivity>(
                            "growthBean" to growthPostBean,
                            "tag" to growthBean.code
                        )
                    }
                    "pushTopAdvertising" -> { //推广置顶
                        (context as Activity).startActivity<AdvToolAct>(CommonUtil.PAGE_SOURCE to "gm")
                    }
                    "knowInspection" -> { //了解实地验货
                        if (growthPostBean.id == null) growthPostBean.id = 0
                        CommonWebViewActivity.goActivity(
                            currentActivity(),
                            "实地认证",
                            apiBaseUrl + "certificationsite",
                            growthPostBean.growthId!!,
                            growthPostBean.id!!
                        )
                    }
                    "setPromotionOrChoicest" -> { //设置推广或精选
                        (context as Activity).startActivity<AdvSaleAct>(CommonUtil.PAGE_SOURCE to "gm")
                    }
                    "oneKeyUpdate" -> { //一键更新
                        // Passing the task bean lets the later upsert credit this task with "W".
                        oneKeyUpdate(growthPostBean)
                    }
                    "shareCompany" -> { //分享公司
                        CompanyDetailMainActivity.goActivity(
                            context,
                            UserBiz.getCompany_number(),
                            true
                        )
                    }
                    "publishSeedling" -> {
                        TrackUtil.onEvent(
                            context,
                            "mc_gm_function",
                            "经营建议点击",
                            mapOf("title" to "发布苗木")
                        )
                        // The source "gm.fbmm" is recorded before the warehouse check, so it is
                        // recorded even when nothing opens.
                        CommonUtil.recordSource("gm.fbmm", "")
                        // Only users with a warehouse get the page, queued through
                        // DialogManagerCommon rather than started directly; without a warehouse
                        // the tap only records the event and source.
                        if (listResponse.isHas_warehouse) {
                            DialogManagerCommon.getInstance().addDialog(object : DialogImpl {
                                override fun showDialog() {
                                    // 已有苗圃时，带上成长任务进入苗圃页
                                    (context as Activity).startActivity<MyWareHouseDetailActivity>(
                                        "growthBean" to growthPostBean
                                    )
                                }
                            })
                        }
                    }
                    "checkMyBusinessData" -> {
                        //查看生意数据
                        val companyNumber = UserBiz.getCompany_number() ?: ""
                        val uId = UserBiz.getUid() ?: ""
                        val appBuild = ApplicationUtil.getVersionCode(context)
                        // Example: with companyNumber "C1", uid "U1" and build 120, the URL ends
                        // "allStatistics?companyNumber=C1&uid=U1&app_build=120" after apiBaseUrl.
                        if (growthPostBean.id == null) growthPostBean.id = 0
                        val intent = Intent(context, CommonWebViewActivity::class.java)
                        val url =
                            "${apiBaseUrl}allStatistics?companyNumber=" + companyNumber + "&uid=" + uId + "&app_build=" + appBuild
                        intent.putExtra("title", "生意数据")
                        intent.putExtra("url", url)
                        intent.putExtra("id", growthPostBean.id!!)
                        intent.putExtra("growthId", growthPostBean.growthId!!)
                        intent.putExtra(CommonUtil.PAGE_SOURCE, pageSource)
                        context!!.startActivity(intent)
                    }

                    "completeCompanyIntroduction" -> { //完善公司简介
                        (currentActivity() as Activity).startActivity<CompanyCreateOrModifyActivity>(
                            "growthBean" to growthPostBean,
                            "tag" to growthBean.code
                        )
                    }
                    "personalAuthentication" -> {//个人认证
                        (currentActivity() as Activity).startActivity<PersonalAuthActivity>(
                            "growthBean" to growthPostBean
                        )
                    }
                    "setWarehouseLocation" -> { //设置仓库地址
                        (context as Activity).startActivity<CompanyNewSettingAct>()
                    }
                    "shareYourselfSeedling" -> { //分享苗木
                        // The share event is reported before the share list opens.
                        McTrackUtil.track(McTrackUtil.SHARE_YOURSELF_SEEDLING, HashMap())
                        startActivity(Intent(currentActivity(), ShareTreeListAct::class.java))
                    }
                }
            }
        }
    }

    /**
     * Reports a task's status to the server; callers pass "Y" for a claimed reward and "W" after
     * an update. For a non-null bean the id is sent only when present, while growthId and status
     * are sent in every case; the start block then reloads customer info and shows the growth
     * badge when the response's isShowBadge is true.
     */
    fun upsertGrowth(bean: GrowthBean?, status: String) {
        if (bean == null) {
            httpJson<GrowthUpsertResponse> {
                url = "/uapi/growth/upsert.htm"
                pairs {
                    "id" To bean!!.id.toString()
                    "growthId" To bean!!.growthId.toString()
                    "status" To status
                }
                start {
                    loadCustomerInfo()
                    if (it.isShowBadge) {
                        showGrowthBadge(bean!!)
                    }
                }
            }
        } else {
            httpJson<GrowthUpsertResponse> {
                url = "/uapi/growth/upsert.htm"
                pairs {
                    if (bean.id != null) {
                        "id" To bean.id.toString()
                    }
                    "growthId" To bean.growthId.toString()
                    "status" To status
                }
                start {
                    loadCustomerInfo()
                    if (it.isShowBadge) {
                        showGrowthBadge(bean)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Same guard as lazyLoad, so every resume that passes it reloads the sections.
        if (!UserBiz.isLogin() && StrUtil.b(UserBiz.getRole())) {
            loadSectionV3()
        }
        // Replays a growth badge saved in FastSharedPreference, using the GrowthBean stored there.
        if (FastSharedPreference.getBoolean(context, "growthBadgeListShow")) {
            val bean = FastSharedPreference.getObject(context, GrowthBean::class.java)
            showGrowthBadge(bean)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // locateClient may never have been created, so this check avoids
        // UninitializedPropertyAccessException.
        if (::locateClient.isInitialized) {
            locateClient.stopLocation()
        }
        animatorSet?.let {
            // Listeners are removed first, so ending the set here runs no onAnimationEnd callback
            // that would touch firstLoad or the recommend adapter after the view is gone; end then
            // jumps to final values and cancel stops it.
            it.removeAllListeners()
            it.end()
            it.cancel()
        }
    }


    /**
     * Returns the same layout as layoutResId.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_mywarehouse_pager
    }


    /**
     * Chooses between the to-do list, the completed-task image and the suggestion block. Supply
     * users see the image when badgeListShow is true and the list otherwise; a getMpSize() below 1
     * hides the list and suggestions. getIs_scf_user hides both for any role. Example: supply
     * user, badgeListShow false, getMpSize() 0, so the list is shown and then hidden again.
     */
    private fun updateTodoVisibility() {
        if (!UserBiz.getRoleIsPurchase()) {
            if (badgeListShow) {
                iv_complete_task.visibility = View.VISIBLE
                todo_list.visibility = View.GONE
            } else {
                iv_complete_task.visibility = View.GONE
                todo_list.visibility = View.VISIBLE
            }


            if (UserBiz.getMpSize() < 1) {
                todo_list.visibility = View.GONE

                fl_suggestion.visibility = View.GONE
            }

        }
        if (UserBiz.getIs_scf_user()) {
            fl_suggestion.visibility = View.GONE
            todo_list.visibility = View.GONE
        }
    }




    private fun showCallTip() {
        // Popup anchored to the call-remaining tip view; tapping its text dismisses it.
        AnyLayer.popup(tv_call_remain_tip)
            .contentView(R.layout.dialog_call_tip)
            .backgroundColorRes(R.color.transparent)
            .cancelableOnClickKeyBack(true)
            .bindData(Layer.DataBinder { })
            .onClickToDismiss(Layer.OnClickListener { layer, _ ->
                layer.dismiss()
            }, R.id.tv_call_tip)
            .show()

    }


    private fun showGrowthBadge(bean: GrowthBean) {
        // Bottom dialog for a growth badge; the bean is attached as the image's tag, and tapping
        // the image dismisses the dialog.
        AnyLayer.dialog()
            .gravity(Gravity.BOTTOM)
            .contentView(R.layout.dialog_growth_up)
            .backgroundColorRes(R.color.transparent_jc)
            .cancelableOnClickKeyBack(true)
            .bindData(Layer.DataBinder { layer ->
                layer.getView<View>(R.id.iv_growth)?.tag = bean
            })
            .onClickToDismiss(Layer.OnClickListener { layer, _ ->
                layer.dismiss()
            }, R.id.iv_growth)
            .show()
    }

    private fun initLocation() {
        // 初始化定位

        ServiceSettings.updatePrivacyShow(context, true, true)
        // The privacy calls come before the client is built because the AMap location SDK refuses
        // to create a client until privacy display and consent are recorded.
        ServiceSettings.updatePrivacyAgree(context, true)
        locateClient = try {
            AMapLocationClient(context)
        } catch (e: Exception) {
            // A failed constructor leaves locateClient uninitialized and skips the rest, which
            // onDestroyView handles through isInitialized.
            return
        }
        locationOption = AMapLocationClientOption()
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // High-accuracy mode with a 2000 ms interval, so fixes keep arriving until one is usable.
        locationOption.setInterval(2000L)
        locateClient.setLocationOption(locationOption)

        locateClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                location?.let {
                    // Fixes without a city or a province are ignored, and the client keeps
                    // polling.
                    if (!TextUtils.isEmpty(location.city) && !TextUtils.isEmpty(location.province)) {
                        // Region ids and names are looked up from the city and province names and
                        // passed to the setters together with the coordinates.
                        ProvinceCityDistrictBiz(context).run {
                            setPageSource(getCityIdByCityName(location.city).region_id)
                            setShareLink(getProvinceIdByProvinceName(location.province).region_id)
                            setShareTitle(getCityIdByCityName(location.city).region_name)
                            setShareImageUrl(getProvinceIdByProvinceName(location.province).region_name)
                            setShareContent(location.latitude.toString())
                            setShareDesc(location.longitude.toString())
                        }
                        // Stops after the first fix that carries both city and province.
                        locateClient.stopLocation()
                    }
                }
            }

        })
        locateClient.startLocation()
    }

    /**
     * The first four constants are task keys compared with growthTaskKey in setToDoTip;
     * ACTION_REQUEST is the mode passed to AnyLayerDia.show after an update response.
     */
    companion object {

        const val FINISH_COMPANY_INFO = "finish_company_info"
        const val PUBLISH_NEED = "publish_need"
        const val lightView = "lightView"
        const val STRONG = "strong"

        private const val ACTION_REQUEST = 2
    }
}

/*
 * Runs a feed page: a RecyclerView whose header holds four image carousels, a two-row sideways
 * function grid, a promotion strip and a system-message row, with newest-tree items listed below.
 * initView builds the header, fills it from FastSharedPreference caches and then asks
 * MainViewModel to load; initEvent observes the view model's LiveData, and each apply method
 * redraws one section. Taps on tiles, banners and items set MyApplication.fromWhere, send
 * TrackUtil events and open screens directly or through YFSchemaHelper or SchemeUtils. Page
 * changes on the carousels collect BannerRecordBean entries, which are sent as one JSON batch
 * after 36 top-banner page selections, on hide, or on stop. EventBus login, logout and Events
 * messages make the view model reload its state.
 */
package com.selvano.android.find.indexpager

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hutool.core.collection.CollUtil
import com.android.baselib.helper.SpHelper
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.selvano.android.MainActivity
import com.selvano.android.MainViewModel
import com.selvano.android.MyApplication
import com.selvano.android.R
import com.selvano.android.Qiyu.QiYuPresenter
import com.selvano.android.Qiyu.QiYuUtil
import com.selvano.android.base.BaseActivity
import com.selvano.android.basepro.BaseKtVMFg
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CacheHelper
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.DialogManagerCommon
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.common.QrCodeCaptureAc
import com.selvano.android.common.UserCommomUtil
import com.selvano.android.common.YFSchemaHelper
import com.selvano.android.common.bean.AddUserVersionResp
import com.selvano.android.common.bean.FromWhereType
import com.selvano.android.common.httpJson
import com.selvano.android.company.CompanyNewActivity
import com.selvano.android.databinding.FragmentIndexPagerNewBinding
import com.selvano.android.find.CategoryActivity
import com.selvano.android.find.adapter.IndexTreeRlvAdapter
import com.selvano.android.find.adapter.TopFunctionAdapter
import com.selvano.android.find.adapter.TopPromotionAdapter
import com.selvano.android.find.bean.AdsBean
import com.selvano.android.find.bean.IndexFgData
import com.selvano.android.find.bean.MainFuntionBean
import com.selvano.android.find.bean.TreeAttrBean
import com.selvano.android.find.bean.TreeNewestListResponse
import com.selvano.android.find.treedetail.TreeDetailNewActivity
import com.selvano.android.find.treedetail.bean.BannerRecordBean
import com.selvano.android.globaldata.IndexSliderDetailBean
import com.selvano.android.globaldata.IndexSliderResponse
import com.selvano.android.login.event.LocationEvent
import com.selvano.android.login.event.LoginEvent
import com.selvano.android.login.event.LogoutEvent
import com.selvano.android.login.event.RequestLocationEvent
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.main.PlantRecognitionActivity
import com.selvano.android.message.systemMessage.bean.SystemMessageListResponse
import com.selvano.android.mytreewarehouse.CreateCompanyActivity
import com.selvano.android.search.SearchHistoryAndSuggestActivity
import com.selvano.android.statistics.presenter.BannerPresenter
import com.selvano.android.treeManager.ToutiaoReq
import com.selvano.android.treeManager.ToutiaoResponse
import com.selvano.android.treeManager.YFCloseNoticeHelper
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.NetUtil
import com.selvano.android.util.TimeUtils
import com.selvano.android.util.TrackUtil
import com.selvano.android.util.UiUtil
import com.selvano.android.view.YFCustomerListFooter
import com.selvano.android.widget.download.version.VersionUtil
import com.selvano.android.yunxin.recentcontacts.McSystemNotice
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zbuy2sell.UserAskBuyListActivity
import com.selvano.android.zfriendsycircle.activity.AboutVideoListAc
import com.selvano.android.zfriendsycircle.activity.FmainActivity
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xiasuhuei321.loadingdialog.view.SizeUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.Random

/**
 * Most view and adapter fields below are assigned in initView and then force-unwrapped in
 * lifecycle callbacks such as onResume, onStop and the LiveData observers. They must therefore
 * exist before those callbacks run. The list fields are shared by a carousel, its adapter and its
 * page listener.
 */
@Suppress("DEPRECATION")
class IndexPagerNew : BaseKtVMFg<FragmentIndexPagerNewBinding, MainViewModel>() {

    /** The base class's view model, under the name this page uses. */
    private val viewModel get() = mModel

    /**
     * Running total of vertical list scroll in pixels, kept by the main list's scroll listener.
     * Any callback whose dy is 0 resets it to 0.
     */
    private var scrollY: Int = 0
    /**
     * The pixel size of 200dp, computed in onCreate. Once scrollY is past it, the search bar
     * switches to its solid style and MainActivity is told the page has scrolled.
     */
    private var scrollThreshold: Int = 0

    // View
    private var headerView: View? = null
    private var promotionRecyclerView: RecyclerView? = null // 苗木推广
    private var funRecyclerView: RecyclerView? = null // 金刚区
    /**
     * Track and thumb of the function grid's scroll indicator. The thumb is moved along the track
     * in proportion to the grid's horizontal offset, and the track is visible only while the icon
     * list has more than 8 entries.
     */
    private var funIndicatorLayout: RelativeLayout? = null
    private var funIndicatorView: View? = null
    /**
     * topBanner shows sliders, adBanner shows tileAList, tileBBanner shows tileBList and
     * tileCBanner shows tileCList. All four are found in the inflated header view.
     */
    private var topBanner: Banner<IndexSliderDetailBean, BannerImageAdapter<IndexSliderDetailBean>>? = null
    private var adBanner: Banner<IndexSliderDetailBean, BannerImageAdapter<IndexSliderDetailBean>>? = null
    private var tileBBanner: Banner<IndexSliderDetailBean, BannerImageAdapter<IndexSliderDetailBean>>? = null
    private var tileCBanner: Banner<IndexSliderDetailBean, BannerImageAdapter<IndexSliderDetailBean>>? = null
    /**
     * Views of the system-message row, filled by onMessagesApplied. unreadDot is hidden again when
     * the row is tapped.
     */
    private var systemMessageLayout: LinearLayout? = null
    private var secondaryLayout: LinearLayout? = null
    private var messageRowLayout: LinearLayout? = null
    private var messageTitleView: TextView? = null
    private var messageTitleView2: TextView? = null
    private var messageDateView: TextView? = null
    private var messageDateView2: TextView? = null
    private var moreText: TextView? = null
    private var unreadDot: View? = null

    // 轮播图
    private var sliders: MutableList<IndexSliderDetailBean> = mutableListOf()
    /**
     * Adapter of topBanner, built over sliders; the page listener reads each selected item back
     * through its getData.
     */
    private var topBannerAdapter: BannerImageAdapter<IndexSliderDetailBean>? = null

    /**
     * Adapters kept for the other three carousels; the ad banner's page and click listeners read
     * event names through adBannerAdapter.
     */
    private var adBannerAdapter: BannerImageAdapter<IndexSliderDetailBean>? = null
    private var tileBAdapter: BannerImageAdapter<IndexSliderDetailBean>? = null
    private var tileCAdapter: BannerImageAdapter<IndexSliderDetailBean>? = null

    // 数据相关
    private var browseCount = 0

    /**
     * Last float icon received from an index or version response; a null float_icon leaves the
     * previous one in place.
     */
    private var floatIcon: AddUserVersionResp.FloatIconBean? = null

    private var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Search sort options from the latest index or version response. They are passed to every
     * SearchHistoryAndSuggestActivity.start call and stay null until one of those responses
     * carries them.
     */
    private var sortFields: List<AddUserVersionResp.SortFieldsBean>? = null

    /**
     * True while the view model's latest hint list is non-empty. onResume and onStop use it to
     * start or stop the hint animator.
     */
    private var hasSearchHints = false

    /**
     * Page flag handed to loadNewestTrees: true asks for the first page (pull-to-refresh, logout,
     * login), false for the next page (load more).
     */
    private var refreshFirstPage: Boolean = false

    /**
     * Adapter of the main list; the whole header view is attached to it as a header, so header and
     * trees scroll together.
     */
    private lateinit var mAdapter: IndexTreeRlvAdapter

    private lateinit var funAdapter: TopFunctionAdapter

    private var legacyList: ArrayList<Any> = arrayListOf()
    private lateinit var promotionAdapter: TopPromotionAdapter

    /**
     * Headline target URL set by getToutiaoData. While it is empty, a tap on the newestHeadline
     * tile only starts a new fetch instead of opening a page.
     */
    private var goPageUrl: String = ""

    /**
     * Item lists of adBanner, tileBBanner and tileCBanner. onAdsApplied and restoreCachedData
     * clear and refill them in place, then hand them to setDatas, and the page listeners index
     * into them.
     */
    private var tileAList: MutableList<IndexSliderDetailBean> = mutableListOf()
    private var tileBList: MutableList<IndexSliderDetailBean> = mutableListOf()
    private var tileCList: MutableList<IndexSliderDetailBean> = mutableListOf()

    /**
     * Company exposure records gathered from the page changes of all four carousels. They are sent
     * as one JSON string and cleared by onStop, by onHiddenChanged(true), or when browseCount
     * reaches 36.
     */
    private var bannerRecords: MutableList<BannerRecordBean> = mutableListOf()

    companion object {
        @JvmStatic
        fun newInstance() = IndexPagerNew().apply {
            arguments = Bundle()
        }
    }

    /**
     * Returns true when UserBiz.isLogin() is false. When it is true, it shows a toast, starts
     * UserBiz.login and returns false, so the ad banner's invite branch stops before sharing.
     */
    private fun ensureLoggedIn(context: Context): Boolean {
        if (UserBiz.isLogin()) {
            ToastUtil.show(context, "请先登录，再从新打开！")
            UserBiz.login(context)
            return false
        }
        return true
    }

    /**
     * Sends one exposure event per item, named by the item's event_view_name, with an empty label.
     * It is used for the icons visible when the grid stops scrolling and for the first 8 icons
     * when a list arrives.
     */
    private fun trackFunctionItems(list: List<MainFuntionBean.itemBean>) {
        for (item in list) {
            TrackUtil.onEvent(activity, item.event_view_name, "")
        }
    }

    /**
     * Nothing happens if the fragment has no context. Without the fine-location permission it
     * shows the permission dialog; with it but with both location providers off it shows the GPS
     * dialog; only when both checks pass does it open search with type "6" and the current
     * sortFields.
     */
    private fun searchNearby() {
        context?.let { ctx ->
            if (XXPermissions.isGranted(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isLocationEnabled(ctx)) {
                    SearchHistoryAndSuggestActivity.start(getContext(), "6", sortFields)
                } else {
                    DialogManagerCommon.getInstance().showGpsDialog(requireContext())
                }
            } else {
                DialogManagerCommon.getInstance().showOpenPermissionDialog(requireContext())
            }
        }
    }

    /**
     * A null bean hides the bottom bar. Otherwise it applies a show-time check to "180天" titles,
     * then styles the button, text and background from the bean and makes the bar visible.
     */
    private fun showBottomBanner(bean: AddUserVersionResp.BottomBannerBean?) {
        if (bean != null) {
            if (bean.banner_title.contains("180天")) {
                // Only titles containing "180天" are throttled, and only when a show time is
                // cached. If fewer than 192 hours, in either direction, separate now from
                // cacheData[0], the method returns and the bar keeps its current visibility. For
                // example, 100 hours returns early, while 200 hours goes on to show the bar.
                if (CacheHelper.getBannerShowTimes() != null) {
                    val now = TimeUtils.getCurrentTime()
                    val cacheData = CacheHelper.getBannerShowTimes()!!
                    val hours: Long = TimeUtils.getHourDiff(now, cacheData[0]).toLong()
                    // 距上次展示不足 192 小时则不再展示
                    if (Math.abs(hours) < 192L) {
                        return
                    }
                }
            }

            // Saves a new show time through CacheHelper, so the next call measures its 192-hour
            // window from this showing.
            if (bean.banner_title.contains("180天")) {
                CacheHelper.saveBannerShowTime()
            }
            val button = mBinding.button
            bindBottomButton(button, bean)
            // Writes "show" under key "showb" in the "bottomBanner" preferences on every showing,
            // throttled titles included.
            saveBottomBannerState("show")
            mBinding.textView.text = Html.fromHtml(bean.banner_title)
            mBinding.textView.setTextColor(Color.parseColor(bean.banner_title_color))
            mBinding.linearLayout.setBackgroundColor(Color.parseColor(bean.banner_color))
            // banner_transparent is read as a percentage and scaled to a 0–255 alpha. For example,
            // 80 gives (80 / 100.0 * 255).toInt() = 204, and 100 gives 255 (fully opaque).
            val alpha = (bean.banner_transparent / 100.0 * 255).toInt()
            // mutate() gives this background its own state, so the alpha change does not reach
            // other views that share the same drawable.
            mBinding.linearLayout.background.mutate().alpha = alpha
            mBinding.linearLayout.visibility = View.VISIBLE
        } else {
            mBinding.linearLayout.visibility = View.GONE
        }
    }

    /**
     * Sets up the function grid: adapter, two-row horizontal layout, spacing, an indicator synced
     * to scrolling, exposure tracking when scrolling stops, and the click router for every tile
     * code. It must run before restoreCachedData and the icon observer, which use the lateinit
     * funAdapter.
     */
    private fun initTopGd() {
        funAdapter = TopFunctionAdapter()
        // Two spans with HORIZONTAL orientation give two rows that scroll sideways, filled column
        // by column: positions 0 and 1 form the first column, 2 and 3 the second, and so on.
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 2)
        (mLayoutManager as GridLayoutManager).orientation =
            GridLayoutManager.HORIZONTAL
        funRecyclerView!!.layoutManager = mLayoutManager
        funRecyclerView!!.addItemDecoration(DivItemDecorationH(UiUtil.dp2px(37), false, true, 2))
        funRecyclerView!!.adapter = funAdapter
        funRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Proportion = offset / (range − extent), and the thumb moves by that share of the
                // free track. For example, range 1000, extent 600 and offset 200 give 0.5; with a
                // 60px track and a 20px thumb, translationX becomes 20px. Nothing moves while the
                // track is hidden.
                if (funIndicatorLayout!!.visibility == View.VISIBLE) {
                    val horizontalScrollExtent = recyclerView.computeHorizontalScrollExtent()
                    val horizontalScrollRange = recyclerView.computeHorizontalScrollRange()
                    val scrolledProportion = recyclerView.computeHorizontalScrollOffset()
                        .toFloat() / (horizontalScrollRange - horizontalScrollExtent).toFloat()
                    funIndicatorView!!.setTranslationX(
                        (funIndicatorLayout!!.width - funIndicatorView!!.width) * scrolledProportion
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs each time a fling or drag comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动
                    val manger: GridLayoutManager =
                        recyclerView.layoutManager as GridLayoutManager
                    val firstItem = manger.findFirstVisibleItemPosition()
                    val lastViewPosition = manger.findLastVisibleItemPosition()
                    // subList's end index is exclusive, hence lastViewPosition + 1. For example,
                    // visible positions 4..7 yield the four items at 4, 5, 6 and 7.
                    val visibleList: List<MainFuntionBean.itemBean> =
                        funAdapter.data.subList(firstItem, lastViewPosition + 1)
                    // 曝光点
                    trackFunctionItems(visibleList)
                    // Every stop of the grid also asks the view model to refresh home data, which
                    // in turn feeds the observers in initEvent.
                    viewModel.refreshHomeData()
                }
            }
        })
        // Each tap on a tile with an image either follows the tile's url or is routed by its code.
        // It then sends the tile's event_name, and also a named click event when the branch set
        // one.
        funAdapter.setOnItemClickListener { _, _, position: Int ->
            if (funAdapter.data[position].image == null) {
                return@setOnItemClickListener
            }
            var event = ""
            // A non-empty url takes precedence over the code, so such tiles skip the when block
            // and send only their event_name.
            if (!TextUtils.isEmpty(funAdapter.data[position].url)) {
                YFSchemaHelper.getInstance().handleSchema(mContext, funAdapter.data[position].url)
            } else {
                // Codes not listed below do nothing apart from the event_name event sent at the
                // end.
                when (funAdapter.data[position].code) {
                    "choicestArea" -> {
                        // 精品区
                        MyApplication.fromWhere = FromWhereType.CHOICEST_AREA
                        YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.choicestNotice)
                        SearchHistoryAndSuggestActivity.start(
                            context,
                            "2",
                            sortFields
                        )

                        event = "mc_vajra_jingping"
                    }

                    "promotionArea" -> {
                        MyApplication.fromWhere = FromWhereType.PROMOTION_AREA
                        YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.promotionNotice)
                        SearchHistoryAndSuggestActivity.start(context, "1", sortFields)
                        event = "mc_vajra_qinghuo"
                    }

                    "exclusiveInterview" -> {
                        // 独家面谈
                        MyApplication.fromWhere = FromWhereType.EXCLUSIVE_INTERVIEW
                        YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.exclusiveInterviewWarn)
                        AboutVideoListAc.start(
                            activity,
                            AboutVideoListAc.typeExclusiveInterview
                        )
                        event = "mc_vajra_interview"
                    }

                    "purchaseHome" -> {
                        // 采购专区
                        MyApplication.fromWhere = FromWhereType.PURCHASE_HOME
                        YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.purchaseCenterNotice)
                        UserAskBuyListActivity.start(mContext)
                        event = "mc_vajra_purchase"
                    }

                    "baseAerialPhoto" -> {
                        // 基地航拍
                        MyApplication.fromWhere = FromWhereType.AERIAL_PHOTO
                        YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.baseAerialPhotoWarn)
                        AboutVideoListAc.start(
                            activity,
                            AboutVideoListAc.typeBaseAerialPhoto
                        )
                        event = "mc_vajra_aerial"
                    }

                    "warehouseVR" -> {
                        // 仓库VR
                        YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.warehouseVrWarn)
                        AboutVideoListAc.start(
                            activity,
                            AboutVideoListAc.typeWarehouseVr
                        )
                        event = "mc_vajra_vr"
                    }

                    "allType" -> {
                        // 全部分类
                        if (!UserBiz.isLogin()) {
                            MyApplication.fromWhere = FromWhereType.ALL_TYPE
                            requireActivity().startActivity(Intent(activity, CategoryActivity::class.java))
                        } else {
                            UserBiz.login(mContext)
                        }
                        event = "mc_vajra_alltype"
                    }

                    "seedlingFriend" -> {
                        // 苗木圈子
                        MyApplication.fromWhere = FromWhereType.SEEDLING_FRIEND
                        YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.momentsNotice)
                        // The circle screen opens only when UserBiz.isLoginAndlogin returns true.
                        // The intent gets its class only if mContext is non-null.
                        if (UserBiz.isLoginAndlogin(mContext)) {
                            val intent = Intent()
                            mContext?.let {
                                intent.setClass(it, FmainActivity::class.java)
                            }
                            mContext?.startActivity(intent)
                        }
                        event = "mc_vajra_circle"
                    }

                    "queryCompany" -> {
                        // 企业查询
                        MyApplication.fromWhere = FromWhereType.QUERY_COMPANY
                        SearchHistoryAndSuggestActivity.start(
                            context,
                            "7",
                            sortFields
                        )
                        event = "mc_vajra_company"
                    }

                    "localSearchSeedling" -> {
                        // 同城找苗
                        MyApplication.fromWhere = FromWhereType.LOCAL_SEARCH
                        searchNearby()
                        event = "mc_vajra_samecity"
                    }

                    "agricultureMall" -> {
                        // 农产寻源
                        if (UserBiz.isLoginAndlogin(mContext)) {
                            // Only this code branch opens the tile's url through SchemeUtils, and
                            // only after the login check passes. Tiles that reach it with a url
                            // already set are handled before the when block.
                            SchemeUtils.getInstance()
                                .goToAcByScheme(funAdapter.data[position].url)
                        }
                        event = "mc_vajra_shop"
                    }

                    "treeDistinguish" -> {
                        // Opens plant recognition directly when camera and storage are both
                        // granted. Otherwise it shows a one-time explanation tip unless the
                        // permissions are permanently denied, then requests them through
                        // PlantPermissionCallback. No named click event is set for this code.
                        if (UserBiz.isLoginAndlogin(mContext)) {
                            if (XXPermissions.isGranted(
                                    mContext,
                                    android.Manifest.permission.CAMERA,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            ) {
                                startActivity(Intent(context, PlantRecognitionActivity::class.java))
                            } else {
                                if (!XXPermissions.isPermanentDenied(
                                        mContext, *arrayOf(
                                            arrayOf(
                                                android.Manifest.permission.CAMERA,
                                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            )
                                        )
                                    )
                                ) {
                                    // The explanation tip is gated on the
                                    // "permissions_plant_first_isshow" flag; PlantPermissionCallback
                                    // sets it and closes the tip once the user has answered.
                                    val isShow: Boolean =
                                        SpHelper.get("permissions_plant_first_isshow", false) as Boolean
                                    if (!isShow) {
                                        AnyLayerDia.getInstance().showPermissionTips(
                                            "相机/存储权限使用说明：",
                                            "相机/使用相册等媒体权限用于开启植物识别功能"
                                        )
                                    }
                                }
                                // The request runs whether or not the tip was shown, including
                                // when the permissions are permanently denied.
                                XXPermissions.with(mContext)
                                    .permission(
                                        android.Manifest.permission.CAMERA,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                    .request(PlantPermissionCallback(this@IndexPagerNew))
                            }
                        }
                    }

                    "groundCollectCenter" -> {
                        //微信地采
                        val appId = funAdapter.data[position].appId
                        // The WeChat API object is built for the appId that the tile itself
                        // carries. When the app is not installed, only a toast is shown and no
                        // request is sent.
                        val wxApi = WXAPIFactory.createWXAPI(mContext, appId)
                        if (!wxApi.isWXAppInstalled) {
                            ToastUtil.showMessage(
                                mContext!!.applicationContext,
                                "您未安装微信或未开启应用读取权限"
                            )
                        } else {
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = funAdapter.data[position].mpId // 填小程序原始id
                            val cs = funAdapter.data[position].page
                            if (cs.length > 0) {
                                req.path = funAdapter.data[position].page // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            }
                            // Always asks for the release build of the mini program; a page path
                            // is added only when the tile's page is non-empty.
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                            // 可选打开 开发版，体验版和正式版
                            wxApi.sendReq(req)
                        }
                    }

                    "newestHeadline" -> {
                        // The first tap after an empty or failed fetch only requests the headline
                        // URL; a later tap, after that request succeeds, opens it through
                        // YFSchemaHelper.
                        if (!TextUtils.isEmpty(goPageUrl)) {
                            YFSchemaHelper.getInstance().handleSchema(mContext, goPageUrl)
                        } else {
                            getToutiaoData()
                        }
                        event = "mc_vajra_news"
                    }
                }
            }
            // Only branches that assigned event send this named event. The tile's own event_name
            // below is sent for every tap that gets past the image check.
            if (event.isNotEmpty()) {
                TrackUtil.onEvent(
                    activity, event,
                    "金刚区" + funAdapter.data[position].name + "点击"
                )
            }
            TrackUtil.onEvent(
                activity, funAdapter.data[position].event_name, ""
            )
        }
    }

    //加载头条数据
    fun getToutiaoData() {
        // Posts an empty ToutiaoReq to the recommend-list endpoint. Only a success updates
        // goPageUrl, so a failed call keeps the previous value. It is called from onCreate, from
        // each pull-to-refresh and from the newestHeadline tile.
        val req = ToutiaoReq()
        httpJson<ToutiaoResponse> {
            url = "/api/info_recommend_list.htm"
            bodyObject = req
            onSuccess { result ->
                goPageUrl = result.goPageUrl
            }
        }
    }

    /**
     * Refresh header obtained from the SmartRefreshLayout in initView and styled there;
     * refreshPending is set whenever a load-more gesture starts.
     */
    private var refreshHeader: ClassicsHeader? = null
    private var refreshPending: Boolean = false

    fun scrollToTop() {
        // Jumps without animation. The next scroll callback then brings scrollY back toward 0
        // through the dy accumulation.
        mBinding.recyclerView.scrollToPosition(0)
    }

    fun isLocationEnabled(context: Context): Boolean {
        // Returns true if either the GPS or the network provider is enabled; searchNearby uses
        // this after the permission check.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkLocationEnabled =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsLocationEnabled || networkLocationEnabled
    }

    override fun initData() {

    }

    /**
     * Builds the whole page in a fixed order: adapters and layout managers, header lookups, the
     * promotion strip, the function grid, the refresh header, the four carousels, the first
     * newest-trees request, the scroll listener, the cache restore and the home-data request.
     */
    override fun initView() {
        mBinding.run {
            mAdapter = IndexTreeRlvAdapter()

            promotionAdapter = TopPromotionAdapter()

            // This horizontal manager belongs to the promotion strip; the main list gets its own
            // vertical LinearLayoutManager on the next lines.
            mLinearLayoutManager = LinearLayoutManager(mContext)
            mLinearLayoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = mAdapter

            //头部热门推广
            headerView = layoutInflater.inflate(R.layout.indexpagernew_top_layout, recyclerView, false)
            // The header is inflated with recyclerView as its parent only to resolve layout
            // params, not attached. All lookups must finish before addHeaderView and before any
            // method force-unwraps these fields.
            promotionRecyclerView = headerView!!.findViewById<View>(R.id.iptpr) as RecyclerView
            funRecyclerView = headerView!!.findViewById<View>(R.id.iptfr) as RecyclerView
            funIndicatorLayout = headerView!!.findViewById<View>(R.id.iptfil) as RelativeLayout
            funIndicatorView = headerView!!.findViewById(R.id.iptfiv)
            topBanner = headerView!!.findViewById<View>(R.id.iias)
                    as Banner<IndexSliderDetailBean, BannerImageAdapter<IndexSliderDetailBean>>
            adBanner = headerView!!.findViewById<View>(R.id.ias)
                    as Banner<IndexSliderDetailBean, BannerImageAdapter<IndexSliderDetailBean>>
            tileBBanner = headerView!!.findViewById<View>(R.id.iptbs)
                    as Banner<IndexSliderDetailBean, BannerImageAdapter<IndexSliderDetailBean>>
            tileCBanner = headerView!!.findViewById<View>(R.id.iipts)
                    as Banner<IndexSliderDetailBean, BannerImageAdapter<IndexSliderDetailBean>>
            systemMessageLayout = headerView!!.findViewById<View>(R.id.iiptsml) as LinearLayout
            secondaryLayout = headerView!!.findViewById<View>(R.id.iiptsl) as LinearLayout
            messageRowLayout = headerView!!.findViewById<View>(R.id.iiptsml1) as LinearLayout
            messageTitleView = headerView!!.findViewById<View>(R.id.iiptsmt) as TextView
            messageTitleView2 = headerView!!.findViewById<View>(R.id.iiptsmt2) as TextView
            messageDateView2 = headerView!!.findViewById<View>(R.id.iiptsmd2) as TextView
            messageDateView = headerView!!.findViewById<View>(R.id.iiptsmd) as TextView
            moreText = headerView!!.findViewById<View>(R.id.iiptst) as TextView
            unreadDot = headerView!!.findViewById<View>(R.id.iiptsv) as View
            // Adding the header to the adapter makes it scroll with the tree list instead of
            // staying fixed above it.
            mAdapter.addHeaderView(headerView)


            promotionRecyclerView!!.layoutManager = mLinearLayoutManager
            promotionRecyclerView!!.adapter = promotionAdapter
            promotionRecyclerView!!.addItemDecoration(
                DivItemDecorationH(
                    UiUtil.dip2px(10),
                    false,
                    true,
                    1,
                )
            )

            //金刚区
            initTopGd()

            val smartRefreshLayout = refreshLayout
            // Random offset from 0 up to 604,800,000 ms, exclusive. For example, nextInt returning
            // 3,600,000 makes the header report a last update one hour before now.
            val randomSkew = Random().nextInt(7 * 24 * 60 * 60 * 1000) // 0~7天内的随机毫秒数

            // 设置 header 刷新头部
            val classicsHeader = smartRefreshLayout.refreshHeader as ClassicsHeader
            // The cast assumes the layout's refresh header is a ClassicsHeader; any other header
            // type would throw a ClassCastException here.
            refreshHeader = classicsHeader
            refreshHeader?.apply {
                setPrimaryColorId(com.jc.mycommonbase.R.color.transparent)
                setAccentColor(resources.getColor(com.netease.nim.uikit.R.color.global_green))
                // The displayed last-update time is set once here and formatted with the "更新于
                // MM-dd HH:mm" pattern in the China locale.
                setLastUpdateTime(Date(System.currentTimeMillis() - randomSkew))
                setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
            }
            smartRefreshLayout.setEnableRefresh(true)

            // Top Banner
            topBanner!!.let { ban ->
                val bannerAdapter = object : BannerImageAdapter<IndexSliderDetailBean>(sliders) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: IndexSliderDetailBean,
                        position: Int,
                        size: Int
                    ) {
                        // Glide is scoped to the banner view, so image loads follow that view's
                        // lifecycle.
                        Glide.with(ban).load(data.bannerImage).into(holder.imageView)
                    }
                }
                topBannerAdapter = bannerAdapter
                ban.setAdapter(bannerAdapter)
                ban.addBannerLifecycleObserver(this@IndexPagerNew)
                    .setLoopTime(5 * 1000L)
                    .setIndicator(CircleIndicator(mContext))
                    .setOnBannerListener { indexSliderDetailBean, position ->
                        (indexSliderDetailBean as IndexSliderDetailBean).apply {
                            // Click statistics include url and title only when they are non-null;
                            // index and banner_id are always set.
                            val title = webTitle
                            val statistics: MutableMap<String, String> = HashMap()
                            if (clickAction != null) {
                                statistics["url"] = clickAction
                            }
                            statistics["index"] = "$position"
                            if (title != null) statistics["title"] = title
                            statistics["banner_id"] = "$banner_id"

                            //开通会员VIP的专项埋点
                            if ("gotoVip" == sliderName) {
                                // The VIP map is filled only when UserBiz.isLogin() is false, and
                                // the VIP event is still sent with an empty map otherwise. isvip
                                // becomes "1" only when the VIP status lowercases to "p".
                                val map: MutableMap<String?, String?> =
                                    HashMap()
                                if (!UserBiz.isLogin()) {
                                    // 用户信息
                                    map["uid"] = UserBiz.getUid()
                                    if (UserBiz.getVip_status() != null) {
                                        if ("p" == UserBiz.getVip_status()
                                                .lowercase()
                                        ) {
                                            map["isvip"] = "1"
                                        } else {
                                            map["isvip"] = "0"
                                        }
                                    } else {
                                        map["isvip"] = "0"
                                    }
                                }
                                TrackUtil.onEvent(
                                    activity,
                                    "banner_open_vip_action",
                                    "开通会员VIPbanner埋点",
                                    map
                                )
                            }
                            TrackUtil.onEvent(
                                activity,
                                "mc_home_banner",
                                "首页banner点击",
                                statistics
                            )
                            TrackUtil.onEvent(
                                activity,
                                event_name,
                                ""
                            )
                            // 苗木统计相关埋点
                            BannerPresenter.reportBannerClick(ban.context, sliderName)

                            // Extension activities are reported as clicks only when the slider
                            // carries a non-empty extension_activity_id.
                            if (!TextUtils.isEmpty(extension_activity_id)) CommonUtil.reportExtensionActivity(
                                extension_activity_id,
                                "click"
                            )

                            // Navigation happens before fromWhere is set, so the opened screen
                            // cannot read HOME_BANNER during start-up code that runs synchronously
                            // here.
                            YFSchemaHelper.getInstance().handleSchema(mContext, clickAction)
                            MyApplication.fromWhere = FromWhereType.HOME_BANNER
                        }
                    }
                ban.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        // The guard skips positions past the current slider list, which can happen
                        // while the list is being replaced.
                        if (sliders.size > position) {
                            TrackUtil.onEvent(
                                activity, topBannerAdapter!!.getData(position).event_view_name,
                                ""
                            )
                            // Only sliders whose clickAction parses to a URI with host "company",
                            // compared without case, produce a record. A null host compares as
                            // false.
                            if (sliders[position].clickAction != null && Uri.parse(sliders[position].clickAction).host.equals(
                                    "company",
                                    ignoreCase = true
                                )
                            ) {
                                val bannerRecordBean = BannerRecordBean()
                                // The company number comes from the company_number query parameter
                                // and may be null when that parameter is absent.
                                bannerRecordBean.companyNumber =
                                    Uri.parse(sliders[position].clickAction).getQueryParameter(
                                        "company_number"
                                    )
                                bannerRecordBean.fromPage = "home_banner"
                                // Uses the default locale, so timestamps follow the device locale
                                // in "yyyy-MM-dd HH:mm:ss" form.
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val date = Date(System.currentTimeMillis())
                                bannerRecordBean.time = "${dateFormat.format(date)}"
                                bannerRecords.add(bannerRecordBean)
                            }
                        }
                        // Only top-banner selections advance the counter, but the flush sends
                        // records from all four carousels. It fires on the count alone, whether or
                        // not any records were added since the last flush.
                        browseCount++
                        if (browseCount == 36) {
                            val toJson = Gson().toJson(bannerRecords)
                            NetRequestHelper.getInstance()
                                .recordBannerExposure(toJson)
                            browseCount = 0
                            bannerRecords.clear()
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
            }

            // Ad Banner
            adBanner!!.let { ab ->
                ab.setLoopTime(5 * 1000L)
                    .setAdapter(object : BannerImageAdapter<IndexSliderDetailBean>(tileAList) {
                        // Binds each ad tile image with Glide scoped to the ad banner view.
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: IndexSliderDetailBean,
                            position: Int,
                            size: Int
                        ) {
                            Glide.with(ab).load(data.bannerImage).into(holder.imageView)
                        }
                    }.apply {
                        // The adapter is kept so the click listener can read event names by
                        // position.
                        adBannerAdapter = this
                    })
                    .addBannerLifecycleObserver(this@IndexPagerNew)
                    .setOnBannerListener { data, position ->
                        (data as IndexSliderDetailBean).apply {
                            // The "inviting_friends" action is the only one that needs the
                            // ensureLoggedIn check. When that check returns false, the listener
                            // exits before navigation, tracking and the fromWhere update.
                            if ("inviting_friends" == clickAction) {
                                if (!ensureLoggedIn(mContext!!)) {
                                    return@setOnBannerListener
                                }
                                UserCommomUtil.getInstance().shareInviteFriends()
                            }
                            // When a webPage is present it is passed along as the source of the
                            // schema call; otherwise only clickAction is handled.
                            if (webPage != null) {
                                YFSchemaHelper.getInstance().handleSchemaWithSource(
                                    mContext, clickAction,
                                    webPage
                                )
                            } else YFSchemaHelper.getInstance().handleSchema(
                                mContext, clickAction
                            )
                            // The position guard keeps getData from reading past the end of
                            // tileAList after a refill.
                            if (tileAList.size > position) {
                                TrackUtil.onEvent(
                                    activity,
                                    adBannerAdapter!!.getData(position).event_name,
                                    ""
                                )
                            }
                            if (!TextUtils.isEmpty(extension_activity_id)) CommonUtil.reportExtensionActivity(
                                extension_activity_id,
                                "click"
                            )
                        }
                        // Set after the apply block, so it is skipped only when the invite check
                        // returned early.
                        MyApplication.fromWhere = FromWhereType.HOME_TILE_AD
                    }
                ab.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        if (tileAList.size > position) {
                            // A record is kept only for items in area "A", compared without case,
                            // whose clickAction is exactly "company" ignoring case. Here the
                            // company number is taken from webPage, not parsed from a URI as on
                            // the top banner.
                            if ("A".equals(
                                    tileAList[position].area,
                                    ignoreCase = true
                                ) && tileAList[position].clickAction.equals(
                                    "company", ignoreCase = true
                                )
                            ) {
                                val bannerRecordBean = BannerRecordBean()
                                bannerRecordBean.companyNumber = tileAList[position].webPage
                                // The "home_banner_title" label separates tile records from the
                                // top banner's "home_banner" records in the same batch.
                                bannerRecordBean.fromPage = "home_banner_title"
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val date = Date(System.currentTimeMillis())
                                bannerRecordBean.time = "${dateFormat.format(date)}"
                                bannerRecords.add(bannerRecordBean)
                            }
                            TrackUtil.onEvent(
                                activity, tileAList[position].event_view_name,
                                ""
                            )
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }

            // Tile Banners
            val float = 5 * 1000L

            tileBBanner?.apply {
                setLoopTime(float)
                    .setAdapter(object : BannerImageAdapter<IndexSliderDetailBean>(tileBList) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: IndexSliderDetailBean,
                            position: Int,
                            size: Int
                        ) {
                            // Glide is scoped to tileBBanner itself through this@apply.
                            Glide.with(this@apply).load(data.bannerImage).into(holder.imageView)
                        }
                    }.apply {
                        tileBAdapter = this
                    })
                    .addBannerLifecycleObserver(this@IndexPagerNew)
                    .setOnBannerListener { data, _ ->
                        (data as IndexSliderDetailBean).apply {
                            // The tile's event is sent before routing. These tiles have no
                            // fromWhere update and no extension-activity report.
                            TrackUtil.onEvent(activity, event_name, "")
                            if (webPage != null) YFSchemaHelper.getInstance().handleSchemaWithSource(
                                mContext, clickAction, webPage
                            ) else
                                YFSchemaHelper.getInstance().handleSchema(
                                    mContext, clickAction
                                )
                        }
                    }
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        // Same record rule as the ad banner: area "A" plus a "company"
                        // clickAction, with the company number taken from webPage.
                        if (tileBList.size > position) {
                            if ("A".equals(
                                    tileBList[position].area,
                                    ignoreCase = true
                                ) && tileBList[position].clickAction.equals(
                                    "company", ignoreCase = true
                                )
                            ) {
                                val bannerRecordBean = BannerRecordBean()
                                bannerRecordBean.companyNumber = tileBList[position].webPage
                                bannerRecordBean.fromPage = "home_banner_title"
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val date = Date(System.currentTimeMillis())
                                bannerRecordBean.time = "${dateFormat.format(date)}"
                                bannerRecords.add(bannerRecordBean)
                            }
                            TrackUtil.onEvent(
                                activity, tileBList[position].event_view_name,
                                ""
                            )
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                })
            }
            tileCBanner?.apply {
                setLoopTime(float)
                    .setAdapter(object : BannerImageAdapter<IndexSliderDetailBean>(tileCList) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: IndexSliderDetailBean,
                            position: Int,
                            size: Int
                        ) {
                            Glide.with(this@apply).load(data.bannerImage).into(holder.imageView)
                        }
                    }.apply {
                        tileCAdapter = this
                    })
                    .addBannerLifecycleObserver(this@IndexPagerNew)
                    .setOnBannerListener { data, _ ->
                        (data as IndexSliderDetailBean).apply {
                            TrackUtil.onEvent(activity, event_name, "")
                            if (webPage != null) YFSchemaHelper.getInstance().handleSchemaWithSource(
                                mContext, clickAction, webPage
                            ) else YFSchemaHelper.getInstance().handleSchema(
                                mContext, clickAction
                            )
                        }
                    }
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        // Same record rule as tiles A and B, applied to tileCList.
                        if (tileCList.size > position) {
                            if ("A".equals(
                                    tileCList[position].area,
                                    ignoreCase = true
                                ) && tileCList[position].clickAction.equals(
                                    "company", ignoreCase = true
                                )
                            ) {
                                val bannerRecordBean = BannerRecordBean()
                                bannerRecordBean.companyNumber = tileCList[position].webPage
                                bannerRecordBean.fromPage = "home_banner_title"
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val date = Date(System.currentTimeMillis())
                                bannerRecordBean.time = "${dateFormat.format(date)}"
                                bannerRecords.add(bannerRecordBean)
                            }
                            TrackUtil.onEvent(
                                activity, tileCList[position].event_view_name,
                                ""
                            )
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }

            // NewestList
            viewModel.loadNewestTrees(true)

            // Tracks total vertical scroll to drive the location request, the search bar style and
            // MainActivity's scroll state.
            mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A callback with dy 0, which RecyclerView also sends after layout passes,
                    // resets the total instead of adding to it.
                    if ((dy == 0)) {
                        scrollY = dy
                    } else {
                        scrollY += dy
                    }
                    // Past 800dp a RequestLocationEvent is posted on every scroll callback, not
                    // just once.
                    if (scrollY > SizeUtils.dip2px(requireContext(), 800F)) {
                        EventBus.getDefault().post(RequestLocationEvent())
                    }

                    // 处理滚动距离变化
                    if (scrollY > scrollThreshold) {
                        // The solid style uses the green scan icon, a white bar and the fre search
                        // background; the else branch restores the white icon, a transparent bar
                        // and the other search background.
                        mBinding.imageButton.setImageResource(R.drawable.scan_gr)
                        mBinding.constraintLayout.setBackgroundColor(resources.getColor(com.jc.mycommonbase.R.color.white))
                        mBinding.contentLayout.setBackgroundResource(R.drawable.search_resource_bg_fre)
                    } else {
                        mBinding.imageButton.setImageResource(R.drawable.scan_wh)
                        mBinding.constraintLayout.setBackgroundColor(resources.getColor(com.jc.mycommonbase.R.color.transparent))
                        mBinding.contentLayout.setBackgroundResource(R.drawable.buy_or_view_bg)
                    }

                    // 这里处理 Activity 的滚动状态
                    if (activity is MainActivity) {
                        (activity as MainActivity).onIndexScrolled(scrollY > scrollThreshold)
                    }
                }
            })

            // Cached data fills the banners, grid and strip first; this needs funAdapter from
            // initTopGd and the banner adapters set above. The network request on the next line
            // then replaces the cached data when it arrives.
            restoreCachedData()
            viewModel.loadHomeData()
        }
    }

    /**
     * Loads the cached AddUserVersionResp, if any, and posts it into versionRespLiveData, which
     * runs onIndexResponseApplied. It is called from the delayed task in onCreate and three
     * seconds after a LoginEvent.
     */
    fun restoreVersionResp() {
        val js = FastSharedPreference.getObject(
            MyApplication.getApp(),
            AddUserVersionResp::class.java
        ) as AddUserVersionResp?
        if (js != null) {
            // Setting value directly requires the main thread; both callers post through a
            // main-looper Handler.
            viewModel.versionRespLiveData.value = js
        }
    }

    /**
     * Wires the refresh, load-more, click and hint listeners once the views from initView exist.
     */
    override fun onPostInit() {
        super.onPostInit()
        mBinding.run {
            refreshLayout.run {
                // Pull-to-refresh and pull-up are both handled by the SmartRefreshLayout; the
                // adapter's own load-more is registered separately below.
                setOnRefreshListener { onRefreshListenerFor(this, it) }
                setOnLoadMoreListener { onLoadMoreListenerFor(this, it) }
            }
            mAdapter.run {
                // The adapter's load-more asks for the next page of newest trees on the main list.
                setOnLoadMoreListener({ onAdapterLoadMore() }, mBinding.recyclerView)
            }

            moreText!!.run {
                setOnClickListener { onPromotionMoreClick(it) }
            }

            promotionAdapter.run {
                setOnItemClickListener(
                    { adapter, view, position ->
                        onPromotionItemClick(adapter, view, position)
                    })
            }

            mAdapter.run {
                setOnItemClickListener(
                    { adapter, view, position ->
                        onTreeItemClick(adapter, view, position)
                    })
            }

            imageButton.setOnClickListener { onScanClick(it) }

            textBannerView.run {
                // The text banner starts with the single "搜索苗木" placeholder, which onHintExposed
                // skips, until the hints observer replaces it.
                setDatas(arrayListOf("搜索苗木"))
                setItemOnClickListener { s, position ->
                    onHintClick(s, position)
                }

                setTextBannerChangeListener { view, position ->
                    onHintExposed(view, position)
                }

                // The animator stays stopped until the hints observer finds a non-empty list.
                stopViewAnimator()
            }

            systemMessageLayout!!.setOnClickListener { onNotificationClick(it) }
        }
    }

    // region Listeners
    private fun onRefreshListenerFor(smart: SmartRefreshLayout, it: RefreshLayout) {
        // Reloads the first page of trees, the headline URL, home data and, when UserBiz.isLogin()
        // is false, system messages.
        refreshFirstPage = true
        viewModel.loadNewestTrees(refreshFirstPage)
        getToutiaoData()
        if (!UserBiz.isLogin()) {
            viewModel.loadSystemMessages()
        }
        viewModel.refreshHomeData()
        // The spinner closes after 2000 ms whatever the requests return.
        smart.finishRefresh(2000)
    }

    private fun onLoadMoreListenerFor(smart: SmartRefreshLayout, it: RefreshLayout) {
        refreshFirstPage = false
        // Closes the pull-up after 2000 ms. A request is made only with a network state other than
        // -1 and an empty tree list; otherwise the adapter's own load-more supplies further pages.
        refreshPending = true
        smart.finishLoadMore(2000)
        if (NetUtil.getNetworkState(MyApplication.getApp()) != -1) {
            if (mAdapter.data.size == 0)
                viewModel.loadNewestTrees(refreshFirstPage)
        }
    }

    private fun onAdapterLoadMore() {
        // Marks the request as a next-page load.
        refreshFirstPage = false
        viewModel.loadNewestTrees(refreshFirstPage)
    }

    private fun onPromotionMoreClick(view: View) {
        // Opens search with type "3" and the current sortFields after tracking the "more" tap.
        MyApplication.fromWhere = FromWhereType.HOME_PROMOTION
        TrackUtil.onEvent(
            activity, "mc_home_adv_more", "首页推广苗木查看更多"
        )

        SearchHistoryAndSuggestActivity.start(
            context,
            "3",
            sortFields
        )
    }

    private fun onPromotionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // With UserBiz.isLogin() true, the tap starts login; otherwise it tracks the SKU and name
        // and opens the seedling detail screen for that SKU. Items are cast to TreeAttrBean.
        if (UserBiz.isLogin()) {
            UserBiz.login(context)
        } else {
            MyApplication.fromWhere = FromWhereType.HOME_PROMOTION
            val statistics = HashMap<String, String?>()
            statistics["sku"] = (promotionAdapter.data[position] as TreeAttrBean).sku_number
            statistics["name"] = (promotionAdapter.data[position] as TreeAttrBean).base_name
            TrackUtil.onEvent(
                activity, "mc_home_adv_tree", "首页推广苗木点击", statistics
            )
            TreeDetailNewActivity.launchSeedling(
                context,
                false,
                false,
                (promotionAdapter.data[position] as TreeAttrBean).sku_number,
                false,
                "zxtglb", "zxtg", "", "首页最新推广"
            )
        }
    }

    private fun onTreeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Same login rule as the promotion strip. It opens the tree's detail with the newest-tree
        // source labels instead of the promotion ones.
        if (UserBiz.isLogin()) {
            UserBiz.login(context)
        } else {
            MyApplication.fromWhere = FromWhereType.HOME_NEWEST_TREE
            val statistics: MutableMap<String, String?> = HashMap()
            statistics["sku"] = (mAdapter.data[position] as TreeAttrBean).sku_number
            statistics["name"] = (mAdapter.data[position] as TreeAttrBean).base_name
            TrackUtil.onEvent(
                activity, "mc_home_hot_tree_click", "首页热门点击", statistics
            )

            TreeDetailNewActivity.launchSeedling(
                context,
                false,
                false,
                (mAdapter.data[position] as TreeAttrBean).sku_number,
                false,
                "zxmm", "zxmm", "", "首页最新苗木"
            )
        }
    }

    private fun onScanClick(view: View) {
        // The popup anchored to the scan button returns the chosen entry as a string array whose
        // first element selects the action.
        AnyLayerDia.getInstance().showScanPopup(
            activity, mBinding.imageButton
        ) { ss: Array<String> ->
            onScanResult(ss)
        }
    }

    private fun onScanResult(ss: Array<String>) {
        // "scan" launches the QR capture screen from the activity with request code 137, so the
        // result goes to the activity's onActivityResult and not to this fragment.
        if ("scan" == ss[0]) {
            requireActivity().startActivityForResult(
                Intent(
                    activity,
                    QrCodeCaptureAc::class.java
                ), 137
            )
        } else {
            // The other choices require a passing UserBiz.isLoginAndlogin check. A user with a
            // company number and no personal-purchase flag opens the company screen, in share mode
            // when the choice is "share"; everyone else goes to company creation.
            if (!UserBiz.isLoginAndlogin(activity)) return
            if (!TextUtils.isEmpty(UserBiz.getCompany_number()) &&
                !Objects.equals(UserBiz.getIs_personal_purchase(), true)
            ) CompanyNewActivity.startCompanyActivity(
                context,
                UserBiz.getCompany_number(),
                "share" == ss[0],
                "",
                ""
            ) else CreateCompanyActivity.start(
                context,
                true
            )
        }
    }

    private fun onHintClick(s: String, position: Int) {
        // Opens search with the tapped hint in the "hint_key_world" extra, then tracks the click
        // with that hint as placeholder.
        MyApplication.fromWhere = FromWhereType.SEARCH_HINT
        mContext!!.startActivity(
            Intent(
                mContext,
                SearchHistoryAndSuggestActivity::class.java
            ).putExtra("hint_key_world", s)
        )

        val statistics = mapOf(
            "placeholder" to s
        )

        TrackUtil.onEvent(
            mContext,
            "mc_search_placeholder_click",
            "搜索框点击",
            statistics
        )
    }

    private fun onHintExposed(s: String, position: Int) {
        // Exposure is tracked only for real hints, never for the default "搜索苗木" placeholder.
        if ("搜索苗木" != s) {
            val statistics = mapOf(
                "placeholder" to s
            )

            TrackUtil.onEvent(
                mContext,
                "mc_search_placeholder_group",
                "搜索框曝光",
                statistics
            )
        }
    }

    private fun onNotificationClick(view: View) {
        // Opening the notice list hides the unread dot at once, without waiting for new message
        // data.
        startActivity(Intent(context, McSystemNotice::class.java))
        unreadDot!!.visibility = View.GONE
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the sticky Events handler can fire as
        // soon as the fragment is created.
        EventBus.getDefault().register(this)

        CommonUtil.initPage(this.activity, null)

        // After 10 seconds on the main looper, runs the version check and replays the cached
        // version response.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showVersionGuide()
                restoreVersionResp()
            },
            10000L
        )

        // QiYuUtil user info and the session request run only while UserBiz.isLogin() is false,
        // matching the login-event handler.
        if (!UserBiz.isLogin()) {
            QiYuUtil.updateUserInfo()
            QiYuPresenter.requestSessionInfo(context)
        }
        getToutiaoData()
        // requireContext is safe here because onCreate runs after attach; the threshold is needed
        // by the scroll listener set up in initView.
        scrollThreshold = SizeUtils.dip2px(requireContext(), 200F)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LocationEvent) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops all four carousels and flushes any pending exposure records; showing again
        // restarts them.
        if (hidden) {
            topBanner?.stop()
            adBanner?.stop()
            tileBBanner?.stop()
            tileCBanner?.stop()
            // 在对用户的行为数据发送到后台统计Banner的切换情况
            if (bannerRecords.size > 0) {
                // The flush sends only when records exist and resets the top-banner counter along
                // with the list.
                val toJson = Gson().toJson(bannerRecords)
                NetRequestHelper.getInstance()
                    .recordBannerExposure(toJson)
                browseCount = 0
                bannerRecords.clear()
            }
        } else {
            topBanner?.start()
            adBanner?.start()
            tileBBanner?.start()
            tileCBanner?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // The hint animator restarts on every resume that has hints, even when the fragment is not
        // visible.
        if (hasSearchHints) mBinding.textBannerView.startViewAnimator()
        // Carousels restart and the view model refreshes only when the fragment is visible, so a
        // hidden page stays idle.
        if (!this.isVisible()) return

        topBanner!!.start()
        adBanner!!.start()
        tileBBanner!!.start()
        tileCBanner!!.start()

        viewModel.refreshOnResume()
    }

    override fun onStop() {
        super.onStop()
        // Stops the carousels and the hint animator, then flushes any pending exposure records,
        // the same way as on hide.
        topBanner!!.stop()
        adBanner!!.stop()
        tileBBanner!!.stop()
        tileCBanner!!.stop()
        if (hasSearchHints) mBinding.textBannerView.stopViewAnimator()
        if (bannerRecords.size > 0) {
            // 在对用户的行为数据发送到后台统计Banner的切换情况
            val toJson = Gson().toJson(bannerRecords)
            NetRequestHelper.getInstance()
                .recordBannerExposure(toJson)
            browseCount = 0
            bannerRecords.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initEvent() {
        // Each observer redraws one section; registering with this ties them to the fragment's
        // lifecycle.
        viewModel.searchHintsLiveData.observe(this) {
            // An empty hint list keeps the previous texts in the banner but stops its animation.
            hasSearchHints = false
            if (it.size > 0) {
                hasSearchHints = true
                mBinding.textBannerView.setDatas(it)
            }
            if (!hasSearchHints) mBinding.textBannerView.stopViewAnimator()
            else mBinding.textBannerView.startViewAnimator()
        }

        viewModel.adsLiveData.observe(this) {
            onAdsApplied(it)
        }

        viewModel.systemMessageLiveData.observe(this) {
            onMessagesApplied(it)
        }

        viewModel.functionIconLiveData.observe(this) {
            onIconListApplied(it)
        }

        viewModel.indexDataLiveData.observe(this) {
            onIndexDataApplied(it)
        }

        viewModel.sliderLiveData.observe(this) {
            onSlidersApplied(it)
        }

        viewModel.promotionLiveData.observe(this) {
            onPromotionsApplied(it)
        }

        viewModel.versionRespLiveData.observe(this) {
            onIndexResponseApplied(it)
        }
    }

    /**
     * A null bean changes nothing. Otherwise it tracks tile B and tile C exposure, then refills
     * each of the three tile lists only when the bean's list is non-null, and redraws every banner
     * with its current list.
     */
    private fun onAdsApplied(bean: AdsBean?) {
        if (bean != null) {
            // The event names are read from the LiveData's current value rather than from bean, so
            // this assumes that value is non-null.
            TrackUtil.onEvent(
                activity,
                viewModel.adsLiveData.value!!.tileB.event_view_name,
                ""
            )
            TrackUtil.onEvent(
                activity,
                viewModel.adsLiveData.value!!.tileC.event_view_name,
                ""
            )
            if (bean.tileAList != null) {
                tileAList.clear()
                tileAList.addAll(bean.tileAList)
            }

            // Indicators are added only for more than one item. For example, a single tile shows
            // no dots, while three tiles get dots on the left with margins 40, 0, 0, 40.
            adBanner!!.setDatas(tileAList)
            if (tileAList.size > 1) {
                adBanner!!.setIndicator(CircleIndicator(mContext))
                val margins = IndicatorConfig.Margins(40, 0, 0, 40)
                adBanner!!.setIndicatorGravity(IndicatorConfig.Direction.LEFT)
                adBanner!!.setIndicatorMargins(margins)
            }
            if (bean.tileBList != null) {
                tileBList.clear()
                tileBList.addAll(bean.tileBList)
            }

            tileBBanner?.setDatas(tileBList)
            if (tileBList.size > 1) {
                tileBBanner!!.setIndicator(CircleIndicator(mContext))
                tileBBanner!!.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            }
            if (bean.tileCList != null) {
                tileCList.clear()
                tileCList.addAll(bean.tileCList)
            }

            tileCBanner?.setDatas(tileCList)
            if (tileCList.size > 1) {
                tileCBanner!!.setIndicator(CircleIndicator(mContext))
                tileCBanner!!.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            }
        }
    }

    /**
     * Applies one page of the newest-tree feed together with the index advert data that may come
     * with it.
     */
    private fun onIndexDataApplied(d: IndexFgData?) {
        if (d != null) {
            showContentView()
            if (d.isRefresh) {
                // On refresh, footers are removed only when more than one is attached.
                if (mAdapter.footerLayoutCount > 1)
                    mAdapter.removeAllFooterView()
            }
            val list = d.beanList
            if (list != null) {
                // Turns off the SmartRefreshLayout's own load-more once a list arrives, leaving
                // paging to the adapter.
                mBinding.refreshLayout.setNoMoreData(true)
                mAdapter.setNewData(list)
                // When all data is loaded, the adapter's load-more view is hidden and a
                // YFCustomerListFooter is set; otherwise the adapter is readied for the next page.
                if (d.isDataAllLoaded) {
                    mAdapter.loadMoreEnd(true)
                    mAdapter.setFooterView(YFCustomerListFooter(mContext))
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            val advBean = d.indexAdvBean
            if (advBean != null) {
                // sort_fields and float_icon replace the stored values only when present.
                if (advBean.sort_fields != null) sortFields = advBean.sort_fields
                if (advBean.float_icon != null) {
                    floatIcon = advBean.float_icon
                }
                showFloatIcon(advBean.float_icon)
                LogUtil.info("ST--->一键更新底部的Banner", "刷新")
                // bottomBannerShown follows whether the response had a bottom banner, even when
                // showBottomBanner returns early for the 180-day rule.
                if (advBean.bottom_banner != null) {
                    bottomBannerShown = true
                    showBottomBanner(advBean.bottom_banner)
                } else {
                    mBinding.linearLayout.visibility = View.GONE
                    bottomBannerShown = false
                }
                val promptAdv = advBean.prompt_adv
                if (promptAdv != null) {
                    // The prompt dialog opens only for a named advert timed for "indexPage" with
                    // no push_id; this path does not filter by adv_type.
                    if (promptAdv.adv_name != null &&
                        promptAdv.prompt_timing == "indexPage" &&
                        TextUtils.isEmpty(promptAdv.push_id)
                    ) {
                        DialogHelper.showPromptAdv(
                            activity as BaseActivity,
                            promptAdv
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the top banner's items in place and redraws them; empty responses are applied too.
     */
    private fun onSlidersApplied(sliderResponse: IndexSliderResponse) {
        sliders.clear()
        sliders.addAll(sliderResponse.sliders)
        topBanner!!.setDatas(sliders)
    }

    /**
     * Replaces the promotion strip's items with the offers in the response.
     */
    private fun onPromotionsApplied(response: TreeNewestListResponse) {
        LogUtil.info("ST--->首页推广", "进来首页推广")
        promotionAdapter.setNewData(response.offers)
    }

    private fun onIconListApplied(iconListBean: MainFuntionBean?) {
        if (iconListBean != null) {
            // At most the first 8 icons are tracked as exposed. For example, 12 icons track 0..7,
            // and the indicator track becomes visible.
            if (iconListBean.iconList.size > 8) {
                trackFunctionItems(iconListBean.iconList.subList(0, 8))
            } else {
                trackFunctionItems(iconListBean.iconList)
            }
            funAdapter.setNewData(iconListBean.iconList)
            funIndicatorLayout!!.visibility = if (iconListBean.iconList.size > 8) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun onIndexResponseApplied(resp: AddUserVersionResp) {
        // Same handling as the advert part of onIndexDataApplied, except that the prompt dialog
        // also skips the "vipWillExpired" and "companyInspection" advert types.
        if (resp.sort_fields != null)
            sortFields = resp.sort_fields
        if (resp.float_icon != null)
            floatIcon = resp.float_icon
        showFloatIcon(resp.float_icon)
        LogUtil.info("ST--->一键更新底部的Banner", "刷新")
        if (resp.bottom_banner != null) {
            bottomBannerShown = true
            showBottomBanner(resp.bottom_banner)
        } else {
            mBinding.linearLayout.visibility = View.GONE
            bottomBannerShown = false
        }
        val promptAdvBean = resp.prompt_adv
        if (promptAdvBean != null && promptAdvBean.adv_name != null && "indexPage" == promptAdvBean.prompt_timing &&
            TextUtils.isEmpty(promptAdvBean.push_id) && !"vipWillExpired".equals(promptAdvBean.adv_type) &&
            !"companyInspection".equals(promptAdvBean.adv_type)
        ) {
            DialogHelper.showPromptAdv(activity as BaseActivity, promptAdvBean)
        }
    }

    private fun onMessagesApplied(systemMessage: SystemMessageListResponse) {
        // The row shows only when titles exist and UserBiz.isLogin() is false. The first title and
        // date are always filled, and the second only when there are at least two.
        if (CollUtil.isNotEmpty(systemMessage.messagetitles) && !UserBiz.isLogin()) {
            systemMessageLayout!!.visibility = View.VISIBLE
            messageTitleView?.text = systemMessage.messagetitles[0].title
            messageDateView?.text = systemMessage.messagetitles[0].send_date
            // messageRowLayout is hidden even when a second title is filled in.
            messageRowLayout!!.visibility = View.GONE
            if (systemMessage.messagetitles.size > 1) {
                messageTitleView2?.text = systemMessage.messagetitles[1].title
                messageDateView2?.text = systemMessage.messagetitles[1].send_date
            }
            // The dot is hidden only when the first message's has_read is "Y"; otherwise it is
            // shown.
            unreadDot!!.visibility = if ("Y" == systemMessage.messagetitles[0].has_read &&
                "Y" == systemMessage.messagetitles[0].has_read
            ) View.GONE else View.VISIBLE
        } else {
            systemMessageLayout!!.visibility = View.GONE
        }
    }

    private fun showFloatIcon(floatIcon: AddUserVersionResp.FloatIconBean?) {

    }

    /**
     * True after a response that carried a bottom banner, false after one that did not.
     */
    private var bottomBannerShown = false

    private fun saveBottomBannerState(s: String) {
        // commit writes synchronously on the calling thread, so the value is stored before
        // showBottomBanner goes on.
        val preferences = requireActivity().getSharedPreferences("bottomBanner", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("showb", s)
        editor.commit()
    }

    private fun bindBottomButton(button: Button, bean: AddUserVersionResp.BottomBannerBean) {
        // Label and colours come from the bean; Color.parseColor throws on a malformed colour
        // string.
        button.text = Html.fromHtml(bean.button_label)
        button.setTextColor(Color.parseColor(bean.button_label_color))
        val bgColor = Color.parseColor(bean.button_color)
        val dr = GradientDrawable()
        dr.setColor(bgColor)
        // Rounded background with an 8px corner radius, filled with button_color.
        dr.cornerRadius = 8F
        dr.setColor(Color.parseColor(bean.button_color))
        button.background = dr
        button.setOnClickListener {
            // A null click_action makes the button do nothing. For "180天" banners the tap also
            // sets "show_sb_gui_view" to true and hides the bar.
            if (bean.click_action != null) {
                SchemeUtils.getInstance().goToAcByScheme(bean.click_action)
                if (bean.banner_title.contains("180天")) {
                    FastSharedPreference.putBoolean(context, "show_sb_gui_view", true)
                    LogUtil.info(
                        "ST--->去管苗",
                        FastSharedPreference.getBoolean(context, "show_sb_gui_view").toString()
                    )
                    mBinding.linearLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the top banner, function grid, promotion strip and tile banners from the objects
     * FastSharedPreference stores per class, so the page shows data before the network responds.
     */
    private fun restoreCachedData() {

        val indexSlider = (FastSharedPreference.getObject(
            MyApplication.instance.applicationContext,
            IndexSliderResponse::class.java
        ) as IndexSliderResponse?)
        // Empty cached lists are skipped, which leaves the carousels and adapters with their
        // current items.
        if (indexSlider != null && indexSlider.sliders.size > 0) {
            sliders.clear()
            sliders.addAll(indexSlider.sliders)
            topBanner!!.setDatas(sliders)
        }

        val iconListBean = (FastSharedPreference.getObject(
            MyApplication.getApp().applicationContext,
            MainFuntionBean::class.java
        ) as MainFuntionBean?)
        if (iconListBean != null && iconListBean.iconList.size > 0) {
            funAdapter.setNewData(iconListBean.iconList)
        }

        val promotionsBean = (FastSharedPreference.getObject(
            MyApplication.getApp().applicationContext,
            TreeNewestListResponse::class.java
        ) as TreeNewestListResponse?)
        if (promotionsBean != null && promotionsBean.offers.size > 0) {
            promotionAdapter.setNewData(promotionsBean.offers)
        }

        val adsBeans = (FastSharedPreference.getObject(
            MyApplication.getApp().applicationContext,
            AdsBean::class.java
        ) as AdsBean?)
        if (adsBeans != null) {
            if (adsBeans.tileAList != null) {
                tileAList.clear()
                tileAList.addAll(adsBeans.tileAList)
            }

            // Same refill and indicator rules as onAdsApplied, without the exposure events.
            adBanner!!.setDatas(tileAList)
            if (tileAList.size > 1) {
                adBanner!!.setIndicator(CircleIndicator(mContext))
                val margins = IndicatorConfig.Margins(40, 0, 0, 40)
                adBanner!!.setIndicatorGravity(IndicatorConfig.Direction.LEFT)
                adBanner!!.setIndicatorMargins(margins)
            }
            if (adsBeans.tileBList != null) {
                tileBList.clear()
                tileBList.addAll(adsBeans.tileBList)
            }

            tileBBanner?.setDatas(tileBList)
            if (tileBList.size > 1) {
                tileBBanner!!.setIndicator(CircleIndicator(mContext))
                tileBBanner!!.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            }
            if (adsBeans.tileCList != null) {
                tileCList.clear()
                tileCList.addAll(adsBeans.tileCList)
            }

            tileCBanner?.setDatas(tileCList)
            if (tileCList.size > 1) {
                tileCBanner!!.setIndicator(CircleIndicator(mContext))
                tileCBanner!!.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            }
        }
    }

    fun showVersionGuide() {
        // Runs the version check only when the app is initialized and "new_guide_main_show" holds
        // a non-empty string.
        if (MyApplication.isInitialized()) {
            val guideMainValue = FastSharedPreference.getString(
                MyApplication.getApp(),
                "new_guide_main_show"
            )
            if (!TextUtils.isEmpty(guideMainValue)) {
                VersionUtil.checkVersion(this@IndexPagerNew)
            }
        }
    }

    fun showRoleDialogIfNeeded(): Boolean {
        // Opens company creation on a schedule driven by the account age in days while the user
        // has no role, and returns true when it does.
        val accountCreatedDays = FastSharedPreference.getInt(mContext, "account_create_day")
        if (accountCreatedDays > 15 && TextUtils.isEmpty(UserBiz.getRole())) {
            val roleShowDay = FastSharedPreference.getString(mContext, "activity_role_show_day")
            val today = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
            // Between day 16 and 30 it shows once, while no show day is stored. After day 30 it
            // shows at most once per calendar day. For example, day 20 with nothing stored shows
            // and stores today; day 40 with yesterday stored shows again.
            if (accountCreatedDays in 16..30 && TextUtils.isEmpty(roleShowDay)) {
                FastSharedPreference.putString(
                    mContext, "activity_role_show_day", today
                )
                CreateCompanyActivity.start(mContext, null)
                return true
            } else if (accountCreatedDays > 30 && today != roleShowDay) {
                FastSharedPreference.putString(mContext, "activity_role_show_day", today,
                )
                CreateCompanyActivity.start(mContext, null)
                return true
            }
        }
        return false
    }

    /**
     * Returns the grid view of the first tile whose name matches str. With no match, item ends at
     * the list size, a position past the last tile. Only positions currently laid out can return a
     * view.
     */
    fun findFunViewByName(str: String): View? {
        var item: Int = 0
        for (bean in funAdapter.data) {
            LogUtil.debug("indexpagnew", bean.name)
            if (str == bean.name) {
                break
            }
            item++
        }
        return funRecyclerView!!.layoutManager?.findViewByPosition(item)
    }

    override fun reFreshData() {
        // Reloads system messages when UserBiz.isLogin() is false, then refreshes home data.
        super.reFreshData()
        if (!UserBiz.isLogin()) viewModel.loadSystemMessages()
        viewModel.refreshHomeData()
    }

    override val layout: Int
        get() = R.layout.fragment_index_pager_new

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * On logout, reloads user state and login data, then asks again for the first page of newest
     * trees.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LogoutEvent) {
        viewModel.reloadUserState()
        viewModel.reloadLoginData()
        viewModel.loadNewestTrees(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        // The reload runs only when UserBiz.isLogin() is false, and it also requests the session
        // info.
        if (!UserBiz.isLogin()) {
            viewModel.reloadUserState()
            viewModel.reloadLoginData()
            viewModel.loadNewestTrees(true)
            QiYuPresenter.requestSessionInfo(context)
            // Three seconds after the reload, replays the cached version response through
            // onDelayedLogin.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    onDelayedLogin()
                },
                3000
            )
        }
    }

    private fun onDelayedLogin() {
        restoreVersionResp()
    }

    /**
     * As a sticky subscriber this also receives the last posted Events as soon as onCreate
     * registers. "update_index" refreshes the index and session, and "ad_activity_finish" may open
     * company creation; both act only while UserBiz.isLogin() is false.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        if ("update_index" == event.what) {
            if (!UserBiz.isLogin()) {
                LogUtil.info("ST--->一键更新刷新", "刷新")
                viewModel.updateIndex()
                QiYuPresenter.requestSessionInfo(context)
            }
        } else if ("ad_activity_finish" == event.what) {
            if (!UserBiz.isLogin()) {
                showRoleDialogIfNeeded()
            }
        }
    }

}

/*
 * Builds a home screen that shows a banner carousel, a horizontal promotion strip, a tree list, a
 * four-cell shortcut grid, a scrolling headline row, a floating icon and a bottom banner. initView
 * creates the adapters and asks MainViewModel for the first page, and observeViewModel then
 * spreads each indexData result over those views. Pull-to-refresh, load-more, resume and the
 * EventBus events handled here all trigger more view-model loads. Those results return through the
 * same observer. Scroll callbacks share the tipShown, floatIcon and hasBottomBanner fields to hide
 * and restore the floating parts. The float icon's dismissal is kept in SharedPreferences, so it
 * stays hidden across restarts.
 */
package com.selvano.android.find.indexpager

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.SimpleAdapter

import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.LogUtil
import com.android.baselib.MiaoLibApplication
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.mycommonbase.AppManager
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.selvano.android.MainViewModel
import com.selvano.android.QiYu.QiYuPresenter
import com.selvano.android.QiYu.QiYuUtil
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.basepro.BaseKtVMFg
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.PaoMamodel
import com.selvano.android.common.QrCodeCaptureAc
import com.selvano.android.common.RollTextView
import com.selvano.android.common.YFSchemaHelper
import com.selvano.android.common.bean.AddUserVersionResp
import com.selvano.android.common.guide.GuideHelper
import com.selvano.android.common.guide.HomeGuideDialog
import com.selvano.android.common.httpJson
import com.selvano.android.databinding.FragmentIndexPagerBinding
import com.selvano.android.find.CategoryActivity
import com.selvano.android.find.adapter.IndexTreeRlvAdapter
import com.selvano.android.find.adapter.TopPromotionAdapter
import com.selvano.android.find.bean.TreeAttrBean
import com.selvano.android.find.treedetail.TreeDetailActivity
import com.selvano.android.globaldata.IndexSliderDetailBean
import com.selvano.android.login.LoginActivity
import com.selvano.android.login.event.LocationEvent
import com.selvano.android.login.event.LoginEvent
import com.selvano.android.login.event.LogoutEvent
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.MyTreeWarehouseFragment
import com.selvano.android.search.SearchHistoryAndSuggestActivity
import com.selvano.android.search.SearchHistoryAndSuggestOfFindFra
import com.selvano.android.treeManager.ToutiaoReq
import com.selvano.android.treeManager.ToutiaoResponse
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.TrackUtil
import com.selvano.android.view.YFCustomerListFooter
import com.selvano.android.view.YFListLoadMoreFooter
import com.selvano.android.widget.PullToZoomScrollView
import com.selvano.android.widget.download.version.VersionUtil
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zbuy2sell.UserAskBuyListActivity
import com.selvano.android.zfriendsycircle.activity.FmainActivity
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.stx.xhb.xbanner.XBanner

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random

import kotlinx.android.synthetic.main.fragment_index_pager.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home fragment whose views come from the FragmentIndexPagerBinding and the synthetic layout
 * imports. Its data comes from MainViewModel.indexData. initViewListener reads the lateinit
 * adapters, so it can only work after initView has created them.
 */
class IndexPager : BaseKtVMFg<FragmentIndexPagerBinding, MainViewModel>() {

    private lateinit var mAdapter: IndexTreeRlvAdapter
    private lateinit var gridAdapter: SimpleAdapter
    private lateinit var promotionAdapter: TopPromotionAdapter
    private var promotionLayoutManager: LinearLayoutManager? = null
    private var searchFragment: SearchHistoryAndSuggestOfFindFra? = null
    private var firstLoad = false
    private var scrollState = 0
    /**
     * True while the floating top search bar is shown, so each crossing of the screen top animates
     * it only once.
     */
    private var tipShown = false
    private var dataLoaded = false
    private var scrollDistance = 0
    /**
     * Last non-null float icon from the server, kept so onScrollStop can show it again after
     * scrolling hid it.
     */
    private var floatIcon: AddUserVersionResp.FloatIconBean? = null
    private var loadingMore = false
    /**
     * Anchor view for the home guide dialog, given by setTabbarFabu. While it is null the guide is
     * never shown.
     */
    private var tabbarFabu: View? = null
    /**
     * Set only when the latest data carried a bottom banner, so the scroll callbacks know whether
     * to bring rlBottomBanner back.
     */
    private var hasBottomBanner = false
    private var classicsHeader: ClassicsHeader? = null
    /**
     * Sort options passed to the search screens. They are replaced only by non-null values, so an
     * earlier list survives a response without one.
     */
    private var sortFields: List<AddUserVersionResp.SortFieldsBean>? = null
    /**
     * Target of both headline-row click listeners. Because they read this field, a later response
     * changes where an older listener goes.
     */
    private var goPageUrl: String = ""
    private var hidden = false


    /**
     * Backing rows for the shortcut grid, one map per cell. Their order decides which position the
     * grid click handler sees.
     */
    private val gridItems = ArrayList<HashMap<String, Any>>()

    companion object {
        @JvmStatic
        fun newInstance(): IndexPager {
            // Arguments get an empty Bundle, so nothing in this fragment reads values from them.
            val fragment = IndexPager()
            fragment.arguments = Bundle()

            return fragment
        }
    }

    override fun onInitData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, not just its view, and unregistered in
        // onDestroy. The sticky Events subscriber may get its last event right here.
        EventBus.getDefault().register(this)
        // The no-argument Handler posts to the current thread's looper, so checkVersion runs on
        // the main thread two seconds after creation.
        Handler().postDelayed({
            checkVersion()
        }, 2000)

        // Runs only when UserBiz.isLogin() returns false.
        if (!UserBiz.isLogin()) {

            QiYuUtil.setUserInfo()

            QiYuPresenter.refreshUnreadCount(context)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun checkVersion() {
        VersionUtil.checkVersion(this)
    }

    fun setZhenmiaoyVisible(visible: Boolean) {
        iv_zhenmiaoy.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_index_pager

    }

    /**
     * Does nothing when UserBiz.isLogin() is true. Otherwise it asks the grid adapter to redraw
     * half a second later. onVisible calls it after its own 500 ms delay, so the redraw comes
     * about a second after the fragment becomes visible.
     */
    fun get_396_red_api_data() {
        if (UserBiz.isLogin()) {
            return
        }
        Handler().postDelayed({
            gridAdapter.notifyDataSetChanged()
        }, 500)
    }

    fun getToutiaoData() {
        val request = ToutiaoReq()

        // Posts an empty ToutiaoReq. onStart and onFail are empty, so a failed call leaves the
        // headline row as it was.
        httpJson<ToutiaoResponse> {
            url = "/api/info_recommend_list.htm"
            data = request
            onStart { }
            onSuccess {
                // An isView of 0 hides the whole headline row. Any other value shows it.
                if (it.isView == 0) {
                    toutiao_row.visibility = View.GONE
                } else {

                    toutiao_row.visibility = View.VISIBLE
                }

                val data = ArrayList<PaoMamodel>()
                goPageUrl = it.goPageUrl

                // Each info item becomes one ticker entry built from its title. The entries share
                // the same second and third arguments, so a click can only use the stored
                // goPageUrl.
                for (item in it.infoList) {
                    data.add(PaoMamodel(item.title, "", "link"))
                }
                roll_text_view.setmTexts(data)

                // The listener is set again on every successful response. Only the newest one
                // stays attached.
                roll_text_view.setOnClickLitener(object : RollTextView.onClickLitener {
                    override fun onClick(s: String?) {
                        // Opens goPageUrl when UserBiz.isLogin() is false and calls UserBiz.login
                        // otherwise. The arrow listener below follows the same rule.
                        if (!UserBiz.isLogin()) {
                            YFSchemaHelper.getInstance().goToPage(hostContext, goPageUrl)
                        } else {
                            UserBiz.login(context)
                        }


                    }
                })

                toutiao_right_arrow_content.setOnClickListener {

                    if (!UserBiz.isLogin()) {
                        YFSchemaHelper.getInstance().goToPage(hostContext, goPageUrl)
                    } else {
                        UserBiz.login(hostContext)
                    }

                }


            }
            onFail { }

        }

    }


    override fun observeViewModel() {
        // Bound to this fragment as lifecycle owner. Every non-null result runs the full update
        // below, whether it came from the first load, refresh, load-more or an event.
        viewModel.indexData.observe(this, Observer { data ->
            if (data != null) {


                hideLoading()

                if (data.isDataAllLoaded) {

                    refreshLayout.f(true)
                }

                data.beanList?.let {

                    // Picks the footer per result. A fully loaded list gets YFCustomerListFooter
                    // and a partial one gets YFListLoadMoreFooter, so the footer tracks the latest
                    // page.
                    if (data.isDataAllLoaded) {

                        refreshLayout.setRefreshFooter(YFCustomerListFooter(hostContext))

                    } else {

                        refreshLayout.setRefreshFooter(YFListLoadMoreFooter(hostContext))

                    }


                    mAdapter.a(it)
                }

                refreshLayout.b()
                // Clears the load-more guard once any result arrives, so the next load-more
                // gesture can request again.
                dataLoaded = false

                data.indexPromotionEntity?.let {

                    LogUtil.debug("ST--->首页推广", "进来首页推广")
                    promotionAdapter.a(it.offers)

                }

                data.indexBanner?.let {
                    // Autoplay is only turned on for more than one slider. For example, a single
                    // slider stays still while three sliders rotate.
                    banner.setAutoPlayAble(it.sliders.size > 1)
                    banner.setIsClipChildrenMode(true)
                    // The sliders list is cast to a mutable list for XBanner. Each slide inflates
                    // index_pager_header and gets its image in the loadImage callback set up in
                    // initView.
                    banner.setBannerData(R.layout.index_pager_header, it.sliders as MutableList<out Any>?);
                    banner.setAutoPlayAble(it.sliders.size > 1)
                    banner.startAutoPlay()

                }
                data.indexAdvBean?.let {

                    if (it.getSort_fields() != null) {

                        sortFields = it.getSort_fields();

                    }



                    if (it.float_icon != null) {
                        floatIcon = it.float_icon;
                    }

                    // Reads the icon straight from the response, so a response without one hides
                    // rlFolatIcon. The cached floatIcon field keeps its older value.
                    showFloatIcon(it.getFloat_icon())

                    LogUtil.debug("ST--->一键更新底部的Banner", "刷新")

                    // A bottom banner in the response shows it and sets hasBottomBanner. Without
                    // one the banner is hidden and later scroll stops leave it hidden.
                    if (it.getBottom_banner() != null) {
                        hasBottomBanner = true;
                        showBottomBanner(it.bottom_banner)

                    } else {

                        rlBottomBanner.visibility = View.GONE;
                        hasBottomBanner = false;
                    }


                    val prompt_adv = it.prompt_adv;

                    // The prompt dialog appears only when the ad has a name and its timing equals
                    // "indexPage". It shows again on every result that carries it, refreshes
                    // included. The cast needs the host activity to be a BaseActivity.
                    if (prompt_adv != null && prompt_adv.adv_name != null &&
                            prompt_adv.getPrompt_timing() == "indexPage") {

                        DialogHelper.showPromptAdvDialog((activity as BaseActivity?)!!, prompt_adv)


                    }


                }

                // Ticker colors and sizes are reset on every result, whatever the headline request
                // returned.
                roll_text_view.setFrontColor(Color.parseColor("#333333"))
                roll_text_view.setBackColor(Color.parseColor("#333333"))
                roll_text_view.setFrontSize(15)
                roll_text_view.setBackSize(15)
            }

        })
    }

    override fun onVisible() {
        super.onVisible()
        // The headline and grid refreshes run only when UserBiz.isLogin() returns false, half a
        // second after the fragment becomes visible.
        if (!UserBiz.isLogin()) {
            Handler().postDelayed({
                get_396_red_api_data()
                getToutiaoData()
            }, 500)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun initView() {
        // These adapters are lateinit fields, so this must run before initViewListener and before
        // any indexData result reaches observeViewModel.
        mAdapter = IndexTreeRlvAdapter()
        promotionAdapter = TopPromotionAdapter()
        promotionLayoutManager = LinearLayoutManager(hostContext)
        promotionLayoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyPromotion.layoutManager = promotionLayoutManager
        binding.recyPromotion.adapter = promotionAdapter

        binding.recyIndex.layoutManager = LinearLayoutManager(hostContext)
        binding.recyIndex.adapter = mAdapter
        // Nested scrolling is turned off because the list sits inside scrollView, which handles
        // the scrolling and the scroll callbacks.
        binding.recyIndex.isNestedScrollingEnabled = false

        initTopGd()

        val operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.tip)
        binding.tvTip.startAnimation(operatingAnim)

        // random "last updated" time within the past week
        val lastTime = Random().nextInt(7 * 24 * 60 * 60 * 1000)
        // The cast assumes the refresh layout's header is a ClassicsHeader. Any other header type
        // throws ClassCastException here.
        classicsHeader = binding.refreshLayout.getRefreshHeader() as ClassicsHeader

        classicsHeader?.let {
            // nextInt(7 * 24 * 60 * 60 * 1000) is below 604,800,000 ms, which fits in an Int. The
            // header shows that much time before now, formatted as month-day and hour-minute.
            it.setLastUpdateTime(Date(System.currentTimeMillis() - lastTime))
            it.setTimeFormat(SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA))
        }

        binding.refreshLayout.c(false)



        binding.banner.loadImage(
                XBanner.XBannerAdapter { banner, model, view, position ->
                    var itemImg = view.findViewById<ImageView>(R.id.iv_banner_img);
                    // With no host context the slide gets no image. Otherwise Glide loads
                    // bannerImage into the inflated view, which must itself be an ImageView.
                    hostContext?.let {
                        Glide.with(it).load((model as IndexSliderDetailBean).bannerImage).into(view as ImageView)
                    }
                })

        // firstLoad starts false, so the first request is made as a non-refresh page. The loading
        // indicator stays up until the observer calls hideLoading.
        viewModel.loadIndexData(firstLoad)

        showLoading()


    }

    override fun onResume() {
        super.onResume()
        // Skips the work while the fragment is not visible, for example when it is hidden behind
        // another tab.
        if (!isVisible()) {
            return
        }


        // Restarts the autoplay that onStop paused, hides the search history list and lets the
        // view model decide what to reload.
        banner.startAutoPlay()
        listViewHistory.visibility = View.GONE
        viewModel.refreshOnResume()
    }

    override fun onStop() {
        super.onStop();
        banner.stopAutoPlay()

    }


    override fun initViewListener() {
        super.initViewListener()
        // One buffer reused for each scroll event, so getLocationOnScreen allocates nothing while
        // scrolling.
        val scrollLocation = IntArray(2)

        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollDistance = scrollY
            binding.searchBar.getLocationOnScreen(scrollLocation)
            // Index 1 holds the search bar's screen y. When y goes from 40 to -5 the floating bar
            // slides in. When it goes back to 10 the floating bar slides out.
            if (scrollLocation[1] <= 0) {
                if (!tipShown) {
                    tipShown = true
                    showTopSearchBar(floatSearch)
                }
            } else if (tipShown) {
                tipShown = false
                hideTopSearchBar(floatSearch)
            }
        }
        binding.scrollView.setOnScrollStatusListener(object : PullToZoomScrollView.OnScrollStatusListener {
            override fun onScrolling() {
                // While scrolling, the float icon and bottom banner are hidden. onScrollStop
                // brings them back unless the icon was dismissed or there is no banner.
                rlFolatIcon.visibility = View.GONE
                if (hasBottomBanner) {
                    rlBottomBanner.visibility = View.GONE
                }
            }

            override fun onScrollStop() {
                if (!checkFloatIconHidden()) {
                    showFloatIcon(floatIcon)
                }
                if (hasBottomBanner) {
                    rlBottomBanner.visibility = View.VISIBLE
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh asks for fresh data with true. Load-more below asks for the next
            // page with false.
            viewModel.loadIndexData(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // dataLoaded blocks repeated load-more requests while one is pending. It is cleared
            // when the answer arrives, with a list or a failure.
            if (!dataLoaded) {
                dataLoaded = true
                viewModel.loadIndexData(false)
            }
        }
        binding.tvMore.setOnClickListener({

            TrackUtil.onEvent(activity, "mc_home_adv_more", "首页推广苗木查看更多")
            SearchHistoryAndSuggestActivity.Companion.start(context, "3", sortFields)

        })
        // When UserBiz.isLogin() is true the click goes to login. Otherwise the clicked item is
        // tracked by sku and name and its detail page opens with source key "zxtglb".
        promotionAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            if (UserBiz.isLogin()) {
                UserBiz.login(context)
            } else {
                var args = HashMap<String, String>()
                // The item at the clicked position is cast to TreeAttrBean. Any other element type
                // would throw here.
                args.put("sku", (promotionAdapter.data[position] as TreeAttrBean).sku_number)
                args.put("name", (promotionAdapter.data[position] as TreeAttrBean).base_name)

                TrackUtil.onEvent(activity, "mc_home_adv_tree", "首页推广苗木点击", args)
                val intent = Intent(context, TreeDetailActivity::class.java)
                intent.putExtra("skuNumber", (promotionAdapter.data[position] as TreeAttrBean).sku_number)
                intent.putExtra(CommonUtil.SOURCE_KEY, "zxtglb")
                hostContext!!.startActivity(intent)

            }


        }

        )
        // Same flow as the promotion click, with its own tracking event and the source key "zxmm".
        mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            if (UserBiz.isLogin()) {
                UserBiz.login(context)
            } else {

                var args = HashMap<String, String>()
                args.put("sku", (mAdapter.data[position] as TreeAttrBean).sku_number)
                args.put("name", (mAdapter.data[position] as TreeAttrBean).base_name)

                TrackUtil.onEvent(activity, "mc_home_hot_tree_click", "首页热门点击", args)
                val intent = Intent(context, TreeDetailActivity::class.java)
                intent.putExtra("skuNumber", (mAdapter.data[position] as TreeAttrBean).sku_number)
                intent.putExtra(CommonUtil.SOURCE_KEY, "zxmm")
                hostContext!!.startActivity(intent)

            }


        }

        )




        // Both the in-page and the floating search bars open the same search screen without extra
        // data.
        binding.searchBar.setOnClickListener({

            hostContext!!.startActivity(Intent(hostContext, SearchHistoryAndSuggestActivity::class.java))

        })
        binding.searchBarTop.setOnClickListener({
            hostContext!!.startActivity(Intent(hostContext, SearchHistoryAndSuggestActivity::class.java))

        })

        binding.ivCategory.setOnClickListener {
            // Needs the fragment to be attached, because activity!! throws when it is null.
            activity!!.startActivity(Intent(activity, CategoryActivity::class.java))
        }
        binding.banner.setOnItemClickListener(XBanner.OnItemClickListener { banner, model, view, position ->

            val sliderDataBean = model as IndexSliderDetailBean
            val url = sliderDataBean.webPage
            val webTitle = sliderDataBean.webTitle

            var args = HashMap<String, String>()
            args.put("url", sliderDataBean.clickAction)
            args.put("title", webTitle)
            // Only the slider named "gotoVip" sends the extra VIP event. Its uid and isvip fields
            // are filled only when UserBiz.isLogin() is false, and an empty map is sent otherwise.
            if (sliderDataBean.sliderName.equals("gotoVip")) {
                var args1 = HashMap<String, String>()
                if (!UserBiz.isLogin()) {
                    args1.put("uid", UserBiz.getUid())

                    if (UserBiz.getVip_status() != null) {
                        // Status is compared in lower case, so "P" becomes "p" and gives isvip
                        // "1". Any other status, or null, gives "0".
                        var vip_statu = UserBiz.getVip_status().toLowerCase()

                        if (vip_statu.equals("p")) {
                            args1.put("isvip", "1");
                        } else {
                            args1.put("isvip", "0");
                        }

                    } else {
                        args1.put("isvip", "0");
                    }

                }
                TrackUtil.onEvent(activity, "banner_open_vip_action", "开通会员VIPbanner埋点", args1)

            }

            // Every slide click, VIP or not, is tracked with its action and title, then routed
            // through YFSchemaHelper using clickAction.
            TrackUtil.onEvent(activity, "mc_home_banner", "首页banner点击", args)
            YFSchemaHelper.getInstance().goToPage(hostContext, sliderDataBean.clickAction)

        })


        binding.ivScan.setOnClickListener {
            // Started from the activity with request code 137, so its result goes to the
            // activity's onActivityResult rather than this fragment's.
            activity!!.startActivityForResult(Intent(activity, QrCodeCaptureAc::class.java), 137)
        }

        iv_zhenmiaoy.setOnClickListener {

            // The page address is chosen by whether the library's base URL contains "t2".
            if (MiaoLibApplication.getMiaoLibApplication().baseUrl.contains("t2")) {
                CommonWebViewActivity.start(hostContext, "关于真苗源", "http://test.app.example:85/RealSeedlings")

            } else {
                CommonWebViewActivity.start(hostContext, "关于真苗源", "http://app.example/RealSeedlings")
            }


        }
    }


    /**
     * Appends four cells in a fixed order. Calling it again would append four more, which the
     * position switch does not expect.
     */
    private fun initTopGd() {
        gridItems.add(object : HashMap<String, Any>() {
            init {
                put("tvRedPoint", false)
                put("tvTitleDec", "")
                put("ivPicture", R.drawable.icon_index_purchase)
                put("tvTitle", "求购大厅")
            }
        })
        gridItems.add(object : HashMap<String, Any>() {
            init {
                put("tvRedPoint", false)
                put("tvTitleDec", "")
                put("ivPicture", R.drawable.icon_index_qinghuo)
                put("tvTitle", "清货区")
            }
        })
        gridItems.add(object : HashMap<String, Any>() {
            init {
                put("tvRedPoint", false)
                put("tvTitleDec", "")
                put("ivPicture", R.drawable.icon_index_jingping)
                put("tvTitle", "精品区")
            }
        })
        gridItems.add(object : HashMap<String, Any>() {
            init {
                put("tvRedPoint", false)
                put("tvTitleDec", "")
                put("ivPicture", R.drawable.icon_index_myq)
                put("tvTitle", "苗友圈")
            }
        })

        // The from keys and to view ids match pairwise. For example, ivPicture's drawable id goes
        // to R.id.ivPicture and tvRedPoint's Boolean goes to R.id.tvRedPoint.
        gridAdapter = MyTreeWarehouseFragment.Sadapter(context, gridItems, R.layout.layout_top_gd,
                arrayOf("tvRedPoint", "tvTitleDec", "ivPicture", "tvTitle"),
                intArrayOf(R.id.tvRedPoint, R.id.tvTitleDec, R.id.ivPicture, R.id.tvTitle))

        // 启动一个适配器进行显示
        gdTop.adapter = gridAdapter

        gdTop.setOnItemClickListener { parent, view, position, id ->

            if (position == 0) {
                TrackUtil.onEvent(activity, "mc_home_purchase", "首页求购大厅点击")
            } else if (position == 1) {
                TrackUtil.onEvent(activity, "mc_home_qinghuo", "首页清货区点击")
            } else if (position == 2) {
                TrackUtil.onEvent(activity, "mc_home_jingping", "首页精品区点击")
            } else if (position == 3) {
                TrackUtil.onEvent(activity, "mc_home_myq", "首页苗友圈点击")

            }

            when (position) {

                0 -> {
                    // The list opens only when UserBiz.isEnableCompany() is true. Otherwise the
                    // tap just records the event.
                    if (UserBiz.isEnableCompany()) {
                        UserAskBuyListActivity.start(hostContext)
                    }
                }
                1 -> {


                    // Cells 1 and 2 open the same search screen with type "1" or "2" and the
                    // current sortFields.
                    SearchHistoryAndSuggestActivity.Companion.start(context, "1", sortFields)


                }
                2 -> {
                    SearchHistoryAndSuggestActivity.Companion.start(context, "2", sortFields)
                }
                3 -> {
                    // FmainActivity opens when UserBiz.isLogin() is false, and LoginActivity opens
                    // otherwise.
                    if (!UserBiz.isLogin()) {
                        var intent = Intent()
                        hostContext?.let { intent.setClass(it, FmainActivity::class.java) }
                        hostContext?.startActivity(intent)
                    } else {
                        LoginActivity.start(hostContext)
                    }
                }
            }


        }
    }

    private fun showTopSearchBar(mSearchBarLayout: View) {
        val operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.search_bar_top_in)
        mSearchBarLayout.startAnimation(operatingAnim)
        // The listener is attached after startAnimation. It still fires, because the animation
        // only runs on later frames.
        operatingAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // The view is only made visible when the slide-in ends. hideTopSearchBar likewise
            // makes it GONE only after its slide-out.
            override fun onAnimationEnd(animation: Animation) {
                mSearchBarLayout.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Stored on every change. Only becoming visible can trigger the guide dialog.
        this.hidden = hidden
        if (hidden) {

        } else {

            if (!UserBiz.isLogin()) {
                // After one second, the guide shows only if GuideHelper still allows it and
                // setTabbarFabu has provided the anchor. The dialog is built on the current
                // activity and shown only when expanded is true.
                Handler().postDelayed({

                    if (GuideHelper.getInstance().isShowHomeGuide(context) && tabbarFabu != null) {

                        val homeGuideDialog = HomeGuideDialog(AppManager.getAppManager().currentActivity(), floatSearch, tabbarFabu!!)
                        if (homeGuideDialog.expanded) {
                            homeGuideDialog.show();
                        }
                    }

                }, 1000)

            }
        }
    }

    private fun hideTopSearchBar(searchBarId: View) {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.search_bar_top_out)
        searchBarId.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                searchBarId.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * A null icon hides rlFolatIcon. A non-null one loads its image and wires the open and dismiss
     * buttons. It is then shown only if the user has not dismissed it before.
     */
    private fun showFloatIcon(mFloatIcon: AddUserVersionResp.FloatIconBean?) {

        if (mFloatIcon != null) {
            Glide.with(this).load(mFloatIcon.getIcon_image_url()).into(ivFolatIcon);
            ivFolatIcon.setOnClickListener {
                // Opens click_action with a generic VIEW intent. If no app handles that URI,
                // startActivity throws ActivityNotFoundException.
                var i = Intent("android.intent.action.VIEW", Uri.parse(mFloatIcon.getClick_action()))

                startActivity(i)
            }
            ivCancel.setOnClickListener {

                rlFolatIcon.visibility = View.GONE;
                // Dismissal is saved under "folat_img", the value checkFloatIconHidden looks for,
                // so the icon stays hidden in later sessions.
                saveFloatIconState("folat_img")

            }
            if (checkFloatIconHidden()) {
                rlFolatIcon.visibility = View.GONE;


            } else {
                rlFolatIcon.visibility = View.VISIBLE;


            }
        } else {

            rlFolatIcon.visibility = View.GONE;

        }


    }


    private fun setBottomButton(btnBannerClick: Button, bean: AddUserVersionResp.BottomBannerBean) {
        // The label is read as HTML. Any color string Color.parseColor cannot read throws
        // IllegalArgumentException and stops the banner setup.
        btnBannerClick.text = Html.fromHtml(bean.getButton_label());
        btnBannerClick.setTextColor(Color.parseColor(bean.getButton_label_color()))

        val cc = Color.parseColor(bean.getButton_color())
        val drawable = GradientDrawable()
        drawable.setColor(cc)
        // The drawable's corners are rounded with an 8-pixel radius, and the button's own
        // background is replaced by it.
        drawable.cornerRadius = 8f
        drawable.setColor(Color.parseColor(bean.getButton_color()));
        btnBannerClick.background = drawable

        btnBannerClick.setOnClickListener {

            // Without a click_action the button does nothing.
            if (bean.getClick_action() != null) {



                val bannerTitle = bean.getBanner_title();
                // A title containing "180天" sets the "show_sb_gui_view" flag before navigating, so
                // the target screen can read it.
                if (bannerTitle.contains("180天")) {
                    FastSharedPreference.putBoolean(context, "show_sb_gui_view", true);
                    LogUtil.debug("ST--->去管苗", FastSharedPreference.getBoolean(context, "show_sb_gui_view").toString())
                }



                SchemeUtils.getInstance().goToAcByScheme(bean.getClick_action())

            }


        }

    }

    private fun showBottomBanner(bottomBanner: AddUserVersionResp.BottomBannerBean?) {

        if (bottomBanner != null) {


            setBottomButton(btnBannerClick, bottomBanner)
            // Writes "show" to the "bottomBanner" preferences each time a banner is displayed.
            saveBottomBannerState("show")

            tvTip0.text = Html.fromHtml(bottomBanner.getBanner_title());
            tvTip0.setTextColor(Color.parseColor(bottomBanner.getBanner_title_color()));
            rlBottomBanner.setBackgroundColor(Color.parseColor(bottomBanner.getBanner_color()));
            // Transparency is a 0–100 percentage turned into a 0–255 alpha, so 50 gives 127.5,
            // which is truncated to 127. mutate keeps this alpha from reaching other users of the
            // same drawable state.
            rlBottomBanner.background.mutate().alpha = (bottomBanner.getBanner_transparent() / 100.0 * 255).toInt()
            rlBottomBanner.visibility = View.VISIBLE;


        } else {

            rlBottomBanner.visibility = View.GONE;


        }


    }

    private fun saveFloatIconState(showa: String) {
        val bannerProgram = activity!!.getSharedPreferences("bottomFolat", Context.MODE_PRIVATE)
        val edit = bannerProgram.edit()
        edit.putString("showa", showa)
        // commit writes synchronously on the calling thread, here the main thread, and the stored
        // value is there before the next checkFloatIconHidden.
        edit.commit()
    }


    private fun saveBottomBannerState(showa: String) {
        val bannerProgram = activity!!.getSharedPreferences("bottomBanner", Context.MODE_PRIVATE)
        val edit = bannerProgram.edit()
        edit.putString("showb", showa)
        edit.commit()
    }

    private fun checkFloatIconHidden(): Boolean {
        val bannerProgram = activity!!.getSharedPreferences("bottomFolat", Context.MODE_PRIVATE)
        // A missing key yields the default "null". Only the exact value "folat_img" counts as
        // dismissed.
        return bannerProgram.getString("showa", "null") == "folat_img"
    }





    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LogoutEvent) {


        // Logout resets paging and clears held data before the refresh load, so nothing from the
        // previous page set is kept.
        viewModel.resetPage()
        viewModel.clearData()
        viewModel.loadIndexData(true)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LocationEvent) {


        // A location change only reloads with true and does not reset paging or clear data first.
        viewModel.loadIndexData(true)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {

        // The reset, reload and unread-count refresh run only when UserBiz.isLogin() returns false
        // at the time the event arrives.
        if (!UserBiz.isLogin()) {

            viewModel.resetPage()
            viewModel.clearData()
            viewModel.loadIndexData(true)

            QiYuPresenter.refreshUnreadCount(context)

        }

    }

    /**
     * Sticky, so an "update_index" event posted before registration is still delivered when
     * onCreate registers. Any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(event: Events) {
        if (event.action == "update_index") {
            if (!UserBiz.isLogin()) {
                LogUtil.debug("ST--->一键更新刷新", "刷新")
                viewModel.refreshAll()

                QiYuPresenter.refreshUnreadCount(context)


            }
        }

    }

    /**
     * Must be called before the fragment becomes visible for the home guide dialog in
     * onHiddenChanged to have its anchor.
     */
    fun setTabbarFabu(view: View) {
        this.tabbarFabu = view
    }

}

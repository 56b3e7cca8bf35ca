/*
 * Drives a purchaser workbench screen: one RecyclerView whose header holds company and VIP info, a
 * banner, function grids, the user's open purchase requests, a business-assistant strip and
 * recommended companies, with followed trees paged below it. initView binds every header widget,
 * builds the adapters, wires listeners, observes the view model's house-list data and requests the
 * open purchase list. Each other section is filled by its own httpJson request from refreshAll,
 * getRecommend or getPurchaserData, writing straight into its views or adapter. EventBus login and
 * purchase events, hide/show changes and onDataChanged start those loads again.
 */
package com.selvano.android.mytreewarehouse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.MiaoLibApplication
import com.android.baselib.helper.SpHelper
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.ApplicationUtil
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selvano.android.MyApplication
import com.selvano.android.R
import com.selvano.android.base.BaseBindActivity
import com.selvano.android.base.CommLocHelper
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.collect.CollectFragmentCopy
import com.selvano.android.collect.CollectPresenter
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CommonHelper
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.Route
import com.selvano.android.common.UserCommomUtil
import com.selvano.android.common.YFSchemaHelper
import com.selvano.android.common.bean.FromWhereType
import com.selvano.android.common.httpJson
import com.selvano.android.company.CompanyNewActivity
import com.selvano.android.databinding.FragmentPurchaserBinding
import com.selvano.android.find.adapter.IndexTreeRlvAdapter
import com.selvano.android.find.bean.TreeAttrBean
import com.selvano.android.find.treedetail.TreeDetailNewActivity
import com.selvano.android.login.event.LoginEvent
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.message.browesAndCollectMessage.CallSnsOutActivity
import com.selvano.android.mytreewarehouse.adapter.MiaoPuFunctionAdapter
import com.selvano.android.mytreewarehouse.adapter.RecommendCompanyAdapter
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter
import com.selvano.android.mytreewarehouse.adapter.WantedTreeAdapter
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter
import com.selvano.android.mytreewarehouse.adapter.WorkBusinessAssistantAdapter
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.bean.RecommendCompanyBean
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity
import com.selvano.android.mytreewarehouse.bean.ShowGrowthTaskResponse
import com.selvano.android.mytreewarehouse.bean.WorkBenchBusinessAssistantBean
import com.selvano.android.mytreewarehouse.subaccount.Subaccount
import com.selvano.android.personal.AutoCenterActivity
import com.selvano.android.personal.auth.CompanyAuthActivity
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity
import com.selvano.android.personal.setting.McSetting
import com.selvano.android.search.SearchHistoryAndSuggestActivity
import com.selvano.android.treeManager.BenchDataResponse
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.TrackUtil
import com.selvano.android.util.UiUtil
import com.selvano.android.widget.photo.GlideClient
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zbuy2sell.AskToBuyPostPriceListAtivity
import com.selvano.android.zbuy2sell.BuyingMergeListAtivity
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity
import com.selvano.android.zbuy2sell.bean.MyAskToBuyListRequest
import com.selvano.android.zbuy2sell.bean.UserAskToBuyListResponse
import com.selvano.android.zfriendsycircle.utils.DatasUtil
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * Page built on BaseKtVMFgPro with FragmentPurchaserBinding and MyWareHouseVM; all widgets except
 * the main list and the customer-service image live in the inflated header view, so they stay null
 * until initView has run.
 */
class PurchaserFragment :
    BaseKtVMFgPro<FragmentPurchaserBinding, MyWareHouseVM>() {

    // 头部视图
    private var headerView: View? = null
    /**
     * Company logo: loaded round when a company number exists and square with another placeholder
     * when it doesn't; a click opens company editing only when a company number exists.
     */
    private var companyLogo: ImageView? = null
    /**
     * Level icon shown next to the name; refreshVipInfo picks the attested or unattested drawable
     * by whether a company number is set, and hides it for other levels.
     */
    private var vipIcon: ImageView? = null
    private var settingsIcon: ImageView? = null
    private var companyNameView: TextView? = null
    private var tipView: TextView? = null
    private var vipOpenLayout: LinearLayout? = null
    private var manageLayout: LinearLayout? = null
    /**
     * Opens the page with type "kaitong" and argument "9", while the level tip without a stored
     * level passes "3".
     */
    private var openVipNineView: TextView? = null
    private var publishView: TextView? = null
    private var searchView: TextView? = null
    /**
     * Shows BenchDataResponse.remainCallCount as sent by the server, with no formatting.
     */
    private var remainCallCountView: TextView? = null
    private var vipDescView: TextView? = null
    private var vipLevelTipView: TextView? = null
    private var companyAgeView: TextView? = null
    private var authedLabel: TextView? = null
    private var unauthLabel: TextView? = null
    private var companyEntryIcon: ImageView? = null
    private var createCompanyIcon: ImageView? = null
    /**
     * Badge whose text is the level name plus vip_age_limit plus the year suffix; it is hidden
     * unless the status is "P" and the level resolves to 1, 2, 3, 4, 9 or 10.
     */
    private var vipBadgeView: TextView? = null
    private var helpIcon: ImageView? = null
    /**
     * Grid of bench counters; it is visible only for VIP status "P" and is swapped with
     * vipOpenLayout otherwise.
     */
    private var funcRecycler: RecyclerView? = null

    // --- 求购区域 ----
    private var wantedTreeRecycler: RecyclerView? = null
    /**
     * Displays total_cnt from the purchase-list response, which can exceed the at most three rows
     * that are listed.
     */
    private var purchaseCountView: TextView? = null
    private var wantedEmptyLayout: LinearLayout? = null

    private var sectionRecycler: RecyclerView? = null
    private var recommendRecycler: RecyclerView? = null
    private var floatRecycler: RecyclerView? = null

    // Banner
    private var bannerContainer: FrameLayout? = null
    /**
     * Banner whose adapter is built over bannerList, so the shared list is cleared and refilled
     * before setDatas receives it.
     */
    private var banner: Banner<BenchBannerResponse.BannerListDTO, BannerImageAdapter<BenchBannerResponse.BannerListDTO>>? = null
    private var bannerAdapter: BannerImageAdapter<BenchBannerResponse.BannerListDTO>? = null
    /**
     * Backing list for bannerAdapter; replaced in place by the banner request so the adapter and
     * the banner keep one list.
     */
    private var bannerList = ArrayList<BenchBannerResponse.BannerListDTO>()

    private var sectionTitleView: TextView? = null
    /**
     * Found in the header but never written in the shown code.
     */
    private var sectionDescView: TextView? = null

    // Business Assistant section
    private var assistantContainer: FrameLayout? = null
    private var assistantMoreView: TextView? = null
    /**
     * Horizontal list of three assistant entries filled by onDataChanged; hidden together with
     * assistantContainer when tasks are off or the user is not a purchaser.
     */
    private var assistantRecycler: RecyclerView? = null

    /**
     * Main list adapter: the header view is its header and followed trees from followList are its
     * paged rows.
     */
    private lateinit var mAdapter: IndexTreeRlvAdapter
    /**
     * Four-column section grid; showBenchData replaces its items and the VIP product request
     * passes it popup data.
     */
    private lateinit var adapter1: SectionV2Adapter
    private lateinit var funAdapter: MiaoPuFunctionAdapter
    private lateinit var manageAdapter: WareHouseFloatItemAdapter
    private lateinit var businessAssistantAdapter: WorkBusinessAssistantAdapter
    private lateinit var wantedTreeAdapter: WantedTreeAdapter
    private lateinit var recommendComAdapter: RecommendCompanyAdapter

    /**
     * True while the follow-list request is pending; onHiddenChanged checks it so showing the page
     * again does not start a second request.
     */
    private var loading = false
    private var longitude: String? = null
    private var latitude: String? = null
    private var cityName: String? = null
    /**
     * One-based index of the last follow-list page handed to mAdapter; getRecommend resets it to 1
     * and load-more raises it.
     */
    private var page = 1
    /**
     * Rows per local page of followList; the load-more check and getPageItems both rely on this
     * size.
     */
    private val pageSize: Int = 6
    /**
     * Latest sales-contact data; the customer-service image's click reads its mobile and shows a
     * toast when it is empty or the data has not arrived.
     */
    private var customerData: CutomerDataResponse? = null
    private var buyVipData: BuyVipPopDataBean? = null
    /**
     * Whole follow list kept in memory and paged locally; null until the first successful follow
     * request.
     */
    private var followList: List<TreeAttrBean>? = null
    /**
     * Set only by the house-list observer, which then calls refreshVipInfo and enables click
     * handlers that read vip_level, so reading it before the first emission throws.
     */
    private lateinit var treeWareHouseListResponse: MyTreeWareHouseListResponse
    /**
     * Same list handed to recommendComAdapter, so its indexes match adapter positions in
     * collectCompany.
     */
    private var recommendCompanies: List<RecommendCompanyBean>? = null

    override val layout: Int
        get() = R.layout.fragment_purchaser

    /** The base class's binding and model, under the names this page uses. */
    private val binding get() = mBinding
    private val viewModel get() = mModel

    /**
     * Hands the view model to the layout binding so data-bound views can read its fields.
     */
    override fun initData() {
        binding.setViewModel(viewModel)
    }

    /**
     * Undoes the registration made in initView; without it the bus keeps a reference to this page
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Relies on the EventBus.getDefault().register(this) call in initView having run for this instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        // After a login, reloads sections, banner, customer, VIP product, house-list and personal
        // data, then refreshes the purchase and follow lists.
        refreshAll(true)
        if (!UserBiz.getRoleIsPurchase()) {
            assistantContainer?.visibility = View.GONE
            assistantRecycler?.visibility = View.GONE
        }
        getPurchaserData()
        getRecommend()
    }

    /**
     * Reloads the open-purchase list when another screen posts the "atbsuccess" event, so a new
     * request appears without reopening the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        if (event.what == "atbsuccess") {
            getPurchaserData()
        }
    }

    /**
     * Stops banner autoplay while hidden and restarts it when shown; an empty or missing follow
     * list is fetched again on show unless a request is already running.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            banner?.stop()
        } else {
            banner?.start()
            if (!loading && (followList == null || followList!!.size == 0)) {
                getRecommend()
            }
        }
    }

    override fun reFreshData() {
        super.reFreshData()
        if (!UserBiz.isLogin()) {
            refreshAll(true)
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Reads the three strings put in by newInstance; each stays null when the fragment was
        // created without them.
        cityName = arguments?.get("cityName") as String?
        latitude = arguments?.get("latitude") as String?
        longitude = arguments?.get("longitude") as String?
        val b = binding
        mAdapter = IndexTreeRlvAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        // Inflated with the RecyclerView as parent but not attached, so its layout params fit the
        // list; mAdapter.addHeaderView attaches it later.
        headerView =
            layoutInflater.inflate(R.layout.mpi_header_fragment_purchaser, b.recyclerView, false)

        companyLogo = headerView!!.findViewById(R.id.com_icon)
        vipIcon = headerView!!.findViewById(R.id.vip_icon)
        settingsIcon = headerView!!.findViewById(R.id.settings_icon)
        companyNameView = headerView!!.findViewById(R.id.texisname)
        openVipNineView = headerView!!.findViewById(R.id.tvOpenVipNine)
        publishView = headerView!!.findViewById(R.id.header_tv_full_name1)
        searchView = headerView!!.findViewById(R.id.header_tv_credit_code1)
        tipView = headerView!!.findViewById(R.id.tvTip)
        remainCallCountView = headerView!!.findViewById(R.id.tvRemainCallCount)
        vipOpenLayout = headerView!!.findViewById(R.id.layout_vip_open)
        vipDescView = headerView!!.findViewById(R.id.root_vip)
        vipLevelTipView = headerView!!.findViewById(R.id.tvVipLevel)
        companyAgeView = headerView!!.findViewById(R.id.company_age)
        authedLabel = headerView!!.findViewById(R.id.authicon)
        unauthLabel = headerView!!.findViewById(R.id.uauthicon)
        companyEntryIcon = headerView!!.findViewById(R.id.company_my)
        createCompanyIcon = headerView!!.findViewById(R.id.add_com)
        vipBadgeView = headerView!!.findViewById(R.id.header_tv_legal_name_value1)
        helpIcon = headerView!!.findViewById(R.id.help_img)
        funcRecycler = headerView!!.findViewById(R.id.rl_list_mpsg)
        manageLayout = headerView!!.findViewById(R.id.layout_my_purchase)
        wantedTreeRecycler = headerView!!.findViewById(R.id.list_se)
        purchaseCountView = headerView!!.findViewById(R.id.attention_tv_header)
        wantedEmptyLayout = headerView!!.findViewById(R.id.layout_my_ask_to_buy_empty)
        sectionRecycler = headerView!!.findViewById(R.id.rlvSection)
        floatRecycler = headerView!!.findViewById(R.id.rl_index_sv)
        recommendRecycler = headerView!!.findViewById(R.id.recommend_r)
        bannerContainer = headerView!!.findViewById(R.id.placeholder2)
        // Unchecked cast to the generic Banner type so setAdapter and setDatas accept
        // BannerListDTO items.
        banner = headerView!!.findViewById<View>(R.id.banner) as Banner<BenchBannerResponse.BannerListDTO, BannerImageAdapter<BenchBannerResponse.BannerListDTO>>
        sectionTitleView = headerView!!.findViewById(R.id.index_t_sub_title_get4)
        sectionDescView = headerView!!.findViewById(R.id.attention_tv_ch_desc)
        assistantContainer = headerView!!.findViewById(R.id.placeholder)
        assistantMoreView = headerView!!.findViewById(R.id.more_tv)
        assistantRecycler = headerView!!.findViewById(R.id.rl_xw_list)
        // banner 初始化
        bannerAdapter = object : BannerImageAdapter<BenchBannerResponse.BannerListDTO>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BenchBannerResponse.BannerListDTO,
                position: Int,
                size: Int
            ) {
                Glide.with(holder.itemView)
                    .load(data.banner_pic)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                UiUtil.dp2px(
                                    8
                                )
                            )
                        )
                    )
                    .into(holder.imageView)
            }
        }
        // The lifecycle observer lets the banner follow this fragment's lifecycle; pages switch
        // every 5000 ms with a circle indicator offset 40 px from the left and 20 px from the
        // bottom.
        banner?.let {
            it.addBannerLifecycleObserver(this)
            it.setIndicator(CircleIndicator(it.context))
            val indicatorConfig = IndicatorConfig.Margins(40, 0, 0, 20)
            it.setIndicatorGravity(0)
            it.setIndicatorMargins(indicatorConfig)
            it.setLoopTime(5000L)
            it.setAdapter(bannerAdapter)
        }
        // Section grid
        adapter1 = SectionV2Adapter(mContext!!)
        sectionRecycler!!.layoutManager =
            GridLayoutManager(mContext, 4)
        sectionRecycler!!.adapter =
            adapter1
        // 服务 grid
        funAdapter = MiaoPuFunctionAdapter(3)
        funcRecycler!!.layoutManager =
            GridLayoutManager(mContext, 3)
        funcRecycler!!.adapter =
            funAdapter
        // manage float grid
        manageAdapter = WareHouseFloatItemAdapter()
        floatRecycler!!.layoutManager = GridLayoutManager(mContext, 3)
        floatRecycler!!.adapter =
            manageAdapter
        // business assistant list (horizontal scroll)
        businessAssistantAdapter = WorkBusinessAssistantAdapter()
        assistantRecycler!!.layoutManager =
            LinearLayoutManager(
                mContext,
                RecyclerView.HORIZONTAL,
                false
            )
        assistantRecycler!!.adapter =
            businessAssistantAdapter
        // Adds 8 dp between the horizontal assistant cards.
        assistantRecycler!!.addItemDecoration(
            DivItemDecorationH(
                UiUtil.dp2px(
                    8
                ), false
            )
        )
        // Wanted trees list
        wantedTreeAdapter = WantedTreeAdapter()
        wantedTreeRecycler!!.layoutManager =
            LinearLayoutManager(mContext)
        wantedTreeRecycler!!.adapter =
            wantedTreeAdapter
        recommendComAdapter = RecommendCompanyAdapter()
        recommendRecycler!!.layoutManager =
            LinearLayoutManager(
                mContext,
                RecyclerView.HORIZONTAL,
                false
            )
        recommendRecycler!!.adapter =
            recommendComAdapter
        // Adds 12 dp spacing between the horizontal recommended-company cards; the extra arguments
        // are passed to DivItemDecorationH as they stand.
        val decoration = DivItemDecorationH(
            UiUtil.dp2px(
                12
            ), false, true, 1
        )
        recommendRecycler!!.addItemDecoration(decoration)
        // Must come after all header widgets are found and set up, because from here the header is
        // owned by mAdapter and scrolls with the list.
        mAdapter.addHeaderView(headerView)
        // Runs for every house-list emission: stores the response, sets the auth labels, shares
        // the logo, caches the warehouse list, fills logo and name, rebinds header click handlers
        // and finally refreshVipInfo, which needs the stored response.
        viewModel.houseListData.observe(this) { r: MyTreeWareHouseListResponse ->
            treeWareHouseListResponse = r
            // Auth labels apply only to users with a non-empty company number; for example
            // has_auth true shows the authed label and hides the other, and with no company both
            // stay hidden.
            if ("" != UserBiz.getCompany_number() && UserBiz.getCompany_number() != null) {
                if (r.isHas_auth) {
                    authedLabel!!.visibility = View.VISIBLE
                    unauthLabel!!.visibility = View.GONE
                } else {
                    unauthLabel!!.visibility = View.VISIBLE
                    authedLabel!!.visibility = View.GONE
                }
            } else {
                unauthLabel!!.visibility = View.GONE
                authedLabel!!.visibility = View.GONE
            }
            if (r.company_logo != null) {
                // Sticky post, so a subscriber that registers later still receives the latest
                // logo.
                EventBus.getDefault().postSticky(
                    Events("Company_logo", r.company_logo)
                )
            }
            // The cached list is only overwritten when the response has at least one warehouse; an
            // empty or null list leaves the stored one in place.
            if (r.warehouse_ist != null && r.warehouse_ist.size > 0) {
                SpHelper.putList(
                    "WareHouseList",
                    r.warehouse_ist
                )
            }
            if (TextUtils.isEmpty(UserBiz.getCompany_number())) {
                GlideClient.loadImage(
                    companyLogo,
                    r.company_logo,
                    R.drawable.img_novip_icon_default
                )
            } else {
                GlideClient.loadRoundImage(
                    companyLogo,
                    r.company_logo,
                    R.drawable.icon_tree_logo_default,
                    8
                )
            }
            companyNameView!!.text = r.company_name
            // Handlers are set again on each emission so they read the latest
            // treeWareHouseListResponse; with a stored VIP level the level page opens, otherwise
            // the page for type "kaitong" with argument "3".
            vipLevelTipView!!.setOnClickListener {
                if (UserBiz.getVip_levle() != null && UserBiz.getVip_levle().isNotEmpty()) {
                    Route.instance.openVipLevelPage(
                        requireContext(), treeWareHouseListResponse.vip_level
                    )
                } else {
                    Route.instance.openPage(requireContext(), "kaitong", "3")
                }
            }
            vipBadgeView!!.setOnClickListener {
                Route.instance.openVipLevelPage(
                    requireContext(), treeWareHouseListResponse.vip_level
                )
            }
            manageLayout?.setOnClickListener {
                MyAskToBuyManageActivity.start(
                    mContext
                )
            }
            openVipNineView?.setOnClickListener {
                Route.instance.openPage(requireContext(), "kaitong", "9")
            }
            publishView?.setOnClickListener {
                PublishAskToBuyActivity.start(
                    mContext, false
                )
            }
            searchView?.setOnClickListener {
                SearchHistoryAndSuggestActivity.start(
                    context, "7", UserCommomUtil.getInstance().getSortFields()
                )
            }
            refreshVipInfo()
        }
        initListener()
        // Only when the user is neither logged in nor in the purchase role, loads the sections,
        // customer, banner and VIP product data without the house-list and personal info requests.
        if (!UserBiz.isLogin() && !UserBiz.getRoleIsPurchase()) {
            refreshAll(false)
        }
        // Requested on every view creation regardless of login or role.
        getPurchaserData()
    }

    private fun initListener() {
        // With a non-empty company number opens company editing, otherwise the general settings
        // screen.
        settingsIcon?.setOnClickListener {
            if (UserBiz.getCompany_number() != null && "" != UserBiz.getCompany_number()) {
                (mContext as Activity).startActivity<CompanyCreateOrModifyActivity>()
            } else {
                (mContext as Activity).startActivity<McSetting>()
            }
        }
        companyEntryIcon!!.setOnClickListener {
            // Posts "switch_supplier" on the bus and leaves the page change to its subscriber.
            EventBus.getDefault().post(Events("switch_supplier"))
        }
        createCompanyIcon?.setOnClickListener {
            CreateCompanyActivity.start(context, true)
        }
        // The help icon and the tip text open the same layer, anchored on tipView.
        helpIcon!!.setOnClickListener { showHelpLayer() }
        tipView!!.setOnClickListener { showHelpLayer() }
        companyLogo!!.setOnClickListener {
            if (UserBiz.getCompany_number() != null && "" != UserBiz.getCompany_number()) {
                (mContext as Activity).startActivity<CompanyCreateOrModifyActivity>()
            }
        }
        companyNameView!!.setOnClickListener {
            if (UserBiz.getCompany_number() != null && "" != UserBiz.getCompany_number()) {
                (mContext as Activity).startActivity<CompanyCreateOrModifyActivity>()
            }
        }
        authedLabel?.setOnClickListener {
            (context as Activity).startActivity<AutoCenterActivity>()
        }
        unauthLabel!!.setOnClickListener {
            TrackUtil.onEvent(
                context,
                "mc_gm_function",
                "管苗功能点击",
                mapOf("title" to "企业认证")
            )
            (context as Activity).startActivity<AutoCenterActivity>()
        }
        // Routes by the tapped item's scheme; a null or unknown scheme opens nothing, but the
        // tracking event with the item's desc fires for every tap.
        funAdapter.setOnItemClickListener { adapter, view, position ->
            val vm = (adapter as MiaoPuFunctionAdapter).data[position]
            val scheme = vm.scheme
            if (scheme != null) {
                when (scheme) {
                    "visitCount" -> if (CommonHelper.redirectIfLoggedIn(requireContext())) {
                        MyApplication.fromWhere = FromWhereType.PURCHASER_VISIT
                        CollectFragmentCopy.start(context, 3)
                    }

                    "purchaseCount" -> {
                        val map = HashMap<String, String>()
                        map["title"] = "我的求购"
                        TrackUtil.onEvent(
                            context,
                            "mc_personal_function",
                            "工作台功能点击",
                            map
                        )
                        // Intent is built first but only started when company features are
                        // enabled; otherwise the tap only records tracking.
                        val i = Intent(mContext, MyAskToBuyManageActivity::class.java)
                        if (UserBiz.isEnableCompany()) {
                            mContext!!.startActivity(i)
                        }
                    }

                    "outgoingCallCount" -> {
                        // Marks the call-out origin and passes the stored VIP level as the
                        // VIPLEVEL extra.
                        MyApplication.fromWhere = FromWhereType.PURCHASER_CALL_OUT
                        (context as Activity).startActivity<CallSnsOutActivity>(
                            "VIPLEVEL" to UserBiz.getVip_levle()
                        )
                    }

                    "purchaseOverCount" -> {
                        val map = HashMap<String, String>()
                        map["title"] = "我的求购"
                        TrackUtil.onEvent(
                            context,
                            "mc_personal_function",
                            "工作台功能点击",
                            map
                        )
                        val intent = Intent(mContext, MyAskToBuyManageActivity::class.java)
                        // Same screen as "purchaseCount" but opened on tab index 1.
                        intent.putExtra("currTab", 1)
                        if (UserBiz.isEnableCompany()) {
                            mContext!!.startActivity(intent)
                        }
                    }
                }
            }
            TrackUtil.onEvent(
                context,
                "mc_gm_function",
                "管苗功能点击",
                mapOf("title" to vm.desc)
            )
        }
        // Chooses the action by the drawable resource of the tapped float item, so an item with
        // any other image does nothing.
        manageAdapter.setOnItemClickListener { adapter, view, position ->
            val res = manageAdapter.data[position].img
            when (res) {
                R.drawable.tab_com -> {
                    TrackUtil.onEvent(
                        context,
                        "mc_gm_function",
                        "管苗功能点击",
                        mapOf("title" to "预览企业")
                    )
                    CompanyNewActivity.startCompanyActivity(
                        context, UserBiz.getCompany_number(), false, "", ""
                    )
                }

                R.drawable.icon_live_data -> {
                    // Company number and uid are replaced by empty strings when null so the query
                    // never contains the literal "null"; the build version code is appended as
                    // app_build.
                    var companyNumber = UserBiz.getCompany_number()
                    val uid = UserBiz.getUid()
                    if (companyNumber == null) {
                        companyNumber = ""
                    }
                    val uidNew = uid ?: ""
                    val version = ApplicationUtil.getVersionCode(context)
                    val activeEnv = MiaoLibApplication.getMiaoLibApplication().baseUrl
                    // The statistics page address depends on whether the configured base URL
                    // contains "t2"; both variants carry the same query parameters.
                    if (activeEnv.contains("t2")) {
                        CommonWebViewActivity.start(
                            mContext, "生意数据",
                            "http://tmobi.example/allStatistics?companyNumber=$companyNumber&uid=$uidNew&app_build=$version",
                            eventPath
                        )
                    } else {
                        CommonWebViewActivity.start(
                            mContext, "生意数据",
                            "https://mobi.example/allStatistics?companyNumber=$companyNumber&uid=$uidNew&app_build=$version",
                            eventPath
                        )
                    }
                }

                R.drawable.ic_control_minager -> {
                    val distribution = Intent()
                    distribution.setClass(
                        requireContext(),
                        Subaccount::class.java
                    )
                    startActivity(distribution)
                }

                R.drawable.icon_add_com -> {
                    startActivity(
                        Intent(
                            context,
                            CompanyCreateOrModifyActivity::class.java
                        )
                    )
                }

                R.drawable.icon_auth_my -> {
                    TrackUtil.onEvent(
                        context,
                        "mc_gm_function",
                        "管苗功能点击",
                        mapOf("title" to "企业认证")
                    )
                    (context as Activity).startActivity<CompanyAuthActivity>(
                        "companyNumber" to UserBiz.getCompany_number()
                    )
                }
            }
        }
        // Every row is expected to be a TreeAttrBean; its sku feeds both the tracking map and the
        // tree detail screen, after the origin is marked as followed tree.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            MyApplication.fromWhere = FromWhereType.PURCHASER_FOLLOW_TREE
            val map = HashMap<String, String>()
            map["sku"] =
                (mAdapter.data[position] as TreeAttrBean).sku_number
            map["name"] =
                (mAdapter.data[position] as TreeAttrBean).base_name
            TrackUtil.onEvent(activity, "mc_home_hot_tree_click", "首页热门点击", map)
            TreeDetailNewActivity.launchSeedling(
                context,
                false,
                false,
                (mAdapter.data[position] as TreeAttrBean).sku_number,
                false,
                eventPath,
                "cgstjmu",
                "",
                "采购工作台"
            )
        }
        // Checks the page already shown: if it is full, the next page is added, else loading ends.
        // With 14 items, page 1 and 2 hold 6 each and are full, page 3 adds 2, and the next call
        // sees 2 < 6 and ends. With exactly 12 items, page 3 is added empty and the following call
        // ends.
        mAdapter.setOnLoadMoreListener({
            if (getPageItems(page).size < pageSize) {
                // 当前页已是最后一页且已添加过
                mAdapter.loadMoreEnd()
            } else {
                page++
                mAdapter.addData(getPageItems(page))
                mAdapter.loadMoreComplete()
            }
        }, binding.recyclerView)
        // For "inviting_friends" a logged-out-check gate runs first, then the company page opens
        // when a company number exists and the user is not a personal purchaser, otherwise company
        // creation; every banner then also goes through schema handling and tracking.
        banner!!.setOnBannerListener { data: BenchBannerResponse.BannerListDTO, position: Int ->
            if ("inviting_friends" == data.clickAction) {
                if (!checkLoginState(mContext!!)) return@setOnBannerListener
                if (!TextUtils.isEmpty(UserBiz.getCompany_number()) && !Objects.equals(
                        UserBiz.getIs_personal_purchase(),
                        true
                    )
                ) {
                    CompanyNewActivity.startCompanyActivity(
                        context, UserBiz.getCompany_number(), true, "", ""
                    )
                } else {
                    CreateCompanyActivity.start(context, true)
                }
            }
            // With a webPage value the schema is handled with that page as source; without one
            // only the clickAction is used.
            val webPage = data.webPage
            if (webPage != null) {
                YFSchemaHelper.getInstance().handleSchemaWithSource(
                    mContext,
                    data.clickAction,
                    webPage
                )
            } else {
                YFSchemaHelper.getInstance().handleSchema(mContext, data.clickAction)
            }
            TrackUtil.onEvent(activity, bannerAdapter!!.getData(position).event_name, "")
            // Extension-activity clicks are reported only for banners that carry an activity id.
            if (!TextUtils.isEmpty(data.extension_activity_id)) {
                CommonUtil.reportExtensionActivity(data.extension_activity_id, "click")
            }
        }
        banner!!.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Records the banner's view event each time a page becomes selected, including
            // autoplay changes.
            override fun onPageSelected(position: Int) {
                TrackUtil.onEvent(
                    activity,
                    bannerAdapter!!.getData(position).event_view_name,
                    ""
                )
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The customer-service button shows the sales-contact dialog only when a mobile number has
        // been loaded; otherwise it shows a toast.
        binding.imageView.setOnClickListener {
            if (TextUtils.isEmpty(customerData?.mobile)) {
                ToastUtil.show(
                    mContext,
                    "目前暂无绑定的销售电话"
                )
            } else {
                AnyLayerDia.getInstance()
                    .showCustomerSalerDialog(mContext, customerData)
            }
        }
        // Initial visibility from VIP status alone, compared lowercase; showCustomerData later
        // also hides it when no mobile number came back.
        if ("p" == UserBiz.getVip_status().lowercase()) {
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.GONE
        }
        assistantMoreView?.setOnClickListener {
            // Opens the assistant screen at index 0; the item handler below passes position + 1,
            // so card 0 opens index 1.
            BusinessAssistantActivity.start(mContext, 0)
        }
        businessAssistantAdapter.setOnItemChildClickListener { adapter, view, position ->
            BusinessAssistantActivity.start(mContext, position + 1)
        }
        wantedTreeAdapter.setOnItemClickListener { adapter, view, position ->
            val bean =
                wantedTreeAdapter.data[position] as UserAskToBuyListResponse.ListEntity
            // Rows without a parent number open the price list for that request's number and row
            // position; merged rows open the merge list with the parent number and status.
            if (TextUtils.isEmpty(bean.parent_number)) {
                AskToBuyPostPriceListAtivity.start(
                    mContext,
                    (wantedTreeAdapter.data[position] as UserAskToBuyListResponse.ListEntity).number,
                    position
                )
            } else {
                val parentNumber = bean.parent_number
                BuyingMergeListAtivity.start(
                    mContext,
                    parentNumber,
                    (wantedTreeAdapter.data[position] as UserAskToBuyListResponse.ListEntity).status
                )
            }
        }
        // Child click (the collect button) toggles collection; a plain row click opens the company
        // page.
        recommendComAdapter.setOnItemChildClickListener { adapter, view, position ->
            collectCompany(position)
        }
        recommendComAdapter.setOnItemClickListener { adapter, view, position ->
            val bean =
                recommendComAdapter.data[position] as RecommendCompanyBean
            CompanyNewActivity.startCompanyActivity(
                mContext, bean.company_number, false, "", ""
            )
        }
    }

    /** 显示帮助提示弹层 (AnyLayer) */
    private fun showHelpLayer() {
        // Popup anchored on the tip text with a transparent background that closes on outside
        // touch; bindData schedules the timed dismiss and the R.id.view_click view closes it at
        // once.
        AnyLayer.popup(tipView!!)
            .contentView(R.layout.layer_help)
            .backgroundColorRes(com.jc.mycommonbase.R.color.transparent)
            .cancelableOnTouchOutside(true)
            .bindData { layer -> dismissLayer(layer) }
            .onClick({ layer, v -> dismissLayerOnClick(layer, v) }, R.id.view_click)
            .show()
    }

    /** 3 秒后自动关闭弹层 */
    private fun dismissLayer(layer: Layer) {
        // Handler() binds to the calling thread's looper, which is the main thread here because
        // bindData is called while the layer is shown.
        Handler().postDelayed({ layer.dismiss() }, 3000)
    }

    private fun dismissLayerOnClick(layer: Layer, v: View) {
        layer.dismiss()
    }

    /** 取关注列表中第 page 页（从 1 开始）的数据 */
    private fun getPageItems(page: Int): List<TreeAttrBean> {
        // Precondition: followList is non-null. The last index is min(pageSize*page, size) - 1;
        // for 14 items and page 3 that is min(18,14)-1 = 13, so indexes 12..13 give 2 items, and a
        // page past the end gives an empty range.
        val entities = ArrayList<TreeAttrBean>()
        val last = (if (pageSize * page > followList!!.size) followList!!.size else pageSize * page) - 1
        for (i in (page - 1) * pageSize..last) {
            entities.add(followList!![i])
        }
        return entities
    }

    private fun collectCompany(position: Int) {
        // Calls activity cast to BaseBindActivity; on success the company is marked "Y" in the
        // shared list and only that card is redrawn.
        CollectPresenter.toggleEnterpriseCollect(
            activity as BaseBindActivity,
            recommendCompanies?.get(position)?.company_number,
            {
                recommendCompanies?.get(position)?.setIs_fav("Y")
                recommendComAdapter.notifyItemChanged(position)
            }, false
        )
    }

    /**
     * Loads recommended companies for the current city, falling back to the stored "cityName"
     * preference when the location helper has none; failures leave the list unchanged.
     */
    private fun getFollowCompany() {
        httpJson<List<RecommendCompanyBean>> {
            url = "/api/company_search_recommend.htm"
            paramsBuilder.invoke {
                add(
                    "city",
                    if (TextUtils.isEmpty(CommLocHelper.getInstance().cityName))
                        FastSharedPreference.getStringValue(mContext, "cityName")
                    else CommLocHelper.getInstance().cityName
                )
            }
            onSuccess = { list ->
                recommendCompanies = list
                recommendComAdapter.setNewData(recommendCompanies)
            }
            onFail = { }
        }
    }

    /**
     * Always loads the sections and the banner, customer and VIP product data; the house-list and
     * personal info requests are added only when isLogin is true.
     */
    fun refreshAll(isLogin: Boolean) {
        loadSectionV3()
        loadOtherData()
        if (isLogin) {
            viewModel.loadHouseListData()
            viewModel.queryPersonalInfo()
        }
        if (!UserBiz.getRoleIsPurchase()) return
    }

    // 采购角色, 刷新求购列表
    private fun getPurchaserData() {
        // Asks only for the first three in-progress requests, enough for the header preview.
        val request =
            MyAskToBuyListRequest()
        request.status = MyAskToBuyListRequest.BUY_ING
        request.page = 1
        request.page_size = 3
        httpJson<UserAskToBuyListResponse> {
            url = "/uapi/get_my_purchase_seedling_page.htm"
            bodyObject = request
            // Count and list follow the response; an empty list shows "0" and the empty layout,
            // which is the same state a failed request leaves.
            onSuccess = { data ->
                if (data.list.size > 0) {
                    purchaseCountView?.text = data.total_cnt.toString()
                    wantedEmptyLayout?.visibility = View.GONE
                    wantedTreeRecycler?.visibility = View.VISIBLE
                    wantedTreeAdapter.setNewData(data.list)
                } else {
                    purchaseCountView?.text = "0"
                    wantedEmptyLayout?.visibility = View.VISIBLE
                    wantedTreeRecycler?.visibility = View.GONE
                }
            }
            onFail = { msg ->
                purchaseCountView?.text = "0"
                wantedEmptyLayout?.visibility = View.VISIBLE
                wantedTreeRecycler?.visibility = View.GONE
            }
        }
    }

    private fun getRecommend() {
        // Marks a load in progress and restarts paging so the next load-more continues from page 1
        // of the new list.
        loading = true
        page = 1
        httpJson<List<TreeAttrBean>> {
            url = "/api/search_follow_new_list.htm"
            paramsBuilder.invoke { add("type", "purchase") }
            onSuccess = { list ->
                followList = list
                if (followList!!.size > 0) {
                    val pageItems = getPageItems(page)
                    mAdapter.setNewData(pageItems)
                    // A first page under six rows means the list ends there, so load-more is
                    // disabled at once.
                    if (pageItems.size < pageSize) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                    sectionTitleView?.text = "关注上新"
                    recommendRecycler?.visibility = View.GONE
                } else {
                    sectionTitleView?.text = "推荐关注"
                    recommendRecycler?.visibility = View.VISIBLE
                    mAdapter.setNewData(list)
                    getFollowCompany()
                }
                loading = false
            }
            // Clearing the flag on failure lets the next show retry the request.
            onFail = { msg ->
                loading = false
            }
        }
    }

    /** 刷新VIP相关信息 */
    private fun refreshVipInfo() {
        // A company counts as present if the number is non-empty or the has-company flag is set;
        // that picks the company-entry icon over the create icon.
        val hasCompany = !TextUtils.isEmpty(UserBiz.getCompany_number()) ||
                UserBiz.getHas_company()
        if (hasCompany) {
            createCompanyIcon?.visibility = View.GONE
            companyEntryIcon?.visibility = View.VISIBLE
        } else {
            createCompanyIcon?.visibility = View.VISIBLE
            companyEntryIcon?.visibility = View.GONE
        }
        // Shows the registration years with the age icon, for example 3 gives "3年苗店"; zero or less
        // hides the view.
        if (UserBiz.get_company_register_year() > 0) {
            companyAgeView!!.visibility = View.VISIBLE
            val age = UserBiz.get_company_register_year()
            companyAgeView!!.text = (age.toString() + "年苗店")
            companyAgeView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_company_age,
                0,
                0,
                0
            )
        } else {
            companyAgeView!!.visibility = View.GONE
        }

        // Status "P" hides the open-VIP layout, shows the counter grid and the badge, and maps
        // level "1"-"4", "9" or "10" to a tip text; other levels get the upgrade text.
        if ("P" == UserBiz.getVip_status()) {
            vipOpenLayout!!.visibility = View.GONE
            funcRecycler!!.visibility = View.VISIBLE
            vipBadgeView!!.visibility = View.VISIBLE
            val level: String? = UserBiz.getVip_levle()
            when (level) {
                "1" -> vipLevelTipView!!.text = "当前VIP等级为白银会员，免额通话"
                "2" -> vipLevelTipView!!.text = "当前VIP等级为黄金会员，免额通话"
                "3" -> vipLevelTipView!!.text = "当前VIP等级为钻石会员，免额通话"
                "4" -> vipLevelTipView!!.text = "当前VIP等级为皇冠会员，免额通话"
                "9", "10" -> vipLevelTipView!!.text = "当前VIP等级为采购会员，免额通话"
                else -> vipLevelTipView!!.text = "升级为VIP会员，免额通话，不限次数"
            }
        } else {
            vipOpenLayout!!.visibility = View.VISIBLE
            funcRecycler!!.visibility = View.GONE
            vipLevelTipView!!.text = "升级为VIP会员，免额通话，不限次数"
        }

        // Badge and icon use the company VIP level unless the user is a personal purchaser, in
        // which case the personal level is used.
        val companyVipLevelExt =
            if (!UserBiz.getIs_personal_purchase()) UserBiz.getCompany_vip_level() else UserBiz.getVip_levle()
        // Each branch sets badge drawable, colour, text and icon for one level; for status "P",
        // level "2" and a null vip_age_limit the badge reads "黄金1年". This block runs last, so its
        // else hides the badge even after the block above showed it.
        if ("P" == UserBiz.getVip_status() && "1" == companyVipLevelExt) {
            vipBadgeView!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_year_badge, 0, 0, 0)
            vipBadgeView!!.setTextColor(ContextCompat.getColor(requireContext(), R.color._999999))
            val limit =
                if (treeWareHouseListResponse.vip_age_limit != null) treeWareHouseListResponse.vip_age_limit else "1"
            vipBadgeView!!.text = ("白银" + (limit ?: "") + "年")

            vipIcon?.visibility = View.VISIBLE
            vipIcon?.setImageResource(
                if (TextUtils.isEmpty(UserBiz.getCompany_number())) R.drawable.ic_silver_unattested else R.drawable.ic_silver_attested
            )
        } else if ("P" == UserBiz.getVip_status() && "2" == companyVipLevelExt) {
            vipBadgeView!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_year_badge2, 0, 0, 0)
            vipBadgeView!!.setTextColor(ContextCompat.getColor(requireContext(), R.color.yello))
            val limit =
                if (treeWareHouseListResponse.vip_age_limit != null) treeWareHouseListResponse.vip_age_limit else "1"
            vipBadgeView!!.text = ("黄金" + (limit ?: "") + "年")

            vipIcon?.visibility = View.VISIBLE
            vipIcon?.setImageResource(
                if (TextUtils.isEmpty(UserBiz.getCompany_number())) R.drawable.ic_gold_unattested else R.drawable.ic_gold_attested
            )
        } else if ("P" == UserBiz.getVip_status() && "3" == companyVipLevelExt) {
            vipBadgeView!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_year_badge3, 0, 0, 0)
            vipBadgeView!!.setTextColor(ContextCompat.getColor(requireContext(), R.color._4253B6))
            val limit =
                if (treeWareHouseListResponse.vip_age_limit != null) treeWareHouseListResponse.vip_age_limit else "1"
            vipBadgeView!!.text = ("钻石" + (limit ?: "") + "年")

            vipIcon?.visibility = View.VISIBLE
            vipIcon?.setImageResource(
                if (TextUtils.isEmpty(UserBiz.getCompany_number())) R.drawable.ic_diamond_unattested else R.drawable.ic_diamond_attested
            )
        } else if ("P" == UserBiz.getVip_status() && "4" == companyVipLevelExt) {
            vipBadgeView!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_year_badge4, 0, 0, 0)
            vipBadgeView!!.setTextColor(ContextCompat.getColor(requireContext(), R.color._C10000))
            val limit =
                if (treeWareHouseListResponse.vip_age_limit != null) treeWareHouseListResponse.vip_age_limit else "1"
            vipBadgeView!!.text = ("皇冠" + (limit ?: "") + "年")

            vipIcon?.visibility = View.VISIBLE
            vipIcon?.setImageResource(
                if (TextUtils.isEmpty(UserBiz.getCompany_number())) R.drawable.ic_crown_unattested else R.drawable.ic_crown_attested
            )
        } else if ("P" == UserBiz.getVip_status() && ("9" == companyVipLevelExt || "10" == companyVipLevelExt)) {
            vipBadgeView!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_cg, 0, 0, 0)
            vipBadgeView!!.setTextColor(
                ContextCompat.getColor(requireContext(), com.baidu.idl.face.platform.ui.R.color._00ae66)
            )
            val limit =
                if (treeWareHouseListResponse.vip_age_limit != null) treeWareHouseListResponse.vip_age_limit else "1"
            vipBadgeView!!.text = ("采购" + (limit ?: "") + "年")

            vipIcon?.visibility = View.VISIBLE
            vipIcon?.setImageResource(
                if (TextUtils.isEmpty(UserBiz.getCompany_number())) R.drawable.ic_vip_cg_kjs else R.drawable.ic_vip_cg_js
            )
        } else {
            vipBadgeView!!.visibility = View.GONE
            vipIcon?.visibility = View.GONE
        }
    }

    /**
     * Stores the bench data in the view model, fills the counter grid with three counters, shows
     * remaining calls and rebuilds the four section buttons; only the first button carries the
     * unread count.
     */
    fun showBenchData(entity: BenchDataResponse) {
        viewModel.data.value = entity
        funAdapter.setNewData(
            listOf(
                entity.visitCount,
                entity.outgoingCallCount,
                entity.purchaseCount
            )
        )
        remainCallCountView!!.text = entity.remainCallCount
        val button1 = SectionV2Entity.ListBean.ButtonsBean()
        button1.name = "我的求购"
        button1.key = "icon_inquiry"
        button1.setIs_unread_circle(false)
        button1.sub = entity.purchaseCount.unread_count
        button1.setType(2)
        val button2 = SectionV2Entity.ListBean.ButtonsBean()
        button2.name = "多苗木求购"
        button2.key = "icon_sequence"
        button2.setIs_unread_circle(false)
        button2.setType(2)
        val button3 = SectionV2Entity.ListBean.ButtonsBean()
        button3.name = "看苗预约"
        button3.key = "icon_appointment"
        button3.setIs_unread_circle(false)
        button3.setType(2)
        val button4 = SectionV2Entity.ListBean.ButtonsBean()
        button4.name = "植物造价"
        button4.key = "icon_artificial_cost"
        button4.setIs_unread_circle(false)
        button4.setType(2)
        // Items are replaced in place in the adapter's own list, in the fixed order above.
        val buttons = arrayOf(button1, button2, button3, button4)
        adapter1.items.clear()
        adapter1.items.addAll(buttons)

        val popTime = FastSharedPreference.getString(mContext, "pop_post_price_unread")
        LogUtil.debug("popTime", popTime)
        // Shows the unread-price popup only if the unread count is non-empty and not "0" and no
        // popup time is stored or the stored one is over a day old; the time is saved first so
        // later loads within a day stay silent.
        if (!TextUtils.isEmpty(entity.purchaseCount.unread_count)
            && "0" != entity.purchaseCount.unread_count
            && (TextUtils.isEmpty(popTime) || DatasUtil.isOverOneDay(popTime))
        ) {
            FastSharedPreference.putString(
                mContext,
                "pop_post_price_unread",
                (SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()))
            )
            // Delayed 800 ms through the section grid's message queue rather than shown at once.
            sectionRecycler?.postDelayed({ AnyLayerDia.getInstance().showPostPriceUnreadDialog(mContext) }, 800)
        }
    }

    /**
     * The customer-service image is visible only for VIP status "p" (any case) with a non-empty
     * mobile number; every other case hides it.
     */
    fun showCustomerData(model: CutomerDataResponse) {
        customerData = model
        if ("p" == UserBiz.getVip_status().lowercase()) {
            if (TextUtils.isEmpty(customerData!!.mobile)) {
                binding.imageView.visibility = View.GONE
            } else {
                binding.imageView.visibility = View.VISIBLE
            }
        } else {
            binding.imageView.visibility = View.GONE
        }
    }

    fun checkLoginState(context: Context): Boolean {
        if (UserBiz.isLogin()) {
            ToastUtil.showShort(context, "请先登录，再从新打开！")
            UserBiz.login(context)
            return false
        }
        return true
    }

    /**
     * Section data for type "purchase"; only success is handled, so a failed request leaves the
     * previous bench data on screen.
     */
    private fun loadSectionV3() {
        httpJson<BenchDataResponse> {
            url = "/uapi/misc/section_v3.htm"
            paramsBuilder.invoke { add("type", "purchase") }
            onSuccess = { data -> showBenchData(data) }
        }
    }

    // 加载其他数据
    private fun loadOtherData() {
        // 获取客户数据
        httpJson<CutomerDataResponse> {
            url = "/api/get_customer_saler_info.htm"
            paramsBuilder.invoke { add("uid", "") }
            onSuccess = { data -> showCustomerData(data) }
        }

        httpJson<BenchBannerResponse> {
            url = "/api/get_banner_worktables.htm"
            // City comes from the fragment argument when given, else from the location helper.
            paramsBuilder.invoke {
                add("type", "purchase")
                add(
                    "city",
                    if (TextUtils.isEmpty(cityName)) CommLocHelper.getInstance().cityName else cityName!!
                )
            }
            onSuccess = { data ->
                if (data.bannerList != null && data.bannerList.size > 0) {
                    bannerContainer!!.visibility = View.VISIBLE
                    bannerList.clear()
                    bannerList.addAll(data.bannerList)
                    banner!!.setDatas(
                        bannerList
                    )
                } else {
                    bannerContainer!!.visibility = View.GONE
                }
            }
        }

        httpJson<BuyVipPopDataBean> {
            url = "/uapi/purchaseVipProduct/list.htm"
            paramsBuilder.invoke { add("type", "") }
            // Stored and passed to the section adapter, which uses it for its VIP purchase popup.
            onSuccess = { data ->
                buyVipData = data
                adapter1.setBuyVipPopData(data)
            }
        }
    }

    /**
     * Only ShowGrowthTaskResponse is handled; show_task "0" hides the assistant area, any other
     * value shows three cards in fixed order with their task counts.
     */
    override fun onDataChanged(any: Any) {
        if (any is ShowGrowthTaskResponse) {
            if ("0" == any.show_task) {
                assistantContainer?.visibility = View.GONE
                assistantRecycler?.visibility = View.GONE
            } else {
                assistantContainer?.visibility = View.VISIBLE
                assistantRecycler?.visibility = View.VISIBLE
                businessAssistantAdapter.setNewData(
                    arrayListOf(
                        WorkBenchBusinessAssistantBean(
                            any.flowTaskCount,
                            "提升关注度"
                        ),
                        WorkBenchBusinessAssistantBean(
                            any.miaoBiTaskCount,
                            "赚取苗币"
                        ),
                        WorkBenchBusinessAssistantBean(
                            any.growthscoreTaskCount,
                            "获取成长值"
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Arguments are stored under the same keys initView reads; null values are stored as-is
         * and read back as null.
         */
        fun newInstance(cityName: String?, longitude: String?, latitude: String?): PurchaserFragment {
            val fragment = PurchaserFragment()
            val bundle = Bundle()
            bundle.putString("cityName", cityName)
            bundle.putString("longitude", longitude)
            bundle.putString("latitude", latitude)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}

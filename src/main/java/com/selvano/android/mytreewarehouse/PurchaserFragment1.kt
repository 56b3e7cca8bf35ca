/*
 * Shows a purchaser workbench screen with company header, VIP badge, count tiles, banner,
 * quick-action buttons, company menu and a paged grid of recommended trees. Work starts in
 * initView, which wires lists and listeners and then calls refreshData. refreshData fires several
 * independent HTTP requests and a view-model load, and each result updates its own part of the
 * screen. Recommendations are fetched once as a single batch and kept in offerList. Scrolling then
 * appends them six at a time from that cache, without further requests. A LoginEvent on the
 * EventBus reloads everything, including the recommendation batch.
 */
package com.selvano.android.mytreewarehouse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.baselib.helper.SpHelper
import com.android.baselib.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.R
import com.selvano.android.base.CommLocHelper
import com.selvano.android.base.MLoadMoreView
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.collect.CollectFragmentCopy
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CommonHelper
import com.selvano.android.common.YFSchemaHelper
import com.selvano.android.common.httpJson
import com.selvano.android.company.CompanyDetailMainActivity
import com.selvano.android.databinding.FragmentPurchaser1Binding
import com.selvano.android.find.treedetail.TreeDetailActivity
import com.selvano.android.login.event.LoginEvent
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.message.browesAndCollectMessage.CallSnsOutActivity
import com.selvano.android.mytreewarehouse.adapter.MiaoPuFunctionAdapter
import com.selvano.android.mytreewarehouse.adapter.RecommendAdapter
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.bean.RecommendTreeBean
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity
import com.selvano.android.mytreewarehouse.bean.WareHouseMenuFloatItemEntity
import com.selvano.android.mytreewarehouse.subaccount.Subaccount
import com.selvano.android.personal.auth.CompanyAuthActivity
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity
import com.selvano.android.treeManager.BenchDataResponse
import com.selvano.android.treeManager.Tip396VM
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.TrackUtil
import com.selvano.android.widget.photo.GlideClient
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity
import com.selvano.android.zfriendsycircle.widgets.GridItemDecoration
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.stx.xhb.xbanner.XBanner
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale
import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * Binds FragmentPurchaser1Binding to MyWareHouseVM, and it must be registered with EventBus for as
 * long as it lives.
 */
class PurchaserFragment1 : BaseKtVMFgPro<FragmentPurchaser1Binding, MyWareHouseVM>() {

    /**
     * Set by updateCustomerData. The service float button reads it to choose between a toast and
     * the customer dialog, so it stays null until that request succeeds.
     */
    private var customerData: CutomerDataResponse? = null
    /**
     * The city, latitude and longitude come from fragment arguments. When one is null or empty,
     * the requests use the matching CommLocHelper value instead.
     */
    private var cityName: String? = null
    private var latitude: String? = null
    private var longitude: String? = null
    private lateinit var recommendAdapter: RecommendAdapter
    /**
     * The 1-based number of the last page appended to recommendAdapter. loadRecommend resets it to
     * 1, and the scroll listener advances it.
     */
    private var page = 1
    /**
     * The number of cached recommendations shown per page.
     */
    private var pageSize = 6
    private var warehouseResponse: MyTreeWareHouseListResponse? = null
    private var recommendLoading = false
    /**
     * The whole recommendation batch from the last successful loadRecommend. getPageOffers slices
     * it, so it must be non-null before any slice is taken.
     */
    private var offerList: List<RecommendTreeBean.OfferVOSDTO>? = null
    private var buyVipPopData: BuyVipPopDataBean? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_purchaser1
    }

    /**
     * Only MyTreeWareHouseListResponse is handled, and any other type is ignored. Every branch
     * writes straight into the inflated view, so it must run while the view exists.
     */
    override fun onVMDataResponse(any: Any) {
        when (any) {
            is MyTreeWareHouseListResponse -> {
                warehouseResponse = any
                // The shop-years badge appears only for a positive registration year. For example,
                // 3 shows "3年苗店" and 0 hides the badge.
                if (UserBiz.get_company_register_year() > 0) {
                    requireView().findViewById<LinearLayout>(R.id.ll_shop_years_p).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_shop_years_p).text = "${UserBiz.get_company_register_year()}年苗店"
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_shop_years_p).visibility = View.GONE
                }
                // The auth icon shows only when a company number is set. Which image it uses then
                // depends on isHas_auth from this response.
                if (!"".equals(UserBiz.getCompany_number()) && UserBiz.getCompany_number() != null) {
                    requireView().findViewById<ImageView>(R.id.guanmiao_company_auth_p).visibility = View.VISIBLE
                    if (any.isHas_auth) {
                        requireView().findViewById<ImageView>(R.id.guanmiao_company_auth_p).setImageResource(R.drawable.tag_com_auths)
                    } else {
                        requireView().findViewById<ImageView>(R.id.guanmiao_company_auth_p).setImageResource(R.drawable.icon_go_com_auth)
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.guanmiao_company_auth_p).visibility = View.GONE
                }
                if (any.company_logo != null) {
                    // Posted as sticky, so subscribers that register later still receive the
                    // latest logo.
                    EventBus.getDefault().postSticky(Events("Company_logo", any.company_logo))
                }
                if (any.warehouse_ist != null && any.warehouse_ist.size > 0) {
                    // The warehouse list is cached only when non-empty, so an empty response
                    // leaves the earlier cached list in place.
                    SpHelper.putObject("WareHouseList", any.warehouse_ist)
                }
                GlideClient.loadImage(
                        requireView().findViewById<CircleImageView>(R.id.ivCompanyLogo_p),
                        any.company_logo,
                        R.drawable.icon_com_default_logo,
                        4
                )
                // VIP status "P" (exact case) shows the badge. Levels "1", "2", "3" and "9" each
                // set their own text and tag. Any other level keeps the badge visible with
                // whatever text and image it had before.
                if ("P".equals(UserBiz.getVip_status())) {
                    requireView().findViewById<ImageView>(R.id.vip_circle_image_p).visibility = View.VISIBLE
                    val vipLevle = UserBiz.getVip_levle()
                    if (vipLevle.equals("1")) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为白银会员，免额通话"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image_p).setImageResource(R.drawable.vip_tag_1)
                    } else if (vipLevle.equals("2")) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为黄金会员，免额通话"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image_p).setImageResource(R.drawable.vip_tag_2)
                    } else if (vipLevle.equals("3")) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为钻石会员，免额通话"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image_p).setImageResource(R.drawable.vip_tag_3)
                    } else if (vipLevle.equals("9")) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为采购会员，免额通话"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image_p).setImageResource(R.drawable.vip_tag_9)
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.vip_circle_image_p).visibility = View.GONE
                }

                // These listeners are set again on every response, so each click uses the latest
                // top_jump_info. When it is null, both fall back to the "drawer_main_vip" menu
                // with an empty key.
                requireView().findViewById<TextView>(R.id.tv_call_desc).setOnClickListener {
                    if (any.top_jump_info != null) {
                        SchemeJumpUtil.jump_event(requireContext(), any.top_jump_info.scheme_menu_id, any.top_jump_info.scheme_key, emptyMap<String, String>())
                    } else {
                        SchemeJumpUtil.jump_event(requireContext(), "drawer_main_vip", "", emptyMap<String, String>())
                    }
                }
                requireView().findViewById<ImageView>(R.id.vip_circle_image_p).setOnClickListener {
                    if (any.top_jump_info != null) {
                        SchemeJumpUtil.jump_event(requireContext(), any.top_jump_info.scheme_menu_id, any.top_jump_info.scheme_key, emptyMap<String, String>())
                    } else {
                        SchemeJumpUtil.jump_event(requireContext(), "drawer_main_vip", "", emptyMap<String, String>())
                    }
                }
            }
        }
    }


    override fun bindViewModel() {
        mBinding.vm = viewModel
    }

    /**
     * The order matters: recommendAdapter and floatAdapterA must exist before setClickListeners
     * attaches listeners to them, and refreshData comes last so responses find the lists ready.
     */
    override fun initView() {
        // Paired with the unregister in onDestroy. It lets onEventMainThread receive LoginEvent.
        EventBus.getDefault().register(this)
        cityName = arguments?.get("cityName") as String?
        latitude = arguments?.get("latitude") as String?
        longitude = arguments?.get("longitude") as String?
        val buttons: ArrayList<SectionV2Entity.ListBean.ButtonsBean> = arrayListOf()
        // Four fixed quick-action buttons, all type 2 with no unread dot, are added to adapter1 in
        // this display order.
        buttons.add(
            SectionV2Entity.ListBean.ButtonsBean().apply {
                name = "发布求购"
                key = "icon_release"
                is_unread_circle = false
                type = 2
            }
        )
        buttons.add(
            SectionV2Entity.ListBean.ButtonsBean().apply {
                name = "我的求购"
                key = "icon_inquiry"
                is_unread_circle = false
                type = 2
            }
        )

        buttons.add(
            SectionV2Entity.ListBean.ButtonsBean().apply {
                name = "多苗木求购"
                key = "icon_sequence"
                is_unread_circle = false
                type = 2
            }
        )


        buttons.add(
            SectionV2Entity.ListBean.ButtonsBean().apply {
                name = "看苗预约"
                key = "icon_appointment"
                is_unread_circle = false
                type = 2
            }
        )

        mBinding.adapter1 = SectionV2Adapter(mContext)
        // The count tiles start empty in a 3-column grid, and updateSectionData fills them with
        // three items.
        mBinding.adapter = MiaoPuFunctionAdapter(3)
        requireView().findViewById<RecyclerView>(R.id.rv_top_function_p).layoutManager = GridLayoutManager(mContext, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_top_function_p).adapter = mBinding.adapter
        mBinding.adapter1!!.items.addAll(buttons)
        recommendAdapter = RecommendAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).addItemDecoration(
            GridItemDecoration(
                2,
                ScreenUtil.dip2px(16f),
                true,
                false
            )
        )
        // Recommendations are laid out in two columns with 16dp spacing from the decoration above.
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).layoutManager = GridLayoutManager(context, 2)

        requireView().findViewById<RecyclerView>(R.id.rv_recommend).adapter = recommendAdapter
        recommendAdapter.setLoadMoreView(MLoadMoreView())
        // The load-more listener does nothing. Pages are appended only by the scroll listener
        // below, and the adapter is used just for its load-more footer state.
        recommendAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener { },
            requireView().findViewById<RecyclerView>(R.id.rv_recommend)
        )
        // Pages through the locally cached recommendations when scrolled near the bottom
        requireView().findViewById<StickyNestedScrollView>(R.id.netScrollPurchaser)!!.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val child = v!!.getChildAt(0);
                // Acts when the content bottom is less than 200px below the viewport and a batch
                // has been cached.
                if (child.height - scrollY - v.height < 200 && offerList != null) {

                    // A short current page means the cache is used up. It is appended only if the
                    // adapter still holds fewer items than the cache, then the footer ends. With
                    // 14 cached items the scrolls add indices 6 to 11 and then 12 to 13; the next
                    // scroll finds page 3 short with 14 shown and just ends.
                    if (getPageOffers(page).size < pageSize) {
                        if (recommendAdapter.data.size < offerList!!.size) {
                            recommendAdapter.addData(getPageOffers(page) as Collection<RecommendTreeBean.OfferVOSDTO>)
                        }
                        recommendAdapter.loadMoreEnd()
                    } else {
                        // A full current page moves on to the next slice. With 60 cached items,
                        // page 10 is full, so page 11 is taken. It appends nothing, and the
                        // following scroll reaches the end branch.
                        page += 1
                        recommendAdapter.addData(getPageOffers(page) as Collection<RecommendTreeBean.OfferVOSDTO>)
                        recommendAdapter.loadMoreComplete()
                    }
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.kefu_float_view_p).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // customerData may still be null here, which also shows the toast.
                if (TextUtils.isEmpty(customerData?.getMobile())) {
                    ToastUtil.showText(mContext, "目前暂无绑定的销售电话")
                } else {
                    AnyLayerDia.getInstance().showCustomerDialog(mContext, customerData)
                }
            }

        })
        val vipStatus = UserBiz.getVip_status()
        // The service button appears for VIP status "p" in any case. updateCustomerData later
        // hides it again if no sales phone comes back.
        if (vipStatus.lowercase(Locale.getDefault()) == "p") {
            requireView().findViewById<ImageView>(R.id.kefu_float_view_p).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.kefu_float_view_p).visibility = View.GONE
        }
        mBinding.floatAdapterA = WareHouseFloatItemAdapter()
        setClickListeners()
        refreshData()

    }

    /**
     * Reloads the screen on each visibility change, but only while UserBiz reports no login.
     */
    override fun onVisible() {
        super.onVisible()
        if (!UserBiz.isLogin()) {
            refreshData()
        }
    }

    /**
     * Section, customer/banner and view-model data are fetched on every call. The recommendation
     * batch is fetched only while the cache is null or empty, so repeated refreshes keep the shown
     * list and the current page.
     */
    fun refreshData() {
        loadSectionV3()
        loadOtherData()
        viewModel.loadData()
        if (offerList == null || offerList!!.size == 0) {
            loadRecommend()
        }
    }

    /**
     * Returns a new list holding the slice [(page-1)*pageSize, min(page*pageSize, size)) of
     * offerList. For example, 14 items at page 3 give indices 12 and 13. Page 4 gives start 18,
     * beyond the last index 13, so the list is empty. offerList must be non-null.
     */
    fun getPageOffers(page: Int): List<RecommendTreeBean.OfferVOSDTO> {
        var temp = mutableListOf<RecommendTreeBean.OfferVOSDTO>()
        var end =
        if(page*pageSize>offerList!!.size){
            offerList!!.size
        }else{
            page*pageSize
        }
        var start = (page-1)*pageSize
        if(start>end-1){
            //数据已经加载完
            return temp
        }
        for(index in start..end-1){
            temp.add(
                offerList!![index]
            )
        }
        return temp
    }
    private fun setClickListeners() {

        // Posts "switch_supplier" unless the user has neither a company number nor a company. In
        // that case it opens company creation instead.
        requireView().findViewById<ImageView>(R.id.iv_switch_worksp_p).setOnClickListener {
            if (TextUtils.isEmpty(UserBiz.getCompany_number())) {
                if (!UserBiz.getHas_company()) {
                    CreateCompanyActivity.start(context, true)

                } else {
                    EventBus.getDefault().post(Events("switch_supplier"))
                }
            } else {
                EventBus.getDefault().post(Events("switch_supplier"))
            }

        }

        requireView().findViewById<ImageView>(R.id.iv_question).setOnClickListener {
            showCallTip()
        }

        requireView().findViewById<TextView>(R.id.tv_call_remain_tip).setOnClickListener {
            showCallTip()
        }

        // The logo and the company name open the company edit screen only when a company number is
        // set. Otherwise taps do nothing.
        requireView().findViewById<CircleImageView>(R.id.ivCompanyLogo_p).setOnClickListener {
            if (UserBiz.getCompany_number() != null && "" != UserBiz.getCompany_number()) {
                (mContext as Activity).startActivity<CompanyCreateOrModifyActivity>()
            }

        }


        requireView().findViewById<TextView>(R.id.guanmiao_company_name_lab_p).setOnClickListener {
            if (UserBiz.getCompany_number() != null && "" != UserBiz.getCompany_number()) {
                (mContext as Activity).startActivity<CompanyCreateOrModifyActivity>()
            }
        }

        requireView().findViewById<ImageView>(R.id.guanmiao_company_auth_p).setOnClickListener {
            TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf("title" to "企业认证"))
            (context as Activity).startActivity<CompanyAuthActivity>("companyNumber" to UserBiz.getCompany_number())
        }

        // Dispatches on the scheme of the tapped Tip396VM tile. The tracking event after the when
        // block is sent for every tap, including unmatched schemes.
        mBinding.adapter!!.setOnItemClickListener { adapter, view, position ->
            when (((adapter as MiaoPuFunctionAdapter).data[position] as Tip396VM).scheme) {
                "visitCount" -> {
                    // The count-tile taps require login and an enabled company. Without them the
                    // tap opens nothing but is still tracked below.
                    if (CommonHelper.checkLogin(getContext()!!)) {
                        CollectFragmentCopy.start(getContext(), 3)
                    }
                }
                "outgoingCallCount" -> {
                    (context as Activity).startActivity<CallSnsOutActivity>(
                            "VIPLEVEL" to UserBiz.getVip_levle(),
                    )
                }
                "purchaseCount" -> {
                    TrackUtil.onEvent(context, "mc_personal_function", "工作台功能点击", mutableMapOf<String, String>().apply {
                        put("title", "我的求购")
                    })

                    if (UserBiz.isEnableCompany()) {
                        mContext!!.startActivity(Intent(mContext, MyAskToBuyManageActivity::class.java))
                    }
                }
                "purchaseOverCount" -> {
                    TrackUtil.onEvent(context, "mc_personal_function", "工作台功能点击", mutableMapOf<String, String>().apply {
                        put("title", "我的求购")
                    })

                    if (UserBiz.isEnableCompany()) {
                        // Opens the same purchase manager as purchaseCount, but starting on tab
                        // index 1.
                        mContext!!.startActivity(Intent(mContext, MyAskToBuyManageActivity::class.java).apply {
                            putExtra("currTab", 1)
                        })
                    }
                }
                else -> {

                }
            }

            TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf("title" to ((adapter as MiaoPuFunctionAdapter).data[position] as Tip396VM).desc))
        }


        // Dispatches on the tile's drawable id. The ids here must match the ones updateSectionData
        // puts into floatAdapterA, or the tap does nothing.
        mBinding.floatAdapterA!!.setOnItemClickListener { adapter, view, position ->
            when ((mBinding.floatAdapterA!!.data[position] as WareHouseMenuFloatItemEntity).img) {
                R.drawable.icon_qyjs -> {
                    startActivity(Intent(context, CompanyCreateOrModifyActivity::class.java))
                }
                R.drawable.icon_employee -> {
                    val intent = Intent()
                    intent.setClass(context!!, Subaccount::class.java)
                    startActivity(intent)
                }
                R.drawable.icon_60px_previewcompany -> {
                    TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf("title" to "预览企业"))
                    CompanyDetailMainActivity.start(context, UserBiz.getCompany_number())//预览企业
                }
                R.drawable.icon_qyrz -> {

                    TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf("title" to "企业认证"))
                    (context as Activity).startActivity<CompanyAuthActivity>("companyNumber" to UserBiz.getCompany_number())
                }
            }
        }

        // Tracks the tapped offer's sku and name, then opens its tree detail with the "zxmm"
        // source marker.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            val trackMap = mutableMapOf<String, String>().apply {
                put("sku", (recommendAdapter.data[position] as RecommendTreeBean.OfferVOSDTO).skuNumber)
                put("name", (recommendAdapter.data[position] as RecommendTreeBean.OfferVOSDTO).baseName)
            }
            TrackUtil.onEvent(activity, "mc_home_hot_tree_click", "首页热门点击", trackMap)
            var intent = Intent(context, TreeDetailActivity::class.java)
            intent.putExtra("skuNumber", (recommendAdapter.data[position] as RecommendTreeBean.OfferVOSDTO).skuNumber)
            intent.putExtra(CommonUtil.KEY_FROM, "zxmm")
            mContext!!.startActivity(intent)
        }
        requireView().findViewById<XBanner>(R.id.gys_adv_banner_p).setIsClipChildrenMode(true)
        // For "inviting_friends", a failed checkLogin ends the tap. Otherwise the user goes to
        // their own company page when they have a company number and are not a personal purchaser,
        // or to company creation when they are not. In every case that does not end there, the
        // click action is then passed to YFSchemaHelper, with webPage when it is set.
        requireView().findViewById<XBanner>(R.id.gys_adv_banner_p).setOnItemClickListener { banner, model, view, position ->
            val bannerAction = model as BenchBannerResponse.BannerListDTO
            if ("inviting_friends".equals(bannerAction.clickAction)) {
                if (checkLogin(mContext!!)) {
                    if (!TextUtils.isEmpty(UserBiz.getCompany_number()) && !Objects.equals(UserBiz.getIs_personal_purchase(), true)) {
                        CompanyDetailMainActivity.start(context, UserBiz.getCompany_number(), true)
                    } else {
                        CreateCompanyActivity.start(context, true)
                    }
                } else {
                    return@setOnItemClickListener
                }
            }
            val webUrl = bannerAction.webPage
            if (webUrl != null) {
                YFSchemaHelper.getInstance().handleScheme(mContext, bannerAction.clickAction, webUrl)
            } else {
                YFSchemaHelper.getInstance().handleScheme(mContext, bannerAction.clickAction)

            }

        }


    }

    fun checkLogin(context: Context): Boolean {
        if (UserBiz.isLogin()) {
            ToastUtil.show(context, "请先登录，再从新打开！")
            UserBiz.login(context)
            return false
        } else {
            return true
        }
    }


    fun loadSectionV3() {
        httpJson<BenchDataResponse> {
            url("/uapi/misc/section_v3.htm")
            body {
            }
            doSuccess {
                updateSectionData(it)
            }
        }
    }


    /**
     * Sends three requests and one view-model update. Their results arrive in any order, and each
     * touches only its own field or view.
     */
    fun loadOtherData() {
        httpJson<CutomerDataResponse> {
            url("/api/get_customer_saler_info.htm")
            body {
            }
            doSuccess {
                updateCustomerData(it)
            }
        }
        // Uses the argument city when non-empty, and otherwise the located city. The banner body
        // below applies the same choice.
        var temp: String = ""
        if (TextUtils.isEmpty(cityName)) {
            temp = CommLocHelper.getInstance().cityName
        } else {
            temp = cityName!!
        }
        viewModel.updateCity(temp)

        httpJson<BenchBannerResponse> {
            url("/api/get_banner_worktables.htm")
            body {
                put("type", "purchase")
                var temp: String = ""
                if (TextUtils.isEmpty(cityName)) {
                    temp = CommLocHelper.getInstance().cityName
                } else {
                    temp = cityName!!
                }
                put("city", temp)
            }
            doSuccess {
                // The banner is shown only when the list is non-empty, and each page image is
                // loaded only while mContext is non-null.
                if (it.bannerList != null && it.bannerList.size > 0) {
                    requireView().findViewById<XBanner>(R.id.gys_adv_banner_p).visibility = View.VISIBLE
                    requireView().findViewById<XBanner>(R.id.gys_adv_banner_p).setBannerData(it.bannerList)
                    requireView().findViewById<XBanner>(R.id.gys_adv_banner_p).a(XBanner.XBannerAdapter { banner, model, view, position ->
                        if (mContext != null) {
                            GlideClient.loadRoundImage(view as ImageView, (model as BenchBannerResponse.BannerListDTO).bannerImage, 0, 8)
                        }
                    })
                } else {
                    requireView().findViewById<XBanner>(R.id.gys_adv_banner_p).visibility = View.GONE
                }

            }
        }
        httpJson<BuyVipPopDataBean> {
            url("/uapi/purchaseVipProduct/list.htm")
            body {
            }
            doSuccess {
                // Kept in buyVipPopData and also passed on to the quick-action adapter.
                buyVipPopData = it
                mBinding.adapter1!!.setVipPopData(it)
            }
        }
    }

    /**
     * The service button is visible only when VIP status is "p" in any case and the response
     * carries a non-empty mobile.
     */
    fun updateCustomerData(model: CutomerDataResponse) {
        customerData = model
        val vipStatus = UserBiz.getVip_status()
        if (vipStatus.lowercase(Locale.getDefault()) == "p") {
            if (TextUtils.isEmpty(customerData!!.getMobile())) {
                requireView().findViewById<ImageView>(R.id.kefu_float_view_p).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.kefu_float_view_p).visibility = View.VISIBLE

            }
        } else {
            requireView().findViewById<ImageView>(R.id.kefu_float_view_p).visibility = View.GONE

        }
    }

    /**
     * Requests one batch of up to 60 items as page 1 and then pages through it locally.
     * Coordinates come from the arguments, or from CommLocHelper when those are empty.
     * recommendLoading is true from the call until the request completes.
     */
    private fun loadRecommend() {
        recommendLoading = true
        httpJson<RecommendTreeBean> {
            url("/uapi/buyer/recommend/list.htm")
            body {
                put("longitude", if (TextUtils.isEmpty(longitude)) {
                    CommLocHelper.getInstance().longitude.toString()
                } else {
                    longitude!!
                })
                put("latitude", if (TextUtils.isEmpty(latitude)) {
                    CommLocHelper.getInstance().latitude.toString()
                } else {
                    latitude!!
                })
                put("page", "1")
                put("pageSize", 60.toString())
            }
            doSuccess {
                // Replaces the whole cache and the shown list, and starts again from the first
                // page.
                offerList = it.offerVOS
                page = 1
                recommendAdapter.setNewData(null)
                // The first slice decides the footer. 60 items show 6 and leave load-more open,
                // while 4 items show all 4 and end it at once.
                if (offerList!!.size > 0) {
                    recommendAdapter.addData(getPageOffers(page))
                    if (getPageOffers(page).size < pageSize) {
                        recommendAdapter.loadMoreEnd()
                    } else {
                        recommendAdapter.loadMoreComplete()
                    }
                }
            }
            complete {
                recommendLoading = false
            }
        }
    }

    /**
     * The tiles are given in a fixed order: visits, outgoing calls, then purchases. Their schemes
     * drive the click dispatch in setClickListeners.
     */
    fun updateSectionData(entity: BenchDataResponse) {
        viewModel.benchData.setValue(entity)

        mBinding.adapter!!.replaceData(
                listOf(
                        entity.visitCount,
                        entity.outgoingCallCount,
                        entity.purchaseCount,
                )
        )
        requireView().findViewById<TextView>(R.id.tv_call_remain)!!.text =
                entity.remainCallCount


        // The company menu gets four tiles and a visible title only when a company number is set.
        // The else branch hides the title and leaves floatAdapterA's items unchanged.
        if (UserBiz.getCompany_number() != null && !TextUtils.isEmpty(UserBiz.getCompany_number())) {
            var listJY = mutableListOf<WareHouseMenuFloatItemEntity>()
            listJY.add(WareHouseMenuFloatItemEntity(R.drawable.icon_qyrz, "企业认证"))
            listJY.add(WareHouseMenuFloatItemEntity(R.drawable.icon_qyjs, "企业介绍"))
            listJY.add(WareHouseMenuFloatItemEntity(R.drawable.icon_employee, "员工管理"))
            listJY.add(WareHouseMenuFloatItemEntity(R.drawable.icon_60px_previewcompany, "预览企业"))
            requireView().findViewById<TextView>(R.id.tv_company_manage_p).visibility = View.VISIBLE
            mBinding.floatAdapterA!!.replaceData(listJY)
        } else {
            requireView().findViewById<TextView>(R.id.tv_company_manage_p).visibility = View.GONE
        }
    }

    /**
     * The tip pops up anchored to tv_call_remain_tip on a transparent background. It closes with
     * the back key or a tap on tv_call_tip.
     */
    private fun showCallTip() {
        AnyLayer.popup(requireView().findViewById<TextView>(R.id.tv_call_remain_tip))
            .contentView(R.layout.dialog_call_tip)
            .backgroundColorRes(R.color.transparent)
            .cancelableOnClickKeyBack(true)
            .bindData(Layer.DataBinder { })
            .onClickToDismiss(Layer.OnClickListener { layer, _ ->
                layer.dismiss()
            }, R.id.tv_call_tip)
            .show()
    }


    /**
     * On login, everything is reloaded as in refreshData. Unlike refreshData, it always refetches
     * recommendations, which resets the list to page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        loadSectionV3()
        loadOtherData()
        viewModel.loadData()
        loadRecommend()
    }

    /**
     * Unregisters here rather than in a view callback, so events can still arrive after the view
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
    }
}

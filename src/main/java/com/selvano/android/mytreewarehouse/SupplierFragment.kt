/*
 * Drives the supplier workbench screen: it shows company and VIP details, seedling counters, tool
 * grids, a banner carousel and a chain of popups, and it refreshes them from network responses and
 * EventBus events. initView creates the adapters, share dialogs and banner, and subscribes to
 * EventBus. onPostInit then attaches click listeners to those objects, so it has to run after
 * initView. loadSectionV3 starts the section and sales-contact requests, and their callbacks fill
 * the lists through renderSectionData and renderCustomerData. View-model results reach
 * onDataChanged, which stores the warehouse response that the warehouse entries check before
 * opening. Shared fields link the handlers: bannerStarted connects scrolling and hiding, and
 * shareType connects the share response with buildShareParams.
 */
package com.selvano.android.mytreewarehouse

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.hutool.core.text.CharSequenceUtil

import com.android.baselib.MiaoLibApplication
import com.android.baselib.helper.SpHelper
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.umeng.share.ShareContorller
import com.android.baselib.umeng.share.core.ShareParams
import com.android.baselib.util.ApplicationUtil
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.MainActivity
import com.selvano.android.MyApplication
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.BaseBindActivity
import com.selvano.android.base.CommLocHelper
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.collect.CollectFragmentCopy
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CacheHelper
import com.selvano.android.common.CommonHelper
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.Route
import com.selvano.android.common.YFSchemaHelper
import com.selvano.android.common.bean.AddUserVersionResp
import com.selvano.android.common.bean.FromWhereType
import com.selvano.android.common.dialog.YFDataSender
import com.selvano.android.common.httpJson
import com.selvano.android.common.httpJsonSa
import com.selvano.android.common.service.UserCompanyUtil
import com.selvano.android.company.CompanyFitUpSetActivity
import com.selvano.android.company.CompanyNewActivity
import com.selvano.android.company.InspectionAuthPayActivity
import com.selvano.android.databinding.FragmentSupplierBinding
import com.selvano.android.find.treedetail.OrderMiaoListActivity
import com.selvano.android.login.event.LoginEvent
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.message.browesAndCollectMessage.BeCallMessageActivityCopy
import com.selvano.android.message.browesAndCollectMessage.BroAndColMessageActivity
import com.selvano.android.message.browesAndCollectMessage.fans.FansListAct
import com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter
import com.selvano.android.mytreewarehouse.adapter.SupplierMiaoPuFunctionAdapter
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemAdapter
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter
import com.selvano.android.mytreewarehouse.adapter.WorkBusinessAssistantAdapter
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import com.selvano.android.mytreewarehouse.bean.FirstShareDialogBean
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity
import com.selvano.android.mytreewarehouse.bean.ShareTreeFormResponse
import com.selvano.android.mytreewarehouse.bean.ShowGrowthTaskResponse
import com.selvano.android.mytreewarehouse.bean.WareHouseMenuFloatItemEntity
import com.selvano.android.mytreewarehouse.bean.WorkBenchBusinessAssistantBean
import com.selvano.android.mytreewarehouse.bean.ZhenMiaoOneKeyUpPopResponse
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity
import com.selvano.android.mytreewarehouse.subaccount.Subaccount
import com.selvano.android.personal.AutoCenterActivity
import com.selvano.android.personal.bean.PersonalCompanyBean
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity
import com.selvano.android.treeManager.BenchDataResponse
import com.selvano.android.treeManager.InspectionExpiredResponse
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
import com.selvano.android.zfriendsycircle.activity.AboutVideoListAc
import com.selvano.android.zfriendsycircle.activity.VideoPlayerAc
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * The screen is bound to FragmentSupplierBinding and MyWareHouseVM. mBinding and mModel are not
 * declared here, so they come from BaseKtVMFgPro and are used throughout as the layout binding and
 * the view model.
 */
class SupplierFragment : BaseKtVMFgPro<FragmentSupplierBinding, MyWareHouseVM>() {


    /**
     * Gives the layout binding the view model, so binding expressions can read its data, for
     * example the section data that renderSectionData publishes.
     */
    override fun initData() {
        mBinding.viewModel = mModel
    }


    //banner是否开始
    private var bannerStarted = false

    /**
     * Runs before onPostInit. It has to create every adapter and the banner first, because
     * onPostInit dereferences them with !!. Registering with EventBus here is paired with
     * unregistering in onDestroy.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        eventPath = "gm"
        CommonUtil.trackEvent("gm", "")
        // Uses two separate SectionV2Adapter instances. renderSectionData fills the detail one
        // with the fixed tools plus the server sections, and the other with the four supply
        // buttons.
        mBinding.sectionDetailAdapter = SectionV2Adapter(mContext!!)
        mBinding.sectionAdapter = SectionV2Adapter(mContext!!)
        mBinding.toDoAdapter = ManagerToDoAdapter(mContext)
        mBinding.floatItemBAdapter = WareHouseFloatItemBAdapter()
        // Spaces the horizontal items 15dp apart. The pixel value comes from UiUtil.dp2px, so the
        // gap scales with screen density.
        mBinding.recyclerViewFloatB.addItemDecoration(DivItemDecorationH(UiUtil.dp2px(15), false, false, 1))
        mBinding.recyclerViewToDo.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewToDo.adapter = mBinding.toDoAdapter
        // The adapter takes 4 to match the four-span grid set on the next line. renderSectionData
        // always feeds it exactly four statistics.
        mBinding.functionAdapter = SupplierMiaoPuFunctionAdapter(4)
        mBinding.functionList.layoutManager = GridLayoutManager(mContext, 4)
        mBinding.functionList.adapter = mBinding.functionAdapter
        // A change duration of zero makes RecyclerView apply item updates with no cross-fade. The
        // repeated setNewData calls on every refresh then do not flicker. The same setting is
        // applied to each list below.
        mBinding.functionList.itemAnimator!!.changeDuration = 0L
        mBinding.supplyList.itemAnimator!!.changeDuration = 0L
        mBinding.supplyList.adapter = mBinding.sectionAdapter
        mBinding.recyclerViewSectionDetail.itemAnimator!!.changeDuration = 0L
        mBinding.recyclerViewToDo.itemAnimator!!.changeDuration = 0L
        mBinding.recyclerViewFloatB.itemAnimator!!.changeDuration = 0L
        mBinding.menuList.itemAnimator!!.changeDuration = 0L

        // Must run before any ShareTreeFormResponse arrives, because onDataChanged only shows the
        // share dialogs when they are non-null.
        initShareDialogs()

        mBinding.companyEditView.setOnClickListener {
            openCompanyEditor(it)
        }
        mBinding.callSalesView.setOnClickListener {
            callSalesPhone(it)
        }

        // The sales-call button is shown only when the VIP status is "p" in any case.
        // renderCustomerData decides again once the sales contact has loaded, and hides the button
        // when there is no mobile number.
        if ("p" == UserBiz.getVip_status().lowercase()) {
            mBinding.callSalesView.visibility=View.VISIBLE
        } else {
            mBinding.callSalesView.visibility=View.GONE
        }

        if ("p" == UserBiz.getVip_status().lowercase()) {
            mBinding.callSalesView.visibility=View.VISIBLE
        } else {
            mBinding.callSalesView.visibility=View.GONE
        }

        // 创建适配器
        bannerAdapter = object : BannerImageAdapter<BenchBannerResponse.BannerListDTO>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BenchBannerResponse.BannerListDTO?,
                position: Int,
                size: Int
            ) {
                // A null holder is skipped. Otherwise the slide image is loaded from bannerImage,
                // with R.drawable.ic_default_bg passed as the default drawable.
                holder?.imageView?.let {
                    GlideClient.loadImage(it, data?.bannerImage, R.drawable.ic_default_bg)
                }
            }
        }
        // 初始化轮播控件
        banner = mBinding.banner as Banner<BenchBannerResponse.BannerListDTO, BannerImageAdapter<BenchBannerResponse.BannerListDTO>>
        banner?.apply {
            // Passes the fragment as the lifecycle owner, so the banner library can follow the
            // fragment's lifecycle alongside the manual start and stop calls.
            addBannerLifecycleObserver(this@SupplierFragment)
            setIndicator(CircleIndicator(context))
            setIndicatorGravity(IndicatorConfig.Direction.LEFT)
            // Places the circle indicator at the bottom left, with a 40 left margin and a 20
            // bottom margin.
            setIndicatorMargins(IndicatorConfig.Margins(40, 0, 0, 20))
            // Each slide stays for 5000 ms, meaning five seconds, before the carousel advances.
            setLoopTime(5000)
            setAdapter(bannerAdapter)
        }

        //刷新后的登录状态。
        if (UserBiz.getRoleIsPurchase()) {
            // The purchase role refreshes here with loadData false, so only the section and
            // warehouse loads run, without the growth-task and extra warehouse calls.
            refreshLoginState(false)
        }

        mBinding.switchRoleView.setOnClickListener {
            switchPurchaser(it)
        }

        // The request is made each time the view is created. showInspectionExpiredDialog decides
        // whether to show anything, using the application-wide showInspectionPop flag.
        requestInspectionExpiredPop()
    }

    private fun openCompanyEditor(view: View) {
        (mContext as Activity).startActivity<CompanyCreateOrModifyActivity>()
    }


    /**
     * Stays null until the sales-contact request succeeds. callSalesPhone treats null the same as
     * an empty mobile, because TextUtils.isEmpty returns true for null.
     */
    private var customerData: CutomerDataResponse? = null

    /**
     * Shows a toast and stops when there is no bound sales mobile. Otherwise the whole
     * customerData object is handed to the sales-phone dialog.
     */
    private fun callSalesPhone(view: View) {
        if(TextUtils.isEmpty(customerData?.mobile)){
            ToastUtil.show(mContext,"目前暂无绑定的销售电话")
            return
        }
        AnyLayerDia.getInstance().showSalesPhone(mContext, customerData)
    }

    /**
     * Switching to the purchaser role is only requested here, through the "switch_purchaser"
     * event. The "bannerGoToGuanMiaoPage" event in onEventMainThread posts the same event.
     */
    private fun switchPurchaser(view: View) {
        EventBus.getDefault().post(Events("switch_purchaser"))
    }

    /**
     * Wires the listeners after initView has created the adapters and banner. The !! dereferences
     * below throw if that order is broken.
     */
    override fun onPostInit() {
        super.onPostInit()
        mBinding.companyInfoView.setOnClickListener {
            onCompanyInfoClick(it)
        }
        mBinding.ivCompanyLogo.setOnClickListener {
            onCompanyLogoClick(it)
        }
        mBinding.trainingCampView.setOnClickListener {
            openTrainingCamp(it)

        }
        // Both the on-sale block and the review block open warehouse page "2". The not-passed
        // block opens "4" and the reported block opens "5".
        mBinding.seedlingLayout.setOnClickListener {
            onWarehouseEntryTwo(it)

        }
        mBinding.reviewLayout.setOnClickListener {
            onWarehouseEntryTwoAlt(it)

        }
        mBinding.noPassLayout.setOnClickListener {
            onWarehouseEntryFour(it)

        }
        mBinding.reportedLayout.setOnClickListener {
            onWarehouseEntryFive(it)

        }
        mBinding.authedView.setOnClickListener {
            openAutoCenter(it)
        }
        mBinding.certifyView.setOnClickListener {
            onEnterpriseCertClick(it)
        }

        mBinding.openVipView.setOnClickListener {
            openKaitongRoute(it)
        }

        // Clicks on the video-menu adapter go to onVideoItemClick, which reads the clicked item
        // from the adapter's data by position.
        mBinding.floatItemBAdapter!!.setOnItemClickListener { adapter, view, position ->
            onVideoItemClick(adapter, view, position)

        }
        mBinding.functionAdapter!!.setOnItemClickListener { adapter, view, position ->
            onMiaoPuFunctionClick(adapter, view, position)
        }
        mBinding.tvGuarantee.setOnClickListener {
            openOrderMiaoList(it)
        }
        //点击banner事件
        banner!!.setOnBannerListener(OnBannerListener<BenchBannerResponse.BannerListDTO> { data, position ->
            onBannerClick(data, position)
        })
        // 滑动监听
        banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Sends a view-tracking event with the event_view_name of each slide as it becomes
            // selected, including slides reached by auto-advance.
            override fun onPageSelected(position: Int) {
                TrackUtil.onEvent(activity, bannerAdapter!!.getData(position).event_view_name, "")
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        mBinding.growthLevelView.setOnClickListener {
            openGrowthDescription(it)
        }

        // Every scroll of the outer NestedScrollView checks whether the banner is visible, which
        // starts or stops the carousel.
        mBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle. No argument keys are read in this
         * class.
         */
        fun newInstance() = SupplierFragment().apply { arguments = Bundle() }
    }

    override val layout: Int
        get() = R.layout.fragment_supplier

    /**
     * The first three keys are compared without regard to case, and the last two are compared
     * exactly. A "changeComName" event matches the outer negated test and is therefore ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        if (!"changeComName".equals(event.what, ignoreCase = true)) {
            if ("getPermissionSuccessDo".equals(event.what, ignoreCase = true)) {
                // Assumes the company data in data1 has already loaded. The !! throws if a
                // permission result arrives before that.
                val companyName = mModel.data1.value!!.company_name
                uploadCompanyLogo(companyName)
            } else if ("getPermissionFailDo".equals(event.what, ignoreCase = true)) {
                ToastUtil.showRes(context, R.string.permission_no_storage_tips)
            } else if ("one_key_update" == event.what) {
                LogUtil.log("ST--->一键更新", "更新成功")
                // The one-key-update dialogs lead here: their confirm actions post
                // "one_key_update", and this handler forwards it to the view model's
                // addUserVersion.
                mModel.addUserVersion()
            } else if ("update_upsert" == event.what) {
                LogUtil.log("ST--->一键更新", "完成更新请求")
                // Finishing the update request drops any cached growthBean.
                if (growthBean != null) {
                    growthBean = null
                }
            } else if (event.what == "bannerGoToGuanMiaoPage"){
                EventBus.getDefault().post(Events("switch_purchaser"))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        refreshLoginState(true)
        loadVipAndBanner()
        if (UserBiz.getRoleIsPurchase()) {
            mBinding.taskTitle.visibility = View.GONE
            mBinding.taskLayout.visibility = View.GONE
            mBinding.taskMore.visibility = View.GONE
        }
    }

    /**
     * Drops the dialog references, unsubscribes from EventBus to balance the registration in
     * initView, and releases ShareContorller.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareDialog = null
        shareDialogPro = null
        tipDialog = null
        EventBus.getDefault().unregister(this)
        ShareContorller.release()
    }

    /**
     * The fragment's hidden state is separate from scrolling. Hiding stops a running carousel and
     * showing resumes it, but bannerStarted is left unchanged so that onScrollChanged stays the
     * single source of visibility. Each time the fragment becomes visible, checkPendingPops runs.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (bannerStarted) {
                banner?.stop()
            }
        } else {
            if (bannerStarted) {
                banner?.start()
            }
            checkPendingPops()
        }
    }

    override fun reFreshData() {
        super.reFreshData()
        if (!UserBiz.isLogin()) {
            refreshLoginState(true)
            // vipBannerLoaded is set as soon as loadVipAndBanner issues its request, so this
            // branch issues the banner request once. For the purchase role it is delayed by 600 ms
            // through a Handler on the current thread.
            if (!vipBannerLoaded) {
                if (UserBiz.getRoleIsPurchase()) {
                    Handler().postDelayed({ reloadVipAndBanner() }, 600L)
                } else {
                    loadVipAndBanner()
                }
            }
        }
    }

    /**
     * Dispatches on the runtime type of each view-model result. Types not listed here are ignored.
     */
    override fun onDataChanged(any: Any) {
        if (any is ShowGrowthTaskResponse) {
            // A show_task of exactly "0" hides the task block. Any other value, including null,
            // shows it with three rows: follow-up, coin and growth-score task counts.
            if ("0" == any.show_task) {
                mBinding.taskTitle.visibility = View.GONE
                mBinding.taskLayout.visibility = View.GONE
                mBinding.taskMore.visibility = View.GONE
            } else {
                mBinding.taskTitle.visibility = View.VISIBLE
                mBinding.taskLayout.visibility = View.VISIBLE
                mBinding.taskMore.visibility = View.VISIBLE
                val listTwo = arrayListOf(
                        WorkBenchBusinessAssistantBean(any.flowTaskCount,"提升关注度"),
                        WorkBenchBusinessAssistantBean(any.miaoBiTaskCount,"赚取苗币"),
                        WorkBenchBusinessAssistantBean(any.growthscoreTaskCount,"获取成长值")
                )
                businessAssistantAdapter?.setNewData(listTwo)
            }

        } else if (any is SectionV2Entity) {
            // A SectionV2Entity result is not rendered here. It only triggers YFDataSender with
            // true, which is the same signal renderSectionData sends at its end.
            YFDataSender.getInstance().send(true)
        } else if (any is ShareTreeFormResponse) {
            // shareType becomes 2 when share_title is null and 3 otherwise. buildShareParams uses
            // it to pick the title, image and text. For example, a response with a title, type
            // "img" and a closed dialog gives shareType 3 and opens shareDialog.
            shareType = if (any.share_title == null) 2 else 3
            // A "web" type uses shareDialogPro and an "img" type uses shareDialog. Any other type
            // shows nothing, and neither dialog is shown a second time while it is already open.
            if ("web" == any.type) {
                if (shareDialogPro != null && shareDialogPro?.isShowing == false) {
                    shareDialogPro?.show()
                }
            } else if ("img" == any.type) {
                if (shareDialog != null && shareDialog?.isShowing() == false) {
                    shareDialog?.show()
                }
            }
        } else if (any is AddUserVersionResp) {
            val s = any
            // Formats today's device date as year-month-day for the success toast shown when there
            // is no points alert.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf.format(Date())
            // With no integral_alert, a toast reports the new publish date. If an alert is
            // present, an is_month_first of 0 shows the plain update tip and any other value shows
            // the points dialog.
            if (s.integral_alert == null) {
                ToastUtil.showMessage(mContext, "更新成功，苗木发布时间更新为$date")
            } else {
                if(s.is_month_first==0){
                    AnyLayerDia.getInstance().showUpdateTip()
                }else{
                    DialogBuilder.showIntegralDialog(mContext, s)
                }

            }

            // Caches the tree-action share content only when content.lab1 is present. The
            // completion popup also needs the response code to be the string "200".
            if (s.content != null && s.content.lab1 != null)
            {
                val response = NetTreeActionResponse()
                response.title = s.title
                response.image_url = s.image_url
                response.content = s.content
                response.share_url = s.share_url
                CacheHelper.saveTreeAction(response)
                if ("200" == s.code) {
                    AnyLayerDia.getInstance().showUpdateComplete(activity as BaseBindActivity?, 2, null)
                }
            }
            // Reloads the sections after each update response, so the update notice and the
            // counters reflect the new publish time.
            loadSectionV3()
        } else if (any is MyTreeWareHouseListResponse) {
            // Storing the response turns on the warehouse entry clicks, which check isInitialized
            // before reading this field.
            treeWareHouseListResponse = any
            companyBean.company_logo = any.company_logo
            companyBean.company_name = any.company_name

            //置苗年限
            val registerYear = UserBiz.get_company_register_year()
            // A positive registration year shows the badge, for example 3 gives "3年苗店". Zero or a
            // negative value hides it.
            if (registerYear > 0) {
                mBinding.tvRegisterYear.visibility = View.VISIBLE
                mBinding.tvRegisterYear.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.svg_zhimiao_year, 0, 0, 0)
                mBinding.tvRegisterYear.text = "$registerYear" + "年苗店"
            } else {
                mBinding.tvRegisterYear.visibility = View.GONE
            }
            //设置是否显示实地认证图标
            if ("" != UserBiz.getCompany_number() && UserBiz.getCompany_number() != null) {
                if (any.isHas_auth) {
                    mBinding.authedView.visibility = View.VISIBLE
                    mBinding.certifyView.visibility = View.GONE
                } else {
                    mBinding.certifyView.visibility = View.VISIBLE
                    mBinding.authedView.visibility = View.GONE
                }
            } else {
                mBinding.certifyView.visibility = View.GONE
                mBinding.authedView.visibility = View.GONE
            }
            //发送公司的logo到首页
            if (any.company_logo != null) {
                // The event is posted as sticky, so a subscriber that registers later still
                // receives the latest company logo.
                EventBus.getDefault().postSticky(Events("Company_logo", any.company_logo))
            }
            // Saves the warehouse list only when it is non-empty. An empty or null list leaves the
            // previously stored value in place.
            if (any.warehouse_ist != null && any.warehouse_ist.size > 0) {
                SpHelper.put("WareHouseList", any.warehouse_ist)
            }
            // Loads the logo with corner radius 8, using the default storefront drawable when no
            // logo is set.
            GlideClient.loadRound(mBinding.ivCompanyLogo, any.company_logo, R.drawable.svg_jiudian_default, 8) //用默认样式去显示 上传的logo
            // Here the status must be exactly uppercase "P". The description text is chosen from
            // getVip_levle: "1" to "4", and "9" or "10", each have a text. Any other level leaves
            // the previous text unchanged.
            if ("P" == UserBiz.getVip_status()) {
                mBinding.tvVipLevel.setVisibility(View.VISIBLE)
                if ("1" == UserBiz.getVip_levle()) mBinding.tvVipDesc.text = "当前为白银VIP，可享受权益10项" else if ("2" == UserBiz.getVip_levle()) mBinding.tvVipDesc.text = "当前为黄金VIP，可享受权益12项" else if ("3" == UserBiz.getVip_levle()) mBinding.tvVipDesc.text = "当前为钻石VIP，可享受权益15项" else if ("4" == UserBiz.getVip_levle()) mBinding.tvVipDesc.text = "当前为皇冠VIP，可享受权益18项" else if ("9" == UserBiz.getVip_levle() || "10" == UserBiz.getVip_levle()) mBinding.tvVipDesc.text = "当前为采购VIP，可享受权益7项"
            } else {
                mBinding.tvVipDesc.text = "了解更多"
            }

            //白银是 1
            //黄金是 2
            //钻石是 3
            //皇冠是 4
            //采购是 9
            if ("P" == UserBiz.getVip_status() && "1" == UserBiz.getCompany_vip_level()) {
                mBinding.tvVipLevel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_vip_yinzuan, 0, 0, 0)
                mBinding.tvVipLevel.setTextColor(ContextCompat.getColor(requireContext(), R.color._526e7d))
                mBinding.tvVipLevel.text = "白银" + (if (treeWareHouseListResponse.vip_age_limit == null) "1" else treeWareHouseListResponse.vip_age_limit) + "年"
                mBinding.ivVipNumber.setVisibility(View.VISIBLE)
                mBinding.ivVipNumber.setImageResource(R.drawable.svg_vip_number_3)
            } else if ("P" == UserBiz.getVip_status() && "2" == UserBiz.getCompany_vip_level()) {
                mBinding.tvVipLevel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_vip_huangjin, 0, 0, 0)
                mBinding.tvVipLevel.setTextColor(ContextCompat.getColor(requireContext(), R.color._854700))
                mBinding.tvVipLevel.text = "黄金" + (if (treeWareHouseListResponse.vip_age_limit == null) "1" else treeWareHouseListResponse.vip_age_limit) + "年"
                mBinding.ivVipNumber.setVisibility(View.VISIBLE)
                mBinding.ivVipNumber.setImageResource(R.drawable.svg_vip_number_2)
            } else if ("P" == UserBiz.getVip_status() && "3" == UserBiz.getCompany_vip_level()) {
                mBinding.tvVipLevel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_vip_zhuanshi, 0, 0, 0)
                mBinding.tvVipLevel.setTextColor(ContextCompat.getColor(requireContext(), R.color._793277))
                mBinding.tvVipLevel.text = "钻石" + (if (treeWareHouseListResponse.vip_age_limit == null) "1" else treeWareHouseListResponse.vip_age_limit) + "年"
                mBinding.ivVipNumber.setVisibility(View.VISIBLE)
                mBinding.ivVipNumber.setImageResource(R.drawable.svg_vip_number_num)
            } else if ("P" == UserBiz.getVip_status() && "4" == UserBiz.getCompany_vip_level()) {
                mBinding.tvVipLevel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_vip_huangguan, 0, 0, 0)
                mBinding.tvVipLevel.setTextColor(ContextCompat.getColor(requireContext(), R.color._BE3531))
                mBinding.tvVipLevel.text = "皇冠" + (if (treeWareHouseListResponse.vip_age_limit == null) "1" else treeWareHouseListResponse.vip_age_limit) + "年"
                mBinding.ivVipNumber.setVisibility(View.VISIBLE)
                mBinding.ivVipNumber.setImageResource(R.drawable.svg_vip_number_4)
            } else if ("P" == UserBiz.getVip_status() && ("9" == UserBiz.getCompany_vip_level() || "10" == UserBiz.getCompany_vip_level())) {
                mBinding.tvVipLevel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.svg_vip_caigou, 0, 0, 0)
                mBinding.tvVipLevel.setTextColor(ContextCompat.getColor(requireContext(), R.color._00ae66))
                mBinding.tvVipLevel.text = "采购" + (if (treeWareHouseListResponse.vip_age_limit == null) "1" else treeWareHouseListResponse.vip_age_limit) + "年"
                mBinding.ivVipNumber.visibility = View.VISIBLE
                mBinding.ivVipNumber.setImageResource(R.drawable.svg_vip_number_9)
            } else {
                // A non-"P" status or an unlisted level hides both the tier badge and the number
                // image.
                mBinding.tvVipLevel.setVisibility(View.GONE)
                mBinding.ivVipNumber.visibility = View.GONE
            }

            // Both listeners are set again on every response, so they capture the newest response
            // and open its vip_level.
            mBinding.tvVipDesc.setOnClickListener {
                onVipLevelClick(any, it)
            }
            mBinding.tvVipLevel.setOnClickListener {
                onVipLevelDetailClick(any, it)
            }
        }
    }


    /**
     * Branches on the drawable id of the clicked item, read from floatItemAdapter's data by
     * position rather than from the adapter parameter. The menu built by this class contains the
     * company, employee, statistics and nursery-settings items.
     */
    private fun handleMenuClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (mBinding.floatItemAdapter!!.data[position].img) {
            R.drawable.svg_all_station_edit -> {
                CompanyFitUpSetActivity.start(context)
            }
            R.drawable.svg_right_station_edit -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf("title" to "预览企业"))
                CompanyNewActivity.startCompanyActivity(context, UserBiz.getCompany_number(), false, "", "")
            }
            R.drawable.svg_station_statistics -> {
                val company_number = UserBiz.getCompany_number() ?: ""
                val uid = UserBiz.getUid() ?: ""
                val app_build = ApplicationUtil.getVersionCode(context)
                val a = MiaoLibApplication.getMiaoLibApplication().baseUrl

                // When the base URL contains "t2", the staging host is used; otherwise the
                // production host is used. The query carries the company number and uid, with null
                // replaced by an empty string, plus the app version code.
                if (a.contains("t2")) CommonWebViewActivity.start(mContext, "生意数据", "http://staging.nursery.example/allStatistics?companyNumber=$company_number&uid=$uid&app_build=$app_build", eventPath) else CommonWebViewActivity.start(mContext, "生意数据", "https://www.nursery.example/allStatistics?companyNumber=$company_number&uid=$uid&app_build=$app_build", eventPath)
            }
            R.drawable.svg_employee_station_edit -> {
                val intent = Intent()
                intent.setClass(requireContext(), Subaccount::class.java)
                startActivity(intent)
            }
            R.drawable.svg_guarantee_station_edit -> {
                val a = MiaoLibApplication.getMiaoLibApplication().baseUrl
                // The guarantee page receives the login phone as its only query value, on the same
                // staging or production host choice.
                CommonWebViewActivity.open(context, "看苗保障", if (!a.contains("t2")) "https://www.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile() else "http://staging.nursery.example/Guarantee?login_phone=" + UserBiz.getMobile())
            }
            R.drawable.svg_monthly_station_edit -> {
                val company_number = UserBiz.getCompany_number() ?: ""
                val uid = UserBiz.getUid() ?: ""
                ApplicationUtil.getVersionCode(context)
                val a = MiaoLibApplication.getMiaoLibApplication().baseUrl

                // The monthly report uses the same host choice. The query names its parameters in
                // a different order for each host, and the version code is fetched but not sent.
                if (a.contains("t2")) CommonWebViewActivity.start(mContext, "生意数据", "http://staging.nursery.example/monthReport?companyNumber=$company_number&uid=$uid&unuse_app_title=1", eventPath) else CommonWebViewActivity.start(mContext, "生意数据", "https://www.nursery.example/monthReport?uid=$uid&companyNumber=$company_number&unuse_app_title=1", eventPath)
            }
            R.drawable.svg_nz_station_edit -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf("title" to "苗圃设置"))
                MiaopuListActivity.start(context)
            }
            R.drawable.svg_real_station_edit -> {
                // Performing a click on certifyView reuses its handler, which tracks the click and
                // opens the authentication center.
                mBinding.certifyView.performClick()
            }
            R.drawable.svg_company_edit -> {
                val i = Intent(context, CompanyCreateOrModifyActivity::class.java)
                // The red-tip flag set in setupBusinessMenu or renderSectionData is passed on as
                // the showMainTreeTip extra, so the editor can show the main-tree hint.
                if (mBinding.floatItemAdapter!!.data[position].isShowRedTip) {
                    i.putExtra("showMainTreeTip", true)
                }
                startActivity(i)
            }

            R.drawable.svg_shengyijiaoyi_edit -> {
                UserBiz.getCompany_number()
                UserBiz.getUid()
                val login_phone = UserBiz.getMobile()
                ApplicationUtil.getVersionCode(context)
                val a = MiaoLibApplication.getMiaoLibApplication().baseUrl

                if (a.contains("t2")) CommonWebViewActivity.open(mContext, "实地认证", "http://staging.nursery.example/certificationsite?login_phone=$login_phone") else CommonWebViewActivity.open(mContext, "实地认证", "https://www.nursery.example/certificationsite?login_phone=$login_phone")
            }
        }
    }


    // 返回 false 表示需要先登录
    private fun checkLoginOrRedirect(context: Context): Boolean {
        if (UserBiz.isLogin()) {
            ToastUtil.showMessage(context, "请先登录，再从新打开！")
            UserBiz.login(context)
            return false
        }
        return true
    }

    /**
     * The callback behind shareDialogPro. Both share actions build their parameters when they are
     * clicked, from the current shareType and view-model data.
     */
    private var shareCallback: ShareInterface? = null

    private var tipDialog: McSBTipDialog? = null

    /**
     * The cast with !! needs the fragment to be attached to a BaseActivity. The tip dialog's
     * positive action opens the market-data page, and its cancel does nothing.
     */
    private fun initShareDialogs() {
        tipDialog = McSBTipDialog((activity as BaseActivity?)!!, object : IAskDo {
            override fun doPosiThing() {
                //点击了查看市场数据
                CommonWebViewActivity.open(context, "市场数据", "https://www.nursery.example/VIP-features/dataStsServices.html")
            }

            override fun doCancThing() {}
        })
        shareCallback = object : ShareInterface {
            override fun shareToWechat() {
                ShareContorller.shareFriend(activity, buildShareParams())
            }

            override fun shareToMoments() {
                // A shareType of 1 shares as a mini program. Every other value uses the group
                // share.
                if (shareType == 1) {
                    ShareContorller.shareMiniProgram(activity, buildShareParams())
                } else {
                    ShareContorller.shareGroup(activity, buildShareParams())
                }
            }

            // ShareDialogPro offers no link item.
            override fun copyLink() {}
        }
        // The QR code is built from the share URL at the moment the dialog asks for it. shareData
        // must have been set by then, or the !! throws.
        shareDialog = ShareDialog(ShareDialogImpl {
            StUtils.createQrCode(context, mModel.shareData.value!!.url)
        })
        shareDialogPro = ShareDialogPro(shareCallback)
    }


    /**
     * Builds the business menu only when a company number exists, and hides it otherwise. It
     * creates floatItemAdapter once; renderSectionData calls this only while that adapter is still
     * null.
     */
    private fun setupBusinessMenu(entity: BenchDataResponse) {
        if (UserBiz.getCompany_number() != null && "" != UserBiz.getCompany_number()) {
            mBinding.menuList.visibility = View.VISIBLE
            val listOne = mutableListOf<WareHouseMenuFloatItemEntity>()
            val t_company_intro = WareHouseMenuFloatItemEntity(R.drawable.svg_company_edit, "企业介绍")
            // The "improve" badge appears only when isImprove is "Y" and the user is not a
            // sub-account.
            t_company_intro.isShowImprove = "Y" == entity.isImprove && !UserBiz.getIs_sub_user()
            // The red tip needs a non-empty VIP level that appears inside the text "1,2,3,4", and
            // isMainRed equal to "Y". For example, level "3" qualifies and "9" does not.
            val role: Boolean = !TextUtils.isEmpty(UserBiz.getVip_levle()) && "1,2,3,4".contains(UserBiz.getVip_levle()) && "Y" == entity.isMainRed
            t_company_intro.isShowRedTip = role
            listOne.add(t_company_intro)
            listOne.add(WareHouseMenuFloatItemEntity(R.drawable.svg_employee_station_edit, "员工管理"))
            listOne.add(WareHouseMenuFloatItemEntity(R.drawable.svg_station_statistics, "生意数据"))

            val settings_iv = WareHouseMenuFloatItemEntity(R.drawable.svg_nz_station_edit, "苗圃设置")
            // Flags the settings item whenever the server sends a non-empty companySettings
            // notice.
            settings_iv.isShowNoLocation = !TextUtils.isEmpty(entity.companySettings.notice)
            listOne.add(settings_iv)

            mBinding.menuList.layoutManager = GridLayoutManager(mContext, 4)
            mBinding.floatItemAdapter = WareHouseFloatItemAdapter()
            mBinding.menuList.adapter = mBinding.floatItemAdapter
            mBinding.floatItemAdapter!!.setNewData(listOne)
            mBinding.floatItemAdapter!!.setOnItemClickListener { adapter, view, position -> handleMenuClick(adapter, view, position) }
        } else {
            //苗店没有公司
            mBinding.menuList.visibility = View.GONE
        }
    }


    /**
     * Selects the branch in buildShareParams. It starts at 0, which produces empty share
     * parameters, until a share response sets it.
     */
    private var shareType = 0


    fun onSeedlingSeatUpdate() {}

    private var shareDialog: ShareDialog? = null
    private var shareDialogPro: ShareDialogPro? = null

    /**
     * Set by loadVipAndBanner when the request is issued. reFreshData reads it so that it only
     * loads the banner once.
     */
    private var vipBannerLoaded = false

    private var businessAssistantAdapter: WorkBusinessAssistantAdapter? = null

    /**
     * Starts three independent loads one after another without waiting: the warehouse list, the
     * supply section data and the sales contact. Their results arrive through renderSectionData
     * and renderCustomerData.
     */
    fun loadSectionV3() {
        UserCompanyUtil.getInstance().loadWarehouseList()
        httpJson<BenchDataResponse> {
            url = "/uapi/misc/section_v3.htm"
            params { add("type", "supply") }
            onSuccess = { result -> renderSectionData(result) }
        }

        onSeedlingSeatUpdate()

        httpJson<CutomerDataResponse> {
            url = "/api/get_customer_saler_info.htm"
            params { add("uid", "") }
            onSuccess = { data -> renderCustomerData(data) }
        }
    }


    /**
     * A single object for the fragment's lifetime. onDataChanged updates its logo and name, and
     * openGrowthDescription reads its growth fields.
     */
    private val companyBean = PersonalCompanyBean()


    /**
     * The first call builds the menu through setupBusinessMenu. Later calls reuse the adapter and
     * replace its items with the same four entries, with the improve, red-tip and notice flags
     * recomputed from the new entity.
     */
    fun renderSectionData(entity: BenchDataResponse) {
        if(mBinding.floatItemAdapter==null){
            setupBusinessMenu(entity)
        }else{
            val listOne = mutableListOf<WareHouseMenuFloatItemEntity>()
            val t_company_intro = WareHouseMenuFloatItemEntity(R.drawable.svg_company_edit, "企业介绍")
            t_company_intro.isShowImprove = "Y" == entity.isImprove && !UserBiz.getIs_sub_user()
            val role: Boolean = !TextUtils.isEmpty(UserBiz.getVip_levle()) && "1,2,3,4".contains(
                UserBiz.getVip_levle()
            ) && "Y" == entity.isMainRed
            t_company_intro.isShowRedTip = role
            listOne.add(t_company_intro)
            listOne.add(WareHouseMenuFloatItemEntity(R.drawable.svg_employee_station_edit, "员工管理"))
            listOne.add(WareHouseMenuFloatItemEntity(R.drawable.svg_station_statistics, "生意数据"))

            val settings_iv = WareHouseMenuFloatItemEntity(R.drawable.svg_nz_station_edit, "苗圃设置")
            settings_iv.isShowNoLocation = !TextUtils.isEmpty(entity.companySettings.notice)
            listOne.add(settings_iv)
            mBinding.floatItemAdapter!!.setNewData(listOne)
        }

        val viewdata = mModel.data
        // Publishing the entity to mModel.data lets the binding update, and gives
        // openWarehouseDetail the seedling count and update notice.
        viewdata.value = entity

        //处理置保信息
        if (entity.companyGuarantee != null && "P" == entity.companyGuarantee.scheme) {
            mBinding.cbGuarantee.visibility = View.VISIBLE
            mBinding.tvGuarantee.visibility = View.VISIBLE
            mBinding.cbGuarantee.text = entity.companyGuarantee.desc
            if (entity.companyGuarantee.on == 1) {
                mBinding.cbGuarantee.setTextColor(resources.getColor(R.color._00ae66))
                mBinding.tvGuarantee.setTextColor(resources.getColor(R.color._00ae66))
                mBinding.cbGuarantee.setButtonDrawable(resources.getDrawable(R.drawable.dailog_iv_accent))
            } else {
                mBinding.cbGuarantee.setTextColor(resources.getColor(R.color._1a2329))
                mBinding.tvGuarantee.setTextColor(resources.getColor(R.color._1a2329))
                mBinding.cbGuarantee.setButtonDrawable(resources.getDrawable(R.drawable.dailog_iv_nocheck))
            }
        } else {
            mBinding.cbGuarantee.visibility = View.GONE
            mBinding.tvGuarantee.visibility = View.GONE
        }

        //处理免费座位到期
        if (entity.freeSeatExpireVo != null && entity.freeSeatExpireVo.on == 1) {
            mBinding.freeSeatView.visibility = View.VISIBLE
            mBinding.freeSeatView.setOnClickListener {
                AnyLayerDia.getInstance().showFreeSeatExpire(context, entity.freeSeatExpireVo)
            }
        }

        //处理 实地认证
        if ("W" == entity.companyInspection.scheme || "" == entity.companyInspection.scheme) {
            mBinding.inspectionLayout.visibility = View.GONE
        } else {
            mBinding.inspectionLayout.visibility = View.VISIBLE
            mBinding.tvInspection.text = entity.companyInspection.notice
            if ("P" == entity.companyInspection.scheme) {
                mBinding.tvInspection.setTextColor(resources.getColor(R.color._00ae66))
                mBinding.tvInspection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dailog_iv_finish, 0, 0, 0)
            } else {
                mBinding.tvInspection.setTextColor(resources.getColor(R.color._1a2329))
                mBinding.tvInspection.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dailog_iv_unfinish, 0, 0, 0)
            }
            mBinding.tvInspection.setOnClickListener {
                if ("W" != entity.companyInspection.scheme) CompanyNewActivity.startCompanyActivity(context, UserBiz.getCompany_number(), false, "", "") else run {
                    val login_phone = UserBiz.getMobile()
                    val a = MiaoLibApplication.getMiaoLibApplication().baseUrl
                    if (a.contains("t2")) CommonWebViewActivity.open(mContext, "关于实地认证", "http://staging.nursery.example/CertificationSite?login_phone=$login_phone") else CommonWebViewActivity.open(mContext, "关于实地认证", "https://www.nursery.example/CertificationSite?login_phone=$login_phone")
                }
            }
        }


        // Each tool is a ButtonsBean with type 2. The key tells the section adapter which action
        // the button performs, and sub carries an optional notice line.
        val noWeiShangJia = SectionV2Entity.ListBean.ButtonsBean()
        noWeiShangJia.name = "热门推广"
        noWeiShangJia.key = "adv"
        noWeiShangJia.is_unread_circle = false
        noWeiShangJia.type = 2

        val type_edit_guam = SectionV2Entity.ListBean.ButtonsBean()
        type_edit_guam.name = "企业设置"
        type_edit_guam.key = "settings"
        type_edit_guam.is_unread_circle = false
        type_edit_guam.type = 2
        if (entity.companySettings != null) {
            if (entity.companySettings.on == 1 && !TextUtils.isEmpty(entity.companySettings.notice)) {
                type_edit_guam.sub = entity.companySettings.notice
            }
            // A wh_popup of 1 shows the nursery popup on every render in which the server still
            // sends it.
            if (entity.companySettings.wh_popup == 1) {
                showSeedlingPopup()
            }
        }
        val type_edit_share = SectionV2Entity.ListBean.ButtonsBean()
        type_edit_share.name = "苗木分享"
        type_edit_share.type = 2
        type_edit_share.key = "share_util"
        type_edit_share.is_unread_circle = false
        type_edit_share.type = 2
        type_edit_share.setShowShareTip(entity.isShowShareTip)

        val type_edit_sell = SectionV2Entity.ListBean.ButtonsBean()
        type_edit_sell.name = "精品清货"
        type_edit_sell.key = "icon_sale"
        type_edit_sell.is_unread_circle = false
        type_edit_sell.type = 2

        val type_edit_nurseryProductMarket = SectionV2Entity.ListBean.ButtonsBean()
        type_edit_nurseryProductMarket.name = "农资商城"
        type_edit_nurseryProductMarket.key = "shop"
        type_edit_nurseryProductMarket.is_unread_circle = false
        type_edit_nurseryProductMarket.type = 2
        type_edit_nurseryProductMarket.schema = entity.nz.scheme

        val type_edit_one_update = SectionV2Entity.ListBean.ButtonsBean()
        type_edit_one_update.name = "一键更新"
        type_edit_one_update.key = "update"
        type_edit_one_update.is_unread_circle = false
        type_edit_one_update.type = 2

        //添加更新时间接口数据
        type_edit_one_update.update_time = entity.update_time
        // The update notice becomes the button's sub-line only when on equals 1 and the notice is
        // non-null.
        if (entity.update.on == 1 && entity.update.notice != null) {
            type_edit_one_update.sub =  entity.update.notice
        }

        val type_edit_seedling_fb = SectionV2Entity.ListBean.ButtonsBean()
        type_edit_seedling_fb.name = "发布苗木"
        type_edit_seedling_fb.key = "add_seedling"
        type_edit_seedling_fb.is_unread_circle = false
        type_edit_seedling_fb.type = 2

        //苗木管理：编辑图片。
        val type_edit_seedling_management = SectionV2Entity.ListBean.ButtonsBean()
        type_edit_seedling_management.name = "苗木管理"
        type_edit_seedling_management.key = "seedling_warehouse"
        type_edit_seedling_management.type = 2
        type_edit_seedling_management.recent_photo_edit = entity.seedlingWarehouse.recent_photo_edit
        //报价商机 。
        val type_edit_seedling_quotation = SectionV2Entity.ListBean.ButtonsBean()
        type_edit_seedling_quotation.name = "报价商机"
        type_edit_seedling_quotation.key = "quotation"
        type_edit_seedling_quotation.is_unread_circle = false
        type_edit_seedling_quotation.type = 2
        if (entity.quotation.on == 1 && entity.quotation.notice != null) {
            type_edit_seedling_quotation.sub = entity.quotation.notice
        }

        //我的求购
        val type_edit_purch_require = SectionV2Entity.ListBean.ButtonsBean()
        type_edit_purch_require.name = "我的求购"
        type_edit_purch_require.key = "icon_inquiry"
        type_edit_purch_require.is_unread_circle = false
        // The unread purchase count is shown as this button's sub-line.
        type_edit_purch_require.sub = entity.purchaseCount.unread_count
        type_edit_purch_require.type = 2

        // These four supply buttons fill the supply grid in this order: publish, manage,
        // quotation, my requests.
        val list = arrayOf(type_edit_seedling_fb, type_edit_seedling_management, type_edit_seedling_quotation, type_edit_purch_require)
        mBinding.sectionAdapter!!.setTextSize(14) // 设置item的高度
        val layoutManager =  mBinding.supplyList.layoutManager
        // The layout manager's itemCount reflects the attached adapter, so a grid that already
        // shows four items keeps its existing manager and a new one is created only otherwise.
        if (!(layoutManager != null && layoutManager.itemCount == 4)) { // 判断条目数是否为4并且布局管理器是否有效
             mBinding.supplyList.layoutManager = GridLayoutManager(mContext, 4);
        }
        mBinding.sectionAdapter!!.items.clear()
        mBinding.sectionAdapter!!.items.addAll(list)

        val seedlingsForReviewCount = entity.seedlingsForReviewCount
        // A null or non-zero count is highlighted and only zero is greyed out. For example, 0 is
        // grey, 3 is highlighted and null is highlighted. The two blocks below follow the same
        // rule.
        if (seedlingsForReviewCount == null || seedlingsForReviewCount.toInt() != 0) {
            mBinding.tvReviewCount.setTextColor(resources.getColor(R.color.index_data_color))
            mBinding.tvReviewLabel.setTextColor(resources.getColor(R.color.white))
        } else {
            mBinding.tvReviewCount.setTextColor(resources.getColor(R.color.color_aaacbe))
            mBinding.tvReviewLabel.setTextColor(resources.getColor(R.color.color_aaacbe))
        }

        val noPassSeedlingCount = entity.noPassSeedlingCount //未过审
        if (noPassSeedlingCount == null || noPassSeedlingCount.toInt() != 0) {
            mBinding.tvNoPassCount.setTextColor(resources.getColor(R.color.index_data_color))
            mBinding.tvNoPassLabel.setTextColor(resources.getColor(R.color.white))
        } else {
            mBinding.tvNoPassCount.setTextColor(resources.getColor(R.color.color_aaacbe))
            mBinding.tvNoPassLabel.setTextColor(resources.getColor(R.color.color_aaacbe))
        }

        val reportedSeedlingCount = entity.reportedSeedlingCount
        if (reportedSeedlingCount == null || reportedSeedlingCount.toInt() != 0) {
            mBinding.tvReportedCount.setTextColor(resources.getColor(R.color.index_data_color))
            mBinding.tvReportedLabel.setTextColor(resources.getColor(R.color.white))
        } else {
            mBinding.tvReportedCount.setTextColor(resources.getColor(R.color.color_aaacbe))
            mBinding.tvReportedLabel.setTextColor(resources.getColor(R.color.color_aaacbe))
        }

        val seedlingCount = entity.seedlingCount //上架的苗木数
        // The open-VIP prompt replaces the counters only for a non-VIP whose on-sale count is
        // exactly zero. A null count keeps the counters visible.
        if ("P" != UserBiz.getVip_status() && seedlingCount != null && seedlingCount.toInt() == 0) {
            mBinding.seedlingDataLayout.visibility = View.GONE
            mBinding.openVipView.visibility = View.VISIBLE
        } else {
            mBinding.seedlingDataLayout.visibility = View.VISIBLE
            mBinding.openVipView.visibility = View.GONE
        }

        mBinding.tvSeedlingCount.text = entity.seedlingCount.toString()

        mBinding.tvReviewCount.text = entity.seedlingsForReviewCount.toString()
        mBinding.tvNoPassCount.text = entity.noPassSeedlingCount.toString()
        mBinding.tvReportedCount.text = entity.reportedSeedlingCount.toString()

        // Shows the inventory as desc followed directly by notice, with no separator.
        val totol = entity.totalInventory.desc + entity.totalInventory.notice
        mBinding.tvTotalInventory.text = totol

        // When the notice contains the not-updated marker, it is shown in red as is. Otherwise it
        // is shown in green with "更新" appended. A disabled or missing notice hides the line.
        if (entity.update.on == 1 && entity.update.notice != null) {
            mBinding.tvUpdateNotice.visibility = View.VISIBLE
            mBinding.tvUpdateNotice.text = entity.update.notice
            if (entity.update.notice!!.contains("天未更新")) {
                mBinding.tvUpdateNotice.setTextColor(Color.parseColor("#ff6666"))
            } else {
                mBinding.tvUpdateNotice.setTextColor(Color.parseColor("#90FFD1"))
                mBinding.tvUpdateNotice.text = entity.update.notice + "更新"
            }
        } else {
            mBinding.tvUpdateNotice.visibility = View.GONE
        }




        // The detail grid starts with the fixed update, promotion, clearance and share tools. The
        // buttons of every server section are added after them.
        val list2 = arrayOf(type_edit_one_update, noWeiShangJia, type_edit_sell, type_edit_share)
        mBinding.sectionDetailAdapter!!.items.clear()
        mBinding.sectionDetailAdapter!!.items.addAll(list2)
        // The server's tools follow the fixed four.
        entity.list?.forEach { section -> section.buttons?.let { mBinding.sectionDetailAdapter!!.items.addAll(it) } }


        // The four statistics always appear in the order exposures, visitors, calls, fans.
        // onMiaoPuFunctionClick dispatches on each item's scheme.
        mBinding.functionAdapter!!.setNewData(listOf(entity.exposures, entity.visitors, entity.calls, entity.fans))

        // Runs after the counters are set, so the to-do block can be hidden based on the current
        // user flags.
        updateVipVisibility()


        YFDataSender.getInstance().send(true)
    }

    /**
     * The sales-call button is visible only when the VIP status is "p" in any case and the loaded
     * contact has a non-empty mobile.
     */
    fun renderCustomerData(model: CutomerDataResponse) {
        customerData = model
        if ("p" == UserBiz.getVip_status().lowercase()) {
            if (TextUtils.isEmpty(customerData!!.mobile)) {
                mBinding.callSalesView.visibility = View.GONE
            } else {
                mBinding.callSalesView.visibility = View.VISIBLE
            }
        } else {
            mBinding.callSalesView.visibility = View.GONE
        }
    }

    /**
     * Hides the to-do list and its title when getMpSize is below 1, or for an scf user. This
     * method never shows them again.
     */
    private fun updateVipVisibility() {
        if(UserBiz.getMpSize()<1){
            mBinding.recyclerViewToDo.visibility = View.GONE
            mBinding.toDoTitle.visibility = View.GONE
        }
        if (UserBiz.getIs_scf_user()) {
            mBinding.toDoTitle.visibility = View.GONE
            mBinding.recyclerViewToDo.visibility = View.GONE
        }
    }

    /**
     * Confirming the dialog runs onOneKeyUpdateSuccess, which posts the same "one_key_update"
     * event that the type "1" confirm dialog posts.
     */
    fun showOneKeyUpdateDialog(bean: ZhenMiaoOneKeyUpPopResponse) {
        AnyLayerDia.getInstance().showOneKeyUpdate({ ss -> onOneKeyUpdateSuccess(ss) }, bean.url)
    }


    fun refreshLoginState(loadData: Boolean) {
        // Requires a non-blank role before loading sections. With loadData true it also asks the
        // view model for the warehouse list and growth tasks. The shared warehouse-list load at
        // the end runs on every call.
        if (!UserBiz.isLogin() && CharSequenceUtil.isNotBlank(UserBiz.getRole())) {
            loadSectionV3()
            if (loadData) {
                mModel.loadWarehouseList()
                mModel.loadGrowthTask()
            }
        }
        UserCompanyUtil.getInstance().loadWarehouseList()
    }


    /**
     * One Rect is reused for every scroll callback, so visibility checks do not allocate.
     */
    private val visibleRect = Rect()

    private fun onScrollChanged(view : NestedScrollView, scrollX:Int, scrollY:Int, oldScrollX:Int, oldScrollY:Int) {
        // getGlobalVisibleRect returns true while any part of the banner is on screen. Only
        // changes of visibility start or stop the carousel; for example, scrolling it fully out of
        // view stops it once, and further scrolling does nothing.
        if (mBinding.banner.getGlobalVisibleRect(visibleRect)) {
            // banner进入可视区域
            if (!bannerStarted) {
                // 开启轮播
                bannerStarted = true
                banner?.start()
            }
        } else {
            // banner移出可视区域
            if (bannerStarted) {
                bannerStarted = false
                banner?.stop()
            }
        }
    }



    private fun onBannerClick(data: BenchBannerResponse.BannerListDTO?, position: Int){
        val dto = data as BenchBannerResponse.BannerListDTO
        // An inviting_friends slide first goes through the login check. It then opens the company
        // page for a non-personal buyer who has a company number, or the company-creation screen
        // otherwise.
        if(
            "inviting_friends" == dto.clickAction
        ){
            if (!checkLoginOrRedirect(mContext!!)) {
                return
            }
            if (!TextUtils.isEmpty(UserBiz.getCompany_number()) && UserBiz.getIs_personal_purchase() !=true ) {
                CompanyNewActivity.startCompanyActivity(context, UserBiz.getCompany_number(), true, "", "")
            } else {
                CreateCompanyActivity.start(context, true);
            }
        }

        val webPage = dto.webPage
        // Every slide, including inviting_friends, is then passed to the schema handler. When a
        // webPage is present it is passed along as the source.
        if (webPage != null) YFSchemaHelper.getInstance().handleSchemaWithSource(mContext, dto.clickAction, webPage) else YFSchemaHelper.getInstance().handleSchema(mContext, dto.clickAction)
        TrackUtil.onEvent(activity, bannerAdapter!!.getData(position).event_name, "");
        // Activity click tracking is sent only when the slide has an extension activity id.
        if (!TextUtils.isEmpty(dto.extension_activity_id)) {
            CommonUtil.trackEvent(dto.extension_activity_id, "click")
        }
    }


    private var bannerAdapter: BannerImageAdapter<BenchBannerResponse.BannerListDTO>? = null
    private var banner: Banner<BenchBannerResponse.BannerListDTO, BannerImageAdapter<BenchBannerResponse.BannerListDTO>>? = null
    private var bannerList: MutableList<BenchBannerResponse.BannerListDTO> = mutableListOf()

    /**
     * 发起苗币奖励请求
     */
    fun sendMiaoBiFirstShareCom() {
        // A successful reward request only sets showShareToast. The toast appears the next time
        // the fragment becomes visible and checkPendingPops runs.
        httpJsonSa {
            url = "/uapi/send_miaobi_for_first_share.htm"
            params {
                add("type", "share")
            }
            onSuccess = {
                showShareToast = true
            }
        }
    }


    private var floatMenuLayout: LinearLayout? = null

    private var cityName: String? = null

    private var qrCodeDialog: QrCodeDialog? = null

    /**
     * 上传企业图片
     */
    private fun uploadCompanyLogo(companyName: String) {
        LogUtil.log("ST--->公司名",companyName)
        UploadImageUtil.saveImage(context, MyTreeWarehouseFragment.captureView(floatMenuLayout), companyName)
        floatMenuLayout!!.destroyDrawingCache()
        qrCodeDialog!!.dismiss()
    }


    private var showShareToast = false

    /**
     * A pending "supply_work_space" value is cleared and the workspace dialog is shown, and all
     * other popups wait for a later call. Otherwise the first-share check runs only on tab 1, the
     * reward toast shows once, and the one-key-update check runs once per fragment instance.
     */
    private fun checkPendingPops() {
        if (!TextUtils.isEmpty(FastSharedPreference.getString(context, "supply_work_space"))) {
            FastSharedPreference.putString(mContext, "supply_work_space", "")
            AnyLayerDia.getInstance().showSupplyWorkSpace(mContext)
        } else {
            if (MainActivity.currentTab == 1) {
                loadFirstShareDialog()
            }

            if (showShareToast) {
                ToastUtil.show(mContext, "分享企业\n+100苗币已发放")
                showShareToast = false
            }

            if (!oneKeyUpdateChecked) {
                oneKeyUpdateChecked = true
                requestZMOneKeyUpdatePop()
            }
        }
    }

    private var oneKeyUpdateChecked = false

    private fun requestZMOneKeyUpdatePop() {
        // A response of type "1" shows a confirm dialog whose positive action posts
        // "one_key_update". Type "2" shows the custom one-key dialog, and any other type shows
        // nothing.
        httpJson<ZhenMiaoOneKeyUpPopResponse> {
            url = "/uapi/check_one_key_update_pop.htm"
            onSuccess = { response ->
                if ("1" == response.type) {
                    DialogManager.showConfirm(context, response.title, response.content, "一键更新", "取消", object : DialogCallback {
                        override fun onPositiveClick() {
                            EventBus.getDefault().post(Events("one_key_update"))
                        }

                        override fun onNegativeClick() {}
                    })
                } else if ("2" == response.type) {
                    showOneKeyUpdateDialog(response)
                }
            }
        }
    }

    private fun loadFirstShareDialog() {
        httpJson<FirstShareDialogBean> {
            url = "/uapi/show_first_share_pop.htm"
            onSuccess = { firShareBean ->
                if (firShareBean.isShow) {
                    // The dialog appears only when the server sets isShow. The user's choice is
                    // returned as a string array to onFirstShareChosen.
                    AnyLayerDia.getInstance().showFirstShare(context, firShareBean) { callback -> onFirstShareChosen(callback) }
                }
            }
        }
    }

    private fun onFirstShareChosen(callback: Array<String>) {
        // Only a choice whose first element is "share_circle" requests the coin reward.
        if ("share_circle" == callback[0]) {
            sendMiaoBiFirstShareCom()
        }
    }

    /**
     * Assigned only by the warehouse response in onDataChanged. Each warehouse entry click checks
     * isInitialized first and does nothing until it has loaded.
     */
    private lateinit var treeWareHouseListResponse: MyTreeWareHouseListResponse
    private var growthBean: GrowthBean? = null

    /**
     * Fixed once, when the fragment is constructed: the staging host if the library base URL
     * contains "t2", and the production host otherwise. Only openGrowthDescription uses it.
     */
    private val baseUrl: String

    init {
        val url = MiaoLibApplication.getMiaoLibApplication().baseUrl
        baseUrl = if (url.contains("t2")) "http://staging.nursery.example/" else "https://www.nursery.example/"
    }

    /**
     * 查看苗店对应类型的弹屏
     */
    private fun showSeedlingPopup() {
        // Inflates the nursery popup layout. Cancel only dismisses it, while save opens the
        // nursery list with the dialog's context and then dismisses it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_dialog_miaopu, null)
        val dialog = DialogManager.showCustomDialog(context, inflate).apply {
            findViewById<Button>(R.id.btn_cancel).setOnClickListener { view -> dismissDialog(this, view) }
            findViewById<Button>(R.id.btn_save).setOnClickListener { view -> openMiaopuFromDialog(this, view) }
        }
    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun openMiaopuFromDialog(dialog: Dialog, view: View) {
        MiaopuListActivity.start(dialog.context)
        dialog.dismiss()
    }

    private fun onVipLevelClick(any: MyTreeWareHouseListResponse, it: View) {
        // A null or empty VIP level opens the "kaitong" route with "3". A user who has a level
        // gets the VIP-level page for the response's vip_level.
        if (UserBiz.getVip_levle() == null || UserBiz.getVip_levle().isEmpty()) {
            Route.getInstance().open(requireContext(), "kaitong", "3")
        } else {
            Route.getInstance().openVipLevel(requireContext(), any.vip_level)
        }
    }

    private fun onVipLevelDetailClick(any: MyTreeWareHouseListResponse, it: View) {
        Route.getInstance().openVipLevel(requireContext(), any.vip_level)
    }

    private fun onOneKeyUpdateSuccess(callback: Array<String>) {
        EventBus.getDefault().post(Events("one_key_update"))
        // Besides posting the update event, this stores false under "seller_and_buyer_sb".
        FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", false)
    }

    private fun reloadVipAndBanner() {
        loadVipAndBanner()
    }

    /**
     * The city parameter is cityName when it is set and the located city otherwise. The banner is
     * shown with the new slides only when the list is non-empty, and is hidden otherwise.
     */
    fun loadVipAndBanner() {
        httpJson<BenchBannerResponse> {
            url = "/api/get_banner_worktables.htm"
            params {
                add("type", "supply")
                val cityStr = if (TextUtils.isEmpty(cityName)) CommLocHelper.getInstance().cityName else cityName!!
                add("city", cityStr)
            }
            onSuccess = { data ->
                if (data.bannerList != null && data.bannerList.size > 0) {
                    banner!!.visibility = View.VISIBLE

                    bannerList.clear()
                    bannerList.addAll(data.bannerList)
                    banner!!.setDatas(bannerList)
                } else {
                    banner!!.visibility = View.GONE
                }
            }
        }
        // This is set when the request is issued, not when it succeeds, so a failed load is not
        // retried by reFreshData.
        vipBannerLoaded = true
    }

    fun requestInspectionExpiredPop() {
        httpJson<InspectionExpiredResponse> {
            url = "/uapi/show_company_inspection_will_expired_pop.htm"
            onSuccess = { response -> showInspectionExpiredDialog(response) }
        }
    }

    fun showInspectionExpiredDialog(response: InspectionExpiredResponse) {
        // Clearing the application-wide flag before showing limits the popup to one showing until
        // other code sets the flag again. The HTML content is reduced to plain text, and status
        // "P" labels the button as a renewal.
        if (MyApplication.showInspectionPop) {
            MyApplication.showInspectionPop = false
            DialogManager.showConfirm(context, response.title, Html.fromHtml(response.content).toString(),
                    if ("P" == response.status) "续费" else "开通实地认证", "取消", object : DialogCallback {
                override fun onPositiveClick() {
                    InspectionAuthPayActivity.start(context)
                }

                override fun onNegativeClick() {}
            })
        }
    }

    /**
     * Builds the share parameters for the current shareType. Type 1 uses the company data, type 2
     * shares the image URL with an empty title and text, and type 3 uses the server's title, icon
     * and content. Any other value returns empty parameters.
     */
    private fun buildShareParams(): ShareParams {
        val sp = ShareParams()
        when (shareType) {
            1 -> {
                val data = mModel.data1.value
                data?.let { barnInfo ->
                    sp.title = barnInfo.company_name
                    sp.shareUrl = barnInfo.share_url
                    sp.imageUrl = barnInfo.company_logo
                    // Fan counts below 5 are left out of the text. For example, fans_qty "12"
                    // gives "  粉丝数12" and "3" gives an empty string.
                    sp.content = if (Integer.valueOf(barnInfo.fans_qty) < 5) "" else "  粉丝数" + barnInfo.fans_qty
                    LogUtil.log("ST--->分享的链接", barnInfo.share_url)
                    // The mini-program path opens the company page for this company number.
                    sp.path = "pages/company/company?company_number=" + barnInfo.company_number + "&open=true"
                }
            }
            2 -> {
                val data = mModel.shareData.value
                data?.let { barnInfo ->
                    sp.title = ""
                    sp.shareUrl = barnInfo.url
                    sp.imageUrl = barnInfo.url
                    sp.content = ""
                }
            }
            3 -> {
                val data = mModel.shareData.value
                data?.let { barnInfo ->
                    sp.title = barnInfo.share_title
                    sp.shareUrl = barnInfo.url
                    sp.imageUrl = barnInfo.share_icon
                    sp.content = barnInfo.share_content
                }
            }
        }
        return sp
    }

    private fun openOrderMiaoList(view: View) {
        // Opens the order list as a supplier, with "0" as its third argument.
        OrderMiaoListActivity.start(context, OrderMiaoListActivity.SUPPLIER_TYPE, "0")
    }


    private fun openKaitongRoute(it: View) {
        // The open-VIP prompt uses the "kaitong" route with "2", while the empty-level VIP click
        // and the disabled video item use "3".
        Route.getInstance().open(requireContext(), "kaitong", "2")
    }

    private fun onEnterpriseCertClick(it: View) {
        // Records the enterprise-certification click, then takes the same path as the
        // authenticated badge.
        TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf("title" to "企业认证"))
        openAutoCenter(it)
    }

    private fun openAutoCenter(it: View) {
        (context as Activity).startActivity<AutoCenterActivity>()
    }

    private fun onWarehouseEntryFive(it: View) {
        // Opens page "5" only when the warehouse response has loaded and reports a warehouse. A
        // loaded response without a warehouse shows the create-warehouse tip, and no response yet
        // does nothing.
        if (::treeWareHouseListResponse.isInitialized && treeWareHouseListResponse.isHas_warehouse) openWarehouseDetail("5") else if (::treeWareHouseListResponse.isInitialized) DialogHelper.showCreateWareHouseTipWithPath(requireContext(), treeWareHouseListResponse, "gm")
    }

    private fun onWarehouseEntryFour(it: View) {
        if (::treeWareHouseListResponse.isInitialized && treeWareHouseListResponse.isHas_warehouse) {
            openWarehouseDetail("4")
        } else if (::treeWareHouseListResponse.isInitialized) {
            DialogHelper.showCreateWareHouseTipWithPath(requireContext(), treeWareHouseListResponse, "gm")
        }
    }

    private fun openWarehouseDetail(page: String) {

        // A non-sub-account with exactly zero on-sale seedlings gets the no-seedling dialog
        // instead. A missing count passes through to the detail screen.
        if (0 == mModel.data.value?.seedlingCount && !UserBiz.getIs_sub_user()) {
            val ctx = context ?: return
            AnyLayerDia.getInstance().showNoSeedlingDialog()
            return
        }
        val i = Intent(context, MyWareHouseDetailActivity::class.java)
        i.putExtra("page", page)
        // The show_update_mask extra is true when the update notice contains the not-updated
        // marker. It is null when no notice is loaded.
        i.putExtra("show_update_mask", mModel.data.value?.update?.notice?.contains("天未更新"))
        requireContext().startActivity(i)
    }

    private fun onWarehouseEntryTwoAlt(it: View) {
        if (::treeWareHouseListResponse.isInitialized && treeWareHouseListResponse.isHas_warehouse) openWarehouseDetail("2") else if (::treeWareHouseListResponse.isInitialized) DialogHelper.showCreateWareHouseTipWithPath(requireContext(), treeWareHouseListResponse, "gm")
    }

    private fun onWarehouseEntryTwo(it: View) {
        if (::treeWareHouseListResponse.isInitialized && treeWareHouseListResponse.isHas_warehouse) openWarehouseDetail("2") else if (::treeWareHouseListResponse.isInitialized) DialogHelper.showCreateWareHouseTipWithPath(requireContext(), treeWareHouseListResponse, "gm")
    }

    /**
     * Opens the training-camp page on the staging or production host, chosen from the live base
     * URL.
     */
    private fun openTrainingCamp(it: View) {
        val a = MiaoLibApplication.getMiaoLibApplication().baseUrl
        if (a.contains("t2")) CommonWebViewActivity.open(mContext, "商家训练营", "http://staging.nursery.example/TrainingCamp") else CommonWebViewActivity.open(mContext, "商家训练营", "https://www.nursery.example/TrainingCamp")
    }

    private fun openGrowthDescription(it: View) {
        val companyNumber = UserBiz.getCompany_number()
        val totalGrowthScore = companyBean.totalGrowthScore
        val thisLevelNeedScore = companyBean.thisLevelNeedScore
        val levelTip = companyBean.levelTip

        // Builds the growth page URL from the current company number and the companyBean growth
        // fields, appended without encoding.
        val URL = baseUrl + "GrowthDescription?companyNumber=" + companyNumber + "&title=我的苗店成长等级&totalGrowthScore=" + totalGrowthScore + "&thisLevelNeedScore=" + thisLevelNeedScore + "&growthLevel=" + levelTip
        CommonWebViewActivity.open(mContext, "我的苗店成长等级", URL)
    }

    private fun onCompanyLogoClick(it: View) {
        if (!TextUtils.isEmpty(UserBiz.getCompany_number())) {
            (mContext as Activity).startActivity<CompanyCreateOrModifyActivity>()
        }
    }

    /**
     * The company info area opens the editor only when a company number exists; without one the
     * click does nothing.
     */
    private fun onCompanyInfoClick(it: View) {
        if (!TextUtils.isEmpty(UserBiz.getCompany_number())) {
            (mContext as Activity).startActivity<CompanyCreateOrModifyActivity>()
        }
    }


    private fun onMiaoPuFunctionClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked statistic is read from the adapter's data by position. Visitors and calls
        // also record MyApplication.fromWhere before opening their lists.
        val item = (adapter as SupplierMiaoPuFunctionAdapter).data[position]
        when (item.scheme) {
            "visitors" -> {
                MyApplication.fromWhere = FromWhereType.VISITORS
                (context as Activity).startActivity<BroAndColMessageActivity>("VIPLEVEL" to UserBiz.getVip_levle(), "isCollect" to false)
            }
            "calls" -> {
                MyApplication.fromWhere = FromWhereType.CALLS
                (context as Activity).startActivity<BeCallMessageActivityCopy>("VIPLEVEL" to UserBiz.getVip_levle())
            }
            "fans" -> {
                (context as Activity).startActivity<FansListAct>()
            }
            "visitCount" -> {
                // The visit-count list opens only when CommonHelper.redirectIfLoggedIn returns
                // true.
                if (CommonHelper.redirectIfLoggedIn(requireContext())) {
                    CollectFragmentCopy.start(context, 3)
                }
            }
        }
        // The tracking event is sent for every click, including schemes that open nothing, using
        // the item's desc as the title.
        TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf("title" to item.desc))
    }

    private fun onVideoItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val videoList = mBinding.floatItemBAdapter!!.data[position]
        val path = videoList.path
        // A disabled item whose button reads "重新开通" goes to the "kaitong" route with "3", whatever
        // its video type.
        if ("disabled" == videoList.status && "重新开通" == videoList.button) {
            Route.getInstance().open(requireContext(), "kaitong", "3")
        } else {
            // For each video type, a button reading "查看视频" plays or lists the content. Any other
            // button opens the membership-rights page through a deep-link view intent, with a num
            // value that differs by type and a host chosen from the base URL.
            when (mBinding.floatItemBAdapter!!.data[position].videoType) {
                "officialVideo" -> {//官方视频
                    if ("查看视频" == mBinding.floatItemBAdapter!!.data[position].button) {
                        val intent = Intent(mContext, VideoPlayerAc::class.java)
                        intent.putExtra("curvideo", path)
                        startActivity(intent)
                    } else {
                        val url = MiaoLibApplication.getMiaoLibApplication().baseUrl
                        if (url.contains("t2")) {
                            startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("nursery://goToWebPage?url=http%3A%2F%2Fstaging.nursery.example%2FVIP-features%2Fswiper.html%3Fnum%3D5&&title=绿园会员权益&&preEventpath=hysy")
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("nursery://goToWebPage?url=http%3A%2F%2Fwww.nursery.example%2FVIP-features%2Fswiper.html%3Fnum%3D5&&title=绿园会员权益&&preEventpath=hysy")
                                )
                            )
                        }
                    }
                }
                "interviewVideo" -> {//达人视频
                    if ("查看视频" == mBinding.floatItemBAdapter!!.data[position].button) {
                        // Interview videos open the video list in show mode, passing the item's
                        // path.
                        AboutVideoListAc.startWithShow(activity, AboutVideoListAc.typeExclusiveInterview, true, mBinding.floatItemBAdapter!!.data[position].path)
                    } else {
                        val url = MiaoLibApplication.getMiaoLibApplication().baseUrl
                        if (url.contains("t2")) {
                            startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("nursery://goToWebPage?url=http%3A%2F%2Fstaging.nursery.example%2FVIP-features%2Fswiper.html%3Fnum%3D18&&title=绿园会员权益&&preEventpath=hysy")
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("nursery://goToWebPage?url=http%3A%2F%2Fwww.nursery.example%2FVIP-features%2Fswiper.html%3Fnum%3D18&&title=绿园会员权益&&preEventpath=hysy")
                                )
                            )
                        }
                    }
                }
                "vrVideo" -> { //vr视频
                    if ("查看视频" == mBinding.floatItemBAdapter!!.data[position].button) {
                        // VR items open the path in a shareable web view, with the same path used
                        // as the share link.
                        CommonWebViewActivity.startWithShare(
                            mContext,
                            "VR苗场",
                            path,
                            "VR苗场",
                            path,
                            "在家里，在办公室里，说看苗，就看苗！",
                            ""
                        )
                    } else {
                        val url = MiaoLibApplication.getMiaoLibApplication().baseUrl
                        if (url.contains("t2")) {
                            startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("nursery://goToWebPage?url=http%3A%2F%2Fstaging.nursery.example%2FVIP-features%2Fswiper.html%3Fnum%3D19&&title=绿园会员权益&&preEventpath=hysy")
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("nursery://goToWebPage?url=http%3A%2F%2Fwww.nursery.example%2FVIP-features%2Fswiper.html%3Fnum%3D19&&title=绿园会员权益&&preEventpath=hysy")
                                )
                            )
                        }
                    }
                }
            }
        }

    }
}

package com.selvano.android.mytreewarehouse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.MiaoLibApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.R
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.collect.CollectFragmentCopy
import com.selvano.android.common.CommonHelper
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.Route
import com.selvano.android.common.YFSchemaHelper
import com.selvano.android.company.CompanyDetailMainActivity
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.find.treedetail.OrderMiaoListActivity
import com.selvano.android.find.treedetail.TreeDetailActivity
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.message.browesAndCollectMessage.BeCallMessageActivityCopy
import com.selvano.android.message.browesAndCollectMessage.BroAndColMessageActivity
import com.selvano.android.message.browesAndCollectMessage.CallSnsOutActivity
import com.selvano.android.message.browesAndCollectMessage.fans.FansListAct
import com.selvano.android.mytreewarehouse.adapter.MiaoPuFunctionAdapter
import com.selvano.android.mytreewarehouse.adapter.RecommendAdapter
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import com.selvano.android.personal.auth.CompanyAuthActivity
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.TrackUtil
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.widget.McSBTipDialog
import com.selvano.android.widget.dialog.QrCodeDialog
import com.selvano.android.widget.dialog.ShareDialog
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity
import com.selvano.android.zfriendsycircle.activity.AboutVideoListAc
import com.selvano.android.zfriendsycircle.activity.VideoPlayerAc
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.startActivity

class MyWareHousePager : BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {

    private var pageIndex = 0
    private var page = 0
    private var badgeCount = 0
    private var tipDialog: McSBTipDialog? = null
    private var badgeContainer: LinearLayout? = null
    private var shareInterface: ShareInterface? = null
    private var shareDialog2: ShareDialog? = null
    private var qrCodeDialog: QrCodeDialog? = null
    private lateinit var recommendAdapter: RecommendAdapter
    private var customerData: CutomerDataResponse?=null
    private var currentPage = 1
    private var firstLoad: Boolean = true

    override fun initViewListener() {
        super.initViewListener()

        requireView().findViewById<RadioButton>(R.id.rb_refresh).setOnClickListener { oneKeyUpdate(null) }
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

        requireView().findViewById<ImageView>(R.id.guanmiao_company_auth).setOnClickListener {
            TrackUtil.track(context, "mc_gm_function", "管苗功能点击", mapOf("title" to ""))

            (context as Activity).startActivity<CompanyAuthActivity>("companyNumber" to UserBiz.getCompany_number())
        }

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
                YFSchemaHelper.getInstance().handleWithWebPage(getContext2(), benchBannerResponse.clickAction, webPage)
            } else {
                YFSchemaHelper.getInstance().handle(getContext2(), benchBannerResponse.clickAction)
            };
        });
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
                        mBinding.miaoPuFunctionAdapter!!.a(listOf(mModel.benchData.value?.visitors, mModel.benchData.value?.calls, mModel.benchData.value?.fans));
                        requireView().findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.bg_workbench_1);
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
                        mBinding.miaoPuFunctionAdapter!!.a(listOf(mModel.benchData.value?.visitCount, mModel.benchData.value?.outgoingCallCount, mModel.benchData.value?.purchaseCount));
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
                    page++
                }
            }
        })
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

        requireView().findViewById<ImageView>(R.id.iv_question).setOnClickListener {
            reloadData()
        }
        requireView().findViewById<TextView>(R.id.tv_call_remain_tip).setOnClickListener {
            reloadData()
        }

    }



    interface OnAnimationListener {
        fun onAnimationEnd2()
    }
}

package com.selvano.android.mytreewarehouse;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.basepro.BaseKtVMFgPro;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.DialogManagerCommon;
import com.selvano.android.common.impl.DialogImpl;
import com.selvano.android.common.service.McTrackUtil;
import com.selvano.android.company.CompanyDetailMainActivity;
import com.selvano.android.databinding.FragmentMywarehousePagerBinding;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter;
import com.selvano.android.mytreewarehouse.bean.GrowthBean;
import com.selvano.android.mytreewarehouse.bean.ItemGrowthBean;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.selvano.android.personal.VideoActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity;
import com.selvano.android.treeManager.AdvSaleAct;
import com.selvano.android.treeManager.AdvToolAct;
import com.selvano.android.treeManager.CompanyNewSettingAct;
import com.selvano.android.treeManager.ShareTreeListAct;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.TrackUtil;
import org.jetbrains.anko.startActivity;

/**
 * "My tree warehouse" page
 */
class MyWareHousePager :
    BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {
    private var firstLoad = true
    /**
     * Read once when the page is created, so a later change to baseUrl is not seen here; the check
     * on line 87 reads baseUrl fresh on every click.
     */
    private val apiBaseUrl: String = MiaoLibApplication.getMiaoLibApplication().baseUrl

    /**
     * Must be assigned before a "publishSeedling" task is tapped, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listResponse: MyTreeWareHouseListResponse

    /**
     * 处理生长值点击事件
     * @param context Context
     * @param growthBean ItemGrowthBean
     * @param toDoAdapter ManagerToDoAdapter
     */
    fun handleGrowthClick(context: Context?, growthBean: ItemGrowthBean, toDoAdapter: ManagerToDoAdapter) {
        // This copy carries id, growthId, level and url into the target screens, so each screen
        // can report which growth task was done.
        val growthPostBean = GrowthBean().apply {
            id = growthBean.id
            growthId = growthBean.growthId
            growthLevel = growthBean.growthLevel
            Log.e("growthLevel", "=====================" + growthBean.growthLevel.toString())
            url = growthBean.url
        }
        // Matched on the exact status text, so labels from the server must equal these strings
        // character for character.
        when (growthBean.statusName) {
            "去领取" -> {
                //设置已领取状态
                val postBean = GrowthBean().apply {
                    id = growthBean.id
                    growthLevel = growthBean.growthLevel
                    growthId = growthBean.growthId
                }
                upsertGrowth(postBean, "Y")
                // Flipping the status locally means a second tap falls into the "已领取" branch and
                // does nothing, and the list shows the change without reloading.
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
                        // Empty string instead of null, because string concatenation would
                        // otherwise put the text "null" into the URL.
                        var companyNumber = UserBiz.getCompany_number() ?: ""
                        var uId = UserBiz.getUid() ?: ""
                        ApplicationUtil.getVersionCode(context)
                        val miaoLibApplication = MiaoLibApplication.getMiaoLibApplication()
                        val baseUrl = miaoLibApplication.baseUrl
                        // A base URL containing "t2" builds the report link from apiBaseUrl; any
                        // other base URL uses the fixed host. Both links carry the same three
                        // query keys.
                        if (baseUrl.contains("t2")) {
                            // id falls back to 0 so the !! below cannot throw on it; growthId has
                            // no fallback and must already be non-null.
                            if (growthPostBean.id == null) growthPostBean.id = 0
                            val intent = Intent(context, CommonWebViewActivity::class.java)
                            val url: String = apiBaseUrl.plus("monthReport?companyNumber=") +
                                    "$companyNumber&uid=" +
                                    "$uId&unuse_app_title=1"
                            intent.putExtra("title", "生意数据")
                            intent.putExtra("url", url)
                            intent.putExtra("id", growthPostBean.id!!)
                            intent.putExtra("growthId", growthPostBean.growthId!!)
                            intent.putExtra(CommonUtil.PAGE_SOURCE, pageSource)
                            // context must be non-null on this path, or the !! throws.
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
                        // Same fallback as above: a null id becomes 0 before the !!.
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
                        CommonUtil.recordSource("gm.fbmm", "")
                        // Without a warehouse, the tap only records the event and source and opens
                        // nothing.
                        if (listResponse.isHas_warehouse) {
                            // Navigation is queued with the dialog manager, so it happens when the
                            // manager calls showDialog, not at this point.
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
                        // The tracking event is sent before the share list opens, and the launch
                        // goes through the fragment's own startActivity rather than the passed
                        // context.
                        McTrackUtil.track(McTrackUtil.SHARE_YOURSELF_SEEDLING, HashMap())
                        startActivity(Intent(currentActivity(), ShareTreeListAct::class.java))
                    }
                }
            }
        }
    }



}

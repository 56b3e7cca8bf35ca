/*
 * Routes a growth task to the screen, web page or dialog that completes it, chosen by the task's
 * code. routeTask first reads the cached warehouse list response, then picks an H5 base URL
 * depending on whether the app's base URL contains "t2", then fills a GrowthBean from the task's
 * ids and URL. Video tasks pass that bean to VideoActivity. The web-page tasks pass its ids as
 * intent extras to CommonWebViewActivity, and the rest open native screens or dialogs. A code with
 * no matching branch does nothing.
 */
package com.selvano.android.mytreewarehouse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.android.baselib.MiaoLibApplication
import com.android.baselib.helper.SpHelper
import com.android.baselib.util.ApplicationUtil
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.DialogManagerCommon
import com.selvano.android.common.service.McTrackUtil
import com.selvano.android.company.CompanyNewActivity
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseItemBean
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.bean.TaskVoBean
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity
import com.selvano.android.personal.AccountModifyActivity
import com.selvano.android.personal.ShowBigAvater
import com.selvano.android.personal.VideoActivity
import com.selvano.android.personal.auth.PersonalAuthActivity
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity
import com.selvano.android.personal.vipintroduce.ac.VipInTroduceAc
import com.selvano.android.search.SearchHistoryAndSuggestActivity
import com.selvano.android.treeManager.AdvSaleAct
import com.selvano.android.treeManager.AdvToolAct
import com.selvano.android.treeManager.ShareTreeListAct
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.TrackUtil
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity
import com.selvano.android.zbuy2sell.UserAskBuyListActivity
import org.jetbrains.anko.startActivity

object TaskRouteHelper {

    /** This object, for Java callers that reach it as TaskRouteHelper.instance. */
    @JvmField
    val instance = this

    /**
     * Runs once per tapped task and returns nothing. eventPath reaches only the two business-data
     * web pages, as the CommonUtil.preEventPath extra; other branches pass a fixed "gm" or no path
     * at all. Branches that cast context to Activity need an Activity as the caller, or the cast
     * throws.
     */
    fun routeTask(context: Context, taskVoBean: TaskVoBean, eventPath: String) {

        // An empty MyTreeWareHouseListResponse is the default argument for the cached value. Only
        // the setWarehouseLocation and publishSeedling branches read this response.
        val response = SpHelper.get("MyTreeWareHouseListResponse", MyTreeWareHouseListResponse()) as MyTreeWareHouseListResponse

        // This is a plain substring test, so any base URL containing "t2" anywhere selects the
        // test H5 host.
        val isTestServer: Boolean = MiaoLibApplication.getMiaoLibApplication().baseUrl.contains("t2")
        val h5Url: String = if (isTestServer) {
            "http://test.web.example/"
        } else {
            "https://web.example/"
        }

        // The names cross over here: the bean's id takes the task's growthId, and the bean's
        // growthId takes the task's growthConfigId. The video and web branches read these values
        // back from the bean.
        val growthBean = GrowthBean().apply {
            id = taskVoBean.growthId
            growthId = taskVoBean.growthConfigId
            url = taskVoBean.url
        }

        // Several codes share one destination: six video codes plus two more further down, three
        // codes that open the search screen, and three that open the ask-to-buy list. A new code
        // needs its own branch, or it is ignored.
        when (taskVoBean.code) {
            "vrWarehouseVideo" -> {
                VideoActivity.start(context, taskVoBean.url, 0,0, growthBean)
            }
            "aerialPhotoVideo" -> {
                VideoActivity.start(context, taskVoBean.url,0,0, growthBean)
            }

            "vipSubaccoutVideo" -> {
                VideoActivity.start(context, taskVoBean.url,0,0, growthBean)
            }

            "watchCompanyAuthenticationVideo" -> {
                VideoActivity.start(context, taskVoBean.url,0,0, growthBean)
            }

            "watchIntegralRuleVideo" -> {
                VideoActivity.start(context, taskVoBean.url,0,0, growthBean)
            }

            "watchPurchaseQuoteVideo" -> {
                VideoActivity.start(context, taskVoBean.url,0,0, growthBean)
            }

            "paidForVip" -> {
                context.startActivity<VipInTroduceAc>()
            }

            "completeMemberIntroduction" -> {
                context.startActivity<AccountModifyActivity>()
            }

            "uploadMemberLogo" -> {
                ShowBigAvater.launch(context, UserBiz.getAvatar(), true)
            }

            "checkMyCompanyMonthlyReport" -> {
                // A missing company number or uid becomes an empty string, so the URL still
                // carries the parameter with no value, for example "companyNumber=&uid=".
                val company: String = UserBiz.getCompany_number() ?: ""
                val uid: String = UserBiz.getUid() ?: ""
                ApplicationUtil.getVersionCode(context)
                val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                // This repeats the isTestServer test. The test branch builds on h5Url, while the
                // other branch uses a fixed production URL with uid placed before companyNumber.
                // Both branches send identical extras.
                if (baseUrl.contains("t2")){
                    // Defaulting id to 0 keeps the later id!! from throwing. growthId gets no such
                    // default, so this task needs a growthConfigId, or the growthId!! below
                    // throws.
                    if (growthBean.id == null) {
                        growthBean.id = 0
                    }
                    val url = h5Url+"monthReport?companyNumber=$company&uid=$uid&unuse_app_title=1"
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("title", "生意数据")
                    intent.putExtra("url", url)
                    intent.putExtra("id",growthBean.id!!.toInt())
                    intent.putExtra("growthId",growthBean.growthId!!.toInt())
                    intent.putExtra(CommonUtil.preEventPath, eventPath)
                    context.startActivity(intent)
                }else {
                    if (growthBean.id == null) {
                        growthBean.id = 0
                    }
                   val url= "https://web.example/monthReport?uid=$uid&companyNumber=$company&unuse_app_title=1"
                    val intent = Intent(context, CommonWebViewActivity::class.java)
                    intent.putExtra("title", "生意数据")
                    intent.putExtra("url", url)
                    intent.putExtra("id",growthBean.id!!.toInt())
                    intent.putExtra("growthId",growthBean.growthId!!.toInt())
                    intent.putExtra(CommonUtil.preEventPath, eventPath)
                    context.startActivity(intent)
                }
            }

            "checkMyBusinessData" -> {
                val company: String = UserBiz.getCompany_number() ?: ""
                val uid: String = UserBiz.getUid() ?: ""
                val appBuild: Int = ApplicationUtil.getVersionCode(context)
                if (growthBean.id == null) {
                    growthBean.id = 0
                }
                val url = h5Url+"allStatistics?companyNumber=$company&uid=$uid&app_build=$appBuild"
                val intent = Intent(context, CommonWebViewActivity::class.java)
                intent.putExtra("title", "生意数据")
                intent.putExtra("url", url)
                intent.putExtra("id",growthBean.id!!.toInt())
                intent.putExtra("growthId",growthBean.growthId!!.toInt())
                intent.putExtra(CommonUtil.preEventPath, eventPath)
                context.startActivity(intent)
            }

            "completeCompanyIntroduction" -> {
                (context as Activity).startActivity<CompanyCreateOrModifyActivity>()
            }

            "getPresaleOrChoicestSeedling" -> {
                context.startActivity<AdvSaleAct>()
            }

            "setPromotionOrChoicest" -> {
                (context as Activity).startActivity<AdvSaleAct>(CommonUtil.preEventPath to "gm")
            }

            "editSeedling" -> {
                (context as Activity).startActivity<MyWareHouseDetailActivity>(
                        ("show_update_mask" to false),
                        CommonUtil.preEventPath to "gm"
                )
            }

            "shareSeedling" -> {
                context.startActivity<MyWareHouseDetailActivity>()
            }

            "setWarehouseLocation" -> {

                var wareHouseNumberWithNullAddress: String = ""

                // With no cached warehouses there is nothing to edit, so the branch returns
                // without opening any screen.
                if (response.warehouse_ist.size == 0) return

                // This looks for the first warehouse whose address_details is null or empty. The
                // break keeps the first match, so with warehouses A (address set), B (empty) and C
                // (empty), B is chosen.
                for (warehouseBean in response.warehouse_ist) {
                    if (TextUtils.isEmpty(warehouseBean.address_details)) {
                        wareHouseNumberWithNullAddress = warehouseBean.number
                        break
                    }
                }

                //若没有地址为空的，取第一个编辑
                if (TextUtils.isEmpty(wareHouseNumberWithNullAddress)){
                    // Index 0 exists here because the empty list was rejected above.
                    wareHouseNumberWithNullAddress = response.warehouse_ist[0].number
                }

                // The editor opens in edit mode for the chosen warehouse number.
                val intent = Intent(context, AddMyWareHouseAdminActivity::class.java)
                intent.putExtra("isEdit", true)
                intent.putExtra("wareHouseNumber", wareHouseNumberWithNullAddress)


                context.startActivity(intent)
            }

            "shareYourselfSeedling" -> {
                // The share event is tracked before the share list opens, so it is recorded even
                // if the launch fails.
                McTrackUtil.trackEvent(McTrackUtil.shareTreeFromShareUtil, HashMap<Any, Any>())
                val intent = Intent(context, ShareTreeListAct::class.java)
                (context as Activity).startActivity(intent)
            }

            "shareCompany" -> {
                // Opens the company page for the current user's company number. The remaining
                // arguments are passed as fixed values.
                CompanyNewActivity.startCompanyActivity(context, UserBiz.getCompany_number(), true, "", "")
            }

            "uploadCompanyLogo" -> {
                (context as Activity).startActivity<CompanyCreateOrModifyActivity>()
            }

            "called" -> {
                // "called", "viewSeedlingDetails" and "sendMessage" all land on this same search
                // screen with no extras.
                context.startActivity<SearchHistoryAndSuggestActivity>()
            }

            "personalAuthentication" -> {
                (context as Activity).startActivity<PersonalAuthActivity>()
            }

            "uploadCompanyImage" -> {
                (context as Activity).startActivity<CompanyCreateOrModifyActivity>()
            }

            "oneKeyUpdateSeedling" -> {
                // This task shows a dialog instead of navigating to a screen.
                AnyLayerDia.getInstance().showInfoDialog(context)
            }

            "viewSeedlingDetails" -> {
                context.startActivity<SearchHistoryAndSuggestActivity>()
            }

            "sendMessage" -> {
                context.startActivity<SearchHistoryAndSuggestActivity>()
            }

            "pushTopAdvertising" -> {
                (context as Activity).startActivity<AdvToolAct>(CommonUtil.preEventPath to "gm")
            }

            "addPurchase" -> {
                PublishAskToBuyActivity.startFastPublish(context, false)
            }

            "seedlingQuote" -> {
                // "seedlingQuote", "viewPurchaseDetails" and "sharePurchase" all open this same
                // ask-to-buy list.
                UserAskBuyListActivity.start(context)
            }

            "viewPurchaseDetails" -> {
                UserAskBuyListActivity.start(context)
            }

            "getAdvSkuSeedling" -> {
                context.startActivity<AdvToolAct>()
            }

            "viewQuoteDetails" -> {
                MyAskToBuyManageActivity.start(context)
            }

            "sharePurchase" -> {
                UserAskBuyListActivity.start(context)
            }

            "publishSeedling" -> {
                // Both tracking calls fire before any check, so they are recorded even when none
                // of the conditions below lets publishing proceed.
                TrackUtil.onEvent(context, "mc_gm_function", "经营建议点击", mapOf("title" to "发布苗木"))
                CommonUtil.trackEvent("gm.fbmm", "")

                // The warehouse picker appears only when the company is enabled and the cached
                // response reports a warehouse. Otherwise the tap ends silently.
                val isEnableCompany: Boolean = UserBiz.isEnableCompany()
                if (isEnableCompany){
                    val hasWareHouse:Boolean = response.isHas_warehouse

                    if (hasWareHouse) {
                        // The dialog calls back with the selected warehouse, and its password
                        // value is forwarded to the publish screen.
                        DialogManagerCommon.getInstance().showWarehouseSelectDialog { username: String, password: String, warehouseBean: MyTreeWareHouseItemBean ->
                            // 发布前需判断是否是苗仓管理员
                            val isEnableWarehouse: Boolean = warehouseBean.isEnableWarehouse
                            // If the chosen warehouse is not enabled, nothing happens. If it is
                            // enabled, an admin goes on to publish, and a non-admin gets a
                            // no-permission confirm dialog.
                            if (isEnableWarehouse) {//苗仓已启用
                                if (warehouseBean.is_admin) {//是苗仓管理员
                                    // The fixed path "gm.fbmm.growth" is passed as the publish
                                    // screen's event path argument; the remaining arguments are
                                    // null.
                                    FastPublishActivity02.startPublish(context, password, null, "gm.fbmm.growth", null)
                                } else{
                                    AnyLayerDia.getInstance().showConfirmDialog("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定")
                                }
                            }
                        }
                    }
                }
            }

            "multipleMemberAccountVideo" -> {
                VideoActivity.start(context, taskVoBean.url,0,0, growthBean)
            }

            "watchAvoidCheatVideo" -> {
                VideoActivity.start(context, taskVoBean.url,0,0, growthBean)
            }

            "knowInspection" -> {
                // The user's mobile number goes straight into the query string of the
                // certification page.
                val url: String = h5Url+"certificationsite?login_phone=${UserBiz.getMobile()}"
                // growthId must be present, or this throws. id falls back to 0 inline, without
                // writing back to the bean the way the web branches above do.
                val growthId = growthBean.growthId!!.toInt()
                val id1 = if (growthBean.id == null) 0 else growthBean.id!!.toInt()
                // The fixed title, the URL and both ids go to the growth-aware launcher rather
                // than a hand-built intent.
                CommonWebViewActivity.startWithGrowth(context, "实地认证", url, growthId,id1 )
            }

        }

    }
}

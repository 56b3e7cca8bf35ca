/*
 * Builds prompt dialogs on AnyLayerDia, DialogManagerCommon and AaDialog, and ties their buttons
 * to requests, navigation and event tracking. The prompt advert is gated by shouldShowPromptAdv,
 * which reads the AdShow_Time and Splash_Time entries kept by CacheHelper. Showing the advert
 * writes AdShow_Time, which turns on the interval check for later calls. Seat-shortage dialogs
 * choose a bottom dialog or a plain confirm dialog by API level. Callbacks with empty bodies add
 * no action of their own to that button.
 */
package com.selvano.android.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import com.android.baselib.util.LogUtil
import com.selvano.android.base.BaseActivity
import com.selvano.android.common.bean.AddUserVersionResp
import com.selvano.android.common.dialog.YFDataSender
import com.selvano.android.http.YFHttpHelper
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.bean.SeedlingSeatResponse
import com.selvano.android.mytreewarehouse.bean.WareHouseSeatResponse
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.TimeUtils
import com.selvano.android.widget.dialog.AaDialog
import com.selvano.android.widget.dialog.DialogCallback

object DialogHelper {

    /** This object, for Java callers that reach it as DialogHelper.instance. */
    @JvmField
    val instance = this

    fun showPromptAdv(activity: Activity, rspBean: AddUserVersionResp.PromptAdvBean) {
        //广告弹窗，满足展示间隔时才弹出
        if (shouldShowPromptAdv()) {
            // activity must be a BaseActivity, or the cast throws ClassCastException.
            val dialog = AaDialog(activity as BaseActivity, rspBean)
            dialog.show()
            // Recorded after show(), so a non-empty AdShow_Time makes later calls run the interval
            // check.
            CacheHelper.saveAdShowTime()
        }
    }

    fun shouldShowPromptAdv(): Boolean {
        var allowShow: Boolean = true

        //有广告展示记录时，若距上次闪屏的间隔小于配置值，则不再弹出
        if (CacheHelper.getAdShowTimes() != null && !CacheHelper.getAdShowTimes()!!.isEmpty()) {
            val timeNow = TimeUtils.getCurrentDateTime()

            // The !! requires Splash_Time to be cached whenever AdShow_Time is non-empty.
            val lastTime = CacheHelper.getSplashTime()!![0]

            val interval = TimeUtils.getWholeHoursBetween(timeNow, lastTime).toLong()
            LogUtil.log("上次缓存时间", CacheHelper.getSplashTime()!![0])
            LogUtil.log("现在", TimeUtils.getCurrentDateTime())
            LogUtil.log("时间差", interval.toString())

            // abs makes the order of the two times irrelevant. Example: with channel at 4 and the
            // last splash 2 hours away, |2| < 4, so the advert is held back; at 5 hours it shows.
            if (Math.abs(interval) < YFDataSender.getInstance().channel) {
                allowShow = false
            }
        }

        return allowShow

    }


    fun showWarningDialog(context: Context, topTitle:String,content: String) {
        // The title is HTML with a fixed dark grey font colour.
        val title = "<font color='#333333'>" + topTitle + "</font>"
        AnyLayerDia.getInstance().showInfoDialog(title, content,
                "确定", object :
                DialogCallback {
            override fun onPositiveClick() {

            }

            override fun onNegativeClick() {
            }
        })
    }

    fun showPcLoginDialog(context: Context, token: String) {
        val title = "<font color='#333333'>" + "提示" + "</font>"
        AnyLayerDia.getInstance().showFourFieldDialog(title, "PC端苗仓登录确认", null, "确定", object : DialogCallback {
            override fun onPositiveClick() {
                // Only the confirm button hands the token to YFHttpHelper.setQrCodeValue;
                // cancelling sends nothing.
                YFHttpHelper.setQrCodeValue(token)
            }

            override fun onNegativeClick() {

            }
        })
    }


    fun showSeedlingSeatInsufficient(context: Context, bean: SeedlingSeatResponse) {

        // API 23 (Android M) and above get the bottom dialog, tagged "mm" and given the user's VIP
        // level. Older versions get a confirm dialog with the same text. Example: seedlingSeat 10
        // and seedlingRemainSeat 0 read as 一共10个，剩余可用0个.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AnyLayerDia.getInstance().showBottomDialog(context, "mm", "苗木可用展位不足", "您当前的苗木展位一共" + bean.seedlingSeat + "个，剩余可用" + bean.seedlingRemainSeat + "个\n建议您去升级会员或完成任务获得更多的苗木展位", UserBiz.getVip_levle())
        } else {
            DialogManagerCommon.getInstance().showSureDialog("苗仓提示", "您当前的苗木展位一共" + bean.seedlingSeat + "个，剩余可用" + bean.seedlingRemainSeat + "个\n建议您去升级会员或完成任务获得更多的苗木展位")
        }

    }

    fun showWareHouseSeatInsufficient(context: Context, bean: WareHouseSeatResponse) {


        // Same split as the seedling version, tagged "mp" and using the warehouse seat counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AnyLayerDia.getInstance().showBottomDialog(context, "mp", "苗圃可用展位不足", "您当前的苗圃展位一共" + bean.warehouseSeat + "个，剩余可用" + bean.warehouseRemainSeat + "个\n建议您去升级会员或完成任务获得更多的苗圃数量", UserBiz.getVip_levle())
        } else {
            DialogManagerCommon.getInstance().showSureDialog("苗仓提示", "您当前的苗圃展位一共" + bean.warehouseSeat + "个，剩余可用" + bean.warehouseRemainSeat + "个\n建议您去升级会员或完成任务获得更多的苗圃数量")
        }

    }

    fun showCancelOrderTip(activity: Activity, id: String, type: Int, gmt_modify: String) {
        AnyLayerDia.getInstance().showCallbackDialog("确定取消该订单么?", "取消", "确定", object : DialogCallback {
            override fun onPositiveClick() {
                // finish() runs straight after the cancel request is issued, without waiting for
                // its result.
                NetRequestHelper.getInstance().cancelOrder(id, type, gmt_modify)
                activity.finish()
            }

            override fun onNegativeClick() {

            }
        })
    }

    /**
     * 简单信息提示弹窗
     */
    fun showSimpleTip(content: String) {
        AnyLayerDia.getInstance().showCallbackDialog(content, "取消", "确定", object : DialogCallback {
            override fun onPositiveClick() {

            }

            override fun onNegativeClick() {

            }
        })
    }

    fun showCreateWareHouseTip(context: Context, response: MyTreeWareHouseListResponse) {
        showCreateWareHouseTipWithPath(  context,  response, "")
    }

    fun showCreateWareHouseTipWithPath(context: Context, response: MyTreeWareHouseListResponse, eventpath: String ) {
        val title = "<font color='#333333'>" + "请先创建苗圃" + "</font>"

        // An empty eventpath skips every tracking call. For example, eventpath "abc" records
        // "abc.tjmptx" here and "abc.tjmptx.tjmp" on confirm.
        if (!TextUtils.isEmpty(eventpath))
            CommonUtil.trackEvent("$eventpath.tjmptx", "")

        AnyLayerDia.getInstance().showFourFieldDialog(title, "抱歉!你还没有创建苗圃,\n无法进行下一步", null, "创建苗圃", object : DialogCallback {
            override fun onPositiveClick() {
                // Only the "one_key_update" path sets the workbench flag on the add screen and
                // closes the current screen afterwards.
                val gotoWorkbench = "one_key_update" == eventpath

                if (response != null) {
                    val intent = Intent(context, AddMyWareHouseAdminActivity::class.java)

                    if (TextUtils.isEmpty(response.company_name)) {
                        response.company_name = ""
                    }
                    intent.putExtra("gotoWorkbench", gotoWorkbench)
                    intent.putExtra("compnayName", response.company_name)
                    intent.putExtra("location", response.province_name + " " + response.city_name)

                    // Any of these conditions marks the add screen as a first creation that is not
                    // an edit.
                    if (response.company_name == null || "暂无企业" == response.company_name || response.isHas_warehouse ||

                            response.warehouse_ist == null || response.warehouse_ist.isEmpty()
                    ) {
                        intent.putExtra("firstCreate", true)
                        intent.putExtra("isEdit", false)
                    }
                    if (!TextUtils.isEmpty(eventpath)) {
                        CommonUtil.trackEvent("$eventpath.tjmptx.tjmp", "")
                        intent.putExtra(CommonUtil.preEventPath, "$eventpath.tjmptx.tjmp")
                    }
                    context.startActivity(intent)
                    // On this path context must be an Activity, or the cast throws.
                    if (gotoWorkbench) {
                        (context as Activity).finish()
                    }

                }
            }

            override fun onNegativeClick() {

            }
        })
    }
}

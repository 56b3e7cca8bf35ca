/*
 * Turns a deep-link Intent into in-app navigation by dispatching on the host of its data URI.
 * handleIntent returns silently when there is no URI or no host, then matches the host against a
 * fixed set of strings. Most branches read their own query parameters and act only when a required
 * one is present. They then start an activity, call a screen's launch helper, post an EventBus
 * event or delegate to Route for payment. An unknown host falls through to the empty else branch,
 * so nothing happens.
 */
package com.selvano.android.common

import android.content.Context
import android.content.Intent
import com.android.baselib.ui.FastSharedPreference
import com.selvano.android.Qiyu.QiYuUtil
import com.selvano.android.find.treedetail.TreeDetailNewActivity
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity
import com.selvano.android.mytreewarehouse.CompanySetActivity
import com.selvano.android.mytreewarehouse.MiaopuListActivity
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailProductPromotion
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc
import com.selvano.android.personal.auth.PersonalAuthActivity
import com.selvano.android.personal.wallet.GetMoney
import com.selvano.android.personal.wallet.PayBackMoney
import com.selvano.android.treeshoppingmanage.ChangPriceOfTreeGoodsActivity
import com.selvano.android.treeshoppingmanage.OrderFormDetailsAc
import com.selvano.android.treeshoppingmanage.TreeShoppingManageAc
import com.selvano.android.yunxin.recentcontacts.ProductsPromotedAc
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zbuy2sell.AskToBuyPostPriceAddActivtiy
import com.selvano.android.zbuy2sell.PostPriceManageActivity
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity
import org.greenrobot.eventbus.EventBus

object SchemeHelper {
    /**
     * 根据 intent 中 uri 的 host 跳转到对应页面
     */
    fun handleIntent(context: Context, intent: Intent) {
        // Only the data URI of the incoming intent is read; branches declare their own local
        // intent variables for the target screens.
        var uri = intent.data
        if (uri == null) return
        val host = uri.host ?: return
        // Matching is exact and case-sensitive, because when compares the host string with equals.
        when (host) {
            "user_auth" -> context.startActivity(Intent(context, PersonalAuthActivity::class.java))
            "my_warehouse" -> {
                // Nothing opens when page is absent; when it is present it is read again and
                // forwarded as the "page" extra.
                val page = uri.getQueryParameter("page")
                if (page != null) {
                    val intent = Intent(context, MyWareHouseDetailActivity::class.java)
                    intent.putExtra("page", uri.getQueryParameter("page"))
                    context.startActivity(intent)
                }
            }
            "add_new_purchase" -> {
                // ignoreID is set only for the exact value "1" and stores that string; any other
                // value, or a missing one, opens the form without the extra.
                val isActiveUsers = uri.getQueryParameter("isActiveUsers")
                val intent = Intent(context, PublishAskToBuyActivity::class.java)
                if ("1" == isActiveUsers) {
                    intent.putExtra("ignoreID", isActiveUsers)
                }
                context.startActivity(intent)
            }
            "gotoAdvProduct" -> {
                // No query parameters are read for this host.
                context.startActivity(Intent(context, ProductsPromotedAc::class.java))
            }
            "campaign_manager" -> context.startActivity(Intent(context, MyWareHouseDetailProductPromotion::class.java))
            "goToGuanMiaoPage" -> EventBus.getDefault().post(Events("goToGuanMiaoPage"))
            "pay_order" -> {
                // order_id is required, while a missing gmt is passed on as null. Route.goToPay
                // then casts the context to Activity, so a non-Activity context throws once the
                // request succeeds.
                val orderId = uri.getQueryParameter("order_id")
                if (orderId != null) {
                    val gmt = uri.getQueryParameter("gmt")
                    Route.getInstance().goToPay(context, orderId, gmt)
                }
            }
            "company_info_setting" -> context.startActivity(Intent(context, CompanySetActivity::class.java))
            "tree_detail" -> {
                val skuNumber = uri.getQueryParameter("sku_number")
                if (skuNumber != null) {
                    // Only sku_number comes from the URI; the other arguments to launchSeedling
                    // are constants.
                    TreeDetailNewActivity.launchSeedling(context, false, true, skuNumber, true, "", "wdsc", "", "苗木推送")
                }
            }
            "edit_tree" -> {
                val treeNumber = uri.getQueryParameter("treeNumber")
                if (treeNumber != null) {
                    // treeNumber goes in as the second argument, with null for the first and last.
                    TreePublishEditAc.launch(context, null, uri.getQueryParameter("treeNumber"), null)
                }
            }
            "quote_list" -> PostPriceManageActivity.start(context)
            "new_purchase_detail" -> {
                val purchaseNumber = uri.getQueryParameter("purchase_number")
                if (purchaseNumber != null) {
                    // purchase_number is required; the remaining arguments are fixed as null and
                    // false.
                    AskToBuyPostPriceAddActivtiy.launchActivity(context, purchaseNumber, null, false)
                }
            }
            "order_list" -> {
                // A missing role opens nothing; for example role=s gives status 0 and role=b gives
                // status 1.
                val role = uri.getQueryParameter("role")
                if (role != null) {
                    val listIntent = Intent(context, TreeShoppingManageAc::class.java)
                    // 卖家角色 "s" 打开第 0 页，其余打开第 1 页
                    listIntent.putExtra("status", if ("s" == role) 0 else 1)
                    context.startActivity(listIntent)
                }
            }
            "order_detail" -> {
                val orderId = uri.getQueryParameter("order_id")
                if (orderId != null) {
                    val intent = Intent(context, OrderFormDetailsAc::class.java)
                    intent.putExtra("orderId", orderId)
                    // role is always 1 for this host, whatever the query holds. reqId is added
                    // only when req_id is present.
                    intent.putExtra("role", 1)
                    val req = uri.getQueryParameter("req_id")
                    if (req != null) {
                        intent.putExtra("reqId", req)
                    }
                    context.startActivity(intent)
                }
            }
            "customer_service" -> {
                // Delegates to QiYuUtil without reading any query parameter.
                QiYuUtil.openCustomerService(context)
            }
            "edit_order" -> {
                val orderId = uri.getQueryParameter("order_id")
                if (orderId != null) {
                    val intent = Intent(context, ChangPriceOfTreeGoodsActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    context.startActivity(intent)
                }
            }
            "repay" -> {
                // The id parameter only decides whether PayBackMoney starts; the screen receives
                // no extras.
                val id = uri.getQueryParameter("id")
                if (id != null) {
                    context.startActivity(Intent(context, PayBackMoney::class.java))
                }
            }
            "withdraw" -> {
                context.startActivity(Intent(context, GetMoney::class.java))
            }
            "supply_work_space" -> {
                // The preference key and value are both "supply_work_space". The preference is
                // written before the update event is posted.
                FastSharedPreference.saveString(context!!, "supply_work_space", "supply_work_space")
                EventBus.getDefault().post(Events("goToGuanMiaoUpdate"))
            }
            "warehouse_setting" -> MiaopuListActivity.start(context)
            "mc_userInfo" -> {
                // uid is forwarded without a presence check, so it may be null.
                MessageInfoActivity.startActivity(context, uri.getQueryParameter("uid"))
            }
            "edit_warehouse" -> {
                // The "id" parameter becomes the wareHouseNumber extra, sent with isEdit set to
                // true; nothing opens if it is missing.
                val warehouseNumber = uri.getQueryParameter("id")
                if (warehouseNumber != null) {
                    val intent = Intent()
                    intent.putExtra("isEdit", true)
                    intent.putExtra("wareHouseNumber", warehouseNumber)
                    intent.setClass(context!!, AddMyWareHouseAdminActivity::class.java)
                    context.startActivity(intent)
                }
            }
            else -> {
            }
        }
    }
}

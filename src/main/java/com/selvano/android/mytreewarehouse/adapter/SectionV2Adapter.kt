/*
 * Shows a grid of menu buttons, one item layout per button, and sends each tap to a screen, dialog
 * or web page chosen by the button's string key. onBindItem sets the data-binding model, then
 * posts updateItemView, which decorates the row for its key (update time, badges, counters, guide
 * overlays), and attaches a click listener that calls onItemClick. Each click rereads the cached
 * MyTreeWareHouseListResponse from SpHelper, so it sees the latest stored counts; most branches
 * send a tracking event and open a screen, or show a create-warehouse prompt when the account has
 * no warehouse. The VIP flows fetch equity data through httpJson and hand it to AnyLayer dialogs.
 * buyVipPopData and textSize are set by the caller and read during binding and clicks, and
 * guideShown stops the seller guide from reopening while this adapter lives.
 */
package com.selvano.android.mytreewarehouse.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.hutool.core.collection.CollUtil
import com.android.baselib.MiaoLibApplication
import com.android.baselib.helper.SpHelper
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.binioter.guideview.GuideBuilder
import com.jc.mycommonbase.AppManager
import com.jc.mycommonbase.commonutils.SchemeUtils
import com.selvano.android.Api
import com.selvano.android.MyApplication
import com.selvano.android.R
import com.selvano.android.base.adapter.BaseBindingAdapter
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.DialogManagerCommon
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.common.Route
import com.selvano.android.common.dialog.Guide394Helper
import com.selvano.android.common.dialog.QuickUpdateDialog
import com.selvano.android.common.dialog.YFDataSender
import com.selvano.android.common.guide.GuideHelper
import com.selvano.android.common.guide.UserGuide394Response
import com.selvano.android.common.httpJson
import com.selvano.android.common.service.McTrackUtil
import com.selvano.android.company.CompanyFitUpSetActivity
import com.selvano.android.company.CompanyNewActivity
import com.selvano.android.databinding.ItemMenusBinding
import com.selvano.android.find.treedetail.OrderMiaoListActivity
import com.selvano.android.login.LoginActivity
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.main.OpenAdManagerActivity
import com.selvano.android.message.browesAndCollectMessage.BeCallMessageActivityCopy
import com.selvano.android.message.browesAndCollectMessage.BroAndColMessageActivity
import com.selvano.android.message.browesAndCollectMessage.fans.FansListAct
import com.selvano.android.mytreewarehouse.CommentListActivity
import com.selvano.android.mytreewarehouse.FastPublishActivity02
import com.selvano.android.mytreewarehouse.MatchingBuyersActivity
import com.selvano.android.mytreewarehouse.MiaopuListActivity
import com.selvano.android.mytreewarehouse.SaleManageAc
import com.selvano.android.mytreewarehouse.approve.ExaminationAndApproval
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity
import com.selvano.android.mytreewarehouse.special.SellerAndBuyerTouching
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity
import com.selvano.android.mytreewarehouse.subaccount.Subaccount
import com.selvano.android.personal.auth.CompanyAuthActivity
import com.selvano.android.personal.bean.VipIntroduceResponse
import com.selvano.android.treeManager.AdvSaleAct
import com.selvano.android.treeManager.AdvToolAct
import com.selvano.android.treeManager.CompanyNewSettingAct
import com.selvano.android.treeManager.ShareUtilAct
import com.selvano.android.treeshoppingmanage.TreeShoppingManageAc
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.TrackUtil
import com.selvano.android.videoPromotion.VideoPromotionManagerActivity
import com.selvano.android.view.guideview.component.SellerTouchGuideViewComponent
import com.selvano.android.widget.dialog.DialogBuilder
import com.selvano.android.widget.dialog.DialogCallback
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity
import com.selvano.android.zbuy2sell.PostPriceManageActivity
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity
import org.jetbrains.anko.startActivity
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import java.text.DecimalFormat
import java.util.HashMap

@Suppress("DEPRECATION", "UNCHECKED_CAST", "SENSELESS_COMPARISON")
class SectionV2Adapter(context: Context) : BaseBindingAdapter<SectionV2Entity.ListBean.ButtonsBean, ItemMenusBinding>(context) {
    /**
     * Becomes true once the seller guide reports it is shown and is never reset, so binding the
     * "update" row again while this adapter lives cannot open a second guide.
     */
    private var guideShown = false

    private var warehouseResponse: MyTreeWareHouseListResponse? = null

    init {
        // Reads the cached warehouse list once at construction. When nothing is stored, a new
        // empty MyTreeWareHouseListResponse is used instead, and the cast assumes any stored
        // object has this type.
        warehouseResponse = SpHelper.getObject("MyTreeWareHouseListResponse", MyTreeWareHouseListResponse()) as MyTreeWareHouseListResponse
    }

    /**
     * Adds up total_onsale_count over the warehouses and stops at the first positive running sum.
     * For counts "0", "3", "5" the sum is 0, then 3, and the loop breaks, giving true. A null
     * response, a null list or an empty list gives false without parsing anything.
     */
    private fun hasOnsaleStock(response: MyTreeWareHouseListResponse?): Boolean {
        return if (response == null || response.warehouse_ist == null || response.warehouse_ist.isNullOrEmpty()) false else {
            var h = 0
            for (i in 0 until response.warehouse_ist.size) {
                h += Integer.parseInt(response.warehouse_ist[i].total_onsale_count)
                if (h > 0) break
            }
            h > 0
        }
    }

    /**
     * Supplied through setBuyVipPopData. bindVipPopLayer uses it for the popup texts and the
     * "icon_sequence" click uses its popup flag; while it is null the popup keeps its layout
     * defaults.
     */
    private var buyVipPopData: BuyVipPopDataBean? = null
    /**
     * Applied to tvName on every bind through TextView.setTextSize(float), which reads the value
     * in sp; the default is 14.
     */
    private var textSize: Int = 14

    /**
     * Posts to the equity endpoint with from=kaitong and is_purchase_gold=Y. On success, if
     * vipEquityAll has entries, it shows the packages of the first entry at index 0 over
     * AppManager's current activity; on failure it toasts the message. It is reached from the cost
     * dialog's non-consult choice.
     */
    fun buyPurchaseGoldVip() {
        httpJson<VipIntroduceResponse> {
            url = "/uapi/vip_home_equity.htm"
            post {
                add("from", "kaitong")
                add("is_purchase_gold", "Y")
                onSuccess = {
                    if (CollUtil.isNotEmpty(it.vipEquityAll)) {
                        AnyLayerDia.getInstance().showVipPackages(AppManager.getAppManager().currentActivity(), "kaitong", it.vipEquityAll[0], 0, "")
                    }
                }
                onFail = {
                    ToastUtil.show(context, it)
                }
            }
        }
    }

    /**
     * Builds a bottom-anchored dialog that a tap outside does not close. bindData fills it from
     * buyVipPopData. Clicks on the five listed ids go to onVipPopClick, which also receives this
     * response, so the later package choice uses the same equity data that opened the popup.
     */
    fun showVipPopup(response: VipIntroduceResponse) {
        AnyLayer.dialog()
                .contentView(R.layout.layout_open_purchase_vip2)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.dialog_bg)
                .cancelableOnTouchOutside(false)
                .bindData {
                    bindVipPopLayer(it)
                }
                .onClick({ layer, target ->
                    onVipPopClick(response, layer, target)
                }, R.id.collect_layout, R.id.bought_layout, R.id.to_vip, R.id.img_close, R.id.tv_title)
                .show()
    }

    /**
     * Does nothing when no popup data has been set. Otherwise it preselects bought_layout, so
     * confirming without a choice takes the bought path in onVipPopClick. It copies title and
     * tips, then fills product slots from productList.
     */
    private fun bindVipPopLayer(layer: Layer) {
        if (buyVipPopData == null) return

        var collect_text: ImageView? = layer.getView(R.id.bought_layout)
        collect_text!!.isSelected = true

        var vip_title: TextView? = layer.getView(R.id.vip_title)
        vip_title!!.text = buyVipPopData?.title

        var vip_tips: TextView? = layer.getView(R.id.vip_tips)
        vip_tips!!.text = buyVipPopData?.tips

        var priceList = buyVipPopData?.productList

        var item = priceList?.firstOrNull()
        var decimalFormat = DecimalFormat("#,###")

        // The first product fills the collect_* views and the second fills the bought_* views. A
        // one-item list leaves the bought views at their layout defaults, and any items after the
        // second are ignored.
        if (buyVipPopData?.productList!!.size > 0) {
            var collectTitle: TextView? = layer.getView(R.id.collect_title)
            collectTitle!!.text = item?.name

            var collectDays: TextView? = layer.getView(R.id.collect_days)
            collectDays!!.text = item?.description

            var collectPrice: TextView? = layer.getView(R.id.collect_price)
            collectPrice!!.text = "¥" + item?.price

        }

        if (buyVipPopData?.productList!!.size > 1) {
            item = buyVipPopData?.productList!![1]

            var boughtTitle: TextView? = layer.getView(R.id.bought_title)
            boughtTitle!!.text = item?.name

            var boughtPrice: TextView? = layer.getView(R.id.bought_price)
            boughtPrice!!.text = "¥" + item?.price

        }
    }

    /**
     * collect_layout and bought_layout act as a two-way toggle, each click selecting one and
     * clearing the other. to_vip reads the toggle: bought selected opens package index 0,
     * otherwise index 1, both with "xufei" and "gm". Packages open only when the first equity has
     * vipPackages, and the layer is dismissed either way. tv_title routes to the VIP page and
     * leaves the popup open.
     */
    private fun onVipPopClick(response: VipIntroduceResponse, layer: Layer, view: View) {
        when (view.id) {
            R.id.img_close -> layer.dismiss()
            R.id.tv_title -> {
                Route.instance.toVip(context!!, "kaitong", "2", "miaoguan.vip")
            }
            R.id.bought_layout -> {
                layer.getView<ImageView>(R.id.collect_layout)!!.isSelected = false
                layer.getView<ImageView>(R.id.bought_layout)!!.isSelected = true
            }
            R.id.collect_layout -> {
                layer.getView<ImageView>(R.id.collect_layout)!!.isSelected = true
                layer.getView<ImageView>(R.id.bought_layout)!!.isSelected = false
            }
            R.id.to_vip -> {
                if (layer.getView<ImageView>(R.id.bought_layout)!!.isSelected) {
                    if (CollUtil.isNotEmpty(response.vipEquityAll) && CollUtil.isNotEmpty(response.vipEquityAll[0].vipPackages)) {
                        AnyLayerDia.getInstance().showVipPackages(context!!, "xufei", response.vipEquityAll[0], 0, "gm")
                    }
                } else if (CollUtil.isNotEmpty(response.vipEquityAll) && CollUtil.isNotEmpty(response.vipEquityAll[0].vipPackages)) {
                    AnyLayerDia.getInstance().showVipPackages(context!!, "xufei", response.vipEquityAll[0], 1, "gm")
                }
                layer.dismiss()
            }
        }
    }

    /**
     * Rereads the cache at click time instead of using the constructor copy, so stock published
     * since construction counts.
     */
    fun update() {
        val responseUpdata = SpHelper.getObject("MyTreeWareHouseListResponse", MyTreeWareHouseListResponse()) as MyTreeWareHouseListResponse
        TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "一键更新")))
        // With stock on sale it opens the quick-update dialog and clears "seller_and_buyer_sb",
        // the flag that showGuide's dismiss sets to true. With no stock it shows QuickUpdateDialog
        // carrying the publish-first message.
        if (hasOnsaleStock(responseUpdata)) {
            AnyLayerDia.getInstance().showQuickUpdate(context)
            FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", false)
        } else {
            QuickUpdateDialog(context, 0, McTrackUtil.addTreeFromQuickUpdate, "在售苗木为0，无法更新!", "发布苗木，不要错过").show()
        }
    }

    /**
     * Highlights the given view with alpha 150, square corners and 10 padding, plus the
     * seller-touch component. The context must be an Activity or the cast in show fails.
     */
    fun showGuide(view: View) {
        val builder = GuideBuilder()
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(0)
                .setHighTargetPadding(10)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
                guideShown = true
            }

            // Writing "show_sb_gui_view" as false keeps later binds from opening the guide again,
            // even in a new adapter. Setting "seller_and_buyer_sb" to true is undone by update().
            override fun onDismiss() {
                FastSharedPreference.putBoolean(context, "show_sb_gui_view", false)
                FastSharedPreference.putBoolean(context, "seller_and_buyer_sb", true)
            }
        })
        builder.addComponent(SellerTouchGuideViewComponent())
        val guide = builder.createGuide()
        guide.show(context as Activity)
    }

    /**
     * Does nothing when the binding is null. executePendingBindings applies the model right away,
     * so the posted updateItemView finds the bound values on the views. The post runs the
     * decoration after this call returns, on the view's message queue.
     */
    override fun onBindItem(t: ItemMenusBinding?, item: SectionV2Entity.ListBean.ButtonsBean?, p: Int) {
        if (t != null) {
            t.model = item

            t.executePendingBindings()
            t.itemView.post { updateItemView(t, item) }

            // The listener captures the item from this bind, and the next bind of the same view
            // replaces it.
            t.itemView.setOnClickListener { view ->  onItemClick(item, view) }
        }
    }
    fun setBuyVipPopData(data: BuyVipPopDataBean?) {
        buyVipPopData = data
    }

    fun setTextSize(textSize: Int) {
        this.textSize = textSize
    }

    /**
     * Every position uses the same layout, whatever i is.
     */
    override fun getLayoutResId(i: Int): Int = R.layout.item_menus

    /**
     * Sets the text size, then runs only the branch for the item's key; a null item or an unknown
     * key gets the text size and nothing else.
     */
    private fun updateItemView(t: ItemMenusBinding, item: SectionV2Entity.ListBean.ButtonsBean?) {

        t.tvName.textSize = textSize.toFloat()

            when (item?.key) {
                "update" -> {
                    t.tvUpdateTime.visibility = View.VISIBLE
                    // With no update_time the label stays visible but empty.
                    var detail: String = ""
                    if (t.model?.update_time != null) {
                        detail = "最近更新:${t.model?.update_time}"
                    }
                    t.tvUpdateTime.text = detail

                    // If sub contains the marker text, the red dot shows and the time turns
                    // #ff6666; any other non-empty sub hides the dot and uses #999999. An empty
                    // sub hides the dot and leaves the text color unchanged.
                    if (!TextUtils.isEmpty(t.model!!.sub)) {
                        if (t.model!!.sub.contains("天未更新")) {
                            t.updateDot.visibility = View.VISIBLE
                            t.tvUpdateTime.setTextColor(Color.parseColor("#ff6666"))
                        } else {
                            t.updateDot.visibility = View.GONE
                            t.tvUpdateTime.setTextColor(Color.parseColor("#999999"))
                        }
                    } else {
                        t.updateDot.visibility = View.GONE
                    }

                    LogUtil.debug("ST--->初始化这招", "sbbb")

                    // Opens the guide only while the stored preference is true and no guide has
                    // been shown by this adapter; showGuide's dismiss turns the preference off.
                    val showSBGuide = FastSharedPreference.getBoolean(context, "show_sb_gui_view")
                    if (!guideShown && showSBGuide) {
                        showGuide(t.itemView)
                    }
                }
                "adv" -> {
                    t.tvUpdateTime.visibility = View.INVISIBLE
                    // When YFDataSender allows it, asks Guide394Helper for the adv popup.
                    // onGuideLoaded does nothing. Once a result arrives, the GuideHelper guide is
                    // shown 500 ms later whether isShow is true or false, on a Handler bound to
                    // the current thread's looper.
                    if (YFDataSender.getInstance().shouldShowGuide()) {
                        Guide394Helper.getInstance().requestPopup(context, Guide394Helper.advGuideType, object : Guide394Helper.Guide394ApiCallback {
                            override fun onGuideLoaded(userGuide394Response: UserGuide394Response) {
                            }

                            override fun onShowResult(isShow: Boolean) {
                                Handler().postDelayed(Runnable { GuideHelper.getInstance().showGuide(context) }, 500)
                            }
                        })
                    }
                }
                "quotation" -> {
                    // Hides the tip before checking sub, so a recycled view with an old tip is
                    // cleared when this item has none.
                    t.tvTip.visibility = View.GONE
                    if (!TextUtils.isEmpty(item.sub)) {
                        t.tvTip.visibility = View.VISIBLE
                        t.tvTip.text = item.sub
                    }
                }
                "icon_graden" -> {
                    // Same hide-then-show rule as "quotation", using this item's sub.
                    t.tvTip.visibility = View.GONE
                    if (!TextUtils.isEmpty(item.sub)) {
                        t.tvTip.visibility = View.VISIBLE
                        t.tvTip.text = item.sub
                    }
                }
                "share_util" -> {
                    t.tvUpdateTime.visibility = View.INVISIBLE
                    if (item.isShowShareTip) {
                        t.shareTip.visibility = View.VISIBLE
                    }
                }
                "icon_inquiry" -> {
                    // The counter shows only for a non-empty sub other than "0", and anything
                    // longer than two characters is replaced by an ellipsis. "7" shows "7", "12"
                    // shows "12", "120" shows "...", and "0" stays hidden.
                    t.tvCount.visibility = View.GONE
                    if (!TextUtils.isEmpty(item.sub) && "0" != item.sub) {
                        t.tvCount.visibility = View.VISIBLE
                        if (item.sub.length > 2) {
                            t.tvCount.setText("...")
                        } else {
                            t.tvCount.setText("" + item.sub)
                        }
                    }
                }
                "icon_pipei" -> {
                    // Clears the tip text and sets the new-tag drawable as its background, so the
                    // badge is the image alone.
                    if (item.isShowNewTip) {
                        t.tvTip.visibility = View.VISIBLE
                        t.tvTip.setText("")
                        t.tvTip.setBackgroundResource(R.drawable.icon_tag_new_wz)
                    }
                }
                "fit_up_set" -> {
                    // Same new-tag badge as "icon_pipei", driven by isShowNewTip.
                    if (item.isShowNewTip) {
                        t.tvTip.visibility = View.VISIBLE
                        t.tvTip.setText("")
                        t.tvTip.setBackgroundResource(R.drawable.icon_tag_new_wz)
                    }
                }
                "icon_seedling_records" -> {
                    // Same counter rule as "icon_inquiry": "0" or empty stays hidden, and three or
                    // more characters show "...".
                    t.tvCount.visibility = View.GONE
                    if (!TextUtils.isEmpty(item.sub) && "0" != item.sub) {
                        t.tvCount.visibility = View.VISIBLE
                        if (item.sub.length > 2) {
                            t.tvCount.setText("...")
                        } else {
                            t.tvCount.setText("" + item.sub)
                        }
                    }
                }
                "icon_sale" -> {
                    t.tvUpdateTime.visibility = View.INVISIBLE
                }
            }

    }

    /**
     * Loads the cached warehouse response on every click, before the null checks, so branches see
     * the latest stored company number, VIP level and warehouse flags. A null item or an empty key
     * does nothing.
     */
    private fun onItemClick(item: SectionV2Entity.ListBean.ButtonsBean?, view: View) {

        var response = SpHelper.getObject("MyTreeWareHouseListResponse", MyTreeWareHouseListResponse()) as MyTreeWareHouseListResponse
        if (item == null) return
        if (TextUtils.isEmpty(item.key)) return
        when (item.key) {
            "enterprise_profile" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "预览企业")))
                CompanyNewActivity.startCompanyActivity(context, response.company_number, false, "", "")
            }
            "authentication" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "企业认证")))
                (context as Activity).startActivity<CompanyAuthActivity>("companyNumber" to response.company_number)
            }
            "promotionvideo" -> {
                // VIP levels "1" to "4" open the video promotion manager. Any other level,
                // including null, opens the introduction page, whose host depends on whether the
                // base URL contains "t2". No tracking event is sent here.
                var level = UserBiz.getCompany_vip_level()
                if ("1" == level || "2" == level || "3" == level || "4" == level) {
                    (context as Activity).startActivity<VideoPromotionManagerActivity>()
                } else {
                    var url = MiaoLibApplication.getMiaoLibApplication().baseUrl
                    if (!url.contains("t2")) {
                        CommonWebViewActivity.start(context, "视频推广介绍", "https://mobi.nursery.example/advVideo/introduction")
                    } else {
                        CommonWebViewActivity.start(context, "视频推广介绍", "https://tmobi.nursery.example/advVideo/introduction")
                    }
                }
            }
            "sales_management" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "销售管理")))
                (context as Activity).startActivity<SaleManageAc>()
            }
            "update" -> {
                update()
            }
            "add_seedling" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "发布苗木")))
                CommonUtil.recordSource("gm.fbmm", "")
                // Without a warehouse this shows the create-warehouse prompt. With one, it loads
                // seat info: a remainingSeat of "0" shows the insufficient-seat dialog; otherwise,
                // or when the seat info comes back null, the warehouse picker opens. The lambda's
                // response shadows the cached one inside this block.
                if (response.isHas_warehouse) {
                    NetRequestHelper.getInstance().loadSeedlingSeat { response ->
                        if (response != null) {
                            if ("0" == response.seedlingRemainSeat) {
                                DialogHelper.showSeedlingSeatInsufficient(context, response)
                            } else {
                                // The picked warehouse must be enabled; an admin then publishes
                                // into it using the picker's second string, and a non-admin gets
                                // the no-permission tip. Picking a disabled warehouse does
                                // nothing.
                                DialogManagerCommon.getInstance().showWarehouseSelectDialog { s, s2, entity ->
                                    if (entity.isEnableWarehouse) {
                                        if (entity.is_admin) {
                                            FastPublishActivity02.startPublish(context, s2, null, "gm.fbmm", null)
                                        } else {
                                            AnyLayerDia.getInstance().showTip("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定")
                                        }
                                    }
                                }
                            }
                        } else {
                            DialogManagerCommon.getInstance().showWarehouseSelectDialog { s, s2, entity ->
                                if (entity.isEnableWarehouse) {
                                    if (entity.is_admin) {
                                        FastPublishActivity02.startPublish(context, s2, null, "gm.fbmm", null)
                                    } else {
                                        AnyLayerDia.getInstance().showTip("抱歉,您的无权限操作,\n可联系主账号开通权限~", "确定")
                                    }
                                }
                            }
                        }
                    }
                } else {
                    DialogHelper.showCreateWareHouseTipWithPath(context, response, "gm")
                }
            }
            "icon_sale" -> {
                // Opens the sale tool only when a warehouse exists, passing "gm" as the previous
                // event path; otherwise it shows the same create-warehouse prompt.
                if (response.isHas_warehouse) {
                    (context as Activity).startActivity<AdvSaleAct>(CommonUtil.preEventPath to "gm")
                } else {
                    DialogHelper.showCreateWareHouseTipWithPath(context, response, "gm")
                }
            }
            "icon_graden" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "苗圃设置")))
                MiaopuListActivity.start(context)
            }
            "icon_seedling_records" -> {
                // The seedling records and appointment keys open the same list screen, as supplier
                // type and as buyer type, both with "0".
                OrderMiaoListActivity.start(context, OrderMiaoListActivity.SUPPLIER_TYPE, "0")
            }
            "icon_appointment" -> {
                OrderMiaoListActivity.start(context, OrderMiaoListActivity.BUYER_TYPE, "0")
            }
            "icon_inquiry" -> {
                TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", mapOf(Pair("title", "我的求购")))
                val intent = Intent(context, MyAskToBuyManageActivity::class.java)
                context.startActivity(intent)
            }
            "icon_release" -> {
                if (UserBiz.isLogin()) {
                    LoginActivity.start(context)
                } else {
                    McTrackUtil.trackEvent(McTrackUtil.PURCHASE_ADD, HashMap<Any, Any>())
                    TrackUtil.onEvent(context, "mc_purchase_add", "mc_purchase_add")
                    PublishAskToBuyActivity.start(context, false)
                }
            }
            "icon_pipei" -> {
                TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", mapOf(Pair("title", "匹配买家")))
                val intent = Intent(context, MatchingBuyersActivity::class.java)
                context.startActivity(intent)
            }
            "subaccount" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "员工管理")))
                (context as Activity).startActivity<Subaccount>()
            }
            "share_util" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "分享工具")))
                (context as Activity).startActivity<ShareUtilAct>("model" to response)
            }
            "completed" -> {
                (context as Activity).startActivity<TreeShoppingManageAc>("status" to 0, "position" to 3)
            }
            "pay" -> {
                (context as Activity).startActivity<TreeShoppingManageAc>("status" to 0, "position" to 2)
            }
            "pending" -> {
                (context as Activity).startActivity<TreeShoppingManageAc>("status" to 0, "position" to 1)
            }
            "finance" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "苗木金融")))
                // Starts the web view from AppManager's current activity instead of the adapter's
                // context.
                CommonWebViewActivity.start(AppManager.getAppManager().currentActivity(), "授信用户", Api.FINANCE_URL)
            }
            "adv" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "营销推广")))
                // Same warehouse gate as "icon_sale": the tool opens only when a warehouse exists.
                if (response.isHas_warehouse) {
                    (context as Activity).startActivity<AdvToolAct>(CommonUtil.preEventPath to "gm")
                } else {
                    DialogHelper.showCreateWareHouseTipWithPath(context, response, "gm")
                }
            }
            "fans" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "我的粉丝")))
                (context as Activity).startActivity<FansListAct>()
            }
            "calls" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "来电记录")))
                (context as Activity).startActivity<BeCallMessageActivityCopy>("VIPLEVEL" to response.vip_level)
            }
            "visitors" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "访客")))
                (context as Activity).startActivity<BroAndColMessageActivity>("VIPLEVEL" to response.vip_level, "isCollect" to false)
            }
            "comments" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "评论")))
                // Reports the comment event before opening the list for the cached company number.
                NetRequestHelper.getInstance().reportEvent("ping_lun_qu_guanMiao")
                CommentListActivity.start(context, response.company_number)
            }
            "seedling_warehouse" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "苗木管理")))
                if (response.isHas_warehouse) {
                    // A recent_photo_edit of 180 or more opens the warehouse detail with the
                    // update mask, so 180 shows it and 179 does not.
                    if (item.recent_photo_edit >= 180) {
                        (context as Activity).startActivity<MyWareHouseDetailActivity>("show_update_mask" to true, CommonUtil.preEventPath to "gm")
                    } else {
                        (context as Activity).startActivity<MyWareHouseDetailActivity>("show_update_mask" to false, CommonUtil.preEventPath to "gm")
                    }
                } else {
                    DialogHelper.showCreateWareHouseTipWithPath(context, response, "gm")
                }
            }
            "miaopu_settings" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "苗圃设置")))
                MiaopuListActivity.start(context)
            }
            "audit_list" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "审批事项")))
                (context as Activity).startActivity<ExaminationAndApproval>()
            }
            "fit_up_set" -> {
                CompanyFitUpSetActivity.start(context)
            }
            "settings" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "设置")))
                (context as Activity).startActivity<CompanyNewSettingAct>()
            }
            "open_ad" -> {
                OpenAdManagerActivity.start(context)
            }
            "generate_poster" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "生成海报")))
                // Needs at least one on-sale seedling. The poster base is chosen by whether the
                // base URL contains "t2", then the company number is appended. With none on sale,
                // a notice dialog opens whose two callbacks do nothing.
                if (response.onsale_seedling_qty > 0) {
                    var url = MiaoLibApplication.getMiaoLibApplication().baseUrl
                    if (!url.contains("t2")) {
                        CommonWebViewActivity.start(context, "生成海报", Api.POSTER_URL + response.company_number)
                    } else {
                        CommonWebViewActivity.start(context, "生成海报", Api.POSTER_URL_TEST + response.company_number)
                    }
                } else {
                    DialogBuilder.showDialog(context, null, "抱歉，您暂时没有已登记苗木，无法生成海报，请尽快上传苗木", "知道了", "取消", object : DialogCallback {
                        override fun onPositiveClick() {}
                        override fun onNegativeClick() {}
                    }, false)
                }
            }
            "quotation" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "参与报价")))
                PostPriceManageActivity.start(context, "gm")
            }
            "shop" -> {
                TrackUtil.onEvent(context, "mc_gm_function", "管苗功能点击", mapOf(Pair("title", "农资商城")))
                // Navigation is left to SchemeUtils, which resolves the item's schema string.
                SchemeUtils.getInstance().goToAcByScheme(item.schema)
            }
            "purchase_form" -> {
                (context as Activity).startActivity<SellerAndBuyerTouching>("status" to 1)
            }
            "icon_sequence" -> {

                // A sub-account with a null or empty VIP level gets a no-permission toast and
                // stops here.
                var id = UserBiz.getVip_levle()
                if (UserBiz.getIs_sub_user()) {
                    if (id == null || "" == id) {
                        ToastUtil.show(context, "你当前为子账号，没有权限操作，可联系主账号开通权限")
                        return
                    }
                }

                var sequenceResponse = buyVipPopData
                // Only an explicit popup of false takes this route to the publish or login screens
                // and returns before any VIP request. Null popup data, or a popup of true,
                // continues to the level check.
                if (sequenceResponse?.popup == false) {
                    if (!UserBiz.isLogin()) {
                        if (UserBiz.isEnableCompany()) {
                            NetRequestHelper.getInstance().reportEvent("shouYe_faBu_qiuGou")
                            PublishAskToBuyActivity.start(context!!, true)
                        } else {
                            LoginActivity.start(context!!)
                        }
                    } else {
                        LoginActivity.start(context!!)
                    }
                    return
                }

                // An empty level or any level other than "P" fetches equity data and shows the VIP
                // popup, and level "P" ends here without action. Unlike buyPurchaseGoldVip, this
                // request does not send is_purchase_gold.
                if (TextUtils.isEmpty(id) || "P" != id) {
                    // VIP首页等级权益-包体
                    httpJson<VipIntroduceResponse> {
                        url = "/uapi/vip_home_equity.htm"
                        post {
                            add("from", "kaitong")
                            onSuccess = {
                                showVipPopup(it)
                            }
                            onFail = {
                                ToastUtil.show(context, it)
                            }
                        }
                    }
                }

            }
            "icon_artificial_cost" -> {
                // Reports the click first. With status "P" and a level found in the string
                // "1,2,3,4", the cost dialog opens in its false mode, and only the "zixun" choice
                // has an action: it opens the consult page.
                NetRequestHelper.getInstance().reportCostEvent("click_cost")
                if ("P" == UserBiz.getVip_status() && !TextUtils.isEmpty(UserBiz.getVip_levle()) && "1,2,3,4".contains(UserBiz.getVip_levle())) {
                    AnyLayerDia.getInstance().showCostDialog(context,false){ text->
                        if ("zixun" == text[0]) {
                            NetRequestHelper.getInstance().reportCostEvent("click_consulting_service")
                            var url = MyApplication.application.baseUrl
                            if (!url.contains("t2")) {
                                CommonWebViewActivity.start(context, "咨询客服", "https://mobi.nursery.example/CostService?unuse_app_title=1")
                            } else {
                                CommonWebViewActivity.start(context, "咨询客服", "https://tmobi.nursery.example/CostService?unuse_app_title=1")
                            }
                        }
                    }
                } else {
                    // Status "P" with level "10" skips the dialog, opens the cost-request page
                    // directly and returns.
                    if (("P" == UserBiz.getVip_status()) && ("10" == UserBiz.getVip_levle())) {
                        var url = MyApplication.application.baseUrl
                        if (!url.contains("t2")) {
                            CommonWebViewActivity.start(context, "发起造价请求", "https://mobi.nursery.example/CostRequest?unuse_app_title=1")
                        } else {
                            CommonWebViewActivity.start(context, "发起造价请求", "https://tmobi.nursery.example/CostRequest?unuse_app_title=1")
                        }
                        return
                    }
                    // Every other user gets the dialog in its true mode: "zixun" opens the consult
                    // page, and any other choice reports a buy event and starts
                    // buyPurchaseGoldVip.
                    AnyLayerDia.getInstance().showCostDialog(context,true){ text->
                        if ("zixun" == text[0]) {
                            NetRequestHelper.getInstance().reportCostEvent("click_consulting_service")
                            var url = MyApplication.application.baseUrl
                            if (!url.contains("t2")) {
                                CommonWebViewActivity.start(context, "咨询客服", "https://mobi.nursery.example/CostService?unuse_app_title=1")
                            } else {
                                CommonWebViewActivity.start(context, "咨询客服", "https://tmobi.nursery.example/CostService?unuse_app_title=1")
                            }
                        } else {
                            NetRequestHelper.getInstance().reportCostEvent("click_buy_vip")
                            buyPurchaseGoldVip()
                        }
                    }
                }
            }
        }

    }
}

package com.selvano.android.mytreewarehouse

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.baselib.helper.SpHelper
import com.android.baselib.util.ToastUtil
import com.selvano.android.R
import com.selvano.android.base.BaseBindActivity
import com.selvano.android.base.CommLocHelper
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CacheHelper
import com.selvano.android.common.httpJson
import com.selvano.android.common.bean.AddUserVersionResp
import com.selvano.android.common.dialog.YFDataSender
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.find.treedetail.bean.TreeDetailResponse
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import com.selvano.android.mytreewarehouse.bean.LaterAcBean
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.bean.NetTreeActionResponse
import com.selvano.android.mytreewarehouse.bean.RecommendTreeBean
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity
import com.selvano.android.mytreewarehouse.bean.ShareTreeFormResponse
import com.selvano.android.personal.bean.PersonalCompanyBean
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.widget.McSBTipDialog
import com.selvano.android.widget.dialog.DialogBuilder
import com.selvano.android.widget.dialog.QrCodeDialog
import com.selvano.android.widget.dialog.ShareDialog
import com.selvano.android.widget.dialog.ShareDialogPro
import com.selvano.android.widget.photo.GlideClient
import com.selvano.android.yunxin.yxactivity.Events
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * Fragment that renders the user's warehouse page from view-model responses, dispatched by
 * response type in onVMDataResponse.
 */
class MyWareHousePager : BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {

    companion object {

        const val FINISH_COMPANY_INFO = "finish_company_info"
        const val PUBLISH_NEED = "publish_need"
        const val lightView = "lightView"
        const val STRONG = "strong"

        /**
         * Request code passed to AnyLayerDia when the action dialog opens after an update
         * succeeds.
         */
        private const val ACTION_REQUEST = 2
    }

    private var badgeCount: Int = 0
    private var tipDialog: McSBTipDialog? = null
    private var shareInterface: ShareInterface? = null
    private var shareDialog: ShareDialogPro? = null
    private var shareDialog2: ShareDialog? = null

    private var qrCodeDialog: QrCodeDialog? = null

    /**
     * Reads page, shareDesc and shareContent as they stand when called, so set them before calling
     * this.
     */
    private fun getRecommend() {
        isLoading = true
        httpJson<RecommendTreeBean> {
            url = "/uapi/buyer/recommend/list.htm"
            params {
                // A non-empty shareDesc is sent as longitude; otherwise the current location from
                // CommLocHelper is used. Latitude follows the same rule with shareContent.
                put("longitude", if (TextUtils.isEmpty(shareDesc)) CommLocHelper.getInstance().longitude.toString() else shareDesc!!)
                put("latitude", if (TextUtils.isEmpty(shareContent)) CommLocHelper.getInstance().latitude.toString() else shareContent!!)
                put("page", page.toString())
                put("pageSize", "50")
            }
            success { recommendResp ->
                offerList = recommendResp.offerVOS
                // offerList is stored for every role, but the adapter is only refilled for
                // purchase accounts.
                if (UserBiz.getRoleIsPurchase()) {
                    recommendAdapter.a(offerList)
                    recommendAdapter.h()
                }
            }
            fail { isLoading = false }
        }
    }

    private var pageIndex: Int = 0

    private var page: Int = 0

    //Kefu Float View
    private var customerData: CutomerDataResponse? = null

    /**
     * The floating view shows only for status "p" (in any case) with a non-empty customer mobile;
     * every other combination hides it.
     */
    fun showKefuFloat(model: CutomerDataResponse) {
        customerData = model
        if ("p".equals(UserBiz.getVip_status().toLowerCase())) {
            if (!TextUtils.isEmpty(customerData!!.mobile)) {
                requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.GONE
            }
        } else {
            requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.GONE
        }
    }

    private var isLoading = false

    private var isFirst = true

    private lateinit var listResponse: MyTreeWareHouseListResponse
    private val companyInfo = PersonalCompanyBean()

    /**
     * Response types not listed here are ignored.
     */
    override fun onVMDataResponse(any: Any) {
        when (any) {
            is SectionV2Entity -> {
                YFDataSender
                        .share()
                        .setEnable(true)
            }

            is ShareTreeFormResponse -> {
                // Picks 3 when share_title is present and 2 otherwise. getRecommend later sends
                // this value as the "page" parameter.
                page = if (any.share_title!=null) 3 else 2
                // Types other than "web" and "img" set page but open no dialog. An already visible
                // dialog is not shown again.
                if ("web" == any.type) {
                    shareDialog?.run {
                        if (!isShowing) show()
                    }
                } else if ("img" == any.type) {
                    shareDialog2?.run {
                        if (!isShowing) show()
                    }
                }
            }
            is AddUserVersionResp -> {
                // Uses the device's default time zone and produces a year-month-day string.
                val curFormater = SimpleDateFormat("yyyy-MM-dd")
                val datenow = Date()
                val dateStr = curFormater.format(datenow)

                // Shows either the toast or the integral alert dialog, never both.
                if (any.integral_alert == null) {
                    ToastUtil.show(requireContext(), "更新成功，苗木发布时间更新为$dateStr")
                } else {
                    DialogBuilder.showIntegralAlert(requireContext(), any)
                }

                // The action is cached only when content and lab1 are both present. The dialog
                // also needs code "200", so a non-"200" code caches without showing.
                if (any.content != null && any.content.lab1 != null) {
                    val netTreeActionResponse = NetTreeActionResponse()
                    netTreeActionResponse.title = any.title
                    netTreeActionResponse.image_url = any.image_url
                    netTreeActionResponse.content = any.content
                    netTreeActionResponse.share_url = any.share_url
                    CacheHelper.saveNetTreeAction(netTreeActionResponse)

                    if (any.code == "200") {
                        AnyLayerDia.getInstance().show(this.activity as BaseBindActivity?, ACTION_REQUEST, null as TreeDetailResponse?)
                    }
                }
                // Runs for every update response, whether or not anything was cached or shown.
                loadSectionV3()

            }
            is MyTreeWareHouseListResponse -> {
                // Must be assigned before listResponse is read, or the lateinit access throws.
                listResponse = any
                companyInfo.company_logo = any.company_logo
                companyInfo.company_name = any.company_name

                if (UserBiz.get_company_register_year() > 0) {
                    requireView().findViewById<LinearLayout>(R.id.ll_shop_years).visibility = View.VISIBLE
                    val years = UserBiz.get_company_register_year()
                    requireView().findViewById<TextView>(R.id.tv_shop_years).text = "${years}年苗店"
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_shop_years).visibility = View.GONE
                }

                // The badge needs a non-empty company number. has_auth only decides which image it
                // shows.
                if ("" != UserBiz.getCompany_number() && UserBiz.getCompany_number() != null) {
                    requireView().findViewById<ImageView>(R.id.guanmiao_company_auth).visibility = View.VISIBLE
                    if (any.isHas_auth) {
                        requireView().findViewById<ImageView>(R.id.guanmiao_company_auth).setImageResource(R.drawable.tag_com_auths)
                    } else {
                        requireView().findViewById<ImageView>(R.id.guanmiao_company_auth).setImageResource(R.drawable.icon_go_com_auth)
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.guanmiao_company_auth).visibility = View.GONE
                }

                if (any.company_logo != null) {
                    EventBus.getDefault().postSticky(Events("Company_logo", any.company_logo))
                }


                // Only non-empty lists are saved, so an empty or null list leaves the previously
                // stored value in place.
                if (any.warehouse_ist != null && any.warehouse_ist.size > 0) {
                    SpHelper.put("WareHouseList", any.warehouse_ist)
                }

                GlideClient.loadImage(requireView().findViewById<CircleImageView>(R.id.ivCompanyLogo), any.company_logo, R.drawable.icon_com_default_logo, 4)
                // Only exact "P" counts here, unlike the case-insensitive check in showKefuFloat.
                // Levels other than 1, 2, 3 and 9 leave the badge visible and the texts unchanged.
                if ("P" == UserBiz.getVip_status()) {
                    requireView().findViewById<ImageView>(R.id.vip_circle_image).visibility = View.VISIBLE
                    val vip = UserBiz.getVip_levle()
                    //1：白银vip 2:黄金vip 3:钻石vip
                    if ("1" == vip) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为白银会员，免额通话"
                        requireView().findViewById<TextView>(R.id.tv_vip_power_more).text = "当前为白银VIP，可享受权益10项"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image).setImageResource(R.drawable.vip_tag_1)
                    } else if ("2" == vip) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为黄金会员，免额通话"
                        requireView().findViewById<TextView>(R.id.tv_vip_power_more).text = "当前为黄金VIP，可享受权益12项"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image).setImageResource(R.drawable.vip_tag_2)
                    } else if ("3" == vip) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为钻石会员，免额通话"
                        requireView().findViewById<TextView>(R.id.tv_vip_power_more).text = "当前为钻石VIP，可享受权益15项"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image).setImageResource(R.drawable.vip_tag_3)
                    } else if ("9" == vip) {
                        requireView().findViewById<TextView>(R.id.tv_call_desc).text = "当前VIP等级为采购会员，免额通话"
                        requireView().findViewById<TextView>(R.id.tv_vip_power_more).text = "当前为采购VIP，可享受权益7项"
                        requireView().findViewById<ImageView>(R.id.vip_circle_image).setImageResource(R.drawable.vip_tag_9)
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.vip_circle_image).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_vip_power_more).text = "了解更多"
                }
                // Each list response replaces this listener. It reads status and level at click
                // time, so a change after rendering still routes correctly.
                requireView().findViewById<TextView>(R.id.tv_vip_power_more).setOnClickListener {
                    if ("P" == UserBiz.getVip_status()) {
                        if ("1" == UserBiz.getVip_levle()) {
                            VipPowerActivity.start(requireContext())
                            StatisticsManager.a("privilege_0014")
                        } else if ("2" == UserBiz.getVip_levle()) {
                            GuangmiaoGoldVipActivity.start(requireContext())
                            StatisticsManager.a("privilege_0015")
                        } else if ("3" == UserBiz.getVip_levle()) {
                            GuangmiaoDiamondVipActivity.start(requireContext())
                            StatisticsManager.a("privilege_0016")
                        } else if ("9" == UserBiz.getVip_levle()) {
                            BuyerVipActivity.start(requireContext())
                            StatisticsManager.a("vip_0047")
                        }
                    } else if ("C" == UserBiz.getVip_status()) {
                        // These separate ifs compare one level value against distinct strings, so
                        // at most one activity starts.
                        if ("1" == UserBiz.getVip_levle()) {
                            GuangmiaoVipActivity.start(requireContext())
                            StatisticsManager.a("privilege_0028")
                        }
                        if ("2" == UserBiz.getVip_levle()) {
                            GuangmiaoGoldVipActivity.start(requireContext())
                            StatisticsManager.a("privilege_0033")
                        }
                        if ("3" == UserBiz.getVip_levle()) {
                            GuangmiaoDiamondVipActivity.start(requireContext())
                            StatisticsManager.a("privilege_0036")
                        } else if ("9" == UserBiz.getVip_levle()) {
                            BuyerVipActivity.start(requireContext())
                            StatisticsManager.a("vip_0049")
                        }
                    } else if ("N" == UserBiz.getVip_status()) {
                        // Status "N" ignores the level and always opens with argument "2".
                        GuangmiaoNewVipActivity.start(requireContext(), "2")
                    }
                }

                requireView().findViewById<TextView>(R.id.tv_call_desc).setOnClickListener {
                    if ("N" == UserBiz.getVip_status()) {
                        GuangmiaoActivity.start(requireContext())
                    } else {
                        VipFreeCallActivity.start(requireContext())
                        StatisticsManager.a("privilege_0004")
                    }
                }
                requireView().findViewById<ImageView>(R.id.vip_circle_image).setOnClickListener {
                    if ("N" == UserBiz.getVip_status()) {
                        VipActivity.start(requireContext())
                        StatisticsManager.a("vip_0042")
                    } else {
                        // Logs a level-specific event when one applies, then always opens free
                        // calls and logs vip_0046.
                        if ("1" == UserBiz.getVip_levle()) {
                            StatisticsManager.a("my_version_0026")
                        } else if ("2" == UserBiz.getVip_levle()) {
                            StatisticsManager.a("my_version_0031")
                        } else if ("3" == UserBiz.getVip_levle()) {
                            StatisticsManager.a("my_version_0034")

                        }
                        VipFreeCallActivity.start(requireContext())
                        StatisticsManager.a("vip_0046")
                    }
                }
            }
        }
    }

    /**
     * The level text is updated on every call. The list is refilled only when growthVoList is
     * non-empty, so an empty or null list keeps the previous items.
     */
    fun setToDoTip(result: LaterAcBean) {
        requireView().findViewById<TextView>(R.id.tv_cur_level).text = result.totalGrowthScore
        if (result.growthVoList != null && result.growthVoList.size > 0) {
            binding.apply {
                adapter!!.a(result.growthVoList)

                // Re-registered on every call, replacing the earlier listener. Items are cast to
                // GrowthVoListBean, so the adapter must hold only that type.
                adapter!!.setOnItemClickListener { baseQuickAdapter, _, i ->
                    when ((baseQuickAdapter.data[i] as LaterAcBean.GrowthVoListBean).growthTaskKey) {
                        PUBLISH_NEED -> {
                            SellMainActivity.show(requireContext())
                        }
                        MyWareHousePager.lightView -> {
                            UiLio.lightViewList(requireContext(), GoUpMainPager.STATISTIC_NEED_FLOW_TAG, currentItem = 1)
                        }

                        MyWareHousePager.STRONG -> {
                            UiLio.strongViewList(requireContext(), GoUpMainPager.STATISTIC_NEED_FLOW_TAG, currentItem = 1)
                        }
                        // This key and any unknown key do nothing on click.
                        FINISH_COMPANY_INFO -> {
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}

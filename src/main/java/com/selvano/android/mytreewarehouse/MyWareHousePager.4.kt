package com.selvano.android.mytreewarehouse

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.R
import com.selvano.android.base.MLoadMoreView
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.adapter.ManagerToDoAdapter
import com.selvano.android.mytreewarehouse.adapter.MiaoPuFunctionAdapter
import com.selvano.android.mytreewarehouse.adapter.RecommendAdapter
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter
import com.selvano.android.mytreewarehouse.adapter.WareHouseFloatItemBAdapter
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.mytreewarehouse.bean.SectionV2Entity.ListBean.ButtonsBean
import com.selvano.android.util.UiUtil
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.widget.dialog.QrCodeDialog
import com.selvano.android.widget.dialog.ShareDialogPro
import com.selvano.android.widget.photo.GlideClient
import com.selvano.android.zfriendsycircle.widgets.DivItemDecorationH
import com.selvano.android.zfriendsycircle.widgets.GridItemDecoration
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.util.ArrayList

class MyWareHousePager : BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {
    private var shareDialog: ShareDialogPro? = null
    private var badgeCount: Int = 0
    private var shareInterface: ShareInterface? = null
    private var qrCodeDialog: QrCodeDialog? = null

    private lateinit var recommendAdapter: RecommendAdapter

    private var banner: Banner<BenchBannerResponse.BannerListDTO, BannerImageAdapter<BenchBannerResponse.BannerListDTO>>? =
        null
    private lateinit var bannerAdapter: BannerImageAdapter<BenchBannerResponse.BannerListDTO>
    private var bannerList: MutableList<BenchBannerResponse.BannerListDTO> = ArrayList()

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun initView() {
        refreshTabVisibility("supply", "")
        refreshTabVisibility("purchase", "")
        // 轮播图
        banner = requireView().findViewById(R.id.gys_adv_banner)
        // The adapter is built over bannerList, which is still empty when the banner is set up.
        bannerAdapter = object : BannerImageAdapter<BenchBannerResponse.BannerListDTO>(bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BenchBannerResponse.BannerListDTO?,
                position: Int,
                size: Int
            ) {
                // holder and data are asserted non-null, so a null from the banner throws
                // NullPointerException here.
                val view = holder!!.imageView
                GlideClient.loadImage(
                    view,
                    data!!.bannerImage,
                    R.drawable.defaul_banner
                )
            }
        }
        banner?.apply {
            // This ties the banner's autoplay to the fragment lifecycle, so looping follows the
            // page's start and stop.
            addBannerLifecycleObserver(this@MyWareHousePager)
            setIndicator(CircleIndicator(context))
            setIndicatorGravity(IndicatorConfig.Direction.LEFT)
            // Margins are left, top, right, bottom: 40 on the left and 20 at the bottom put the
            // dots in the lower-left corner.
            setIndicatorMargins(IndicatorConfig.Margins(40, 0, 0, 20))
            // 10000 ms, so each slide shows for 10 seconds.
            setLoopTime(10000L)
            setAdapter(bannerAdapter)
        }

        // The four fixed buttons share type 2, and none of them shows an unread dot.
        val ordinaryButton = ButtonsBean().apply {
            name = "发布求购"
            key = "icon_release"
            setIs_unread_circle(false)
            type = 2
        }
        val priceButton = ButtonsBean().apply {
            name = "我的求购"
            key = "icon_inquiry"
            setIs_unread_circle(false)
            type = 2
        }
        val sequenceButton = ButtonsBean().apply {
            name = "多苗木求购"
            key = "icon_sequence"
            setIs_unread_circle(false)
            type = 2
        }
        val bookButton = ButtonsBean().apply {
            name = "看苗预约"
            key = "icon_appointment"
            setIs_unread_circle(false)
            type = 2
        }
        // Array order sets the order the buttons appear in adapter1.
        val bookings: Array<ButtonsBean?> =
            arrayOf(ordinaryButton, priceButton, sequenceButton, bookButton)
        binding.apply {
            primaryAdapter = SectionV2Adapter(mContext)
            adapter1 = SectionV2Adapter(mContext)
            tertiaryAdapter = SectionV2Adapter(mContext)
            todoAdapter = ManagerToDoAdapter(mContext)
            floatAdapter = WareHouseFloatItemBAdapter()

            // 15 dp is converted to pixels before it is used as the divider size.
            vipPowerList.addItemDecoration(DivItemDecorationH(UiUtil.dp2px(15), false, false, 1))
            // 管理者待办
            todoList.layoutManager = LinearLayoutManager(mContext)
            todoList.adapter = primaryAdapter
            // adapter1 is assigned a few lines above, so the non-null assertion cannot fail here.
            adapter1!!.items.addAll(bookings)
        }

        // 功能列表
        binding.functionAdapter = MiaoPuFunctionAdapter(3)
        binding.rvTopFunction.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = binding.functionAdapter
        }
        initDialogs()

        // 推荐列表
        recommendAdapter = RecommendAdapter()
        binding.rvRecommend.apply {
            // The 2 columns and 16 dp spacing of the decoration match the two-span grid below.
            addItemDecoration(GridItemDecoration(2, ScreenUtil.dip2px(16f), true, false))
            layoutManager = GridLayoutManager(this@MyWareHousePager.context, 2)
            adapter = recommendAdapter
        }
        recommendAdapter.setLoadMoreView(MLoadMoreView())
        recommendAdapter.setOnLoadMoreListener(
            object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                }
            },
            binding.rvRecommend
        )

        requireView().findViewById<ImageView>(R.id.kefu_float_view).setOnClickListener {
            // If customerData is null or has no mobile number, only a toast is shown; the dialog
            // opens only when a number exists.
            if (TextUtils.isEmpty(customerData?.mobile)) {
                ToastUtil.showShort(mContext, "目前暂无绑定的销售电话")
            } else {
                AnyLayerDia.getInstance().showCustomerServiceDialog(mContext, customerData)
            }

        }
        // The VIP status is lower-cased first, so both "p" and "P" show the float button.
        if ("p" == UserBiz.getVip_status().toLowerCase()) {
            requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.GONE
        }

        if ("p" == UserBiz.getVip_status().toLowerCase()) {
            requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.kefu_float_view).visibility = View.GONE
        }

    }
}

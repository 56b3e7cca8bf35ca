package com.selvano.android.mytreewarehouse

import android.animation.AnimatorSet
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import cn.hutool.core.util.StrUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.ServiceSettings
import com.android.baselib.ui.FastSharedPreference
import com.selvano.android.R
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.citylist.ProvinceCityDistrictBiz
import com.selvano.android.common.httpJson
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.adapter.RecommendAdapter
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.mytreewarehouse.bean.GrowthUpsertResponse
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.personal.bean.PersonalCompanyBean
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.widget.dialog.QrCodeDialog
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import kotlinx.android.synthetic.main.fragment_mywarehouse_pager.*
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class MyWareHousePager : BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {
    companion object

    private var pageIndex = 0
    private var page = 0

    private var badgeListShow = false
    private var badgeCount = 0

    private var shareInterface: ShareInterface? = null
    private var qrCodeDialog: QrCodeDialog? = null
    private var recommendAdapter: RecommendAdapter? = null
    private var customerData: CutomerDataResponse? = null
    private var banner: Banner<BenchBannerResponse.BannerListDTO, BannerImageAdapter<BenchBannerResponse.BannerListDTO>>? = null
    private var animatorSet: AnimatorSet? = null

    private var isLoading: Boolean = false

    private var listResponse: MyTreeWareHouseListResponse? = null

    private var currentPage = 1

    private val companyInfo: PersonalCompanyBean = PersonalCompanyBean()

    private lateinit var locateClient: AMapLocationClient
    private lateinit var locationOption: AMapLocationClientOption

    fun upsertGrowth(bean: GrowthBean?, status: String) {
        if (bean == null) {
            httpJson<GrowthUpsertResponse> {
                url = "/uapi/growth/upsert.htm"
                pairs {
                    "id" To bean!!.id.toString()
                    "growthId" To bean!!.growthId.toString()
                    "status" To status
                }
                start {
                    loadCustomerInfo()
                    if (it.isShowBadge) {
                        showGrowthBadge(bean!!)
                    }
                }
            }
        } else {
            httpJson<GrowthUpsertResponse> {
                url = "/uapi/growth/upsert.htm"
                pairs {
                    // id is sent only when present; without it the request carries just growthId
                    // and status.
                    if (bean.id != null) {
                        "id" To bean.id.toString()
                    }
                    "growthId" To bean.growthId.toString()
                    "status" To status
                }
                // Customer info is reloaded after every upsert, but the badge dialog appears only
                // when the response sets isShowBadge.
                start {
                    loadCustomerInfo()
                    if (it.isShowBadge) {
                        showGrowthBadge(bean)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!UserBiz.isLogin() && StrUtil.b(UserBiz.getRole())) {
            loadSectionV3()
        }
        // While this flag stays true, the badge dialog is shown again on every resume, using the
        // GrowthBean stored in preferences.
        if (FastSharedPreference.getBoolean(context, "growthBadgeListShow")) {
            val bean = FastSharedPreference.getObject(context, GrowthBean::class.java)
            showGrowthBadge(bean)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // locateClient is lateinit and initLocation can return before assigning it, so check
        // first; reading it unassigned would throw.
        if (::locateClient.isInitialized) {
            locateClient.stopLocation()
        }
        // Listeners are removed first so that end() and cancel() fire no callbacks into a view
        // that is being torn down.
        animatorSet?.let {
            it.removeAllListeners()
            it.end()
            it.cancel()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_mywarehouse_pager
    }


    private fun updateTodoVisibility() {
        if (!UserBiz.getRoleIsPurchase()) {
            if (badgeListShow) {
                iv_complete_task.visibility = View.VISIBLE
                todo_list.visibility = View.GONE
            } else {
                iv_complete_task.visibility = View.GONE
                todo_list.visibility = View.VISIBLE
            }


            if (UserBiz.getMpSize() < 1) {
                todo_list.visibility = View.GONE

                fl_suggestion.visibility = View.GONE
            }

        }
        // This applies to every role and runs last, so for scf users it overrides the choices
        // above.
        if (UserBiz.getIs_scf_user()) {
            fl_suggestion.visibility = View.GONE
            todo_list.visibility = View.GONE
        }
    }




    private fun showCallTip() {
        // The popup is anchored to tv_call_remain_tip. Tapping tv_call_tip or pressing back closes
        // it.
        AnyLayer.popup(tv_call_remain_tip)
            .contentView(R.layout.dialog_call_tip)
            .backgroundColorRes(R.color.transparent)
            .cancelableOnClickKeyBack(true)
            .bindData(Layer.DataBinder { })
            .onClickToDismiss(Layer.OnClickListener { layer, _ ->
                layer.dismiss()
            }, R.id.tv_call_tip)
            .show()

    }

    interface OnAnimationListener {
        fun onAnimationEnd2()
    }

    /**
     * The bean is kept as the tag of iv_growth. Tapping that view or pressing back closes the
     * dialog.
     */
    private fun showGrowthBadge(bean: GrowthBean) {
        AnyLayer.dialog()
            .gravity(Gravity.BOTTOM)
            .contentView(R.layout.dialog_growth_up)
            .backgroundColorRes(R.color.transparent_jc)
            .cancelableOnClickKeyBack(true)
            .bindData(Layer.DataBinder { layer ->
                layer.getView<View>(R.id.iv_growth)?.tag = bean
            })
            .onClickToDismiss(Layer.OnClickListener { layer, _ ->
                layer.dismiss()
            }, R.id.iv_growth)
            .show()
    }

    private fun initLocation() {
        // 初始化定位

        ServiceSettings.updatePrivacyShow(context, true, true)
        ServiceSettings.updatePrivacyAgree(context, true)
        // The privacy calls above have to come before the AMap client is built. If construction
        // still throws, the method returns and locateClient stays uninitialized.
        locateClient = try {
            AMapLocationClient(context)
        } catch (e: Exception) {
            return
        }
        locationOption = AMapLocationClientOption()
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        locationOption.setInterval(2000L)
        locateClient.setLocationOption(locationOption)

        locateClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                location?.let {
                    // A fix missing either the city or the province name is ignored.
                    if (!TextUtils.isEmpty(location.city) && !TextUtils.isEmpty(location.province)) {
                        ProvinceCityDistrictBiz(context).run {
                            // The city and province are each resolved by name. Their region ids
                            // and names, and the coordinates as strings, go to these setters.
                            setPageSource(getCityIdByCityName(location.city).region_id)
                            setShareLink(getProvinceIdByProvinceName(location.province).region_id)
                            setShareTitle(getCityIdByCityName(location.city).region_name)
                            setShareImageUrl(getProvinceIdByProvinceName(location.province).region_name)
                            setShareContent(location.latitude.toString())
                            setShareDesc(location.longitude.toString())
                        }
                        locateClient.stopLocation()
                    }
                }
            }

        })
        locateClient.startLocation()
    }


}

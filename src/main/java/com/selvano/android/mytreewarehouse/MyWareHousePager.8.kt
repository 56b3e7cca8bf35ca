package com.selvano.android.mytreewarehouse

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import com.android.baselib.umeng.share.ShareContorller
import com.android.baselib.umeng.share.core.ShareParams
import com.android.baselib.util.LogUtil
import com.selvano.android.base.BaseActivity
import com.selvano.android.basepro.BaseKtVMFgPro
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.DialogHelper
import com.selvano.android.common.bean.AddUserVersionResp
import com.selvano.android.common.service.UserCompanyUtil
import com.selvano.android.databinding.FragmentMywarehousePagerBinding
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.login.bean.postSysDataRequest
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse
import com.selvano.android.mytreewarehouse.bean.GrowthBean
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity
import com.selvano.android.util.StUtils
import com.selvano.android.view.shareview.ShareInterface
import com.selvano.android.widget.McSBTipDialog
import com.selvano.android.widget.dialog.QrCodeDialog
import com.selvano.android.widget.dialog.ShareDialog
import com.selvano.android.widget.dialog.ShareDialogPro
import com.selvano.android.widget.dialog.impl.ShareDialogImpl
import com.selvano.android.widget.dialog.singlecheckDia.I.IAskDo
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import kotlinx.android.synthetic.main.fragment_mywarehouse_pager.*
import java.io.Serializable

class MyWareHousePager : BaseKtVMFgPro<FragmentMywarehousePagerBinding, MyWareHouseVM>() {

    private var tipDialog: McSBTipDialog? = null
    private var badgeContainer: LinearLayout? = null
    private var shareInterface: ShareInterface? = null
    private var shareDialog: ShareDialogPro? = null
    private var shareDialog2: ShareDialog? = null
    private var qrCodeDialog: QrCodeDialog? = null
    private var page = 0
    private var modeEdge = 0

    private var growthBean: GrowthBean? = null

    private var banner: Banner<BenchBannerResponse.BannerListDTO, BannerImageAdapter<BenchBannerResponse.BannerListDTO>>? =
        null
    private var bannerAdapter: BannerImageAdapter<BenchBannerResponse.BannerListDTO>? = null
    private var animatorSet: AnimatorSet? = null
    private var isFirstOpen = true
    private var bannerList: MutableList<BenchBannerResponse.BannerListDTO> = ArrayList()

    interface OnAnimationListener {
        fun onAnimationEnd2()
    }

    private fun startFlipAnimation(listener: OnAnimationListener?) {
        val scale = resources.displayMetrics.density
        // Scaling the camera distance by density keeps the 3D flip from looking distorted at
        // different screen densities. At density 2.0 it is 32000.
        val cameraDist = (scale * 16000).toFloat()
        content.cameraDistance = cameraDist
        val animator1 = PropertyValuesHolder.ofFloat("rotationY", 0.0f, -180.0f)
        val animator2 = PropertyValuesHolder.ofFloat("rotationY", -180.0f, 0.0f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            content,
            animator1,
            animator2
        ).setDuration(600)
        animator.addListener(object : AnimatorListenerAdapter() {
            //翻转结束后填充推荐列表
            override fun onAnimationEnd(animation: Animator) {
                // The recommendation list is filled only once, while it is still empty. It also
                // needs offerList to be loaded and the user to have the purchase role.
                if (recommendAdapter.data.size == 0
                    && offerList != null
                    && UserBiz.getRoleIsPurchase()
                ) {
                    recommendAdapter.addData(offerList)
                    recommendAdapter.refreshData()
                }
            }

            //翻转开始
            override fun onAnimationStart(animation: Animator) {
                // onAnimationEnd2 is called when the flip starts, not when it ends.
                listener?.onAnimationEnd2()

            }
        })
        // Each call creates a new AnimatorSet, and only the latest one stays referenced.
        animatorSet = AnimatorSet()
        animatorSet!!.play(animator)
        animatorSet!!.interpolator = DecelerateInterpolator()
        animatorSet!!.start()
    }

    /**
     * This walks every descendant of llComContentView, hiding the views tagged goneTag and showing
     * the views tagged visibleTag.
     */
    private fun refreshTabVisibility(goneTag: String, visibleTag: String) {
        val count = llComContentView.childCount
        for (i in 0..count) {
            val childAt = llComContentView.getChildAt(i)
            if (childAt != null) {
                setVisibilityByTag(
                    childAt,
                    goneTag,
                    visibleTag
                )
            }
        }
        // floatTip stays visible when the supply views are hidden or when the user has a company
        // number. Otherwise it is hidden.
        if (goneTag == "supply") {
            floatTip.visibility = View.VISIBLE
        } else if (UserBiz.getCompany_number() != null) {
            floatTip.visibility = View.VISIBLE
        } else {
            floatTip.visibility = View.GONE
        }
    }

    /**
     * When a tag matches both goneTag and visibleTag, the view ends up VISIBLE because that check
     * runs second. Children are still visited whatever the parent's visibility is.
     */
    private fun setVisibilityByTag(currentView: View, goneTag: String, visibleTag: String) {
        val tag = currentView.tag
        if (goneTag == tag) {
            currentView.visibility = View.GONE
        }
        if (visibleTag == tag) {
            currentView.visibility = View.VISIBLE
        }
        if (currentView is ViewGroup) {
            val group = currentView
            val count = group.childCount
            for (i in 0..count) {
                val childAt = group.getChildAt(i)
                if (childAt != null) {
                    setVisibilityByTag(childAt, goneTag, visibleTag)
                }
            }
        }
    }

    /**
     * Returns true once any warehouse has stock on sale, stopping at the first positive running
     * total. A null or empty list gives false. Each count must be a numeric string, because
     * parseInt throws otherwise.
     */
    private fun hasOnSale(): Boolean {
        var total = 0
        val mTreeWareHouseListResponse: MyTreeWareHouseListResponse? = mModel.wareHouseListData.value
        if (null != mTreeWareHouseListResponse && null != mTreeWareHouseListResponse.getWarehouse_ist() && mTreeWareHouseListResponse.getWarehouse_ist().size > 0) {
            val listSize = mTreeWareHouseListResponse.getWarehouse_ist().size
            for (i in 0 until listSize) {
                val myTreeWareHouseItemBean = mTreeWareHouseListResponse.getWarehouse_ist()[i]
                total += Integer.parseInt(myTreeWareHouseItemBean.getTotal_onsale_count())
                if (total > 0) {
                    break
                }
            }
        }
        return total > 0
    }

    private fun openDetailPage(page: String?) {
        // For a main account with zero seedlings, a dialog is shown instead of opening the detail
        // page.
        if ("0" == mModel.benchData.value?.seedlingCount && !UserBiz.getIs_sub_user()) {
            context?.let { it1 ->
                DialogHelper.showNoSeedlingDialog(it1, UserCompanyUtil.share().getData())
            }
            return
        }

        val intent = Intent(context, MyWareHouseDetailActivity::class.java)
        intent.putExtra("page", page)

        // This stays null when there is no notice. It is true only when the notice contains the
        // not-updated marker text.
        var showUpdateMask: Boolean? = null
        val notice = mModel.benchData.value?.update?.notice
        if (notice != null) {
            showUpdateMask = notice.contains("天未更新")
        }

        // Casting to Serializable lets a nullable Boolean be put into the intent, so the receiver
        // can tell "no notice" apart from false.
        intent.putExtra("show_update_mask", showUpdateMask as Serializable?)
        context!!.startActivity(intent)
    }


    /* 通过这个方法设置share点击的数据 */
    private fun buildShareParams(): ShareParams {
        val shareParams1 = ShareParams()
        // The current page decides which response fills the share. Any other page value returns
        // empty ShareParams.
        when (page) {
            1 -> {
                val listResponse = mModel.wareHouseListData.value
                if (listResponse != null) {
                    shareParams1.setTitle(listResponse.company_name)
                    shareParams1.setShareUrl(listResponse.share_url)
                    shareParams1.setImageUrl(listResponse.company_logo)
                    val share_base = listResponse.fans_qty
                    // Fan counts below 5 leave the content empty. fans_qty must be numeric, or
                    // valueOf throws.
                    if (Integer.valueOf(share_base) < 5) {
                        shareParams1.setContent("")
                    } else {
                        shareParams1.setContent("  粉丝数$share_base")
                    }
                    LogUtil.log("ST--->分享的链接", listResponse.share_url)
                    val path = "pages/company/company?"
                    // With company number 123 the path is
                    // "pages/company/company?company_number=123&open=true".
                    val params = path + "company_number=" + listResponse.company_number + "&open=true"
                    shareParams1.setPath(params)
                }
            }
            2 -> {
                val shareFormResponse = mModel.data2.value
                if (shareFormResponse != null) {
                    shareParams1.setTitle("")
                    shareParams1.setShareUrl(shareFormResponse.url)
                    shareParams1.setImageUrl(shareFormResponse.url)
                    shareParams1.setContent("")
                }
            }
            3 -> {
                val shareFormResponse = mModel.data2.value
                if (shareFormResponse != null) {
                    shareParams1.setTitle(shareFormResponse.share_title)
                    shareParams1.setShareUrl(shareFormResponse.url)
                    shareParams1.setImageUrl(shareFormResponse.share_icon)
                    shareParams1.setContent(shareFormResponse.share_content)
                }
            }
        }
        return shareParams1
    }

    private fun loadPromptAdv() {
        ServiceSender.exec(this,
            postSysDataRequest(activity),
            object : IwjwRespListener<AddUserVersionResp>() {
                override fun onSuccess(response: AddUserVersionResp?) {
                    // This assumes a success callback never delivers a null response.
                    modeEdge = response!!.ku_cun_biao_mode_edge
                    // The advert dialog needs both prompt_adv and click_action, and is skipped for
                    // the companyInspection type.
                    if (null != response.prompt_adv && null != response.prompt_adv.click_action &&
                        !"companyInspection".equals(response.prompt_adv.adv_type)
                    ) {
                        DialogHelper.showPromptAdvDialog((activity as BaseActivity?)!!, response.prompt_adv)
                    }
                }
            })
    }

    private fun initDialogs() {
        // The hosting activity must be a BaseActivity, or the forced cast fails.
        tipDialog = McSBTipDialog((activity as BaseActivity?)!!, object : IAskDo {
            override fun onConfirm() {
                CommonWebViewActivity.start(
                    context,
                    "市场数据",
                    "https://app.example/VIP-features/dataStsServices.html"
                )
            }

            override fun onCancel() {}
        })
        shareInterface = object : ShareInterface {
            override fun onShareTimeline() {
                // Share params are built at click time, so they reflect the page and data current
                // at that moment.
                ShareContorller.shareToTimeline(activity, buildShareParams())
            }

            override fun onShareFriend() {
                // Page 1 is shared to friends as a mini program using the path built above. Other
                // pages are shared as a plain link.
                if (page == 1) {
                    ShareContorller.shareMiniProgram(activity, buildShareParams())
                } else {
                    ShareContorller.shareToFriend(activity, buildShareParams())
                }
            }
        }
        // mModel.data2 must already be loaded when the share form is opened.
        shareDialog2 = ShareDialog(ShareDialogImpl {
            StUtils.openShareForm(
                context,
                mModel.data2.value!!.url
            )
        })
        shareDialog = ShareDialogPro(shareInterface)
    }


}

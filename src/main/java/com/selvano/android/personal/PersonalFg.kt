/*
 * Drives a personal-center screen made of a profile header, a VIP card, a coin balance and notice,
 * a real-name auth tip, a five-column grid of VIP equities, and entries that record a tracking
 * event and open another screen. Values reach the views by two paths: bindUserInfo copies cached
 * UserBiz fields, and observeViewModel subscribes to PersonalFgViewModel LiveData whose loads are
 * started by initData, reFreshData and the EventBus handlers. onViewCreated creates binding and
 * wires the click handlers. observeViewModel, run from initData, calls bindingOf(), so binding
 * must already exist at that point. Network answers can arrive after onDestroyView clears binding,
 * so those callbacks reach it through a null check.
 */
package com.selvano.android.personal

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import cn.hutool.core.text.CharSequenceUtil
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selvano.android.R
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.McRequest
import com.jc.mycommonbase.utils.SharedPreferencesUtil
import com.selvano.android.MyApplication
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.BaseKtFragment
import com.selvano.android.collect.CollectFragmentCopy
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CommResponse
import com.selvano.android.common.CommonHelper
import com.selvano.android.common.Route
import com.selvano.android.common.bean.FromWhereType
import com.selvano.android.databinding.FragmentPersonalV2Binding
import com.selvano.android.http.IwjwRespListener
import com.selvano.android.http.ServiceSender
import com.selvano.android.login.SuggestActivity
import com.selvano.android.login.event.LoginEvent
import com.selvano.android.login.event.LogoutEvent
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.mytreewarehouse.CreateCompanyActivity
import com.selvano.android.mytreewarehouse.bean.CutomerDataResponse
import com.selvano.android.personal.adapter.VipEquityAdapter
import com.selvano.android.personal.auth.PersonalAuthActivity
import com.selvano.android.personal.bean.IndustryRoleResponse
import com.selvano.android.personal.bean.PersonalInfoResponse
import com.selvano.android.personal.bean.UserIndustryRoleRequest
import com.selvano.android.personal.company.MyCompanyActivity
import com.selvano.android.personal.coupon.CouponActivity
import com.selvano.android.personal.event.RefreshPersonalEvent
import com.selvano.android.personal.setting.McSetting
import com.selvano.android.treeManager.CloseRedTipResponse
import com.selvano.android.treeManager.YFCloseNoticeHelper
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.NetUtil
import com.selvano.android.util.TimeUtils
import com.selvano.android.util.TrackUtil
import com.selvano.android.viewmodel.personal.PersonalFgViewModel
import com.selvano.android.widget.dialog.MiaoCoinDialog
import com.selvano.android.widget.photo.GlideClient
import com.selvano.android.yunxin.yxactivity.Events
import com.yanzhenjie.nohttp.RequestMethod
import java.io.Serializable
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

/**
 * Registered with EventBus from onCreate until onDestroy, so its three onEventMainThread handlers
 * can run while no view exists; they only call the view model.
 */
class PersonalFg : BaseKtFragment() {
    /**
     * Assigned in onViewCreated and set back to null in onDestroyView; code that may run after the
     * view is gone reads it with ?. or a null check instead of bindingOf().
     */
    private var binding: FragmentPersonalV2Binding? = null

    companion object {
        @JvmStatic
        fun newInstance(): PersonalFg {
            val fg = PersonalFg()
            // The Bundle is empty; the fragment reads no arguments.
            fg.arguments = Bundle()
            return fg
        }
    }

    /**
     * Throws NullPointerException before onViewCreated or after onDestroyView, so only code that
     * runs while the view exists may call it.
     */
    private fun bindingOf(): FragmentPersonalV2Binding = binding!!
    /**
     * Assigned only by the non-VIP branch of applyVipStyle, where it becomes 1, and never cleared.
     * The card entry and the open button both take the recommend route whenever it is non-null.
     */
    private var vipStyle: Int? = null
    private lateinit var viewModel: PersonalFgViewModel
    /**
     * Created in observeViewModel; the vipEquityLive observer and the item click listener use it
     * with !!, so they depend on observeViewModel having run first.
     */
    private var equityAdapter: VipEquityAdapter? = null

    /**
     * While non-null it stops the coin notice observer from building a second dialog;
     * onDestroyView resets it so that a recreated view can show one again.
     */
    private var coinDialog: MiaoCoinDialog? = null
    /**
     * Written by requestSalerInfo only when the user has VIP status P and the server returns a
     * non-empty number; no shown code empties it again, so once set it wins over the view model's
     * service phone.
     */
    private var salerMobile: String = ""

    /**
     * Records a tracking event, then opens the dialer with either the dedicated saler's number or
     * the general service number.
     */
    private fun PersonalFg.callService(view: View) {
        val map = HashMap<String, String>()
        map.put("title", "客服热线")    //个人中心功能点击

        TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", map)

        // The view model's number is used until requestSalerInfo has stored a saler number.
        val phoneNumber = if (TextUtils.isEmpty(this.salerMobile))
            this.viewModel.servicePhoneLive.value
        else
            this.salerMobile

        // ACTION_DIAL only fills in the dialer and does not place the call, so the CALL_PHONE
        // permission is not needed.
        var i = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber}"))
        startActivity(i)
    }

    /**
     * Continues only when CommonHelper.redirectIfLoggedIn returns true. It then hands the current
     * profile to the account screen, so that screen opens with whatever personalInfoLive holds at
     * this moment.
     */
    private fun PersonalFg.openAccountModify(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return
        val map = HashMap<String, String>()
        map.put("title", "个人设置")
        TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", map)
        val intent = Intent(activity, AccountModifyActivity::class.java)
        val value = viewModel.personalInfoLive.value
        // The cast allows a null value, which travels as a null extra; a non-null value must be
        // Serializable or the cast throws ClassCastException.
        intent.putExtra("personalInfoResponse", value as Serializable?)
        // Request code 200 marks the answer from this account screen.
        startActivityForResult(intent, 200)
    }

    private fun PersonalFg.switchToOldPage(view: View) {
        // The preference is stored before the event is posted, so any subscriber that reads
        // use_new_page while handling the event already sees old_page.
        FastSharedPreference.saveString(
            activity,
            "use_new_page",
            "old_page"
        )
        EventBus.getDefault().post(Events("personal_center_v2"))

    }

    /**
     * Same destination as openPoints, but this entry records the coin-title tracking event first.
     */
    private fun PersonalFg.openMiaoBi(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return
        val map = HashMap<String, String>()
        map.put("title", "我的苗币")
        TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", map)
        JiFenMainActivity.start(context, eventPath)
    }

    private fun PersonalFg.openRecharge(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return

        val intent = Intent(context, MiaoBiRecharge::class.java)
        // The extra and the tracked path share the suffix; with eventPath "grzx" both become
        // "grzx.mbcz".
        intent.putExtra(CommonUtil.preEventPath, eventPath + ".mbcz")
        startActivity(intent)
        CommonUtil.trackEvent(eventPath + ".mbcz", "")
    }

    private fun PersonalFg.openConsumeRecord(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return

        val map = HashMap<String, String>()
        map.put("title", "消费记录")

        // Recorded under the coin list event id, not the personal-function id that the other
        // entries use.
        TrackUtil.onEvent(context, "mc_intergal_list", "我的苗币功能点击", map)
        startActivity(Intent(context, JiFenPayAndGet::class.java))
    }

    private fun PersonalFg.showAvatar(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return

        // The avatar is null until personalInfoLive has a value; the full-screen viewer receives
        // it as it is.
        ShowBigAvater.launch(
            context,
            (this.viewModel.personalInfoLive.value?.avatar),
            true
        )

    }

    private fun PersonalFg.openAuth(view: View) {
        // Starts the auth screen with no login check, unlike most entries here.
        PersonalAuthActivity.start(context, "")
    }

    private fun PersonalFg.openHelpCenter(view: View) {
        HelpCenterActivity.start(requireContext())
    }

    /**
     * Opens the same screen as openMiaoBi without recording a tracking event.
     */
    private fun PersonalFg.openPoints(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return
        JiFenMainActivity.start(context, eventPath)
    }

    private fun PersonalFg.openModifyWork(view: View) {
        startActivity(Intent(context, ModifyWorkActivity::class.java))
    }

    /**
     * Picks the company screen from cached UserBiz values.
     */
    private fun PersonalFg.openCompany(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return

        // A non-empty company number opens the company's own page. Otherwise an empty role starts
        // the create flow with null, and a non-empty role starts it with true.
        if (UserBiz.getCompany_number() != null && UserBiz.getCompany_number() != "")
            (mContext as Activity).startActivity<MyCompanyActivity>()
        else if (TextUtils.isEmpty(UserBiz.getRole()))
            CreateCompanyActivity.startSupplyCreateTransition(context, null)
        else {
            CreateCompanyActivity.startSupplyCreateTransition(context, true);
        }
    }

    private fun PersonalFg.openAutoCenter(view: View) {
        AutoCenterActivity.start(context)
    }

    /**
     * Opens settings with no login check and passes the current profile, which is null before the
     * first load.
     */
    private fun PersonalFg.openMcSetting(view: View) {

        val map = HashMap<String, String>()
        map.put("title", "设置")    //个人中心功能点击

        TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", map)

        val intent = Intent(context, McSetting::class.java)
        val entity = this.viewModel.personalInfoLive.value
        intent.putExtra("settingEntity", entity)
        startActivity(intent)
    }

    private fun PersonalFg.openCoupon(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return

        val map = HashMap<String, String>()
        map.put("title", "优惠券")    //个人中心功能点击

        TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", map)
        startActivity(Intent(context, CouponActivity::class.java))
    }

    private fun PersonalFg.openCollectAttention(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return
        // A global value set before navigation; openCollectFollow writes a different source for
        // the same destination.
        MyApplication.SP = FromWhereType.myCollectionSource

        val map = HashMap<String, String>()
        map.put("title", "收藏关注")    //个人中心功能点击

        TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", map)

        // Navigation on the following line does not wait for this callback.
        YFCloseNoticeHelper.closeNoticeIconWithCallback(YFCloseNoticeHelper.favNFollowButton) { response ->
            onRedTipClosedA(response)
        }

        // Tab index 0 here and 1 in openCollectFollow choose which page of the same screen opens.
        Route.route().goToCollectAndFollow(requireContext(), 0)
    }

    private fun onRedTipClosedA(response: CloseRedTipResponse) {
    }

    private fun PersonalFg.openCollectFollow(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return
        MyApplication.SP = FromWhereType.myFollowSource

        val map = HashMap<String, String>()
        // Records the same title as openCollectAttention, so the tracking data does not tell the
        // two entries apart.
        map.put("title", "收藏关注")    //个人中心功能点击

        TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", map)

        YFCloseNoticeHelper.closeNoticeIconWithCallback(YFCloseNoticeHelper.favNFollowButton) { response ->
            onRedTipClosedB(response)
        }

        Route.route().goToCollectAndFollow(requireContext(), 1)
    }

    private fun onRedTipClosedB(response: CloseRedTipResponse) {
    }

    private fun PersonalFg.openCollect(view: View) {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return
        // Opens the collect screen with 3 as its argument, bypassing the tabbed route used by the
        // two handlers above.
        CollectFragmentCopy.start(context, 3)
    }
    /**
     * Fills the header from cached UserBiz fields instead of a server answer; observeViewModel
     * calls it only when the network state is -1 and isLogin() is false.
     */
    private fun PersonalFg.bindUserInfo() {
        /*用户头像*/
        GlideClient.loadWithFragment(this, UserBiz.getAvatar(), this.bindingOf().ivAvatar)
        // The write-off time is always empty here, so a user without status P always gets the
        // blank-time label from applyVipStyle and never the renew or reopen label.
        this.applyVipStyle(
            if (UserBiz.getVip_status() == "P")
                UserBiz.getVip_levle()
            else
                "",
            ""
        )
        // Only a null nickname falls back to the mobile number; an empty nickname shows as empty
        // text.
        this.bindingOf().tvNickname.text = UserBiz.getNick_name() ?: UserBiz.getMobile()
        this.bindingOf().tvIntegral.text = UserBiz.getIntegral()
        // The coin balance and the points balance both show the cached integral value.
        this.bindingOf().tvMiaoCoin.text = UserBiz.getIntegral()
        this.bindingOf().tvVipRechargeNotice.text = UserBiz.getVipRechargeNotice()
        // The tip shows the notice without its first two characters. A notice shorter than two
        // characters gives an empty tip, and no notice none.
        this.bindingOf().tvVipRechargeTip.text = UserBiz.getVipRechargeNotice()?.drop(2)
        // A null company name shows a grey prompt to bind a company, built from inline HTML.
        this.bindingOf().tvCompanyName.text = UserBiz.getCompany_name() ?: Html.fromHtml("<font color=\"#99999F\">" + "请绑定企业" + "</font>")
        // Both are made visible first. The when below hides the tip for W, O and P. Any status
        // outside the six listed keeps both visible with the text and image they already had.
        this.bindingOf().llAuthTip.setVisibility(View.VISIBLE)
        this.bindingOf().ivAuthStatus.setVisibility(View.VISIBLE)

        // A, E and U set the tip text. U relies on the tip having been made visible just above.
        when (UserBiz.getAuth_status()) {
            "A" -> {
                this.bindingOf().tvAuthTip.text = "实名认证信息异常"
                this.bindingOf().llAuthTip.setVisibility(View.VISIBLE)
                this.bindingOf().ivAuthStatus.setImageResource(R.drawable.ic_user_goto_auth)
            }
            "E" -> {
                this.bindingOf().tvAuthTip.text = "实名认证信息过期"
                this.bindingOf().llAuthTip.setVisibility(View.VISIBLE)
                this.bindingOf().ivAuthStatus.setImageResource(R.drawable.ic_user_goto_auth)
            }
            "U" -> {
                this.bindingOf().tvAuthTip.text = "实名认证审核不通过"
                this.bindingOf().ivAuthStatus.setImageResource(R.drawable.ic_user_goto_auth)
            }
            "W" -> {
                this.bindingOf().llAuthTip.setVisibility(View.GONE)
                this.bindingOf().ivAuthStatus.setImageResource(R.drawable.ic_user_goto_auth)
            }
            "O" -> {
                this.bindingOf().llAuthTip.setVisibility(View.GONE)
                this.bindingOf().ivAuthStatus.setImageResource(R.mipmap.renzhengzhong)
            }
            "P" -> {
                this.bindingOf().llAuthTip.setVisibility(View.GONE)
                this.bindingOf().ivAuthStatus.setImageResource(R.mipmap.shenfenzheng)
            }
        }
        this.bindingOf().llUserInfo.setVisibility(View.VISIBLE)
        this.bindingOf().llAccount.setVisibility(View.GONE)
        // The expiry line appears only for 1 to 45 remaining days. For example "30" shows it,
        // while "0" or "46" hides it. Non-blank text that is not a number makes toInt() throw
        // NumberFormatException.
        if ("P" == UserBiz.getVip_status() && CharSequenceUtil.isNotBlank(
                UserBiz.getVipExpireDay()
            ) && 1 <= UserBiz.getVipExpireDay().toInt() && UserBiz.getVipExpireDay().toInt() < 46) {
            this.bindingOf().tvVipExpire.text = "还有${UserBiz.getVipExpireDay()}天过期"
            this.bindingOf().tvVipExpire.visibility = View.VISIBLE
        } else {
            this.bindingOf().tvVipExpire.visibility = View.INVISIBLE
        }

        // Without status P the description becomes the sales line and the expiry line is hidden
        // again.
        if ("P" != UserBiz.getVip_status()) {
            this.bindingOf().tvVipDesc.text = "多重收益，一年可增加1000+来电"
            this.bindingOf().tvVipExpire.visibility = View.INVISIBLE
        } else {
            this.bindingOf().tvVipDesc.text = "当前的VIP等级"
        }
    }

    /**
     * Chooses card art and button visibility from vipLevel. The values "1" to "4", "9" and "10"
     * are VIP styles; anything else, including "" and null, takes the non-VIP branch.
     * vipWriteOffTime is read only there, as epoch milliseconds.
     */
    private fun PersonalFg.applyVipStyle(vipLevel: String?, vipWriteOffTime: String) {
        when (vipLevel) {
            "1" -> {
                // The VIP branches do not touch ivVipState, ivVipBadge, ivVipArrow, tvVipOpen or
                // the text colours, so values set earlier by the non-VIP branch stay on these
                // views.
                this.bindingOf().llNonVip.visibility = View.GONE
                this.bindingOf().ivVipCardBg.setImageResource(R.drawable.ic_vip_1_bg)
                this.bindingOf().clVipCard.setBackgroundResource(R.mipmap.vip_bottom_bg)
                this.bindingOf().ivVipCardEntry.setImageResource(R.mipmap.vip_icon_mj_addbtn)
                this.bindingOf().ivVipLevel.setImageResource(R.mipmap.personal_icon_vip1)
                this.bindingOf().ivVipTitle.setImageResource(R.mipmap.vip_title_mj)
                this.bindingOf().ivVipRenew.setImageResource(R.mipmap.vip_vip1_btnup)
                this.bindingOf().ivVipUpgrade.setImageResource(R.mipmap.vip_vip1_btn)
                this.bindingOf().ivVipRenew.visibility = View.VISIBLE
                this.bindingOf().ivVipUpgrade.visibility = View.VISIBLE
                this.bindingOf().llVipInfo.visibility = View.VISIBLE
                this.bindingOf().llNonVipTitle.visibility = View.GONE
                this.bindingOf().llNonVipHint.visibility = View.GONE
                this.bindingOf().llNonVipAction.visibility = View.GONE
            }
            "2" -> {
                this.bindingOf().llNonVip.visibility = View.GONE
                this.bindingOf().ivVipCardBg.setImageResource(R.drawable.ic_vip_2_bg)
                this.bindingOf().clVipCard.setBackgroundResource(R.mipmap.vip_bottom_bg2)
                this.bindingOf().ivVipCardEntry.setImageResource(R.mipmap.vip_icon_zs_addbtn)
                this.bindingOf().ivVipLevel.setImageResource(R.mipmap.personal_icon_vip2)
                this.bindingOf().ivVipTitle.setImageResource(R.mipmap.vip_title_zs)
                this.bindingOf().ivVipRenew.setImageResource(R.mipmap.vip_vip2_btnup)
                this.bindingOf().ivVipUpgrade.setImageResource(R.mipmap.vip_vip2_btn)
                this.bindingOf().ivVipRenew.visibility = View.VISIBLE
                this.bindingOf().ivVipUpgrade.visibility = View.VISIBLE
                this.bindingOf().llVipInfo.visibility = View.VISIBLE
                this.bindingOf().llNonVipTitle.visibility = View.GONE
                this.bindingOf().llNonVipHint.visibility = View.GONE
                this.bindingOf().llNonVipAction.visibility = View.GONE
            }
            "3" -> {
                this.bindingOf().llNonVip.visibility = View.GONE
                this.bindingOf().ivVipCardBg.setImageResource(R.drawable.ic_vip_3_bg)
                this.bindingOf().clVipCard.setBackgroundResource(R.mipmap.vip_bottom_bg3)
                this.bindingOf().ivVipCardEntry.setImageResource(R.mipmap.vip_icon_jz_addbtn)
                this.bindingOf().ivVipLevel.setImageResource(R.mipmap.personal_icon_vip3)
                this.bindingOf().ivVipTitle.setImageResource(R.mipmap.vip_title_jz)
                this.bindingOf().ivVipRenew.setImageResource(R.mipmap.vip_vip3_btnup)
                this.bindingOf().ivVipUpgrade.setImageResource(R.mipmap.vip_vip3_btn)
                this.bindingOf().ivVipRenew.visibility = View.VISIBLE
                this.bindingOf().ivVipUpgrade.visibility = View.VISIBLE
                this.bindingOf().llVipInfo.visibility = View.VISIBLE
                this.bindingOf().llNonVipTitle.visibility = View.GONE
                this.bindingOf().llNonVipHint.visibility = View.GONE
                this.bindingOf().llNonVipAction.visibility = View.GONE
            }
            "4" -> {
                this.bindingOf().llNonVip.visibility = View.GONE
                this.bindingOf().llVipInfo.visibility = View.VISIBLE
                this.bindingOf().llNonVipTitle.visibility = View.GONE
                this.bindingOf().llNonVipHint.visibility = View.GONE
                this.bindingOf().llNonVipAction.visibility = View.GONE
                this.bindingOf().ivVipCardBg.setImageResource(R.drawable.ic_vip_4_bg)
                this.bindingOf().clVipCard.setBackgroundResource(R.mipmap.vip_bottom_bg4)
                this.bindingOf().ivVipCardEntry.setImageResource(R.mipmap.vip_icon_zz_addbtn)
                this.bindingOf().ivVipLevel.setImageResource(R.mipmap.personal_icon_vip4)
                this.bindingOf().ivVipTitle.setImageResource(R.mipmap.vip_title_zz)
                this.bindingOf().ivVipRenew.setImageResource(R.mipmap.vip_vip4_btnup)
                // Level 4 never shows the upgrade button, and its image is left unchanged. The
                // renew button depends on UserBiz.isEnableCrownVip().
                this.bindingOf().ivVipUpgrade.visibility = View.GONE
                if (UserBiz.isEnableCrownVip()) {
                    this.bindingOf().ivVipRenew.visibility = View.VISIBLE
                } else {
                    this.bindingOf().ivVipRenew.visibility = View.GONE
                }
            }
            "9", "10" -> {
                this.bindingOf().llNonVip.visibility = View.GONE
                this.bindingOf().ivVipCardBg.setImageResource(R.mipmap.vip_bottom2)
                this.bindingOf().clVipCard.setBackgroundResource(R.mipmap.vip_jiu_bg_top)
                this.bindingOf().ivVipCardEntry.setImageResource(R.mipmap.vip_btn_add)
                // Levels 9 and 10 share every asset except the level icon.
                this.bindingOf().ivVipLevel.setImageResource(if (vipLevel == "9") R.mipmap.personal_icon_vip9 else R.mipmap.personal_icon_vip10)
                this.bindingOf().ivVipTitle.setImageResource(R.mipmap.vip_jiu_title)
                this.bindingOf().ivVipRenew.setImageResource(R.mipmap.vip_jiu_btnup)
                this.bindingOf().ivVipUpgrade.setImageResource(R.mipmap.vip_jiu_btn)
                this.bindingOf().ivVipRenew.visibility = View.VISIBLE
                this.bindingOf().ivVipUpgrade.visibility = View.VISIBLE
                this.bindingOf().llVipInfo.visibility = View.VISIBLE
                this.bindingOf().llNonVipTitle.visibility = View.GONE
                this.bindingOf().llNonVipHint.visibility = View.GONE
                this.bindingOf().llNonVipAction.visibility = View.GONE
            }
            else -> {
                this.bindingOf().llNonVip.visibility = View.VISIBLE
                this.bindingOf().llVipInfo.visibility = View.GONE
                this.bindingOf().llNonVipTitle.visibility = View.VISIBLE
                this.bindingOf().llNonVipHint.visibility = View.VISIBLE
                this.bindingOf().llNonVipAction.visibility = View.VISIBLE
                this.bindingOf().tvVipName.text = "苗仓VIP"
                this.bindingOf().ivVipState.visibility = View.VISIBLE
                this.bindingOf().ivVipState.setImageResource(R.mipmap.vip_icon_svip)
                // A blank time gives the first-purchase label. Otherwise the time is parsed with
                // toLong(), which throws NumberFormatException on non-numeric text.
                if (CharSequenceUtil.isBlank(vipWriteOffTime)) {
                    this.bindingOf().tvVipOpen.setBackgroundResource(R.drawable.btn_not_vip_person)
                    this.bindingOf().tvVipOpen.text = "立即开通"
                    this.bindingOf().tvVipOpen.setTextColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.salmon
                        )
                    )
                } else {
                    val sTime = System.currentTimeMillis()
                    this.bindingOf().ivVipState.setImageResource(R.mipmap.vip_out)
                    // 10 * 24 * 60 * 60 * 1000 is 864,000,000 ms, which still fits in an Int, and
                    // adding it to the Long widens the sum. A write-off 11 days ago gives the
                    // reopen label, and one 3 days ago gives the renew label.
                    if (vipWriteOffTime.toLong() + 10 * 24 * 60 * 60 * 1000 < sTime) {
                        this.bindingOf().tvVipOpen.setBackgroundResource(R.drawable.btn_not_vip_person)
                        this.bindingOf().tvVipOpen.text = "重新开通"
                        this.bindingOf().tvVipOpen.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.salmon
                            )
                        )
                    } else {
                        this.bindingOf().tvVipOpen.setBackgroundResource(R.drawable.btn_not_vip_person)
                        this.bindingOf().tvVipOpen.text = "立即续费"
                        this.bindingOf().tvVipOpen.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.salmon
                            )
                        )
                    }
                }
                this.bindingOf().ivVipCardEntry.setImageResource(R.drawable.ic_not_vip_card)
                this.bindingOf().ivVipCardBg.setImageResource(R.mipmap.default_position_vip)
                this.bindingOf().clVipCard.setBackgroundResource(R.mipmap.vip_normal_bg)
                this.bindingOf().ivVipBadge.visibility = View.GONE
                // From here on the open button and the card entry choose the recommend route.
                this.vipStyle = 1
                this.bindingOf().ivVipArrow.visibility = View.INVISIBLE
                this.bindingOf().tvVipName.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.color_white_100
                    )
                )
                this.bindingOf().tvVipRechargeNotice.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.color_white_100
                    )
                )
                this.bindingOf().tvEquityTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.color_white_100
                    )
                )
            }
        }
    }

    /**
     * Builds the equity grid and registers observers. `with(viewModel)` turns `this` into the view
     * model, so the fragment is reached through this@observeViewModel. The fragment is the
     * LifecycleOwner, so the observers last until the fragment is destroyed, not only until its
     * view is.
     */
    private fun PersonalFg.observeViewModel() {

    // Shows cached values right away when NetUtil reports -1 and isLogin() is false.
    if (NetUtil.getNetworkState(MyApplication.getAppContext()) == -1 && !UserBiz.isLogin()) {
        this.bindUserInfo()
    }
    this.equityAdapter = VipEquityAdapter(R.layout.item_vip_equity)
    this.bindingOf().rvVipEquity.layoutManager = GridLayoutManager(mContext, 5)
    this.bindingOf().rvVipEquity.adapter = equityAdapter
    // The tracked level stays "0" unless isLogin() is false and a cached level exists. A cached
    // level of "4" opens the VIP service page, and any other level opens the upgrade introduction.
    equityAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, pos ->
        var vipLevel = "0"
        if (!UserBiz.isLogin() && !TextUtils.isEmpty(UserBiz.getVip_levle()))
        {
            vipLevel = UserBiz.getVip_levle()
        }
        TrackUtil.onEvent(mContext, "vip_card_privilegclick_${vipLevel}", "会员卡片权益区域点击$vipLevel")
        if ("4" == UserBiz.getVip_levle()) {
            Route.route().goToMyVipServe(mContext!!, UserBiz.getVip_levle())
        } else {
            Route.route().goToVipIntroduceWithType(mContext!!, "shengji")
        }
    })


    with(this.viewModel) {

        /*异步回调*/
        this.personalInfoLive.observe(this@observeViewModel, Observer {
            // A null profile leaves the views untouched.
            it ?: return@Observer
            GlideClient.loadWithFragment(this@observeViewModel, it.avatar, this@observeViewModel.bindingOf().ivAvatar)
            // Only status P passes the level on; any other status takes the non-VIP branch with
            // the expiry time, which then selects the open, renew or reopen label.
            this@observeViewModel.applyVipStyle(
                if (it.vip_status == "P")
                    it.vip_level
                else
                    "",
                it.vip_expire_time ?: ""
            )
            this@observeViewModel.bindingOf().tvNickname.text = it.nick_name ?: it.mobile
            this@observeViewModel.bindingOf().tvIntegral.text = it.integral
            // The coin balance shows "--" when isLogin() is true and the integral otherwise.
            this@observeViewModel.bindingOf().tvMiaoCoin.text = if (UserBiz.isLogin())
                "--"
            else
                it.integral

            this@observeViewModel.bindingOf().tvVipRechargeNotice.text = it.vip_recharge_notice
            // Here the tip gets the whole notice, while bindUserInfo drops its first two
            // characters.
            this@observeViewModel.bindingOf().tvVipRechargeTip.text = it.vip_recharge_notice
            this@observeViewModel.bindingOf().tvCompanyName.text =
                it.company_name ?: Html.fromHtml("<font color=\"#99999F\">" + "请绑定企业" + "</font>")
            // Every emission replaces this listener and the ones below, so each of them captures
            // the newest profile as `it`.
            this@observeViewModel.bindingOf().ivAuthStatus.setOnClickListener { view ->
                if (!CommonHelper.redirectIfLoggedIn(requireContext())) return@setOnClickListener

                // Status O, or any unlisted status, opens nothing on tap.
                if (listOf("A", "E", "W", "U", "P").contains(it.auth_status)) {

                    val map = HashMap<String, String>()
                    map.put("title", "实名认证")
                    TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", map)

                    //实名认证
                    startActivity(
                        Intent(
                            this@observeViewModel.context,
                            PersonalAuthActivity::class.java
                        )
                    )
                }
            }
            this@observeViewModel.bindingOf().ivVipCardEntry.setOnClickListener({ view ->
                val vip_level = if (TextUtils.isEmpty(it.vip_level)) "0" else it.vip_level
                TrackUtil.onEvent(mContext, "vip_card_click_${vip_level}", "会员卡片点击${vip_level}")
                if (!UserBiz.isLogin()) {
                    val map = HashMap<String, String>()
                    map.put("title", "去VIP")
                    TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", map)

                    // An active VIP with a non-empty level goes to its service page. Otherwise a
                    // non-null vipStyle picks the recommend route with the path suffix ".vip", and
                    // a null one the plain introduction.
                    if (it.vip_level != null && it.vip_level!!.length > 0 && "P" == it.vip_status) {
                        Route.route().goToMyVipServe(requireContext(), it.vip_level)
                        return@setOnClickListener
                    }
                    if (vipStyle != null) {
                        TrackUtil.onEvent(context, "vipRecommendUnderAvatar", "个人中心头像下方VIP推荐购买-手动埋点")
                        CommonUtil.trackEvent(eventPath + ".vip", "")
                        Route.route()
                            .goToVipIntroduceWithRecommend(
                                requireContext(),
                                "kaitong",
                                "2",
                                eventPath + ".vip"
                            )
                    } else {
                        Route.route().goToVipIntroduce(requireContext())
                    }
                } else {
                    // When isLogin() is true, every tap on the card opens the plain introduction.
                    Route.route().goToVipIntroduce(requireContext())
                }
            })
            // The open and renew buttons share onVipCardButtonClick, which receives the profile
            // from the emission that set this listener.
            this@observeViewModel.bindingOf().tvVipOpen.setOnClickListener(View.OnClickListener { view ->
                this@observeViewModel.onVipCardButtonClick(it)
            })
            this@observeViewModel.bindingOf().ivVipRenew.setOnClickListener(View.OnClickListener { view ->
                this@observeViewModel.onVipCardButtonClick(it)
            })
            this@observeViewModel.bindingOf().ivVipUpgrade.setOnClickListener(View.OnClickListener { view ->
                val route = Route.route()
                route.goToVipIntroduceWithType(
                    mContext!!,
                    "shengji"
                )
                // The level goes into the event id without the "0" default used by the card click.
                TrackUtil.onEvent(mContext, "vip_card_privilegclick_${it.vip_level}", "会员卡片权益区域点击${it.vip_level}")
            })
            if (!UserBiz.isLogin()) {
                this@observeViewModel.bindingOf().llAuthTip.setVisibility(View.VISIBLE)
                this@observeViewModel.bindingOf().ivAuthStatus.setVisibility(View.VISIBLE)
                // Same status rules as bindUserInfo, but A, E, U and W use a different drawable.
                when (it.auth_status) {
                    "A" -> {
                        this@observeViewModel.bindingOf().tvAuthTip.text = "实名认证信息异常"
                        this@observeViewModel.bindingOf().llAuthTip.setVisibility(View.VISIBLE)
                        this@observeViewModel.bindingOf().ivAuthStatus.setImageResource(R.mipmap.main_person_shenfenzheng)
                    }
                    "E" -> {
                        this@observeViewModel.bindingOf().tvAuthTip.text = "实名认证信息过期"
                        this@observeViewModel.bindingOf().llAuthTip.setVisibility(View.VISIBLE)
                        this@observeViewModel.bindingOf().ivAuthStatus.setImageResource(R.mipmap.main_person_shenfenzheng)
                    }
                    "U" -> {
                        this@observeViewModel.bindingOf().tvAuthTip.text = "实名认证审核不通过"
                        this@observeViewModel.bindingOf().ivAuthStatus.setImageResource(R.mipmap.main_person_shenfenzheng)
                    }
                    "W" -> {
                        this@observeViewModel.bindingOf().llAuthTip.setVisibility(View.GONE)
                        this@observeViewModel.bindingOf().ivAuthStatus.setImageResource(R.mipmap.main_person_shenfenzheng)
                    }
                    "O" -> {
                        this@observeViewModel.bindingOf().llAuthTip.setVisibility(View.GONE)
                        this@observeViewModel.bindingOf().ivAuthStatus.setImageResource(R.mipmap.renzhengzhong)
                    }
                    "P" -> {
                        this@observeViewModel.bindingOf().llAuthTip.setVisibility(View.GONE)
                        this@observeViewModel.bindingOf().ivAuthStatus.setImageResource(R.mipmap.shenfenzheng)
                    }
                }
                this@observeViewModel.bindingOf().llUserInfo.setVisibility(View.VISIBLE)
                this@observeViewModel.bindingOf().llAccount.setVisibility(View.GONE)
                // The same 1 to 45 day window as bindUserInfo, applied to
                // vip_expire_remaining_days. Non-numeric text makes Integer.parseInt throw
                // NumberFormatException.
                if ("P" == it.vip_status && CharSequenceUtil.isNotBlank(it.vip_expire_remaining_days)) {
                    if (1 <= Integer.parseInt(it.vip_expire_remaining_days) && Integer.parseInt(
                            it.vip_expire_remaining_days
                        ) < 46
                    ) {
                        this@observeViewModel.bindingOf().tvVipExpire.text = "会员还有${it.vip_expire_remaining_days}天到期"
                        this@observeViewModel.bindingOf().tvVipExpire.setVisibility(View.VISIBLE)
                    } else {
                        this@observeViewModel.bindingOf().tvVipExpire.setVisibility(View.INVISIBLE)
                    }
                } else {
                    this@observeViewModel.bindingOf().tvVipExpire.setVisibility(View.INVISIBLE)
                }

                if ("P" != it.vip_status) {
                    this@observeViewModel.bindingOf().tvVipDesc.text = "多重收益，一年可增加1000+来电"
                    this@observeViewModel.bindingOf().tvVipExpire.setVisibility(View.INVISIBLE)
                } else {
                    this@observeViewModel.bindingOf().tvVipDesc.text = "当前的VIP等级"
                }
            } else {
                // When isLogin() is true the coin notice gets this text; a later noticeIconLive
                // emission overwrites it.
                this@observeViewModel.bindingOf().tvCoinNotice.text = "参与每日任务获取更多苗币"
                this@observeViewModel.bindingOf().tvVipDesc.text = "多重收益，一年可增加1000+来电"
                this@observeViewModel.bindingOf().tvVipExpire.setVisibility(View.INVISIBLE)
            }
        })

        this.vipEquityLive.observe(this@observeViewModel, Observer {
            it ?: return@Observer
            // Records an exposure event for each emission, including repeated ones.
            TrackUtil.onEvent(
                mContext,
                "vip_card_expose_${it.vipLevel}",
                "会员卡片曝光${it.vipLevel}"
            )
            if (it.clickCell.icon != null) {
                val vipLeve = it.vipLevel
            }

            this@observeViewModel.bindingOf().tvEquityTitle.text = it.clickCell.name
            // White is set first so that a level outside the list below keeps white text instead
            // of the previous level's colour.
            equityAdapter!!.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.color_white_100
                )
            )
            if (it.vipLevel != null) {
                when (it.vipLevel) {
                    "1" -> equityAdapter!!.setTextColor(
                        ContextCompat.getColor(mContext!!, R.color.vip_mj)
                    )
                    "2" -> equityAdapter!!.setTextColor(
                        ContextCompat.getColor(mContext!!, R.color.vip_2)
                    )
                    "3" -> equityAdapter!!.setTextColor(
                        ContextCompat.getColor(mContext!!, R.color.color_vip_jz)
                    )
                    "4" -> equityAdapter!!.setTextColor(
                        ContextCompat.getColor(mContext!!, R.color.color_vip4_word)
                    )
                    "9" -> equityAdapter!!.setTextColor(
                        ContextCompat.getColor(mContext!!, R.color.color999999)
                    )
                    "10" -> equityAdapter!!.setTextColor(
                        ContextCompat.getColor(mContext!!, R.color.color999999)
                    )
                }
            }
            // Replaces the grid content with the new equity list.
            equityAdapter!!.setNewData(it.equityCells)

        })


        /*异步回调*/
        this.noticeIconLive.observe(this@observeViewModel, Observer {
            it ?: return@Observer

            // The default task text shows unless a notice below replaces it.
            this@observeViewModel.bindingOf().tvCoinNotice.setText("做任务，免费领取更多苗币")
            val calendar = Calendar.getInstance()
            // The flag key is the zero-based month index followed by the uid, so in March it is
            // "2" plus the uid. The dialog can therefore appear at most once per month key for
            // each user.
            var isTrue = SharedPreferencesUtil.getBoolean(
                mContext,
                calendar.get(Calendar.MONTH).toString() + UserBiz.getUid(),
                false
            )
            // Key of the previous month to clear. In March, month 2 gives 1. In January, month 0
            // gives -1, which is replaced by 11.
            var forMonth = calendar.get(Calendar.MONTH) - 1
            if (forMonth == -1) {
                forMonth = 11
            }
            // When on is 1 and the notice is non-empty, the notice shows in red with the dot, and
            // the dialog opens if this month's flag is not yet set. When on is 1 and the notice is
            // empty, nothing changes.
            if (it.miaocoin_notice.on == 1) {
                if (!TextUtils.isEmpty(it.miaocoin_notice.notice)) {
                    this@observeViewModel.bindingOf().tvCoinNotice.setText(it.miaocoin_notice.notice)
                    this@observeViewModel.bindingOf().tvCoinNotice.setTextColor(Color.parseColor("#ff6666"))
                    this@observeViewModel.bindingOf().ivCoinNoticeDot.visibility = View.VISIBLE
                    if (!isTrue) {
                        //保存一个月
                        SharedPreferencesUtil.putBoolean(
                            mContext,
                            calendar.get(Calendar.MONTH).toString() + UserBiz.getUid(),
                            true
                        )
                        //删除上个月
                        SharedPreferencesUtil.putBoolean(
                            mContext,
                            forMonth.toString() + UserBiz.getUid(),
                            false
                        )
                        if (coinDialog == null) {
                            coinDialog = MiaoCoinDialog(
                                this@observeViewModel.activity as BaseActivity,
                                it.miaocoin_notice.notice
                            )
                            coinDialog!!.show()
                        }
                    }
                }
            } else {
                // With on other than 1 the dot is hidden and the notice, even an empty one, shows
                // in grey.
                this@observeViewModel.bindingOf().ivCoinNoticeDot.visibility = View.GONE
                this@observeViewModel.bindingOf().tvCoinNotice.setText(it.miaocoin_notice.notice)
                this@observeViewModel.bindingOf().tvCoinNotice.setTextColor(Color.parseColor("#99999F"))
            }
        })
    }
}

    override fun initData() {
    // Assigned first because the open handlers and the request path suffixes below build on it.
    eventPath = "grzx"
    CommonUtil.trackEvent(eventPath, "")
    viewModel = ViewModelProviders.of(this).get(PersonalFgViewModel::class.java)
    // Starting the load before observing loses nothing, since a LiveData hands its latest value to
    // a newly active observer.
    viewModel!!.getVipEquity()
    this.observeViewModel()
}

    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Paired with unregister in onDestroy; EventBus throws if the same subscriber is registered
    // twice.
    EventBus.getDefault().register(this)
}

    override fun onDestroy() {
    EventBus.getDefault().unregister(this)
    super.onDestroy()
}

    override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the reference lets the next view show the coin dialog again; clearing binding makes
    // the pending network callbacks skip their view updates.
    coinDialog = null
    binding = null
}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
    // Reloads only for an event whose loggedIn is true.
    if (event.loggedIn) {
        viewModel?.queryPersonalInfo()
        viewModel?.getVipEquity()
    }
}

    override fun onResume() {
    super.onResume()
    // When isLogin() is true the view model is reset to its default profile, and the account row
    // replaces the user info block and the auth tip.
    if (UserBiz.isLogin()) {
        viewModel.setDefaultPersonalInfo()
        this.bindingOf().llAuthTip.setVisibility(View.GONE)
        this.bindingOf().llUserInfo.setVisibility(View.GONE)
        this.bindingOf().llAccount.setVisibility(View.VISIBLE)
    }
    // Called on every resume, whatever the real hidden state is.
    onHiddenChanged(false)
}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    this.binding = FragmentPersonalV2Binding.bind(view)
    // Pads the view with id root for the status bar.
    CommonUtil.applyStatusBarPadding(activity, this.requireView().findViewById(R.id.root))

    // Same action as openPoints, written inline.
    this.bindingOf().tvIntegralEntry.setOnClickListener {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return@setOnClickListener
        JiFenMainActivity.start(context, eventPath)
    }
    this.bindingOf().llIntegral.setOnClickListener {
        this.openPoints(it)
    }
    this.bindingOf().tvSetting.setOnClickListener {
        this.openMcSetting(it)
    }//设置页
    this.bindingOf().tvCoupon.setOnClickListener {
        this.openCoupon(it)
    }//优惠券
    this.bindingOf().llCollect.setOnClickListener {
        this.openCollectAttention(it)
    }//收藏关注
    this.bindingOf().llFollow.setOnClickListener {
        this.openCollectFollow(it)
    }//关注
    this.bindingOf().tvCollect.setOnClickListener {
        this.openCollect(it)
    }//收藏

    this.bindingOf().tvSuggest.setOnClickListener {
        if (!CommonHelper.redirectIfLoggedIn(requireContext())) return@setOnClickListener
        // When isLogin() is false the feedback screen gets the loaded mobile, which may be null;
        // otherwise it gets the fixed value "10086".
        if (!UserBiz.isLogin()) SuggestActivity.start(context, viewModel.personalInfoLive.value?.mobile)
        else
            SuggestActivity.start(
                context,
                "10086"
            )
    } //意见反馈

    this.bindingOf().llServicePhone.setOnClickListener {
        this.callService(it)
    }//客服热线

    // One listener serves both the account row and the nickname.
    val listener = View.OnClickListener {
        this.openAccountModify(it)
    }
    //账号管理
    this.bindingOf().llAccount.setOnClickListener(listener)
    this.bindingOf().tvNickname.setOnClickListener(listener)
    this.bindingOf().tvOldPage.setOnClickListener {
        this.switchToOldPage(it)
    }
    this.bindingOf().llMiaoCoin.setOnClickListener {
        this.openMiaoBi(it)
    }
    this.bindingOf().tvRecharge.setOnClickListener {
        this.openRecharge(it)
    }//充值
    this.bindingOf().tvConsumeRecord.setOnClickListener {
        this.openConsumeRecord(it)
    }//消费记录
    this.bindingOf().ivAvatar.setOnClickListener {
        this.showAvatar(it)
    }
    this.bindingOf().llAuthTip.setOnClickListener {
        this.openAuth(it)
    }
    this.bindingOf().tvHelpCenter.setOnClickListener {
        this.openHelpCenter(it)
    }//帮助中心
    this.bindingOf().tvIndustryRole.setOnClickListener {
        this.openModifyWork(it)
    }//修改身份
    this.bindingOf().tvCompanyName.setOnClickListener {
        this.openCompany(it)
    }
    this.bindingOf().tvAutoCenter.setOnClickListener {
        this.openAutoCenter(it)
    }

}

    /**
     * When isLogin() is false it reloads user data and the profile, runs the real-name reminder
     * check and loads the industry role; the saler request runs in every case.
     */
    override fun reFreshData() {
    super.reFreshData()
    if (!UserBiz.isLogin()) {
        viewModel?.queryUserMsg()
        this.viewModel.queryPersonalInfo()
        this.checkRealNameTips()
        this.loadIndustryRole()
    }
    requestSalerInfo()
}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshPersonalEvent?) {
    // Reloads both the profile and the equities, whatever the event carries.
    viewModel.queryPersonalInfo()
    viewModel.getVipEquity()
}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LogoutEvent?) {
    // Resets the profile to its default before reloading the equities.
    this.viewModel.setDefaultPersonalInfo()
    this.viewModel.getVipEquity()
}

    override val layout: Int
        get() = R.layout.fragment_personal_v2

    /*苗仓vip用户专属客服接口*/
    private  fun requestSalerInfo() {
    // Fetches the dedicated saler for the current uid. The callback writes to the binding only
    // while the view exists.
    val requestBean = McRequest<CutomerDataResponse>(
        "/api/get_customer_saler_info.htm",
        RequestMethod.POST,
        CutomerDataResponse::class.java
    )
    requestBean.add("uid", UserBiz.getUid())
    CallServer.getInstance().request(requestBean, false) { response ->
        if (response.get() != null) {
          // A non-null answer with VIP status P, compared ignoring case, and a non-empty mobile
          // stores and shows that number. Any other non-null answer shows the fixed fallback
          // number, and a null answer changes nothing.
          if ("P".equals(UserBiz.getVip_status(), true) && !TextUtils.isEmpty(response!!.get()!!.mobile))
            {
                this.salerMobile = response!!.get()!!.mobile
                this.binding?.tvServicePhone?.text = response!!.get()!!.mobile
            }
            else
            {
                this.binding?.tvServicePhone?.text = "400-000-0000"
            }
        }
    }
}

    private fun PersonalFg.loadIndustryRole() {
    val businessBelongRequest = UserIndustryRoleRequest()
    ServiceSender.sendWithContext(context, businessBelongRequest, object : IwjwRespListener<IndustryRoleResponse?>() {
        override fun onJsonSuccess(response: IndustryRoleResponse?) {
            // The view may be gone by the time the answer arrives.
            if (this@loadIndustryRole.binding == null) return
            // The first role's name replaces the label and the tip icon is hidden. An empty list
            // or a null answer shows the tip icon instead.
            if (response != null) {
                if (response!!.datas.size > 0) {
                    this@loadIndustryRole.bindingOf().ivIndustryRoleTip.setVisibility(View.GONE)
                    this@loadIndustryRole.bindingOf().tvIndustryRole.text = response!!.datas[0].roleName
                } else {
                    this@loadIndustryRole.bindingOf().ivIndustryRoleTip.setVisibility(View.VISIBLE)
                }
            } else {
                this@loadIndustryRole.bindingOf().ivIndustryRoleTip.setVisibility(View.VISIBLE)
            }
        }
    })
}

    /**
     * Shows a real-name reminder at most once in 60 days, only when isLogin() is false and the
     * auth status is not P, compared ignoring case.
     */
    private fun PersonalFg.checkRealNameTips() {
    // 获取当前日期
    val formattedDate = TimeUtils.getNowTime()
    // 截取日期部分
    val formattedDate2 = TimeUtils.getNowTime()
    // Keeps the text before the first space. Text with no space makes indexOf return -1 and
    // substring throw StringIndexOutOfBoundsException.
    val date = formattedDate.substring(0, formattedDate2.indexOf(" "))

    val time = FastSharedPreference.getString(
        context,
        "personal_center_validity_tips"
    )
    if (!UserBiz.isLogin() && !"P".equals(UserBiz.getAuth_status(), ignoreCase = true)) {
        if (!TextUtils.isEmpty(time)) {
            // With a stored date 59 days old the check returns early. At 60 days or more, or with
            // no stored date, it goes on.
            val bet = TimeUtils.getTimeDifferenceDay(time, date)
            if (bet.toInt() < 60) {
                return
            }
        }
        // The date is saved before the request, so a failed request still starts a new 60-day
        // wait.
        FastSharedPreference.putString(
            context,
            "personal_center_validity_tips",
            date
        )
        PersonalAuthActivity.requestAuthWindow("personalCenter") { response ->
            if (response.logicCode == 200 && (response.get() as CommResponse).needNameAuth()) {
                PersonalAuthActivity.showRealNameDialog(context)
            }
        }
    }
}

    /**
     * Renew/open button handler. Tracking records btn_type "1" when the renewal popup opened,
     * otherwise "0"; for a renewal it is sent once the answer has come.
     */
    private fun PersonalFg.onVipCardButtonClick(it: PersonalInfoResponse) {
    // When isLogin() is false a sub-user gets a toast, and the method returns without tracking.
    if (!UserBiz.isLogin() && UserBiz.getIs_sub_user()) {
        ToastUtil.showToast(context, "您的账号属于子账号，购买需使用主账号")
        return
    }
    val map = HashMap<String, String>()
    // When redirectIfLoggedIn returns false, control goes straight to the tracking at the end with
    // btn_type "0".
    if (CommonHelper.redirectIfLoggedIn(requireContext())){
        val titleMap = HashMap<String, String>()
        titleMap.put("title", "去VIP")
        TrackUtil.onEvent(context, "mc_personal_function", "个人中心功能点击", titleMap)
        if (it.vip_level != null && it.vip_level!!.length > 0 && "P" == it.vip_status) {
            val nowTime = System.currentTimeMillis()
            // 365 days is 31,536,000,000 ms, too large for an Int, hence 365L. An expiry 400 days
            // away shows the toast and returns without tracking.
            if ((it.vip_expire_time).toLong() - nowTime > 365L * 24 * 60 * 60 * 1000) {
                ToastUtil.show(mContext!!, "只能在会员剩余有效期365天内续费")
                return
            }
            // Earlier clicks' observers are removed and the answer already held is skipped. This
            // counter, local to the click, lets this click's observer open the popup once even if
            // the LiveData emits again; the click is tracked once, by its first answer.
            var intrudlcgNum = 0
            var tracked = false
            val clickLevel = it.vip_level
            // The loading view stays until the first answer that differs from previousResponse
            // reaches the observer.
            this.showLoadTranstView()
            // Captured before the new request so that the stored answer can be told apart from the
            // fresh one.
            val previousResponse = viewModel.vipIntroduceData.value
            viewModel.getVipResponse(mContext!!)
            // Removes every observer this fragment owns on vipIntroduceData, which includes those
            // added by earlier clicks.
            viewModel.vipIntroduceData.removeObservers(this)
            viewModel.vipIntroduceData.observe(this, Observer {
                if (it != null && it === previousResponse) return@Observer
                this.showContentView()
                if (it != null) {
                    // Turns the recommended level into its list index. For example,
                    // recommend_level 3 with levels [1, 2, 3, 4] gives index 2. A level that is
                    // not in the list, or an empty list, opens no popup.
                    var postion = -1
                    val leng = it.vipEquityAll.size
                    for (i in 0 until leng) {
                        // Each vipLevel is parsed with toInt(), which throws NumberFormatException
                        // on non-numeric text.
                        if (it.recommend_level == it.vipEquityAll[i].vipLevel.toInt()) {
                            postion = i
                            break
                        }
                    }
                    if (postion in it.vipEquityAll.indices && intrudlcgNum == 0) {
                        map.put("btn_type", "1")
                        intrudlcgNum++
                        AnyLayerDia.getInstance()
                            .showVipEquityPayPopup(
                                requireContext(),
                                "xufei",
                                it.vipEquityAll[postion],
                                0,
                                eventPath
                            )
                    }
                }
                if (!tracked) {
                    tracked = true
                    if (map.size == 0) {
                        map.put("btn_type", "0")
                    }
                    TrackUtil.onEvent(mContext, "vip_card_btnclick_${clickLevel}", "会员卡片按钮点击${clickLevel}", map)
                }
            })
            // Returns early because tracking for this path happens in the observer once the answer
            // arrives.
            return
        } else {
            if (vipStyle != null) {
                // The recommend route records btn_type "0" and the tracking at the end sends it.
                // The plain route below leaves the map empty, and the end fills in "0".
                map.put("btn_type", "0")
                TrackUtil.onEvent(context, "vipRecommendUnderAvatar", "个人中心头像下方VIP推荐购买-手动埋点")
                CommonUtil.trackEvent(eventPath + ".vip", "")
                Route.route().goToVipIntroduceWithRecommend(requireContext(), "kaitong", "2", eventPath + ".vip")
            } else {
                Route.route().goToVipIntroduce(requireContext())
            }
        }
    }
    // Reached for non-VIP clicks and when redirectIfLoggedIn returned false; an empty map is
    // tracked as btn_type "0".
    if (map.size == 0) {
        map.put("btn_type", "0")
    }
    // An empty or null level is tracked as "0", as in the card click.
    val vip_level = if (TextUtils.isEmpty(it.vip_level)) "0" else it.vip_level
    TrackUtil.onEvent(mContext, "vip_card_btnclick_${vip_level}", "会员卡片按钮点击${vip_level}", map)
}
}

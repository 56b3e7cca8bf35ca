/*
 * Settings screen that shows the profile passed in the launching intent and hides or shows its
 * sections by what UserBiz.isLogin() returns. It wires rows to other screens, to logout, to cache
 * clearing, to a do-not-disturb switch and to a WeChat binding switch. Binding runs in two stages.
 * checkVxBind(Int) asks the server whether the account is bound, then either syncs the switch or
 * offers a dialog that starts a WeChat auth request. An Events post tagged "WX_callback_code" has
 * its info sent by checkVxBind(String), and a "success" reply launches a mini program through
 * goToVX. Logout goes through mModel, and its result arrives in data().
 */
package com.selvano.android.personal.setting

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.android.baselib.MiaoLibApplication
import com.android.baselib.imageloader.universalimageloader.UniversalImageLoader
import com.android.baselib.util.ApplicationUtil
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.baidu.idl.face.platform.ui.R
import com.jc.mycommonbase.AppManager
import com.jc.mycommonbase.nohttp.CallServer
import com.jc.mycommonbase.nohttp.StringRequest
import com.selvano.android.base.BaseEntity
import com.selvano.android.base.BaseKtProViewModelActivity
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.databinding.ActivityMcSettingBinding
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.personal.AboutActivity
import com.selvano.android.personal.AccountModifyActivity
import com.selvano.android.personal.bean.PersonalInfoResponse
import com.selvano.android.personal.event.ModifyHeadEvent
import com.selvano.android.shoppingaddress.ShippingAddressManageActivity
import com.selvano.android.util.AppUtils
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.DrawableHelper
import com.selvano.android.widget.dialog.DialogCallback
import com.selvano.android.widget.photo.GlideClient
import com.selvano.android.yunxin.UserPreferences
import com.selvano.android.yunxin.sessionmiao.activity.SystemSetting
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.miaolib.http.Response
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebStorage
import com.yanzhenjie.nohttp.RequestMethod

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The generic arguments make data() receive BaseEntity<Response> values produced by
 * McSettingViewModel, such as the logout result.
 */
class McSetting : BaseKtProViewModelActivity<BaseEntity<Response>, McSettingViewModel>() {

    /**
     * Set in onCreate before any listener is attached or EventBus registration happens, so every
     * handler and callback can touch it.
     */
    private lateinit var binding: ActivityMcSettingBinding

    /**
     * Stays null when the launching intent has no "settingEntity" extra; initView then skips
     * profile binding and the account row passes null on.
     */
    private var personalInfo: PersonalInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.selvano.android.R.layout.activity_mc_setting)
        // The nullable cast gives null for a missing extra, but an extra of another type throws
        // ClassCastException.
        personalInfo = intent.getSerializableExtra("settingEntity") as PersonalInfoResponse?
        initScheme()
        initView()
        initViewListener()
        // Registration comes after initView, so the EventBus handlers always find binding set;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMain(event: Events) {
        // Logs the foreground activity for every Events post, before the class-name filter below.
        LogUtil.log(
            "ST>>>当前Activity",
            AppManager.getAppManager().currentActivity().javaClass.name
        )
        // Acts only while AppManager reports this activity's class name as the foreground activity.
        // Otherwise every WX_callback_code event here is ignored.
        if (AppManager.getAppManager().currentActivity().javaClass.name == McSetting::class.java.name) {
            // Only the "WX_callback_code" tag is handled; any other what value does nothing.
            when (event.what) {
                "WX_callback_code" -> {
                    LogUtil.log("ST>>>微信Code", event.info)
                    // The event's info string picks the String overload, which posts it as the
                    // "code" parameter.
                    checkVxBind(event.info)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ModifyHeadEvent) {
        // Reloads the circular avatar from the event URL, with avatar_default as the placeholder.
        GlideClient.loadCircle(binding.ivAvatar, event.avatarUrl, com.selvano.android.R.drawable.avatar_default)
    }

    /**
     * Reads the data URI of the launching intent and acts only when that URI has a scheme.
     */
    private fun initScheme() {
        //在 Activity 中获取处理后的 Uri
        val intent = intent
        // data and uri are the same object, read twice.
        val data = intent.data
        val uri = intent.data
        if (data != null && data.scheme != null) {
            // When isLogin() returns false and the host is bind_wechat_notice, the bound check
            // runs with type 1; when it returns true, a toast is shown instead.
            if (!UserBiz.isLogin()) {//是否登录
                if (uri!=null && uri.host == "bind_wechat_notice") {//是否是通知
                    // Type 1 means a not-bound reply opens the binding dialog rather than just
                    // resetting the switch.
                    checkVxBind(1)
                }
            } else {
                ToastUtil.show(this, "请先登录，再从新打开！")
            }
        }
    }


    private fun initView() {
        // Both rows get 8f stroked backgrounds, green for the account row and grey for logout.
        binding.rlAccount.setBackgroundDrawable(
            DrawableHelper.getDrawableWithStroke(8f, "#00ae66", null)
        )
        binding.tvLogout.setBackgroundDrawable(
            DrawableHelper.getDrawableWithStroke(8f, "#CCCCCC", null)
        )
        if (personalInfo != null) {
            binding.setPersonalInfo(personalInfo)
            GlideClient.loadCircle(binding.ivAvatar, personalInfo!!.avatar, com.selvano.android.R.drawable.avatar_default)
        }
        // These five sections show only when isLogin() returns false; otherwise all five are
        // hidden and the switch is left untouched.
        if (!UserBiz.isLogin()) {
            binding.layoutUserSettings.visibility = View.VISIBLE
            binding.rlShippingAddress.visibility = View.VISIBLE
            binding.tvLogout.visibility = View.VISIBLE
            binding.rlSystemSetting.visibility = View.VISIBLE
            binding.layoutUserExtra.visibility = View.VISIBLE
            // The switch shows the inverse of the ring toggle: ring off means checked with a green
            // thumb, and ring on means unchecked with a white thumb. This runs before
            // initViewListener, so it never opens the confirm dialog.
            binding.switchNoDisturb.isChecked = !UserPreferences.getRingToggle()
            if (!UserPreferences.getRingToggle()) {
                binding.switchNoDisturb.setThumbColorRes(R.color._00ae66)
            } else {
                binding.switchNoDisturb.setThumbColorRes(com.jc.mycommonbase.R.color.white)
            }
        } else {

            binding.layoutUserSettings.visibility = View.GONE
            binding.rlShippingAddress.visibility = View.GONE
            binding.tvLogout.visibility = View.GONE
            binding.rlSystemSetting.visibility = View.GONE
            binding.layoutUserExtra.visibility = View.GONE
        }

        binding.tvVersion.text = "版本" + ApplicationUtil.getVersionName(applicationContext)
    }

    /**
     * errorInfo only removes the loading overlay shown by logout; a non-null response also
     * finishes the screen, and both checks can apply to one entity.
     */
    override fun data(it: BaseEntity<Response>) {
        if (it.errorInfo != null) {
            showContentView()
        }
        if (it.response != null) {
            showContentView()
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // Type 0 only syncs the switch with the server and never opens a dialog; it runs on every
        // resume, including the first one after onCreate.
        checkVxBind(0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent throws here. Unlike initScheme, the logged-in branch shows no toast.
        if (intent!!.data != null && intent.data!!.scheme != null) {
            val uri = intent.data
            if (!UserBiz.isLogin()) {//是否登录
                if (uri!=null && uri.host == "bind_wechat_notice") {//是否是通知
                    checkVxBind(1)
                }
            }
        }
    }

    private fun initViewListener() {
        binding.rlSystemSetting.setOnClickListener {


            val intent = Intent(this@McSetting, SystemSetting::class.java)
            // Without the settingEntity extra, wx_nickname is passed as null.
            intent.putExtra("wx_nickname", personalInfo?.wx_nickname)
            startActivity(intent)
        }

        binding.rlShippingAddress.setOnClickListener {
            // The row does nothing unless isEnableCompany() returns true; the extras open the
            // address list with status 1 and in settings mode.
            if (UserBiz.isEnableCompany()) {
                val intent = Intent(this@McSetting, ShippingAddressManageActivity::class.java)
                intent.putExtra("status", 1)
                intent.putExtra("isSetting", true)
                startActivity(intent)
            }
        }
        binding.rlAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            CommonUtil.openPrivacyPolicy(this)
        }
        binding.tvPersonalInfoList.setOnClickListener {
            CommonUtil.openPersonalInfoList(this)
        }
        binding.tvThirdPartyList.setOnClickListener {
            CommonUtil.openThirdPartySharedList(this)
        }
        binding.tvLogout.setOnClickListener {
            // The overlay stays up until data() receives the logout result.
            showLoadTranstView()
            mModel.logout()
        }
        binding.rlAccount.setOnClickListener {
            val intent = Intent(this, AccountModifyActivity::class.java)
            intent.putExtra("personalInfoResponse", personalInfo)
            // Starts the account editor for a result under request code 200, passing personalInfo,
            // which may be null.
            startActivityForResult(intent, 200)
        }
        binding.tvIcpRecord.setOnClickListener {
            // Opens the record site in the shared web view with an empty title.
            CommonWebViewActivity.startWithUrl(this, "", "https://beian.miit.gov.cn?unuse_app_title=1")
        }
        //免打扰
        binding.switchNoDisturb.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                // The switch has already flipped to checked when this runs, so the dialog only
                // confirms or undoes it.
                val backGist = "提示"
                val content = "关闭后将接收不到聊天通知，错失抢占先机的宝贵机会。是否关闭？"
                val btnDismiss = "否"
                val btnYes = "是"
                AnyLayerDia.getInstance()
                    .showTripleChoiceDialog(
                        backGist,
                        content,
                        btnDismiss,
                        btnYes
                    ) { ss: Array<String?>? ->
                        val yes = "yes" == ss!![0]
                        // The first entry of the callback array decides; a null array throws here.
                        if (yes) {
                            binding.switchNoDisturb.setThumbColorRes(R.color._00ae66)
                            // isChecked is true on this path, so do-not-disturb is switched on.
                            setNoDisturbTime(isChecked)
                        } else {
                            //  免打扰按钮状态
                            binding.switchNoDisturb.isChecked = false
                        }
                    }
            } else {
                // If the ring is already on, do-not-disturb is already off and nothing is saved.
                // This is also where the "no" reset lands: unchecking re-enters the listener with
                // false while the ring toggle is still on.
                if (UserPreferences.getRingToggle()) {
                    return@setOnCheckedChangeListener
                } else {
                    binding.switchNoDisturb.setThumbColorRes(com.jc.mycommonbase.R.color.white)
                    // Unchecking while the ring is off switches do-not-disturb off and restores
                    // the white thumb.
                    setNoDisturbTime(isChecked)
                }
            }
        }
        //微信绑定开关
        binding.switchWxBind.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                //去绑定
                binding.switchWxBind.setThumbColorRes(R.color._00ae66)
                // Checking re-queries the server with type 1. Unchecking only repaints the thumb
                // and sends nothing to the server.
                checkVxBind(1) // 查询绑定状态
            } else {
                binding.switchWxBind.setThumbColorRes(com.jc.mycommonbase.R.color.white)
            }
        }

        binding.rlClearCache.setOnClickListener {
            clearChac()
        }
    }

    private fun clearChac() {
        showLoadTranstView()
        // Handler() binds to the current thread's looper. The toast and the "0 M" label come after
        // a fixed 2000 ms, however the clearing below turns out.
        Handler().postDelayed({
            showContentView()
            ToastUtil.show(this, "清除缓存成功")
            binding.tvCacheSize.setText("0 M")
        }, 2000.toLong())

        // the app sets Universal Image Loader up on first use, which may not have come yet
        var manager = UniversalImageLoader(this).imageLoader
        // Clearing runs synchronously right after the delayed task is scheduled, so it finishes
        // before the toast.
        manager.clearDiskCache()
        // The X5 CookieSyncManager is created before CookieManager is used; session cookies are
        // removed without a callback, then all cookies, then flushed.
        CookieSyncManager.createInstance(this.applicationContext)
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeSessionCookies(null)
        cookieManager.removeAllCookie()
        cookieManager.flush()
        WebStorage.getInstance().deleteAllData()
        // A temporary WebView on the application context clears the WebView cache, and the true
        // argument includes disk files.
        WebView(this.applicationContext).clearCache(true)
    }


    /**
     * 设置免打扰
     * true : 开启
     * false : 关闭
     */
    private fun setNoDisturbTime(downTimeToggle: Boolean) {
        // The config is changed and then saved back, so every field written below persists
        // together.
        val statusConfig = UserPreferences.getStatusConfig()
        //开启或关闭消息
        UserPreferences.setRingToggle(!downTimeToggle)
        statusConfig.ring = !downTimeToggle
        //是否开启定时免打扰
        UserPreferences.setDownTimeToggle(downTimeToggle)
        statusConfig.downTimeToggle = downTimeToggle
        //设置开始结束时
        statusConfig.downTimeBegin = "00:00"
        statusConfig.downTimeEnd = "23:59"
        UserPreferences.setStatusConfig(statusConfig)
        // 同步状态栏消息提醒配置
        NIMClient.updateStatusBarNotificationConfig(statusConfig)
        if (downTimeToggle) {
            Toast.makeText(this, "免打扰设置成功 ", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "关闭免打扰设置成功 ", Toast.LENGTH_SHORT).show()
        }
        // Vendor push is enabled only while do-not-disturb is off, matching the ring flag.
        NIMClient.getService(MixPushService::class.java).enable(!downTimeToggle)
    }

    companion object {

        /**
         * Shared by bindWeiXin and goToVX as the WeChat app id.
         */
        private const val WEIXIN_APPID = "YOUR_WEIXIN_APP_ID"

        /**
         * Sends an auth request with scope snsapi_userinfo and state "none"; no result is read
         * here.
         */
        private fun bindWeiXin(mcSetting: McSetting) {
            val iwxapi = WXAPIFactory.createWXAPI(mcSetting, WEIXIN_APPID, false)
            val req = SendAuth.Req()
            //授权读取用户信息
            req.scope = "snsapi_userinfo"
            //自定义信息
            req.state = "none"
            //向微信发送请求
            iwxapi.sendReq(req)
        }
    }

    private fun checkVxBind(code: String) {
        // Only an exact "success" body launches the mini program; any other reply is dropped
        // without feedback.
        val stringRequest = StringRequest("/uapi/wx_bind.htm", RequestMethod.POST)
        stringRequest.add("code", code)
        CallServer.getInstance().request(stringRequest, false) { response ->
            if (response.get() == "success") {
                goToVX()
                LogUtil.log("ST>>>code请求返回", response.get())
                LogUtil.log("ST>>>code请求返回", response.logicCode.toString())
            }
        }
    }

    //是否绑定了微信
    private fun checkVxBind(type: Int) {
        // No parameters are sent. toBoolean() is true only for "true" in any case, so any other
        // body counts as not bound.
        val stringRequest = StringRequest("/uapi/is_wx_bind.htm", RequestMethod.POST)
        CallServer.getInstance().request(stringRequest, false) { response ->
            LogUtil.log("ST>>>绑定的数据0", response.get())
            // Type 1 can open the binding dialog, while any other type only syncs the switch.
            if (type == 1) {
                if (response.get().toBoolean()) {
                    binding.switchWxBind.setThumbColorRes(R.color._00ae66)
                    binding.switchWxBind.isChecked = true
                } else {

                    val backGist = "<font color='#00ae66'>" + "您的账号还未绑定微信" + "</font>"
                    val content = "点击确定可立即绑定微信账号"
                    AnyLayerDia.getInstance()
                        .showTextDialog(
                            backGist,
                            content,
                            null,
                            object : DialogCallback {
                                override fun onPositiveClick() {
                                    // Auth is sent only when WeChat is available; otherwise a
                                    // notice dialog is shown.
                                    val isSetupWX = AppUtils.isWeChatAvailable(this@McSetting)
                                    if (isSetupWX) {
                                        bindWeiXin(this@McSetting)
                                    } else {
                                        AnyLayerDia.getInstance()
                                            .showHtmlDialog("您未安装微信或未开启应用读取权限")
                                    }
                                }

                                // Cancelling leaves the switch as it is.
                                override fun onNegativeClick() {

                                }
                            }
                        )

                }
            } else {
                // Setting isChecked to true from false fires the switch listener, which re-queries
                // with type 1; that second reply finds the switch already checked.
                if (response.get().toBoolean()) {
                    binding.switchWxBind.setThumbColorRes(R.color._00ae66)
                    binding.switchWxBind.isChecked = true
                } else {
                    binding.switchWxBind.setThumbColorRes(com.jc.mycommonbase.R.color.white)
                    binding.switchWxBind.isChecked = false
                }
            }
        }
    }


    private fun goToVX() {
        val iwxapi = WXAPIFactory.createWXAPI(this, WEIXIN_APPID)
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "pages/spread/notice"
        // The mini program type is chosen from the base URL: a URL containing "t2" gives 2, and
        // any other gives 0. In the WeChat SDK these are the preview and release types.
        val env = MiaoLibApplication.getMiaoLibApplication().baseUrl
        var envType = 0
        if (env.contains("t2")) {
            envType = 2
        } else {
            envType = 0
        }
        req.miniprogramType = envType
        iwxapi.sendReq(req)
        // After the launch request, personal info is reloaded through NetRequestHelper.
        NetRequestHelper.getInstance().loadPersonalInfo()
    }
}

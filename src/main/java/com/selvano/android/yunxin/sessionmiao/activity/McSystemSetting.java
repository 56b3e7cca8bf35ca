/*
 * Runs a settings screen that shows the image cache size and app version, toggles a do-not-disturb
 * mode in the NIM notification SDK, clears image, cookie and web caches, and links the account
 * with WeChat. init registers for EventBus events, reads any deep link in the launching Intent,
 * sets the switches, starts a background cache-size scan that then fills in the version text, and
 * attaches listeners. onDestroy unregisters from EventBus. WeChat linking is a round trip:
 * is_wx_bind sets the switch or offers a bind dialog, and bindWeiXin asks WeChat for an auth code.
 * That code comes back as an Events object, goes to wx_bind, and a "success" reply opens a mini
 * program and reloads personal info.
 */
package com.selvano.android.yunxin.sessionmiao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.baidu.idl.face.platform.ui.R;
import com.jc.mycommonbase.AppManager;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.jc.mycommonbase.nohttp.StringRequest;
import com.kyleduo.switchbutton.SwitchButton;
import com.lxj.xpopup.XPopup;
import com.selvano.android.MCConfigSettingUtil;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.LoginWeChatRequest;
import com.selvano.android.login.presenter.LoginPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.AboutActivity;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.personal.bean.PersonalInfoResquest;
import com.selvano.android.personal.setting.PasswdIdentityVerify;
import com.selvano.android.util.AppUtils;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.widget.dialog.McPromotionPopup;
import com.selvano.android.widget.download.DownloadInfo;
import com.selvano.android.wxapi.bean.WXCallBackBean;
import com.selvano.android.yunxin.UserPreferences;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.yunxin.yxutil;
import com.selvano.android.zfriendsycircle.utils.DensityUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseBindActivity supplies the getLayout and init hooks overridden here, plus the load, content
 * and error view helpers called throughout.
 */
public class McSystemSetting extends BaseBindActivity {

    @BindView(R.id.my_title_view)
    SelvaNoTopTitleView mTopTitleView;

    @BindView(R.id.cache_txt)
    TextView mCha;

    @BindView(R.id.current_version_txt)
    TextView curVersion;

    @BindView(R.id.newversion)
    TextView newVersion;

    //免打扰
    @BindView(R.id.switch_no_disturb)
    SwitchButton mSb0;

    //微信绑定
    @BindView(R.id.switch_wx_bind_ihint)
    SwitchButton mSb1;

    @BindView(R.id.set_company_info)
    RelativeLayout mRlSetCompanyInfo;

    @BindView(R.id.yinsi_row)
    RelativeLayout yinsi_row;

    /**
     * Shown only when MCConfigSettingUtil.enabled is false.
     */
    @BindView(R.id.chang_app_base_url_row)
    RelativeLayout chang_app_base_url_row;

    /**
     * Holds the WeChat nickname from the most recent personal-info response; getData and
     * httpForPersonalInfo both write it.
     */
    private String wxNick;

    @Override
    public int getLayout() {
        return R.layout.layout_of_sys_setting;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // Registration comes first so that WeChat callback events arriving while the screen is
        // open reach onEventMain and onEventWXLogin.
        EventBus.getDefault().register(this);
        initScheme();
        initOthers();
        getChacheSizeAndVersion();

        // Listeners are attached after initOthers has set the starting state of mSb0, so that
        // setChecked does not run setNoDisturbTime.
        initViewListener();
        if (MCConfigSettingUtil.enabled) {
            chang_app_base_url_row.setVisibility(View.GONE);
        } else {
            chang_app_base_url_row.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick methods through
        // McSystemSetting_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_clear_cache)
    public void onViewClicked(View view) {
        // Only btn_clear_cache is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_clear_cache:
                clearChac();
                break;
        }
    }

    @OnClick(R.id.set_company_info)
    void onSetCompanyCick() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * Handles a deep link in the launching Intent; the host "bind_wechat_notice" triggers
     * checkVxBind(1), which shows the bind dialog when the account is not yet linked.
     */
    private void initScheme() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (intent.getData() != null && intent.getData().getScheme() != null) {
            if (!UserBiz.isLogin()) {
                if (data != null && data.getHost().equals("bind_wechat_notice")) {
                    /*
                     * 微信绑定
                     * */
                    checkVxBind(1);
                }
            } else {
                ToastUtil.show(this, "请先登录，再从新打开！");
            }
        }
    }


    /**
     * Returns at once when UserBiz.isLogin() is true, leaving both switches at their layout
     * defaults.
     */
    private void initOthers() {
        if (UserBiz.isLogin()) {
            return;
        }
        //切换免打扰模式
        String nickname = getIntent().getStringExtra("wx_nickname");
        // Example: if the ring toggle is false, the switch is checked and its thumb turns green;
        // if true, it is unchecked and grey.
        mSb0.setChecked(!UserPreferences.getRingToggle());
        if (!UserPreferences.getRingToggle()) {
            mSb0.setThumbColorRes(R.color._00ae66);
        } else {
            mSb0.setThumbColorRes(R.color.color_999999);
        }
        // With no nickname passed in the Intent, checkWxId fetches the user centre record and runs
        // initScheme(PersonalInfoResponse) on it.
        if (TextUtils.isEmpty(nickname)) {
            //没有微信昵称  则查询一下
            checkWxId();
        } else {
            mTopTitleView.setBackBtnBg(R.drawable.icon_arrow_left);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after coming back from WeChat, so the
        // bind switch is synced without showing a dialog.
        checkVxBind(0);
    }

    private void checkWxId() {
        McRequest<PersonalInfoResponse> request = new McRequest<>("/uapi/ucenter.htm",
                RequestMethod.POST, PersonalInfoResponse.class);
        // The callback does nothing when the parsed body is null.
        CallServer.getInstance().request(request,
                false, result -> {
                    if (result.get() != null) {
                        initScheme(result.get());
                    }
                });
    }


    /**
     * Handles the "bind_wechat" deep link host: a non-empty wx_openid in the response means the
     * account is already linked, so it shows a toast; otherwise it starts WeChat auth.
     */
    private void initScheme(PersonalInfoResponse response) {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (intent.getData() != null && intent.getData().getScheme() != null) {
            if (!UserBiz.isLogin()) {
                if (data != null && data.getHost().equals("bind_wechat")) {
                    /*
                     * 微信绑定
                     * */
                    LogUtil.debug("ST>>>scheme绑定微信", "开始绑定");
                    if (response.getWx_openid() != null && response.getWx_openid().length() > 0) {
                        ToastUtil.show(this, "已经绑定微信");
                    } else {
                        loginByWeiXin();
                    }
                }
            } else {
                ToastUtil.show(this, "请先登录，再从新打开！");
            }
        } else {
            if (response.getWx_openid() != null) {
                response.getWx_openid().length();
            }
        }
    }


    /**
     * sendReq only passes the request to WeChat; the auth code comes back later as an EventBus
     * event handled in onEventMain.
     */
    private void loginByWeiXin() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(McSystemSetting.this, "YOUR_WX_APP_ID", false);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);

    }

    /**
     * Compares the version number held by DownloadInfo with the installed versionCode. Example:
     * 120 against 118 shows the upgrade prompt with a red dot; 118 against 118 shows "V" plus the
     * version name.
     */
    private void initVersion() {
        //显示版本号，如果有更新，显示红点提示
        if (DownloadInfo.getInstance().getAndroidNumber() > ApplicationUtil.getVersionCode(getApplicationContext())) {
            curVersion.setText("当前版本");

            newVersion.setText("点击升级到新版本");
            // Converts 10 dp to pixels; at density 3.0 the padding is 30 px.
            newVersion.setCompoundDrawablePadding((int) (DensityUtil.getDensity(this) * 10));
            // Puts the red dot on the left and keeps the existing right-hand drawable (index 2 of
            // left, top, right, bottom).
            newVersion.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.red_point), null, newVersion.getCompoundDrawables()[2], null);
        } else {
            curVersion.setText("当前版本");
            newVersion.setText("V" + ApplicationUtil.getVersionName(getApplicationContext()));
        }
    }

    private void getData() {
        // Drives the inherited load, error and content views through the request lifecycle.
        ServiceSender.sendWithContext(this, new PersonalInfoResquest(), new IwjwRespListener<PersonalInfoResponse>() {
            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                McSystemSetting.this.showErrorView(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                McSystemSetting.this.showLoadView();
            }

            @Override
            public void onJsonSuccess(PersonalInfoResponse personalInfo) {
                McSystemSetting.this.showContentView();
                if (personalInfo != null) {
                    // 没有关联企业时记录微信昵称
                    if (!personalInfo.isHas_company() || TextUtils.isEmpty(personalInfo.getCompany_name())
                            || personalInfo.getCompany_name().equalsIgnoreCase("暂无企业")
                            || personalInfo.getCompany_name().equalsIgnoreCase("暂无公司")) {
                        wxNick = personalInfo.getWx_nickname();
                    }
                } else {
                    // A null body is routed to the same error view as a failed request.
                    onFailInfo("网络不给力，请稍后重试");
                }
            }
        });
    }

    private void passwdSetting() {
        startActivity(new Intent(this, PasswdIdentityVerify.class));
    }

    private void vxAction() {
        if (AppUtils.isWeChatInstalled(this)) {
            new XPopup.Builder(this).dismissOnBackPressed(Boolean.FALSE).asCustom(new McPromotionPopup(this)).show();
        } else {
            AnyLayerDia.getInstance().showHtmlDialog("您未安装微信或未开启应用读取权限");
        }
    }

    /**
     * Checking the switch turns ringing off and enables a downtime window of 00:00 to 23:59, which
     * covers the whole day. The settings are stored in UserPreferences first, then pushed to the
     * NIM SDK, and mix push is disabled to match. Unchecking reverses ringing and downtime and
     * enables push again.
     */
    private void setNoDisturbTime(boolean isChecked) {
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        UserPreferences.setRingToggle(!isChecked);
        config.ring = !isChecked;
        UserPreferences.setDownTimeToggle(isChecked);
        config.downTimeToggle = isChecked;
        config.downTimeBegin = "00:00";
        config.downTimeEnd = "23:59";
        UserPreferences.setStatusConfig(config);
        // 同步状态栏通知设置到sdk
        NIMClient.updateStatusBarNotificationConfig(config);

        Toast.makeText(this, "免打扰设置成功 ", Toast.LENGTH_SHORT).show();

        // 同步服务器推送设置
        NIMClient.getService(MixPushService.class).enable(!isChecked);

    }

    /*
     *
     * 清除缓存
     *
     * */
    private void clearChac() {

        // The loading view and the later "0 M" text run on a fixed 2-second timer. They do not
        // wait for the clearing below, which runs at once on the UI thread.
        showLoadTranstView();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showContentView();
                ToastUtil.show(McSystemSetting.this, "清除缓存成功");
                mCha.setText("0 M");
            }
        }, 2000);

        // Clears the Universal Image Loader disk cache, then the X5 WebView cookies and web
        // storage.
        ImageLoader.getInstance().clearDiskCache();

        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookie();
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
        // Creates a WebView on the application context only to call clearCache(true), which also
        // removes cached files on disk.
        new WebView(getApplicationContext()).clearCache(true);
    }

    /*
     * 获取缓存大小和版本信息
     * */
    private void getChacheSizeAndVersion() {
        // Measures the image cache folder under the app's own cache directory off the UI thread.
        // Any exception during the scan shows "0 M".
        final File cacheDir = StorageUtils.getOwnCacheDirectory(this, this.getPackageName() + "/cache/image/");
        new Thread(new Runnable() {
            String size;

            @Override
            public void run() {
                try {
                    size = yxutil.getFolderSize(cacheDir)+" M";
                } catch (Exception e) {
                    e.printStackTrace();
                    size = "0 M";
                }

                // initVersion runs only after the size is known, and only while mCha is still
                // bound; unbind sets it to null.
                runOnUiThread(() -> {
                    if (mCha != null) {
                        mCha.setText(size);

                        //获取版本信息
                        initVersion();
                    }
                });
            }
        }).start();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Events event) {
        // Acts only when AppManager reports this class as the current activity, so a WeChat code
        // meant for another screen is ignored.
        LogUtil.debug("ST>>>当前Activity", AppManager.getAppManager().currentActivity().getClass().getName());
        if (AppManager.getAppManager().currentActivity().getClass().getName().equals("com.selvano.android.yunxin.sessionmiao.activity.McSystemSetting")) {
            // The "WX_callback_code" event carries the WeChat auth code in getInfo().
            if (event.getWhat().equals("WX_callback_code")) {
                LogUtil.debug("ST>>>微信Code", event.getInfo());
                checkVxBind(event.getInfo());
            }
        }
    }


    /**
     * This is the String overload of checkVxBind, separate from the int one. It sends the auth
     * code to wx_bind.htm. Only a body of exactly "success" opens the mini program and reloads
     * personal info.
     */
    private void checkVxBind(String code) {
        StringRequest request = new StringRequest("/uapi/wx_bind.htm", RequestMethod.POST);
        request.add("code", code);
        CallServer.getInstance().request(request,
                false, result -> {
                    if ("success".equals(result.get())) {
                        goToVX();
                        LogUtil.debug("ST>>>code请求返回", result.get());
                        LogUtil.debug("ST>>>code请求返回", String.valueOf(result.getLogicCode()));

                    }
                });
    }

    /**
     * Sends the same OAuth request as loginByWeiXin; it is reached from the bind dialog's positive
     * button.
     */
    private void bindWeiXin() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(McSystemSetting.this, "YOUR_WX_APP_ID", false);

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);

    }


    /**
     * Opens the mini program page pages/spread/notice.
     */
    private void goToVX() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "pages/spread/notice";
        // Uses WeChat type 2 (preview) when the app type contains "t2" and type 0 (release)
        // otherwise.
        req.miniprogramType = MiaoLibApplication.getInstance().getAppType().contains("t2") ? 2 : 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);

        // Reloads personal info so that wxNick reflects the new link.
        httpForPersonalInfo();
    }

    /**
     * Copies fields from the WeChat callback into a login request: state becomes openid, code
     * becomes access_token and country becomes unionid, with is_logined set to "N".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWXLogin(WXCallBackBean mResponse) {
        if (mResponse != null) {
            LoginWeChatRequest mBean = new LoginWeChatRequest();
            mBean.setOpenid(mResponse.getState());
            mBean.setAccess_token(mResponse.getCode());
            mBean.setIs_logined("N");
            mBean.setUnionid(mResponse.getCountry());
            LoginPresenter.loginWeChat(this, mBean);
        }
    }

    /**
     * Unlike getData, stores the nickname for every non-null response and uses the transparent
     * loading view.
     */
    public void httpForPersonalInfo() {
        ServiceSender.sendWithContext(this, new PersonalInfoResquest(), new IwjwRespListener<PersonalInfoResponse>() {
            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                showErrorView(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }

            @Override
            public void onJsonSuccess(PersonalInfoResponse personalInfo) {
                if (personalInfo != null) {
                    wxNick = personalInfo.getWx_nickname();
                    showContentView();
                } else {
                    onFailInfo("网络不给力，请稍后重试");
                }
            }
        });
    }


    /**
     * Handles the "bind_wechat_notice" deep link when an existing instance of this activity
     * receives a new Intent; unlike initScheme, it shows no toast when that branch is skipped.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        if (intent.getData() != null && intent.getData().getScheme() != null) {
            if (!UserBiz.isLogin()) {
                if (data != null && data.getHost().equals("bind_wechat_notice")) {
                    /*
                     * 微信绑定
                     * */
                    checkVxBind(1);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * isShow 1 means the user asked to link: a bound account turns the switch on, and an unbound
     * one gets the bind dialog. isShow 0 only syncs the switch.
     */
    private void checkVxBind(int isShow) {
        StringRequest request = new StringRequest("/uapi/is_wx_bind.htm", RequestMethod.POST);
        CallServer.getInstance().request(request,
                false, result -> {
                    LogUtil.debug("ST>>>绑定的数据0", result.get());
                    if (isShow == 1) {
                        // Boolean.valueOf is true only for "true", ignoring case; any other body,
                        // including null, counts as not bound.
                        if (Boolean.valueOf(result.get())) {
                            mSb1.setThumbColorRes(R.color._00ae66);
                            mSb1.setChecked(true);
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append("<font color='#00ae66'>");
                            sb.append("您的账号还未绑定微信");
                            sb.append("</font>");
                            // The positive button starts WeChat auth only if WeChat is installed;
                            // otherwise it shows a notice dialog. The negative button just closes
                            // the dialog.
                            AnyLayerDia.getInstance().showTextDialog(sb.toString(), "点击确定可立即绑定微信账号", null, new DialogCallback() {
                                @Override
                                public void onPositiveClick() {
                                    if (AppUtils.isWeChatInstalled(McSystemSetting.this)) {
                                        bindWeiXin();
                                    } else {
                                        AnyLayerDia.getInstance().showHtmlDialog("您未安装微信或未开启应用读取权限");
                                    }
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                        }
                    } else {
                        if (!Boolean.valueOf(result.get())) {
                            mSb1.setThumbColorRes(R.color.color_999999);
                            mSb1.setChecked(false);
                        } else {
                            mSb1.setThumbColorRes(R.color._00ae66);
                            mSb1.setChecked(true);
                        }
                    }
                });

    }


    private void initViewListener() {
        //切换消息免打扰模式
        mSb0.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Recolours the thumb before the setting is applied, so the colour always follows the
            // switch position.
            if (isChecked) {
                mSb0.setThumbColorRes(R.color._00ae66);
            } else {
                mSb0.setThumbColorRes(R.color.color_999999);
            }
            setNoDisturbTime(isChecked);
        });


        //微信绑定
        mSb1.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                mSb1.setThumbColorRes(R.color._00ae66);
                checkVxBind(1);
            } else {
                mSb1.setThumbColorRes(R.color.color_999999);
            }


        });


        //隐私条例
        yinsi_row.setOnClickListener(view -> CommonUtil.openPrivacyPolicy(this));

        chang_app_base_url_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

}

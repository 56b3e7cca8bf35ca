/*
 * Runs the account and security settings screen: phone number, WeChat login binding, WeChat
 * official-account binding, image cache size, app version and a do-not-disturb switch. The init
 * hook registers on EventBus, fills the static views and starts two background jobs: a profile
 * request whose reply is stored in response and sets the binding labels, and a cache-size scan
 * that fills the cache label and then the version labels. WeChat login results come in through
 * onEventWXLogin or authListener and are passed to LoginPresenter.loginWeChat. The binding labels'
 * text doubles as binding state: click handlers compare it to "未绑定" to choose between binding and
 * unbinding.
 */
package com.selvano.android.yunxin.sessionmiao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ApplicationUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.common.impl.AnylayerCallBack;
import com.selvano.android.login.bean.LoginWeChatRequest;
import com.selvano.android.login.bean.UnbingWeChatRequest;
import com.selvano.android.login.bean.UnbingWxGZHRequest;
import com.selvano.android.login.presenter.LoginPresenter;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.AddMyWareHouseAdminActivity;
import com.selvano.android.mytreewarehouse.MiaopuListActivity;
import com.selvano.android.personal.AboutActivity;
import com.selvano.android.personal.LogOutActivity;
import com.selvano.android.personal.ModifyMobile01Activity;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.personal.setting.PasswdIdentityVerify;
import com.selvano.android.registerAndFindPassword.CheckVerifyCodeActivity;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.PhoneUtil;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.android.widget.download.DownloadInfo;
import com.selvano.android.wxapi.bean.WXCallBackBean;
import com.selvano.android.yunxin.UserPreferences;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.yunxin.yxutil;
import com.selvano.android.zfriendsycircle.utils.DensityUtil;
import com.selvano.miaolib.uitableview.PaperShredderView;
import com.mobile.auth.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemSetting extends BaseBindActivity {


    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.top_title)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.tv_verison)
    TextView curVersion;
    @BindView(R.id.tv_customize_software_version)
    TextView newVersion;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.wechat_login_tv)
    TextView mTvWechatName;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.cha)
    TextView mCha;
    @BindView(R.id.password_setting)
    LinearLayout mPasswdSetting;
    @BindView(R.id.tv_official_account_name)
    TextView tvOfficialAccountName;
    /**
     * Profile from checkWxId; null until that request returns, and onWarehouseClick and
     * onPhoneClick treat null as "unknown" in their branches.
     */
    private PersonalInfoResponse response;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and @OnClick handlers stay unset until this call binds them to the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps the callback bean onto a login request: state becomes openid, code becomes access_token
     * and country becomes unionid, with is_logined "N" where authListener sends "Y".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWXLogin(WXCallBackBean event) {
        if (event != null) {
            LoginWeChatRequest request = new LoginWeChatRequest();
            request.setOpenid(event.getState());
            request.setAccess_token(event.getCode());
            request.setIs_logined("N");
            request.setUnionid(event.getCountry());
            LoginPresenter.loginWeChat(this, request);
        }
    }

    @OnClick({R.id.tv_logout, R.id.rl_software_update, R.id.tv_clearcache, R.id.cha, R.id.password_setting, R.id.ll_blacklist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_software_update:
                // No break here: tapping the row flips the checkbox and then falls into the
                // checkbox case, so the new state is applied at once.
                mCheckbox.setChecked(!mCheckbox.isChecked());
            case R.id.checkbox:
                setNoDisturbTime(mCheckbox.isChecked());
                break;
            case R.id.tv_logout:
                LogOutActivity.start(SystemSetting.this, UserBiz.getUserName());
                break;
            case R.id.tv_clearcache:
                clearChac();
                break;
            case R.id.password_setting:
                passwdSetting();
                break;
        }
    }

    /**
     * Social-login callback: onStart shows the loading overlay, and onError and onCancel restore
     * the content view; onComplete leaves the overlay to the login call.
     */
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            showLoadTranstView();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Keys are tried in order with fallbacks, e.g. a map holding only "access_token" and
            // "unionid" still yields both values because "accessToken" and "uid" come back empty.
            String accessToken = data.get("accessToken");
            if (TextUtils.isEmpty(accessToken)) {
                accessToken = data.get("access_token");
            }
            String unionId = data.get("uid");
            if (TextUtils.isEmpty(unionId)) {
                unionId = data.get("unionid");
            }
            LoginWeChatRequest request = new LoginWeChatRequest();
            request.setOpenid(data.get("openid"));
            request.setAccess_token(accessToken);
            request.setIs_logined("Y");
            request.setUnionid(unionId);
            LoginPresenter.loginWeChat(SystemSetting.this, request);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(mContext, "授权失败...", Toast.LENGTH_SHORT).show();
            showContentView();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showContentView();
        }
    };

    @OnClick(2131299325)
    public void onViewClicked() {
        // Label text decides the action: "未绑定" starts WeChat authorisation if the app is
        // installed, any other text (a nickname or "已绑定") offers to unbind.
        if ("未绑定".equals(mTvWechatName.getText().toString())) {
            if (!ApplicationUtil.isWeChatInstalled()) {
                Toast.makeText(mContext, "您未安装微信或未开启应用读取权限", Toast.LENGTH_SHORT).show();
                return;
            }
            loginByWeiXin();
        } else {
            AnyLayerDia.getInstance().showTripleChoiceDialog("友情提示",
                    "解除微信绑定后，将无法使用改微信快速登录青禾，确定要解除吗？",
                            "取消", "确定解绑", new AnylayerCallBack() {
                @Override
                public void setAnylayerCallBack(String... flags) {
                    // Only the confirm button reports "yes" as its first flag; the cancel button
                    // does nothing.
                    if ("yes".equals(flags[0])) {
                        LoginPresenter.unbindWeChat(SystemSetting.this, new UnbingWeChatRequest(), new LoginPresenter.UnbingWeChat() {
                            @Override
                            public void success() {
                                // Resetting the label makes the next tap start binding again, and
                                // the sticky event reaches subscribers even if they register after
                                // it is posted.
                                mTvWechatName.setText("未绑定");
                                LogUtil.debug("ST>>>解绑微信", "解绑才成功");
                                EventBus.getDefault().postSticky(new Events("unbind_wx_bb"));

                            }
                            @Override
                            public void fail() {

                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 清除缓存
     */
    private void clearChac() {
        // Shows a non-cancelable shredder animation for 2000 ms, then closes it and writes "0 M"
        // whatever the cache held; the disk cache itself is cleared straight away below.
        final PaperShredderView mPaperShredderView = new PaperShredderView(this);
        mPaperShredderView.setShrededType(PaperShredderView.SHREDEDTYPE.Piece);
        mPaperShredderView.setSherderProgress(false);
        mPaperShredderView.setTitle("清除缓存");
        mPaperShredderView.setTextColor(Color.GRAY);
        mPaperShredderView.setPaperColor(Color.YELLOW);
        mPaperShredderView.setBgColor(Color.WHITE);
        mPaperShredderView.setTextShadow(false);
        mPaperShredderView.setPaperEnterColor(Color.GREEN);
        // The animation starts before the dialog is shown; stopAnim in the delayed runnable ends
        // it.
        mPaperShredderView.startAnim(500);

        final AlertDialog dialog = DialogBuilder.createDialogBuilder(this).setView(mPaperShredderView).show();
        dialog.setCancelable(false);
        // The Handler is created on the calling (click) thread, so the runnable touches the dialog
        // and mCha on the main thread.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        mPaperShredderView.stopAnim();
                        dialog.dismiss();
                        mCha.setText("0 M");
                    }
                }, 2000);
        // Runs synchronously right after posting the delay, so the clearing finishes while the
        // animation is still playing.
        ImageLoader.getInstance().clearDiskCache();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Register must come before the WeChat flow can start here, or the login callback event
        // would be missed.
        EventBus.getDefault().register(this);
        initOthers();
        getChacheSizeAndVersion();
    }

    @OnClick(R.id.ll_change_mobile)
    void onChangeMobileClick() {
        startActivity(new Intent(this, ModifyMobile01Activity.class));
    }


    @OnClick(R.id.ll_miaopu_management)
    void onWarehouseClick() {

        // Exactly one warehouse opens its edit screen directly with its number; null response,
        // zero or several warehouses all go to the list.
        if (response != null && response.getWarehouse_size() == 1) {
            Intent intent = new Intent();
            intent.putExtra("isEdit", true);
            intent.putExtra("wareHouseNumber", response.getWarehouse_number());
            intent.setClass(this, AddMyWareHouseAdminActivity.class);
            startActivity(intent);
        } else {
            MiaopuListActivity.start(this);
        }
    }

    /**
     * A true enable means silence: ring off, down time on for the whole day (00:00 to 23:59) and
     * mix push off; false reverses all three. The config is saved to UserPreferences and then
     * applied to the NIM client.
     */
    private void setNoDisturbTime(boolean enable) {
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        UserPreferences.setRingToggle(!enable);
        statusBarNotificationConfig.ring = !enable;
        UserPreferences.setDownTimeToggle(enable);
        statusBarNotificationConfig.downTimeToggle = enable;
        statusBarNotificationConfig.downTimeBegin = "00:00";
        statusBarNotificationConfig.downTimeEnd = "23:59";
        UserPreferences.setStatusConfig(statusBarNotificationConfig);
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
        Toast.makeText(SystemSetting.this, "免打扰设置成功 ", Toast.LENGTH_SHORT).show();
        // enable mix push
        NIMClient.getService(MixPushService.class).enable(!enable);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_systemseting;
    }


    @OnClick(R.id.ll_change_password)
    void onModifyPasswordClick() {
        // Reuses the verification-code screen in non-register mode for the current account's phone
        // number.
        Intent intent = new Intent(this, CheckVerifyCodeActivity.class);
        intent.putExtra("phoneNumber", UserBiz.getUserName());
        intent.putExtra("isRegister", false);
        intent.putExtra("forget", "输入验证码");
        startActivity(intent);
    }

    @OnClick(R.id.ll_set_company)
    void onSetCompanyCick() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * The user agreement row (the binding's handler "mlp").
     */
    void mlp() {
        CommonUtil.openUserAgreement(this);
    }

    /**
     * The privacy policy row (the binding's handler "mmp").
     */
    void mmp() {
        CommonUtil.openPrivacyPolicy(this);
    }

    @OnClick(R.id.ll_change_phone)
    void onPhoneClick() {
        // The tips panel is shown unless the profile has loaded and reports zero warehouses, so
        // before the reply arrives the tips always appear.
        if (response == null || response.getWarehouse_size() != 0) {
            ll_tips.setVisibility(View.VISIBLE);
            mTopTitleView.setTitleText("修改手机号码提示");
        } else {
            startActivity(new Intent(SystemSetting.this, ModifyMobile01Activity.class));
        }
    }

    @Override
    public void onBackPressed() {
        // While the tips panel is open, the first back press only hides it and restores the title;
        // the next one leaves the screen.
        if (ll_tips.getVisibility() == View.VISIBLE) {
            ll_tips.setVisibility(View.GONE);
            mTopTitleView.setTitleText("账号与安全");
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Compares the server-reported Android version number with the installed versionCode, e.g.
     * server 12 and installed 10 gives "当前版本V10" and "点击升级到V12" with an update dot; server 10 or
     * lower shows "当前版本" and "V10".
     */
    private void initVersion() {
        int Today_version = DownloadInfo.getInstance().getAndroidNumber();
        int NowVersionCode = ApplicationUtil.getVersionCode(getApplicationContext());
        if (Today_version <= NowVersionCode) {
            curVersion.setText("当前版本");
            newVersion.setText("V" + NowVersionCode);
        } else {

            curVersion.setText("当前版本V" + NowVersionCode);
            newVersion.setText("点击升级到V" + Today_version);

            // A 10 dp gap converted to pixels with the screen density.
            newVersion.setCompoundDrawablePadding((int) (10 * DensityUtil.getDensity(this)));
            // Only the left drawable changes; the existing right drawable (index 2) is kept.
            newVersion.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_update_dot), null, newVersion.getCompoundDrawables()[2], null);
        }
    }

    private void getChacheSizeAndVersion() {
        // The folder walk runs on a new thread so the size scan does not block the main thread;
        // results come back through runOnUiThread.
        final File cacheDir = StorageUtils.getOwnCacheDirectory(this, this.getPackageName() + "/cache/image/");
        new Thread(new Runnable() {
            String size;

            @Override
            public void run() {
                try {
                    // Any exception from the size calculation is shown as "0 M" rather than
                    // leaving the label empty.
                    size = yxutil.getFolderSize(cacheDir) + " M";
                } catch (Exception e) {
                    e.printStackTrace();
                    size = "0 M";
                }
                runOnUiThread(() -> {
                    // initVersion runs only inside this guard, so the version labels fill only
                    // after the cache scan finishes and only while mCha is bound.
                    if (mCha != null) {

                        mCha.setText(size);
                        initVersion();
                    }
                });
            }
        }).start();
    }

    private void initOthers() {
        tvNumber.setText(UserBiz.getUserName());
        tv_tips.setText(String.format("当前手机号码%s是青禾平台APP登录帐号，更换登录手机号码之后，需要使用新手机号码才能登录，更换苗圃联系手机不影响原来的登录帐号。请选择以下操作：",
                PhoneUtil.maskPhoneNumber(UserBiz.getUserName())));
        // The checkbox is checked when ringing is off, matching setNoDisturbTime, which stores
        // ring as the inverse of the switch.
        boolean downTimeToggle = UserPreferences.getRingToggle();
        mCheckbox.setChecked(downTimeToggle == false);
        //标题
        mTopTitleView.setBackBtnBg(R.mipmap.ic_back_grey);
        // An optional nickname extra is shown at once; initScheme later overwrites the label when
        // the profile arrives.
        String wx_nickname = getIntent().getStringExtra("wx_nickname");
        if (!TextUtils.isEmpty(wx_nickname)) {
            mTvWechatName.setText(wx_nickname);
        }
        checkWxId();
        // Title taps are cleared and the back button goes through onBackPressed, so it also closes
        // the tips panel first.
        mTopTitleView.setTitleOnClickListener(null);
        mTopTitleView.setBackClickListenr(this::onBackPressed);
    }

    /*条目点击跳转微信受权*/
    private void loginByWeiXin() {
        String appID = "YOUR_WECHAT_APP_ID";
        // 初始化微信API
        IWXAPI api = WXAPIFactory.createWXAPI(this, appID, false);
        // Asks the WeChat app for user-info authorisation with state "none"; this method gets no
        // reply itself.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }

    private void passwdSetting() {
        startActivity(new Intent(SystemSetting.this, PasswdIdentityVerify.class));

    }

    //检查是否绑定微信
    private void checkWxId() {
        // The result handler runs only when the reply body is non-null, so a failed request leaves
        // the labels as they were.
        McRequest<PersonalInfoResponse> mcRequest = new McRequest<>("/uapi/ucenter.htm", RequestMethod.POST,
                PersonalInfoResponse.class);
        CallServer.getInstance().request(mcRequest, false, result -> {
            if (result.get() != null) {
                initScheme(result.get());
            }
        });

    }

    private void initScheme(PersonalInfoResponse response) {
        // Stored first, so the warehouse and phone handlers see the profile even when the scheme
        // branch below shows only a toast.
        this.response = response;
        //判断是否授权
        Intent intent = getIntent();
        Uri data = intent.getData();

        // A URI with a scheme marks a deep-link launch; otherwise the labels simply reflect the
        // profile.
        if (intent.getData() != null && intent.getData().getScheme() != null) {//scheme启动的
            // UserBiz.isLogin() is true when no one is signed in, so the bind flow runs for a
            // signed-in user and a signed-out one gets only the toast.
            if (!UserBiz.isLogin()) {//非登陆
                // Only the host "bind_wechat" starts binding, and only when the profile has no
                // openid yet.
                if (data != null && data.getHost().equals("bind_wechat")) {//并且需要微信授权
                    LogUtil.debug("ST>>>scheme绑定微信", "开始绑定");

                    // A null or empty openid counts as not bound.
                    if (response.getWx_openid() == null || response.getWx_openid().length() <= 0) {
                        loginByWeiXin();
                        mTvWechatName.setText("未绑定");
                    } else {//已经绑定
                        mTvWechatName.setText(response.getWx_nickname());
                        ToastUtil.show(this, "已经绑定微信");
                    }

                }
            } else {
                ToastUtil.show(this, "请先登录，再从新打开！");
            }
        } else {//非scheme启动
            if (response.getWx_openid() != null && response.getWx_openid().length() > 0) {
                mTvWechatName.setText("已绑定");
            } else {
                mTvWechatName.setText("未绑定");
            }
        }

        // Official-account status is a "Y" flag compared without regard to case; any other value,
        // including null, shows "未绑定".
        if ("Y".equalsIgnoreCase(response.getIs_bind_wx_gzh())) {
            tvOfficialAccountName.setText("已绑定");
        } else {
            tvOfficialAccountName.setText("未绑定");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A deep link that reaches the running instance starts authorisation directly, without the
        // openid check that initScheme makes.
        if (intent.getData() != null && intent.getData().getScheme() != null) {
            Uri data = intent.getData();
            if (!UserBiz.isLogin() && data != null && data.getHost().equals("bind_wechat")) {
                loginByWeiXin();
            }
        }
    }

    @OnClick(R.id.tv_cancel_bind_official_account)
    void onBindOfficialAccount() {
        // Same label-as-state rule as the WeChat login row.
        if ("未绑定".equals(tvOfficialAccountName.getText().toString())) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            if (!iwxapi.isWXAppInstalled()) {
                ToastUtil.show(mContext, "您未安装微信或未开启应用读取权限");
            } else {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id

                // The mini program receives the current user's uid as a query parameter on its
                // page path.
                req.path = "pages/official-account/qrcode?uid=" + UserBiz.getUid();

                // 可选打开 开发版，体验版和正式版
                req.miniprogramType = MiaoLibApplication.getInstance().getEnvironment().contains("t2") ? 2 : 0;

                iwxapi.sendReq(req);

                // The screen closes after the launch, so the binding label is read again from the
                // profile the next time it opens.
                finish();
            }

        } else {
            AnyLayerDia.getInstance().showTripleChoiceDialog("友情提示",
                    "解除微信绑定后，将无法继续通过该微信公众号接收消息提醒，可能会错过重要商机！确定要解除吗？",
                    "取消", "确定解绑", new AnylayerCallBack() {
                        @Override
                        public void setAnylayerCallBack(String... flags) {
                            if ("yes".equals(flags[0])) {
                                // Same presenter unbind call as the login row, but with the
                                // official-account request object.
                                LoginPresenter.unbindWeChat(SystemSetting.this, new UnbingWxGZHRequest(), new LoginPresenter.UnbingWeChat() {
                                    @Override
                                    public void success() {
                                        // On success only the official-account label is reset; the
                                        // login label is left as it is.
                                        tvOfficialAccountName.setText("未绑定");
                                        LogUtil.debug("ST>>>解绑微信", "解绑才成功");
                                        EventBus.getDefault().postSticky(new Events("unbind_wx_bb"));
                                    }

                                    @Override
                                    public void fail() {
                                    }
                                });
                            }
                        }
                    });
        }
    }


}

/*
 * Runs the phone-number login and registration screen. The user picks SMS-code or password mode
 * and types a number; each edit that leaves a valid number asks the server whether the account
 * exists, and the answer relabels the main button as register or login. The button's label then
 * decides in submitLogin whether register() or a login call runs. A successful register() passes
 * the password it gets back to the static login(), which stores the session and posts LoginEvent
 * and RegisterSuccessEvent. This activity subscribes to those events and finishes, so the EventBus
 * registration in init is undone in onDestroy.
 */
package com.selvano.android.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.solrevel.zcountdownviewlib.SingleCountDownView;

import com.android.baselib.util.CheckFormatUtil;
import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.jc.mycommonbase.mcevent.McEvents;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.AnyLayerDia;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.CheckLoginStatusRequest;
import com.selvano.android.login.bean.LoginRequest;
import com.selvano.android.login.bean.LoginResponse;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.login.event.RegisterSuccessEvent;
import com.selvano.android.login.presenter.LoginPresenterCopy;
import com.selvano.android.login.presenter.LoginPresenterForAc;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.registerAndFindPassword.CheckVerifyCodeActivity;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeInterface;
import com.selvano.android.registerAndFindPassword.SendVerifyCodePresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeRequest;
import com.selvano.android.registerAndFindPassword.SettingRegisterRequest;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.util.YFLoginHelper;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.android.yunxin.yxutil;
import com.selvano.android.zfriendsycircle.spannable.SpannableClickable;
import com.selvano.miaolib.http.Response;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseBindActivity implements SendVerifyCodeInterface {
    @BindView(R.id.tv_ver_code_login)
    TextView tvVerCodeLogin;
    @BindView(R.id.ver_code_indicator)
    View verCodeIndicator;
    @BindView(R.id.v0)
    View v0;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.rl_tv_view0)
    RelativeLayout rlTvView0;
    @BindView(R.id.ll_ver_code_login)
    LinearLayout llVerCodeLogin;
    @BindView(R.id.tv_pass_login)
    TextView tvPassLogin;
    @BindView(R.id.pass_login_indicator)
    View passLoginIndicator;
    @BindView(R.id.et_input_num)
    XEditText etInputNum;
    @BindView(R.id.et_input_passwd)
    XEditText etInputPasswd;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.time_validation)
    SingleCountDownView singleCountDownView;
    @BindView(R.id.ckAgree)
    CheckBox ckAgree;
    @BindView(R.id.btnLoginAndReg)
    Button btnLoginAndReg;
    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.ll_pass_login)
    LinearLayout llPassLogin;
    @BindView(R.id.rl_passwd)
    RelativeLayout rlPasswd;
    @BindView(R.id.rl_verify_code)
    RelativeLayout rlVerifyCode;
    @BindView(R.id.ll_input_view)
    LinearLayout llInputView;
    @BindView(R.id.rl_login_content)
    LinearLayout rlLoginContent;
    @BindView(R.id.mImageView2)
    ImageView mImageView2;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.login_desc_lab)
    TextView login_desc_lab;

    /**
     * Shown by the phone watcher whenever the field is non-empty but fails the mobile-number
     * check, and hidden otherwise.
     */
    @BindView(R.id.tv_p_num_error_tips)
    TextView tvPnumErrorTips;
    @BindView(R.id.tv_p_d_error_tips)
    TextView tvPDerrorTips;
    private int loginType = 0;//0是验证码登陆，1是密码登陆

    /**
     * Sent as the type of every verification-code request built in getRequest; nothing here
     * assigns it again.
     */
    private int requestType = 1;
    /**
     * Set only by requestAccountStatus: true when the server reports the number unregistered.
     * getRequest uses it to pick the "c_reg" or "c_login_by_sms" business type for the SMS code.
     */
    private boolean isRegister = false;
    /**
     * The register request carries only the typed number and the typed SMS code; register() uses
     * the password the server sends back.
     */
    private SettingRegisterRequest buildRegisterRequest() {
        SettingRegisterRequest settingRegisterRequest = new SettingRegisterRequest();
        settingRegisterRequest.setMobile(getPhoneNumber());
        settingRegisterRequest.setSeccode(etVerifyCode.getText().toString());
        return settingRegisterRequest;
    }

    /**
     * Shows a format toast for a bad number; otherwise opens CheckVerifyCodeActivity with the
     * number, isRegister false, and the prompt text to enter a code.
     */
    private void navigateToVerifyCode() {
        if (!CheckFormatUtil.isMobileNumber(getPhoneNumber())) {
            ToastUtil.show(LoginActivity.this, "请输入正确的手机号格式");
        } else {
            Intent intent = new Intent(LoginActivity.this, CheckVerifyCodeActivity.class);
            intent.putExtra("phoneNumber", getPhoneNumber());
            intent.putExtra("isRegister", false);
            intent.putExtra("forget", "输入验证码");
            startActivity(intent);
        }
    }

    public String getPhoneNumber() {
        return etInputNum.getText().toString();
    }

    public String getPassword() {
        return etInputPasswd.getText().toString();
    }

    LoginPresenterForAc presenter;
    /** Takes WeChat's answer to loginByWeiXin (WXEntryActivity's WXCallBackBean) to the server. */
    private YFLoginHelper weChatLogin;

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        presenter = new LoginPresenterForAc(LoginActivity.this);
        weChatLogin = new YFLoginHelper(this, this::finish);
        // The "logintype" extra picks the starting tab; a missing extra gives 0, the SMS-code tab.
        switchLoginType(getIntent().getIntExtra("logintype", 0));
        registerKeyboardListener();
        etInputNum.setText(Preferences.getString("preAccount"));
        // Puts the cursor after the prefilled number so typing appends to it.
        etInputNum.setSelection(etInputNum.length());
        etInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every keystroke resets the label to the neutral register/login text until the
                // status lookup answers. submitLogin matches neither "注册" nor "登录" in that state,
                // so a click does nothing.
                btnLoginAndReg.setText("注册/登录");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input is not flagged; only non-empty text that fails the mobile check
                // shows the error tip.
                if (!TextUtils.isEmpty(editable.toString()) && CheckFormatUtil.isMobileNumber(editable.toString()) == false) {
                    tvPnumErrorTips.setVisibility(View.VISIBLE);
                } else {
                    //查看手机号是否存在
                    if (!TextUtils.isEmpty(editable.toString())) {
                        // Each valid edit sends its own lookup; the label follows whichever
                        // response arrives last.
                        requestAccountStatus(editable.toString());
                    }
                    tvPnumErrorTips.setVisibility(View.GONE);
                }
                refreshLoginButton();
            }
        });
        etInputPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshLoginButton();
            }
        });
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshLoginButton();
            }
        });
        // Ticking or unticking the agreement box re-runs the button check, as do the three field
        // watchers.
        ckAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            refreshLoginButton();
        });

        if (CheckFormatUtil.isMobileNumber(getPhoneNumber())) {
            btnLoginAndReg.setText("登录");
        }
        // Caps password input at 16 characters.
        etInputPasswd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        singleCountDownView.setSingleCountDownEndListener(new SingleCountDownView.SingleCountDownEndListener() {
            @Override
            public void onSingleCountDownEnd() {
                // The bound view can be null after unbinding, so the fallback looks the countdown
                // view up by id to show the resend text.
                if (null != singleCountDownView) {
                    singleCountDownView.setText("重新发送");
                } else {
                    ((TextView) findViewById(R.id.time_validation)).setText("重新发送");
                }

            }
        });

        login_desc_lab.setMovementMethod(LinkMovementMethod.getInstance());
        // Span offsets count characters in this string. 6–14 is the first bracketed title (privacy
        // policy), 15–23 the second (user agreement) and 23–29 the third (terms of use), ending at
        // the string's length of 29. Editing the text means recomputing all three ranges.
        SpannableString spanAb = new SpannableString("已阅读并同意《青禾隐私政策》和《青禾用户协议》《使用条款》");
        spanAb.setSpan(new SpannableClickable() {
            @Override
            public void onClick(@NonNull View view) {
                CommonUtil.openPrivacyPolicy(LoginActivity.this);
            }
        }, 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanAb.setSpan(new SpannableClickable() {
            @Override
            public void onClick(@NonNull View view) {
                CommonUtil.openUserAgreement(LoginActivity.this);
            }
        }, 15, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        spanAb.setSpan(new SpannableClickable() {
            @Override
            public void onClick(@NonNull View view) {
                CommonUtil.openUserTerms(LoginActivity.this);
            }
        }, 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        login_desc_lab.setText(spanAb);
    }

    /**
     * Enables the button when the box is ticked, the number is valid, and either the SMS code has
     * exactly 4 characters or the password is non-empty. Nothing in this method disables or dims
     * it.
     */
    private void refreshLoginButton() {
        if (ckAgree.isChecked() && CheckFormatUtil.isMobileNumber(getPhoneNumber()) && ((etVerifyCode.getText().length() == 4 || !TextUtils.isEmpty(etInputPasswd.getText())))) {
            btnLoginAndReg.setEnabled(true);
            btnLoginAndReg.setAlpha(1f);
        }
    }


    //输入法的监听
    private void registerKeyboardListener() {
        View rootView = getWindow().getDecorView(); // 获取根视图
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r); // 获取整个Window的可见区域
            int screenHeight = rootView.getRootView().getHeight(); // 获取根视图高度
            // The window's visible frame ends at the keyboard's top, so the gap to the root height
            // roughly equals the keyboard height.
            int heightDiff = screenHeight - r.bottom; // 计算键盘高度
            int navBarHeight = ScreenUtil.getNavBarHeight(this); // 获取导航栏高度
            // Example: a 2000 px root gives a 400 px threshold. An 800 px keyboard counts as open
            // and lifts the content 300 px over 500 ms; a 100 px navigation gap does not.
            if (Math.abs(heightDiff) > screenHeight / 5) { // 判断键盘是否弹起（以屏幕高度的 1/5 作为判断标准）
                rlLoginContent.animate().translationY(-300).setDuration(500);
            } else { // 键盘已经关闭
                rlLoginContent.animate().translationY(0).setDuration(500);
            }
        });
    }

    /**
     * 返回
     */
    @OnClick(2131299321)
    public void onViewClicked() {
        finish();
    }

    /**
     * The window is laid out under the status bar with dark status icons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Clearing the agreement text drops its clickable spans, which are anonymous classes holding
     * this activity. The countdown is stopped and both the EventBus and WeChat helper
     * registrations are released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (login_desc_lab != null) {
            login_desc_lab.setText("");
        }
        if (singleCountDownView != null) {
            singleCountDownView.destorySingleCountDownView();
        }
        EventBus.getDefault().unregister(this);
        weChatLogin.unregister();
    }

    /**
     * The static login() posts this event on success; whichever LoginActivity is alive closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterSuccessEvent registerSuccessEvent) {
        finish();
    }

    /**
     * A "cancel_wx" event removes the loading view that loginByWeiXin put up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCancel(Events events) {
        if ("cancel_wx".equals(events.getWhat())) {
            showContentView();
        }
    }


    /**
     * Returning from another screen, such as the WeChat app, always clears any loading view left
     * showing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showContentView();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    /**
     * Stores the mode, colors the active tab and its indicator, and shows either the password row
     * or the SMS-code row. With a valid number already typed, it re-queries the account status so
     * the button label fits the new mode.
     */
    private void switchLoginType(int type) {
        loginType = type;
        if (type == 0) {
            tvVerCodeLogin.setTextColor(Color.parseColor("#00ae66"));
            verCodeIndicator.setVisibility(View.VISIBLE);
            tvPassLogin.setTextColor(Color.parseColor("#999999"));
            passLoginIndicator.setVisibility(View.GONE);

            rlPasswd.setVisibility(View.GONE);
            rlVerifyCode.setVisibility(View.VISIBLE);

            if (CheckFormatUtil.isMobileNumber(getPhoneNumber())) {
                LogUtil.debug("st>>>show_number", getPhoneNumber());
                requestAccountStatus(getPhoneNumber());
            }

        } else {
            tvVerCodeLogin.setTextColor(Color.parseColor("#999999"));
            verCodeIndicator.setVisibility(View.GONE);
            tvPassLogin.setTextColor(Color.parseColor("#00ae66"));
            passLoginIndicator.setVisibility(View.VISIBLE);
            rlPasswd.setVisibility(View.VISIBLE);
            rlVerifyCode.setVisibility(View.GONE);
            if (CheckFormatUtil.isMobileNumber(getPhoneNumber())) {
                LogUtil.debug("st>>>show_number", getPhoneNumber());
                requestAccountStatus(getPhoneNumber());
            }

        }
    }

    @OnClick({R.id.ll_ver_code_login, R.id.ll_pass_login, R.id.btnLoginAndReg, R.id.tv_weixin_login, R.id.tv_horizontal_line, R.id.time_validation, R.id.tv_bottom_login_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ver_code_login:
                switchLoginType(0);
                break;
            case R.id.ll_pass_login:
                switchLoginType(1);
                break;
            case R.id.btnLoginAndReg:
                onLoginClicked();
                break;
            case R.id.tv_weixin_login:
                loginByWeiXin();
                break;
            case R.id.tv_horizontal_line:
                navigateToVerifyCode();
                break;
            case R.id.time_validation:
                // The countdown and the SMS request start only for a valid number, so an invalid
                // number never starts the 60 s lock.
                if (!CheckFormatUtil.isMobileNumber(getPhoneNumber())) {
                    ToastUtil.show(LoginActivity.this, "请输入正确的手机号格式");
                    return;
                }
                //启动60秒倒计时
                singleCountDownView.setTime(60);
                singleCountDownView.start();
                // This activity acts as the SendVerifyCodeInterface, so the request comes from
                // getRequest() with the current number and isRegister.
                SendVerifyCodePresenter.sendVerifyCode(LoginActivity.this, LoginActivity.this);//点击发送验证码
                break;
            case R.id.tv_bottom_login_type:
                // The sheet offers the mode that is not visible; choosing it runs toggleLoginMode.
                AnyLayerDia.getInstance().showBottomTextDialog(LoginActivity.this, rlVerifyCode.getVisibility() == View.VISIBLE ? "账号密码登录" : "验证码登录", this::toggleLoginMode);
                break;
        }
    }

    /**
     * The dialog's string array is ignored; the tab is clicked in code so the switch goes through
     * onViewClicked and switchLoginType.
     */
    private void toggleLoginMode(String[] strings) {
        if (rlVerifyCode.getVisibility() == View.VISIBLE) {
            llPassLogin.performClick();
        } else {
            llVerCodeLogin.performClick();

        }
    }

    /**
     * Without agreement, a confirm dialog appears. "Agree" ticks the box (which also refreshes the
     * button) and submits; "disagree" does nothing.
     */
    private void onLoginClicked() {
        if (!ckAgree.isChecked()) {
            //弹出同意隐私政策的弹窗
            DialogManager.showConfirmDialog(mContext,"服务协议及隐私保护", "同意", "不同意", new DialogCallback() {
                @Override
                public void onPositiveClick() {
                    ckAgree.setChecked(true);
                    submitLogin();
                }

                @Override
                public void onNegativeClick() {
                }
            });
            return;
        }
        submitLogin();
    }
    /**
     * Branches on the button label set by requestAccountStatus. "注册" requires a 4-character code
     * and registers; "登录" logs in by SMS code or through the presenter, depending on loginType.
     */
    private void submitLogin() {

        if (!CheckFormatUtil.isMobileNumber(getPhoneNumber())) {
            ToastUtil.show(LoginActivity.this, "请输入正确的手机号格式");
        } else if ("注册".equals(btnLoginAndReg.getText())) {
            if (CheckFormatUtil.isMobileNumber(getPhoneNumber())) {
                // A sticky event so screens subscribing later still receive the number.
                EventBus.getDefault().postSticky(new Events("phone_number", getPhoneNumber()));
            }
            if (etVerifyCode.getText().length() == 4) {
                register();
            } else {
                ToastUtil.showHint(LoginActivity.this, "请输入4位验证码");
            }
        } else if ("登录".equals(btnLoginAndReg.getText())) {
            if (loginType == 0) {
                if (etVerifyCode.getText().length() == 4) {
                    // For SMS login the password and seccode are empty, and the code goes in as
                    // inputValidationCode, which makes login() mark the request as type "sms".
                    LoginPresenterCopy.login(LoginActivity.this, getPhoneNumber(), "", "", etVerifyCode.getText().toString());
                } else {
                    ToastUtil.showHint(LoginActivity.this, "请输入验证码");
                }
            } else {
                // Password mode delegates to the presenter, which was given this activity at
                // construction.
                presenter.login();
            }
        }
    }

    /**
     * Code "200" with data "1" means the account exists, so the button becomes login. Code "200"
     * with any other data means unregistered, so the button becomes register. Any other code falls
     * back to login with isRegister false.
     */
    private void requestAccountStatus(String s) {
        CheckLoginStatusRequest checkLoginStatusRequest = new CheckLoginStatusRequest();
        checkLoginStatusRequest.setMobile(s);

        ServiceSender.sendWithContext(LoginActivity.this, checkLoginStatusRequest, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                LogUtil.debug("st>>response", response.getData());
                if ("200".equals(response.getCode()) && "1".equals(response.getData())) {
                    //账号存在就切换到登陆
                    btnLoginAndReg.setText("登录");
                    isRegister = false;
                    // In password mode the password row is shown again in case it was hidden.
                    if (loginType != 0) {
                        rlPasswd.setVisibility(View.VISIBLE);
                    }
                } else if ("200".equals(response.getCode())) {
                    //账号不存在 切换到注册
                    if (loginType == 1) {
                        ToastUtil.showHint(LoginActivity.this, "该号码没注册,请先注册");
                    }
                    btnLoginAndReg.setText("注册");
                    isRegister = true;
                } else {

                    isRegister = false;
                    btnLoginAndReg.setText("登录");
                }
            }
        });
    }

    /**
     * Blocked until the agreement box is ticked; the toast repeats the agreement text. It then
     * asks the WeChat app for user-info authorisation and shows a loading view, which onResume or
     * a "cancel_wx" event removes.
     */
    private void loginByWeiXin() {
        if (!ckAgree.isChecked()) {
            ToastUtil.show(LoginActivity.this, "请先勾选同意," + login_desc_lab.getText().toString());
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
        showLoadTranstView();
    }

    @Override
    public void onCountdownTick(int remainingSeconds) {
    }

    /**
     * Same resend label as the countdown-view listener in init.
     */
    @Override
    public void onCountdownFinish() {
        if (null != singleCountDownView) {
            singleCountDownView.setText("重新发送");
        }
    }

    @Override
    public SendVerifyCodeRequest getRequest() {
        SendVerifyCodeRequest sendVerifyCodeRequest = new SendVerifyCodeRequest();
        sendVerifyCodeRequest.setMobile(etInputNum.getText().toString());
        sendVerifyCodeRequest.setType(requestType);
        if (isRegister) {
            sendVerifyCodeRequest.setBizType("c_reg");
        } else {
            sendVerifyCodeRequest.setBizType("c_login_by_sms");
        }
        return sendVerifyCodeRequest;
    }

    /**
     * A "200" reply leads straight into login() with the password returned by the server and no
     * SMS code, so the new account is signed in by password. Any other code toasts a failure.
     * onFinish restores the content view for every outcome.
     */
    private void register() {
        ServiceSender.sendWithContext(LoginActivity.this, buildRegisterRequest(), new IwjwRespListener<LoginResponse>() {
            @Override
            public void onJsonSuccess(LoginResponse response) {
                if ("200".equals(response.getCode())) {
                    //注册成功
                    login(LoginActivity.this, getPhoneNumber(), response.getPwd(), "", "");
                } else {
                    ToastUtil.show(LoginActivity.this, "注册失败");
                }
            }


            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                ToastUtil.show(LoginActivity.this, "网络不给力，请稍后重试");
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                ToastUtil.show(LoginActivity.this, failInfo);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                showContentView();
            }
        });
    }

    /**
     * Shared by this activity's SMS and post-registration paths. baseActivity must be a
     * BaseBindActivity, or the cast before fetchCompanyInfo throws. onStart shows the loading
     * view; error and failure callbacks remove it. On success the session is saved first, then
     * both login events are posted, which closes this screen. After that come the chat
     * account/token save, the chat login, the company-info fetch and a sticky "update_chat_list"
     * event.
     */
    public static void login(BaseActivity baseActivity, String accountId, String userPassword, String validationCode, String inputValidationCode) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(accountId);
        loginRequest.setPwd(userPassword);
        loginRequest.setSeccode(validationCode);
        // Only a non-empty SMS code adds the "sms" login type and code; otherwise the request
        // stays a password login.
        if (!TextUtils.isEmpty(inputValidationCode)) {//验证码登录
            loginRequest.setLogin_type("sms");
            loginRequest.setSms_code(inputValidationCode);
        }
        ServiceSender.sendWithContext(baseActivity, loginRequest, new IwjwRespListener<LoginResponse>() {
            @Override
            public void onJsonSuccess(LoginResponse loginResponse) {
                UserBiz.heandLoginSync(loginResponse);
                ToastUtil.show(baseActivity.getApplicationContext(), "登录成功");
                LoginEvent loginEvent = new LoginEvent();
                loginEvent.setLoggedIn(true);
                EventBus.getDefault().post(loginEvent);
                EventBus.getDefault().post(new RegisterSuccessEvent());
                yxutil.saveUserAccountAndToken(loginResponse.getUid(), loginResponse.getToken());

                yxutil.handLogin(baseActivity, null);
                CheckVerifyCodeActivity.fetchCompanyInfo((BaseBindActivity) baseActivity);
                EventBus.getDefault().postSticky(new McEvents("update_chat_list", loginResponse.getUid()));
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                baseActivity.showContentView();
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                baseActivity.showContentView();
                ToastUtil.show(baseActivity, failInfo);
            }

            @Override
            public void onStart() {
                super.onStart();
                baseActivity.showLoadTranstView();
            }
        });
    }

    /**
     * Launches the screen with no extras, so it opens on the SMS-code tab; the caller's class name
     * is logged first.
     */
    public static void start(Context context) {
        LogUtil.debug("ST--->>>登陆获取的上下文", context.getClass().getName());
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }


}

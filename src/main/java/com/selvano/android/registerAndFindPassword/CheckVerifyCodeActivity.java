/*
 * Screen where the user enters an SMS code after giving a phone number; the "isRegister" intent
 * extra chooses between registration and password reset. On start it sends a code and runs a
 * resend countdown through SendVerifyCodePresenter, which calls back into getRequest,
 * onCountdownTick and onCountdownFinish. Submitting either registers and then logs in through the
 * static login method, or checks the code and moves on to SettingPasswordActivity. After login,
 * the events posted on EventBus and the company-info fetch both close the screen.
 */
package com.selvano.android.registerAndFindPassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.ui.FastSharedPreference;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.bean.ForgetPSWResponse;
import com.selvano.android.login.bean.GetCompanyInfoRequest;
import com.selvano.android.login.bean.GetCompanyInfoResponse;
import com.selvano.android.login.bean.LoginRequest;
import com.selvano.android.login.bean.LoginResponse;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.login.event.RegisterSuccessEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.yunxin.yxutil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SendVerifyCodeInterface so the static presenter can ask for the request to send and
 * can report countdown ticks to this screen.
 */
public class CheckVerifyCodeActivity extends BaseBindActivity implements SendVerifyCodeInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv0;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.verifycode_phone)
    VerificationCodeEditText verifycodePhone;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.iv_progress)
    ImageView ivProgress;
    /**
     * initViews fills these fields from intent extras, and the text watcher then keeps verifyCode
     * in step with the code field.
     */
    private String phoneNumber;
    private String verifyCode;
    private boolean isRegister;
    private String password;
    private String forgetTitle;
    @BindView(R.id.code_error)
    TextView codeError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in init, and ends the countdown started there
        // before the presenter's timer is released.
        EventBus.getDefault().unregister(this);
        SendVerifyCodePresenter.cancelCountDown();
        SendVerifyCodePresenter.releaseTimer();
    }

    @OnClick({R.id.iv_back, R.id.tv_send_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_verify_code:
                // A resend is allowed only after onCountdownFinish has set this label; during the
                // countdown the label is a number and the view is disabled.
                if (tvSendVerifyCode.getText().toString().equals("重新获取")) {
                    SendVerifyCodePresenter.sendVerifyCode(this, this);
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_check_verify_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initViews();
        // initViews has already sent the first code, so the countdown starts right after that
        // send.
        SendVerifyCodePresenter.startCountDown(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterSuccessEvent event) {
        finish();
    }

    private void initViews() {
        codeError.setVisibility(View.GONE);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        password = getIntent().getStringExtra("pwd");
        forgetTitle = getIntent().getStringExtra("forget");
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        // The phone number is wrapped in a font tag so that Html.fromHtml shows it in its own
        // color inside the sentence.
        tvPhoneNum.setText(Html.fromHtml("验证码已经发送到<font color='#33333f'>" + phoneNumber + "</font>，15分钟内填写有效"));
        SendVerifyCodePresenter.sendVerifyCode(this, this);
        // The title and button label depend on the mode, and in reset mode the optional "forget"
        // extra replaces the default title.
        if (isRegister) {
            tv0.setText("注册");
            btnDone.setText("注册");
        } else {
            if (forgetTitle != null) {
                tv0.setText(forgetTitle);
            } else {
                tv0.setText("找回密码");
            }
        }
        verifycodePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, so the button takes the highlighted
                // background as soon as the field changes and keeps it.
                btnDone.setBackgroundResource(R.drawable.shape_roundcorner_greend);
                verifyCode = s.toString();
            }
        });
    }

    @OnClick(R.id.btn_done)
    void goNext() {
        if (isRegister) {
            registerAccount();
        } else {
            // Reset mode needs exactly four characters; for example "123" or "12345" shows the
            // hint and sends nothing. Register mode skips this check.
            if (verifyCode == null || verifyCode.length() != 4) {
                ToastUtil.showHint(CheckVerifyCodeActivity.this, "请输入验证码");
                return;
            }
            checkResetSeccode((BaseActivity) mContext);
        }
    }

    private void checkResetSeccode(BaseActivity context) {
        ChangePSWRequest changePSWRequest = new ChangePSWRequest();
        changePSWRequest.setMobile(phoneNumber);
        if (!TextUtils.isEmpty(verifyCode)) {
            changePSWRequest.setSeccode(verifyCode);
        }
        ServiceSender.sendWithContext(mContext, changePSWRequest, new IwjwRespListener<ForgetPSWResponse>() {
            @Override
            public void onJsonSuccess(ForgetPSWResponse response) {
                // The constant comes first, so a null code falls to the else branch instead of
                // throwing.
                if ("200".equals(response.getCode())) {
                    Intent intent = new Intent(mContext, SettingPasswordActivity.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    // The code is read from the field, which afterTextChanged keeps equal to
                    // verifyCode.
                    intent.putExtra("verifyCode", verifycodePhone.getText().toString());
                    intent.putExtra("isRegister", isRegister);
                    startActivity(intent);
                    finish();
                } else {
                    // Any response code other than "200", and any failure message, show the error
                    // text that initViews hid.
                    codeError.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailInfo(String message) {
                super.onFailInfo(message);
                codeError.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 注册
     */
    private void registerAccount() {
        // Register mode sends the phone number, the "pwd" extra and the field's code, and on
        // success it logs straight in with the password the server returns.
        ServiceSender.sendWithContext(this, buildSettingRegisterRequest(), new IwjwRespListener<LoginResponse>() {
            @Override
            public void onJsonSuccess(LoginResponse response) {
                if (response.getCode().equals("200")) {
                    // An empty block code and SMS code make this a password login, because login
                    // sets the SMS type only for a non-empty SMS code.
                    login(CheckVerifyCodeActivity.this, getPhoneNumber(CheckVerifyCodeActivity.this), response.getPwd(), "", "");
                } else {
                    ToastUtil.showText(CheckVerifyCodeActivity.this, "注册失败");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                ToastUtil.showText(CheckVerifyCodeActivity.this, "网络不给力，请稍后重试");
            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                ToastUtil.showText(CheckVerifyCodeActivity.this, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The content view is restored in onFinish rather than in any single outcome
                // handler.
                showContentView();
            }
        });
    }

    public static void fetchCompanyInfo(final BaseBindActivity activity) {
        ServiceSender.sendWithContext(activity, new GetCompanyInfoRequest(), new IwjwRespListener<GetCompanyInfoResponse>() {
            @Override
            public void onJsonSuccess(GetCompanyInfoResponse result) {
                // Empty values are skipped, so a blank province or city from the server does not
                // overwrite a stored one.
                if (!TextUtils.isEmpty(result.getProvinceNumber())) {
                    FastSharedPreference.putString(activity, "provinceId", result.getProvinceNumber());
                }
                if (!TextUtils.isEmpty(result.getCityNumber())) {
                    FastSharedPreference.putString(activity, "cityId", result.getCityNumber());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The activity is closed from onFinish rather than from onJsonSuccess.
                activity.finish();
            }
        });
    }

    public static void login(final BaseActivity activity, final String phone, String pwd, String blocKCode, String smsCode) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(phone);
        loginRequest.setPwd(pwd);
        loginRequest.setSeccode(blocKCode);
        // A non-empty smsCode marks the request as an SMS login; otherwise login_type stays unset
        // and pwd is the credential.
        if (!TextUtils.isEmpty(smsCode)) {
            loginRequest.setLogin_type("sms");
            loginRequest.setSms_code(smsCode);
        }

        ServiceSender.sendWithContext(activity, loginRequest, new IwjwRespListener<LoginResponse>() {
            @Override
            public void onJsonSuccess(LoginResponse result) {
                ToastUtil.showText(activity, "登录成功");
                // The success steps run in this order: local user state is synced, the login and
                // registration events are posted, the messaging account is saved and signed in,
                // and last the company info is fetched, which finishes the activity.
                UserBiz.heandLoginSync(result);

                LoginEvent loginEvent = new LoginEvent(); //单独发一个登录成功
                loginEvent.setLoggedIn(true);
                EventBus.getDefault().post(loginEvent);

                EventBus.getDefault().post(new RegisterSuccessEvent());
                yxutil.saveUserAccountAndToken(result.getUid(), result.getToken());
                yxutil.handLogin(activity, null); //登入成功后，进行云信的登入操作

                // This cast requires every caller to pass a BaseBindActivity; any other
                // BaseActivity throws ClassCastException here.
                fetchCompanyInfo((BaseBindActivity) activity);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                activity.showContentView();
            }

            @Override
            public void onFailInfo(String msg) {
                super.onFailInfo(msg);
                activity.showContentView();
                ToastUtil.showText(activity, msg);

            }

            @Override
            public void onStart() {
                super.onStart();
                // showContentView removes this loading overlay on error or failure; on success
                // fetchCompanyInfo closes the activity instead.
                activity.showLoadTranstView();
            }
        });
    }

    /**
     * 获取注册请求后台参数
     */
    private SettingRegisterRequest buildSettingRegisterRequest() {
        SettingRegisterRequest settingRegisterRequest = new SettingRegisterRequest();
        settingRegisterRequest.setMobile(phoneNumber);
        settingRegisterRequest.setPwd(password);
        // The code is taken from the field at send time, not from verifyCode.
        settingRegisterRequest.setSeccode(verifycodePhone.getText().toString());
        return settingRegisterRequest;
    }

    @Override
    public void onCountdownTick(int currentSecond) {
        // Each tick shows the remaining seconds and keeps the resend view disabled until
        // onCountdownFinish.
        tvSendVerifyCode.setText(String.valueOf(currentSecond));
        tvSendVerifyCode.setEnabled(false);
    }

    @Override
    public void onCountdownFinish() {
        tvSendVerifyCode.setText("重新获取");
        tvSendVerifyCode.setEnabled(true);
    }

    @Override
    public SendVerifyCodeRequest getRequest() {
        SendVerifyCodeRequest sendVerifyCodeRequest = new SendVerifyCodeRequest();
        sendVerifyCodeRequest.setMobile(phoneNumber);
        // The mode picks the business type string sent with the code request, and the type value
        // is the same in both modes.
        sendVerifyCodeRequest.setType(1);
        if (isRegister) {
            sendVerifyCodeRequest.setBizType("c_reg");
        } else {
            sendVerifyCodeRequest.setBizType("c_reset");
        }
        return sendVerifyCodeRequest;
    }

    /**
     * These package-private static accessors give other classes in this package access to private
     * state; registerAccount uses getPhoneNumber.
     */
    static boolean isRegister(CheckVerifyCodeActivity activity) {
        return activity.isRegister;
    }

    static String getPhoneNumber(CheckVerifyCodeActivity activity) {
        return activity.phoneNumber;
    }

    static void setVerifyCode(CheckVerifyCodeActivity activity, String verifyCode) {
        activity.verifyCode = verifyCode;
    }
}

/*
 * Lets the user confirm a phone number with a text code, either to change the account's mobile or,
 * when an openid extra is present, to bind a number to that openid. The screen has two panels:
 * rlConten0 takes the number and rlConten1 takes the code, and requestVerifyCode moves from the
 * first to the second after asking SendVerifyCodePresenter to send the code. The presenter calls
 * back getRequest for the request and onCountdownTick/onCountdownFinish for the resend label.
 * submitModifyMobile hands the last step to ModifyMobilePresenter, and openId, read in initData,
 * picks the mode at every branch.
 */
package com.selvano.android.personal;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.ModifyMobileRequest;
import com.selvano.android.personal.bean.ModifyMobileWechatRequest;
import com.selvano.android.personal.presenter.ModifyMobilePresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeInterface;
import com.selvano.android.registerAndFindPassword.SendVerifyCodePresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeRequest;
import com.selvano.android.util.CommonUtil;
import com.xw.repo.XEditText;

public class ModifyMobile02Activity extends BaseBindActivity implements SendVerifyCodeInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.et_input_num)
    XEditText etInputNum;
    @BindView(R.id.btnDone0)
    Button btnDone0;
    @BindView(R.id.ll_agree_selvano_xieyi)
    LinearLayout llAgreeSelvanoXieyi;
    @BindView(R.id.rl_conten_0)
    RelativeLayout rlConten0;
    @BindView(R.id.iv_back1)
    ImageView ivBack1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.rl_phone_num)
    RelativeLayout rlPhoneNum;
    @BindView(R.id.verifycode_phone)
    VerificationCodeEditText verifycodePhone;
    @BindView(R.id.btnDone1)
    Button btnDone1;
    @BindView(R.id.rl_conten_1)
    RelativeLayout rlConten1;
    /**
     * Holds the number in use: taken from the intent extra in change mode, and re-read from
     * etInputNum before each use in openid mode.
     */
    public String phoneNumber;
    private String openId;
    /**
     * Kept as the raw is_login extra string and only forwarded in the openid request.
     */
    private String isLoggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; every method that touches those
        // fields relies on this having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared resend countdown before dropping it, so its ticks no longer reach this
        // screen or run down the count of the next screen's countdown.
        SendVerifyCodePresenter.cancelCountDown();
        SendVerifyCodePresenter.releaseTimer();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initData();
    }

    private void submitModifyMobile() {
        // 隐藏键盘
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        if(!TextUtils.isEmpty(openId)){
            phoneNumber= etInputNum.getText().toString();
        }
        // The only number check is length: exactly 11 characters, so a 10- or 12-character entry
        // shows a toast and stops here; null or empty is caught first by isEmpty.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            ToastUtil.showToast(ModifyMobile02Activity.this, "输入正确手机号");
            return;
        }
        // Despite its name, phoneNum holds the entered code, and only emptiness is checked, not
        // length.
        String phoneNum = verifycodePhone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showToast(ModifyMobile02Activity.this, "输入正确验证码");
            return;
        }
        // openid mode goes to loginAndBind and change mode to submitMobileChange; both receive
        // this activity, which exposes the request builders below.
        if(!TextUtils.isEmpty(openId)){
            ModifyMobilePresenter.loginAndBind(ModifyMobile02Activity.this);
        }else{
            ModifyMobilePresenter.submitMobileChange(ModifyMobile02Activity.this);
        }
    }

    private void initData() {
        // Either extra may be absent; a null openId counts as change mode at every
        // TextUtils.isEmpty check.
        openId = getIntent().getStringExtra("openid");
        isLoggedIn=getIntent().getStringExtra("is_login");
        if (!TextUtils.isEmpty(openId)) {
            btnDone0.setText("立即绑定");
            // In openid mode with no signed-in user, the number is fixed to UserBiz.getUserName()
            // and the field is disabled, so requestVerifyCode and submit read that value.
            if(!UserBiz.isLogin()){
                etInputNum.setEnabled(false);
                etInputNum.setText(UserBiz.getUserName());
                btnDone0.setBackgroundResource(R.drawable.button_booking_shap_selector);
            }

        } else {
            // Change mode: ModifyMobile01Activity has just sent the code to this number and left
            // its resend countdown to this screen, so only this mode starts it on opening.
            phoneNumber = getIntent().getStringExtra("phoneNumber");
            SendVerifyCodePresenter.startCountDown(this);
        }

        // Each edit calls onTextChanged and then afterTextChanged, so btnDone0 ends every edit
        // with the button_booking_shap_selector background; the other drawable is only set in
        // between.
        etInputNum.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnDone0.setBackgroundResource(R.drawable.button_shape_selector);
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnDone0.setBackgroundResource(R.drawable.button_booking_shap_selector);
            }
        });

        // The code input follows the same pairing for btnDone1.
        verifycodePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnDone1.setBackgroundResource(R.drawable.button_shape_selector);
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnDone1.setBackgroundResource(R.drawable.button_booking_shap_selector);
            }
        });

    }

    private void requestVerifyCode() {
        if(!TextUtils.isEmpty(openId)){
            phoneNumber= etInputNum.getText().toString();
        }
        // Same 11-character rule as in submitModifyMobile; failing it keeps the number panel
        // showing.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            ToastUtil.showToast(ModifyMobile02Activity.this, "输入正确手机号");
            return;
        }
        SendVerifyCodePresenter.sendVerifyCode(ModifyMobile02Activity.this, this);
        // The panel switch happens right after the send call and does not wait for its result.
        rlConten0.setVisibility(View.GONE);
        rlConten1.setVisibility(View.VISIBLE);
        tvPhoneNum.setText(etInputNum.getText().toString());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_modifymoblie_02;
    }

    @OnClick({R.id.btnDone0, R.id.btnDone1, R.id.tv_send_verify_code, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_help:
                CommonUtil.openHelp(this);
                break;
            case R.id.btnDone0:
                requestVerifyCode();
                break;
            case R.id.btnDone1:
                submitModifyMobile();
                break;
            case R.id.tv_send_verify_code:
                LogUtil.log("ST--->微信验证重新获取验证码","SendVerifyCodePresenter.httpForSendVerifyCode");
                // A resend skips the 11-character check and the panel switch and sends to whatever
                // number getRequest reads.
                SendVerifyCodePresenter.sendVerifyCode(ModifyMobile02Activity.this, ModifyMobile02Activity.this);
                break;
        }
    }

    @Override
    public SendVerifyCodeRequest getRequest() {
        SendVerifyCodeRequest request = new SendVerifyCodeRequest();
        // In openid mode the number is re-read here, so a resend after the user edits the field
        // goes to the new number; the bizType string differs by mode.
        if(!TextUtils.isEmpty(openId)){
            phoneNumber= etInputNum.getText().toString();
            request.setBizType("c_bind_mobile");
        }else{
            request.setBizType("c_change");
        }
        request.setMobile(phoneNumber);
        request.setType(1);
        return request;
    }

    @Override
    public void onCountdownFinish() {
        tvSendVerifyCode.setText("重新获取");
        LogUtil.log("ST--->倒数回调完成", "countDownTimerFinish");
        tvSendVerifyCode.setEnabled(true);
    }

    @Override
    public void onCountdownTick(int i) {
        tvSendVerifyCode.setText(i + "");
        // The resend label stays disabled while ticks arrive; only onCountdownFinish enables it
        // again.
        tvSendVerifyCode.setEnabled(false);
    }

    @OnClick({R.id.ll_back, R.id.ll_back1})
    public void onGoBackClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_back1:
                // Back from the code panel shows the number panel again without finishing the
                // activity, and any code already typed stays in verifycodePhone.
                rlConten0.setVisibility(View.VISIBLE);
                rlConten1.setVisibility(View.GONE);
                tvSendVerifyCode.clearFocus();
                tvSendVerifyCode.setText("");
                break;
        }
    }

    /**
     * Used for change mode; it reads the number and the code in the field at call time.
     */
    public ModifyMobileRequest buildModifyMobileRequest() {
        ModifyMobileRequest modifyMobileRequest = new ModifyMobileRequest();
        modifyMobileRequest.setMobile(phoneNumber);
        modifyMobileRequest.setSeccode(verifycodePhone.getText().toString());
        return modifyMobileRequest;
    }

    /**
     * The openid variant adds the openid and the is_login string to the same two values.
     */
    public ModifyMobileWechatRequest buildModifyMobileWechatRequest(){
        ModifyMobileWechatRequest modifyMobileWechatRequest=new ModifyMobileWechatRequest();
        modifyMobileWechatRequest.setMobile(phoneNumber);
        modifyMobileWechatRequest.setSeccode(verifycodePhone.getText().toString());
        modifyMobileWechatRequest.setOpenid(openId);
        modifyMobileWechatRequest.setIs_logined(isLoggedIn);
        return modifyMobileWechatRequest;
    }
}

/*
 * Lets the user either bind a phone number to an account opened with an openid, or change the
 * account's existing number, using an SMS verification code. initViews picks the mode once from
 * the intent. A non-empty "openid" extra means binding, where the number is typed into mEtPhone
 * and reread before each request. Otherwise the number comes from the "phoneNumber" extra and a
 * resend countdown starts at once. Sending codes and the countdown go through
 * SendVerifyCodePresenter and the SendVerifyCodeInterface methods implemented here. Submit then
 * hands binding to ModifyMobilePresenter or sends the change request itself.
 */
package com.selvano.android.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.bean.ModifyMobileRequest;
import com.selvano.android.personal.bean.ModifyMobileWechatRequest;
import com.selvano.android.personal.event.RefreshAccountEvent;
import com.selvano.android.personal.presenter.ModifyMobilePresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeInterface;
import com.selvano.android.registerAndFindPassword.SendVerifyCodePresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeRequest;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改/绑定 手机号
 */
public class PersonalModifyMobileActivity extends BaseBindActivity implements SendVerifyCodeInterface{

    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.etVerifyCode)
    EditText etVerifyCode;
    @BindView(R.id.tvSendVerifyCode)
    TextView tvSendVerifyCode;
    @BindView(R.id.btSubmit)
    Button btSubmit;
    /**
     * The number every request uses. In change mode it comes from the intent; in bind mode
     * sendVerifyCode, getRequest and submit rewrite it from mEtPhone before using it.
     */
    public String phoneNumber;
    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    /**
     * A non-empty openId selects bind mode in every method below.
     */
    private String openId;
    /**
     * Copied unchanged into the bind request's is_logined field.
     */
    private String loginFlag;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.error_code_tips)
    View error_code_tips;

    @Override
    public int getLayout() {
        return R.layout.activity_personal_modify_mobile;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {

        openId = getIntent().getStringExtra("openid");
        loginFlag = getIntent().getStringExtra("is_login");
        // Change mode keeps this label; bind mode overwrites it a few lines below.
        tvSendVerifyCode.setText("重新获取");

        if(!TextUtils.isEmpty(openId)){
            mTopTitleView.setTitleText("绑定手机号");
            mLlName.setVisibility(View.VISIBLE);
            tvSendVerifyCode.setBackgroundColor(Color.WHITE);
            tvSendVerifyCode.setTextColor(Color.parseColor("#333333"));
            tvSendVerifyCode.setText("获取验证码");
            btSubmit.setText("立即绑定");
            tvHint.setVisibility(View.GONE);
            // When UserBiz reports no login, the stored user name fills the number field and
            // editing is blocked. That value is what bind requests then carry.
            if (!UserBiz.isLogin()) {
                mEtPhone.setEnabled(false);
                mEtPhone.setText(UserBiz.getUserName());
            }
        }else {
            phoneNumber = getIntent().getStringExtra("phoneNumber");
            tvHint.setText(getString(R.string.modify_mobile_hint,phoneNumber));
            // Starts the resend countdown without sending a code here. Each tick disables the
            // resend label until onCountdownFinish enables it again.
            SendVerifyCodePresenter.startCountDown(this);
        }

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            // Example: typing "12" hides the error tip but leaves submit at half alpha and
            // unclickable. A fourth character enables it, and clearing the field disables it
            // again.
            @Override
            public void afterTextChanged(Editable editable) {
                if(!TextUtils.isEmpty(editable.toString()) && editable.toString().length() > 0){
                    error_code_tips.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(editable.toString()) || editable.toString().length() < 4) {
                    btSubmit.setAlpha(.5f);
                    btSubmit.setClickable(false);
                } else {
                    btSubmit.setAlpha(1f);
                    btSubmit.setClickable(true);
                }
            }
        });
        // After 200 ms the button is forced to the disabled look and state, whatever the watcher
        // last set, because the watcher fires only when the text changes.
        etVerifyCode.postDelayed(() -> {btSubmit.setAlpha(.5f);
            btSubmit.setClickable(false);}, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handlers through
        // PersonalModifyMobileActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is started and cancelled through static calls on the presenter, not
        // through an object owned here, so the activity cancels it itself when destroyed.
        SendVerifyCodePresenter.cancelCountDown();
    }

    @Override
    public void onCountdownTick(int secondsUntilFinished) {
        // Example: a tick of 5 shows 重新获取(5s) with the label disabled, so no second code can be
        // requested mid-countdown.
        tvSendVerifyCode.setText("重新获取" + "(" + secondsUntilFinished + "s)");
        tvSendVerifyCode.setEnabled(false);
    }

    @Override
    public void onCountdownFinish() {
        tvSendVerifyCode.setText("重新获取");
        tvSendVerifyCode.setEnabled(true);
    }

    /**
     * 注册PresenterRequest回调
     */
    @Override
    public SendVerifyCodeRequest getRequest() {
        // Bind mode reads the typed number and uses biz type c_bind_mobile. Change mode keeps the
        // intent number and uses c_change.
        SendVerifyCodeRequest sendVerifyCodeRequest = new SendVerifyCodeRequest();
        if(!TextUtils.isEmpty(openId)){
            phoneNumber = mEtPhone.getText().toString();
            sendVerifyCodeRequest.setBizType("c_bind_mobile");
        }else {
            sendVerifyCodeRequest.setBizType("c_change");
        }
        sendVerifyCodeRequest.setMobile(phoneNumber);
        sendVerifyCodeRequest.setType(1);
        return sendVerifyCodeRequest;
    }


    /**
     * 点击获取验证码
     */
    @OnClick(R.id.tvSendVerifyCode)
    void sendVerifyCode() {
        if(!TextUtils.isEmpty(openId)){
            phoneNumber = mEtPhone.getText().toString();
        }
        // Only the length is checked. Exactly 11 characters passes; a 10- or 12-character entry
        // just shows a toast and nothing is sent.
        if(!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11){
            // This activity is passed both as the context and as the SendVerifyCodeInterface whose
            // getRequest builds the request.
            SendVerifyCodePresenter.sendVerifyCode(this,this);
        }else {
            ToastUtil.show(this,"输入正确手机号");
        }
    }

    /**
     * 点击提交
     */
    @OnClick(R.id.btSubmit)
    void submit() {
        if(!TextUtils.isEmpty(openId)){
            phoneNumber = mEtPhone.getText().toString();
        }
        if(TextUtils.isEmpty(etVerifyCode.getText().toString())){
            ToastUtil.show(this,"输入正确验证码");
        }
        if(!TextUtils.isEmpty(openId)){ //绑定手机号

            // Bind mode passes the activity itself to the presenter; this activity exposes
            // buildModifyMobileWechatRequest, which carries the openid and login flag.
            ModifyMobilePresenter.loginAndBindPersonal(this);
        }else {  //修改手机号
            requestModifyMobile();
        }
    }


    /**
     * Both builders read phoneNumber and the code field at call time, so in bind mode phoneNumber
     * must already be refreshed from the input, as submit does first.
     */
    public ModifyMobileRequest buildModifyMobileRequest() {
        ModifyMobileRequest request = new ModifyMobileRequest();
        request.setMobile(phoneNumber);
        request.setSeccode(etVerifyCode.getText().toString());
        return request;
    }

    public ModifyMobileWechatRequest buildModifyMobileWechatRequest() {
        ModifyMobileWechatRequest request = new ModifyMobileWechatRequest();
        request.setMobile(phoneNumber);
        request.setSeccode(etVerifyCode.getText().toString());
        request.setOpenid(openId);
        request.setIs_logined(loginFlag);

        return request;
    }

    private void requestModifyMobile() {
        ServiceSender.send(this, buildModifyMobileRequest(), new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response response) {
                // On success the stored user name becomes the new number, and RefreshAccountEvent
                // is posted before moving to AccountModifyActivity and closing this screen.
                ToastUtil.showSuccess(PersonalModifyMobileActivity.this, "修改手机号码\n成功");
                UserBiz.setUserName(phoneNumber);
                EventBus.getDefault().post(new RefreshAccountEvent());
                Intent intent = new Intent(PersonalModifyMobileActivity.this, AccountModifyActivity.class);
                startActivity(intent);
                finish();
            }

            // onStart and onFinish wrap the request in the loading view and then the content view.
            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                showContentView();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                ToastUtil.show(PersonalModifyMobileActivity.this,"网络不给力，请稍后重试");
            }

            @Override
            public void onFailInfo(String msg) {
                // Clearing the code field triggers the watcher, which disables submit because the
                // text is empty. The error tip stays visible, since only non-empty text hides it.
                super.onFailInfo(msg);
                error_code_tips.setVisibility(View.VISIBLE);
                etVerifyCode.setText("");
            }
        });
    }
}

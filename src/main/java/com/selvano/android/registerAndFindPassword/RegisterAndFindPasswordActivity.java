/*
 * Collects a phone number and requests a verification code for either account registration or
 * password recovery, with the mode taken from the "isRegister" intent extra. init registers with
 * EventBus, applies the mode (title, and the agreement row shown only when registering) and ties
 * the agreement checkbox to the next button. Tapping next with non-empty input sends a
 * SendVerifyCodeRequest built from the current text, and a successful response opens
 * CheckVerifyCodeActivity with the number and mode. A sticky Events post can prefill the number,
 * and a RegisterSuccessEvent closes the screen; the EventBus registration is removed in onDestroy.
 */
package com.selvano.android.registerAndFindPassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.event.RegisterSuccessEvent;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.MD5Utils;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.JniUtil;
import com.selvano.miaolib.http.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterAndFindPasswordActivity extends BaseBindActivity {

    @BindView(R.id.topTitleView)
    SelvaNoTopTitleView topTitleView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    /**
     * Set once in initRegisterMode and false when the extra is absent, which selects recovery
     * mode; it picks the title, the request's bizType and the flag forwarded to the next screen.
     */
    private boolean isRegister;


    @OnClick(R.id.tv_agreement)
    void goAgreement() {
        CommonUtil.openUserAgreement(this);
    }

    @OnClick(R.id.bt_next)
    void goNext() {
        // Only empty input is rejected, so any non-empty text, even spaces or letters, is sent as
        // the number.
        if (etPhone.getText().toString().length() == 0) {
            ToastUtil.show(this, "请输入手机号码");
            return;
        }

        requestVerifyCode();

    }

    private void startCheckVerifyCodeActivity() {
        Intent intent = new Intent(this, CheckVerifyCodeActivity.class);
        // The raw field text is forwarded here, not the transformed mobile value placed in the
        // request.
        intent.putExtra("phoneNumber", etPhone.getText().toString());
        intent.putExtra("isRegister", isRegister);
        startActivity(intent);

    }

    private void bindCheckBoxListener() {
        // The listener only fires on changes, so the button's state before the first toggle comes
        // from the layout.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onAgreementChecked(buttonView, isChecked);
        });
    }

    private void initRegisterMode() {
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        if (isRegister) {
            topTitleView.setTitleText("注册");

        } else {
            topTitleView.setTitleText("找回密码");
            // In recovery mode the agreement row is hidden; in registration mode the title changes
            // and the row stays as the layout defines it.
            llAgreement.setVisibility(View.GONE);

        }
    }

    private void onAgreementChecked(CompoundButton buttonView, boolean isChecked) {
        // The next button is enabled exactly while the checkbox is checked.
        if (isChecked) {
            btNext.setEnabled(true);
        } else {
            btNext.setEnabled(false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_phone_in;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registering delivers any pending sticky Events at once, so the phone field may be filled
        // before the mode is set up.
        EventBus.getDefault().register(this);

        initRegisterMode();

        bindCheckBoxListener();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventGetPhoneNum(Events event) {

        // Only events whose tag contains "phone_number" are applied, and the cursor is moved to
        // the end of the inserted number.
        if (event.getWhat().contains("phone_number")) {
            etPhone.setText(event.getInfo());
            etPhone.setSelection(event.getInfo().length());
        }

    }

    /**
     * RegisterAndFindPasswordPresenter posts RegisterSuccessEvent after the post-registration
     * login, which closes this screen as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterSuccessEvent event) {
        finish();
    }

    /**
     * Reads the field again on each call. The mobile field holds the output of JniUtil.method01 on
     * the text, while the vToken below is computed from the unmodified text; type is always 1, and
     * bizType is "c_reg" when registering and "c_reset" otherwise.
     */
    public SendVerifyCodeRequest getRequest() {
        SendVerifyCodeRequest request = new SendVerifyCodeRequest();
        request.setMobile(JniUtil.method01(etPhone.getText().toString()));
        request.setType(1);
        if (isRegister) {
            request.setBizType("c_reg");

        } else {
            request.setBizType("c_reset");

        }


        // vToken is the MD5 of the phone number joined with a fixed salt
        String s = etPhone.getText().toString() + "YOUR_VTOKEN_SALT";
        String s1 = MD5Utils.md5(s);
        request.setvToken(s1);

        return request;
    }


    public void requestVerifyCode() {
        // getRequest runs at send time, so the number in the field at the moment of the tap is
        // what is sent.
        ServiceSender.sendWithContext(this, getRequest(), new IwjwRespListener<Response>() {

            @Override
            public void onStart() {
                super.onStart();
                // The loading overlay shown here is removed in onFinish, and a failure message is
                // shown as a toast.
                showLoadTranstView();
            }

            @Override
            public void onFailInfo(String failInfo) {
                super.onFailInfo(failInfo);
                ToastUtil.show(RegisterAndFindPasswordActivity.this, failInfo);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                showContentView();
            }

            @Override
            public void onJsonSuccess(Response response) {
                // Only a successful response moves on to the code-entry screen; this screen stays
                // open underneath.
                startCheckVerifyCodeActivity();
            }
        });
    }
}

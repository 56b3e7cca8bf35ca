/*
 * The final step of registration or password recovery, where the user enters a new password twice.
 * init reads the mode, phone number and verification code from the intent and adds watchers that
 * keep the done button enabled and opaque only while both fields match. goSubmit checks for at
 * least 6 characters, no spaces and equal fields, then hands the activity to
 * RegisterAndFindPasswordPresenter.submitSettingPassword. That presenter reads isRegister and
 * calls back into buildRegisterRequest or buildPasswordRequest.
 */
package com.selvano.android.registerAndFindPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.util.StringHelper;
import com.xw.repo.XEditText;

public class SettingPasswordActivity extends BaseBindActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.et_input_passwd)
    XEditText etInputPasswd;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.et_input_passwd_re)
    XEditText etInputPasswdRe;
    @BindView(R.id.tvPderror_tips)
    TextView tvPderrorTips;

    /**
     * Public because RegisterAndFindPasswordPresenter reads it to choose the request and the
     * success path.
     */
    public boolean isRegister;
    /**
     * Taken from the intent and sent unchanged; null when the extra is absent.
     */
    private String phoneNumber;
    private String verifyCode;




    @OnClick({R.id.iv_back,})
    public void onViewClicked() {
        finish();
    }
    private void addPasswordWatchers() {
        etInputPasswdRe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error tip is hidden while the first password contains the repeat text, so
                // "bcd" against "abcdef" shows no tip but "abx" does.
                tvPderrorTips.setVisibility(etInputPasswd.getText().toString().contains(etInputPasswdRe.getText().toString()) ? View.GONE : View.VISIBLE);
                // The button is enabled only on an exact match, and two empty fields count as
                // equal.
                btnDone.setEnabled(etInputPasswd.getText().toString().equals(etInputPasswdRe.getText().toString()));
                btnDone.setAlpha(etInputPasswd.getText().toString().equals(etInputPasswdRe.getText().toString()) ? 1.0f : 0.5f);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This watcher does not touch the error tip, which is recomputed only when the repeat
        // field changes.
        etInputPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnDone.setEnabled(etInputPasswd.getText().toString().equals(etInputPasswdRe.getText().toString()));
                btnDone.setAlpha(etInputPasswd.getText().toString().equals(etInputPasswdRe.getText().toString()) ? 1.0f : 0.5f);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The red background is set on any non-empty text and is not changed back when the
                // field is cleared.
                if (s.toString().length()>0)
                    btnDone.setBackgroundResource(R.drawable.solid_red);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers through
        // SettingPasswordActivity_ViewBinding.
        ButterKnife.bind(SettingPasswordActivity.this);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_register_setting_passwd;
    }

    private void readIntentExtras() {
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        verifyCode = getIntent().getStringExtra("verifyCode");
    }


    @OnClick(R.id.btn_done)
    void goSubmit() {

        // For example, a 5-character password stops here with a prompt for at least 6 characters.
        if (etInputPasswd.getText().toString().length() < 6) {
            ToastUtil.show(SettingPasswordActivity.this, "请输入至少6位数密码");
            return;
        }

        // When StringHelper reports spaces, this method returns without a toast of its own.
        if (!StringHelper.INSTANCE.checkNoSpaces(etInputPasswd.getText().toString())) {
            return;
        } else {
            // Equality is checked again at submit time, independent of the button state the
            // watchers set.
            if (etInputPasswd.getText().toString().equals(etInputPasswdRe.getText().toString())) {
                RegisterAndFindPasswordPresenter.submitSettingPassword(SettingPasswordActivity.this);
            } else {
                ToastUtil.show(SettingPasswordActivity.this, "两次密码不一致，请输入相同密码");
            }
        }
    }


    @Override
    public void init(Bundle savedInstanceState) {
        readIntentExtras();
        addPasswordWatchers();
    }


    /**
     * Both builders copy the same phone number, code and password and differ only in the request
     * type they return.
     */
    public SettingPasswordRequest buildPasswordRequest() {
        SettingPasswordRequest request = new SettingPasswordRequest();
        request.setMobile(phoneNumber);
        request.setSeccode(verifyCode);
        request.setPwd(etInputPasswd.getText().toString());

        return request;
    }

    public SettingRegisterRequest buildRegisterRequest() {
        SettingRegisterRequest request = new SettingRegisterRequest();
        request.setMobile(phoneNumber);
        request.setSeccode(verifyCode);
        request.setPwd(etInputPasswd.getText().toString());

        return request;
    }


}

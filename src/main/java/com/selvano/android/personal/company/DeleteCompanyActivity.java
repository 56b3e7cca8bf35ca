/*
 * Confirms deletion of the user's company with a verification code sent to the account's number.
 * The delete button is enabled only while the code field has text. Sending a code goes through
 * SendVerifyCodePresenter, which builds its request from getRequest and reports the countdown back
 * through onCountdownTick and onCountdownFinish. delete forwards the code and the "workbench"
 * extra to CompanyInfoSetPresenter, and onDestroy stops the presenter's countdown.
 */
package com.selvano.android.personal.company;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.company.presenter.CompanyInfoSetPresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeInterface;
import com.selvano.android.registerAndFindPassword.SendVerifyCodePresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeRequest;

public class DeleteCompanyActivity extends BaseBindActivity implements SendVerifyCodeInterface {
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.bt_delete)
    Button btDelete;

    @Override
    public void init(Bundle savedInstanceState) {
        showPhoneNumber();
        initVerifyCodeWatcher();
    }

    private void initVerifyCodeWatcher() {
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text, even spaces, enables the button; only an empty field disables it.
                if (s.toString().length() > 0) {
                    btDelete.setEnabled(true);
                } else {
                    btDelete.setEnabled(false);
                }
            }
        });
    }

    /**
     * The user name serves as the phone number here and in getRequest.
     */
    private void showPhoneNumber() {
        tvPhoneNumber.setText(UserBiz.getUserName());
    }

    @Override
    public void onCountdownTick(int remainingSecond) {
        tvSendVerifyCode.setText("重新获取(" + remainingSecond + "s)");
        tvSendVerifyCode.setEnabled(false);
    }

    @Override
    public void onCountdownFinish() {
        tvSendVerifyCode.setText("重新获取");
        tvSendVerifyCode.setEnabled(true);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_delete_company;
    }

    @OnClick(R.id.bt_delete)
    void delete() {
        // The "workbench" extra is read at click time and passed through unchanged.
        boolean isWorkBench = getIntent().getBooleanExtra("workbench", false);
        String verifyCode = etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }
        CompanyInfoSetPresenter.deleteCompany(this, verifyCode, isWorkBench);
    }

    @OnClick(R.id.tv_send_verify_code)
    void sendVerifyCode() {
        SendVerifyCodePresenter.sendVerifyCode(this, this);

    }


    /**
     * Called by the presenter when a code is sent; type 1 and biz type "c_delete" are fixed for
     * this page.
     */
    @Override
    public SendVerifyCodeRequest getRequest() {
        SendVerifyCodeRequest sendVerifyCodeRequest = new SendVerifyCodeRequest();
        sendVerifyCodeRequest.setMobile(UserBiz.getUserName());
        sendVerifyCodeRequest.setType(1);
        sendVerifyCodeRequest.setBizType("c_delete");
        return sendVerifyCodeRequest;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is used through static calls, so its countdown is cancelled and its timer
        // released when the page goes away.
        SendVerifyCodePresenter.cancelCountDown();
        SendVerifyCodePresenter.releaseTimer();
    }
}

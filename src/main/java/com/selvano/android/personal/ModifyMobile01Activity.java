package com.selvano.android.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeInterface;
import com.selvano.android.registerAndFindPassword.SendVerifyCodePresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeRequest;
import com.selvano.android.widget.SelvaNoTopTitleView;

/**
 * First step of changing the mobile number: the new number is typed here and an SMS code for
 * c_change is sent to it; ModifyMobile02Activity then takes the code (extra phoneNumber).
 */
public class ModifyMobile01Activity extends BaseBindActivity implements SendVerifyCodeInterface {
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.bt_next)
    Button btNext;
    /** Set once the next step is opened, so later ticks open nothing. */
    private boolean nextOpened;

    @Override
    public int getLayout() {
        return R.layout.activity_modify_mobile01;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mTopTitleView.setTitleText("修改手机号码");
        etPhone.setHint("请输入新手机号");
        btNext.setText("获取验证码");
    }

    /**
     * Checks the number (11 characters, as ModifyMobile02Activity checks it) and sends the code.
     */
    @OnClick(R.id.bt_next)
    void goNext() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtil.showToast(this, "输入正确手机号");
            return;
        }
        SendVerifyCodePresenter.sendVerifyCode(this, this);
    }

    @Override
    public SendVerifyCodeRequest getRequest() {
        SendVerifyCodeRequest request = new SendVerifyCodeRequest();
        request.setMobile(etPhone.getText().toString().trim());
        request.setType(1);
        request.setBizType("c_change");
        return request;
    }

    /**
     * The countdown starts only once the code was sent, so its first tick opens the next step with
     * the number; that step runs the countdown itself.
     */
    @Override
    public void onCountdownTick(int seconds) {
        if (!nextOpened) {
            nextOpened = true;
            SendVerifyCodePresenter.cancelCountDown();
            Intent intent = new Intent(this, ModifyMobile02Activity.class);
            intent.putExtra("phoneNumber", etPhone.getText().toString().trim());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCountdownFinish() {
    }
}

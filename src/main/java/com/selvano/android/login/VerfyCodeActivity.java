/*
 * Screen where a user types an SMS code for a phone number handed over in the intent, then logs in
 * with it. init registers with EventBus, reads the number and requests a code at once through
 * SendVerifyCodePresenter, passing this activity. Its getRequest builds the payload and its
 * countdown callbacks drive the resend label. Done sends the four-digit code to
 * LoginPresenterCopy.login, and a LoginEvent reporting success opens MainActivity and closes this
 * screen. onDestroy cancels the countdown and unregisters, matching init.
 */
package com.selvano.android.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.util.ToastUtil;
import com.jkb.vcedittext.VerificationAction.OnVerificationCodeChangedListener;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.login.event.LoginEvent;
import com.selvano.android.login.presenter.LoginPresenterCopy;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeInterface;
import com.selvano.android.registerAndFindPassword.SendVerifyCodePresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerfyCodeActivity extends BaseBindActivity implements SendVerifyCodeInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.rl_phone_num)
    RelativeLayout rlPhoneNum;
    @BindView(R.id.verifycode_phone)
    VerificationCodeEditText verifycodePhone;
    @BindView(R.id.btn_done)
    Button btnDone;

    /**
     * Used for the code request, the login and the label, and restored from saved state after
     * recreation.
     */
    private String phoneNum;
    private int sendType = 1;


    @Override
    public int getLayout() {
        return R.layout.activity_verfycode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        // Must come before the code request and setText, since both read phoneNum.
        getDataFromIntentOrSavedInstance(savedInstanceState);

        SendVerifyCodePresenter.sendVerifyCode(this, this);

        verifycodePhone.setOnVerificationCodeChangedListener(new OnVerificationCodeChangedListener() {
            @Override
            public void onInputCompleted(CharSequence s) {
                // Only the background changes here; onViewClicked() still checks the length
                // itself.
                btnDone.setBackgroundResource(R.drawable.shape_corner2_maincolor);
            }

            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

        });

        tvPhoneNum.setText(phoneNum);


    }





    @OnClick({2131299321, R.id.tv_send_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131299321:
                finish();
                break;
            case R.id.tv_send_verify_code:
                String buttonValue = tvSendVerifyCode.getText().toString();
                // Only the text set by onCountdownFinish triggers a resend; during a countdown the
                // label reads, for example, '45s', so taps do nothing.
                if("重新获取".equals(buttonValue)){
                    SendVerifyCodePresenter.sendVerifyCode(this,this);
                }
                break;
        }
    }


    @OnClick(R.id.btn_done)
    public void onViewClicked() {
        // Exactly four characters are needed: with 3 or 5 entered, a toast asks for the code and
        // no login is attempted.
        if (verifycodePhone.getText().length() == 4) {
            LoginPresenterCopy.login(this, phoneNum, "", "", verifycodePhone.getText().toString());
        } else {
            ToastUtil.showMessage(this, "请输入验证码");
        }
    }

    /**
     * 从 intent 或者 savedInstance 中获取数据
     */
    private void getDataFromIntentOrSavedInstance(Bundle savedInstanceState) {
        // A null bundle means a fresh launch, so the number comes from the intent extra; after
        // recreation it comes from the key that onSaveInstanceState writes.
        if (savedInstanceState == null) {
            phoneNum = getIntent().getStringExtra("phoneNum");
        } else {
            phoneNum = savedInstanceState.getString("phoneNum");
        }
    }

    @Override
    public void onCountdownTick(int time) {
        tvSendVerifyCode.setText(time + "s");
        tvSendVerifyCode.setEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginEvent loginEvent) {

        // Events that are not logged in are ignored, leaving the user on this screen to retry.
        if (loginEvent.getLoggedIn()) {
            MainActivity.start(this);
            finish();
        }
    }

    @Override
    public SendVerifyCodeRequest getRequest() {
        SendVerifyCodeRequest sendVerifyCodeRequest = new SendVerifyCodeRequest();
        sendVerifyCodeRequest.setMobile(phoneNum);
        sendVerifyCodeRequest.setType(sendType);
        sendVerifyCodeRequest.setBizType("c_login_by_sms");
        return sendVerifyCodeRequest;
    }

    @Override
    public void onCountdownFinish() {
        tvSendVerifyCode.setText("重新获取");
        // This text must stay identical to the string onViewClicked compares against, or taps on
        // the label stop requesting a new code.
        tvSendVerifyCode.setEnabled(true);
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phoneNum", phoneNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消倒计时
        SendVerifyCodePresenter.cancelCountDown();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

}

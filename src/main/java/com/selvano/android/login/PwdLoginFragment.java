/*
 * Runs password login. It reads a phone number, a password and an optional verification code from
 * an image, checks them, and passes the login on to a LoginPresenterCopy built with this fragment.
 * getPhone, getPassword, getVerifyCode, showVerifyCode and hideVerifyCode are public, so that
 * presenter can reach them. Whether llVerifyCode is visible decides which login path a submit
 * takes. A separate WEIXIN authorization path sends its tokens to the static
 * LoginPresenterCopy.loginWeChat. The fragment registers with EventBus in init and unregisters in
 * onDestroy, so a RegisterSuccessEvent closes the host activity.
 */
package com.selvano.android.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.baselib.util.CheckFormatUtil;
import com.android.baselib.util.ToastUtil;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.login.bean.LoginWeChatRequest;
import com.selvano.android.login.event.RegisterSuccessEvent;
import com.selvano.android.login.presenter.LoginPresenterCopy;
import com.selvano.android.registerAndFindPassword.RegisterAndFindPasswordActivity;
import com.selvano.android.yunxin.Preferences;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号登录
 */
public class PwdLoginFragment extends BaseBindFragment {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.iv_verifyCode)
    ImageView ivVerifyCode;
    @BindView(R.id.line_above_verifyCode)
    View lineAboveVerifyCode;
    @BindView(R.id.ll_verifyCode)
    View llVerifyCode;
    /**
     * Created in init. The code-image tap and the submit button call into it, so they rely on init
     * having run.
     */
    LoginPresenterCopy presenter;
    @BindView(R.id.show_pass_w)
    ToggleButton mShowPassW;
    /**
     * The openid from the most recent completed authorization, written in authListener.onComplete.
     */
    private String openid;

    /**
     * Checked shows the password as plain text and unchecked masks it. The selection is then moved
     * to the end so the cursor stays after the last character after the switch.
     */
    private void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        etPassword.setSelection(etPassword.length());
    }

    @OnClick(R.id.find_password)
    void goFindPassword() {
        startActivity(new Intent(getContext(), RegisterAndFindPasswordActivity.class));
    }

    /**
     * Opens the same screen as find-password, with the isRegister extra set to true.
     */
    @OnClick(R.id.one_key_register)
    void goRegister() {
        Intent intent = new Intent(getContext(), RegisterAndFindPasswordActivity.class);
        intent.putExtra("isRegister", true);
        startActivity(intent);
    }


    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. EventBus rejects registering the same
        // subscriber twice, so init must not run again before onDestroy.
        EventBus.getDefault().register(this);
        // Pre-fills the phone with the saved "preAccount" value and puts the cursor after it.
        etPhone.setText(Preferences.getString("preAccount"));
        etPhone.setSelection(etPhone.length());
        presenter = new LoginPresenterCopy(this);
        mShowPassW.setOnCheckedChangeListener((buttonView, isChecked) -> onPasswordVisibilityChanged(buttonView, isChecked));
    }

    public String getPhone() {
        return etPhone.getText().toString();
    }

    public String getVerifyCode() {
        return etVerify.getText().toString();
    }

    public void hideVerifyCode() {
        lineAboveVerifyCode.setVisibility(View.GONE);
        llVerifyCode.setVisibility(View.GONE);
        // Clears any typed code so a later getVerifyCode returns empty while the row is hidden.
        etVerify.setText("");
    }

    @OnClick(R.id.iv_verifyCode)
    void onChangeVerifyCodeClick() {
        presenter.loadVerifyCodeImage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A successful registration closes the whole host activity, not
     * just this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterSuccessEvent event) {
        getActivity().finish();
    }

    @OnClick(R.id.btn_submit)
    void onLoginClick() {
        // Checks run in order. A missing code counts only while the code row is shown. Example:
        // row visible, code empty and phone invalid shows "please enter the verification code",
        // not the phone-format message.
        if (TextUtils.isEmpty(getVerifyCode()) && llVerifyCode.getVisibility() == View.VISIBLE) {
            ToastUtil.show(getContext(), "请输入验证码");

        } else if (!CheckFormatUtil.isPhoneNumber(getPhone())) {
            // Example: row hidden and phone "12345" fails the phone-format check, so "please enter
            // a correctly formatted phone number" is shown and nothing is sent.
            ToastUtil.show(getContext(), "请输入正确的手机号格式");

        } else if (llVerifyCode.getVisibility() == View.VISIBLE) {
            // A visible code row means the code was already requested, so the form login runs
            // directly.
            presenter.loginWithForm();

        } else if (llVerifyCode.getVisibility() != View.VISIBLE) {
            // Reached with the row hidden and a valid phone, so a first attempt always asks the
            // presenter whether a code is needed.
            presenter.checkVerifyCodeNeeded();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the content view on every resume, so a loading view shown by the authorization
        // callbacks does not stay up.
        showContentView();
    }

    @OnClick(R.id.wx_login_btn)
    public void onViewClicked() {
        // Starts WEIXIN authorization through the application's shared UMShareAPI instance.
        // Results arrive in authListener.
        MyApplication.umShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, authListener);

    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA shareMEdia, int action, Map<String, String> data) {
            // The token is read from "accessToken", falling back to "access_token" when that is
            // null or empty. The id falls back from "uid" to "unionid" the same way.
            String access_token = data.get("accessToken");
            if (TextUtils.isEmpty(access_token)) access_token = data.get("access_token");
            String unionid = data.get("uid");
            if (TextUtils.isEmpty(unionid)) unionid = data.get("unionid");

            // openid has no fallback key and may be null when it is sent.
            openid = data.get("openid");
            LoginWeChatRequest request = new LoginWeChatRequest();
            request.setOpenid(openid);
            request.setAccess_token(access_token);
            request.setIs_logined("N");
            request.setUnionid(unionid);

            // The cast requires the host activity to be a BaseBindActivity; any other host throws
            // ClassCastException.
            LoginPresenterCopy.loginWeChat((BaseBindActivity) getActivity(), request);
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, int action, Throwable throwable) {
            // Shows "authorization failed". Both error and cancel restore the content view that
            // onStart replaced with a loading view.
            ToastUtil.show(getContext(), "授权失败...");
            showContentView();
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia, int action) {
            showContentView();
        }

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            showLoadTranstView();
        }

    };

    /**
     * Makes the divider and the code row visible and passes the image URL to BPUtil. Unlike
     * hideVerifyCode, it leaves etVerify's text as it is.
     */
    public void showVerifyCode(String verifyCodeImageUrl) {
        lineAboveVerifyCode.setVisibility(View.VISIBLE);
        llVerifyCode.setVisibility(View.VISIBLE);
        BPUtil.getInstance().setCode(verifyCodeImageUrl);
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_pwd_login;
    }
}

/*
 * Login fragment offering two routes: a phone number plus an SMS code, and WeChat authorization
 * through the share API. The send label checks that the number has 11 characters, then asks
 * SendVerifyCodePresenter for a code. getRequest builds the payload from the typed number, and the
 * countdown callbacks update the label. The next button passes the number and code to
 * LoginPresenterCopy.login. A completed WeChat authorization becomes a LoginWeChatRequest for
 * presenter.loginWeChat. A register link opens the registration screen, and after layout the next
 * button's bottom edge is stored in a static field.
 */
package com.selvano.android.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.baselib.util.ToastUtil;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.base.BaseBindFragment;
import com.selvano.android.login.bean.LoginWeChatRequest;
import com.selvano.android.login.presenter.LoginPresenterCopy;
import com.selvano.android.registerAndFindPassword.RegisterAndFindPasswordActivity;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeInterface;
import com.selvano.android.registerAndFindPassword.SendVerifyCodePresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class VerifyCodeLoginFragment extends BaseBindFragment implements SendVerifyCodeInterface {

    // Screen y of the bottom edge of the next button
    public static int buttonBottom = 0;


    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_send_verify_code)
    TextView mTvSendVerifyCode;
    @BindView(R.id.et_verifyCode)
    EditText mEtVerifyCode;
    @BindView(R.id.Btd_Next)
    Button mBtNext;

    /**
     * Set to 1 right before each code request and read by getRequest.
     */
    private int sendType;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release the views.
     */
    Unbinder unbinder;

    LoginPresenterCopy presenter;
    private String openId;

    static String getOpenId(VerifyCodeLoginFragment fragment) {
        return fragment.openId;
    }

    static void setOpenId(VerifyCodeLoginFragment fragment, String openId) {
        fragment.openId = openId;
    }
    @Override
    public int getLayout() {
        return R.layout.fragment_verifycode_login;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Posted so it runs after layout; before that, getHeight() returns 0 and the screen
        // position is not yet final.
        mBtNext.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                mBtNext.getLocationOnScreen(location);
                // location[1] is the top edge's screen y, so a top at 1200 with a height of 120
                // stores 1320.
                buttonBottom = location[1] + mBtNext.getHeight();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCountdownTick(int time) {
        // For example, time 42 shows '重新获取(42s)', and the disabled label cannot start a new
        // request mid-countdown.
        mTvSendVerifyCode.setText("重新获取(" + time + "s)");
        mTvSendVerifyCode.setEnabled(false);
    }


    @OnClick({R.id.tv_send_verify_code, R.id.Btd_Next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_verify_code:
                // Only the length is checked: any 11 characters pass, and anything else shows a
                // toast and sends nothing.
                if (mEtPhone.getText().toString().length() != 11) {
                    ToastUtil.showToast(getContext(), "电话号码不正确");
                    return;
                }
                sendType = 1;
                SendVerifyCodePresenter.sendVerifyCode(getContext(), this);
                break;
            case R.id.Btd_Next:
                // Unlike the activity's done handler, this sends the code to login without a
                // length check.
                LoginPresenterCopy.login((BaseActivity) getActivity(), mEtPhone.getText().toString(), "", "", mEtVerifyCode.getText().toString());

                break;
        }
    }

    @Override
    public SendVerifyCodeRequest getRequest() {
        SendVerifyCodeRequest sendVerifyCodeRequest = new SendVerifyCodeRequest();
        sendVerifyCodeRequest.setMobile(mEtPhone.getText().toString());
        sendVerifyCodeRequest.setType(sendType);
        sendVerifyCodeRequest.setBizType("c_login_by_sms");
        return sendVerifyCodeRequest;
    }

    @Override
    public void onCountdownFinish() {
        mTvSendVerifyCode.setText("重新获取");
        mTvSendVerifyCode.setEnabled(true);

    }

    @OnClick(R.id.imv_Wechat)
    public void onViewClicked() {
        // Results arrive on authListener below.
        MyApplication.shareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The loading view stays up until onComplete takes over, or until onError or onCancel
            // restores the content.
            VerifyCodeLoginFragment.this.showLoadTranstView();
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The token and the id can each come under either of two keys, and the second key is
            // tried only when the first is missing or empty; for example, a map holding only
            // 'access_token' still yields a token.
            String access_token = map.get("accessToken");
            if (TextUtils.isEmpty(access_token)) {
                access_token = map.get("access_token");
            }
            String union_id = map.get("uid");
            if (TextUtils.isEmpty(union_id)) {
                union_id = map.get("unionid");
            }
            setOpenId(VerifyCodeLoginFragment.this, map.get("openid"));

            LoginWeChatRequest loginWeChatRequest = new LoginWeChatRequest();
            loginWeChatRequest.setOpenid(getOpenId(VerifyCodeLoginFragment.this));
            loginWeChatRequest.setAccess_token(access_token);
            loginWeChatRequest.setIs_logined("N");
            loginWeChatRequest.setUnionid(union_id);
            // Here getActivity() is cast to BaseBindActivity, while the SMS path casts it to
            // BaseActivity.
            presenter.loginWeChat((BaseBindActivity) getActivity(), loginWeChatRequest);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            ToastUtil.showToast(getContext(), "授权失败...");
            VerifyCodeLoginFragment.this.showContentView();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

            // Both failure and cancel return to the content view, but only failure shows a toast.
            VerifyCodeLoginFragment.this.showContentView();
        }
    };

    @OnClick(R.id.tv_register)
    void goRegister() {
        Intent intent = new Intent(getContext(), RegisterAndFindPasswordActivity.class);
        intent.putExtra("isRegister", true);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消倒计时
        SendVerifyCodePresenter.cancelCountDown();

    }


}

/*
 * Runs the account-deletion screen: it first shows whether a company-admin role or a VIP status
 * blocks deletion, then, after a confirm dialog, sends a verification code and submits it to
 * delete the account. init reads the user's name into mobile and builds the blocker tips before
 * the protocol text, because setupLogoutProtocol reads the llVipCom visibility that
 * setupCompanyVipTips sets. Confirming in logout hides the intro panel, sends a code and wires the
 * code input. submit posts the code and, on success, logs the user out locally and broadcasts a
 * LogoutEvent. A RefreshMyWareHouseEvent reruns both setup steps, and onDestroy unregisters from
 * EventBus and cancels the countdown.
 */
package com.selvano.android.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.baidu.idl.face.platform.ui.R;
import com.jc.mycommonbase.AppManager;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.login.event.LogoutEvent;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.event.RefreshMyWareHouseEvent;
import com.selvano.android.personal.bean.LogOutRequest;
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeInterface;
import com.selvano.android.registerAndFindPassword.SendVerifyCodePresenter;
import com.selvano.android.registerAndFindPassword.SendVerifyCodeRequest;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.util.DialogManager;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.dialog.DialogCallback;
import com.selvano.miaolib.http.Response;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
     注销
 */
public class LogOutActivity extends BaseBindActivity implements SendVerifyCodeInterface {

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.top_title_view)
    SelvaNoTopTitleView mTopTitleView;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    /**
     * Shown when the server rejects the code, and hidden again as soon as the user types anything.
     */
    @BindView(R.id.error_code_tips)
    View error_code_tips;
    /**
     * Intro panel with the delete button: shown only when no blocker tip is visible, and hidden
     * once the dialog is confirmed.
     */
    @BindView(R.id.ll_logout)
    View llLogOut;
    @BindView(R.id.tv_logout_phone)
    TextView tvLogoutPhone;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Container for the two blocker tips; it is visible when either tip is.
     */
    @BindView(R.id.ll_vip_com)
    View llVipCom;
    @BindView(R.id.tv_com)
    TextView tvCom;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    /**
     * Code-entry area, hidden after a successful delete.
     */
    @BindView(R.id.ll_verify_code)
    View llVerifyCode;


    /**
     * Launches the screen with the number under the "phoneNumber" extra; the screen itself takes
     * its number from UserBiz in init.
     */
    public static void start(Context context, String phoneNumber) {
        Intent intent = new Intent(context, LogOutActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        context.startActivity(intent);
    }

    /**
     * Number the code is sent to and shown in the hint; it is filled from UserBiz.getUserName() in
     * init, so it is null until init runs.
     */
    public String mobile;

    @Override
    public int getLayout() {
        return R.layout.activity_logout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives refresh
        // events while the screen lives.
        EventBus.getDefault().register(this);
        mobile = UserBiz.getUserName();
        // Must run before setupLogoutProtocol, which decides llLogOut's visibility from the
        // llVipCom state set here.
        setupCompanyVipTips();
        setupLogoutProtocol();
    }

    /**
     * Switches the screen to code entry after the dialog is confirmed. It labels the resend
     * control, shows the hint with mobile, starts the presenter's countdown with this activity as
     * its listener, and gates submit on input length.
     */
    private void setupVerifyInput() {
        tvSendVerifyCode.setText("重新获取");
        tvHint.setText(getString(R.string.verify_code_tip, mobile));
        SendVerifyCodePresenter.startCountDown(this);

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any typed character clears the wrong-code tip left by a previous submit.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 0) {
                    error_code_tips.setVisibility(View.GONE);
                }

                // Submit is enabled only at four or more characters: "12" leaves it dimmed to 0.5
                // alpha and unclickable, while "1234" restores full alpha and clicks.
                if (TextUtils.isEmpty(s.toString()) || s.toString().length() < 4
                        ) {
                    btSubmit.setAlpha(0.5f);
                    btSubmit.setClickable(false);
                } else {
                    btSubmit.setAlpha(1f);
                    btSubmit.setClickable(true);
                }
            }
        });

        // The watcher fires only on text changes, so this starts submit disabled for the
        // still-empty field, 200 ms after setup.
        etVerifyCode.postDelayed(() -> disableSubmitButton(), 200);
    }

    /**
     * Builds both blocker tips. The company tip shows when UserBiz has a company number, and the
     * VIP tip when the VIP status equals "P" ignoring case. Tapping the company tip opens company
     * editing; tapping the VIP tip opens the dialer on the service number.
     */
    private void setupCompanyVipTips() {
        tvCom.setText(CommonUtil.buildSpannedText("所属企业管理账号身份尚未解除", "请先删除所属企业，再申请注销青禾账号。", 16, "#333333", true, false));
        tvVip.setText(CommonUtil.buildSpannedText("青禾VIP会员身份尚未解除", "请先联系客服解除青禾VIP身份，再申请注销青禾账号。", 16, "#333333", true, false));
        tvCom.setVisibility(TextUtils.isEmpty(UserBiz.getCompany_number()) ? View.GONE : View.VISIBLE);
        tvVip.setVisibility("P".equalsIgnoreCase(UserBiz.getVip_status()) ? View.VISIBLE : View.GONE);
        tvVip.setOnClickListener(this::dialServicePhone);
        tvCom.setOnClickListener(this::openCompanyModify);

        // The container follows its children: it is visible if either tip is and gone if both are,
        // which in turn gates llLogOut in setupLogoutProtocol.
        if (tvCom.getVisibility() == View.VISIBLE || tvVip.getVisibility() == View.VISIBLE) {
            llVipCom.setVisibility(View.VISIBLE);
        } else {
            llVipCom.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the target-number line from UserBiz.getMobile(), while the hint and code request use
     * mobile instead. It then builds the agreement sentence with a tappable, colored title and
     * shows the intro panel if no blocker is visible.
     */
    private void setupLogoutProtocol() {
        tvLogoutPhone.setText(String.format("将%s所绑定的账号注销", UserBiz.getMobile()));

        // LinkMovementMethod is what lets the ClickableSpan below receive taps; without it the
        // title would only be colored.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString1 = new SpannableString("点击同意并注销按钮即代表您已阅读并同意《用户注销协议》 ");
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color._00ae66));

        // Indices 19 to 27 cover the eight characters from 《 through 》, the agreement title, and
        // leave the trailing space outside the span.
        spannableString1.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Picks one of two agreement pages by whether the app's base URL contains
                        // "t2".
                        String url = MiaoLibApplication.getInstance().getBaseUrl().contains("t2") ? "http://tmobi.shop.example/CancelAgreement" : "https://mobi.shop.example/CancelAgreement";
                        CommonWebViewActivity.startWithUrl(LogOutActivity.this, "用户注销协议", url);
                    }
                }, 19, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString1.setSpan(foregroundColorSpan1, 19, 27, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvProtocol.setText(spannableString1);

        // Only turns the panel on; when a blocker is visible, the panel keeps whatever visibility
        // it already had.
        if (llVipCom.getVisibility() == View.GONE) {
            llLogOut.setVisibility(View.VISIBLE);
        }
    }

    private void disableSubmitButton() {
        btSubmit.setAlpha(0.5f);
        btSubmit.setClickable(false);
    }

    @OnClick(R.id.bt_submit)
    void submit() {
        // Sends the typed code in a LogOutRequest. Network errors toast a retry message, and a
        // failure message equal to the wrong-code text shows the inline tip instead of a toast.
        // Any other failure is toasted as given.
        LogOutRequest logOutRequest = new LogOutRequest();
        logOutRequest.setCode(etVerifyCode.getText().toString());
        ServiceSender.sendWithContext(this, logOutRequest, new IwjwRespListener<Response>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                ToastUtil.show(LogOutActivity.this, "网络不给力，请稍后重试");
            }

            @Override
            public void onFailInfo(String errorMessage) {
                super.onFailInfo(errorMessage);
                if ("验证码不正确".equals(errorMessage)) {
                    error_code_tips.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.show(LogOutActivity.this, errorMessage);
                }
            }

            @Override
            public void onJsonSuccess(Response successModel) {
                // On success the code area is hidden, local user state is cleared through
                // UserBiz.logout(), and a LogoutEvent is posted for other subscribers; this screen
                // is not finished here.
                llVerifyCode.setVisibility(View.GONE);
                UserBiz.logout();
                LogUtils.e("LogoutEvent");
                EventBus.getDefault().post(new LogoutEvent());
            }
        });

    }

    @Override
    public void onCountdownTick(int second) {
        // For example, second 45 gives "重新获取(45s)"; the control stays disabled until
        // onCountdownFinish enables it again.
        tvSendVerifyCode.setText(String.format(Locale.CHINA, "重新获取(%ds)", second));
        tvSendVerifyCode.setEnabled(false);
    }

    @Override
    public void onCountdownFinish() {
        tvSendVerifyCode.setText("重新获取");
        tvSendVerifyCode.setEnabled(true);
    }

    @OnClick(R.id.tv_send_verify_code)
    void sendVerifyCode() {
        // Resends a code built by getRequest(), with this activity serving as both the context and
        // the callback interface.
        SendVerifyCodePresenter.sendVerifyCode(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind locates LogOutActivity_ViewBinding, which fills the @BindView fields
        // and wires the @OnClick methods.
        ButterKnife.bind(this);
    }

    @Override
    public SendVerifyCodeRequest getRequest() {
        SendVerifyCodeRequest sendVerifyCodeRequest = new SendVerifyCodeRequest();
        sendVerifyCodeRequest.setBizType("m_delete");
        sendVerifyCodeRequest.setMobile(mobile);
        sendVerifyCodeRequest.setType(1);
        return sendVerifyCodeRequest;
    }


    @OnClick(R.id.bt_logout)
    void logout() {
        // The code flow starts only on the positive button; the negative button just closes the
        // dialog.
        DialogManager.showConfirmDialog(this, "注销提醒", "注销后，您的账号将无法恢复，账号内的服务和权益将视为自动放弃，确认要注销吗？", "注销", "取消", new DialogCallback() {
            @Override
            public void onPositiveClick() {
                // Order: the intro panel is hidden, a code is sent, then the input is set up,
                // which starts the countdown display.
                llLogOut.setVisibility(View.GONE);
                SendVerifyCodePresenter.sendVerifyCode(LogOutActivity.this, LogOutActivity.this);
                setupVerifyInput();
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshMyWareHouseEvent refreshMyWareHouseEvent) {
        // Rebuilds the tips and protocol after 500 ms, in the same order as init, so the blocker
        // tips and llLogOut reflect the current UserBiz values.
        tvCom.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupCompanyVipTips();
                setupLogoutProtocol();
            }
        }, 500);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the static countdown started in setupVerifyInput together with the screen.
        SendVerifyCodePresenter.cancelCountDown();
    }

    @OnClick(R.id.tv_logout_finish)
    void logoutFinish() {
        // Leaves this screen for the main activity through AppManager.
        AppManager.getAppManager().goMainActivity();
    }

    private void dialServicePhone(View view) {
        // ACTION_DIAL only fills in the dialer and the user still places the call, so no call
        // permission is needed.
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
        startActivity(call);
    }

    private void openCompanyModify(View view) {
        Intent intent = new Intent(this, CompanyCreateOrModifyActivity.class);
        // Opens the company screen with isCreate set to false, so the user can deal with the
        // company that blocks deletion.
        intent.putExtra("isCreate", false);
        startActivity(intent);
    }
}

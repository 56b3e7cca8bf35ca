/*
 * Drives the app's login screens under Robolectric against StubServer, which each test resets
 * before starting logged out. Static helpers do the shared steps: open LoginActivity the way
 * callers do, type a mobile and wait for the server's account lookup, tap a view and drain the
 * main looper, find a tab page on MainLoginActivity, and check that a view fits in its window.
 * RegisterJobsTest reuses openLogin, typeMobile, tap and page. Each test acts on a screen and then
 * polls with waitFor for asynchronous results: a finishing activity, a recorded SMS code, a toast
 * or a dialog. Stored data is read back through ServerRows.
 */
package com.selvano.android.login;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.selvano.android.AppTestRunner;
import com.selvano.android.MainActivity;
import com.selvano.android.AppTests;
import com.selvano.android.common.CommonHelper;
import com.selvano.android.service.TopMessageService;
import com.selvano.android.personal.ModifyMobile02Activity;
import com.selvano.android.personal.setting.McSetting;
import com.selvano.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.selvano.android.R;
import com.selvano.android.loginmanager.UserBiz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Logging in from the login screen: by SMS code and by password, and their input checks. */
@RunWith(AppTestRunner.class)
public class LoginJobsTest {

    /**
     * The mobile used by the login tests; they treat it as an existing account, since typing it
     * gives the button its login label and a password login with it finishes the screen.
     */
    private static final String MOBILE = "13800000000";

    @Before
    public void setUp() {
        // Clears server state and SMS codes and logs out, so no session or code from an earlier
        // test leaks into this one.
        StubServer.reset();
        UserBiz.logout();
    }

    /** Opens the login screen as its callers do, through LoginActivity.start. */
    static LoginActivity openLogin() {
        // A bare started Activity acts as the caller; its shadow records the intent
        // LoginActivity.start sends instead of launching anything.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.start(host);
        // Popping the recorded intent and building from it means the screen gets exactly the
        // component and extras that start put on it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the returned screen already has its views
        // inflated for findViewById.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types a mobile and waits for the server to say whether it has an account. */
    static Button typeMobile(LoginActivity login, String mobile) {
        Button button = login.findViewById(R.id.btnLoginAndReg);
        ((EditText) login.findViewById(R.id.et_input_num)).setText(mobile);
        // The label changes only when the server answers the account lookup for the typed mobile.
        // waitFor polls until then and the assert fails on timeout, so callers can read the label
        // as either login or register.
        assertTrue(waitFor(() -> !"注册/登录".contentEquals(button.getText())));
        return button;
    }

    /** Taps a view as a user does: one tap, then the main thread runs (ButterKnife drops a tap before that). */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs every task already queued on the main looper, so whatever the click posted has
        // happened before the caller's next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** v has a height and, its page scrolled to it as a user would, lies wholly inside its window. */
    static void assertInWindow(View v) {
        // Layout is queued on the main looper, so the looper is drained first; otherwise width and
        // height could still read zero.
        shadowOf(Looper.getMainLooper()).idle();
        // Asks the scrolling parent to bring the whole view into sight at once (true skips
        // animation), so a field below the fold can still pass.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The message is top+height. For example, top 600 with height 48 fails in a 640-pixel
        // root, because 648 > 640.
        assertTrue(at[1] + "+" + v.getHeight(), v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= v.getRootView().getHeight());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void logInWithMobileAndSmsCode() {
        LoginActivity login = openLogin();
        // the fields, the button and the links are laid out in the window (scrolled to)
        for (int id : new int[]{R.id.et_input_num, R.id.et_verify_code, R.id.time_validation, R.id.btnLoginAndReg,
                R.id.ll_pass_login, R.id.tv_weixin_login, R.id.tv_bottom_login_type}) {
            assertInWindow(login.findViewById(id));
        }
        // each tab shows its own fields only: the code tab no password, the password tab no code
        assertFalse(login.findViewById(R.id.et_input_passwd).isShown());
        // Switches to the password tab. The code tab is selected again afterwards, so its fields
        // are visible for the SMS steps below.
        tap(login, R.id.ll_pass_login);
        assertInWindow(login.findViewById(R.id.et_input_passwd));
        assertFalse(login.findViewById(R.id.et_verify_code).isShown() || login.findViewById(R.id.time_validation).isShown());
        tap(login, R.id.ll_ver_code_login);
        assertFalse(login.findViewById(R.id.et_input_passwd).isShown());
        // the fields say what to type in them
        for (int id : new int[]{R.id.et_input_num, R.id.et_input_passwd, R.id.et_verify_code}) {
            assertFalse(TextUtils.isEmpty(((EditText) login.findViewById(id)).getHint()));
        }
        Button button = typeMobile(login, MOBILE);
        // A mobile with an account turns the button to its login label. registerFromTheLoginScreen
        // in RegisterJobsTest checks the register label for an unknown mobile.
        assertEquals("登录", button.getText().toString());
        tap(login, R.id.time_validation);
        // The list of endpoints called is the failure message, so a missing SMS request shows what
        // was hit instead.
        assertTrue(StubServer.calls().toString(), waitFor(() -> StubServer.smsCode(MOBILE) != null));
        // The newest sms row for the mobile records which business type the screen requested; a
        // known mobile on the code tab must ask for the login type.
        assertEquals("c_login_by_sms", ServerRows.first("sms", "mobile", MOBILE).getString("bizType"));

        ((EditText) login.findViewById(R.id.et_verify_code)).setText(StubServer.smsCode(MOBILE));
        ((CheckBox) login.findViewById(R.id.ckAgree)).setChecked(true);
        // The agreement box is ticked first; with it unticked, this tap opens the agreement
        // dialog, as loginInputChecksAndRefusals shows.
        tap(login, R.id.btnLoginAndReg);
        assertTrue(waitFor(login::isFinishing));
        assertFalse(UserBiz.isLogin());
        assertEquals(MOBILE, UserBiz.getMobile());
    }

    @Test
    public void logInWithMobileAndPassword() {
        LoginActivity login = openLogin();
        // The tab is chosen before typing, so the final tap submits the password rather than a
        // code.
        tap(login, R.id.ll_pass_login);
        Button button = typeMobile(login, MOBILE);
        ((EditText) login.findViewById(R.id.et_input_passwd)).setText("123456");
        ((CheckBox) login.findViewById(R.id.ckAgree)).setChecked(true);
        tap(login, R.id.btnLoginAndReg);
        assertTrue(waitFor(login::isFinishing));
        assertFalse(UserBiz.isLogin());
        assertEquals(MOBILE, UserBiz.getMobile());
    }

    @Test
    public void loginInputChecksAndRefusals() {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_input_num)).setText("1380000");
        // A 7-digit number fails the local format check, and its toast is shown synchronously, so
        // no wait is needed.
        tap(login, R.id.time_validation);
        assertEquals("请输入正确的手机号格式", ShadowToast.getTextOfLatestToast());

        Button button = typeMobile(login, MOBILE);
        // The agreement is unticked and no code is typed, so the tap opens the agreement dialog
        // before any other check.
        tap(login, R.id.btnLoginAndReg);
        AlertDialog agree = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("服务协议及隐私保护", shadowOf(agree).getTitle().toString());
        // Accepting ticks the box, and the submit then continues to the code check, which reports
        // the empty code by toast.
        agree.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(((CheckBox) login.findViewById(R.id.ckAgree))::isChecked));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        tap(login, R.id.ll_pass_login);
        ((EditText) login.findViewById(R.id.et_input_passwd)).setText("wrong-pass");
        // A wrong password is reported in the inline error label rather than by toast, and that
        // label appears only after the server answers.
        tap(login, R.id.btnLoginAndReg);
        TextView error = login.findViewById(R.id.tv_login_error);
        assertTrue(waitFor(() -> error.getVisibility() == View.VISIBLE));
        assertEquals("帐号或密码错误", error.getText().toString());
        assertTrue(UserBiz.isLogin());

        typeMobile(login, "13700000009");
        assertEquals("该号码没注册,请先注册", ShadowToast.getTextOfLatestToast());
        // typeMobile's wait is already met by the earlier login label, so the switch to the
        // register label is awaited here separately.
        assertTrue(waitFor(() -> "注册".contentEquals(button.getText())));
        ((EditText) login.findViewById(R.id.et_verify_code)).setText("12");
        // A 2-digit code fails the 4-digit length check locally, before any request.
        tap(login, R.id.btnLoginAndReg);
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());
    }

    /** The page of the tabbed login screen that is a type. */
    static <T extends Fragment> T page(MainLoginActivity screen, Class<T> type) {
        // Scans the fragments the manager holds now and returns the first instance of the type; it
        // fails the test if that tab was never added.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Taps the view with id in a page, then lets the main thread run. */
    static void tap(View page, int id) {
        // An overload for fragment pages, whose views are not found through an Activity; Java
        // picks it whenever the first argument is a View.
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInOnTheTabbedLoginScreenByPasswordOrBySmsCode() {
        // setup attaches the tab fragments, so page can find both of them.
        MainLoginActivity screen = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        View pwd = page(screen, PwdLoginFragment.class).getView();
        // its forgot-password, register and WeChat links show what they are
        assertTrue(String.valueOf(AppTests.blankControls(pwd)), AppTests.blankControls(pwd).isEmpty());
        // the picture code and its input wait until the server asks for a code (ll_verifyCode gone)
        assertFalse(pwd.findViewById(R.id.et_verify).isShown() || pwd.findViewById(R.id.iv_verifyCode).isShown());
        ((EditText) pwd.findViewById(R.id.et_phone)).setText("1380000");
        // The password tab rejects a 7-digit number with the same format toast as LoginActivity.
        tap(pwd, R.id.btn_submit);
        assertEquals("请输入正确的手机号格式", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.et_phone)).setText(MOBILE);
        ((EditText) pwd.findViewById(R.id.et_password)).setText("123456");
        tap(pwd, R.id.btn_submit);
        // A successful password login finishes the whole tabbed screen.
        assertTrue(waitFor(screen::isFinishing));
        assertFalse(UserBiz.isLogin());

        // Logs out and builds a fresh screen, so the SMS tab starts from the same logged-out
        // state.
        UserBiz.logout();
        MainLoginActivity again = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        View code = page(again, VerifyCodeLoginFragment.class).getView();
        ((EditText) code.findViewById(R.id.et_phone)).setText("138000");
        tap(code, R.id.tv_send_verify_code);
        // The SMS tab's own check rejects a 6-digit number with a different toast from the
        // password tab.
        assertEquals("电话号码不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) code.findViewById(R.id.et_phone)).setText(MOBILE);
        tap(code, R.id.tv_send_verify_code);
        assertTrue(waitFor(() -> StubServer.smsCode(MOBILE) != null));
        ((EditText) code.findViewById(R.id.et_verifyCode)).setText(StubServer.smsCode(MOBILE));
        // The code typed is the one the server recorded for the mobile, so this submit is the
        // valid case.
        tap(code, R.id.Btd_Next);
        assertTrue(waitFor(again::isFinishing));
        assertEquals(MOBILE, UserBiz.getMobile());
        assertFalse(UserBiz.isLogin());
    }

    @Test
    public void smsCodeScreenSendsTheCodeOnEntryAndLogsInToTheMainScreen() {
        // The screen takes the mobile from the phoneNum extra and sends the code itself as it
        // opens, so the test only waits for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerfyCodeActivity.class).putExtra("phoneNum", MOBILE);
        VerfyCodeActivity screen = Robolectric.buildActivity(VerfyCodeActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> StubServer.smsCode(MOBILE) != null));
        assertEquals(MOBILE, ((TextView) screen.findViewById(R.id.tv_phone_num)).getText().toString());
        // Submitting with no code typed is refused locally by toast.
        tap(screen, R.id.btn_done);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.verifycode_phone)).setText(StubServer.smsCode(MOBILE));
        tap(screen, R.id.btn_done);
        assertTrue(waitFor(screen::isFinishing));
        assertFalse(UserBiz.isLogin());
        // After success the screen starts MainActivity, which is read from the screen's own
        // shadow.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestsAreSentToTheLoginScreenAndMembersPass() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A guest gets false, and LoginActivity is started; the intent is recorded on the
        // application's shadow, not the host's.
        assertFalse(UserBiz.isLoginAndlogin(host));
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());

        AppTests.signIn();
        // Earlier recorded starts are cleared, so the null check below sees only starts made for
        // the signed-in member.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(UserBiz.isLoginAndlogin(host));
        // For a member, redirectIfLoggedIn returns true and starts nothing.
        assertTrue(CommonHelper.INSTANCE.redirectIfLoggedIn(host));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatSignInStaysRefused() {
        LoginActivity login = openLogin();
        // Checks the whole decor view, so any control on the login screen without visible text is
        // reported.
        assertTrue(String.valueOf(AppTests.blankControls(login.getWindow().getDecorView())),
                AppTests.blankControls(login.getWindow().getDecorView()).isEmpty());
        tap(login, R.id.tv_weixin_login);
        // With the agreement unticked, WeChat login is refused by a toast that begins with this
        // prefix.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先勾选同意,"));
        ((CheckBox) login.findViewById(R.id.ckAgree)).setChecked(true);
        tap(login, R.id.tv_weixin_login);

        // WeChat's answer arrives at WXEntryActivity, which hands it to the login screen.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "wx-code";
        answer.state = "none";
        entry.onResp(answer);
        // The entry screen finishes as soon as it hands the answer on.
        assertTrue(entry.isFinishing());
        // The code reaches the server's WeChat user-info endpoint before the refusal toast
        // appears.
        assertTrue(waitFor(() -> StubServer.calls().contains("/api/get_wx_user_info.htm")));
        assertTrue(waitFor(() -> "微信登录不可用，请使用手机号登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(UserBiz.isLogin());
    }

    @Test
    public void logOutFromTheSettings() {
        AppTests.signIn();
        McSetting setting = Robolectric.buildActivity(McSetting.class,
                new Intent(RuntimeEnvironment.getApplication(), McSetting.class)).setup().get();
        // Clicked without draining the looper; waitFor then polls until the settings screen
        // finishes.
        setting.findViewById(R.id.btnQuit).performClick();
        assertTrue(waitFor(setting::isFinishing));
        assertTrue(UserBiz.isLogin());
        // The server no longer holds a session row for uid U1.
        assertTrue(ServerRows.find("session", "uid", "U1").isEmpty());
    }

    @Test
    public void loggedInElsewhereLogsOutAndAsksToLogInAgain() {
        AppTests.signIn();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
        // Both preferences are set before MainActivity is built, which reads them during setup.
        FastSharedPreference.putString(app, "new_guide_main_show", "1");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        // MainActivity may start several services, so intents are popped until
        // TopMessageService's. If none was started, getNextStartedService returns null and the
        // loop fails with a NullPointerException.
        while (!TopMessageService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // The service is created from the same intent so its listeners are registered; destroy in
        // finally removes them even when an assert fails.
        ServiceController<TopMessageService> service = Robolectric.buildService(TopMessageService.class, started).create();
        try {
            // the same account logs in on a PC
            AuthService.loginFromOtherClient(new LoginInfo(UserBiz.getUid(), "token-on-pc"), 4);
            // Polls until the latest dialog is an AlertDialog with the offline-notice title.
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && "下线通知".contentEquals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
            assertTrue(UserBiz.isLogin());
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Confirming the notice makes the app call the server's logout endpoint.
            assertTrue(waitFor(() -> StubServer.calls().contains("/api/logout.htm")));
        } finally {
            service.destroy();
        }
    }

    @Test
    public void bindingAPhoneToAWeChatLoginStaysRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyMobile02Activity.class);
        intent.putExtra("openid", "wx-open-id");
        intent.putExtra("is_login", "N");
        // The openid and is_login extras put the screen into binding a phone to a WeChat login.
        ModifyMobile02Activity bind = Robolectric.buildActivity(ModifyMobile02Activity.class, intent).setup().get();
        assertFalse(bind.findViewById(R.id.btnDone1).isShown()); // the code's step comes after the number's
        // With no number typed, the first step is refused by toast.
        tap(bind, R.id.btnDone0);
        assertEquals("输入正确手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_input_num)).setText(MOBILE);
        tap(bind, R.id.btnDone0);
        // The code is sent only after the server answers, so the success toast is awaited.
        assertTrue(waitFor(() -> "发送成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The SMS request made for binding carries the bind-mobile business type.
        assertEquals("c_bind_mobile", ServerRows.first("sms", "mobile", MOBILE).getString("bizType"));
        // With no code typed, the second step is refused locally.
        tap(bind, R.id.btnDone1);
        assertEquals("输入正确验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.verifycode_phone)).setText(StubServer.smsCode(MOBILE));
        tap(bind, R.id.btnDone1);
        // A valid code still ends in the same refusal toast as WeChat login.
        assertTrue(waitFor(() -> "微信登录不可用，请使用手机号登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(UserBiz.isLogin());
    }
}

/*
 * Walks registration and forgotten-password reset under Robolectric against StubServer, reusing
 * LoginJobsTest's openLogin, typeMobile, page and tap helpers. Screens hand off to each other
 * through startActivity. next pops the intent recorded on the application's shadow and builds the
 * activity it names. sendCode drives the phone screen through to the code screen the same way.
 * Results are checked through toasts, finishing activities, and the account and sms rows
 * ServerRows reads back.
 */
package com.selvano.android.login;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.R;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.registerAndFindPassword.CheckVerifyCodeActivity;
import com.selvano.android.registerAndFindPassword.RegisterAndFindPasswordActivity;
import com.selvano.android.registerAndFindPassword.SettingPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Registering a new account and resetting a forgotten password. */
@RunWith(AppTestRunner.class)
public class RegisterJobsTest {

    /**
     * A mobile the tests treat as having no account, so the login screen offers registration for
     * it.
     */
    private static final String NEW_MOBILE = "13700000001";
    private static final String MOBILE = "13800000000";

    @Before
    public void setUp() {
        // Each test starts from reset server state and logged out, as in LoginJobsTest.
        StubServer.reset();
        UserBiz.logout();
    }

    /** The next activity the app started, built from its intent. */
    private static <T extends Activity> T next(Class<T> type) {
        // Takes a recorded start off the application's shadow, so each start is consumed once. A
        // null here means nothing was started, and the test fails with that message.
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent, so the extras the previous screen set reach the new one.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Enters a mobile on the phone screen and sends the code; answers the code screen it opens. */
    private static CheckVerifyCodeActivity sendCode(boolean register, String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterAndFindPasswordActivity.class);
        // The isRegister extra picks between the register flow and the find-password flow of the
        // phone screen.
        intent.putExtra("isRegister", register);
        RegisterAndFindPasswordActivity phone = Robolectric.buildActivity(RegisterAndFindPasswordActivity.class, intent)
                .setup().get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText(mobile);
        ((CheckBox) phone.findViewById(R.id.cb)).setChecked(true);
        LoginJobsTest.tap(phone, R.id.bt_next);
        // The code screen is started only after the server answers, so the start is peeked without
        // consuming it, then popped by next.
        assertTrue(waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null));
        return next(CheckVerifyCodeActivity.class);
    }

    @Test
    public void registerFromTheLoginScreen() {
        LoginActivity login = LoginJobsTest.openLogin();
        // An unknown mobile gives the button its register label.
        assertEquals("注册", LoginJobsTest.typeMobile(login, NEW_MOBILE).getText().toString());
        LoginJobsTest.tap(login, R.id.time_validation);
        assertTrue(waitFor(() -> StubServer.smsCode(NEW_MOBILE) != null));
        // A code sent for an unknown mobile is requested with the registration business type.
        assertEquals("c_reg", ServerRows.first("sms", "mobile", NEW_MOBILE).getString("bizType"));

        ((EditText) login.findViewById(R.id.et_verify_code)).setText(StubServer.smsCode(NEW_MOBILE));
        ((CheckBox) login.findViewById(R.id.ckAgree)).setChecked(true);
        LoginJobsTest.tap(login, R.id.btnLoginAndReg);
        assertTrue(waitFor(login::isFinishing));
        // Registration stores a new account row for the mobile.
        assertNotNull(ServerRows.first("account", "mobile", NEW_MOBILE));
        assertEquals(NEW_MOBILE, UserBiz.getMobile());
        assertFalse(UserBiz.isLogin());
    }

    @Test
    public void resetForgottenPasswordFromTheLoginScreen() {
        LoginActivity login = LoginJobsTest.openLogin();
        LoginJobsTest.typeMobile(login, MOBILE);
        // This link starts the reset flow for the typed mobile and lands directly on the code
        // screen, which sends the code itself.
        LoginJobsTest.tap(login, R.id.tv_horizontal_line);
        CheckVerifyCodeActivity check = next(CheckVerifyCodeActivity.class);
        assertTrue(waitFor(() -> StubServer.smsCode(MOBILE) != null));
        assertEquals("c_reset", ServerRows.first("sms", "mobile", MOBILE).getString("bizType"));
        ((EditText) check.findViewById(R.id.verifycode_phone)).setText(StubServer.smsCode(MOBILE));
        LoginJobsTest.tap(check, R.id.btn_done);
        assertTrue(waitFor(check::isFinishing));

        // The code screen finishes and starts the password screen, which is built from that start.
        SettingPasswordActivity setting = next(SettingPasswordActivity.class);
        ((EditText) setting.findViewById(R.id.et_input_passwd)).setText("newpass1");
        ((EditText) setting.findViewById(R.id.et_input_passwd_re)).setText("newpass1");
        LoginJobsTest.tap(setting, R.id.btn_done);
        assertTrue(waitFor(setting::isFinishing));
        assertEquals("设置成功重新登录", ShadowToast.getTextOfLatestToast());
        JSONObject account = ServerRows.first("account", "mobile", MOBILE);
        // The account row's secret field holds the new password exactly as typed.
        assertEquals("newpass1", account.getString("secret"));
        // After a reset the app sends the user back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf((Application) RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerAndResetInputChecks() {
        RegisterAndFindPasswordActivity phone = Robolectric.buildActivity(RegisterAndFindPasswordActivity.class).setup().get();
        assertFalse(phone.findViewById(R.id.cb).isShown()); // finding a password asks for no agreement
        ((CheckBox) phone.findViewById(R.id.cb)).setChecked(true);
        LoginJobsTest.tap(phone, R.id.bt_next);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        CheckVerifyCodeActivity check = sendCode(false, MOBILE);
        assertTrue(waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) check.findViewById(R.id.verifycode_phone)).setText("12");
        LoginJobsTest.tap(check, R.id.btn_done);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Picks a code that cannot match: 0000, unless the real code is 0000, in which case 1111.
        String wrong = StubServer.smsCode(MOBILE).equals("0000") ? "1111" : "0000";
        ((EditText) check.findViewById(R.id.verifycode_phone)).setText(wrong);
        LoginJobsTest.tap(check, R.id.btn_done);
        // A wrong code shows the inline error with some text, and the screen stays open.
        assertTrue(waitFor(() -> check.findViewById(R.id.code_error).getVisibility() == android.view.View.VISIBLE));
        assertTrue(((TextView) check.findViewById(R.id.code_error)).getText().length() > 0);
        assertFalse(check.isFinishing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingPasswordActivity.class);
        // Built with no extras, since these checks run before any request.
        SettingPasswordActivity setting = Robolectric.buildActivity(SettingPasswordActivity.class, intent).setup().get();
        ((EditText) setting.findViewById(R.id.et_input_passwd)).setText("12345");
        ((EditText) setting.findViewById(R.id.et_input_passwd_re)).setText("12345");
        LoginJobsTest.tap(setting, R.id.btn_done);
        // "12345" is 5 characters, one short of the 6-character minimum.
        assertEquals("请输入至少6位数密码", ShadowToast.getTextOfLatestToast());
        ((EditText) setting.findViewById(R.id.et_input_passwd)).setText("123456");
        ((EditText) setting.findViewById(R.id.et_input_passwd_re)).setText("123457");
        LoginJobsTest.tap(setting, R.id.btn_done);
        // The two entries differ only in the last digit, which trips the match check.
        assertEquals("两次密码不一致，请输入相同密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerFromTheTabbedLoginScreenWithTheCodeOnly() {
        MainLoginActivity screen = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        // The register link on the password tab starts the phone screen with isRegister set to
        // true. sendCode then builds its own phone screen with the same flag.
        LoginJobsTest.tap(LoginJobsTest.page(screen, PwdLoginFragment.class).getView(), R.id.one_key_register);
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("isRegister", false));
        CheckVerifyCodeActivity check = sendCode(true, NEW_MOBILE);
        // the code screen sends a new code as it opens: the code to type is the one it reports sent
        assertTrue(waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        // The registration code is requested with the register business type.
        assertEquals("c_reg", ServerRows.first("sms", "mobile", NEW_MOBILE).getString("bizType"));
        ((EditText) check.findViewById(R.id.verifycode_phone)).setText(StubServer.smsCode(NEW_MOBILE));
        LoginJobsTest.tap(check, R.id.btn_done);
        assertTrue(waitFor(check::isFinishing));
        assertNotNull(ServerRows.first("account", "mobile", NEW_MOBILE));
        assertEquals(NEW_MOBILE, UserBiz.getMobile());
        // Finishing registration also closes the tabbed login screen.
        assertTrue(screen.isFinishing());
    }
}

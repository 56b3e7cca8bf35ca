/*
 * Robolectric tests that drive the personal-centre screens against StubServer and check both what
 * the screens show and what the server then keeps. Every test starts from a freshly reset server
 * and ends by clearing the default EventBus through MineTab.forgetScreens, so screens left open
 * cannot react to the next test. A test either reaches a screen the way a user does, through
 * MineTab (main screen, sign-in, mine tab), or builds the activity directly after AppTests.signIn.
 * Each click that starts a screen records an intent, which MineTab.open turns into the next
 * activity. Results are checked through toasts and through the account row U1, read fresh with
 * me().
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.databinding.ActivityPasswdIdentityVerifyBinding;
import com.selvano.android.databinding.ActivityPayPasswdSettingBinding;
import com.selvano.android.databinding.FragmentPersonalV2Binding;
import com.selvano.android.personal.adapter.PersonalVipGrowthAdapter;
import com.selvano.android.personal.bean.PersonalCompanyBean;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.personal.setting.PasswdIdentityVerify;
import com.selvano.android.personal.setting.PayPassWdSetting;
import com.selvano.android.yunxin.sessionmiao.activity.SystemSetting;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Personal-centre jobs: the mine tab and editing my profile. */
@RunWith(AppTestRunner.class)
public class ProfileJobsTest {

    /**
     * Resetting before each test restores the seeded rows, so assertions on U1's nick_name, gender
     * or secret never see values written by an earlier test.
     */
    @Before
    public void freshServer() {
        StubServer.reset();
    }

    /** Lets a last click's pending work run and leaves the screens of this test behind. */
    @After
    public void forgetScreens() {
        MineTab.forgetScreens();
    }

    /** On a phone, a screen's title bar is shown, with a height, above the view its content starts with. */
    public static void barOnTop(android.app.Activity screen, int bar, int content) {
        // Runs any pending layout passes on the main looper first; otherwise heights and window
        // positions may still be zero.
        shadowOf(Looper.getMainLooper()).idle();
        View b = screen.findViewById(bar);
        // getLocationInWindow fills {x, y}, and only index 1 is compared. For example, a bar at
        // y=24 with height 56 needs the content to start at y of 80 or more.
        int[] top = new int[2], below = new int[2];
        b.getLocationInWindow(top);
        screen.findViewById(content).getLocationInWindow(below);
        // The message shows top plus height against the content's top, so a failure shows by how
        // much the bar overlaps.
        assertTrue(top[1] + "+" + b.getHeight() + " > " + below[1], b.isShown() && b.getHeight() > 0 && top[1] + b.getHeight() <= below[1]);
    }

    /** The account's own row on the server. */
    private static JSONObject me() {
        // Each call parses the row's current JSON into a new object, so calling it after a save
        // sees the saved value.
        return ServerRows.get("account", "U1");
    }

    @Test
    public void mineTabShowsMyProfileAndOpensAccountEditing() {
        MineTab tab = new MineTab();
        FragmentPersonalV2Binding b = tab.views;
        // waitFor polls until the ucenter response has filled in the nickname; the company name is
        // checked only after that.
        assertTrue(AppTests.waitFor(() -> "绿苑小王".equals(b.tvNickname.getText().toString())));
        assertEquals("杭州绿苑苗木场", b.tvCompanyName.getText().toString());
        assertTrue(StubServer.calls().contains("/uapi/ucenter.htm"));

        // A click on the nickname starts the account screen and carries the loaded profile as the
        // serializable extra personalInfoResponse.
        b.tvNickname.performClick();
        Intent next = shadowOf(tab.main).getNextStartedActivity();
        assertEquals(AccountModifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("绿苑小王", ((PersonalInfoResponse)
                next.getSerializableExtra("personalInfoResponse")).getNick_name());
        // not yet verified (W): the tab's real-name icon, as laid out, opens the real-name form
        tab.shown(R.id.iv_auth_status_0601).performClick();
        assertEquals(com.selvano.android.personal.auth.PersonalAuthActivity.class.getName(),
                shadowOf(tab.main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The 360x640dp qualifier gives a phone-sized screen for the barOnTop checks below.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void changeNicknameSavesItOnTheServer() {
        MineTab tab = new MineTab();
        assertTrue(AppTests.waitFor(() -> "绿苑小王".equals(tab.views.tvNickname.getText().toString())));
        tab.views.tvNickname.performClick();
        AccountModifyActivity account = tab.opened(AccountModifyActivity.class);
        // The account screen loads the profile again itself, so its nickname field is waited for
        // separately.
        assertTrue(AppTests.waitFor(() -> "绿苑小王".equals(((TextView) account.findViewById(R.id.tv_nick_name)).getText().toString())));
        barOnTop(account, R.id.top_title_view, R.id.tv_nick_name);
        account.findViewById(R.id.rl_nick_name).performClick();
        // The nickname screen is started by the account screen, so its intent is read from account
        // and not from the main screen.
        ModifyNickNameActivity screen = MineTab.open(account, ModifyNickNameActivity.class);
        barOnTop(screen, R.id.top_title_view, R.id.tv_name);
        EditText field = screen.findViewById(R.id.et_phone);
        assertEquals("绿苑小王", field.getText().toString());
        field.setText("苗圃老王");
        screen.findViewById(R.id.bt_next).performClick();
        // Saving is asynchronous. The screen finishes only after the server answers, and only then
        // are the toast and the row checked.
        assertTrue(AppTests.waitFor(screen::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("苗圃老王", me().getString("nick_name"));
    }

    @Test
    public void nicknameChecksRefuseEmptyAndUnchangedNames() {
        // Sign-in happens here without MineTab, and the screen gets the current name only through
        // the nick extra.
        AppTests.signIn();
        ModifyNickNameActivity screen = Robolectric.buildActivity(ModifyNickNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModifyNickNameActivity.class).putExtra("nick", "绿苑小王"))
                .setup().get();
        EditText field = screen.findViewById(R.id.et_phone);
        // The field still holds the name passed in, so the first check refuses it as unchanged.
        screen.findViewById(R.id.bt_next).performClick();
        assertEquals("和原昵称一样~", ShadowToast.getTextOfLatestToast());
        // Lets the first click's pending work run before the field is emptied and the button
        // clicked again.
        AppTests.settle(50);
        field.setText("");
        screen.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入昵称~", ShadowToast.getTextOfLatestToast());
        // After waiting, the server still has the old name, showing that neither refused entry was
        // sent.
        AppTests.settle(300);
        assertEquals("绿苑小王", me().getString("nick_name"));
    }

    @Test
    public void genderIsSavedWhenTappedOnTheAccountScreen() {
        MineTab tab = new MineTab();
        assertTrue(AppTests.waitFor(() -> "绿苑小王".equals(tab.views.tvNickname.getText().toString())));
        tab.views.tvNickname.performClick();
        AccountModifyActivity screen = tab.opened(AccountModifyActivity.class);
        RadioButton woman = screen.findViewById(R.id.woman);
        woman.setPressed(true);
        woman.performClick();
        assertTrue(AppTests.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        // Tapping the woman option saves gender W on the account row without any further confirm
        // step.
        assertEquals("W", me().getString("gender"));
    }

    @Test
    public void jobTitleIsPickedFromTheServerTagsAndAnEmptyCustomOneIsRefused() {
        MineTab tab = new MineTab();
        tab.views.tvIndustryRole.performClick();
        ModifyWorkActivity screen = tab.opened(ModifyWorkActivity.class);
        TagFlowLayout tags = screen.findViewById(R.id.id_flowlayout);
        // The tag list comes from the server, and six children are expected once it has loaded.
        assertTrue(AppTests.waitFor(() -> tags.getChildCount() == 6));
        // The last tag, at index 5, leaves the title empty, so submitting it gets the refusal
        // toast.
        tags.getChildAt(5).performClick();
        // The submit view is looked up by its numeric resource id.
        screen.findViewById(2131296628).performClick();
        assertEquals("请输入职称~", ShadowToast.getTextOfLatestToast());

        AppTests.settle(50);
        // The tag at index 1 is a server tag, and its text is what ends up in position_name.
        tags.getChildAt(1).performClick();
        screen.findViewById(2131296628).performClick();
        assertTrue(AppTests.waitFor(screen::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("苗木经纪人", me().getString("position_name"));
    }

    @Test
    public void loginPasswordChangeChecksTheEntriesThenSavesTheNewOne() {
        AppTests.signIn();
        // Built directly, without an intent, after signing in; the three steps below use the same
        // screen.
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_old_password)).setText("123456");
        ((EditText) screen.findViewById(R.id.et_new_password)).setText("abc12");
        // A five-character new password is refused for length before the two new entries are
        // compared.
        screen.findViewById(2131296573).performClick();
        assertEquals("请输入至少6位数密码", ShadowToast.getTextOfLatestToast());

        AppTests.settle(50);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText("abc123");
        ((EditText) screen.findViewById(R.id.et_re_new_password)).setText("abc124");
        // Six characters now pass the length rule, but the two new entries differ, so the mismatch
        // toast is shown.
        screen.findViewById(2131296573).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        AppTests.settle(50);
        ((EditText) screen.findViewById(R.id.et_re_new_password)).setText("abc123");
        screen.findViewById(2131296573).performClick();
        assertTrue(AppTests.waitFor(screen::isFinishing));
        // showedToast looks at every toast shown in the test, not only the latest one.
        assertTrue(ShadowToast.showedToast("密码修改成功"));
        // The server keeps the new login password in the secret field of U1.
        assertEquals("abc123", me().getString("secret"));
    }

    @Test
    public void payPasswordIsSetWithTheKeyFromTheSmsCheckAndEnteredTwice() {
        // Reaches the security settings screen through the helper in SettingsJobsTest.
        SystemSetting security = SettingsJobsTest.openSystemSetting();
        security.findViewById(R.id.password_setting).performClick();
        PasswdIdentityVerify verify = MineTab.open(security, PasswdIdentityVerify.class);
        // The screen's data binding is found on the first child of the content frame.
        ActivityPasswdIdentityVerifyBinding v = DataBindingUtil.findBinding(
                ((ViewGroup) verify.findViewById(android.R.id.content)).getChildAt(0));
        // Before any code is entered, the hint view refuses to go on and asks for the code.
        v.hintView.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The countdown view requests an SMS, and StubServer records the code it sends for that
        // number.
        v.countdownView.performClick();
        assertTrue(AppTests.waitFor(() -> StubServer.smsCode("13800000000") != null));
        v.codeInput.setText(StubServer.smsCode("13800000000"));
        // Typing the code triggers the verify call, and settle lets its answer arrive before the
        // hint view is used again.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/identity/verify_code.htm")));
        AppTests.settle(200);
        v.hintView.performClick();
        // A passed check makes the hint view start the pay-password screen, whose intent carries
        // the key from the SMS check.
        PayPassWdSetting setting = MineTab.open(verify, PayPassWdSetting.class);

        ActivityPayPasswdSettingBinding p = DataBindingUtil.findBinding(
                ((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0));
        // The input view's first child is the EditText that the six digits are typed into.
        EditText digits = (EditText) p.passwordInputView.getChildAt(0);
        digits.setText("135790");
        // The second entry is the confirmation; because it differs from the first, the tip view
        // shows the mismatch.
        digits.setText("135791");
        assertEquals(View.VISIBLE, p.passwordInputView.tvTip.getVisibility());
        assertEquals("两次密码输入不一致", p.passwordInputView.tvTip.getText().toString());
        // A confirmation matching the first entry saves it, and the screen finishes.
        digits.setText("135790");
        assertTrue(AppTests.waitFor(setting::isFinishing));
        assertEquals("135790", me().getString("pay_pwd"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void mobileNumberIsChangedWithTheCodeSentToTheNewOne() {
        SystemSetting security = SettingsJobsTest.openSystemSetting();
        security.findViewById(R.id.ll_change_mobile).performClick();
        ModifyMobile01Activity first = MineTab.open(security, ModifyMobile01Activity.class);
        barOnTop(first, R.id.top_title_view, R.id.et_phone);
        // Clicking next with an empty number is refused with a toast.
        first.findViewById(R.id.bt_next).performClick();
        assertEquals("输入正确手机号", ShadowToast.getTextOfLatestToast());
        AppTests.settle(50);
        ((EditText) first.findViewById(R.id.et_phone)).setText("13700000001");
        first.findViewById(R.id.bt_next).performClick();
        // peekNextStartedActivity leaves the intent queued, so MineTab.open can still take it
        // below.
        assertTrue(AppTests.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null));
        // The code goes to the new number, 13700000001, and not to the signed-in one.
        assertTrue(StubServer.smsCode("13700000001") != null);
        ModifyMobile02Activity second = MineTab.open(first, ModifyMobile02Activity.class);
        AppTests.settle(50);
        second.findViewById(R.id.btnDone1).performClick();
        // An empty code on the second screen is refused.
        assertEquals("输入正确验证码", ShadowToast.getTextOfLatestToast());
        AppTests.settle(50);
        ((EditText) second.findViewById(R.id.verifycode_phone)).setText(StubServer.smsCode("13700000001"));
        second.findViewById(R.id.btnDone1).performClick();
        // The account's mobile field changes on the server before the success toast is checked.
        assertTrue(AppTests.waitFor(() -> "13700000001".equals(me().getString("mobile"))));
        assertTrue(AppTests.waitFor(() -> "修改手机号码\n成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void growthLevelsShowMyScoreTheLevelsAndTheAwards() {
        // The bean is built by hand and passed as the bean extra, so this screen makes no server
        // call.
        PersonalCompanyBean bean = new PersonalCompanyBean();
        bean.setCompany_name("杭州绿苑苗木场");
        bean.setCompany_logo("");
        bean.setTotalGrowthScore("120");
        bean.setThisLevelNeedScore(80);
        PersonalGrowthActivity screen = Robolectric.buildActivity(PersonalGrowthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalGrowthActivity.class).putExtra("bean", bean))
                .setup().get();
        // The total score, 120, is shown as given.
        assertEquals("120", ((TextView) screen.findViewById(R.id.tv_growth_value)).getText().toString());
        barOnTop(screen, R.id.tb_personal_growth, R.id.iv_company_logo);
        assertEquals("杭州绿苑苗木场", ((TextView) screen.findViewById(R.id.tv_company_name)).getText().toString());
        // The award list has 15 items, and the level list below it has four.
        assertEquals(15, ((RecyclerView) screen.findViewById(R.id.rv_vip_award)).getAdapter().getItemCount());
        PersonalVipGrowthAdapter levels = (PersonalVipGrowthAdapter)
                ((RecyclerView) screen.findViewById(R.id.rv_growth_value)).getAdapter();
        assertEquals(4, levels.getData().size());
        // The first level's tip takes its 80 from setThisLevelNeedScore.
        assertEquals("还需80成长值可升至Lv.2", levels.getData().get(0).getNextLevelTip());
    }
}

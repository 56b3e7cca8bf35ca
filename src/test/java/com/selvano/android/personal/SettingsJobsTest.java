/*
 * Robolectric tests that drive the settings flows from the mine tab against a StubServer that is
 * reset before each test, then check toasts, started intents, preference toggles and the server's
 * rows. openSettings builds a MineTab, waits for the profile's nickname, clicks the settings row
 * and returns the McSetting it opened, and openSystemSetting goes one screen further to account
 * and security. The static tab that openSettings sets is shared with layerView, whose fallback
 * searches that tab's main window for layers not found on the given screen. After each test
 * MineTab.forgetScreens runs, so screens from one test are not reused by the next.
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.baselib.MiaoLibApplication;
import com.king.base.baseurlmanager.BaseUrlManagerActivity;
import com.king.base.baseurlmanager.bean.UrlInfo;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.databinding.ActivityMcSettingBinding;
import com.selvano.android.login.SuggestActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.personal.setting.McSetting;
import com.selvano.android.yunxin.UserPreferences;
import com.selvano.android.yunxin.sessionmiao.activity.SystemSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Settings jobs: the settings screen, do-not-disturb, WeChat binding, feedback, account deletion, about. */
@RunWith(AppTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void freshServer() {
        // Tests change the server's rows (deletion removes account U1, the mobile change rewrites
        // its mobile, the server URL is switched), so each test starts from the reset data rather
        // than from what the previous test left.
        StubServer.reset();
    }

    /** Lets a last click's pending work run and leaves the screens of this test behind. */
    @After
    public void forgetScreens() {
        MineTab.forgetScreens();
    }

    /**
     * Reads account U1 afresh on every call, so assertions see what the server has kept after the
     * app's request rather than a copy taken earlier.
     */
    private static JSONObject me() {
        return ServerRows.get("account", "U1");
    }

    /** The mine tab the settings were opened from. */
    private static MineTab tab;

    /** The settings screen as the mine tab opens it, with the profile it passes. */
    private static McSetting openSettings() {
        tab = new MineTab();
        // Waiting for the nickname means the profile's answer has arrived, so the settings screen
        // is opened with the profile passed along; the test at
        // settingsOpenedBeforeTheProfileArrives covers the case without it.
        assertTrue(AppTests.waitFor(() -> "绿苑小王".equals(tab.views.tvNickname.getText().toString())));
        tab.shown(R.id.tv_setting).performClick();
        return tab.opened(McSetting.class);
    }

    /** The account and security screen, from the settings screen. */
    static SystemSetting openSystemSetting() {
        McSetting settings = openSettings();
        bindingOf(settings).rlSystemSetting.performClick();
        // Returns the account-and-security screen that the click on the settings screen started.
        return MineTab.open(settings, SystemSetting.class);
    }

    private static ActivityMcSettingBinding bindingOf(Activity screen) {
        // The first child of the content frame is the root of the inflated layout, which is the
        // view DataBindingUtil attached the binding to.
        return DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A view of the layer (AnyLayer) shown over the screen. */
    private static <T extends View> T layerView(Activity screen, int id) {
        // The layer is searched in the given screen's window first; if it is not there, the mine
        // tab's main activity window is searched, so the static tab must have been set by
        // openSettings in the same test.
        T view = screen.getWindow().getDecorView().findViewById(id);
        return view != null ? view : tab.main.getWindow().getDecorView().findViewById(id);
    }

    /** The words of a switch's row that lie beside the switch, not under it. */
    private static String labelOf(View switchButton) {
        // Only siblings in the switch's own parent are read, so a label placed elsewhere in the
        // layout is not counted.
        ViewGroup row = (ViewGroup) switchButton.getParent();
        StringBuilder label = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            // A sibling is skipped when its on-screen rectangle overlaps the switch, so words
            // drawn over or under the switch do not count as its label; Rect.intersects needs a
            // real overlap, so a text ending exactly where the switch begins still counts.
            if (v != switchButton && !android.graphics.Rect.intersects(onScreen(v), onScreen(switchButton))) {
                label.append(AppTests.words(v));
            }
        }
        return label.toString();
    }

    /**
     * Builds the view's rectangle in screen pixels: a view at (20, 100) that is 50 wide and 30
     * high gives Rect(20, 100, 70, 130).
     */
    private static android.graphics.Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * The qualifiers fix the screen size, so views get real widths and positions for labelOf's
     * overlap check.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void settingsClearTheCacheOpenTheirRowsAndLogOut() {
        McSetting screen = openSettings();
        ActivityMcSettingBinding b = bindingOf(screen);
        // each switch has its label beside it, uncovered (a SwitchButton draws its own text inside it)
        assertEquals("消息免打扰", labelOf(b.switchNoDisturb));
        assertEquals("绑定微信", labelOf(b.switchWxBind));
        // the row to the shipping addresses shows words to tap
        assertTrue(AppTests.blankControls(b.rlShippingAddress).isEmpty());
        // the row that opens the third-party sharing list says so in words (not a grey 名称)
        assertEquals("第三方信息共享清单", b.tvThirdPartyList.getText().toString());
        b.tvThirdPartyList.performClick();
        Intent list = shadowOf(screen).getNextStartedActivity();
        // The list opens as a web page whose URL ends in /ThirdPartySharedList and whose title is
        // passed as the "title" extra.
        assertTrue(list.getStringExtra("url").endsWith("/ThirdPartySharedList"));
        assertEquals("第三方信息共享清单", list.getStringExtra("title"));
        b.rlClearCache.performClick();
        // Advances the paused main looper by two seconds so the posted clearing work and its toast
        // have run before the cache size is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        // After clearing, the size row shows "0 M", with a space before the unit.
        assertEquals("0 M", b.tvCacheSize.getText().toString());

        b.rlAbout.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        b.rlSystemSetting.performClick();
        assertEquals(SystemSetting.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        b.tvLogout.performClick();
        // Logging out finishes the settings screen; the server must also have seen the logout
        // call.
        assertTrue(AppTests.waitFor(screen::isFinishing));
        assertTrue(StubServer.calls().contains("/api/logout.htm"));
        assertTrue(UserBiz.isLogin());
    }

    @Test
    public void settingsOpenedBeforeTheProfileArrivesStillOpenAccountAndSecurity() {
        AppTests.signIn();
        // as the mine tab opens it while the profile's answer is still on the way: with no profile
        McSetting screen = Robolectric.buildActivity(McSetting.class,
                new Intent(RuntimeEnvironment.getApplication(), McSetting.class)).setup().get();
        bindingOf(screen).rlSystemSetting.performClick();
        assertEquals(SystemSetting.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doNotDisturbMutesChatOnlyAfterConfirming() {
        McSetting screen = openSettings();
        ActivityMcSettingBinding b = bindingOf(screen);
        // Turning the switch on does not mute at once; it opens a yes/no layer over the screen.
        b.switchNoDisturb.setChecked(true);
        TextView no = layerView(screen, R.id.text_no);
        assertEquals("否", no.getText().toString());
        // Choosing 否 puts the switch back off and leaves the ring toggle on.
        no.performClick();
        assertFalse(b.switchNoDisturb.isChecked());
        assertTrue(UserPreferences.getRingToggle());

        b.switchNoDisturb.setChecked(true);
        ((View) layerView(screen, R.id.text_yes)).performClick();
        // The expected toast texts end in a space, so the comparison needs it.
        assertEquals("免打扰设置成功 ", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPreferences.getRingToggle());
        // Turning the switch off needs no confirmation: it shows its own toast and turns the ring
        // toggle back on at once.
        b.switchNoDisturb.setChecked(false);
        assertEquals("关闭免打扰设置成功 ", ShadowToast.getTextOfLatestToast());
        assertTrue(UserPreferences.getRingToggle());
    }

    @Test
    public void bindingWeChatStaysRefusedWithoutWeChat() {
        McSetting screen = openSettings();
        bindingOf(screen).switchWxBind.setChecked(true);
        // The binding layer appears after the switch change, so the test waits for its confirm
        // button before clicking.
        assertTrue(AppTests.waitFor(() -> layerView(screen, R.id.btn_sure) != null));
        ((View) layerView(screen, R.id.btn_sure)).performClick();
        // The message view is looked up by a raw numeric resource id.
        TextView html = layerView(screen, 2131300138);
        assertEquals("您未安装微信或未开启应用读取权限", html.getText().toString());
        // The account row on the server still says "N", so the refused binding sent nothing that
        // changed it.
        assertEquals("N", me().getString("is_bind_wx"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void feedbackHotlineDialsAndFeedbackIsSentWithMyMobileNotEmpty() {
        MineTab tab = new MineTab();
        assertTrue(AppTests.waitFor(() -> "绿苑小王".equals(tab.views.tvNickname.getText().toString())));
        // its coupon, feedback and help rows show words to tap, and its service-phone row dials the hotline
        for (int row : new int[]{R.id.tv_coupon, R.id.tv_company_name_1149, R.id.tv_feedback, R.id.tv_help_center}) {
            assertTrue(AppTests.blankControls(tab.shown(row)).isEmpty());
        }
        // the rows say what they open, in the app's words (the verification centre's row too)
        assertEquals("设置 客服热线 优惠券 认证中心 意见反馈 帮助中心", String.join(" ", AppTests.words(tab.shown(R.id.tv_setting)),
                AppTests.words(tab.shown(R.id.ll_service_phone)), AppTests.words(tab.shown(R.id.tv_coupon)),
                AppTests.words(tab.shown(R.id.tv_company_name_1149)),
                AppTests.words(tab.shown(R.id.tv_feedback)), AppTests.words(tab.shown(R.id.tv_help_center))));
        tab.shown(R.id.ll_service_phone).performClick();
        Intent hotline = shadowOf(tab.main).getNextStartedActivity();
        // Action and data are joined so one assertion checks both the dial action and the tel:
        // number.
        assertEquals(Intent.ACTION_DIAL + " tel:400-000-0000", hotline.getAction() + " " + hotline.getDataString());
        tab.shown(R.id.tv_feedback).performClick();
        SuggestActivity screen = tab.opened(SuggestActivity.class);
        // The phone field is hidden, so the feedback is sent with the signed-in account's mobile
        // rather than a typed one.
        assertEquals(View.GONE, screen.findViewById(R.id.ed_phone).getVisibility());
        screen.findViewById(R.id.right_icon_0e99).performClick();
        // The icon at the top right opens a layer showing the hotline; its button dials the same
        // number.
        assertEquals("400-000-0000", ((TextView) layerView(screen, R.id.tv_cutomer_telephone)).getText().toString());
        ((View) layerView(screen, R.id.id_7f0906d5)).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:400-000-0000", dial.getAction() + " " + dial.getDataString());
        screen.findViewById(R.id.btn_cofirm).performClick();
        AppTests.settle(300);
        // With the text box empty, submitting sends nothing: after a 300 ms settle the server has
        // no feedback call.
        assertFalse(StubServer.calls().contains("/api/add_feedback_do.htm"));

        ((EditText) screen.findViewById(R.id.ed_info)).setText("搜索结果太少");
        screen.findViewById(R.id.btn_cofirm).performClick();
        assertTrue(AppTests.waitFor(screen::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The first kept feedback row must hold both the typed text and the account's mobile
        // 13800000000.
        String kept = ServerRows.all("feedback").getJSONObject(0).toJSONString();
        assertTrue(kept.contains("搜索结果太少"));
        assertTrue(kept.contains("13800000000"));
    }

    @Test
    public void deletingMyAccountNeedsTheSmsCode() {
        // The account's company number is emptied before any screen loads, so the screens load an
        // account without a company.
        ServerRows.set("account", "U1", "company_number", "");
        SystemSetting security = openSystemSetting();
        // Lets the screen's pending main-looper work run before its logout row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        security.findViewById(R.id.tv_logout).performClick();
        LogOutActivity screen = MineTab.open(security, LogOutActivity.class);
        screen.findViewById(R.id.bt_logout).performClick();
        // Confirming the dialog asks the server to send an SMS code to the account's mobile; the
        // test waits until a code is recorded.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppTests.waitFor(() -> StubServer.smsCode("13800000000") != null));

        EditText code = screen.findViewById(R.id.et_verify_code);
        // Types a code that is surely wrong: if the sent code is "0000" it types "1111", otherwise
        // "0000", so a sent "4821" gets "0000".
        code.setText("0000".equals(StubServer.smsCode("13800000000")) ? "1111" : "0000");
        screen.findViewById(R.id.bt_submit).performClick();
        // A wrong code shows the error tip and the account row is still on the server.
        assertTrue(AppTests.waitFor(() -> screen.findViewById(R.id.error_code_tips).getVisibility() == View.VISIBLE));
        assertNotNull(ServerRows.get("account", "U1"));

        code.setText(StubServer.smsCode("13800000000"));
        screen.findViewById(R.id.bt_submit).performClick();
        // The right code removes account U1 from the server's rows.
        assertTrue(AppTests.waitFor(UserBiz::isLogin));
        assertNull(ServerRows.get("account", "U1"));
    }

    @Test
    public void changeMobileFromItsRowWithTheCodeSentToTheNewNumber() {
        SystemSetting security = openSystemSetting();
        shadowOf(Looper.getMainLooper()).idle();
        // the change-mobile row is one of the tips that 更换手机号 opens (the account has nurseries)
        assertFalse(security.findViewById(R.id.ll_change_mobile).isShown());
        security.findViewById(R.id.ll_change_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(security.findViewById(R.id.ll_change_mobile).isShown());
        security.findViewById(R.id.ll_change_mobile).performClick();
        ModifyMobile01Activity first = MineTab.open(security, ModifyMobile01Activity.class);
        EditText number = first.findViewById(R.id.et_phone);
        // Seven digits are too short, so the next button only shows the "输入正确手机号" toast.
        number.setText("1370000");
        // Lets the main looper run the work posted by the text change before the click reads the
        // field.
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.bt_next).performClick();
        assertEquals("输入正确手机号", ShadowToast.getTextOfLatestToast());
        number.setText("13700001111");
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.bt_next).performClick();
        // An eleven-digit number gets a code sent to the new number and the first screen finishes.
        assertTrue(AppTests.waitFor(() -> StubServer.smsCode("13700001111") != null && first.isFinishing()));

        ModifyMobile02Activity second = MineTab.open(first, ModifyMobile02Activity.class);
        ((EditText) second.findViewById(R.id.verifycode_phone)).setText(StubServer.smsCode("13700001111"));
        shadowOf(Looper.getMainLooper()).idle();
        second.findViewById(R.id.btnDone1).performClick();
        // The account's mobile on the server becomes the new number once the code sent to it is
        // entered.
        assertTrue(AppTests.waitFor(() -> "13700001111".equals(me().getString("mobile"))));
    }

    @Test
    public void aCodeScreenLeftWhileCountingLetsTheNextOneCountDownToItsResend() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyMobile02Activity.class)
                .putExtra("phoneNumber", "13700001111");
        // the code's screen is left while its resend countdown runs, then opened again
        Robolectric.buildActivity(ModifyMobile02Activity.class, intent).setup().pause().stop().destroy();
        ModifyMobile02Activity again = Robolectric.buildActivity(ModifyMobile02Activity.class, intent).setup().get();
        // Advances the main looper 61 seconds, long enough for the second screen's countdown to
        // finish, as the asserted resend label shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView resend = again.findViewById(R.id.tv_send_verify_code);
        assertEquals("重新获取", resend.getText().toString());
        // The resend control must be enabled again, not left disabled by the destroyed first
        // screen.
        assertTrue(resend.isEnabled());
    }

    @Test
    public void aboutRatesTheAppAndSwitchesTheServerOnlyWithTheDebugPassword() {
        McSetting settings = openSettings();
        bindingOf(settings).rlAbout.performClick();
        AboutActivity about = MineTab.open(settings, AboutActivity.class);
        String version = ((TextView) about.findViewById(R.id.tv_topic_2)).getText().toString();
        // The version text is passed as the failure message, so a mismatch shows what the screen
        // said.
        assertTrue(version, version.endsWith("版本1.0"));
        about.findViewById(R.id.tv_score).performClick();
        assertEquals("market://details?id=com.selvano.android", shadowOf(about).getNextStartedActivity().getDataString());

        // Six taps on the email line, each after a short settle, open the password layer.
        for (int i = 0; i < 6; i++) {
            AppTests.settle(20);
            about.findViewById(R.id.tv_tromb_email).performClick();
        }
        EditText password = layerView(about, R.id.et);
        password.setText("123456");
        layerView(about, R.id.btn_sure).performClick();
        // A wrong password only shows a toast and opens nothing.
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        password.setText("YOUR_DEBUG_PASSWORD");
        layerView(about, R.id.btn_sure).performClick();
        Intent manager = shadowOf(about).getNextStartedActivity();
        assertEquals(BaseUrlManagerActivity.class.getName(), manager.getComponent().getClassName());

        String before = MiaoLibApplication.getInstance().getBaseUrl();
        shadowOf(about).receiveResult(manager, Activity.RESULT_OK,
                new Intent().putExtra("key_url_info", new UrlInfo(before + "/test")));
        assertEquals(before + "/test", MiaoLibApplication.getInstance().getBaseUrl());
        // Restores the base URL so later tests do not use the "/test" URL.
        MiaoLibApplication.getInstance().resetUrlInfo();
    }

    @Test
    public void helpCentreListsTheTutorialsAndPlayingOneRecordsTheCourse() {
        MineTab tab = new MineTab();
        tab.shown(R.id.tv_help_center).performClick();
        HelpCenterActivity help = tab.opened(HelpCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.rv_help_center);
        // The list is filled from the server's answer, so the test waits until its adapter holds
        // two tutorials.
        assertTrue(AppTests.waitFor(() -> list.getAdapter().getItemCount() == 2));
        // A RecyclerView only creates its child views once measured and laid out, so it is given a
        // 480 by 800 pixel size before child 1 is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();

        VideoActivity video = MineTab.open(help, VideoActivity.class);
        assertTrue(AppTests.waitFor(() -> ServerRows.all("log").stream().anyMatch(l -> "/uapi/userCourse/upsert.htm".equals(((JSONObject) l).getString("path")))));
        // Takes the first logged call to the course upsert path and checks it has status "W" and
        // id "2", the second tutorial's id.
        JSONObject watched = ServerRows.all("log").stream().map(o -> (JSONObject) o)
                .filter(l -> "/uapi/userCourse/upsert.htm".equals(l.getString("path"))).findFirst().get();
        assertEquals("W", watched.getString("status"));
        assertEquals("2", watched.getString("id"));
        // Recording the course must leave the video screen open.
        assertFalse(video.isFinishing());
    }
}

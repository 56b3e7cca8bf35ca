/*
 * Exercises push registration, JPush custom messages and the requests a web page makes of the app,
 * all against the StubServer. The server's request log is read back through logged, which filters
 * the store's "log" records by path. Web tests build CommonWebViewActivity from the intent that
 * its own start helper queued. They then call the "mc" JavaScript interface or the WebViewClient
 * directly and check the JavaScript evaluated, the toasts, the dialogs and the stored records. The
 * static IwjwHttp.rootUrl is saved and restored around the one test that changes it, because the
 * field outlives a single test.
 */
package com.selvano.android.common;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.MyApplication;
import com.selvano.android.R;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.push.huaweipush.revicer.MCHmsMessageService;
import com.selvano.android.widget.dialog.McDialog;
import com.selvano.miaolib.http.IwjwHttp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** Push registration and JPush's own messages (job 103); what a web page asks of the app (jobs 93, 102). */
@RunWith(AppTestRunner.class)
public class PushAndWebJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServer.reset();
    }

    private static List<JSONObject> logged(String path) {
        // Returns every logged request whose path field equals path, in the order the store gives
        // them.
        return StubServer.store().find("log", r -> path.equals(r.getString("path")));
    }

    @Test
    public void huaweiTokenIsRegisteredForTheSignedInUserOnceTheTermsAreAgreed() {
        // Setting the device brand to HUAWEI steers the app onto the Huawei push path; the same
        // value is expected back as device_brand.
        ShadowBuild.setBrand("HUAWEI");
        // signed out: agreeing to the terms starts push but registers no ids
        SharedPreferencesUtil.putBoolean(app, "first_open", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        AppTests.settle(300);
        assertTrue(logged("/uapi/push_register.htm").isEmpty());

        // the next start, signed in: Huawei hands the app its token (a sign-in clears the kept one)
        AppTests.signIn();
        // The token is delivered through the push service's onNewToken, as the device would
        // deliver it, after sign-in, since a sign-in clears any kept token.
        Robolectric.buildService(MCHmsMessageService.class).create().get().onNewToken("HW-T1");
        // initAfterPrivacy re-runs the post-agreement start-up, standing for the next launch,
        // which now registers the signed-in user's token.
        MyApplication.initAfterPrivacy();
        assertTrue(waitFor(() -> !logged("/uapi/push_register.htm").isEmpty()));
        JSONObject sent = logged("/uapi/push_register.htm").get(0);
        assertEquals("U1", sent.getString("uid"));
        assertEquals("HW-T1", sent.getString("huawei_reg_id"));
        assertEquals("HUAWEI", sent.getString("device_brand"));
        // Only the Huawei id is sent; the registration carries no mi_reg_id key at all.
        assertFalse(sent.containsKey("mi_reg_id"));
        assertFalse(main.isFinishing());
    }

    /** Hands a JPush custom message to the receivers the manifest names. */
    private void jpushMessage(String message) {
        // The category and setPackage limit the broadcast to this app's receivers. The settle
        // afterwards lets them handle it before the caller asserts.
        Intent received = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .addCategory("com.selvano.android").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", message);
        app.sendBroadcast(received);
        AppTests.settle(50);
    }

    @Test
    public void jpushMessageSwitchesTheServerAndTheUrlListRefreshBringsItBack() {
        // rootUrl is a static shared by every test, so the original value is kept and put back in
        // the finally block even if an assertion fails.
        String server = IwjwHttp.rootUrl;
        try {
            // A message of the form "baseUrl>" followed by a URL replaces the root URL with that
            // URL.
            jpushMessage("baseUrl>http://127.0.0.1:9");
            assertEquals("http://127.0.0.1:9", IwjwHttp.rootUrl);
            // The refresh_Url_List message restores the root URL that was in place before the
            // switch.
            jpushMessage("refresh_Url_List");
            assertEquals(server, IwjwHttp.rootUrl);
        } finally {
            IwjwHttp.rootUrl = server;
        }
    }

    /** A web page of the app, opened as its callers open it, and its view. */
    private WebView page(Intent open) {
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, open).setup().get();
        return page.findViewById(R.id.web_view_content);
    }

    @Test
    public void pageAsksWhoIsSignedInAndGetsTheMallToken() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.startWithUrl(host, "商城", StubServer.baseUrl() + "/h5/mall");
        WebView web = page(shadowOf(app).getNextStartedActivity());
        // The bridge object registered under the name "mc" is called directly, as page script
        // would call it.
        WebViewJs bridge = (WebViewJs) shadowOf(web).getJavascriptInterface("mc");
        bridge.checkAppLogin();
        // While signed out, the evaluated script carries the sign-in prompt and no webToken.
        assertTrue(waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("请先登录")));
        assertFalse(shadowOf(web).getLastEvaluatedJavascript().contains("webToken"));

        AppTests.signIn();
        bridge.checkAppLogin();
        assertTrue(waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("mall-U1")));
        // While signed in, the page's loadLoginInfoFromApp is called with JSON holding the uid and
        // the mall token the stub issues for U1.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:loadLoginInfoFromApp("));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"uid\":\"U1\""));
    }

    @Test
    public void aSignInTheServerNoLongerKnowsEndsAndSendsToLogin() {
        AppTests.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.startWithUrl(host, "商城", StubServer.baseUrl() + "/h5/mall");
        WebView web = page(shadowOf(app).getNextStartedActivity());
        // Deleting every session record makes the server reject the client's still-held sign-in.
        StubServer.store().removeIf("session", r -> true);
        shadowOf(app).clearNextStartedActivities();
        ((WebViewJs) shadowOf(web).getJavascriptInterface("mc")).checkAppLogin();
        assertTrue(waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast())));
        // The local sign-in state stays set; only the server has dropped the session.
        assertTrue(UserBiz.isLogin());
        boolean login = false;
        // Several activities may be queued, so the loop drains them all and records whether any of
        // them is the login screen.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            login |= next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(login);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery decodes the picture with ImageDecoder
    public void pageSavesItsPictureToThePhoneAndShowsItsMessage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.startWithUrl(host, "海报", StubServer.baseUrl() + "/h5/poster");
        WebView web = page(shadowOf(app).getNextStartedActivity());
        // The callback message travels Base64-encoded with NO_WRAP, so no line break enters the
        // URL, and each query value is escaped with Uri.encode.
        String message = Base64.encodeToString("海报已保存".getBytes(), Base64.NO_WRAP);
        // Returning true means the app handles the treeapp scheme itself instead of letting the
        // WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "treeapp://download_img?img_url="
                + Uri.encode(StubServer.baseUrl() + "/img/poster7.png") + "&callback_msg=" + Uri.encode(message)
                + "&action=close"));
        assertTrue(waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told instanceof McDialog && told.isShowing());
        assertEquals("海报已保存", ((TextView) told.findViewById(R.id.tvMsg)).getText().toString());
        // Exactly one non-empty file must appear in the camera directory once the toast shows.
        File[] saved = new File(com.selvano.android.util.UploadImageUtil.cameraDir).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // the page asked to close once its message is read
        told.findViewById(R.id.tvPositive).performClick();
        assertTrue(((Activity) web.getContext()).isFinishing());
    }

    @Test
    public void growthTaskPageMarksItsTaskDoneAfterFifteenSeconds() {
        AppTests.signIn();
        // The task starts with status "N" and is tied to config 3 and growth id 7, the same
        // numbers passed to startWithGrowth.
        StubServer.store().put("growth_task", "7", new JSONObject().fluentPut("growthId", 7).fluentPut("growthConfigId", 3)
                .fluentPut("uid", "U1").fluentPut("status", "N"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.startWithGrowth(host, "实地认证", StubServer.baseUrl() + "/h5/site", 3, 7);
        page(shadowOf(app).getNextStartedActivity());
        // Fourteen seconds of looper time plus a settle still leave the status at "N", which shows
        // that the call has not fired early.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        AppTests.settle(200);
        assertEquals("N", StubServer.store().get("growth_task", "7").getString("status"));
        // One more second reaches fifteen, after which the task record's status becomes "W".
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(waitFor(() -> "W".equals(StubServer.store().get("growth_task", "7").getString("status"))));
    }
}

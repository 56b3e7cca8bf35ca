/*
 * Tests in-app links, web pages, the QR scanner, sharing, satisfaction rating, feature tips, push
 * clicks and the viewing-deposit sheet under Robolectric against a stub server. setUp resets the
 * server and signs out, so tests that need an account sign in themselves. rows and put read and
 * write the server's stored rows by reflection, because the store's classes come from its own
 * class loader. openLink replays how an outside link arrives: the splash takes it, then the main
 * screen is built from the intent the splash starts. started and nextStarted consume the
 * application's queue of started activities, so each look sees only starts made after the previous
 * one.
 */
package com.selvano.android.common;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.commonutils.SchemeUtils;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.king.zxing.CaptureHelper;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.WelcomeActivity;
import com.selvano.android.common.dialog.UserManyiDialog;
import com.selvano.android.find.treedetail.bean.OrderPostResponse;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.login.LoginActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.message.mainMessage.MiaoMuTipsActivity;
import com.selvano.android.mytreewarehouse.CompanySetActivity;
import com.selvano.android.personal.HelpCenterActivity;
import com.selvano.android.push.jpush.MyReceiver;
import com.selvano.android.push.mipush.MiPushReceiver;
import com.selvano.android.session.MiaoXunActivity;
import com.selvano.android.util.NewFunctionTipActivity;
import com.selvano.android.widget.dialog.AaDialog;
import com.selvano.android.yunxin.Preferences;
import com.selvano.android.yunxin.recentcontacts.ProductsPromotedAc;
import com.selvano.miaolib.http.IwjwHttp;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Shared services: in-app links, web pages, the QR scanner, sharing, rating and promotional popups. */
@RunWith(AppTestRunner.class)
public class SharedServicesJobsTest {

    /**
     * Shared by all helpers; its shadow holds the queue of started activities that started,
     * nextStarted and openLink consume.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServer.reset();
        UserBiz.logout();
        // the app has run before against this server, so the splash keeps the sign-in
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
        // Stores the HTTP layer's root URL under "RootUrl", so the preference and IwjwHttp hold
        // the same value from the start.
        FastSharedPreference.putString(app, "RootUrl", IwjwHttp.rootUrl);
    }

    /** The server's rows of a kind whose field equals value (copied through their text). */
    private static List<JSONObject> rows(String kind, String field, String value) {
        List<JSONObject> found = new ArrayList<>();
        try {
            // The store is held as Object; its all(String) method returns the rows of that kind.
            Object store = StubServer.store();
            for (Object row : (List<?>) store.getClass().getMethod("all", String.class).invoke(store, kind)) {
                // Re-parsing each row's text gives a new JSONObject from the test's fastjson. Its
                // reads and edits therefore cannot change the server's stored row.
                JSONObject copy = JSON.parseObject(row.toString());
                // A row without the field yields null and is skipped; value must not be null.
                if (value.equals(copy.getString(field))) {
                    found.add(copy);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an AssertionError, so the test fails rather than
            // seeing an empty list.
            throw new AssertionError(e);
        }
        return found;
    }

    /** Keeps a row on the server as if it had been saved there. */
    private static void put(String kind, String id, String json) {
        try {
            Object store = StubServer.store();
            ClassLoader loader = store.getClass().getClassLoader();
            // JSON is loaded through the store's class loader so the parsed row has the JSONObject
            // type that put expects. A JSONObject from the test's loader would not match the
            // parameter type looked up below.
            Object row = Class.forName("com.alibaba.fastjson.JSON", true, loader)
                    .getMethod("parseObject", String.class).invoke(null, json);
            store.getClass().getMethod("put", String.class, String.class,
                    Class.forName("com.alibaba.fastjson.JSONObject", true, loader)).invoke(store, kind, id, row);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Explicit intents give their class name, implicit ones their link, and an empty queue
        // gives null.
        return next == null ? null : next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName();
    }

    /** Opens a link as the browser hands it to the app: the splash, then the main screen. */
    private MainActivity openLink(String link) {
        // The splash gets an ACTION_VIEW intent carrying the link, as a browser would send it.
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        // 1100 ms of main-looper time lets the splash's delayed start of the main screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent main = shadowOf(app).getNextStartedActivity();
        // Fails if the splash started anything other than the main screen first.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Building the main screen from the splash's intent carries the link through to the main
        // screen.
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void linksNoScreenHandlesSayThereIsNone() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();
        // A scheme the app knows starts an implicit intent carrying the same link. The unknown
        // scheme below shows a toast and starts nothing.
        SchemeUtils.getInstance().goToAcByScheme("selvano://company_info_setting");
        assertEquals("selvano://company_info_setting", shadowOf(app).getNextStartedActivity().getDataString());
        SchemeUtils.getInstance().goToAcByScheme("nursery://unknown");
        assertEquals("没有相关的界面", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** The promotional popup the app shows. */
    private static Dialog popup() {
        // The failure message lists the server calls made, which shows whether the popup was ever
        // asked for.
        assertTrue(StubServer.calls().toString(), waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof AaDialog)));
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AaDialog).findFirst().get();
    }

    /** Whether a screen of type was started since the last look (other starts are passed over). */
    private boolean started(Class<?> type) {
        // Non-matching starts are consumed and lost, so a later call sees only starts after the
        // match. If nothing matches, the queue is left empty and the result is false.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void linkThatNeedsSignInSendsToLoginFirst() {
        // setUp signed out, so this link cannot run yet.
        openLink("selvano://event?param=promo01");
        assertEquals("请先登录，再从新打开！", ShadowToast.getTextOfLatestToast());
        assertTrue(started(LoginActivity.class));
        AppTests.settle(200);
        // After settling, no log row carries param promo01: the event is not reported while signed
        // out.
        assertTrue(rows("log", "param", "promo01").isEmpty());
    }

    @Test
    public void eventLinkShowsItsPopupWhoseImageOpensWhatItAdvertises() {
        AppTests.signIn();
        FastSharedPreference.putString(app, "RootUrl", IwjwHttp.rootUrl);
        // The stored ad's adv_url points at an image on the stub server, and its click_action
        // names the screen the image opens.
        put("prompt_adv", "A1", "{adv_id:'7',adv_name:'主营设置',adv_url:'" + StubServer.baseUrl()
                + "/img/ad.png',click_action:'main_tree_setting',stay_seconds:'0'}");
        openLink("selvano://event?param=promo01");
        // One log row for promo01 shows the event was reported once after sign-in.
        assertTrue(StubServer.calls().toString(), waitFor(() -> rows("log", "param", "promo01").size() == 1));
        // the popup shows 200 ms after the answer
        assertTrue(waitFor(() -> {
            // Each poll advances the clock 50 ms, so the 200 ms delay passes after a few polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AaDialog);
        }));
        Dialog popup = popup();
        // Clicking the image closes the popup and starts the screen that click_action names.
        popup.findViewById(R.id.img_ad).performClick();
        assertFalse(popup.isShowing());
        assertTrue(started(com.selvano.android.personal.company.MainBusinessTreeSetActivity.class));
    }

    @Test
    public void linksOpenTheirScreensOrTabs() {
        AppTests.signIn();
        FastSharedPreference.putString(app, "RootUrl", IwjwHttp.rootUrl);
        // Each openLink builds a new splash and main screen; started drains the queue between
        // links, so each check sees only its own link's starts.
        openLink("selvano://handle_notice");
        assertTrue(started(MiaoMuTipsActivity.class));
        openLink("selvano://gotoadvproduct");
        assertTrue(started(ProductsPromotedAc.class));
        openLink("selvano://gotohelpguide");
        assertTrue(started(HelpCenterActivity.class));
        MainActivity main = openLink("selvano://system_msg_list");
        // This link switches the main screen to the message tab instead of starting a screen.
        assertEquals(R.id.tab_message, ((android.widget.RadioGroup) main.findViewById(R.id.tab_group)).getCheckedRadioButtonId());
    }

    @Test
    public void pagePopupClosesAndReportsItsAd() {
        // This ad has no click_action, and the test stays signed out.
        put("prompt_adv", "A2", "{adv_id:'8',adv_name:'月报',adv_url:'" + StubServer.baseUrl()
                + "/img/report.png',stay_seconds:'0'}");
        openLink("selvano://event_webview?param=report01");
        Dialog popup = popup();
        // rl_click closes the popup and reports the close. The log row found by its path carries
        // adv_id 8 from the stored ad.
        popup.findViewById(R.id.rl_click).performClick();
        assertFalse(popup.isShowing());
        assertTrue(waitFor(() -> rows("log", "path", "/api/close_monthly_report_adv_push.htm").size() == 1));
        assertEquals("8", rows("log", "path", "/api/close_monthly_report_adv_push.htm").get(0).getString("adv_id"));
    }

    @Test
    public void webPageTalksToTheAppAndSharesItsLink() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Arguments in order: screen title, page URL, share title, share URL, share text, and an
        // empty final value.
        CommonWebViewActivity.startWithShare(host, "帮助", StubServer.baseUrl() + "/h5/help", "分享标题",
                StubServer.baseUrl() + "/h5/share", "内容", "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view_content);
        // The page URL is loaded with an isRelease query parameter appended.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(StubServer.baseUrl() + "/h5/help?isRelease="));

        // The object registered as the "mc" JavaScript interface is a WebViewJs; calling its
        // methods directly stands in for script on the page.
        WebViewJs bridge = (WebViewJs) shadowOf(web).getJavascriptInterface("mc");
        bridge.copyStringMc("A-100");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A-100", clip.getPrimaryClip().getItemAt(0).getText().toString());

        page.findViewById(R.id.web_right_share).performClick();
        // Index 2 of the three share targets copies the share URL, replacing the clipboard text
        // copied above.
        GridView grid = sharedGrid(page);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals("成功复制到剪贴板", ShadowToast.getTextOfLatestToast());
        assertEquals(StubServer.baseUrl() + "/h5/share", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // a share link on the page opens the share sheet; without WeChat on the phone nothing is sent
        String share = android.util.Base64.encodeToString("{\"title\":\"苗木\",\"share_url\":\"/h5/s\"}".getBytes(),
                android.util.Base64.NO_WRAP);
        // The payload is JSON with title and a relative share_url, Base64-encoded without line
        // wraps and URL-encoded into param64json. A true return means the page client handled the
        // link itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "treeapp://share_url?param64json=" + Uri.encode(share)));
        // One second of main-looper time lets the new sheet show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GridView again = sharedGrid(page);
        // The share link builds a new sheet, so its grid is a different view.
        assertNotSame(grid, again);
        // Index 0 targets a client the test phone lacks, so only the toast results.
        again.performItemClick(again.getChildAt(0), 0, 0);
        assertEquals("请先安装或升级您的微信客户端", ShadowToast.getTextOfLatestToast());

        // a link on the page that points into the app opens the app's screen
        AppTests.signIn();
        // Clearing the queue makes nextStarted see only the start caused by the next link.
        shadowOf(app).clearNextStartedActivities();
        // A treeapp link naming an app screen starts that screen explicitly, so nextStarted
        // returns its class name.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "treeapp://company_info_setting"));
        assertEquals(CompanySetActivity.class.getName(), nextStarted());

        bridge.closeWebView();
        assertTrue(page.isFinishing());
    }

    /** The share grid of the bottom sheet ShareView shows over the screen. */
    private static GridView sharedGrid(Activity screen) {
        // The sheet is added over the screen's window, so the decor view is searched; the grid
        // appears only once the sheet is inflated.
        assertTrue(waitFor(() -> screen.getWindow().getDecorView().findViewById(R.id.h_grid_view) != null));
        GridView grid = screen.getWindow().getDecorView().findViewById(R.id.h_grid_view);
        assertTrue(waitFor(() -> grid.getChildCount() == 3));
        return grid;
    }

    @Test
    public void scanningACompanyCodeOpensTheCompany() {
        AppTests.signIn();
        // The scanner screen needs the camera permission granted before it is set up.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        Robolectric.buildActivity(QrCodeCaptureAc.class).setup().get();
        // The company code C42 is taken from the last segment of the scanned URL and passed as the
        // "company_number" extra.
        assertTrue(CaptureHelper.deliver(StubServer.baseUrl() + "/seedling/company/C42"));
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent company = shadowOf(app).getNextStartedActivity();
        assertEquals(CompanyNewActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("C42", company.getStringExtra("company_number"));

        // A second scanner screen: text that is not a company URL finishes it with a toast.
        QrCodeCaptureAc other = Robolectric.buildActivity(QrCodeCaptureAc.class).setup().get();
        assertTrue(CaptureHelper.deliver("hello world"));
        assertTrue(waitFor(other::isFinishing));
        assertEquals("不是有效的绿苑注册企业二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void satisfactionIsRatedOnce() {
        AppTests.signIn();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Closing the first dialog with the cancel button is stored as an opinion with isUse "0".
        UserManyiDialog closed = new UserManyiDialog(host);
        closed.show();
        closed.findViewById(R.id.iv_cancel).performClick();
        assertFalse(closed.isShowing());
        assertTrue(waitFor(() -> rows("opinion", "isUse", "0").size() == 1));

        UserManyiDialog dialog = new UserManyiDialog(host);
        dialog.show();
        // its words stand on a panel: the dialog's window is transparent
        assertEquals(Color.WHITE, ((ColorDrawable) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)
                .getBackground()).getColor());
        // blankControls lists the controls it flags; the message prints that list when the
        // assertion fails.
        assertTrue(String.valueOf(AppTests.blankControls(dialog.getWindow().getDecorView())),
                AppTests.blankControls(dialog.getWindow().getDecorView()).isEmpty());
        // Score 4 is tapped, then 1, yet the stored score is 4, so only the first choice is
        // submitted.
        dialog.findViewById(R.id.ll_manyi_4).performClick();
        dialog.findViewById(R.id.ll_manyi_1).performClick();
        assertTrue(waitFor(() -> "提交成功!".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        JSONObject opinion = rows("opinion", "isUse", "1").get(0);
        assertEquals("4", opinion.getString("score"));
        assertEquals("android", opinion.getString("machineType"));
        // 1100 ms after submitting, the dialog closes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void featureTipsChainAndAreMarkedShown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Tip id 2 shows iv_tip_2 and stores "show_tip_2" as "1" so it is marked shown.
        NewFunctionTipActivity.start(host, 2);
        NewFunctionTipActivity tip = Robolectric.buildActivity(NewFunctionTipActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, tip.findViewById(R.id.iv_tip_2).getVisibility());
        assertEquals("1", Preferences.getString("show_tip_2"));
        // "Next" on tip 2 starts tip 4.
        tip.findViewById(R.id.next_btn).performClick();
        // the tip it leaves closes, so finishing the next one does not come back to it
        assertTrue(tip.isFinishing());
        NewFunctionTipActivity next = Robolectric.buildActivity(NewFunctionTipActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, next.findViewById(R.id.iv_tip_4).getVisibility());
        next.findViewById(R.id.next_btn).performClick();
        assertTrue(next.isFinishing());

        // Id 9 has no tip, so its screen finishes as soon as it is set up.
        NewFunctionTipActivity.start(host, 9);
        assertTrue(Robolectric.buildActivity(NewFunctionTipActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get().isFinishing());

        // a tip left with the back key hands its follow-up to no tip opened later
        NewFunctionTipActivity.start(host, 1);
        // Tip 1 is destroyed without pressing "next", as the back key would leave it.
        Robolectric.buildActivity(NewFunctionTipActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().pause().stop().destroy();
        NewFunctionTipActivity.start(host, 2);
        NewFunctionTipActivity second = Robolectric.buildActivity(NewFunctionTipActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        second.findViewById(R.id.next_btn).performClick();
        Intent followUp = shadowOf(app).getNextStartedActivity();
        // Tip 2's "next" still starts id 4, the same follow-up as in the chain above, not one
        // carried over from tip 1.
        assertTrue(followUp != null && followUp.getIntExtra("id", 0) == 4);
    }

    @Test
    public void openedPushOpensItsLinkAndIsReported() {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The push extra is JSON holding push_id and a schema link; the receiver starts the link
        // and reports the click.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"push_id\":\"P9\",\"schema\":\"selvano://company_info_setting\"}");
        new MyReceiver().onReceive(app, opened);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals("selvano://company_info_setting", link.getDataString());
        assertEquals(WelcomeActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertTrue(waitFor(() -> rows("log", "push_id", "P9").size() == 1));
        assertEquals("/uapi/click_system_push.htm", rows("log", "push_id", "P9").get(0).getString("path"));
    }

    @Test
    public void openedPushWithoutALinkIsStillReported() {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // With no schema, nothing is opened, but the click is still logged under push_id P7.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"push_id\":\"P7\"}");
        new MyReceiver().onReceive(app, opened);
        assertTrue(waitFor(() -> rows("log", "push_id", "P7").size() == 1));
    }

    @Test
    public void linkHandedOnReachesTheScreenThatReadsIt() {
        AppTests.signIn();
        FastSharedPreference.putString(app, "RootUrl", IwjwHttp.rootUrl);
        openLink("selvano://miaoxun");
        Intent link = shadowOf(app).getNextStartedActivity();
        // Explicit starts are skipped until the first implicit intent, which is the link the main
        // screen handed on.
        while (link.getComponent() != null) {
            link = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("selvano://miaoxun", link.getDataString());
        assertEquals(MiaoXunActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // the splash takes every selvano link too, but ranks below, so Android shows no chooser
        List<ResolveInfo> takers = app.getPackageManager().queryIntentActivities(link, 0);
        assertEquals(WelcomeActivity.class.getName(), takers.get(1).activityInfo.name);
        assertTrue(takers.get(0).priority > takers.get(1).priority);
    }

    @Test
    public void vendorPushOpensItsLinkWhoseScreenReportsThePush() {
        // Huawei, OPPO and vivo notifications open such a link themselves; Xiaomi's receiver does it here
        ShadowBuild.setBrand("Xiaomi");
        MiPushMessage message = new MiPushMessage();
        // intent_uri carries push_id and the page URL, URL-encoded so its own characters stay
        // inside the url parameter.
        message.getExtra().put("intent_uri", "selvano://gotoWebPage?push_id=P8&url="
                + Uri.encode(StubServer.baseUrl() + "/h5/news"));
        new MiPushReceiver().onNotificationMessageClicked(app, message);
        Intent link = shadowOf(app).getNextStartedActivity();
        // The link resolves to the web page screen, which loads the url and reports push P8 by
        // itself.
        assertEquals(CommonWebViewActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, link).setup().get();
        WebView web = page.findViewById(R.id.web_view_content);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(StubServer.baseUrl() + "/h5/news"));
        assertTrue(waitFor(() -> rows("log", "push_id", "P8").size() == 1));
    }

    @Test
    public void viewingDepositIsPaidInCoinsOnlyWithTheAgreementTicked() {
        AppTests.signIn();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderPostResponse order = new OrderPostResponse();
        order.setOrderNo("V1");
        // The order costs 50 coins with a 600-second pay timeout; the listener passed below does
        // nothing.
        order.setTotalIntegral(50);
        order.setPayTimeOut(600);
        AnyLayerDia.getInstance().showOrderPostDialog(host, order, "100", pos -> { });
        View sheet = host.getWindow().getDecorView();
        // The sheet is added to the host's window asynchronously, so the test waits for its pay
        // button.
        assertTrue(waitFor(() -> sheet.findViewById(R.id.btn_pay) != null));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_pay).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.fl_miaobi).getVisibility());
        // Paying without the agreement ticked only shows this toast.
        sheet.findViewById(R.id.btn_pay).performClick();
        assertEquals("请勾选同意预约看苗保障协议", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) sheet.findViewById(R.id.cb_cms_agree_book_rule)).setChecked(true);
        sheet.findViewById(R.id.btn_pay).performClick();
        // With the box ticked, the pay request reaches the server.
        assertTrue(waitFor(() -> StubServer.calls().contains("/uapi/see_seedling/order/pay.htm")));
        assertTrue(waitFor(() -> "预约不存在".equals(ShadowToast.getTextOfLatestToast()))); // no booking V1 to pay
    }
}

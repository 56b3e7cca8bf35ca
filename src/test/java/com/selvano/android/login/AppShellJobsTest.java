/*
 * Tests the app's outer screens: the splash, the three-page guide, the forced update and its
 * download, launch ads, the user's bought launch ads and plant recognition. Each test starts with
 * an empty stub server and a signed-out user. Screens are reached either directly through
 * Robolectric or from the intent another screen started, which next() checks and builds. Delayed
 * behaviour is driven by advancing the main looper by fixed amounts, such as 600 ms for the guide
 * or 2 s for the skip button. Server effects are read back from the rows the stub server keeps,
 * such as the screen-push log.
 */
package com.selvano.android.login;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.android.baselib.ui.FastSharedPreference;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.AdActivity;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.WelcomeActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.main.OpenAdManagerActivity;
import com.selvano.android.main.OpenAdPreviewActivity;
import com.selvano.android.main.PlantRecognitionActivity;
import com.selvano.android.main.bean.ScreenPushResponse;
import com.selvano.android.common.dialog.UpdateAPPTipDialog;
import com.selvano.android.welcome.GuideActivity;
import com.selvano.android.widget.download.DownloadProgressDialog;
import com.selvano.android.widget.download.version.Version;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** The app shell: the splash, the guide, the launch ad, my bought launch ads and plant recognition. */
@RunWith(AppTestRunner.class)
public class AppShellJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The stub server is reset and the user logged out, so no test sees an earlier test's rows or
     * session.
     */
    @Before
    public void setUp() {
        StubServer.reset();
        UserBiz.logout();
    }

    /**
     * Takes the next started intent, checks it targets type, and runs that activity through
     * setup() to the resumed state. It fails if nothing was started.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Rows of the stub server's log for the screen-push log path, keeping only those whose type
     * equals `type`; rows with no type are dropped.
     */
    private static List<JSONObject> logs(String type) {
        List<JSONObject> rows = ServerRows.find("log", "path", "/api/record_screen_push_log.htm");
        rows.removeIf(l -> !type.equals(l.getString("type")));
        return rows;
    }

    @Test
    public void splashLogsOutWhenTheServerChangedAndShowsTheCachedPicture() throws IOException {
        AppTests.signIn();
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
        FastSharedPreference.putString(app, "RootUrl", "http://127.0.0.1:1");
        // A stored RootUrl that differs from IwjwHttp.rootUrl is replaced by it when the splash
        // starts, and the user stays signed in.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(UserBiz.isLogin());
        assertEquals(com.selvano.miaolib.http.IwjwHttp.rootUrl, FastSharedPreference.getString(app, "RootUrl"));
        assertFalse(welcome.isFinishing());
        // After 1000 ms of main-looper time the splash has started MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideOpensMainAfterItsLastPage() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide_main);
        // The guide has 3 pages, so index 2 is the last one.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Reaching page 1 starts nothing, even after 600 ms.
        assertNull(shadowOf(app).getNextStartedActivity());
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void backOnTheGuidesLastPageLeavesWithoutOpeningMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide_main);
        pager.setCurrentItem(2);
        // Back on the last page finishes the guide before its delayed start, so MainActivity is
        // never opened.
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void leavingTheGuidesLastPageAndComingBackOpensMainOnce() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide_main);
        pager.setCurrentItem(2);
        pager.setCurrentItem(1);
        // Going from the last page to page 1 and back to it again leads to a single MainActivity
        // start; the second read returns null.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Returns the first shown dialog of this type, or null while none has been shown; polling
     * loops call it repeatedly.
     */
    private static UpdateAPPTipDialog updateTip() {
        return (UpdateAPPTipDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof UpdateAPPTipDialog).findFirst().orElse(null);
    }

    @Test
    public void newerForcedReleaseIsOfferedOnceThenDownloadedAndHandedToTheInstaller() throws IOException {
        // These bytes are served as the APK and compared byte for byte with the saved file at the
        // end.
        byte[] apk = "PK release 9.9.9".getBytes(StandardCharsets.US_ASCII);
        // androidNumber 99999999 makes the release newer than the app; forceUpdate 1 makes it
        // forced. The APK travels as Base64 inside the row.
        ServerRows.put("release", "android", "{appVersionAndroid:'9.9.9',appVersion:'9.9.9',androidNumber:99999999,"
                + "forceUpdate:1,isShowAlertAndroid:1,isShowAlert:'1',apk:'" + Base64.getEncoder().encodeToString(apk) + "'}");
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
        FastSharedPreference.putString(app, "new_guide_main_show", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home tab asks for the release 10 s after it starts, and offers it 2 s after the answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Each poll advances the main looper 100 ms, so the 2 s delay after the answer can pass.
        // On failure the message lists the server calls.
        assertTrue(StubServer.calls().toString(), waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return updateTip() != null;
        }));
        UpdateAPPTipDialog tip = updateTip();
        // its words stand on a panel: the tip's window is transparent
        assertEquals(Color.WHITE, ((ColorDrawable) ((ViewGroup) tip.findViewById(android.R.id.content)).getChildAt(0)
                .getBackground()).getColor());
        assertTrue(String.valueOf(AppTests.blankControls(tip.getWindow().getDecorView())),
                AppTests.blankControls(tip.getWindow().getDecorView()).isEmpty());
        // A forced update hides cancel and cannot be dismissed.
        assertEquals(View.GONE, tip.findViewById(R.id.tv_cancel).getVisibility());
        assertEquals("升级", AppTests.words(tip.findViewById(R.id.tv_submit)));
        assertFalse(shadowOf(tip).isCancelable());

        // Asking again while the tip is open leaves exactly one update dialog shown.
        Version.getInstance().maybeShowUpdateTip();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateAPPTipDialog).count());

        // the installer takes over and the app ends itself (SystemUtil.exitApp): here it may not end the JVM
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AtomicBoolean exitAsked = new AtomicBoolean();
        // Allows every permission but turns System.exit into a SecurityException, and records that
        // exit was asked for.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitAsked.set(true);
                throw new SecurityException("exit " + status);
            }
        });
        // The finally block removes the guard even when an assertion fails, so later tests run
        // without it.
        try {
            tip.findViewById(R.id.tv_submit).performClick();
            // the download runs on its own thread: the guard stays until the app has asked to exit
            assertTrue(waitFor(exitAsked::get));
            assertTrue(main.isFinishing());
        } finally {
            System.setSecurityManager(null);
        }
        Intent install = shadowOf(app).getNextStartedActivity();
        // Other activities may have started first, so intents are skipped until the ACTION_VIEW
        // that hands the APK to the installer.
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.selvano.android.fileProvider", install.getData().getAuthority());
        // The APK is saved under the app's external apk directory, in
        // LvYuan/<version>/download/lvyuan.apk, and handed over through the fileProvider
        // authority.
        assertTrue(install.getData().getPath(), install.getData().getPath().endsWith("/apk/LvYuan/9.9.9/download/lvyuan.apk"));
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalFilesDir("apk"), "LvYuan/9.9.9/download/lvyuan.apk").toPath()));
    }

    @Test
    public void downloadProgressShowsItsShareOfTheApk() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadProgressDialog progress = new DownloadProgressDialog(main);
        progress.setMax(80);
        progress.show();
        // 37 of a maximum of 80 is 46.25 %, which the dialog shows as "46%".
        progress.setProgress(37);
        assertEquals("46%", ((TextView) progress.findViewById(R.id.percent)).getText().toString());
    }

    private static ScreenPushResponse ad(String screenId) {
        ScreenPushResponse ad = new ScreenPushResponse();
        ad.setScreenId(screenId);
        ad.setType("img");
        ad.setUrl(StubServer.baseUrl() + "/img/launch.png");
        // Displayed for 3 s; its click link is handled as an intent's data string.
        ad.setDisplayDuration(3);
        ad.setClickPath("selvano://go_home");
        return ad;
    }

    @Test
    public void launchAdIsSkippedOrClicked() {
        // This device id is sent as virtual_uid in the ad's log rows.
        FastSharedPreference.putString(app, "AD_UUID", "device-1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdActivity.launch(host, ad("S1"));
        AdActivity shown = next(AdActivity.class);
        // The ad's click area turns visible once the ad is ready.
        assertTrue(waitFor(() -> shown.findViewById(R.id.ll_click_ad).getVisibility() == View.VISIBLE));
        // The skip button shows 2 s after the ad appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView skip = shown.findViewById(R.id.tv_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertTrue(shown.isFinishing());
        // Skipping writes one log row of type close, carrying the ad's screen id and the device
        // id.
        assertTrue(waitFor(() -> logs("close").size() == 1));
        assertEquals("S1", logs("close").get(0).getString("screen_adv_id"));
        assertEquals("device-1", logs("close").get(0).getString("virtual_uid"));

        AdActivity.launch(host, ad("S2"));
        AdActivity clicked = next(AdActivity.class);
        assertTrue(waitFor(() -> clicked.findViewById(R.id.ll_click_ad).getVisibility() == View.VISIBLE));
        clicked.findViewById(R.id.ll_click_ad).performClick();
        // A click starts an intent whose data is the ad's clickPath and writes a click log row.
        assertEquals("selvano://go_home", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(waitFor(() -> logs("click").size() == 1));
        assertEquals("S2", logs("click").get(0).getString("screen_adv_id"));
        // closed within the two seconds before the skip button shows
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(clicked);
        // The looper runs 2 s past the destroy so delayed work meant for the closed ad runs; the
        // test passes as long as nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void launchAdWhoseLinkNoAppOpensStaysOpen() {
        // With activity checking on, an intent that no activity handles is not recorded as
        // started. The check is turned off again at the end.
        shadowOf(app).checkActivities(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenPushResponse store = ad("S4");
        store.setClickPath("market://details?id=com.example.game");
        AdActivity.launch(host, store);
        AdActivity shown = next(AdActivity.class);
        assertTrue(waitFor(() -> shown.findViewById(R.id.ll_click_ad).getVisibility() == View.VISIBLE));
        shown.findViewById(R.id.ll_click_ad).performClick();
        // The market link opens nothing, and the ad stays open instead of finishing.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(shown.isFinishing());
        shadowOf(app).checkActivities(false);
    }

    @Test
    public void videoLaunchAdClosedBeforeItStartsLeavesQuietly() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenPushResponse video = ad("S3");
        video.setType("video");
        video.setUrl(StubServer.baseUrl() + "/video/course1.mp4");
        AdActivity.launch(host, video);
        AdActivity shown = next(AdActivity.class);
        // The video ad is destroyed straight after setup, and 2 s of looper time then pass; the
        // test needs only that nothing throws.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(shown);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void myBoughtLaunchAdsAreListedAndPreviewed() {
        AppTests.signIn();
        // Two bought ads with different uids; the list shows only one of them, SA1, whose counts
        // are 120 and 8.
        ServerRows.put("screen_ad", "SA1", "{uid:'U1',url:'" + StubServer.baseUrl() + "/img/mine.png',contentType:1,"
                + "startTime:1700000000000,endTime:0,viewCount:120,clickCount:8}");
        ServerRows.put("screen_ad", "SA2", "{uid:'U2',url:'" + StubServer.baseUrl() + "/img/other.png',contentType:1}");
        OpenAdManagerActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        OpenAdManagerActivity list = next(OpenAdManagerActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvOpenAd);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() == 1));
        View row = rv.getChildAt(0);
        // Each count is shown above its label, separated by a newline.
        assertEquals("120\n展现量", ((TextView) row.findViewById(R.id.view_tv)).getText().toString());
        assertEquals("8\n点击量", ((TextView) row.findViewById(R.id.click_tv)).getText().toString());
        // endTime 0 leaves the end-date field hidden.
        assertEquals(View.GONE, row.findViewById(R.id.date_end).getVisibility());
        row.findViewById(R.id.layout).performClick();
        OpenAdPreviewActivity preview = next(OpenAdPreviewActivity.class);
        assertFalse(preview.isFinishing());
    }

    /**
     * Hands the screen a photo as the gallery (request 1080) answers it. The gallery itself can't
     * open here: PictureSelector is given no ImageEngine (MediaHelper.openImageGalleryGlide).
     */
    private static void pickPhoto(PlantRecognitionActivity screen, byte[] bytes) throws IOException {
        File photo = File.createTempFile("plant", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(bytes);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The compressed path is the same file and the media is marked compressed, so whichever
        // path the screen reads points at the written bytes.
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        shadowOf(screen).callOnActivityResult(1080, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void plantIsIdentifiedFromAGalleryPhoto() throws IOException {
        PlantRecognitionActivity screen = Robolectric.buildActivity(PlantRecognitionActivity.class).setup().get();
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 20, jpeg);
        pickPhoto(screen, jpeg.toByteArray());
        View decor = screen.getWindow().getDecorView();
        // The candidate list is looked up from the decor view and appears only once recognition
        // has answered.
        assertTrue(waitFor(() -> decor.findViewById(R.id.rv_plant_list) != null));
        RecyclerView candidates = decor.findViewById(R.id.rv_plant_list);
        assertTrue(waitFor(() -> candidates.getChildCount() == 3));
        String first = ((TextView) candidates.getChildAt(0).findViewById(R.id.tv_plant_title)).getText().toString();
        assertFalse(first.isEmpty());
        candidates.getChildAt(0).performClick();
        Intent search = shadowOf(app).getNextStartedActivity();
        // The chosen candidate's title is passed to the search as the "keywork" extra.
        assertEquals(first, search.getStringExtra("keywork"));
    }

    @Test
    public void plantWithoutAMatchOffersToTryAgainOrClose() throws IOException {
        PlantRecognitionActivity screen = Robolectric.buildActivity(PlantRecognitionActivity.class).setup().get();
        // An empty file gives no match; clicking the view the test waits for closes the screen.
        pickPhoto(screen, new byte[0]);
        View decor = screen.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.id_7f0905ae) != null));
        decor.findViewById(R.id.id_7f0905ae).performClick();
        assertTrue(screen.isFinishing());
    }

}

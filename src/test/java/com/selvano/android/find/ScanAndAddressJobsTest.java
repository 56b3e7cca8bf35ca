/*
 * Checks two flows under Robolectric against StubServer. The first starts from the home menu's
 * scan item and goes through QrCodeCaptureAc to a company screen, or, for a user without a
 * company, to creating one. The second is TreeDetailAddressActivity for warehouse W2: its details,
 * its dial button, the big map and the server's daily call limit. The @Before method resets the
 * server and the signed-in user before each test. Started screens are read from Robolectric's
 * queue of started intents, which helpers drain until they reach the wanted class, because earlier
 * steps may have queued others.
 */
package com.selvano.android.find;

import static com.selvano.android.find.Views.open;
import static com.selvano.android.find.Views.root;
import static com.selvano.android.find.Views.tap;
import static com.selvano.android.find.Views.texts;
import static com.selvano.android.find.Views.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.king.zxing.CaptureHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.common.QrCodeCaptureAc;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.treedetail.MiaoPuCreateEditBigMapActivity;
import com.selvano.android.find.treedetail.TreeDetailAddressActivity;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

import stubserver.StubServer;

/** The home page's scan icon (job 3), and a nursery's address screen with its dial and map (job 8). */
@RunWith(AppTestRunner.class)
public class ScanAndAddressJobsTest {

    /**
     * JUnit makes a new instance for each test, so this field is read afresh for each one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        Views.freshStart();
    }

    @Test
    public void theScanIconOpensAScannedCompanyOrCreatesMine() {
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
        // An empty company_number makes U1 a user without a company, which is what the "my
        // company" tap at the end depends on.
        Views.row("account", "uid", "U1").put("company_number", "");
        AppTests.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.image_button));
        // The first tap opens the menu, whose items live in the window's decor view rather than
        // the activity's layout, so the item is looked up from root(main).
        tap(root(main).findViewById(R.id.id_7f0913d3));
        // Other screens may also have been started for a result, so the loop takes queued entries
        // until the capture screen's.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        while (!QrCodeCaptureAc.class.getName().equals(scan.intent.getComponent().getClassName())) {
            scan = shadowOf(main).getNextStartedActivityForResult();
        }
        // The scan is started with request code 137.
        assertEquals(137, scan.requestCode);
        // Camera permission is granted before the capture screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        open(QrCodeCaptureAc.class, scan.intent);
        // deliver hands the capture screen a decoded text, here a URL ending in
        // /seedling/company/C2, and the app opens that company's screen with company_number C2.
        assertTrue(CaptureHelper.deliver(StubServer.baseUrl() + "/seedling/company/C2"));
        assertEquals("C2", started(CompanyNewActivity.class).getStringExtra("company_number"));

        // "my company" from the same menu, for a user who has none yet, goes to creating one
        tap(main.findViewById(R.id.image_button));
        tap(root(main).findViewById(R.id.id_7f09137e));
        started(CreateCompanyActivity.class);
    }

    /** The next screen of type the app has started since the last look. */
    private Intent started(Class<?> type) {
        // Waits until at least one intent is queued. The loop then discards any non-matching ones
        // until it reaches type.
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aNurseryShowsItsAddressDialsWithinTheDayQuotaAndNavigates() {
        AppTests.signIn();
        // the screen's static map picture comes from the map vendor's host: no download leaves this machine
        ImageLoader images = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, so an earlier test may already have initialized
        // it.
        if (!images.isInited()) {
            images.init(ImageLoaderConfiguration.createDefault(app));
        }
        // Network downloads are refused while this test runs and are allowed again at its end.
        images.denyNetworkDownloads(true);
        TreeDetailAddressActivity screen = Robolectric.buildActivity(TreeDetailAddressActivity.class,
                new Intent(app, TreeDetailAddressActivity.class).putExtra("warehouseNumber", "W2")).setup().get();
        // The nursery name only appears once the server's answer for W2 has been bound.
        waitShows(screen, "兰山苗圃");
        assertTrue(texts(root(screen)).containsAll(Arrays.asList("山东省临沂市兰山区", "沂蒙老李", "13900000000")));

        tap(screen.findViewById(R.id.tvDial));
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());

        // the map opens big, and its guide button asks for a map app and logs the click
        tap(screen.findViewById(R.id.ivMap));
        // Location permission is granted before the big map screen is built from the queued
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MiaoPuCreateEditBigMapActivity map = Views.openNext(screen, MiaoPuCreateEditBigMapActivity.class);
        int[] bar = new int[2], below = new int[2];
        android.view.View top = map.findViewById(R.id.titleView);
        top.getLocationInWindow(bar);
        map.findViewById(R.id.map).getLocationInWindow(below);
        // The title bar must be visible and end at or above the map's top: with the bar at y=24
        // and 48 px high, the map must start at y=72 or lower.
        assertTrue(bar[1] + " " + below[1], top.isShown() && top.getHeight() > 0 && bar[1] + top.getHeight() <= below[1]);
        tap(map.findViewById(R.id.tvGsp));
        // No map app is installed on the test device, so the guide button shows this toast instead
        // of starting one.
        assertEquals("您的手机尚未安装地图应用，建议您先安装", ShadowToast.getTextOfLatestToast());
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/api/record_button_click_logs.htm")));

        // the day's ten calls used up: the server's word instead of the dialer
        for (int i = 0; i < 10; i++) {
            // Ten call_log rows for U1, stamped today at 08:00, fill the day's quota of ten before
            // the second dial tap.
            StubServer.store().put("call_log", "CLQ" + i, new JSONObject()
                    .fluentPut("uid", "U1").fluentPut("time", LocalDate.now() + " 08:00:00"));
        }
        // Cleared so the assertNull below checks only what this tap starts.
        shadowOf(app).clearNextStartedActivities();
        tap(screen.findViewById(R.id.tvDial));
        // String.valueOf turns a missing toast into "null", so the poll keeps waiting instead of
        // throwing.
        assertTrue(AppTests.waitFor(() -> "今日拨打次数已用完".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // After the refusal, no dialer intent may be queued.
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Restores downloads for later tests that share the ImageLoader singleton.
        images.denyNetworkDownloads(false);
    }
}

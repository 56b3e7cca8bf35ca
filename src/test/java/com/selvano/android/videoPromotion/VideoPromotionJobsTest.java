/*
 * Robolectric tests for the promotion video screens. Each test resets the stub store and signs in
 * first, and ends by running the main looper's pending work. The manager test seeds one running
 * video record, then checks the tab colours, the listed row and the extras its tap sends to the
 * player. The player test builds its screen from the intent that VideoPromotionActivity.launch
 * recorded, and checks that the company area opens the company page with the given number.
 */
package com.selvano.android.videoPromotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.company.CompanyNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Jobs 69-70: my promotion videos, and watching one then going to its company. */
@RunWith(AppTestRunner.class)
public class VideoPromotionJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A screen to start others from, as the app's callers do (an activity, not the application). */
    private static Activity host() {
        // A bare Activity, built and set up, that serves only as the context the launch helper
        // starts from.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lets the click debounce re-enable itself before the looper is reset for the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signIn() {
        // The store is reset before signing in, so the sign-in is not wiped.
        StubServer.reset();
        AppTests.signIn();
    }

    @Test
    public void managerListsMyPromotionVideoAndOpensIt() {
        JSONObject video = new JSONObject();
        video.put("id", 7);
        video.put("title", "萧山苗圃航拍");
        video.put("videoUrl", StubServer.baseUrl() + "/img/video7.mp4");
        video.put("status", "on");
        video.put("beginTime", System.currentTimeMillis());
        // Begins now and ends 86,400,000 ms (24 hours) later, so the video is current when the
        // list loads.
        video.put("overTime", System.currentTimeMillis() + 86_400_000L);
        video.put("company_number", "C1");
        video.put("company_name", "杭州绿苑苗木场");
        // Stored under the same id, 7, that the player's extra is expected to carry.
        StubServer.store().put("promotion_video", "7", video);

        VideoPromotionManagerActivity page = Robolectric.buildActivity(VideoPromotionManagerActivity.class,
                new Intent(app, VideoPromotionManagerActivity.class)).setup().get();
        // the tabs' words are readable on the white window: the chosen one green, the others dark
        SlidingTabLayout tabs = page.findViewById(R.id.slidingTabLayout);
        assertEquals(0xFF00AE66, tabs.getTitleView(0).getCurrentTextColor());
        // Title view 2 is one of the unchosen tabs, so it shows the dark colour.
        assertEquals(0xFF333333, tabs.getTitleView(2).getCurrentTextColor());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertTrue(AppTests.waitFor(() -> list.getChildCount() == 1));
        assertEquals("萧山苗圃航拍", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        list.getChildAt(0).performClick();
        // The tap only records the intent in the application's shadow; the player is not built
        // here.
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPromotionActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(7, player.getIntExtra("adv_video_id", 0));
        // The company id is passed on from the video's company_number.
        assertEquals("C1", player.getStringExtra("company_id"));
    }

    @Test
    public void playerLeadsToTheVideosCompany() {
        VideoPromotionActivity.launch(host(), 7, StubServer.baseUrl() + "/img/video7.mp4", "兰山苗圃", "", "1", "1",
                "C2", "0", false, "0", "临沂沂蒙苗木基地", "");
        // launch only records its intent, so the player is built from that intent to run its code.
        VideoPromotionActivity player = Robolectric.buildActivity(VideoPromotionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        player.findViewById(R.id.ll_company).performClick();
        Intent company = shadowOf(app).getNextStartedActivity();
        assertEquals(CompanyNewActivity.class.getName(), company.getComponent().getClassName());
        // The "C2" passed to launch reaches the company page as company_number.
        assertEquals("C2", company.getStringExtra("company_number"));
    }
}

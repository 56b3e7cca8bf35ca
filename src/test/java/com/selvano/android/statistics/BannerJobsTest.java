/*
 * Checks that tapping the home banner's shown slide sends a banner-click log entry carrying the
 * signed-in user and the banner id. Before each test the stub server is reset, U1 signs in and the
 * "first_open" flag is stored as false, all before the activity is built. The test polls until
 * shownSlide finds a laid-out slide, clicks it, then polls reports() until the stub server has
 * logged a request to the click path.
 */
package com.selvano.android.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/** Job 73: a tap on a home-page banner is reported to the server. */
@RunWith(AppTestRunner.class)
public class BannerJobsTest {

    @Before
    public void signIn() {
        StubServer.reset();
        AppTests.signIn();
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
    }

    /**
     * Reads the stub server's "log" collection afresh on each call, keeping only entries whose
     * path is the banner-click endpoint, so a polling caller sees entries that arrive later.
     */
    private static List<JSONObject> reports() {
        return StubServer.store().find("log", l -> "/api/banner_click.htm".equals(l.getString("path")));
    }

    /** The slide the home banner shows, once it shows one. */
    private static View shownSlide(View root) {
        Banner<?, ?> banner = root.findViewById(R.id.iias);
        // Returns null rather than throwing while the banner is missing, has no adapter or has no
        // real items, so waitFor keeps polling until data has loaded.
        if (banner == null || banner.getAdapter() == null || banner.getRealCount() == 0) {
            return null;
        }
        ViewPager2 pager = banner.getViewPager2();
        // The pager's first child is cast to the RecyclerView holding the slides; its layout
        // manager maps the current item to a view, and that view is null until the slide has been
        // laid out.
        RecyclerView.LayoutManager slides = ((RecyclerView) pager.getChildAt(0)).getLayoutManager();
        return slides == null ? null : slides.findViewByPosition(pager.getCurrentItem());
    }

    @Test
    public void tappingAHomeBannerReportsItForTheSignedInUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> shownSlide(root) != null));
        shownSlide(root).performClick();
        assertTrue(AppTests.waitFor(() -> !reports().isEmpty()));
        // Only the first matching entry is checked, for user U1 and the banner id the stub data
        // serves.
        JSONObject report = reports().get(0);
        assertEquals("U1", report.getString("uid"));
        assertEquals("苗木交易", report.getString("bannerId"));
    }
}

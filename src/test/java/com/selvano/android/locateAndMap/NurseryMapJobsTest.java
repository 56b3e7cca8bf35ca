/*
 * Tests the map of placed nurseries on a 360×640 dp screen. A nursery's latitude is changed in the
 * stub store before the map page opens, centred at 30.2, 120.2. The test checks that the search
 * control opens and closes, then waits for 2 markers. It taps the map near the centre's projected
 * point and finds the named card among the pager's pages. Tapping that card's image starts
 * CompanyInfoActivity. The store is reset before and after each test, so the moved nursery does
 * not leak into other tests.
 */
package com.selvano.android.locateAndMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.company.CompanyInfoActivity;
import com.selvano.android.find.treedetail.MiaoPuShowOnMapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Job 9: the placed nurseries as markers on a map; a tapped one shows its card, which opens company details. */
@RunWith(AppTestRunner.class)
public class NurseryMapJobsTest {

    /**
     * Started activities are read from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void fresh() {
        StubServer.reset();
    }

    /** Puts the seed nurseries back where they were (this test moves one). */
    @After
    public void restore() {
        // Lets late requests land before the reset, so they are not written into the fresh store.
        AppTests.settle(100);
        StubServer.reset();
    }

    /** v is laid out with a size, wholly inside its window, where a user sees and taps it. */
    private static boolean onScreen(View v) {
        // Runs pending main-looper work first, so layout and visibility changes from the last
        // click are applied before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        Rect at = new Rect();
        // The visible rectangle must match the view's full size, so a view that is partly clipped
        // or has zero height does not count as on screen.
        return v.isShown() && v.getGlobalVisibleRect(at) && at.width() == v.getWidth() && at.height() == v.getHeight() && at.height() > 0;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void nurseriesShowAsMarkersAndATappedOnesCardOpensCompanyDetails() {
        // Moves warehouse W1 to latitude 30.3 before the page loads its markers.
        StubServer.store().get("warehouse", "W1").put("latitude", 30.3);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MiaoPuShowOnMapActivity page = Robolectric.buildActivity(MiaoPuShowOnMapActivity.class,
                new Intent(app, MiaoPuShowOnMapActivity.class).putExtra("latitude", 30.2).putExtra("longitude", 120.2))
                .setup().get();
        // the search over the map opens to a box to type a place in, and closes again
        assertTrue(onScreen(page.findViewById(R.id.ivSearch)));
        page.findViewById(R.id.ivSearch).performClick();
        assertTrue(onScreen(page.findViewById(R.id.et_search)) && onScreen(page.findViewById(R.id.cancelSearch)));
        page.findViewById(R.id.cancelSearch).performClick();
        assertTrue(onScreen(page.findViewById(R.id.ivSearch)));
        MapView map = page.findViewById(R.id.map);
        BaiduMap baiduMap = map.getMap();
        // Bounds spanning the whole globe, so every marker on the map is counted.
        LatLngBounds world = new LatLngBounds(new LatLng(90, 180), new LatLng(-90, -180));
        assertTrue(AppTests.waitFor(() -> baiduMap.getMarkersInBounds(world).size() == 2));

        // Converts the page's centre to screen pixels; the touch goes 5 px above that point.
        Point p = baiduMap.getProjection().toScreenLocation(new LatLng(30.2, 120.2));
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
        ViewPager cards = page.findViewById(R.id.vpComInfo);
        // The card appears only after the marker tap is handled, so the test waits for it.
        assertTrue(AppTests.waitFor(() -> card(cards, "兰山苗圃") != null));

        card(cards, "兰山苗圃").findViewById(R.id.image).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CompanyInfoActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The card page of the pager that names nursery, or null. */
    private static View card(ViewPager cards, String nursery) {
        // Only pages the pager has already created are searched; the method returns the first
        // match, or null if no created page names the nursery.
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView name = cards.getChildAt(i).findViewById(R.id.comName);
            if (name != null && nursery.contentEquals(name.getText())) {
                return cards.getChildAt(i);
            }
        }
        return null;
    }
}

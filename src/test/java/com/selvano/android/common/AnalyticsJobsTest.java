/*
 * Checks that two user actions leave analytics rows on the stub server. Choosing the first
 * share-tool row reports an event of a given type. Tapping a listing's name on its detail page
 * records a view log and also opens search with that name. Each test resets the stub server and
 * signs in first. reported waits until the server's "log" store holds an entry for a path, then
 * returns the first match.
 */
package com.selvano.android.common;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.treeManager.ShareTreeListAct;
import com.selvano.android.treeManager.ShareUtilAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import stubserver.StubServer;

/** Record analytics (job 105): the app's event reports and view logs reach the server with what they name. */
@RunWith(AppTestRunner.class)
public class AnalyticsJobsTest {

    @Test
    public void sharingMyStockFromTheShareToolReportsItsEvent() {
        StubServer.reset();
        AppTests.signIn();
        ShareUtilAct ac = Robolectric.buildActivity(ShareUtilAct.class).setup().get();
        // The title view appears only once the content is in place, so the rows are read after
        // this wait.
        assertTrue(waitFor(() -> ac.getWindow().getDecorView().findViewById(R.id.tv_title_1491) != null));
        RecyclerView rows = ac.findViewById(R.id.recyclerView);
        // Zero specs measure unconstrained, and the explicit layout gives the list room to create
        // its row views; child 1 is the second row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        tap(rows.getChildAt(1).findViewById(R.id.item_view));
        assertEquals(ShareTreeListAct.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        // The event is matched by its request path, and its "type" field names the action.
        assertEquals("SHARE_TREE_FROM_SHARE_UTIL", reported("/api/event/add.htm").getString("type"));
    }

    @Test
    public void searchingFromAListingsNameLogsThatView() {
        StubServer.reset();
        AppTests.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The detail screen is built from the intent launchSeedling started for SKU4, as a caller
        // would open it.
        TreeDetailNewActivity.launchSeedling(host, false, false, "SKU4", false, "", "", "", "");
        TreeDetailNewActivity detail = Robolectric.buildActivity(TreeDetailNewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The name loads asynchronously, so the tap waits until it reads "银杏".
        assertTrue(waitFor(() -> detail.findViewById(R.id.tv_base_name) != null
                && "银杏".equals(((TextView) detail.findViewById(R.id.tv_base_name)).getText().toString())));
        tap(detail.findViewById(R.id.tv_base_name));
        Intent search = shadowOf(detail).getNextStartedActivity();
        assertEquals(SearchHistoryAndSuggestActivity.class.getName(), search.getComponent().getClassName());
        // The name is passed on in the "keywork" extra.
        assertEquals("银杏", search.getStringExtra("keywork"));
        JSONObject view = reported("/api/record_seedling_view_logs.htm");
        // The view id joins the signed-in user and the listing as "U1:SKU4".
        assertEquals("U1:SKU4", view.getString("skuViewId"));
        assertEquals("搜索苗木", view.getString("latterPath"));
    }

    /**
     * Idles the main looper before the click and again after it, so work posted by either side
     * runs before anything is checked.
     */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest report the server kept for path, waiting for it. */
    private static JSONObject reported(String path) {
        // The wait and the read below each call find, so the returned row comes from a second
        // query.
        assertTrue(path, waitFor(() -> !StubServer.store().find("log", r -> path.equals(r.getString("path"))).isEmpty()));
        List<JSONObject> rows = StubServer.store().find("log", r -> path.equals(r.getString("path")));
        return rows.get(0);
    }
}

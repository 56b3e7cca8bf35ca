package com.selvano.android.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.find.Views;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.search.SearchInWarehouse;
import com.selvano.android.personal.collectandfollow.ac.CollectAndFollowAc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs 66-68: my favourite listings, the companies I follow, my browsing history. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CollectJobsTest {

    /** Taps v once the main looper is idle (a tap right after another is dropped by the click debounce). */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** A screen to start others from, as the app's callers do (an activity, not the application). */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lets the click debounce re-enable itself before the looper is reset for the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signIn() {
        StubServer.reset();
        AppTests.signIn();
    }

    /** Keeps a row for the signed-in user (U1) as the server's own favourite/follow/visit paths do. */
    private static void keep(String kind, String field, String number) {
        JSONObject row = new JSONObject();
        row.put("uid", "U1");
        row.put(field, number);
        row.put("follow_date", "2026-01-01");
        row.put("visit_date", "2026-01-01");
        row.put("time", "2026-01-01 10:00:00");
        StubServer.store().put(kind, "U1:" + number, row);
    }

    /** Waits until the list with id under page shows n rows (a date header counts as one), and returns it. */
    private static ListView rows(Activity page, int id, int n) {
        ListView list = page.findViewById(id);
        assertTrue(AppTests.waitFor(() -> list.getAdapter() != null && list.getChildCount() >= n));
        return list;
    }

    @Test
    public void favouritesListShowsTheListingAndALongPressRemovesIt() {
        keep("fav_seedling", "sku_number", "SKU4");
        keep("fav_seedling", "sku_number", "SKU5");
        Activity page = Robolectric.buildActivity(CollectAndFollowAc.class,
                new Intent(app, CollectAndFollowAc.class).putExtra("position", 0)).setup().get();
        ListView list = rows(page, R.id.listView, 3);
        // the tab titles count my favourites and my follows (none)
        assertEquals("2\n苗木收藏", ((CollectAndFollowAc) page).adapter.getPageTitle(0).toString());
        assertEquals("0\n企业关注", ((CollectAndFollowAc) page).adapter.getPageTitle(1).toString());
        // the list is loaded again after a removal: the removed listing leaves it at once, the other stays once
        unfavourite(list, "银杏", "SKU4");
        assertTrue(AppTests.waitFor(() -> !Views.texts(list).contains("银杏")));
        AppTests.settle(500);
        assertEquals(1, java.util.Collections.frequency(Views.texts(list), "樱花"));
        unfavourite(list, "樱花", "SKU5");
        assertTrue(Views.texts(list).toString(), AppTests.waitFor(() -> !Views.texts(list).contains("樱花")));
    }

    /** Holds a finger on v past the long-press time, then lifts it. */
    private static void holdAndLift(View v) {
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Removes the favourite the row showing name shows, by a long press and 确定. */
    private static void unfavourite(ListView list, String name, String sku) {
        holdAndLift(rowShowing(list, name));
        // lifting the finger opens no listing behind the dialog
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertTrue(AppTests.waitFor(() -> StubServer.store().get("fav_seedling", "U1:" + sku) == null));
    }

    @Test
    public void followedCompaniesListAndUnfollowByLongPress() {
        keep("follow_company", "company_number", "C2");
        Activity page = Robolectric.buildActivity(CollectAndFollowAc.class,
                new Intent(app, CollectAndFollowAc.class).putExtra("position", 1)).setup().get();
        ListView list = rows(page, R.id.lisview, 1);
        // its one tab names the follows it lists
        assertEquals(java.util.List.of("0\n企业关注"), Views.texts(page.findViewById(R.id.mTab)));
        holdAndLift(list.getChildAt(0));
        // lifting the finger opens no company page behind the dialog
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertTrue(AppTests.waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(StubServer.store().get("follow_company", "U1:C2"));
    }

    @Test
    public void historyListsTheViewedListingAndOpensItsDetail() {
        keep("browse", "sku_number", "SKU4");
        keep("browse", "sku_number", "SKU5");
        StubServer.store().get("seedling", "SKU5").put("status", "W");
        CollectFragmentCopy.start(host(), 2);
        Intent start = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(CollectFragmentCopy.class, start).setup().get();
        ListView list = rows(page, R.id.lisview, 3);
        tap(rowShowing(list, "银杏"));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(TreeDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        tap(rowShowing(list, "樱花"));
        assertEquals("该苗木已下架", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** What list shows when it is tall enough for every row. */
    private static java.util.List<String> laidOut(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return Views.texts(list);
    }

    /** The row of list that shows name. */
    private static View rowShowing(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Views.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not in " + Views.texts(list));
    }

    @Test
    public void favouritesAreSearchedByName() {
        keep("fav_seedling", "sku_number", "SKU4");
        keep("fav_seedling", "sku_number", "SKU5");
        CollectFragmentCopy.start(host(), 0);
        Activity page = Robolectric.buildActivity(CollectFragmentCopy.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(AppTests.shown(page, R.id.mc_title_view).getBottom() <= page.findViewById(R.id.pager_sliding_tab_strip).getTop());
        tap(page.findViewById(R.id.image_view_search));
        Activity search = Robolectric.buildActivity(SearchInWarehouse.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(AppTests.shown(search, R.id.top_title_view).getBottom() <= search.findViewById(R.id.et_search_this_warehouse).getTop());
        ListView rows = search.findViewById(R.id.el_init_data_list);
        assertTrue(AppTests.waitFor(() -> laidOut(rows).contains("银杏") && laidOut(rows).contains("樱花")));
        EditText input = search.findViewById(R.id.et_search_this_warehouse);
        input.setText("樱花");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppTests.waitFor(() -> !laidOut(rows).contains("银杏") && laidOut(rows).contains("樱花")));

        // the older keyword screen searches the same favourites
        Activity byWord = Robolectric.buildActivity(CollectSearchActivity.class).setup().get();
        EditText word = byWord.findViewById(R.id.et_search_collect);
        word.setText("银杏");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = byWord.findViewById(R.id.listview_browse);
        assertTrue(AppTests.waitFor(() -> laidOut(found).contains("银杏") && !laidOut(found).contains("樱花")));
        // a word no favourite matches leaves no row of the last search
        word.setText("红枫");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppTests.waitFor(() -> byWord.findViewById(R.id.tv_no_data).isShown() && !laidOut(found).contains("银杏")));
    }
}

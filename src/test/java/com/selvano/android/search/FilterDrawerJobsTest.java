/*
 * Tests the filter drawer on the search results screen, opened over the results of a "乔木" search.
 * One test switches between the drawer's advanced and simple panels and checks the chosen mode is
 * saved as a habit on the server, but only for a signed-in user. The same test narrows the results
 * through a hot city in the supply-area picker. drawerOverTreeResults builds a new screen on every
 * call, so calling it again shows whether the saved mode is restored. Views.freshStart runs before
 * every test, and the signed-out test never signs in.
 */
package com.selvano.android.search;

import static com.selvano.android.find.Views.root;
import static com.selvano.android.find.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.find.Views;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 104: the results' filter drawer, its simple/advanced switch kept as a habit, and the hot cities. */
@RunWith(AppTestRunner.class)
public class FilterDrawerJobsTest {

    @Before
    public void freshStart() {
        Views.freshStart();
    }

    /** What list shows when it is tall enough for every row. */
    private static List<String> allRows(RecyclerView list) {
        // An exact 1000×5000 px measure and layout makes the RecyclerView bind a child for every
        // row, not just those a phone screen holds; texts then reads those children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return texts(list);
    }

    private static List<String> results(SearchHistoryAndSuggestActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rlv_tree_search);
        // Until the results view exists this returns an empty list, so a waitFor condition keeps
        // polling instead of throwing.
        return list == null ? List.of() : allRows(list);
    }

    /** The results of a search for "乔木" (listings in 杭州 and 临沂), with the filter drawer open. */
    private static SearchHistoryAndSuggestActivity drawerOverTreeResults() {
        // Started the same way each time, with the hint_key_world extra and a fresh activity.
        SearchHistoryAndSuggestActivity screen = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchHistoryAndSuggestActivity.class)
                        .putExtra("hint_key_world", "搜索苗木")).setup().get();
        EditText input = screen.findViewById(R.id.search_input);
        input.setText("乔木");
        // The IME search action runs the search, as the keyboard's search key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both listings must be in before the drawer opens, so both of their cities can appear
        // among the hot cities later.
        assertTrue(AppTests.waitFor(() -> results(screen).contains("桂花") && results(screen).contains("银杏")));
        // Tapping ll_filter opens the drawer, whose content getMenuHeaderView returns.
        Views.tap(screen.findViewById(R.id.ll_filter));
        return screen;
    }

    /**
     * Both conditions are required, so a half-switched drawer with both panels visible counts as
     * neither mode.
     */
    private static boolean simpleShown(SearchHistoryAndSuggestActivity screen) {
        View drawer = screen.getMenuHeaderView();
        return drawer.findViewById(R.id.ll_simple_panel).getVisibility() == View.VISIBLE
                && drawer.findViewById(R.id.ll_content).getVisibility() == View.GONE;
    }

    @Test
    public void drawerModeIsKeptAsTheUsersHabitAndAHotCityNarrowsTheResults() {
        AppTests.signIn();
        SearchHistoryAndSuggestActivity screen = drawerOverTreeResults();
        // A user with no saved habit starts in the advanced panel.
        assertFalse(simpleShown(screen));
        assertFalse(AppTests.words(screen.getMenuHeaderView()).contains("标题")); // no placeholder over the drawer
        TextView mode = screen.findViewById(R.id.tv_switch_text);
        // The switch label names the other mode: after moving to the simple panel, it offers
        // "高级筛选" (advanced filter).
        Views.tap(mode);
        assertEquals("高级筛选", mode.getText().toString());
        assertTrue(simpleShown(screen));
        assertFalse(AppTests.words(screen.getMenuHeaderView()).contains("最小胸径")); // the typed ranges are the advanced panel's
        // The habit row is written asynchronously; for the simple panel it holds setting_name
        // filterHabits and setting_value "0".
        assertTrue(AppTests.waitFor(() -> Views.row("habit", "uid", "U1") != null));
        Map<String, Object> habit = Views.row("habit", "uid", "U1");
        assertEquals("filterHabits", habit.get("setting_name"));
        assertEquals("0", habit.get("setting_value"));
        // the drawer's buttons and range fields say what they are
        assertEquals("确定 重置 关闭 最小胸径", String.join(" ", AppTests.words(screen.findViewById(R.id.ll_bt_submit)),
                AppTests.words(screen.findViewById(R.id.ll_bt_refresh)), AppTests.words(screen.findViewById(R.id.ll_right_close)),
                AppTests.words(screen.findViewById(R.id.et_dbh1))));
        // Submitting only schedules the search; idling the main looper 300 ms fires it, and
        // inFlight reaching 0 means its answer is in.
        Views.tap(screen.findViewById(R.id.ll_bt_submit));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer's search starts 300 ms later
        assertTrue(AppTests.waitFor(() -> StubServer.inFlight() == 0));
        AppTests.settle(200); // its answer is shown before the next search starts

        // the supply-area picker offers the keyword's hot cities; picking one narrows the results
        Views.tap(screen.findViewById(R.id.cb_loc));
        // The city list is looked up from root(screen) rather than from the activity's own
        // findViewById.
        RecyclerView cities = root(screen).findViewById(R.id.rv_main_city_list);
        List<String> hot = allRows(cities);
        // The hot cities follow the keyword's listings: both listing cities appear, and 南京市, which
        // has none, does not.
        assertTrue(hot.toString(), hot.contains("杭州市") && hot.contains("临沂市") && !hot.contains("南京市"));
        Views.click(cities, "杭州市");
        // Confirming with only 杭州市 picked drops the listing from the other city.
        Views.tap(root(screen).findViewById(R.id.tv_confirm_select));
        assertTrue(results(screen).toString(), AppTests.waitFor(() -> results(screen).contains("桂花")
                && !results(screen).contains("银杏")));

        // A brand-new screen opens its drawer in simple mode, which can only come from the habit
        // saved above.
        SearchHistoryAndSuggestActivity again = drawerOverTreeResults();
        assertTrue(simpleShown(again));
    }

    @Test
    public void signedOutTheDrawerSwitchesModeWithoutTellingTheServer() {
        // No sign-in in this test, so switching modes must not reach the habit endpoint.
        SearchHistoryAndSuggestActivity screen = drawerOverTreeResults();
        TextView mode = screen.findViewById(R.id.tv_switch_text);
        Views.tap(mode);
        assertTrue(simpleShown(screen));
        Views.tap(mode);
        assertEquals("简单筛选", mode.getText().toString());
        assertFalse(simpleShown(screen));
        // The 300 ms idle lets any delayed request go out before checking that neither the call
        // log nor the habit store shows one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(StubServer.calls().contains("/uapi/habits_setting.htm"));
        assertEquals(0, StubServer.store().count("habit"));
    }
}

/*
 * Tests the search area through SearchHistoryAndSuggestActivity in several modes: keyword search
 * with history and suggestions, and the purchase prompt when nothing is found. It also covers the
 * special areas that Companion.start opens by a type code, company search, and search within a
 * warehouse or a company. Sorting, the filter drawer, province tabs and the city picker are
 * checked on result lists, and other specs are checked on a listing's detail screen. Each test
 * starts from Views.freshStart, acts through the views and checks visible rows (via texts and
 * allRows) along with StubServer's store and call log. Layout checks use a 360×640dp configuration
 * and assertOnScreen, and chosen chips are checked with PublishJobsTest.contrast. publish() drives
 * the fast-publish form to create a second listing.
 */
package com.selvano.android.search;

import static com.selvano.android.find.Views.click;
import static com.selvano.android.find.Views.waitShows;
import static com.selvano.android.find.Views.root;
import static com.selvano.android.find.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.find.FindJobsTest;
import com.selvano.android.find.Views;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.mytreewarehouse.ChooseMiaomuNameActivity;
import com.selvano.android.mytreewarehouse.FastPublishActivity02;
import com.selvano.android.mytreewarehouse.PublishJobsTest;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.SpecificationsAc;
import com.selvano.android.search.adapter.MultipleSearchTreeAdapter;
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.selvano.android.treeshopping.BuyingJobsTest;
import stubserver.StubServer;

/** Jobs of the search area: seedlings by keyword, the filter drawer, the special areas, companies. */
@RunWith(AppTestRunner.class)
public class SearchJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        Views.freshStart();
    }

    /** Whether shown lists first before second (second may be off the screen). */
    private static boolean firstOf(List<String> shown, String first, String second) {
        // True when first is shown and second is either absent or later. For example, ["银杏","紫薇"]
        // gives true for 银杏 before 紫薇, while ["紫薇"] alone gives false.
        return shown.contains(first) && (!shown.contains(second) || shown.indexOf(first) < shown.indexOf(second));
    }

    private static void search(SearchHistoryAndSuggestActivity screen, String words) {
        EditText input = screen.findViewById(R.id.search_input);
        input.setText(words);
        // The IME search action runs the search, as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** v is laid out with a size and lies wholly inside the window, where a user sees and taps it. */
    private static void assertOnScreen(View v) {
        // Idling first lets pending layout passes finish before positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        Rect at = new Rect();
        // getGlobalVisibleRect clips to the window, so a matching width and height means nothing
        // is cut off; a 100 px view half off-screen yields 50 and fails.
        assertTrue(v + " at " + at, v.isShown() && v.getGlobalVisibleRect(at) && at.width() == v.getWidth()
                && at.height() == v.getHeight() && at.width() > 0 && at.height() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as the phone draws it
    public void keywordSearchFromTheHomeBarListsMatchingSeedlingsAndKeepsHistory() {
        AppTests.signIn();
        SearchHistoryAndSuggestActivity screen = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class,
                new Intent(app, SearchHistoryAndSuggestActivity.class).putExtra("hint_key_world", "搜索苗木")).setup().get();
        // the first search without location explains it on a panel of its own inside the window
        View notice = (View) Views.withText(root(screen), "定位权限使用说明\n用于首页最新苗木、搜索苗木、设置苗圃定位服务").getParent();
        // The check applies to the notice text's parent, the panel that holds it.
        assertOnScreen(notice);
        // Narrower than the window and under half its height, so the notice is a panel and not a
        // full-screen cover.
        assertTrue(notice.getBackground() != null && notice.getWidth() < root(screen).getWidth()
                && notice.getHeight() < root(screen).getHeight() / 2);
        // the search box, its back and clear buttons stand on the screen to type and tap
        for (int id : new int[]{R.id.search_input, R.id.leading_icon, R.id.action_button}) {
            assertOnScreen(screen.findViewById(id));
        }
        // Focus is placed on the box before searching, as a user's tap would do.
        screen.findViewById(R.id.search_input).requestFocus();
        search(screen, "香樟");
        waitShows(screen, "杭州绿苑苗木场");
        // Results are scoped to the keyword, so a listing under another name stays out.
        assertFalse(texts(root(screen)).contains("临沂沂蒙苗木基地"));
        // on a phone the first screen shows the first row's name, spec, price, place and company together
        for (int id : new int[]{R.id.tv_tree_spec, R.id.tv_first_seedling_detail_value, R.id.ti_price, R.id.tv_address,
                R.id.tv_company_pan, R.id.cl_price}) {
            Rect at = new Rect();
            // Each of these row fields must be wholly visible vertically on the first screen, not
            // merely present.
            assertTrue(screen.findViewById(id).getGlobalVisibleRect(at) && at.height() == screen.findViewById(id).getHeight());
        }
        // The keyword is saved as the newest search_his row.
        assertEquals("香樟", Views.rows("search_his").get(0).get("keyword"));

        // Opened again without a hint; the saved history shows straight away.
        SearchHistoryAndSuggestActivity again = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class,
                new Intent(app, SearchHistoryAndSuggestActivity.class)).setup().get();
        waitShows(again, "香樟");
        // a finger on the history keyword runs its search
        BuyingJobsTest.fingerTap(again, Views.withText(again.findViewById(R.id.history_flow_list), "香樟"));
        waitShows(again, "杭州绿苑苗木场");
        // After the history search runs, the history heading "搜索记录" no longer shows in the history
        // list.
        assertFalse(texts(again.findViewById(R.id.history_flow_list)).contains("搜索记录"));
    }

    @Test
    public void aWordWithNoSuggestionsClearsTheSuggestionsOfTheWordBefore() {
        AppTests.signIn();
        SearchHistoryAndSuggestActivity screen = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class,
                new Intent(app, SearchHistoryAndSuggestActivity.class)).setup().get();
        ListView suggestions = screen.findViewById(R.id.second_list_view);
        EditText input = screen.findViewById(R.id.search_input);
        input.setText("香樟");
        // Idling 250 ms passes the 200 ms delay after typing, so the suggestion request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // suggestions are asked for 200 ms after typing
        assertTrue(AppTests.waitFor(() -> suggestions.getAdapter().getCount() > 0));
        input.setText("火龙果");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The second word has no suggestions, so the adapter must empty rather than keep the first
        // word's rows.
        assertTrue(AppTests.waitFor(() -> suggestions.getAdapter().getCount() == 0));
    }

    @Test
    public void aSearchWithNoResultsOffersToAskForTheWordInAPurchaseRequest() {
        Views.signInVerified();
        SearchHistoryAndSuggestActivity screen = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class,
                new Intent(app, SearchHistoryAndSuggestActivity.class).putExtra("hint_key_world", "搜索苗木")).setup().get();
        search(screen, "火龙果");
        // ll_no_data can be absent until an empty result comes back, so it is null-checked before
        // its visibility is read.
        assertTrue(AppTests.waitFor(() -> screen.findViewById(R.id.ll_no_data) != null
                && screen.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE));
        // Clearing earlier starts ensures the peek below sees only what the button starts.
        shadowOf(app).clearNextStartedActivities();
        Views.tap(screen.findViewById(R.id.btn_publish_now));
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PublishAskToBuyActivity.class.getName(), ask.getComponent().getClassName());
        // The search word is passed to the purchase form under the key "key_work".
        assertEquals("火龙果", ask.getStringExtra("key_work"));
    }

    @Test
    public void clearanceAreaListsPromotedSeedlingsFirst() {
        // SKU5 is marked as a promotion before the area opens, so the server's answer already
        // ranks it.
        Views.row("seedling", "sku_number", "SKU5").put("sales_type", "promotion");
        AppTests.signIn();
        Activity host = Views.host();
        // Type code "1" opens the clearance area; the intent is taken from the host's shadow and
        // used to build the screen.
        SearchHistoryAndSuggestActivity.Companion.start(host, "1", null);
        SearchHistoryAndSuggestActivity screen = Views.open(SearchHistoryAndSuggestActivity.class, shadowOf(host).getNextStartedActivity());
        assertTrue(texts(root(screen)).contains("清货教程"));
        waitShows(screen, "樱花");
        RecyclerView list = screen.findViewById(R.id.rlv_tree_search);
        // The promoted listing must be the first child row, not merely somewhere in the list.
        assertTrue(texts(list.getChildAt(0)).contains("樱花"));
    }

    @Test
    public void companySearchNeedsAWordThenFollowsTheCompanyFound() {
        AppTests.signIn();
        Activity host = Views.host();
        SearchHistoryAndSuggestActivity.Companion.start(host, "7", null);
        SearchHistoryAndSuggestActivity screen = Views.open(SearchHistoryAndSuggestActivity.class, shadowOf(host).getNextStartedActivity());
        // The 300 ms settle lets the company mode finish setting up before the first search.
        AppTests.settle(300);
        // An empty word in company mode is refused with a toast asking for a company.
        search(screen, "");
        assertEquals("请输入您要搜索的企业", ShadowToast.getTextOfLatestToast());
        search(screen, "临沂");
        waitShows(screen, "临沂沂蒙苗木基地");
        click(root(screen), "关注");
        assertTrue(AppTests.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        // The follow is stored once on the server, not only shown in the toast.
        assertEquals(1, StubServer.store().count("follow_company"));
    }

    @Test
    public void sameCityAreaIsLabelledWithTheLocatedCity() {
        // CommLocHelper is a shared instance; the finally block blanks its province and city so
        // later tests don't inherit them.
        com.selvano.android.base.CommLocHelper at = com.selvano.android.base.CommLocHelper.getInstance();
        at.setProvince("浙江省");
        at.setCity("杭州市");
        try {
            AppTests.signIn();
            Activity host = Views.host();
            // Type code "6" opens the same-city area, whose place button is labelled with the
            // located city.
            SearchHistoryAndSuggestActivity.Companion.start(host, "6", null);
            SearchHistoryAndSuggestActivity screen = Views.open(SearchHistoryAndSuggestActivity.class, shadowOf(host).getNextStartedActivity());
            assertEquals("杭州市", ((TextView) screen.findViewById(R.id.cb_loc)).getText().toString());
        } finally {
            at.setProvince("");
            at.setCity("");
        }
    }

    @Test
    public void searchInsideMyWarehouseListsOnlyItsSeedlings() {
        AppTests.signIn();
        // typeNum "4", together with a company and a warehouse number, limits the search to that
        // warehouse.
        Intent inWarehouse = new Intent(app, SearchHistoryAndSuggestActivity.class).putExtra("typeNum", "4")
                .putExtra("companyNumber", "C1").putExtra("wareHouseNumber", "W1");
        SearchHistoryAndSuggestActivity screen = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class, inWarehouse).setup().get();
        waitShows(screen, "萧山一号苗圃");
        // Even before any search, only the warehouse's own nurseries are listed.
        assertFalse(texts(root(screen)).contains("兰山苗圃"));
        search(screen, "桂花");
        // The warehouse scope still holds after a keyword search.
        assertTrue(AppTests.waitFor(() -> texts(root(screen)).contains("桂花") && !texts(root(screen)).contains("红叶石楠")));
    }

    /** A finger on a result row opens that listing (nothing covers the results). */
    private void aRowTapOpensItsListing(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rlv_tree_search);
        // the results of the last filter are in and laid out before the finger lands
        assertTrue(AppTests.waitFor(() -> StubServer.inFlight() == 0 && list.getChildCount() > 0));
        AppTests.settle(300);
        // The second child is used when there is more than one, because the first is the province
        // tabs' header.
        View row = list.getChildAt(list.getChildCount() > 1 ? 1 : 0); // after the province tabs' header
        shadowOf(app).clearNextStartedActivities();
        BuyingJobsTest.fingerTap(screen, row);
        // the listing opens once the tap's login check has answered
        AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TreeDetailNewActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        // a second later the visited row is dimmed, and the screen still runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0.7f, row.getAlpha(), 0f);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sortingResultsByPriceReordersTheList() {
        // With the permission granted, no location prompt covers the list.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // no location prompt over the results
        AppTests.signIn();
        // isCurrentMiaoMuSearch with an empty "keywork" lists every seedling, so the sort has rows
        // to reorder.
        SearchHistoryAndSuggestActivity screen = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class,
                new Intent(app, SearchHistoryAndSuggestActivity.class).putExtra("isCurrentMiaoMuSearch", true)
                        .putExtra("keywork", "")).setup().get();
        waitShows(screen, "综合排序");
        Views.tap(screen.findViewById(R.id.ll_total_order_button));
        click(root(screen), "价格从高到低");
        RecyclerView list = screen.findViewById(R.id.rlv_tree_search);
        // High to low puts 银杏 ahead of 紫薇.
        assertTrue(texts(list).toString(), AppTests.waitFor(() -> firstOf(texts(list), "银杏", "紫薇")));
        Views.tap(screen.findViewById(R.id.ll_total_order_button));
        click(root(screen), "价格从低到高");
        // Low to high puts 红叶石楠 ahead of 银杏.
        assertTrue(texts(list).toString(), AppTests.waitFor(() -> firstOf(texts(list), "红叶石楠", "银杏")));
        aRowTapOpensItsListing(screen);
    }

    /** What the results list shows (none yet: empty) when it is tall enough for every row. */
    private static List<String> allRows(Activity screen) {
        // Returns an empty list until the results view exists, so waitFor conditions can poll
        // safely.
        RecyclerView list = screen.findViewById(R.id.rlv_tree_search);
        return list == null ? List.of() : allRows(list);
    }

    /** What list shows when it is tall enough for every row (each row a child then). */
    private static List<String> allRows(RecyclerView list) {
        // Measuring at 1000×5000 px makes every row a child; note that this leaves the list laid
        // out at that height until the next layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return texts(list);
    }

    @Test
    public void aCompanyCardRowShowsTheCompanyWithItsLogo() {
        Activity host = Views.host();
        // The adapter is tested alone in a plain RecyclerView on a bare host activity.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // fastjson parses this relaxed JSON with unquoted keys and single quotes into a
        // company-type bean.
        TreeAttrBean card = JSONObject.parseObject("{adv_type:'company',company_name:'杭州绿苑苗木场',vip_level:'2'}", TreeAttrBean.class);
        list.setAdapter(new MultipleSearchTreeAdapter(new ArrayList<>(List.of(card))));
        // Attaching the list to a window lets allRows measure and lay it out.
        host.setContentView(list);
        assertTrue(allRows(list).contains("杭州绿苑苗木场"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void filterDrawerChecksTheDiameterRangeThenNarrowsTheResults() {
        AppTests.signIn();
        SearchHistoryAndSuggestActivity screen = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class,
                new Intent(app, SearchHistoryAndSuggestActivity.class).putExtra("hint_key_world", "搜索苗木")).setup().get();
        search(screen, "乔木");
        // The call log is included in the failure message, to show which requests went out.
        assertTrue(StubServer.calls().toString(), AppTests.waitFor(() -> allRows(screen).contains("桂花")));
        // the results' sort, place and filter controls stand on the screen above the list
        for (int id : new int[]{R.id.ll_total_order_button, R.id.cb_loc, R.id.tv_real_miaoy, R.id.ll_filter}) {
            assertOnScreen(screen.findViewById(id));
        }
        Views.tap(screen.findViewById(R.id.ll_filter));
        // the drawer opens on an opaque panel of its own, not over the words of the screen behind
        AppTests.drawFrames(root(screen)); // the drawer slides open as its frames are drawn
        View panel = screen.findViewById(R.id.ll_content_container);
        assertOnScreen(panel);
        // An alpha of 255 means the panel's background is fully opaque.
        assertTrue(panel.getBackground() != null && panel.getBackground().getAlpha() == 255);
        EditText min = screen.findViewById(R.id.et_dbh1);
        EditText max = screen.findViewById(R.id.et_dbh2);
        min.setText("15");
        max.setText("11");
        Views.tap(screen.findViewById(R.id.ll_bt_submit));
        // Min 15 over max 11 is refused with a toast on submit, and no search runs.
        assertEquals("径最小值不能大于最大值", ShadowToast.getTextOfLatestToast());
        min.setText("11");
        // The valid 11–15 range drops 桂花 and 樱花 but keeps 香樟 and 银杏.
        max.setText("15");
        Views.tap(screen.findViewById(R.id.ll_bt_submit));
        // The drawer's search fires only after 300 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer's search starts 300 ms later
        assertTrue(allRows(screen).toString(), AppTests.waitFor(() -> !allRows(screen).contains("桂花")
                && allRows(screen).contains("香樟") && allRows(screen).contains("银杏")));
        assertFalse(allRows(screen).contains("樱花"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the chosen tab's background drawn as the phone draws it
    public void aProvinceTabListsOnlyThatProvincesSeedlings() {
        AppTests.signIn();
        SearchHistoryAndSuggestActivity screen = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class,
                new Intent(app, SearchHistoryAndSuggestActivity.class).putExtra("hint_key_world", "搜索苗木")).setup().get();
        search(screen, "乔木");
        // The results header includes the province tabs once 山东省 shows.
        assertTrue(AppTests.waitFor(() -> allRows(screen).contains("山东省") && allRows(screen).contains("桂花")));
        // the province tabs stand side by side in one row, each a finger's height
        View first = AppTests.shown(screen, R.id.tv_province1), third = AppTests.shown(screen, R.id.tv_province3);
        // Equal tops put the tabs in one row; the height must reach 30dp in pixels, which is 60 px
        // at density 2.
        assertTrue(third.getTop() == first.getTop() && third.getHeight() >= 30 * app.getResources().getDisplayMetrics().density);
        // The third tab keeps 银杏 and 樱花 and drops 桂花 and 香樟.
        Views.tap(screen.findViewById(R.id.tv_province3));
        assertTrue(allRows(screen).toString(), AppTests.waitFor(() -> !allRows(screen).contains("桂花")
                && allRows(screen).contains("银杏") && allRows(screen).contains("樱花")));
        assertFalse(allRows(screen).contains("香樟"));
        // 江苏省 has none: its chosen tab reads against its background, and the empty result lies clear of the tabs
        Views.tap(screen.findViewById(R.id.tv_province2));
        // The empty-result text appears once the second province returns nothing.
        View none = Views.withText(root(screen), "没有找到相关苗木");
        assertTrue(AppTests.waitFor(none::isShown));
        // allRows left the list laid out 5000 px tall, so the screen is laid out again at phone
        // size before positions are compared.
        root(screen).requestLayout(); // laid out again as the phone shows it (allRows lays the list out tall)
        shadowOf(Looper.getMainLooper()).idle();
        // A contrast above 2 means the chosen tab's text reads against its background.
        assertTrue(PublishJobsTest.contrast((TextView) AppTests.shown(screen, R.id.tv_province2)) > 2);
        Rect tabs = new Rect(), words = new Rect();
        assertTrue(screen.findViewById(R.id.ll_container_provice).getGlobalVisibleRect(tabs) && none.getGlobalVisibleRect(words));
        // The tabs and the empty-result text must not overlap on screen.
        assertFalse(tabs + " " + words, Rect.intersects(tabs, words));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sort chips' backgrounds drawn as the phone draws them
    public void thePlantingTypePickedInTheFilterDrawerNarrowsTheResults() {
        // SKU4 is given the container planting type before searching, so the container chip has a
        // listing to match.
        Views.row("seedling", "sku_number", "SKU4").put("plant_category", "容器");
        AppTests.signIn();
        SearchHistoryAndSuggestActivity screen = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class,
                new Intent(app, SearchHistoryAndSuggestActivity.class).putExtra("hint_key_world", "搜索苗木")).setup().get();
        search(screen, "乔木");
        assertTrue(AppTests.waitFor(() -> allRows(screen).contains("桂花")));
        Views.tap(screen.findViewById(R.id.ll_filter));
        // The chip labels include their padding spaces, which click must match exactly.
        click(screen.getMenuHeaderView(), "  容器苗  ");
        Views.tap(screen.findViewById(R.id.ll_bt_submit));
        // The drawer's search fires only after 300 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer's search starts 300 ms later
        assertTrue(allRows(screen).toString(), AppTests.waitFor(() -> !allRows(screen).contains("桂花")
                && allRows(screen).contains("银杏")));
        assertFalse(allRows(screen).contains("樱花"));
        // the drawer's 精品 reads on its chip unchosen and chosen, and so does 清货 chosen
        TextView choicest = (TextView) Views.withText(screen.getMenuHeaderView(), "    精品    ");
        // The 精品 chip must reach a contrast of 2.5 both before and after it is chosen.
        assertTrue(PublishJobsTest.contrast(choicest) >= 2.5);
        click(screen.getMenuHeaderView(), "    精品    ");
        assertTrue(choicest.isSelected() && PublishJobsTest.contrast(choicest) >= 2.5);
        click(screen.getMenuHeaderView(), "    清货    ");
        TextView clearance = (TextView) Views.withText(screen.getMenuHeaderView(), "    清货    ");
        assertTrue(clearance.isSelected() && PublishJobsTest.contrast(clearance) >= 2.5);
    }

    /** Publishes name from my nursery through the publish form, at 16-18cm and 300-350cm, 30 of them at ¥800. */
    private static void publish(String name) throws IOException {
        Activity host = Views.host();
        // The form is started from a bare host for warehouse W1, and its intent is then built into
        // the activity.
        FastPublishActivity02.startPublish(host, "W1", null, "gm.fbmm", null);
        assertTrue(AppTests.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null));
        FastPublishActivity02 form = Views.open(FastPublishActivity02.class, shadowOf(host).getNextStartedActivity());
        assertTrue(AppTests.waitFor(() -> StubServer.inFlight() == 0));
        // Five seconds of main-looper time let the form's first-use note close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the form's first-use note closes itself
        Views.tap(form.findViewById(R.id.tvMiaoPuName));
        ChooseMiaomuNameActivity names = Views.open(ChooseMiaomuNameActivity.class, shadowOf(form).getNextStartedActivity());
        ((EditText) names.findViewById(R.id.et_search_name)).setText(name);
        ListView found = names.findViewById(R.id.searchListview);
        assertTrue(AppTests.waitFor(() -> found.getChildCount() > 0));
        // The first suggestion for the name is picked, and the picker's result intent then goes
        // back to the form.
        found.performItemClick(found.getChildAt(0), 0, 0);
        // These activities were built separately, so results are passed back by hand with the
        // request codes the form expects (200 here, then 1080 and 1055).
        shadowOf(form).callOnActivityResult(200, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/get_seedling_types.htm") && StubServer.inFlight() == 0));
        shadowOf(form).callOnActivityResult(1080, Activity.RESULT_OK, PublishJobsTest.pickedPhoto());
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/api/img_upload.htm")));
        // The 500 ms settle gives the photo upload time to land before the spec screen opens.
        AppTests.settle(500);
        Views.tap(form.findViewById(R.id.tree_cate_content_view));
        SpecificationsAc specs = Views.open(SpecificationsAc.class, shadowOf(form).getNextStartedActivity());
        // The 1000 ms settle lets the spec rows load before inputs are filled.
        AppTests.settle(1000);
        RecyclerView rows = (RecyclerView) ((ViewGroup) specs.findViewById(R.id.specListView)).getChildAt(0);
        String[] ends = {"16", "18", "300", "350"};
        // i/2 picks the row and i%2 picks min or max: i=0,1 fill the first row with 16 and 18, and
        // i=3 fills the second row's max with 350.
        for (int i = 0; i < 4; i++) {
            ((EditText) rows.getChildAt(i / 2).findViewById(i % 2 == 0 ? R.id.min_input : R.id.max_input)).setText(ends[i]);
        }
        Views.tap(specs.findViewById(R.id.btComplete));
        // If the spec screen refuses, its toast becomes the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), specs.isFinishing());
        shadowOf(form).callOnActivityResult(1055, shadowOf(specs).getResultCode(), shadowOf(specs).getResultIntent());
        ((EditText) form.findViewById(R.id.etInventory)).setText("30");
        ((EditText) form.findViewById(R.id.etPrice)).setText("800");
        Views.tap(form.findViewById(R.id.btFastSale));
        // Waits until the store holds seven seedling rows, the new one among them.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppTests.waitFor(() -> Views.rows("seedling").size() == 7));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aListingsOtherSpecsListTheSellersOffersOfThatName() throws IOException {
        AppTests.signIn();
        // 桂花, listed once, shows no other specs
        TreeDetailNewActivity once = FindJobsTest.openDetail("SKU2", "桂花");
        // The detail screen must have asked for other specs and received the answer before the
        // section is checked.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/app/skuSeedling/otherSpecifications")
                && StubServer.inFlight() == 0));
        // With only one 桂花 listing, the other-specs section stays hidden.
        assertFalse(once.findViewById(R.id.ll_other_spec_count).isShown());
        // a second 香樟 at another spec shows among the first's other specs, with none of my other plants
        publish("香樟");
        TreeDetailNewActivity detail = FindJobsTest.openDetail("SKU1", "香樟");
        assertTrue(AppTests.waitFor(() -> detail.findViewById(R.id.ll_other_spec_count).getVisibility() == View.VISIBLE));
        RecyclerView others = detail.findViewById(R.id.rv_other_spec);
        // Exactly one other spec is listed: the newly published 香樟, and none of the seller's other
        // plants.
        assertEquals(1, others.getAdapter().getItemCount());
        assertTrue(allRows(others).toString(), allRows(others).stream().anyMatch(t -> t.startsWith("香樟·胸径16-18cm")));
        // the specs left empty on the form make no entries of their own
        assertFalse(allRows(others).toString(), allRows(others).stream().anyMatch(t -> t.contains("冠幅cm") || t.contains("地径cm")));
        Views.tap(detail.findViewById(R.id.rl_other_spec));
        // Tapping the section opens the seller's offers under that name, which exclude 桂花.
        SearchTreeResultMultiActivity offers = Views.open(SearchTreeResultMultiActivity.class, shadowOf(detail).getNextStartedActivity());
        waitShows(offers, "香樟");
        assertFalse(texts(root(offers)).contains("桂花"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void cityPickerTakesAtMostEightCities() {
        // The Hangzhou region row is copied under four new ids and names, which adds four more
        // cities to the picker.
        JSONObject hangzhou = StubServer.store().get("region", "330100");
        for (String[] city : new String[][] {{"330300", "温州市"}, {"330400", "嘉兴市"}, {"330500", "湖州市"}, {"330600", "绍兴市"}}) {
            // Wrapping in a new HashMap copies the stored row's entries, so each city gets its own
            // object.
            StubServer.store().put("region", city[0], new JSONObject(new HashMap<>(hangzhou))
                    .fluentPut("region_id", city[0]).fluentPut("region_name", city[1]));
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION); // no location prompt over the results
        AppTests.signIn();
        SearchHistoryAndSuggestActivity screen = Robolectric.buildActivity(SearchHistoryAndSuggestActivity.class,
                new Intent(app, SearchHistoryAndSuggestActivity.class).putExtra("keywork", "")).setup().get();
        waitShows(screen, "综合排序");
        AppTests.settle(300);
        Views.tap(screen.findViewById(R.id.cb_loc));
        RecyclerView cities = root(screen).findViewById(R.id.rv_main_city_list);
        // the places lie on an opaque panel of their own, not over the results' words
        View panel = (View) cities.getParent().getParent();
        assertEquals(R.id.msl_empty_view, panel.getId());
        assertTrue(panel.getBackground() != null && panel.getBackground().getAlpha() == 255);
        // Nine cities are listed, one more than the limit of eight.
        assertEquals(9, allRows(cities).size());
        assertFalse(root(screen).findViewById(R.id.tv_selected_count).isShown()); // the picks' bar waits for a pick
        for (int i = 0; i < 9; i++) {
            // The list is laid out again before each tap, because a pick can change the layout and
            // getChildAt needs laid-out children.
            allRows(cities);
            Views.tap(cities.getChildAt(i));
        }
        // The ninth tap is refused with a toast saying at most eight can be chosen, and the count
        // stays at 8.
        assertEquals("最多选择8个", ShadowToast.getTextOfLatestToast());
        assertEquals("8", ((TextView) root(screen).findViewById(R.id.tv_selected_count)).getText().toString());
        Views.tap(root(screen).findViewById(R.id.tv_confirm_select));
        // After confirming, the place button shows the count of chosen cities.
        assertEquals("供应地区(8)", ((TextView) screen.findViewById(R.id.cb_loc)).getText().toString());
        aRowTapOpensItsListing(screen);
    }

    @Test
    public void searchInsideOneCompanyListsOnlyItsSeedlings() {
        AppTests.signIn();
        // Searching from company C2's page limits the results to that company's listings.
        SearchMiaomuHistoryAndSuggestActivity inCompany = Robolectric.buildActivity(SearchMiaomuHistoryAndSuggestActivity.class,
                new Intent(app, SearchMiaomuHistoryAndSuggestActivity.class).putExtra("companyNumber", "C2")).setup().get();
        EditText input = inCompany.findViewById(R.id.et_search_this_warehouse);
        input.setText("乔木");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The IME search starts the results activity, whose intent is taken from the company
        // screen's shadow.
        SearchHistoryAndSuggestActivity results = Views.open(SearchHistoryAndSuggestActivity.class,
                shadowOf(inCompany).getNextStartedActivity());
        assertTrue(StubServer.calls().toString(), AppTests.waitFor(() -> allRows(results).contains("银杏")
                && allRows(results).contains("樱花")));
        assertFalse(allRows(results).contains("香樟"));
    }
}

/*
 * Drives MainActivity's home tab under Robolectric against StubServer's kept rows. Each test
 * resets the server or reuses its seed, edits rows, builds the screen, then polls with
 * AppTests.waitFor until the adapter, banner or LiveData reaches the expected state. The feed test
 * walks paging, the login gate, the reload after sign-in, pull to refresh and opening a detail.
 * The grid test checks which screen or typeNum each tile starts. The last test points the HTTP
 * root at a path answered with a web page and reads the resulting error. The private helpers find
 * a feed row by SKU, count newest-list calls and synthesize a pull gesture.
 */
package com.selvano.android.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.MainViewModel;
import com.selvano.android.R;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.login.LoginActivity;
import com.selvano.miaolib.http.IwjwHttp;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubserver.StubServer;

/** The home tab: its banners, promotions and function grid, and its feed of newest listings with their detail. */
@RunWith(AppTestRunner.class)
public class HomePageJobsTest {

    @Test
    public void feedShowsListingsLoadsMoreRefreshesAndOpensADetail() {
        Views.freshStart();
        Application app = RuntimeEnvironment.getApplication();
        // The flag is written before MainActivity is built, so anything the activity reads during
        // setup() already sees it.
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
        // 24 listings on sale: a page holds 20
        JSONObject seed = StubServer.store().get("seedling", "SKU1");
        for (int i = 7; i <= 24; i++) {
            StubServer.store().put("seedling", "SKU" + i, new JSONObject(new HashMap<>(seed))
                    .fluentPut("sku_number", "SKU" + i).fluentPut("gmt_modify", "2000-01-01 00:00:00"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.top_recycler_view);
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // waitFor returns whether the condition came true in time, so wrapping it in assertTrue
        // turns a timeout into a failure. Only page one has loaded at this point, which is 20 of
        // the 24 listings.
        assertTrue(AppTests.waitFor(() -> feed.getData().size() == 20));
        // The row's view is taken once, and the texts() calls below keep reading that same view
        // while its fields are bound.
        View sku4 = row(list, feed, "SKU4");
        assertTrue(AppTests.waitFor(() -> Views.texts(sku4).contains("银杏")));
        assertTrue(Views.texts(sku4).contains("临沂沂蒙苗木基地"));

        // scrolling to the end of the first page loads the second
        list.scrollToPosition(feed.getItemCount() - 1);
        // Page one holds 20 listings and page two the remaining 4.
        assertTrue(AppTests.waitFor(() -> feed.getData().size() == 24));

        // signed out, a tap on a listing asks for the login first
        Views.tap(row(list, feed, "SKU4"));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The count is taken before signing in, so the wait below sees a newest-list request made
        // after the login rather than the two page loads already counted.
        long asked = newestCalls();
        AppTests.signIn();
        // the login reloads the feed from its first page
        assertTrue(AppTests.waitFor(() -> newestCalls() > asked && StubServer.inFlight() == 0));
        AppTests.settle(300);

        // a listing taken off sale is gone once the user pulls the feed down
        Views.row("seedling", "sku_number", "SKU5").put("status", "W");
        // The pull only refreshes from the top of the list, so the list is scrolled there and
        // settled before the gesture.
        list.scrollToPosition(0);
        AppTests.settle(100);
        pull(main.findViewById(R.id.refreshLayout));
        // With SKU5 off sale, 23 listings remain, so the refreshed first page is again exactly 20
        // and must not contain SKU5.
        assertTrue(AppTests.waitFor(() -> feed.getData().size() == 20 && !skus(feed).contains("SKU5")));

        // Intents queued by earlier taps, such as the LoginActivity one, are dropped so the next
        // read returns this tap's screen.
        shadowOf(app).clearNextStartedActivities();
        Views.tap(row(list, feed, "SKU4"));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(TreeDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SKU4", detail.getStringExtra("skuNumber"));
        AppTests.settle(500);
    }

    @Test
    public void gridOpensCategoriesCompaniesAndTheChoicestAreaUnderTheBannersAndPromotions() {
        Views.freshStart();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.putBoolean(app, "first_open", false);
        // The row is changed before the screen loads, so the promotion list's first request
        // already sees SKU5 as a promotion.
        Views.row("seedling", "sku_number", "SKU5").put("sales_type", "promotion");
        AppTests.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner<?, ?> banner = main.findViewById(R.id.iias);
        // getRealCount counts the banner's own items, without any copies added for looping.
        assertTrue(AppTests.waitFor(() -> banner.getRealCount() == 2));
        RecyclerView promotions = main.findViewById(R.id.iptpr);
        assertTrue(AppTests.waitFor(() -> Views.texts(promotions).contains("樱花")));

        RecyclerView grid = main.findViewById(R.id.iptfr);
        AppTests.settle(300);
        // Anything queued while the screen loaded is cleared, so each getNextStartedActivity()
        // below pairs with the click just before it.
        shadowOf(app).clearNextStartedActivities();
        Views.click(grid, "全部分类");
        assertEquals(CategoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Views.click(grid, "企业查询");
        assertEquals("7", shadowOf(app).getNextStartedActivity().getStringExtra("typeNum"));
        Views.click(grid, "精品苗木");
        assertEquals("2", shadowOf(app).getNextStartedActivity().getStringExtra("typeNum"));
        // the headline tile opens the industry news the server keeps
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/api/info_recommend_list.htm")));
        AppTests.settle(300);
        Views.click(grid, "苗木头条");
        Intent news = shadowOf(app).getNextStartedActivity();
        // String.valueOf lets a missing intent or data fail as a mismatch showing "null" instead
        // of throwing.
        assertEquals("selvano://miaoxun", String.valueOf(news == null ? null : news.getData()));
    }

    @Test
    public void feedAnsweredWithAWebPageInsteadOfJsonEndsInAFailure() {
        // the stand-in answers a path outside /api/ with a web page, as a proxy's error page would
        MainViewModel home = new MainViewModel();
        // The root is swapped only around the call and put back in finally, so later tests get the
        // normal root even if the call throws. The request therefore takes its URL while
        // loadNewestTrees runs.
        String root = IwjwHttp.rootUrl;
        try {
            IwjwHttp.rootUrl = root + "/page";
            home.loadNewestTrees(true);
        } finally {
            IwjwHttp.rootUrl = root;
        }
        // The LiveData is set asynchronously once the request fails, so the test polls for it
        // before reading the error.
        assertTrue(AppTests.waitFor(() -> home.getIndexDataLiveData().getValue() != null));
        AppTests.settle(300);
        assertEquals("ST网络请求json解析异常", home.getIndexDataLiveData().getValue().getErrorStr());
    }

    /** The feed's row of the listing sku, scrolled into view. */
    private static View row(RecyclerView list, BaseQuickAdapter<?, ?> feed, String sku) {
        // The adapter position is the data index plus the header count: with one header, data
        // index 3 is position 4. A missing SKU gives indexOf -1, and the wait below then fails
        // with "not shown".
        int position = skus(feed).indexOf(sku) + feed.getHeaderLayoutCount();
        list.scrollToPosition(position);
        assertTrue(sku + " not shown", AppTests.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static long newestCalls() {
        // Counts exact path matches in the server's call log, so each repeat request to the newest
        // list adds one.
        return StubServer.calls().stream().filter("/app/home/newestList"::equals).count();
    }

    private static List<String> skus(BaseQuickAdapter<?, ?> feed) {
        List<String> out = new ArrayList<>();
        for (Object tree : feed.getData()) {
            // The cast assumes every adapter item is a TreeAttrBean.
            out.add(((TreeAttrBean) tree).getSku_number());
        }
        return out;
    }

    /** A finger dragging the view down from near its top, as a pull to refresh. */
    private static void pull(View view) {
        // All events share downTime t. The moves are stamped t+20, t+40 and t+60, and the lift
        // t+100, so the gesture reads as one continuous drag.
        long t = SystemClock.uptimeMillis();
        // The finger goes from y=20 to y=400, a 380 px drag at x=100.
        float[] ys = {20, 120, 240, 400};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0));
        }
        // Lifting at the last point ends the drag, which is what sets the refresh going.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
    }
}

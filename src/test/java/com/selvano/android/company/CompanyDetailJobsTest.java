/*
 * Robolectric tests that drive the company screens against an in-process stub server. Before each
 * test the stub's store is reset and a user signs in. Each test builds the screen under test from
 * an intent and waits with AppTests.waitFor until the server's answer fills a view. It then checks
 * views, toasts, started intents and the records in the store. The storefront helper opens the
 * storefront with its tabs ready, tab finds one of those tabs by class and argument, and press
 * lets repeated taps on the recommend box all count.
 */
package com.selvano.android.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.ThisTreeWareHouseActivity;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.mytreewarehouse.CommentListActivity;
import com.selvano.android.util.CommonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs 10, 59 and 61: a nursery's listings leading to its company, the older storefront, a company's comments and recommendations. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CompanyDetailJobsTest {

    /**
     * The Robolectric application, used to build intents and to read activities started from a
     * context that is not the page under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the click debounce re-enable itself before the looper is reset for the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signIn() {
        // Reset comes first, so records written by an earlier test, such as follows, comments or
        // praises, are gone before signing in.
        StubServer.reset();
        AppTests.signIn();
    }

    @Test
    public void aNurserysListingsOpenTheirDetailAndTheNurseryItsCompany() {
        // The nursery is chosen by the warehouseNumber extra; the later companyNumber assertion
        // shows that W2 belongs to company C2 in the stub data.
        ThisTreeWareHouseActivity page = Robolectric.buildActivity(ThisTreeWareHouseActivity.class,
                new Intent(app, ThisTreeWareHouseActivity.class).putExtra("warehouseNumber", "W2")).setup().get();
        TextView nursery = page.findViewById(R.id.tv_tree_ware_house_name);
        assertTrue(AppTests.waitFor(() -> "兰山苗圃".contentEquals(nursery.getText())));
        ListView list = page.findViewById(R.id.list_view);
        // The adapter count includes footer views, so they are subtracted to count listing rows
        // only: 3 here.
        assertEquals(3, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("临沂沂蒙苗木基地", ((TextView) page.findViewById(R.id.tv_tree_company_name)).getText().toString());

        // A null view at position 0 is enough to fire the item-click listener; the intent is read
        // from the page's shadow because the page starts it.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(TreeDetailNewActivity.class.getName(), detail.getComponent().getClassName());

        // The view tapped here is known only by its generated id; the assertion that follows shows
        // it opens the company screen with companyNumber C2.
        page.findViewById(R.id.id_7f0907ca).performClick();
        Intent company = shadowOf(page).getNextStartedActivity();
        assertEquals("C2", company.getStringExtra("companyNumber"));
        CompanyDetailActivity info = Robolectric.buildActivity(CompanyDetailActivity.class, company).setup().get();
        TextView name = info.findViewById(R.id.tv_company_name);
        assertTrue(AppTests.waitFor(() -> "临沂沂蒙苗木基地".contentEquals(name.getText())));
        AppTests.settle(300);
    }

    @Test
    public void aCommentRowShowsItsAuthorAndTextAndItsAuthorDeletesIt() {
        // The comment is written straight into the store under id 901, with the signed-in user U1
        // as its author and U1's nick name, so the row's author text can be compared and its
        // delete control used.
        JSONObject user = StubServer.store().get("account", "U1");
        JSONObject comment = new JSONObject();
        comment.put("id", "901");
        comment.put("company_number", "C1");
        comment.put("uid", "U1");
        comment.put("nick_name", user.getString("nick_name"));
        comment.put("content", "苗子很好，发货快");
        StubServer.store().put("comment", "901", comment);

        // start needs an activity to start from; the intent it starts is taken from the
        // application's shadow and built into the real screen.
        CommentListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "C1");
        CommentListActivity page = Robolectric.buildActivity(CommentListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = page.findViewById(R.id.ll_comment);
        // The seeded comment is expected at child index 2, so the test waits for at least three
        // laid-out children before reading it.
        assertTrue(AppTests.waitFor(() -> list.getChildCount() >= 3));
        View row = list.getChildAt(2);
        assertEquals("苗子很好，发货快", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(user.getString("nick_name"), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // Deleting must remove record 901 from the store, not only hide the row; the toast is
        // waited for because the delete completes asynchronously.
        row.findViewById(R.id.rb_del).performClick();
        assertTrue(AppTests.waitFor(() -> "删除成功...".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(StubServer.store().get("comment", "901"));
    }

    /**
     * Opens the older storefront from its own intent for C2 and waits for the company's name. As on a
     * phone, its tabs are laid out before the server answers (the answer fills them): the server's
     * store is held while the screen opens.
     */
    private CompanyDetailMainActivity storefront() {
        CompanyDetailMainActivity page;
        // setup() runs create, start and resume inside this lock, so every lifecycle step finishes
        // before any response can be delivered.
        synchronized (StubServer.store()) {
            page = Robolectric.buildActivity(CompanyDetailMainActivity.class,
                    new Intent(app, CompanyDetailMainActivity.class).putExtra("company_number", "C2")).setup().get();
        }
        TextView name = page.findViewById(R.id.tv_com_name);
        assertTrue(AppTests.waitFor(() -> "临沂沂蒙苗木基地".contentEquals(name.getText())));
        return page;
    }

    /** The storefront's tab of the given class whose argument key is value (null: any). */
    private static <T extends Fragment> T tab(CompanyDetailMainActivity page, Class<T> type, String key, String value) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // With key null, value is never read, so passing null for both returns the first
            // fragment of the class.
            if (type.isInstance(f) && (key == null || value.equals(f.getArguments().getString(key)))) {
                return type.cast(f);
            }
        }
        // An assertion error turns a missing tab into a test failure naming the class, rather than
        // a null dereference later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theOlderStorefrontShowsTheCompanyItsFansAndItsListings() {
        CompanyDetailMainActivity page = storefront();
        // After the reset no follow record exists for C2, so the fan count starts at 0.
        assertEquals("0", ((TextView) page.findViewById(R.id.tv_fans)).getText().toString());
        // its toolbar stands shown above the company's head, its tabs' words read on white
        int[] bar = new int[2], head = new int[2];
        View toolbar = page.findViewById(R.id.toolbar);
        toolbar.getLocationInWindow(bar);
        page.findViewById(R.id.iv_com_head).getLocationInWindow(head);
        // The message carries both tops. For example, a 56 px toolbar at y 24 must end at or above
        // y 80, where the head starts.
        assertTrue(bar[1] + " " + head[1], toolbar.isShown() && toolbar.getHeight() > 0 && bar[1] + toolbar.getHeight() <= head[1]);
        com.flyco.tablayout.SlidingTabLayout tabs = page.findViewById(R.id.st_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // 4.5:1 is the WCAG minimum contrast for normal text, checked here for every tab title
            // against white.
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(tabs.getTitleView(i).getCurrentTextColor(), android.graphics.Color.WHITE) >= 4.5);
        }
        // on a phone its back, search, share and video controls stand on the screen
        for (int id : new int[]{R.id.id_7f0904a0, R.id.id_7f09056a, R.id.iv_share, R.id.ib_com_video_play}) {
            View v = page.findViewById(id);
            Rect at = new Rect();
            // A control counts as whole on screen only when its visible rectangle is as tall as
            // the view; a clipped control yields a shorter rectangle.
            assertTrue(v.getHeight() > 0 && v.getGlobalVisibleRect(at) && at.height() == v.getHeight());
        }
        ListView list = tab(page, ComMiaoMuListFragment.class, "TreeType", "normal").getView().findViewById(R.id.mc_miaomu_list);
        assertTrue(AppTests.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3));
        AppTests.settle(300);
        // its follow follows the company, and a second tap unfollows it
        page.findViewById(R.id.tv_collect).performClick();
        assertTrue(AppTests.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(StubServer.store().get("follow_company", "U1:C2"));
        // Waiting between the taps lets the click debounce pass, so the second tap is not dropped.
        AppTests.settle(300);
        page.findViewById(R.id.tv_collect).performClick();
        assertTrue(AppTests.waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(StubServer.store().get("follow_company", "U1:C2"));
    }

    /** Taps the box as a finger does (only pressed changes are sent), past the app's 3 s double-tap guard that every earlier click shares. */
    private static void press(CheckBox box) {
        // Zeroing the shared timestamp makes the guard treat the last action as long past, however
        // recently the storefront was clicked.
        CommonUtil.lastActionTime = 0;
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    @Test
    public void aVisitorRecommendsACompanyAndTakesItBack() {
        CompanyDetailMainActivity page = storefront();
        ListView comments = tab(page, ComCommentFragment.class, null, null).getView().findViewById(R.id.ll_comment);
        // The adapter's position 0 is the header holding the recommend count, the box and the
        // praiser row that the test then watches.
        View header = comments.getAdapter().getView(0, null, comments);
        TextView count = header.findViewById(R.id.rb);
        CheckBox box = header.findViewById(R.id.cb);
        ViewGroup praisers = header.findViewById(R.id.fl_praise);
        assertTrue(AppTests.waitFor(() -> "0人推荐>".contentEquals(count.getText())));

        press(box);
        // One praise record, U1:C2, turns the count from 0 to 1 and adds one praiser view; the
        // second press reverses all three.
        assertTrue(AppTests.waitFor(() -> "1人推荐>".contentEquals(count.getText())));
        assertEquals("推荐成功...", ShadowToast.getTextOfLatestToast());
        assertTrue(box.isChecked());
        assertEquals(1, praisers.getChildCount());
        assertNotNull(StubServer.store().get("praise", "U1:C2"));

        press(box);
        assertTrue(AppTests.waitFor(() -> "0人推荐>".contentEquals(count.getText())));
        assertEquals("已取消推荐...", ShadowToast.getTextOfLatestToast());
        assertFalse(box.isChecked());
        assertEquals(0, praisers.getChildCount());
        assertNull(StubServer.store().get("praise", "U1:C2"));
        AppTests.settle(300);
    }

    @Test
    public void aLinkToAnotherCompanyReachingTheOpenStorefrontShowsThatCompany() {
        // the main screen runs in the app's task
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        // A running task whose base is the main screen makes the app appear already open when the
        // link arrives.
        task.baseActivity = new android.content.ComponentName(app, com.selvano.android.MainActivity.class);
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(task));
        CompanyDetailMainActivity page = storefront();
        // Cleared so the next started activity read is the one caused by the new intent.
        shadowOf(app).clearNextStartedActivities();
        // The path under test: a link for C1 delivered through onNewIntent to the storefront
        // already open on C2.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(page, new Intent(app, CompanyDetailMainActivity.class)
                .setData(android.net.Uri.parse("selvano://company?company_number=C1")));
        // the storefront hands over to a copy for that company, without the link, and closes
        Intent copy = shadowOf(app).getNextStartedActivity();
        // The copy carries the company as an extra and drops the link data, so building it does
        // not hand over again.
        assertNull(copy.getData());
        assertEquals("C1", copy.getStringExtra("company_number"));
        assertTrue(page.isFinishing());
        CompanyDetailMainActivity other;
        synchronized (StubServer.store()) { // its tabs are laid out before the server answers, as in storefront()
            other = Robolectric.buildActivity(CompanyDetailMainActivity.class, copy).setup().get();
        }
        assertFalse(other.isFinishing());
        TextView name = other.findViewById(R.id.tv_com_name);
        assertTrue(AppTests.waitFor(() -> "杭州绿苑苗木场".contentEquals(name.getText())));
        // Nothing further was started, so the copy showed C1 itself instead of handing over once
        // more.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aStorefrontLinkWithTheAppClosedShowsTheCompany() {
        // no main screen runs: the linked screen starts the app's task afresh, with the company and not the link
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(CompanyDetailMainActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("selvano://company?company_number=C2")).setClass(app, CompanyDetailMainActivity.class)).setup();
        // This is the intent the linked screen started for a fresh task; it replaces the link with
        // the company number.
        Intent fresh = shadowOf(app).getNextStartedActivity();
        assertNull(fresh.getData());
        assertEquals("C2", fresh.getStringExtra("company_number"));
        CompanyDetailMainActivity page;
        synchronized (StubServer.store()) { // its tabs are laid out before the server answers, as in storefront()
            page = Robolectric.buildActivity(CompanyDetailMainActivity.class, fresh).setup().get();
        }
        TextView name = page.findViewById(R.id.tv_com_name);
        assertTrue(AppTests.waitFor(() -> "临沂沂蒙苗木基地".contentEquals(name.getText())));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

/*
 * Runs the screens that list who visited, followed, praised or called the signed-in account, and
 * whom it called, against a stub server. The setup resets the store and seeds a browse, a search
 * and a company follow by user U2 before signing in; some tests add call or praise records or edit
 * accounts first. Each test builds a screen, waits for its rows, checks the shown text and follows
 * taps to the activities they start. Helpers count list rows, search a view tree for a text and
 * rebuild a screen under another account. After each test the teardown waits for open requests, so
 * replies do not leak into the next test's fresh store.
 */
package com.selvano.android.message;

import static com.selvano.android.AppTests.settle;
import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.find.Views;
import com.selvano.android.message.browesAndCollectMessage.BeCallMessageActivityCopy;
import com.selvano.android.message.browesAndCollectMessage.BroAndColMessageActivity;
import com.selvano.android.message.browesAndCollectMessage.CallSnsOutActivity;
import com.selvano.android.message.browesAndCollectMessage.ComPraiseListActivityCopy;
import com.selvano.android.message.browesAndCollectMessage.VisitorLogActivity;
import com.selvano.android.message.browesAndCollectMessage.fans.FansListAct;
import com.selvano.android.yunxin.sessionmiao.activity.MessageInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Who visited, followed or called me, and whom I called. */
@RunWith(AppTestRunner.class)
public class VisitorsAndFansJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void seed() {
        // The reset must come first, since it would drop the seeds. Each record is keyed
        // "uid:item", so putting the same key twice keeps only the last record.
        StubServer.reset();
        // U2 viewing SKU1 makes U2 the one visitor, and gives the visitor log one browse entry.
        JSONObject browse = new JSONObject();
        browse.put("uid", "U2");
        browse.put("sku_number", "SKU1");
        browse.put("time", "2026-12-01 09:30");
        StubServer.store().put("browse", "U2:SKU1", browse);
        // Gives the visitor log its one search entry.
        JSONObject search = new JSONObject();
        search.put("uid", "U2");
        search.put("keyword", "香樟");
        search.put("time", "2026-12-01 09:00");
        StubServer.store().put("search_his", "U2:香樟", search);
        // U2 following company C1 makes U2 the only fan, so the fans total is expected to be "1".
        JSONObject follow = new JSONObject();
        follow.put("uid", "U2");
        follow.put("company_number", "C1");
        follow.put("time", "2026-12-01 10:00");
        StubServer.store().put("follow_company", "U2:C1", follow);
        signIn();
    }

    @Test
    public void fansListShowsWhoFollowsMyCompanyAndOpensTheirCard() {
        FansListAct fans = Robolectric.buildActivity(FansListAct.class).setup().get();
        RecyclerView list = fans.findViewById(R.id.lisView);
        // Waits for laid-out children as well as adapter items, because the checks read child 0 of
        // the list.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() > 0));
        assertEquals("1", ((TextView) fans.findViewById(R.id.top_total_count)).getText().toString());
        assertEquals("沂蒙老李", ((TextView) list.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
        list.getChildAt(0).performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("U2", card.getStringExtra("EXTRA_ACCOUNT"));
    }

    @Test
    public void aCompanyWithNoFansIsToldItHasNone() {
        // Removes the only follow, so the fans list comes back empty.
        StubServer.store().remove("follow_company", "U2:C1");
        FansListAct fans = Robolectric.buildActivity(FansListAct.class).setup().get();
        RecyclerView list = fans.findViewById(R.id.lisView);
        // the empty list's one row says so, instead of a blank page
        assertTrue(waitFor(() -> list.getChildCount() == 1 && StubServer.inFlight() == 0));
        assertEquals("暂无数据", AppTests.words(list.getChildAt(0)));
    }

    @Test
    public void aFailedFansLoadIsLoadedAgainByItsRetry() {
        // the server can't read my company, so the fans list fails and offers a retry
        JSONObject me = StubServer.store().get("account", "U1");
        // Keeps the removed value so it can be put back before the retry.
        Object company = me.remove("company_number");
        FansListAct fans = Robolectric.buildActivity(FansListAct.class).setup().get();
        String failed = "服务器错误\n点击重试";
        assertTrue(waitFor(() -> Views.withText(fans.getWindow().getDecorView(), failed) != null));
        // Restored before the tap, so the retried load succeeds and shows the fan.
        me.put("company_number", company);
        // the tap lands on the error page that holds the message
        Views.tap((View) Views.withText(fans.getWindow().getDecorView(), failed).getParent());
        RecyclerView list = fans.findViewById(R.id.lisView);
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        assertEquals("沂蒙老李", ((TextView) list.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
    }

    /**
     * Always uses id CALL1, so a second seeded call replaces the first. Each call is seeded as
     * unread ("N").
     */
    private static void seedCall(String from, String to) {
        JSONObject call = new JSONObject();
        call.put("id", "CALL1");
        call.put("uid", from);
        call.put("be_called_uid", to);
        call.put("sku_number", "SKU1");
        call.put("time", "2026-12-01 11:00");
        call.put("has_read", "N");
        StubServer.store().put("call", "CALL1", call);
    }

    /** The rows a list shows, headers and footers left out. */
    static int rows(ListView list) {
        // The header and footer views are subtracted, so an adapter count of 3 with one header and
        // one footer gives 1. With no adapter the count is 0.
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @After
    public void letAnswersIn() {
        // The waitFor result is not asserted, so a timeout here does not fail the test; the settle
        // then gives late replies time to be handled.
        waitFor(() -> StubServer.inFlight() == 0);
        settle(300);
    }

    @Test
    public void visitorsListShowsWhoViewedMyListingsAndTheirLog() {
        // The same intent is reused at the end of the test for the empty-list check.
        Intent intent = new Intent(app, BroAndColMessageActivity.class).putExtra("isCollect", false);
        BroAndColMessageActivity visitors = Robolectric.buildActivity(BroAndColMessageActivity.class, intent).setup().get();
        ListView list = visitors.findViewById(R.id.lisView);
        assertTrue(waitFor(() -> rows(list) == 1));
        // Position headerViewsCount is the first real row. Passing a null convert view makes the
        // adapter inflate a new row to inspect.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("沂蒙老李", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // The expected SKU name comes from the store, so the check holds whatever the seed names
        // it.
        assertEquals(StubServer.store().get("seedling", "SKU1").getString("base_name"),
                ((TextView) row.findViewById(R.id.tvSkuName)).getText().toString());
        row.findViewById(R.id.item_container).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VisitorLogActivity.class.getName(), next.getComponent().getClassName());

        // The log screen is built from the intent the row tap recorded, so it receives whatever
        // extras that tap set.
        VisitorLogActivity log = Robolectric.buildActivity(VisitorLogActivity.class, next).setup().get();
        RecyclerView searches = log.findViewById(R.id.rv_search);
        RecyclerView browses = log.findViewById(R.id.rv_browse);
        assertTrue(waitFor(() -> searches.getAdapter().getItemCount() == 1 && browses.getAdapter().getItemCount() == 1));
        assertEquals("山东省临沂市", ((TextView) log.findViewById(R.id.tv_location)).getText().toString());
        TextView add = log.findViewById(R.id.tv_add_friend);
        add.performClick();
        // Confirming the dialog should store a request keyed "U1:U2" and change the button text to
        // "已发送".
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertTrue(waitFor(() -> StubServer.store().get("friend_req", "U1:U2") != null && "已发送".equals(add.getText().toString())));

        // a seller with seedlings on sale and no visitors, signed in from the main screen: the empty page's advice
        Activity none = emptyListAfterSignIn(BroAndColMessageActivity.class, intent);
        assertTrue(waitFor(() -> none.findViewById(R.id.empty_view).isShown()));
        assertEquals("一键更新", ((TextView) none.findViewById(R.id.empty_button)).getText().toString());
    }

    /** The list screen opened by 13900000000, signed in on the main screen (whose start fetches the profile the empty pages read). */
    private static <T extends Activity> T emptyListAfterSignIn(Class<T> type, Intent intent) {
        // The main screen is set up and settled before the sign-in; the screen is built only after
        // the waitFor lets open requests finish, though its result is not asserted.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle(300);
        signIn("13900000000", "123456");
        waitFor(() -> StubServer.inFlight() == 0);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aVisitorWithNoCompanyShowsNoEmptyCompany() {
        // U2 gets an empty company number, and the row's company text must then stay empty.
        StubServer.store().get("account", "U2").put("company_number", "");
        Intent intent = new Intent(app, BroAndColMessageActivity.class).putExtra("isCollect", false);
        ListView list = Robolectric.buildActivity(BroAndColMessageActivity.class, intent).setup().get().findViewById(R.id.lisView);
        assertTrue(waitFor(() -> rows(list) == 1));
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("", ((TextView) row.findViewById(R.id.company_text)).getText().toString());
    }

    @Test
    public void callsToMeListTheCallerAndATapMarksItRead() {
        // A call from U2 to U1, seeded unread.
        seedCall("U2", "U1");
        BeCallMessageActivityCopy calls = Robolectric.buildActivity(BeCallMessageActivityCopy.class).setup().get();
        RecyclerView list = calls.findViewById(R.id.mRecy);
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        assertEquals("沂蒙老李", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertFalse(calls.findViewById(R.id.empty_button_copy).isShown()); // no empty state's button over the calls
        list.getChildAt(0).findViewById(R.id.item_message).performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("U2", card.getStringExtra("EXTRA_ACCOUNT"));
        // The tap should flip the call's has_read from "N" to "Y" on the server.
        assertTrue(waitFor(() -> "Y".equals(StubServer.store().get("call", "CALL1").getString("has_read"))));

        // the caller has had no calls: the empty page's advice for a seller with seedlings and coins
        Activity none = emptyListAfterSignIn(BeCallMessageActivityCopy.class, new Intent(app, BeCallMessageActivityCopy.class));
        assertTrue(waitFor(() -> none.findViewById(R.id.empty_view_copy).isShown()));
        assertEquals("推广苗木", ((TextView) none.findViewById(R.id.empty_button_copy)).getText().toString());
    }

    @Test
    public void aCallMadeFromMyCompanyPageIsListedInMyCalls() {
        // Grants the dial permission so that the call tap is not stopped by a permission check.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        signIn("13900000000", "123456");
        // Starting the page from a bare activity records the intent, which then builds the company
        // page with its extras.
        CompanyNewActivity.startCompanyActivity(Robolectric.buildActivity(Activity.class).setup().get(), "C1", false, null, null);
        CompanyNewActivity page = Robolectric.buildActivity(CompanyNewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> "杭州绿苑苗木场".contentEquals(((TextView) page.findViewById(R.id.tvCompanyName)).getText())));
        page.findViewById(R.id.ivCall).performClick();
        // the number shown, then dialled: one call, listed once on each side
        View decor = page.getWindow().getDecorView();
        // The view appears only after the call tap is handled, so the test waits for it before
        // tapping it.
        assertTrue(waitFor(() -> decor.findViewById(R.id.id_7f0907fa) != null));
        decor.findViewById(R.id.id_7f0907fa).performClick();
        // Two calls to the send-call endpoint are expected, and the wait also needs every request
        // answered before the list is read.
        assertTrue(waitFor(() -> StubServer.calls().stream().filter("/uapi/sns_send_call_message.htm"::equals).count() == 2
                && StubServer.inFlight() == 0));
        Intent intent = new Intent(app, CallSnsOutActivity.class).putExtra("VIPLEVEL", "0");
        RecyclerView made = Robolectric.buildActivity(CallSnsOutActivity.class, intent).setup().get().findViewById(R.id.recycler_view_0ca4);
        assertTrue(waitFor(() -> made.getAdapter() != null && made.getChildCount() > 0 && withText(made, "联系人:绿苑小王")));
        // Settling before the size check lets a late duplicate row show up and fail the count of
        // 1.
        settle(300);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) made.getAdapter()).getData().size());

        // Switches back to the default account, the callee, to read the received-calls side of the
        // same call.
        signIn();
        BeCallMessageActivityCopy calls = Robolectric.buildActivity(BeCallMessageActivityCopy.class).setup().get();
        RecyclerView list = calls.findViewById(R.id.mRecy);
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        settle(300);
        assertEquals(1, list.getChildCount());
        assertEquals("沂蒙老李", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void callsIMadeListWhomICalled() {
        seedCall("U1", "U2");
        Intent intent = new Intent(app, CallSnsOutActivity.class).putExtra("VIPLEVEL", "0");
        CallSnsOutActivity calls = Robolectric.buildActivity(CallSnsOutActivity.class, intent).setup().get();
        RecyclerView list = calls.findViewById(R.id.recycler_view_0ca4);
        assertTrue(waitFor(() -> list.getChildCount() > 0 && withText(list, "联系人:沂蒙老李")));
        assertTrue(withText(list, "临沂沂蒙苗木基地 | 山东省"));
        // The title bar's bottom must not lie below the list's top, so the title does not cover
        // the first row.
        assertTrue(AppTests.shown(calls, R.id.top_title_view).getBottom() <= list.getTop());
    }

    @Test
    public void praiseListShowsWhoRecommendsMyCompanyAndOpensTheirCard() {
        JSONObject praise = new JSONObject();
        praise.put("uid", "U2");
        praise.put("company_number", "C1");
        praise.put("nick_name", "沂蒙老李");
        praise.put("time", "2026-12-01 12:00");
        // One praise from U2 for company C1, with the nickname the row is expected to show.
        StubServer.store().put("praise", "U2:C1", praise);
        Intent intent = new Intent(app, ComPraiseListActivityCopy.class).putExtra("comNo", "C1");
        ComPraiseListActivityCopy praises = Robolectric.buildActivity(ComPraiseListActivityCopy.class, intent).setup().get();
        ListView list = praises.findViewById(R.id.lisView);
        assertTrue(waitFor(() -> rows(list) == 1));
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("沂蒙老李", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        row.performClick();
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("U2", card.getStringExtra("EXTRA_ACCOUNT"));
    }

    /** Whether a view under v shows the text. */
    static boolean withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (withText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

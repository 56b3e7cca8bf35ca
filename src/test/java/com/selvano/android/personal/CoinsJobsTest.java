/*
 * Exercises the coin screens reached from the mine tab, against a server reset before each test:
 * the balance with its task links, the monthly earned and spent history with its month picker,
 * inviting a phone contact by text, and topping up. Fixed data comes from seeded integral_log rows
 * and from PhoneBook, a ContentProvider registered under the contacts authority. Results are read
 * from widgets, toasts, started intents and ServerRows. Screens are opened through MineTab and
 * cleared after each test.
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import stubserver.StubServer;

/** Coin jobs: balance and tasks, history, invites and topping up. */
@RunWith(AppTestRunner.class)
public class CoinsJobsTest {

    @Before
    public void freshServer() {
        StubServer.reset();
    }

    /** Lets a last click's pending work run and leaves the screens of this test behind. */
    @After
    public void forgetScreens() {
        MineTab.forgetScreens();
    }

    /** The mine tab, once it shows the signed-in profile. */
    private static MineTab mineTab() {
        MineTab tab = new MineTab();
        // Waiting for the nickname makes sure the tab has loaded the profile before any of its
        // buttons is tapped.
        assertTrue(AppTests.waitFor(() -> "绿苑小王".equals(tab.views.tvNickname.getText().toString())));
        return tab;
    }

    /** A view of a list's rows once the list is laid out. */
    /** How many radio buttons under v stand in no RadioGroup (inGroup: v's parent is one). */
    private static int looseRadios(View v, boolean inGroup) {
        // v counts only when it is a RadioButton whose parent is not a RadioGroup. For example,
        // two buttons inside a RadioGroup count 0, while two inside a LinearLayout count 2.
        int n = v instanceof android.widget.RadioButton && !inGroup ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            // Each child is told whether its own parent v is a RadioGroup. Views that are not
            // groups end the loop at once through the instanceof check.
            n += looseRadios(((ViewGroup) v).getChildAt(i), v instanceof android.widget.RadioGroup);
        }
        return n;
    }

    private static View rowView(RecyclerView list, int id) {
        // Measuring and laying out at a fixed 480x800 px on every call binds rows for the current
        // data, so ids in the header can be found after a reload.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewById(id);
    }

    /** A coin record kept by the server for the signed-in account. */
    private static void record(String id, String when, int variety, String what) {
        // The order-keeping JSONObject holds one row for user U1. variety is the signed change:
        // positive amounts count as earned and negative ones as spent in the history header.
        ServerRows.put("integral_log", id, new JSONObject(true).fluentPut("id", id).fluentPut("uid", "U1")
                .fluentPut("gmt_create", when).fluentPut("variety", variety).fluentPut("from_type_name", what)
                .fluentPut("from_type", "daily_task").fluentPut("operation_type", "I"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void myCoinsShowTheBalanceAndTasksLeadToTheirJobs() {
        MineTab tab = mineTab();
        tab.views.llMiaoCoin.performClick();
        JiFenMainActivity screen = tab.opened(JiFenMainActivity.class);
        TextView sum = screen.findViewById(R.id.tv_jifen_sum);
        // 100 is the balance the server reports for the signed-in account. The same figure is
        // checked again before and after the top-up.
        assertTrue(AppTests.waitFor(() -> "100".equals(sum.getText().toString())));
        ProfileJobsTest.barOnTop(screen, R.id.toolbar, R.id.tv_jifen_sum);
        LinearLayout manage = screen.findViewById(2131298401);
        // The row must hold exactly three children. The third, at index 2, must start
        // MyAskToBuyManageActivity.
        assertEquals(3, manage.getChildCount());
        manage.getChildAt(2).performClick();
        assertEquals(MyAskToBuyManageActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coinHistoryShowsTheMonthWithItsTotalsAndThePickerReloads() {
        // The current month in yyyy-MM form, so G1 and G2 fall in this month and G3 in January
        // 2000.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        record("G1", month + "-02 10:00:00", 20, "上传头像");
        record("G2", month + "-03 10:00:00", -5, "拨打电话");
        record("G3", "2000-01-05 10:00:00", 30, "注册");
        MineTab tab = mineTab();
        tab.views.tvConsumeRecord.performClick();
        JiFenPayAndGet screen = tab.opened(JiFenPayAndGet.class);
        RecyclerView list = screen.findViewById(R.id.recy);
        // Before a month is picked, the earned total covers every record: 20 + 30 gives +50, and
        // the spent total is -5.
        assertTrue(AppTests.waitFor(() -> rowView(list, R.id.tv_header_in) != null
                && "+50".equals(((TextView) rowView(list, R.id.tv_header_in)).getText().toString())));
        assertEquals("-5", ((TextView) rowView(list, R.id.tv_header_out)).getText().toString());

        rowView(list, R.id.ll_header_filter).performClick();
        AppTests.settle(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the picker restyles itself 100 ms after it shows
        // The picker is the first fragment on the screen's manager. Its confirm button accepts the
        // month it opened on.
        View sure = ((DialogFragment) screen.getSupportFragmentManager().getFragments().get(0))
                .requireDialog().findViewById(R.id.tv_sure);
        sure.performClick();
        // After confirming, only this month's earnings count. G1's 20 remains and G3's 30 from
        // 2000 drops out, giving +20.
        assertTrue(AppTests.waitFor(() -> "+20".equals(((TextView) rowView(list, R.id.tv_header_in)).getText().toString())));
        // parseInt drops the leading zero, so a month of 03 is shown as 3月.
        assertEquals(Integer.parseInt(month.substring(5)) + "月",
                ((TextView) rowView(list, R.id.tv_header_month)).getText().toString());

        // the consumption records open in their own history, each row with its title
        JiFenHistoryActivity.launch(screen, true);
        JiFenHistoryActivity records = MineTab.open(screen, JiFenHistoryActivity.class);
        // Searches the window's whole view tree, since the history's row ids are not used here.
        assertTrue(AppTests.waitFor(() -> shows(records.getWindow().getDecorView(), "上传头像")));
    }

    /** Whether a text under v holds text. */
    private static boolean shows(View v, String text) {
        // Uses contains, so a longer label that includes the text also matches. The search is
        // depth-first and stops at the first match.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The phone's contact book: contact 7, 137-0000-0000, and contact 8, with no number. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Queries under Phone.CONTENT_URI are phone lookups. Any other URI, such as the picked
            // contact's URI, is answered with its last path segment, which is the contact id.
            boolean phones = uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString());
            MatrixCursor cursor = new MatrixCursor(projection);
            // The selection argument is read only for phone lookups. There, only contact "7" gets
            // a row, so contact 8 yields an empty cursor.
            if (!phones || "7".equals(args[0])) {
                // MatrixCursor.addRow needs exactly one value per column. This provider therefore
                // answers only projections with a single column.
                cursor.addRow(new Object[]{phones ? "137-0000-0000" : uri.getLastPathSegment()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void inviteByTextingAContactFromThePhoneBookIsRecorded() {
        // Registers PhoneBook under ContactsContract.AUTHORITY and grants READ_CONTACTS, so the
        // picked contact can be read back with no permission prompt.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MineTab tab = mineTab();
        tab.views.llMiaoCoin.performClick();
        JiFenMainActivity coins = tab.opened(JiFenMainActivity.class);
        assertTrue(AppTests.waitFor(() -> "100".equals(((TextView) coins.findViewById(R.id.tv_jifen_sum)).getText().toString())));
        // Clicking this control on the coin screen leads to JiFenHistoryActivity, which the next
        // line builds.
        coins.findViewById(2131299104).performClick();
        JiFenHistoryActivity screen = MineTab.open(coins, JiFenHistoryActivity.class);
        // The invite screen is ready once it has called invite_friends.htm. The settle then lets
        // its reply render before the button check.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/invite_friends.htm")));
        AppTests.settle(300);
        assertTrue(screen.findViewById(2131296671).isShown());
        screen.findViewById(2131296671).performClick();
        GridView share = screen.getWindow().getDecorView().findViewById(R.id.h_grid_view);
        // Grid item 2 shares by text message. It starts an ACTION_PICK to choose a contact.
        share.performItemClick(null, 2, 2);

        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answering with contact 7's URI makes the app look up that contact's phone,
        // 137-0000-0000. The dashes are gone in the smsto: address checked next.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals("smsto:13700000000", sms.getDataString());
        assertTrue(AppTests.waitFor(() -> "邀请发送成功...".equals(ShadowToast.getTextOfLatestToast())));
        // The invite is also reported to the server, which stores the same bare number.
        assertEquals("13700000000", ServerRows.all("invite").getJSONObject(0).getString("invite_mobile"));
    }

    @Test
    public void inviteByTextingAContactWithoutANumberTextsNobody() {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MineTab tab = mineTab();
        tab.views.llMiaoCoin.performClick();
        JiFenMainActivity coins = tab.opened(JiFenMainActivity.class);
        assertTrue(AppTests.waitFor(() -> "100".equals(((TextView) coins.findViewById(R.id.tv_jifen_sum)).getText().toString())));
        coins.findViewById(2131299104).performClick();
        JiFenHistoryActivity screen = MineTab.open(coins, JiFenHistoryActivity.class);
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/invite_friends.htm")));
        AppTests.settle(300);
        screen.findViewById(2131296671).performClick();
        ((GridView) screen.getWindow().getDecorView().findViewById(R.id.h_grid_view)).performItemClick(null, 2, 2);

        Intent pick = shadowOf(screen).getNextStartedActivity();
        // Contact 8 has no phone row, so the phone lookup comes back empty.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "8")));
        assertEquals(null, shadowOf(screen).getNextStartedActivity()); // no text to "null"
        // The settle gives any late request time to arrive, so the empty invite table means
        // nothing was sent.
        AppTests.settle(300);
        assertTrue(ServerRows.all("invite").isEmpty());
    }

    @Test
    public void topUpOrdersThePickedPackageAndStaysUnpaidWithoutWeChat() {
        MineTab tab = mineTab();
        tab.views.tvRecharge.performClick();
        MiaoBiRecharge screen = tab.opened(MiaoBiRecharge.class);
        TextView amount = screen.findViewById(R.id.tv_pay_counts);
        // The screen first shows 300.00元 before any package is tapped.
        assertTrue(AppTests.waitFor(() -> "300.00元".equals(amount.getText().toString())));
        assertEquals(0, looseRadios(screen.getWindow().getDecorView(), false)); // no button a tap checks and no group hears
        screen.findViewById(R.id.rb_1).performClick();
        // The amount changes to 50.00元 as soon as rb_1 is tapped, with no wait.
        assertEquals("50.00元", amount.getText().toString());

        // rl_wx chooses WeChat pay. The short settle lets that choice take effect before the pay
        // button is tapped.
        screen.findViewById(R.id.rl_wx).performClick();
        AppTests.settle(50);
        screen.findViewById(R.id.layoutPayMoney).performClick();
        // An order appears in the pay table once it is placed. The settle then lets the toast
        // about missing WeChat show.
        assertTrue(AppTests.waitFor(() -> !ServerRows.all("pay").isEmpty()));
        AppTests.settle(300);
        assertEquals("您未安装微信或未开启应用读取权限", ShadowToast.getTextOfLatestToast());
        JSONObject pay = ServerRows.all("pay").getJSONObject(0);
        assertEquals("/uapi/pay/unifiedorder.htm", pay.getString("path"));
        // The order goes through unifiedorder.htm, its stored body mentions miaoBiRecharge, and it
        // stays unpaid, so the balance is still 100.
        assertTrue(pay.toJSONString().contains("miaoBiRecharge"));
        assertFalse(pay.getBooleanValue("paid"));
        assertEquals("100", ((TextView) screen.findViewById(R.id.tv_miaobi)).getText().toString());

        // Marking the order paid and reopening the screen reads a balance of 600, which is 500
        // more than the 100 before.
        StubServer.markPaid(pay.getString("order_no"));
        tab.views.tvRecharge.performClick();
        MiaoBiRecharge again = tab.opened(MiaoBiRecharge.class);
        assertTrue(AppTests.waitFor(() -> "600".equals(((TextView) again.findViewById(R.id.tv_miaobi)).getText().toString())));
    }
}

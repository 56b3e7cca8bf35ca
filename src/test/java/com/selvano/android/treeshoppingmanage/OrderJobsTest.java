/*
 * Robolectric tests that drive the order screens against StubServer's in-memory store. Each test
 * seeds order or visit records, signs in as a buyer or seller, opens activities, taps views found
 * by their shown text, and then checks both the screens and the records the server kept. The
 * static helpers are shared with OrderPaymentJobsTest. open records every controller in OPENED so
 * that closeAll can end them after the test. until advances the main looper a frame at a time
 * while it polls. withText and shown search the view tree. StubServer.reset runs before each test,
 * so no record carries over from one test to the next.
 */
package com.selvano.android.treeshoppingmanage;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.OrderMiaoDetailAc;
import com.selvano.android.yunxin.yxactivity.WrapperP2PMessageActivity;
import com.selvano.miaolib.http.IwjwHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The buyer's and the seller's orders (jobs 24 and 25): the tabbed list, the detail and its buttons;
 * and the supplier's answer to a nursery-visit booking with a reason (job 13).
 */
@RunWith(AppTestRunner.class)
public class OrderJobsTest {

    /**
     * Used to build intents and, through shadowOf(app), to read the activities a screen asked to
     * start without actually launching them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** An order of two 银杏 (SKU4) that the seed buyer U1 placed with U2, in state status. */
    static JSONObject order(String status) {
        // The order's single line is 2 × 880.0, which makes goods_fee 1760.0; with zero shipping
        // and other fees, total_fee is the string "1760.00" that the price tests start from.
        JSONArray items = new JSONArray();
        items.add(new JSONObject().fluentPut("id", 1).fluentPut("item_sku", "SKU4").fluentPut("item_name", "银杏")
                .fluentPut("item_count", 2).fluentPut("item_price", 880.0).fluentPut("unit", "株"));
        // Every order seeded this way is stored under the key "501", so a second call replaces the
        // first. The visit test watches what put returns change as the server answers, so these
        // tests read the returned object as the kept record.
        return StubServer.store().put("order", "501", new JSONObject().fluentPut("order_id", "501").fluentPut("id", "501")
                .fluentPut("order_sn", "SN501").fluentPut("buyer_uid", "U1").fluentPut("seller_uid", "U2")
                .fluentPut("items", items).fluentPut("goods_fee", 1760.0).fluentPut("shipping_fee", 0.0)
                .fluentPut("other_fee", 0.0).fluentPut("total_fee", "1760.00").fluentPut("status", status)
                .fluentPut("paid", false).fluentPut("gmt_create", "2026-01-01 10:00:00").fluentPut("gmt_modify", "1"));
    }

    /**
     * Static, so a helper called from another test class adds to the same list; closeAll empties
     * it after each test.
     */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    /** Starts an activity as the system does, kept to be ended after the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests have been posted before this returns.
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(started);
        return started.get();
    }

    /** Ends the test's activities as leaving them does (pause, stop, destroy). */
    public static void closeAll() {
        for (ActivityController<? extends Activity> started : OPENED) {
            // The controllers are walked down in the same order the system uses when a screen is
            // left, so each screen's teardown code runs in sequence.
            started.pause().stop().destroy();
        }
        // Cleared so that the next test does not pause or destroy activities that are already
        // destroyed.
        OPENED.clear();
    }

    /** Waits as time passes on a phone: frames are laid out and delayed work runs (10 s at most). */
    public static boolean until(BooleanSupplier done) {
        return waitFor(() -> {
            // Each poll first moves the main looper 16 ms ahead, about one frame, so posted
            // layouts, delayed runnables and answers delivered to the main thread run before done
            // is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return done.getAsBoolean();
        });
    }

    /** The first view under root showing text, or null. */
    public static View withText(View root, String text) {
        // contentEquals compares characters, so spanned or styled texts also match. Visibility is
        // not checked, so a hidden view can be returned, and callers that care test isShown
        // separately.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first in child order, so the first match in drawing order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches only the activity's own window from its decor view, not separate windows.
     */
    public static View shown(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** Opens an order's detail as the list row does: orderId, and role 1 for the buyer, 0 for the seller. */
    static OrderFormDetailsAc detail(String orderId, int role) {
        // These two extras are the ones the list row was shown to send in the first test; role is
        // 1 for the buyer and 0 for the seller.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFormDetailsAc.class)
                .putExtra("orderId", orderId).putExtra("role", role);
        return open(OrderFormDetailsAc.class, intent);
    }

    /**
     * Empties the stub store and its call log, so each test sees only what it seeds.
     */
    @Before
    public void reset() {
        StubServer.reset();
    }

    @After
    public void close() {
        closeAll();
    }

    /** Whether the badge of the tab titled title shows (View.VISIBLE) or not. */
    private static int badge(View tabs, String title) {
        // This expects the badge to be child 1 of the same parent as the tab's title. If no view
        // shows the title, withText returns null and this throws.
        return ((ViewGroup) withText(tabs, title).getParent()).getChildAt(1).getVisibility();
    }

    @Test
    public void buyerSeesTheOrderUnderItsTabAndOpensIt() {
        // With no arguments, signIn is used here as the buyer U1 who placed the seeded order.
        AppTests.signIn();
        // Status "p" is the state the list files under the "待卖家确认" tab.
        order("p");
        Intent intent = new Intent(app, TreeShoppingManageAc.class).putExtra("status", 1).putExtra("position", 1);
        TreeShoppingManageAc list = open(TreeShoppingManageAc.class, intent);
        // Waits for both the tab title and a loaded row, because the list arrives asynchronously.
        assertTrue(until(() -> shown(list, "待卖家确认") != null && list.findViewById(R.id.llContent) != null));
        assertNotNull(shown(list, "临沂沂蒙苗木基地 >"));
        // the tabs' badges follow the kept order's status: waiting for the seller, not yet to pay
        View tabs = list.findViewById(R.id.tabStrip);
        // Only the first badge check polls; once it is visible the badges have been set, so the
        // next two are read directly.
        assertTrue(until(() -> badge(tabs, "待卖家确认") == View.VISIBLE));
        assertEquals(View.VISIBLE, badge(tabs, "全部"));
        assertEquals(View.GONE, badge(tabs, "待付款"));

        list.findViewById(R.id.llContent).performClick();
        // getNextStartedActivity consumes the intent. The same intent is reused at the end of the
        // test to open the detail.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderFormDetailsAc.class.getName(), open.getComponent().getClassName());
        assertEquals("501", open.getStringExtra("orderId"));
        // The default of 0 means a missing role extra would fail here, since 1 is expected.
        assertEquals(1, open.getIntExtra("role", 0));

        // an order of two lines shows both of them on its detail
        StubServer.store().get("order", "501").getJSONArray("items").add(new JSONObject().fluentPut("id", 2)
                .fluentPut("item_sku", "SKU4").fluentPut("item_name", "红叶石楠").fluentPut("item_count", 3)
                .fluentPut("item_price", 20.0).fluentPut("unit", "株"));
        // The second line was added to the stored record before the detail opens, so the detail's
        // own fetch returns both lines.
        OrderFormDetailsAc detail = open(OrderFormDetailsAc.class, open);
        RecyclerView lines = detail.findViewById(R.id.order_item_recycler);
        assertTrue(until(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2));
        assertTrue(until(() -> withText(lines, "银杏") != null && withText(lines, "红叶石楠") != null));
        // isShown also requires every ancestor to be visible, so this proves the second line is
        // really on screen and not merely bound.
        assertTrue(withText(lines, "红叶石楠").isShown());
    }

    /**
     * Counts every list request made since the last reset, whatever page or tab asked for it.
     */
    private static long orderLists() {
        return StubServer.calls().stream().filter("/uapi/order/list.htm"::equals).count();
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgainAndSkipsNoOrders() {
        AppTests.signIn();
        JSONObject first = order("p");
        // 502 through 513 adds 12 copies, so together with 501 the buyer has 13 orders, which is
        // enough for two full pages of 6.
        for (int i = 502; i <= 513; i++) {
            StubServer.store().put("order", "" + i, ((JSONObject) first.clone()).fluentPut("order_id", "" + i).fluentPut("id", "" + i));
        }
        TreeShoppingManageAc list = open(TreeShoppingManageAc.class, new Intent(app, TreeShoppingManageAc.class).putExtra("status", 1));
        View all = null;
        // Picks the page whose section_number is 0, the "全部" list. If no fragment has it, all
        // stays null and the next line throws.
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("section_number", -1) == 0) {
                all = page.getView();
            }
        }
        RecyclerView rows = all.findViewById(R.id.recycler_view_0b5c);
        // The first page holds 6 orders.
        assertTrue(until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 6));
        // an order the server can't list makes the second page's request fail
        JSONArray broken = new JSONArray();
        broken.add("x");
        // A record with no id whose items hold a bare string belongs to U1, so it falls into the
        // buyer's list and breaks the server's answer for the next page.
        StubServer.store().put("order", "599", new JSONObject().fluentPut("buyer_uid", "U1").fluentPut("items", broken));
        long asked = orderLists();
        rows.scrollBy(0, 100000);
        // Waits until a new list request was made and every request has been answered, so the
        // failure has reached the screen.
        assertTrue(until(() -> orderLists() > asked && StubServer.inFlight() == 0));
        // A further 3 seconds lets any delayed retry or UI reaction run before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The failed page added nothing, so the list still holds the first 6.
        assertEquals(6, rows.getAdapter().getItemCount());

        StubServer.store().remove("order", "599");
        // Scrolling up a little and back to the end makes the list ask for the next page again.
        rows.scrollBy(0, -100);
        rows.scrollBy(0, 100000);
        assertTrue(until(() -> rows.getAdapter().getItemCount() > 6));
        // Exactly 12 means the retried request fetched the same second page of 6 that had failed.
        // A page counter moved on by the failure would have skipped to the 13th order and given 7.
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    /** Taps the detail's bottom button showing title once it shows. */
    static void press(Activity detail, String title) {
        // The title is the assertion message, so a failure names the button that never appeared.
        assertTrue(title, until(() -> shown(detail, title) != null));
        shown(detail, title).performClick();
    }

    private static String status() {
        // Reads the status the stub server keeps, not what the screen shows.
        return StubServer.store().get("order", "501").getString("status");
    }

    @Test
    public void sellerConfirmsTheOrderAndTheBuyerCancelsItAfterAsking() {
        order("p");
        // Signs in with the other seed account, which acts as the seller of order 501 in these
        // tests.
        AppTests.signIn("13900000000", "123456");
        press(detail("501", 0), "确认订单");
        // The seller's confirmation moves the order from "p" to "w", the state the payment tests
        // seed directly.
        assertTrue(until(() -> "w".equals(status())));

        AppTests.signIn();
        OrderFormDetailsAc buyer = detail("501", 1);
        // Waiting for "去付款" makes sure the detail loaded the "w" order before the cancel button is
        // pressed.
        assertTrue(until(() -> shown(buyer, "去付款") != null));
        press(buyer, "取消订单");
        // the asking layer's "确定" sits in the button that takes the tap
        assertTrue(until(() -> shown(buyer, "确定") != null));
        ((View) shown(buyer, "确定").getParent()).performClick();
        // A confirmed cancel moves the stored order to "k", and the detail then finishes itself.
        assertTrue(until(() -> "k".equals(status())));
        assertTrue(until(buyer::isFinishing));
    }

    @Test
    public void sellerChangesALinePriceAndTheTotalFollows() {
        order("p");
        AppTests.signIn("13900000000", "123456");
        OrderFormDetailsAc detail = detail("501", 0);
        press(detail, "改价");
        // Pressing "改价" finishes the detail at once, so this is checked without waiting.
        assertTrue(detail.isFinishing());
        ChangPriceOfTreeGoodsActivity change = open(ChangPriceOfTreeGoodsActivity.class,
                shadowOf(detail).getNextStartedActivity());
        View screen = change.getWindow().getDecorView();
        // The price field is looked up through the decor view once it exists, because the line
        // rows are laid out after the screen is set up.
        assertTrue(until(() -> screen.findViewById(R.id.item_price) != null));
        EditText price = screen.findViewById(R.id.item_price);
        price.requestFocus();
        price.setText("800");
        TextView total = change.findViewById(R.id.messageTextView);
        // 800 × 2 = 1600, with freight and other fees still at 0. startsWith tolerates whatever
        // decimals the screen appends.
        assertTrue(total.getText().toString(), until(() -> total.getText().toString().startsWith("1600")));
        change.findViewById(R.id.submitButton).performClick();
        assertTrue(until(change::isFinishing));
        assertEquals("改价成功", ShadowToast.getTextOfLatestToast());
        JSONObject kept = StubServer.store().get("order", "501");
        assertEquals(800.0, kept.getJSONArray("items").getJSONObject(0).getDoubleValue("item_price"), 0.001);
        // The server recomputes the total from the new line price: 2 × 800 = "1600.00".
        assertEquals("1600.00", kept.getString("total_fee"));
    }

    @Test
    public void sellerClearsTheFreightAgainAndTheTotalDropsIt() {
        order("p");
        AppTests.signIn("13900000000", "123456");
        OrderFormDetailsAc detail = detail("501", 0);
        press(detail, "改价");
        ChangPriceOfTreeGoodsActivity change = open(ChangPriceOfTreeGoodsActivity.class,
                shadowOf(detail).getNextStartedActivity());
        TextView total = change.findViewById(R.id.messageTextView);
        // Waits for the total to load from the order's 1760 before any field is edited.
        assertTrue(until(() -> total.getText().toString().startsWith("1760")));
        EditText freight = change.findViewById(R.id.fourthEditText);
        freight.requestFocus();
        freight.setText("100");
        // 1760 + 100 freight = 1860.
        assertTrue(total.getText().toString(), until(() -> total.getText().toString().startsWith("1860")));
        freight.setText("");
        // An emptied freight field counts as 0, so the total falls back to 1760 instead of keeping
        // the 100.
        assertTrue(total.getText().toString(), until(() -> total.getText().toString().startsWith("1760")));
    }

    @Test
    public void buyerUploadsThePaymentVoucherWhichIsRequired() {
        order("w");
        AppTests.signIn();
        OrderFormDetailsAc detail = detail("501", 1);
        press(detail, "上传凭证");
        PostVoucherActivity voucher = open(PostVoucherActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView rows = voucher.findViewById(R.id.recycler_view);
        // Waits until the picture list has laid out its two rows.
        assertTrue(until(() -> rows.getChildCount() == 2));
        voucher.findViewById(R.id.btnPost).performClick();
        assertEquals("请上传付款凭证里的图片至少一张", ShadowToast.getTextOfLatestToast());
        // Posting with no picture shows the toast and sends nothing, so the order has no
        // credentials.
        assertNull(StubServer.store().get("order", "501").get("credentials"));

        // Reports a finished upload as the image uploader would, so the screen now has one picture
        // to post.
        voucher.onUploadSuccess(StubServer.baseUrl() + "/img/paid.jpg");
        // a refusal from the server takes the spinner off the screen, which can be sent again
        JSONObject placed = StubServer.store().remove("order", "501");
        voucher.findViewById(R.id.btnPost).performClick();
        assertTrue(until(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast())));
        // One child left under the content view means the progress overlay was taken off after the
        // refusal.
        assertTrue(until(() -> ((ViewGroup) voucher.findViewById(android.R.id.content)).getChildCount() == 1));
        StubServer.store().put("order", "501", placed);
        voucher.findViewById(R.id.btnPost).performClick();
        assertTrue(until(() -> StubServer.store().get("order", "501").get("credentials") != null));
        JSONArray kept = StubServer.store().get("order", "501").getJSONArray("credentials");
        // Credentials are kept as a list of entries, each holding its own list of image URLs.
        assertEquals(StubServer.baseUrl() + "/img/paid.jpg", kept.getJSONObject(0).getJSONArray("list").getString(0));
        assertTrue(until(voucher::isFinishing));
        // Uploading a voucher keeps the order in "w"; it does not mark the order paid.
        assertEquals("w", status());

        // the order's history keeps the step with its picture, which opens full screen
        OrderFormDetailsAc again = detail("501", 1);
        assertTrue(until(() -> shown(again, "去付款") != null));
        again.findViewById(R.id.order_log_layout).performClick();
        Intent log = shadowOf(again).getNextStartedActivity();
        // a history the server can't be reached for takes its spinner off the screen again
        String root = IwjwHttp.rootUrl;
        IwjwHttp.rootUrl = "http://127.0.0.1:1";
        OrderLogListAc unreached;
        try {
            unreached = open(OrderLogListAc.class, log);
        } finally {
            IwjwHttp.rootUrl = root;
        }
        // The unreachable history still removes its spinner, leaving one child under the content
        // view.
        assertTrue(until(() -> ((ViewGroup) unreached.findViewById(android.R.id.content)).getChildCount() == 1));
        // The same intent is opened again, now with the real root, to load the history.
        OrderLogListAc history = open(OrderLogListAc.class, log);
        RecyclerView steps = history.findViewById(R.id.recycler_view);
        assertTrue(until(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 1));
        // the screen lays the step out in its list, with no empty notice over it
        assertTrue(until(() -> steps.getChildCount() == 1 && steps.getChildAt(0).isShown() && steps.getHeight() > 0));
        // The empty notice may be absent or present but hidden; either way it must not be on
        // screen.
        assertTrue(shown(history, "暂时没有操作日志~") == null || !shown(history, "暂时没有操作日志~").isShown());
        steps.getChildAt(0).findViewById(R.id.pic_layout).performClick();
        Intent pictures = shadowOf(history).getNextStartedActivity();
        // The picture viewer receives the step's image URLs as a serializable list in "data".
        assertEquals(StubServer.baseUrl() + "/img/paid.jpg", ((List<?>) pictures.getSerializableExtra("data")).get(0));
    }

    /** A paid booking of a visit to SKU4 that U1 made with its supplier U2, in state status (B to confirm, W to visit). */
    private static JSONObject visit(String orderNo, String status) {
        // The buyer is written under both buyer_uid and buyerUid, and the booked quantity is 5.
        return StubServer.store().put("visit", orderNo, new JSONObject().fluentPut("orderNo", orderNo).fluentPut("id", orderNo)
                .fluentPut("buyer_uid", "U1").fluentPut("buyerUid", "U1").fluentPut("seller_uid", "U2").fluentPut("sku_number", "SKU4")
                .fluentPut("status", status).fluentPut("purchaseQuantity", 5).fluentPut("gmtCreateStr", "2026-01-01 10:00:00"));
    }

    /** Opens the booking's page and, once it shows the booking, taps its button, which opens the reason sheet. */
    private static OrderMiaoDetailAc answer(String orderNo, int button) {
        // The page is opened by orderNo alone and loads the booking from the stub server.
        OrderMiaoDetailAc page = open(OrderMiaoDetailAc.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderMiaoDetailAc.class).putExtra("orderNo", orderNo));
        // Waits for the SKU4 item name and for the button to be visible, so the tap lands on a
        // loaded booking.
        assertTrue(until(() -> shown(page, "银杏") != null && page.findViewById(button).isShown()));
        page.findViewById(button).performClick();
        // the sheet lays out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return page;
    }

    /**
     * The supplier refuses one booking with a listed reason and cancels another with a typed one.
     */
    @Test
    public void supplierRefusesABookingAndCancelsAnotherWithAReason() {
        JSONObject refused = visit("KM1", "B");
        JSONObject cancelled = visit("KM2", "W");
        // Signs in as the account that supplies both bookings.
        AppTests.signIn("13900000000", "123456");

        OrderMiaoDetailAc page = answer("KM1", R.id.btn_refuse);
        ViewGroup sheet = page.findViewById(R.id.id_7f0907ec);
        // Confirming before any reason is picked only shows a toast.
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals("选择原因", ShadowToast.getTextOfLatestToast());
        ((View) withText(sheet, "时间冲突").getParent()).performClick();
        sheet.findViewById(R.id.btn_sure).performClick();
        // Polls the object returned by visit, which the stub server updates in place as it
        // answers.
        assertTrue(until(() -> "T".equals(refused.getString("status"))));
        assertEquals("已拒绝", refused.getString("statusText"));
        assertEquals("时间冲突", refused.getString("confirmRemarks"));
        assertTrue(until(() -> shown(page, "已拒绝") != null));
        // half a second later the chat with the buyer opens, the sheet gone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        List<String> started = new ArrayList<>();
        // Drains every intent started so far, so the chat is found whatever else was started
        // before it.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            started.add(String.valueOf(i.getComponent()));
        }
        assertTrue(started.toString(), started.toString().contains(WrapperP2PMessageActivity.class.getName()));

        // A "W" booking offers a different button, which opens the same sheet for cancelling.
        OrderMiaoDetailAc other = answer("KM2", R.id.tv_buyer_do0);
        sheet = other.findViewById(R.id.id_7f0907ec);
        ((EditText) sheet.findViewById(R.id.tv_message)).setText("苗圃在施工");
        sheet.findViewById(R.id.btn_sure).performClick();
        assertTrue(until(() -> "T".equals(cancelled.getString("status"))));
        assertEquals("已取消", cancelled.getString("statusText"));
        assertEquals("苗圃在施工", cancelled.getString("confirmRemarks"));
        assertTrue(until(() -> shown(other, "已取消") != null));
    }
}

package com.selvano.android.find;

import static com.selvano.android.find.Views.click;
import static com.selvano.android.find.Views.open;
import static com.selvano.android.find.Views.tap;
import static com.selvano.android.find.Views.waitShows;
import static com.selvano.android.find.Views.root;
import static com.selvano.android.find.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.OrderMiaoAc;
import com.selvano.android.find.treedetail.OrderMiaoAgreeAc;
import com.selvano.android.find.treedetail.OrderMiaoAppealOrAgreeAc;
import com.selvano.android.find.treedetail.OrderMiaoAppraiseAc;
import com.selvano.android.find.treedetail.OrderMiaoDetailAc;
import com.selvano.android.find.treedetail.OrderMiaoListActivity;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.treeshopping.BuyingJobsTest;
import com.selvano.android.yunxin.sessionmiao.extension.KanMiaoItemAttachment;
import com.selvano.android.yunxin.yxactivity.WrapperP2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

/**
 * Nursery-visit bookings (预约看苗): booking from a listing, the buyer's and supplier's lists,
 * agreeing, rating and appealing (the last three stop at their photo or reason check).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BookingJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        Views.freshStart();
    }

    /** The deposit answer still on its way belongs to this test, not the next one. */
    @After
    public void letAnswersArrive() {
        AppTests.settle(1000);
    }

    /** Opens SKU4's booking form from its detail page, as the signed-in buyer does: SKU4's company has 看苗保障. */
    private OrderMiaoAc openBooking() {
        Views.signInVerified();
        Activity host = Views.host();
        TreeDetailNewActivity.launchSeedling(host, false, false, "SKU4", false, "", "", "", "");
        TreeDetailNewActivity detail = open(TreeDetailNewActivity.class, shadowOf(host).getNextStartedActivity());
        waitShows(detail, "银杏");
        // a first visit's guide is closed as a user does, then a finger books the visit
        assertTrue(AppTests.waitFor(() -> root(detail).findViewById(R.id.tv_i_know) != null));
        for (int i = 0; i < 3 && root(detail).findViewById(R.id.tv_i_know) != null; i++) {
            BuyingJobsTest.fingerTap(detail, root(detail).findViewById(R.id.tv_i_know));
        }
        BuyingJobsTest.fingerTap(detail, AppTests.shown(detail, R.id.tv_order_bottom));
        OrderMiaoAc form = open(OrderMiaoAc.class, shadowOf(detail).getNextStartedActivity());
        waitShows(form, "银杏");
        return form;
    }

    /** Fills the booking form and books (5 trees, tomorrow's first slot). */
    private static void book(OrderMiaoAc form) {
        tap(form.findViewById(R.id.tv_date));
        tap(root(form).findViewById(R.id.btn_recharge));
        ((EditText) form.findViewById(R.id.et_inventory)).setText("5");
        ((EditText) form.findViewById(R.id.tv_more_spec)).setText("带土球");
        ((EditText) form.findViewById(R.id.tv_message)).setText("周六上午到");
        AppTests.settle(3000); // a booking within 3 s of the last one counts as a repeated tap
        submit(form);
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("visit") == 1));
    }

    private static void submit(OrderMiaoAc form) {
        tap(form.findViewById(R.id.rb_postPrice));
    }

    @Test
    public void bookingAVisitChecksTheFormAndWaitsForTheDeposit() {
        OrderMiaoAc form = openBooking();
        // each field is labelled and prompted in its check's words, 所在地 once, and the submit books the visit
        StringBuilder read = new StringBuilder();
        for (int id : new int[]{R.id.tv3, R.id.et_inventory, R.id.tv_spec, R.id.tv_more_spec, R.id.rl_spec_list_header, R.id.ll_remark, R.id.tv_message, R.id.rb_postPrice}) {
            read.append(AppTests.words(form.findViewById(id))).append(' ');
        }
        assertEquals("采购数量 填写采购数量 规格要求 填写规格要求  备注 填写备注 提交预约 ", read.toString());
        String all = AppTests.words(root(form));
        assertTrue(all, all.contains("所在地") && all.indexOf("所在地") == all.lastIndexOf("所在地"));
        submit(form);
        assertEquals("选择看苗时间", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.tv_date));
        tap(root(form).findViewById(R.id.btn_recharge));
        EditText quantity = form.findViewById(R.id.et_inventory);
        quantity.setText("61");
        submit(form);
        assertEquals("填写正确采购数量", ShadowToast.getTextOfLatestToast());
        quantity.setText("10");
        submit(form);
        assertEquals("填写规格要求", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tv_more_spec)).setText("胸径12公分");
        AppTests.settle(3000); // a booking within 3 s of the last one counts as a repeated tap
        submit(form);

        assertTrue(AppTests.waitFor(() -> StubServer.store().count("visit") == 1));
        Map<String, Object> visit = Views.rows("visit").get(0);
        assertEquals("10", visit.get("purchaseQuantity"));
        assertEquals("胸径12公分", visit.get("specifications"));
        assertEquals("U2", visit.get("seller_uid"));
        // coins spent since the pay sheet showed: the server refuses the deposit, the booking keeps waiting
        assertTrue(AppTests.waitFor(() -> root(form).findViewById(R.id.cb_cms_agree_book_rule) != null));
        Views.row("account", "uid", "U1").put("integral", "10");
        ((CheckBox) root(form).findViewById(R.id.cb_cms_agree_book_rule)).setChecked(true);
        tap(root(form).findViewById(R.id.btn_pay));
        assertTrue(AppTests.waitFor(() -> "苗币不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("10", Views.row("account", "uid", "U1").get("integral"));
        assertEquals("P", visit.get("status"));
    }

    @Test
    public void bookingsShowInTheBuyersAndTheSuppliersLists() {
        OrderMiaoAc form = openBooking();
        book(form);
        StubServer.markPaid((String) Views.rows("visit").get(0).get("orderNo"));

        Activity host = Views.host();
        OrderMiaoListActivity.start(host, OrderMiaoListActivity.BUYER_TYPE, "0");
        OrderMiaoListActivity mine = open(OrderMiaoListActivity.class, shadowOf(host).getNextStartedActivity());
        waitShows(mine, "银杏");
        assertTrue(texts(root(mine)).toString(), texts(root(mine)).contains("待确认"));
        // the title bar on top of its tabs, whose words are not white on white
        SlidingTabLayout tabs = mine.findViewById(R.id.st_tab);
        assertTrue(AppTests.shown(mine, R.id.top_title_view).getBottom() <= tabs.getTop() && tabs.getTitleView(0).getCurrentTextColor() != Color.WHITE);

        UserBiz.logout();
        AppTests.signIn("13900000000", "123456");
        OrderMiaoListActivity.start(host, OrderMiaoListActivity.SUPPLIER_TYPE, "0");
        OrderMiaoListActivity theirs = open(OrderMiaoListActivity.class, shadowOf(host).getNextStartedActivity());
        waitShows(theirs, "银杏");
        assertTrue(texts(root(theirs)).contains("待确认"));

        // the supplier opens it and agrees: the agree form asks for photos of the nursery first
        click(root(theirs), "银杏");
        OrderMiaoDetailAc order = Views.openNext(theirs, OrderMiaoDetailAc.class);
        waitShows(order, "银杏");
        tap(order.findViewById(R.id.bt_agree));
        OrderMiaoAgreeAc agree = open(OrderMiaoAgreeAc.class, shadowOf(order).getNextStartedActivity());
        tap(agree.findViewById(R.id.bt_apperal));
        assertEquals("上传图片", ShadowToast.getTextOfLatestToast());
    }

    /** Books a visit, lets the supplier mark it done, and opens it as the buyer does. */
    private OrderMiaoDetailAc openFinishedVisit() {
        OrderMiaoAc form = openBooking();
        book(form);
        Map<String, Object> visit = Views.rows("visit").get(0);
        visit.put("status", "D");
        visit.put("appealStatus", "W");
        assertTrue(AppTests.waitFor(() -> root(form).findViewById(R.id.cb_cms_agree_book_rule) != null)); // the deposit sheet shows on the form
        OrderMiaoDetailAc.start(form, (String) visit.get("orderNo"));
        return Views.openNext(form, OrderMiaoDetailAc.class);
    }

    @Test
    public void ratingAFinishedVisitAsksForPhotosFirst() throws IOException {
        OrderMiaoDetailAc order = openFinishedVisit();
        waitShows(order, "去评价");
        assertFalse(order.findViewById(R.id.bt_agree).isShown()); // agreeing is the supplier's
        // folded, the detail shows no bare value; 更多 shows each under its section's label
        int[] values = {R.id.et_inventory, R.id.tv_more_spec, R.id.tv_message, R.id.tv_location, R.id.tv_mp_loc};
        for (int id : values) {
            assertFalse(order.getResources().getResourceEntryName(id), order.findViewById(id).isShown());
        }
        BuyingJobsTest.fingerTap(order, AppTests.scrolledTo(order.findViewById(R.id.tv_more)));
        String[] labels = {"采购数量", "规格要求", "备注", "所在地", "苗圃位置"};
        int[] sections = {R.id.ll_inventory, R.id.rl_spec_list_header, R.id.ll_remark, R.id.rl_location, R.id.rl_mpLoc};
        for (int i = 0; i < values.length; i++) {
            String words = AppTests.words(AppTests.scrolledTo(order.findViewById(sections[i])));
            assertTrue(words, order.findViewById(values[i]).isShown() && words.startsWith(labels[i])
                    && words.contains(AppTests.words(order.findViewById(values[i]))));
        }
        assertEquals("规格要求带土球 备注周六上午到", AppTests.words(order.findViewById(R.id.rl_spec_list_header)) + " " + AppTests.words(order.findViewById(R.id.ll_remark)));
        click(root(order), "去评价");
        OrderMiaoAppraiseAc rate = Views.openNext(order, OrderMiaoAppraiseAc.class);
        tap(rate.findViewById(R.id.bt_publish));
        assertEquals("上传图片", ShadowToast.getTextOfLatestToast());

        // rated with a photo: reopened, the visit offers its rating (我的评价) instead of 去评价
        shadowOf(rate).callOnActivityResult(188, Activity.RESULT_OK, VisitPhotoJobsTest.pickedPhoto());
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/api/img_sync_upload.htm")));
        ((EditText) rate.findViewById(R.id.tv_message)).setText("苗子很好");
        AppTests.settle(300);
        tap(rate.findViewById(R.id.bt_publish));
        assertTrue(AppTests.waitFor(() -> rate.findViewById(R.id.tv_submit).isShown())); // the rated panel
        OrderMiaoDetailAc.start(order, (String) Views.rows("visit").get(0).get("orderNo"));
        OrderMiaoDetailAc again = Views.openNext(order, OrderMiaoDetailAc.class);
        waitShows(again, "我的评价");
        assertTrue(again.findViewById(R.id.tv_buyer_do1).isShown());
        assertFalse(texts(root(again)).contains("去评价"));
        tap(again.findViewById(R.id.tv_buyer_do1));
        OrderMiaoAppraiseAc rating = Views.openNext(again, OrderMiaoAppraiseAc.class);
        waitShows(rating, "苗子很好");

        // the supplier's page of the rated visit shows the buyer's rating
        UserBiz.logout();
        AppTests.signIn("13900000000", "123456");
        OrderMiaoDetailAc.start(order, (String) Views.rows("visit").get(0).get("orderNo"));
        OrderMiaoDetailAc theirs = Views.openNext(order, OrderMiaoDetailAc.class);
        waitShows(theirs, "苗子很好");
        assertTrue(Views.withText(root(theirs), "苗子很好").isShown());
    }

    @Test
    public void appealingAFinishedVisitNeedsAReason() {
        OrderMiaoDetailAc order = openFinishedVisit();
        click(root(order), "我要申诉");
        OrderMiaoAppealOrAgreeAc appeal = Views.openNext(order, OrderMiaoAppealOrAgreeAc.class);
        tap(appeal.findViewById(R.id.bt_apperal));
        assertEquals("选择原因", ShadowToast.getTextOfLatestToast());
    }

    /** The deposit paid, the chat with the seller opens and sends the visit's card. */
    @Test
    public void payingTheDepositSendsTheVisitCardToTheSeller() {
        OrderMiaoAc form = openBooking();
        book(form);
        String orderNo = (String) Views.rows("visit").get(0).get("orderNo");
        assertTrue(AppTests.waitFor(() -> root(form).findViewById(R.id.cb_cms_agree_book_rule) != null));
        ((CheckBox) root(form).findViewById(R.id.cb_cms_agree_book_rule)).setChecked(true);
        tap(root(form).findViewById(R.id.btn_pay));
        assertTrue(AppTests.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
        open(WrapperP2PMessageActivity.class, shadowOf(form).getNextStartedActivity());
        assertEquals("B", Views.row("visit", "orderNo", orderNo).get("status")); // paid, waiting for the supplier
        assertEquals("80", Views.row("account", "uid", "U1").get("integral")); // 100 less the 20-coin deposit
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the card goes out 500 ms after the chat opens
        assertTrue(AppTests.waitFor(() -> {
            for (RecentContact r : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
                if ("u2".equalsIgnoreCase(r.getContactId()) && r.getAttachment() instanceof KanMiaoItemAttachment) {
                    return orderNo.equals(((KanMiaoItemAttachment) r.getAttachment()).getPro_no());
                }
            }
            return false;
        }));
    }
}

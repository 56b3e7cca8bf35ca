/*
 * Robolectric tests of the message centre: the grouped unread counts, system messages and account
 * requests, update reminders, seedling tips with batch delete, system notices and order messages.
 * Before each test the stub is reset and seeded with two unread notices for U1 built by notice(),
 * M1 of type "sys" and M2 of type "account", and then the user signs in. Each test builds
 * activities, clicks through them and polls with waitFor until the stub's store, its call log, a
 * toast or a view shows the effect. open() opens a message's detail and returns it only after the
 * detail has loaded and the app has called msg_read, and the After method waits for in-flight stub
 * requests.
 */
package com.selvano.android.message;

import static com.selvano.android.AppTests.settle;
import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.R;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.message.mainMessage.MainMessageActivity;
import com.selvano.android.message.mainMessage.MiaoMuTipsActivity;
import com.selvano.android.message.systemMessage.SystemMessageActivity;
import com.selvano.android.message.systemMessage.SystemMessageDetailActivity;
import com.selvano.android.message.updateMessage.SeedingTipActivity;
import com.selvano.android.message.updateMessage.UpdateMessageActivity;
import com.selvano.android.message.updateMessage.bean.UpdateMessageListBean;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.yunxin.ordermessage.ShoppingMessage;
import com.selvano.android.yunxin.recentcontacts.McSystemNotice;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The message centre, system messages and requests, update reminders, seedling tips, order
 * messages and system notices.
 */
@RunWith(AppTestRunner.class)
public class MessageCentreJobsTest {

    /**
     * The application context, used to build intents and to read started activities through
     * shadowOf(app).
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The two notices are stored after the reset and before signIn, so every test begins with
     * exactly these two unread messages for U1.
     */
    @Before
    public void seedMessages() {
        StubServer.reset();
        StubServer.store().put("message", "M1", notice("M1", "sys", "账号关联请求", "沂蒙老李邀请您加入公司"));
        StubServer.store().put("message", "M2", notice("M2", "account", "子账号邀请", "临沂沂蒙苗木基地邀请您成为子账号"));
        signIn();
    }

    /**
     * Builds a stub message record owned by U1, unread, with an empty msg_done, which means no
     * answer yet; the request tests later expect "accept" or "refuse" there.
     */
    private static JSONObject notice(String id, String type, String title, String content) {
        JSONObject m = new JSONObject();
        m.put("msg_id", id);
        m.put("uid", "U1");
        m.put("msg_type", type);
        m.put("title", title);
        m.put("content", content);
        m.put("time", "2026-12-01 10:00");
        m.put("read", false);
        m.put("msg_done", "");
        return m;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void messageCentreShowsTheSystemGroupAndOpensItsList() {
        MainMessageActivity centre = Robolectric.buildActivity(MainMessageActivity.class).setup().get();
        int[] bar = new int[2], below = new int[2];
        View top = centre.findViewById(R.id.title);
        top.getLocationInWindow(bar);
        centre.findViewById(R.id.lisview).getLocationInWindow(below);
        // The title must be shown, have height and end at or above the list's top: with the title
        // at y=24 and a height of 48, the list must start at y≥72.
        assertTrue(bar[1] + " " + below[1], top.isShown() && top.getHeight() > 0 && bar[1] + top.getHeight() <= below[1]);
        ListView groups = centre.findViewById(R.id.lisview);
        assertTrue(waitFor(() -> VisitorsAndFansJobsTest.rows(groups) == 1));
        View row = groups.getAdapter().getView(groups.getHeaderViewsCount(), null, groups);
        // The single system group counts both seeded unread notices, M1 and M2, so it shows 2.
        assertEquals("2", ((TextView) row.findViewById(R.id.tvRedNoNumber)).getText().toString());
        row.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), next.getComponent().getClassName());

        SystemMessageActivity list = Robolectric.buildActivity(SystemMessageActivity.class, next).setup().get();
        ListView rows = list.findViewById(R.id.lisView);
        assertTrue(waitFor(() -> VisitorsAndFansJobsTest.rows(rows) >= 2));
        // The empty note must be hidden when the list has rows.
        assertFalse(list.findViewById(R.id.tv_nodata).isShown()); // "no data" is for an empty list
        View first = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        first.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemMessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row's first child shows the title; first() finds the stored message with that
        // title, and its msg_id must be what the row passed as "msgId".
        assertEquals(StubServer.store().first("message", "title", ((TextView) ((ViewGroup) first).getChildAt(0))
                .getText().toString()).getString("msg_id"), detail.getStringExtra("msgId"));
    }

    @Test
    public void theSystemListDropsItsEmptyNoteOnceAMessageComes() {
        // Removing both seeds leaves U1 with no messages, so the empty note shows.
        StubServer.store().remove("message", "M1");
        StubServer.store().remove("message", "M2");
        ActivityController<SystemMessageActivity> screen = Robolectric.buildActivity(SystemMessageActivity.class).setup();
        View none = screen.get().findViewById(R.id.tv_nodata);
        assertTrue(waitFor(none::isShown));
        StubServer.store().put("message", "M1", notice("M1", "sys", "账号关联请求", "沂蒙老李邀请您加入公司"));
        // Pausing and resuming the same screen reloads the list, and none still points at that
        // screen's note, which must now hide.
        screen.pause().resume();
        ListView rows = screen.get().findViewById(R.id.lisView);
        assertTrue(waitFor(() -> VisitorsAndFansJobsTest.rows(rows) == 1 && !none.isShown()));
    }

    @Test
    public void deletingAMessageRemovesItOnTheServer() {
        SystemMessageDetailActivity detail = open("M1");
        // open() has already waited for msg_read, so the message is marked read on the server
        // before it is deleted.
        assertTrue(StubServer.store().get("message", "M1").getBooleanValue("read"));
        // The right text of the title bar is the delete action, and a successful delete finishes
        // the screen.
        detail.findViewById(R.id.top_title_view).findViewById(R.id.right_text_0e9a).performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.store().get("message", "M1"));
    }

    @Test
    public void updateRemindersRefreshAListingAndRelistASoldOutOne() {
        // Status "F" on SKU2 makes its reminder row, position 2 below, offer relisting instead of
        // refreshing.
        StubServer.store().get("seedling", "SKU2").put("status", "F");
        // Taken before the screen is built, so the countdown can be matched against either this
        // time or a later one.
        long opened = new Date().getTime();
        UpdateMessageActivity reminders = Robolectric.buildActivity(UpdateMessageActivity.class).setup().get();
        ListView list = reminders.findViewById(R.id.lisview);
        // Four rows are expected: a header row at 0, then the reminders.
        assertTrue(waitFor(() -> VisitorsAndFansJobsTest.rows(list) == 4));
        assertEquals("萧山一号苗圃", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title)).getText().toString());
        // a warehouse's header row hides its listing block, so no price of its empty bean shows
        View header = list.getAdapter().getView(0, null, list);
        TextView headerPrice = header.findViewById(R.id.tvPrice);
        boolean priceShown = true;
        // Walks from the price view up to the row's root, keeping priceShown true only while every
        // view on the way is VISIBLE, so any hidden ancestor counts as hidden.
        for (View v = headerPrice; v != header; v = (View) v.getParent()) {
            priceShown &= v.getVisibility() == View.VISIBLE;
        }
        assertFalse("the header row shows " + headerPrice.getText(), priceShown);
        // a listing's reminder counts down to its going off sale, valid_day days from its publish_time
        JSONObject sku = StubServer.store().get("seedling", ((UpdateMessageListBean) list.getAdapter().getItem(1)).getSku_number());
        String left = ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.countdown)).getText().toString();
        // The off-sale moment is local midnight valid_day days after the publish date: a listing
        // published on day D with valid_day 30 goes off sale at midnight at the start of D+30.
        long off = LocalDate.parse(sku.getString("publish_time")).plusDays(sku.getIntValue("valid_day"))
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // (the wall clock, as the stand-in reads it: this class's System.currentTimeMillis is Robolectric's)
        assertTrue(left, left.equals("下架时间剩:" + CommonUtil.formatTime(off - opened))
                || left.equals("下架时间剩:" + CommonUtil.formatTime(off - new Date().getTime())));
        TextView refresh = list.getAdapter().getView(1, null, list).findViewById(R.id.btn_update);
        assertEquals("刷新", refresh.getText().toString());
        // Refreshing one listing reports a single updated seedling in its toast.
        refresh.performClick();
        assertTrue(waitFor(() -> ShadowToast.showedToast("已更新1条苗木")));

        TextView relist = list.getAdapter().getView(2, null, list).findViewById(R.id.btn_update);
        assertEquals("重新上架", relist.getText().toString());
        // Relisting sets the stored status to "O" and toasts success.
        relist.performClick();
        assertTrue(waitFor(() -> "O".equals(StubServer.store().get("seedling", "SKU2").getString("status"))));
        assertTrue(waitFor(() -> ShadowToast.showedToast("上架成功")));
    }

    /**
     * Depth-first search for the first RecyclerView of any adapter; it returns null until one is
     * in the tree.
     */
    private static RecyclerView noticeList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = noticeList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens a message's detail by "msgId" and waits until its content shows and msg_read has been
     * called; on failure the message lists the stub calls, the latest toast and whether the user
     * is signed in.
     */
    private SystemMessageDetailActivity open(String msgId) {
        Intent intent = new Intent(app, SystemMessageDetailActivity.class).putExtra("msgId", msgId);
        SystemMessageDetailActivity detail = Robolectric.buildActivity(SystemMessageDetailActivity.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        boolean loaded = waitFor(() -> content.getText().length() > 0 && StubServer.calls().contains("/uapi/msg_read.htm"));
        assertTrue(StubServer.calls() + " " + ShadowToast.getTextOfLatestToast() + " signed out " + UserBiz.isLogin(), loaded);
        return detail;
    }

    @After
    public void letAnswersIn() {
        // The result of waitFor is ignored, so requests still running when the wait gives up do
        // not fail the test here.
        waitFor(() -> StubServer.inFlight() == 0);
        settle(300);
    }

    @Test
    public void accountRequestNeedsANameToAcceptAndCanBeRefused() {
        // a plain notice asks for no answer; an account request does
        StubServer.store().put("message", "X1", notice("X1", "sys", "苗圃审核通过", "您的苗圃已通过审核"));
        View plain = open("X1").getWindow().getDecorView();
        assertFalse(plain.findViewById(R.id.refuse).isShown() || plain.findViewById(R.id.accept).isShown());
        SystemMessageDetailActivity detail = open("M2");
        assertTrue(detail.findViewById(R.id.refuse).isShown() && detail.findViewById(R.id.accept).isShown());
        // Accepting with the name box empty is refused with a toast.
        detail.findViewById(R.id.accept).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Pending main-thread work runs before the name is typed and accept is pressed again.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) detail.findViewById(R.id.et_name)).setText("王小苑");
        detail.findViewById(R.id.accept).performClick();
        assertTrue(waitFor(detail::isFinishing));
        assertEquals("接受成功", ShadowToast.getTextOfLatestToast());
        // The answer is stored on the message as msg_done, "accept" here and "refuse" for M3
        // below.
        assertEquals("accept", StubServer.store().get("message", "M2").getString("msg_done"));

        // A second account request, M3, is added, because M2 has already been answered.
        StubServer.store().put("message", "M3", notice("M3", "account", "子账号邀请", "临沂沂蒙苗木基地再次邀请您"));
        SystemMessageDetailActivity other = open("M3");
        other.findViewById(R.id.refuse).performClick();
        assertTrue(waitFor(other::isFinishing));
        assertEquals("拒绝成功", ShadowToast.getTextOfLatestToast());
        assertEquals("refuse", StubServer.store().get("message", "M3").getString("msg_done"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void seedlingTipsCountReportedListingsAndBatchDeleteThem() {
        // Status "W" together with off_status "be_report" is what the reported group counts, so
        // SKU3 appears there once.
        StubServer.store().get("seedling", "SKU3").put("status", "W");
        StubServer.store().get("seedling", "SKU3").put("off_status", "be_report");
        MiaoMuTipsActivity tips = Robolectric.buildActivity(MiaoMuTipsActivity.class).setup().get();
        ListView groups = tips.findViewById(R.id.lisview);
        // The reported group sits at position 1 of four groups and shows a count of 1.
        assertTrue(waitFor(() -> VisitorsAndFansJobsTest.rows(groups) == 4));
        View reported = groups.getAdapter().getView(1, null, groups);
        assertEquals("1", ((TextView) reported.findViewById(R.id.tvRedNoNumber)).getText().toString());
        reported.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SeedingTipActivity.class.getName(), next.getComponent().getClassName());
        // The group's title travels to the list screen as the "title" extra.
        assertEquals("被投诉", next.getStringExtra("title"));

        SeedingTipActivity list = Robolectric.buildActivity(SeedingTipActivity.class, next).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        assertTrue(waitFor(() -> VisitorsAndFansJobsTest.rows(rows) == 1));
        list.findViewById(R.id.tv_batch_treeSeeding).performClick();
        // Idling the main looper lays out the batch bar before its on-screen size is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // the batch bar opens at the bottom of a phone's screen: select all and delete
        for (int id : new int[]{R.id.llAllSelectWait, R.id.btnAllDel}) {
            View v = list.findViewById(id);
            Rect at = new Rect();
            // Each control must be shown and fully on screen: its visible rectangle must equal its
            // full size and have height, so it is neither clipped nor offscreen.
            assertTrue(v.isShown() && v.getGlobalVisibleRect(at) && at.height() == v.getHeight() && at.width() == v.getWidth() && at.height() > 0);
        }
        list.findViewById(R.id.llAllSelectWait).performClick();
        list.findViewById(R.id.btnAllDel).performClick();
        View layer = list.getWindow().getDecorView();
        assertTrue(waitFor(() -> layer.findViewById(R.id.btn_batch_del_booth) != null));
        // the layer's words stand on a white panel, not on the backdrop that dims the list
        View panel = layer.findViewById(R.id.btn_batch_del_booth);
        // Climbs from the confirm button to the nearest ancestor with a plain colour background,
        // the panel, which must be white.
        while (!(panel.getBackground() instanceof ColorDrawable)) {
            panel = (View) panel.getParent();
        }
        assertEquals(Color.WHITE, ((ColorDrawable) panel.getBackground()).getColor());
        layer.findViewById(R.id.btn_batch_del_booth).performClick();
        // Batch deletion sets SKU3's status to "D", which takes it out of the reported group.
        assertTrue(waitFor(() -> "D".equals(StubServer.store().get("seedling", "SKU3").getString("status"))));

        // with nothing reported the list shows its empty state
        View none = Robolectric.buildActivity(SeedingTipActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue(waitFor(() -> "太棒啦,你没有苗木被投诉~".equals(((TextView) none.findViewById(R.id.tv_empty)).getText().toString())));
    }

    @Test
    public void systemNoticesListMyNoticesAndOpenOne() {
        McSystemNotice notices = Robolectric.buildActivity(McSystemNotice.class).setup().get();
        // The notices list shows U1's two seeded messages; noticeList is searched again on each
        // poll, because the list is built after setup.
        assertTrue(waitFor(() -> noticeList(notices.getWindow().getDecorView()) != null
                && noticeList(notices.getWindow().getDecorView()).getChildCount() == 2));
        RecyclerView list = noticeList(notices.getWindow().getDecorView());
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemMessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A tapped notice opens its detail with the stored id, and every seeded id starts with
        // "M".
        assertTrue(detail.getStringExtra("msgId").startsWith("M"));
    }

    @Test
    public void orderMessagesListMyOrderNoticesAndATapMarksOneRead() {
        // An order message also needs "id", "is_read" as "N" and a "schema", which is empty here.
        JSONObject order = notice("M4", "order", "订单已发货", "您购买的香樟已发货");
        order.put("id", "M4");
        order.put("is_read", "N");
        order.put("schema", "");
        StubServer.store().put("message", "M4", order);
        ShoppingMessage messages = Robolectric.buildActivity(ShoppingMessage.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        // the row shows the notice's title and text
        ViewGroup texts = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        assertEquals("订单已发货", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("您购买的香樟已发货", ((TextView) texts.getChildAt(1)).getText().toString());
        list.getChildAt(0).performClick();
        // A tap marks the message read on the server.
        assertTrue(waitFor(() -> StubServer.store().get("message", "M4").getBooleanValue("read")));
    }
}

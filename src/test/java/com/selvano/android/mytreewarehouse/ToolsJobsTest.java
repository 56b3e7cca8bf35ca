/*
 * Drives the workbench tool screens end to end against StubServer, checking what each one shows
 * and what it changes on the server. Every test runs the same sequence. It calls StubServer.reset
 * first so rows and recorded calls from earlier tests are gone, then seeds or edits rows through
 * ServerRows and signs in. It then builds the screen with Robolectric and polls with waitFor until
 * the asynchronous data arrives. Finally it taps views and asserts on toasts, view text, the
 * recorded request paths, and the rows the server now holds.
 */
package com.selvano.android.mytreewarehouse;

import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static com.selvano.android.mytreewarehouse.ServerRows.first;
import static com.selvano.android.mytreewarehouse.ServerRows.row;
import static com.selvano.android.mytreewarehouse.ServerRows.str;
import static com.selvano.android.mytreewarehouse.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.ui.FastSharedPreference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.common.YFSchemaHelper;
import com.selvano.android.mytreewarehouse.bean.TaskVoBean;
import com.selvano.android.mytreewarehouse.bean.TreePromotionBean;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailProductPromotion;
import com.selvano.android.mytreewarehouse.specificwarehouse.TreePronotionSelect;
import com.selvano.android.treeManager.ShareTreeListAct;
import com.selvano.android.treeManager.AdvToolAct;
import com.selvano.android.treeManager.ShareUtilAct;
import com.selvano.android.widget.SelvaNoTopTitleView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * The workbench tools: matching buyers (job 46), sharing (job 45), replies to comments (job 48), promotions
 * (job 43), growth tasks and the to-do list (job 47).
 */
@RunWith(AppTestRunner.class)
public class ToolsJobsTest {

    @Test
    public void matchingBuyersListsBuyersOfMyStock() {
        StubServer.reset();
        signIn();
        // Blanking U2's mobile means the first buyer row has no number, so tapping its call button
        // must end in the empty-number toast instead of a dial.
        row("account", "U2").put("mobile", "");
        MatchingBuyersActivity ac = Robolectric.buildActivity(MatchingBuyersActivity.class).setup().get();
        RecyclerView list = ac.findViewById(R.id.rv_matching_buyers);
        // Two matching buyers are expected from the default seeded data; waitFor is asserted so
        // the test fails if the adapter never reaches that size.
        assertTrue(waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2));
        String updated = ((TextView) ac.findViewById(R.id.tv_update_time)).getText().toString();
        assertTrue(updated, updated.endsWith("7点更新"));

        // Measuring and laying out in a fixed 1000x4000 box makes the RecyclerView bind its rows,
        // so getChildAt(0) returns a view that can be tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        tap(list.getChildAt(0).findViewById(R.id.ll_call_phone));
        assertEquals("号码为空", ShadowToast.getTextOfLatestToast());
        // Even with no number to call, the tap still reports use of the tool to the server, which
        // shows up as a recorded call to the used-buyers record path.
        assertTrue(waitFor(() -> StubServer.calls().stream().anyMatch(c -> c.contains("/uapi/used_matching_buyers_record.htm"))));
    }

    @Test
    public void replyToACommentOnMyCompany() {
        StubServer.reset();
        // Seeds a top-level comment: reply_comment_id is empty and can_reply is true, so comment
        // 77 on company C1 is one that can take a reply.
        ServerRows.put("comment", "77", Map.of("id", "77", "company_number", "C1", "uid", "U2", "nick_name", "沂蒙老李",
                "content", "苗子很好", "reply_comment_id", "", "can_reply", true, "user_auth_status", "P"));
        row("account", "U1").put("auth_status", "P");
        signIn();
        Activity app = Ui.host();
        // Launching through the static helper records the intent on the host activity, and
        // building from that intent gives the screen the same extras a real launch would.
        CommentListReplyActivity.launch(app, "C1", "77");
        CommentListReplyActivity ac = Robolectric.buildActivity(CommentListReplyActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView title = ac.findViewById(R.id.tv_title);
        // The header starts at zero replies; a later count of one proves the published reply was
        // stored and reloaded.
        assertTrue(waitFor(() -> "0条回复".equals(title.getText().toString())));

        // Publishing before any text is typed must only raise the empty-comment toast and leave
        // the reply count unchanged.
        tap(ac.findViewById(R.id.tv_publish));
        assertEquals("不可以空评论...", ShadowToast.getTextOfLatestToast());
        ((EditText) ac.findViewById(R.id.et_messageEditText)).setText("谢谢支持");
        tap(ac.findViewById(R.id.tv_publish));
        assertTrue(waitFor(() -> "1条回复".equals(title.getText().toString())));
        // The stored reply is looked up by its text, then checked to point back at comment 77 and
        // company C1.
        Map<String, Object> reply = first("comment", "content", "谢谢支持");
        assertEquals("77", str(reply, "reply_comment_id"));
        assertEquals("C1", str(reply, "company_number"));
    }

    @Test
    public void shareToolsNeedWeChatForTheCompanyAndListMyStockToShare() {
        StubServer.reset();
        signIn();
        ShareUtilAct ac = Robolectric.buildActivity(ShareUtilAct.class).setup().get();
        // The title view is only searched for under the decor view once the tool list has loaded,
        // which is why the test waits on it.
        assertTrue(waitFor(() -> ac.getWindow().getDecorView().findViewById(R.id.tv_title_1491) != null));
        RecyclerView rows = ac.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // Under Robolectric the first tool is expected to fail its WeChat check and show the
        // toast, not start a share.
        tap(rows.getChildAt(0).findViewById(R.id.item_view));
        assertEquals("您未安装微信或未开启应用读取权限", ShadowToast.getTextOfLatestToast());

        // The second tool needs no WeChat and opens ShareTreeListAct, which must then list three
        // of the signed-in user's listings.
        tap(rows.getChildAt(1).findViewById(R.id.item_view));
        Intent share = shadowOf(ac).getNextStartedActivity();
        assertEquals(ShareTreeListAct.class.getName(), share.getComponent().getClassName());
        ShareTreeListAct list = Robolectric.buildActivity(ShareTreeListAct.class, share).setup().get();
        assertTrue(waitFor(() -> StockJobsTest.listOf(list.getWindow().getDecorView(), 3) != null));
    }

    @Test
    public void campaignManagerListsMyRunningPromotions() {
        StubServer.reset();
        // Only SKU1 has adv_status O; SKU2 is set to C, so the running tab must hold exactly one
        // row, SKU1.
        row("seedling", "SKU1").put("adv_status", "O");
        row("seedling", "SKU2").put("adv_status", "C");
        signIn();
        Activity app = Ui.host();
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://campaign_manager");
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MyWareHouseDetailProductPromotion.class.getName(), open.getComponent().getClassName());
        MyWareHouseDetailProductPromotion ac = Robolectric.buildActivity(MyWareHouseDetailProductPromotion.class, open).setup().get();
        assertTrue(waitFor(() -> StockJobsTest.listOf(ac.getWindow().getDecorView(), 1) != null));
        RecyclerView running = StockJobsTest.listOf(ac.getWindow().getDecorView(), 1);
        // The SwipeRecyclerView wraps its adapter, so getOriginAdapter is needed to reach the
        // BaseQuickAdapter and its beans.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((SwipeRecyclerView) running).getOriginAdapter();
        assertEquals("SKU1", ((TreePromotionBean.SeedlingListBean) rows.getData().get(0)).getSku_number());
        // each row shows its promotion's figures
        assertTrue(waitFor(() -> running.getChildCount() > 0));
        assertEquals("曝光量", ((TextView) running.getChildAt(0).findViewById(R.id.tv_impressions_title)).getText().toString());
        // 推广 stands below the running ones only: the ended tab has none
        assertTrue(waitFor(() -> ac.findViewById(R.id.ll_cover).isShown()));
        // The tab strip's first child holds the tab views; its second child is the ended tab, and
        // selecting it must hide ll_cover.
        tap(((ViewGroup) ((ViewGroup) ac.findViewById(R.id.tab_strip)).getChildAt(0)).getChildAt(1));
        assertFalse(ac.findViewById(R.id.ll_cover).isShown());
    }

    @Test
    public void campaignManagerLoadsMyRunningPromotionsPageByPage() {
        StubServer.reset();
        row("seedling", "SKU1").put("adv_status", "O");
        // 23 running promotions: more than the first page of 20
        for (int i = 7; i <= 28; i++) {
            // Each copy starts from a fresh HashMap so changing its numbers leaves SKU1's own row
            // untouched.
            Map<String, Object> copy = new HashMap<>(row("seedling", "SKU1"));
            copy.put("sku_number", "SKU" + i);
            copy.put("seedling_number", "SKU" + i);
            ServerRows.put("seedling", "SKU" + i, copy);
        }
        signIn();
        Activity app = Ui.host();
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://campaign_manager");
        MyWareHouseDetailProductPromotion ac = Robolectric.buildActivity(MyWareHouseDetailProductPromotion.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Waiting also for no request in flight makes the count taken next a settled baseline, so
        // a late first-page reply can't be mistaken for the next page.
        assertTrue(waitFor(() -> StockJobsTest.listOf(ac.getWindow().getDecorView(), 20) != null && StubServer.inFlight() == 0));
        RecyclerView running = StockJobsTest.listOf(ac.getWindow().getDecorView(), 20);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((SwipeRecyclerView) running).getOriginAdapter();
        long asked = StubServer.calls().stream().filter(c -> c.equals("/uapi/get_my_seedling_warehouse_spread_list.htm")).count();
        // scrolled to its end, the list asks for the next page and adds it
        running.smoothScrollToPosition(running.getAdapter().getItemCount() - 1);
        // The main looper is advanced two seconds so the smooth scroll finishes and the list's
        // end-of-list loading can fire.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(waitFor(() -> rows.getData().size() > 20));
        // Exactly one extra spread-list request is allowed: the baseline count plus the single
        // page-two fetch.
        assertEquals(asked + 1, StubServer.calls().stream().filter(c -> c.equals("/uapi/get_my_seedling_warehouse_spread_list.htm")).count());
    }

    @Test
    public void promotionToolsCountMyPromotionsAndPromoteTheListingTheyOffer() {
        StubServer.reset();
        row("seedling", "SKU1").put("adv_status", "O");
        signIn();
        AdvToolAct ac = Robolectric.buildActivity(AdvToolAct.class).setup().get();
        TextView running = ac.findViewById(R.id.adv_use_count);
        // The count shows 1 because SKU1 is the only listing seeded with adv_status O.
        assertTrue(waitFor(() -> "正在推广：1个".equals(running.getText().toString())));
        assertEquals(View.VISIBLE, ac.findViewById(R.id.xiaomishu_row).getVisibility());
        View decor = ac.getWindow().getDecorView();
        tap(ac.findViewById(R.id.xiaomishu_row));
        // The recharge button is found through the decor view, since it appears only after the row
        // tap.
        assertTrue(waitFor(() -> decor.findViewById(R.id.btn_recharge) != null));
        tap(decor.findViewById(R.id.btn_recharge));
        assertTrue(waitFor(() -> "推广成功".equals(ShadowToast.getTextOfLatestToast())));
        // the one-tap path sends no product code, which the stand-in can't tell from "no promotion"
        assertTrue(StubServer.calls().contains("/uapi/seedling_edit_do.htm"));
        // before the shared warehouse list has come in, the 精品苗木 row still opens its listings
        com.selvano.android.common.service.UserCompanyUtil.getInstance().setWarehouseListResponse(null);
        tap(ac.findViewById(R.id.jp_row));
        assertEquals(com.selvano.android.treeManager.CurSaleTreeListAct.class.getName(),
                shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void businessAssistantPaysOutADoneTask() {
        StubServer.reset();
        // Task 7 has status W with 10 coins, so it is done but not yet paid; paying it must flip
        // status to Y.
        ServerRows.put("growth_task", "7", Map.of("growthId", 7, "growthConfigId", 3, "uid", "U1", "kind", "miaobi",
                "name", "发布一条苗木", "reward", "+10苗币", "coins", 10, "status", "W", "growthTypeName", "苗币"));
        signIn();
        Activity app = Ui.host();
        BusinessAssistantActivity.start(app, 0);
        BusinessAssistantActivity ac = Robolectric.buildActivity(BusinessAssistantActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView earn = ac.findViewById(R.id.rv_earn);
        assertTrue(waitFor(() -> ((BaseQuickAdapter<?, ?>) earn.getAdapter()).getData().size() == 1));
        earn.measure(0, 0);
        earn.layout(0, 0, 1000, 2000);
        // The coin label on the earn row is the control that claims the reward.
        tap(earn.getChildAt(0).findViewById(R.id.tv_coin));
        assertTrue(waitFor(() -> "任务奖励已发放".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("Y", str(row("growth_task", "7"), "status"));
        // Paying 10 coins leaves integral at 110, so U1 starts at 100, the same balance the last
        // test spends down to 0.
        assertEquals("110", str(row("account", "U1"), "integral"));
    }

    @Test
    public void rewardDetailsListTheRewardsITook() {
        StubServer.reset();
        ServerRows.put("growth_task", "5", Map.of("growthId", 5, "uid", "U1", "kind", "miaobi",
                "name", "一键更新苗源", "reward", "+20苗币", "status", "Y", "finishDate", "2026-12-01"));
        // Task 6 is still W, so of the two seeded tasks only task 5, already Y, may appear among
        // taken rewards.
        ServerRows.put("growth_task", "6", Map.of("growthId", 6, "uid", "U1", "kind", "flow", "name", "分享苗木", "status", "W"));
        signIn();
        BusinessAssistantActivity assistant = Robolectric.buildActivity(BusinessAssistantActivity.class).setup().get();
        // The right-hand text of the title bar opens the reward details screen, and its intent is
        // used to build that screen.
        tap(((SelvaNoTopTitleView) assistant.findViewById(R.id.title_view)).getRightText());
        Intent open = shadowOf(assistant).getNextStartedActivity();
        RewardDetailsActivity ac = Robolectric.buildActivity(RewardDetailsActivity.class, open).setup().get();
        RecyclerView rows = ac.findViewById(R.id.rv_reward_details);
        assertTrue(waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1));
        TaskVoBean reward = (TaskVoBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        assertEquals("一键更新苗源", reward.getName());
        // The finish date is passed through unchanged from the seeded row to the bean.
        assertEquals("2026-12-01", reward.getFinishDate());
    }

    @Test
    public void dailyTasksPageCountsMyTasksAndPaysADoneOne() {
        StubServer.reset();
        ServerRows.put("growth_task", "5", Map.of("growthId", 5, "growthConfigId", 2, "uid", "U1", "kind", "miaobi",
                "name", "一键更新苗源", "coins", 20, "status", "W"));
        // One task is W and one is Y, so the header reads two tasks with one completed before any
        // tap.
        ServerRows.put("growth_task", "6", Map.of("growthId", 6, "uid", "U1", "kind", "flow", "name", "分享苗木", "status", "Y"));
        signIn();
        BusinessAssistantActivity assistant = Robolectric.buildActivity(BusinessAssistantActivity.class).setup().get();
        tap(assistant.findViewById(R.id.tv_daily_task_detail));
        Intent open = shadowOf(assistant).getNextStartedActivity();
        TaskDetailActivity ac = Robolectric.buildActivity(TaskDetailActivity.class, open).setup().get();
        RecyclerView rows = ac.findViewById(R.id.rv_task_list);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        assertEquals("日常任务", ((SelvaNoTopTitleView) ac.findViewById(R.id.title_view)).getTitleText().getText().toString());
        assertEquals("2", ((TextView) ac.findViewById(R.id.tv_task_num)).getText().toString());
        assertEquals("1", ((TextView) ac.findViewById(R.id.tv_task_completed_num)).getText().toString());

        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        TextView take = rows.getChildAt(0).findViewById(R.id.tv_btn);
        TextView other = rows.getChildAt(1).findViewById(R.id.tv_btn);
        // The two tasks can come back in either order, so the test picks whichever row shows the
        // claim label.
        take = "去领取".equals(take.getText().toString()) ? take : other;
        assertEquals("去领取", take.getText().toString());
        tap(take);
        assertTrue(waitFor(() -> "任务奖励已发放".equals(ShadowToast.getTextOfLatestToast())));
        // Task 5 carries 20 coins, so U1's integral goes from 100 to 120, and the completed count
        // rises from 1 to 2.
        assertEquals("120", str(row("account", "U1"), "integral"));
        assertTrue(waitFor(() -> "2".equals(((TextView) ac.findViewById(R.id.tv_task_completed_num)).getText().toString())));
    }

    @Test
    public void toDoListShowsListingsDueForAnUpdateOrWaitingToGoOnSale() {
        StubServer.reset();
        // An old publish_time puts SKU1 in the not-updated-today group; SKU2 with status W goes in
        // the waiting-for-sale group.
        row("seedling", "SKU1").put("publish_time", "2020-01-01");
        row("seedling", "SKU2").put("status", "W");
        signIn();
        LaterActionAc ac = Robolectric.buildActivity(LaterActionAc.class).setup().get();
        SwipeRecyclerView rows = ac.findViewById(R.id.rlv);
        assertTrue(waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getOriginAdapter()).getData().size() == 2));
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The rows come in this order: the not-updated count first, then the waiting count, each
        // counting one listing.
        assertEquals("1条在售苗木今天未更新", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_describe)).getText().toString());
        assertEquals("1条苗木待上架", ((TextView) rows.getChildAt(1).findViewById(R.id.txt_describe)).getText().toString());
    }

    @Test
    public void promotingAListingPaysTheCoinsItsChargeQuotes() {
        StubServer.reset();
        signIn();
        Activity app = Ui.host();
        // The add_adv_seedling_guide preference is stored as true before the screen is launched.
        FastSharedPreference.putString(app, "add_adv_seedling_guide", "true");
        TreePronotionSelect.Companion.startWithPath(app, "萧山一号苗圃", "W1", "");
        TreePronotionSelect ac = Robolectric.buildActivity(TreePronotionSelect.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Checks the layout: the title bar must end at or above the top of the search field, not
        // overlap it.
        assertTrue(AppTests.shown(ac, R.id.top_title_view).getBottom() <= ac.findViewById(R.id.editText).getTop());
        View decor = ac.getWindow().getDecorView();
        // The expected list length is derived from the seeded rows, counting warehouse W1's
        // listings with status O, so no fixed count is assumed.
        int onSale = ServerRows.find("seedling", r -> "W1".equals(str(r, "warehouse_number")) && "O".equals(str(r, "status"))).size();
        assertTrue(waitFor(() -> StockJobsTest.listOf(decor, onSale) != null));
        RecyclerView list = StockJobsTest.listOf(decor, onSale);
        // The SKU of the first row is kept so its adv_status can be checked after promoting it.
        String sku = ((OnSaleListItemBean) ((BaseQuickAdapter<?, ?>) ((SwipeRecyclerView) list).getOriginAdapter()).getData().get(0)).getSku_number();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        tap(list.getChildAt(0));
        // The charge panel appears only after a row is chosen, and it must quote a deduction of
        // 100.
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_deduct_amount) != null
                && "100".equals(((TextView) decor.findViewById(R.id.tv_deduct_amount)).getText().toString())));

        tap(decor.findViewById(R.id.btn_recharge));
        assertTrue(waitFor(() -> "推广成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("O", str(row("seedling", sku), "adv_status"));
        // Paying the quoted 100 from U1's starting 100 leaves integral at 0, while the chosen
        // listing's adv_status becomes O.
        assertEquals("0", str(row("account", "U1"), "integral"));
    }
}

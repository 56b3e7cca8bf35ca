package com.selvano.android.mytreewarehouse;

import static com.selvano.android.AppTests.blankControls;
import static com.selvano.android.AppTests.drawFrames;
import static com.selvano.android.AppTests.scrolledTo;
import static com.selvano.android.AppTests.showsSomething;
import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static com.selvano.android.AppTests.words;
import static com.selvano.android.mytreewarehouse.ServerRows.find;
import static com.selvano.android.mytreewarehouse.ServerRows.row;
import static com.selvano.android.mytreewarehouse.ServerRows.str;
import static com.selvano.android.mytreewarehouse.Ui.tap;
import static com.selvano.android.treeshopping.BuyingJobsTest.fingerTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.AppTestRunner;
import com.selvano.android.MainActivity;
import com.selvano.android.R;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.company.CompanyNewActivity;
import com.selvano.android.databinding.FragmentSupplierBinding;
import com.selvano.android.databinding.ItemMenusBinding;
import com.selvano.android.find.Views;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.main.OpenAdManagerActivity;
import com.selvano.android.mytreewarehouse.adapter.SectionV2Adapter;
import com.selvano.android.mytreewarehouse.bean.BenchBannerResponse;
import com.selvano.android.mytreewarehouse.bean.BuyVipPopDataBean;
import com.selvano.android.mytreewarehouse.bean.RecommendCompanyBean;
import com.selvano.android.mytreewarehouse.event.RefreshMyWareHouseEvent;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.selvano.android.message.browesAndCollectMessage.fans.FansListAct;
import com.selvano.android.personal.MiaoBiRecharge;
import com.selvano.android.personal.bean.VipIntroduceResponse;
import com.selvano.android.treeManager.ShareTreeListAct;
import com.selvano.android.zbuy2sell.MyAskToBuyManageActivity;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer;

/**
 * The workbench tab for a seller and a buyer (job 28), its one-tap update of all my listings (job 29) with
 * the tip a task reward brings, the first-share offer, and my ended requests re-published for coins.
 */
@RunWith(AppTestRunner.class)
public class WorkBenchJobsTest {

    /** Signs in the seed supplier and opens the workbench tab. */
    private static MainActivity supplierPage() {
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_manage);
        assertTrue(waitFor(() -> main.findViewById(R.id.supply_list) != null));
        return main;
    }

    /** Taps the page's update tool (the first), then the quick-update dialog's button. */
    private static void updateAll(MainActivity main) {
        FragmentSupplierBinding b = DataBindingUtil.findBinding(main.findViewById(R.id.nested_scroll_view));
        assertTrue(waitFor(() -> b.getSectionAdapter().getItemCount() == 4));
        assertEquals("update", b.getSectionDetailAdapter().getItems().get(0).getKey());
        RecyclerView tools = b.recyclerViewSectionDetail;
        tools.measure(0, 0);
        tools.layout(0, 0, 1000, 400);
        tap(tools.getChildAt(0));
        tap(main.getWindow().getDecorView().findViewById(R.id.tv_one_key_update));
    }

    /** The button of the page's tool grid labelled name, or null. */
    private static View tool(FragmentSupplierBinding page, String name) {
        RecyclerView tools = page.recyclerViewSectionDetail;
        tools.measure(0, 0);
        tools.layout(0, 0, 1000, 2000);
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (Views.withText(tools.getChildAt(i), name) != null) {
                return tools.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The workbench banner: 160dp high, its shown slide filled with the server's picture (not the
     * placeholder), and a finger on a slide reaches the page's banner listener (inviting_friends opens my company).
     */
    private static void bannerShowsItsPicturesAndTakesAFinger(MainActivity main, Banner<?, ?> banner) {
        assertTrue(waitFor(() -> banner.getRealCount() == 2));
        banner.requestLayout(); // laid out by the window, as the phone lays it out
        drawFrames(main.getWindow().getDecorView());
        scrolledTo(banner);
        assertEquals(160 * main.getResources().getDisplayMetrics().density, banner.getHeight(), 1);
        ViewPager2 pager = banner.getViewPager2();
        ImageView slide = (ImageView) ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        assertTrue(waitFor(() -> slide.getDrawable() != null && shadowOf(slide.getDrawable()).getCreatedFromResId() != R.drawable.ic_default_bg));
        assertEquals(banner.getHeight(), slide.getHeight());
        for (int i = 0; i < banner.getRealCount(); i++) {
            ((BenchBannerResponse.BannerListDTO) banner.getAdapter().getData(i)).setClickAction("inviting_friends");
        }
        shadowOf(main).clearNextStartedActivities();
        fingerTap(main, slide);
        assertEquals(CompanyNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lets a closed layer's exit animation end. */
    private static void letGo() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as the phone draws it
    public void supplierPageShowsMyFiguresAndUpdatesAllListingsAtOnce() {
        StubServer.reset();
        row("seedling", "SKU1").put("publish_time", "2020-01-01");
        row("seedling", "SKU3").put("status", "R"); // sent for review
        row("company", "C1").put("wh_popup", 1);
        int onSale = find("seedling", r -> "U1".equals(str(r, "uid")) && "O".equals(str(r, "status"))).size();
        ServerRows.put("follow_company", "U2:C1", Map.of("uid", "U2", "company_number", "C1"));
        MainActivity main = supplierPage();
        // the fan tile counts my company's followers and opens their list
        FragmentSupplierBinding page = DataBindingUtil.findBinding(main.findViewById(R.id.nested_scroll_view));
        assertTrue(waitFor(() -> page.getFunctionAdapter().getData().size() == 4));
        // with wh_popup set on my company, the nursery popup shows 取消, which a finger closes, and 保存
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_save) != null));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("取消保存", words(popup.getWindow().getDecorView()));
        fingerTap(popup.getWindow().getDecorView(), popup.findViewById(R.id.btn_cancel));
        assertFalse(popup.isShowing());
        assertEquals("1", page.getFunctionAdapter().getData().get(3).getTotal_count_text());
        // on a phone, once loaded: no load-again button, and the tiles and a tool's cell (icon and name) on the first screen
        assertFalse(main.findViewById(R.id.btnLoadAgain).isShown());
        // no blank radio circles above 排序 (tab_radio_button, tab_radio_button_sec)
        assertFalse(page.radioButton.isShown() || page.radioButtonAll.isShown());
        assertTrue(waitFor(() -> page.recyclerViewSectionDetail.getChildCount() > 0));
        for (View v : new View[]{page.functionList, page.recyclerViewSectionDetail.getChildAt(0)}) {
            Rect at = new Rect();
            assertTrue(v.getGlobalVisibleRect(at) && at.height() == v.getHeight());
        }
        // each tool's cell shows its icon and name, and no line the code leaves empty for this tool (under 100dp)
        float dp = main.getResources().getDisplayMetrics().density;
        for (int i = 0; i < page.recyclerViewSectionDetail.getChildCount(); i++) {
            ItemMenusBinding cell = DataBindingUtil.getBinding(page.recyclerViewSectionDetail.getChildAt(i));
            String key = cell.getModel().getKey();
            assertTrue(key, cell.ivIcon.getDrawable() != null && cell.ivIcon.getWidth() > 0 && cell.ivIcon.getHeight() > 0);
            assertTrue(key, cell.tvName.getText().length() > 0 && cell.tvName.getHeight() > 0);
            assertTrue(key + " " + cell.itemView.getHeight(), cell.itemView.getHeight() < 100 * dp);
        }
        // no blank band between the tools and 排序, nor between 排序 and 更多会员权益
        drawFrames(main.getWindow().getDecorView());
        View sort = main.findViewById(R.id.sort_radio_button);
        int toSort = sort.getTop() - page.recyclerViewSectionDetail.getBottom();
        int toMore = main.findViewById(R.id.tv_vip_power_more).getTop() - sort.getBottom();
        assertTrue(toSort + " " + toMore, toSort < 24 * dp && toMore < 24 * dp);
        // nor below it (the task block's title and the tiles included): under a line between one thing shown and the next
        View more = main.findViewById(R.id.tv_vip_power_more);
        ViewGroup column = (ViewGroup) more.getParent();
        for (int i = column.indexOfChild(more) + 1, last = more.getBottom(); i < column.getChildCount(); i++) {
            View v = column.getChildAt(i);
            if (v.getHeight() > 0 && showsSomething(v)) {
                assertTrue(words(v) + " " + (v.getTop() - last), v.getTop() - last < 16 * dp);
                last = v.getBottom();
            }
        }
        // the popup's buttons are not on the page; each count stands in its tile beside its word, and a finger on 审核中 opens its list
        assertFalse(words(column).contains("取消") || words(column).contains("保存"));
        assertEquals("苗木" + onSale + " 审核中1 被举报0 未通过0", words(page.seedlingLayout) + " " + words(page.reviewLayout)
                + " " + words(page.reportedLayout) + " " + words(page.noPassLayout));
        // 审核中, white while its count is above 0, reads on what stands behind it
        assertTrue(PublishJobsTest.contrast(page.tvReviewLabel) >= 2.5);
        fingerTap(main, scrolledTo(page.reviewLayout));
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWareHouseDetailActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("2", review.getStringExtra("page"));
        // the tiles, the section grid and the tool list have a height, and scrolling the page brings each into the window
        for (View v : new View[]{page.functionList, page.supplyList, page.recyclerViewSectionDetail}) {
            assertTrue(v.getHeight() > 0);
            page.nestedScrollView.scrollTo(0, v.getTop());
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(at[1] >= 0 && at[1] < main.getWindow().getDecorView().getHeight());
        }
        RecyclerView tiles = page.functionList;
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 400);
        tap(tiles.getChildAt(3));
        Intent fans = shadowOf(main).getNextStartedActivity();
        assertEquals(FansListAct.class.getName(), fans.getComponent().getClassName());
        // the server's tools follow the four fixed ones, each opening its screen (my company's VIP
        // level is 0: the video promotion's introduction page)
        String[][] tools = {{"开屏广告", OpenAdManagerActivity.class.getName()}, {"匹配买家", MatchingBuyersActivity.class.getName()},
                {"销售管理", SaleManageAc.class.getName()}, {"企业评论", CommentListActivity.class.getName()},
                {"视频推广", CommonWebViewActivity.class.getName()}};
        for (String[] tool : tools) {
            assertTrue(tool[0], waitFor(() -> tool(page, tool[0]) != null));
            tap(tool(page, tool[0]));
            assertEquals(tool[1], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        bannerShowsItsPicturesAndTakesAFinger(main, page.banner);
        updateAll(main);
        assertEquals(String.valueOf(onSale), ((TextView) main.findViewById(R.id.tv_seedling_count)).getText().toString());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(waitFor(() -> ("更新成功，苗木发布时间更新为" + today).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(today, str(row("seedling", "SKU1"), "publish_time"));
        // the completion dialog reads 更新成功 and my nursery's listings on sale; it offers 朋友圈 (no WeChat here) and 我的苗仓,
        // not 再次发布 or 微信, which share or repeat a publish
        View done = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> done.findViewById(R.id.warehouse_num) != null));
        assertEquals("更新成功", words(done.findViewById(R.id.tv_title_tree_action)));
        assertEquals("萧山一号苗圃在售" + onSale + "条苗木", words(done.findViewById(R.id.warehouse_num)));
        assertFalse(done.findViewById(R.id.time_text).isShown() || done.findViewById(R.id.id_7f090d3e).isShown());
        fingerTap(main, done.findViewById(R.id.id_7f090d3f));
        assertEquals("请先安装或升级您的微信客户端", ShadowToast.getTextOfLatestToast());
        fingerTap(main, done.findViewById(R.id.skip_text));
        assertEquals(MyWareHouseDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the page's new figures bring the popup again: 保存 opens my nurseries
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != popup && ShadowDialog.getLatestDialog().isShowing()));
        Dialog again = ShadowDialog.getLatestDialog();
        fingerTap(again.getWindow().getDecorView(), again.findViewById(R.id.btn_save));
        Intent nurseries = shadowOf(main).getNextStartedActivity();
        assertEquals(MiaopuListActivity.class.getName(), nurseries.getComponent().getClassName());
        // where each nursery's contact reads his phone
        View list = Robolectric.buildActivity(MiaopuListActivity.class, nurseries).setup().get().getWindow().getDecorView();
        String phone = "联系电话:  " + str(row("account", "U1"), "mobile");
        assertTrue(waitFor(() -> words(list).contains(phone)));
        // signed in while the app runs, as a user does, the page opened again knows my nursery and heads its to-do list
        signIn();
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) reopened.findViewById(R.id.tab_group)).check(R.id.tab_manage);
        assertTrue(waitFor(() -> reopened.findViewById(R.id.to_do_title).isShown() && "待办事项".equals(words(reopened.findViewById(R.id.to_do_title)))));
    }

    /** My warehouse page lists my nursery as a row with its name, once, however often it is refreshed. */
    @Test
    public void myWarehousePageListsMyNursery() {
        StubServer.reset();
        signIn();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyTreeWarehouseFragment page = new MyTreeWarehouseFragment();
        // kept short of resumed, so only the nursery list loads, each time a refresh is asked for
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page)
                .setMaxLifecycle(page, androidx.lifecycle.Lifecycle.State.STARTED).commitNow();
        ViewGroup rows = page.getView().findViewById(R.id.ll_head_view);
        EventBus.getDefault().post(new RefreshMyWareHouseEvent());
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        View first = rows.getChildAt(0);
        EventBus.getDefault().post(new RefreshMyWareHouseEvent());
        assertTrue(waitFor(() -> rows.getChildAt(0) != first));
        assertEquals(1, rows.getChildCount());
        assertEquals("萧山一号苗圃", words(rows.getChildAt(0).findViewById(R.id.tvWarehouseName)));
    }

    @Test
    public void aNurseryTileTappedBeforeMyNurseriesArriveOpensItsListOnceTheyDo() {
        StubServer.reset();
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
        signIn();
        MainActivity main;
        FragmentSupplierBinding page;
        // the server's store is held while the tab opens, so my nurseries have not come when 被举报 is tapped
        synchronized (StubServer.store()) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_manage);
            assertTrue(waitFor(() -> main.findViewById(R.id.supply_list) != null));
            page = DataBindingUtil.findBinding(main.findViewById(R.id.nested_scroll_view));
            shadowOf(main).clearNextStartedActivities();
            tap(page.reportedLayout);
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // once they come, the same tile opens my nursery's reported listings
        assertTrue(waitFor(() -> {
            tap(page.reportedLayout);
            return shadowOf(main).peekNextStartedActivity() != null;
        }));
        Intent reported = shadowOf(main).getNextStartedActivity();
        assertEquals(MyWareHouseDetailActivity.class.getName(), reported.getComponent().getClassName());
        assertEquals("5", reported.getStringExtra("page"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as the phone draws it
    public void buyerPageShowsMyPurchaseRequestsAndSwitchesToSupply() {
        StubServer.reset();
        row("account", "U2").put("member_role", "purchase");
        // a sub-account without a VIP level of its own
        row("account", "U2").put("is_sub_account", true);
        row("account", "U2").put("vip_level", "");
        int buying = find("purchase", r -> "U2".equals(str(r, "uid"))).size();
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
        signIn("13900000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_manage);
        assertTrue(waitFor(() -> main.findViewById(R.id.list_recycler) != null));
        RecyclerView page = main.findViewById(R.id.list_recycler);
        assertTrue(waitFor(() -> {
            page.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1000, 4000);
            return page.findViewById(R.id.attention_tv_header) != null && String.valueOf(buying)
                    .equals(((TextView) page.findViewById(R.id.attention_tv_header)).getText().toString());
        }));
        // my company's data came in: it isn't verified
        assertTrue(waitFor(() -> page.findViewById(R.id.uauthicon).getVisibility() == View.VISIBLE));
        // each control of the header that has room shows a word or picture, my requests' count reads beside 我的求购,
        // and down to my requests no band of empty lines stands between one thing shown and the next (company name to
        // 升级为VIP会员, and on below it)
        ViewGroup header = (ViewGroup) page.findViewById(R.id.texisname).getParent();
        // the banner's picture comes in on its own
        waitFor(() -> blankControls(header).stream().noneMatch(v -> v.getHeight() > 0));
        assertEquals("[]", blankControls(header).stream().filter(v -> v.getHeight() > 0).collect(Collectors.toList()).toString());
        assertEquals("我的求购" + buying, words(page.findViewById(R.id.layout_my_purchase)));
        drawFrames(main.getWindow().getDecorView());
        float dp = main.getResources().getDisplayMetrics().density;
        for (int i = 0, last = 0; i <= header.indexOfChild(page.findViewById(R.id.list_se)); i++) {
            View v = header.getChildAt(i);
            if (v.getHeight() > 0 && showsSomething(v)) {
                assertTrue(words(v) + " " + (v.getTop() - last), v.getTop() - last < 16 * dp);
                last = v.getBottom();
            }
        }
        // the day's calls left read beside 剩余通话次数
        assertTrue(waitFor(() -> "10".contentEquals(((TextView) page.findViewById(R.id.tvRemainCallCount)).getText())));
        // the number stands apart from the words on either side, and my requests' count from 我的求购
        page.requestLayout();
        drawFrames(main.getWindow().getDecorView());
        for (ViewGroup calls : new ViewGroup[]{page.findViewById(R.id.layout_vip_open), page.findViewById(R.id.layout_my_purchase)}) {
            for (int i = 1; i < calls.getChildCount(); i++) {
                TextView before = (TextView) calls.getChildAt(i - 1), after = (TextView) calls.getChildAt(i);
                assertTrue(words(calls), after.getLeft() + after.getTotalPaddingLeft() + after.getLayout().getLineLeft(0)
                        - before.getLeft() - before.getTotalPaddingLeft() - before.getLayout().getLineRight(0) >= 4 * dp);
            }
        }
        // the page's banner shows its pictures
        bannerShowsItsPicturesAndTakesAFinger(main, page.findViewById(R.id.banner));
        // following no company, the page recommends companies; once I follow one, back on the tab it shows its listings, newest first
        TextView section = page.findViewById(R.id.index_t_sub_title_get4);
        RecyclerView recommended = page.findViewById(R.id.recommend_r);
        assertTrue(waitFor(() -> "推荐关注".contentEquals(section.getText()) && recommended.getAdapter().getItemCount() > 0));
        // the title stands right over the companies, below the banner, 更多 and the assistant's list
        page.requestLayout();
        drawFrames(main.getWindow().getDecorView());
        assertTrue(section.getTop() >= page.findViewById(R.id.rl_xw_list).getBottom() && section.getBottom() == recommended.getTop());
        // +关注 on C1's card keeps the follow, and the card then reads 已关注
        List<?> companies = ((BaseQuickAdapter<?, ?>) recommended.getAdapter()).getData();
        int c1 = 0;
        while (!"C1".equals(((RecommendCompanyBean) companies.get(c1)).getCompany_number())) {
            c1++;
        }
        recommended.scrollToPosition(c1);
        drawFrames(main.getWindow().getDecorView());
        View card = recommended.getLayoutManager().findViewByPosition(c1);
        tap(card.findViewById(R.id.tv_collect));
        assertTrue(waitFor(() -> row("follow_company", "U2:C1") != null));
        drawFrames(main.getWindow().getDecorView());
        assertEquals("已关注", words(recommended.getLayoutManager().findViewByPosition(c1).findViewById(R.id.tv_collect)));
        row("seedling", "SKU2").put("gmt_modify", "2099-01-01 00:00:00");
        int followed = find("seedling", r -> "C1".equals(str(r, "company_number")) && "O".equals(str(r, "status"))).size();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_home);
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_manage);
        BaseQuickAdapter<?, ?> listings = (BaseQuickAdapter<?, ?>) page.getAdapter();
        assertTrue(waitFor(() -> "关注上新".contentEquals(section.getText()) && listings.getData().size() == followed));
        assertEquals("SKU2", ((TreeAttrBean) listings.getData().get(0)).getSku_number());
        // the title then heads the page's rows, at the header's foot
        page.requestLayout();
        drawFrames(main.getWindow().getDecorView());
        assertEquals(header.getHeight(), section.getBottom());
        // may not post a many-tree request (the grid's second tool)
        RecyclerView grid = page.findViewById(R.id.rlvSection);
        assertTrue(waitFor(() -> grid.getAdapter().getItemCount() == 4));
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 400);
        tap(grid.getChildAt(1));
        assertEquals("你当前为子账号，没有权限操作，可联系主账号开通权限", ShadowToast.getTextOfLatestToast());

        tap(page.findViewById(R.id.company_my));
        assertTrue(waitFor(() -> main.findViewById(R.id.supply_list) != null && main.findViewById(R.id.supply_list).isShown()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBuyerWithoutVipIsOfferedItWithItsTitleOnTheMultiTreeTool() {
        StubServer.reset();
        row("account", "U2").put("member_role", "purchase");
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
        signIn("13900000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_manage);
        assertTrue(waitFor(() -> main.findViewById(R.id.rlvSection) != null
                && StubServer.calls().contains("/uapi/purchaseVipProduct/list.htm") && StubServer.inFlight() == 0
                && org.robolectric.util.ReflectionHelpers.getField(((RecyclerView) main.findViewById(R.id.rlvSection)).getAdapter(), "buyVipPopData") != null));
        RecyclerView grid = main.findViewById(R.id.rlvSection);
        ((SectionV2Adapter) grid.getAdapter()).setBuyVipPopData(JSON.parseObject(
                "{title:'开通采购会员',popup:true,productList:[{name:'一年',price:'100'}]}", BuyVipPopDataBean.class));
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 400);
        tap(grid.getChildAt(1));
        View decor = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.vip_title) instanceof TextView
                && "开通采购会员".equals(((TextView) decor.findViewById(R.id.vip_title)).getText().toString())));
        // its words stand on a white panel, over a backdrop that dims the screen and shows it above the panel
        View panel = (View) decor.findViewById(R.id.vip_title).getParent();
        View backdrop = (View) panel.getParent();
        assertTrue(panel.getBackground() instanceof ColorDrawable && ((ColorDrawable) panel.getBackground()).getColor() == Color.WHITE);
        int dim = ((ColorDrawable) backdrop.getBackground()).getColor();
        assertTrue(Color.alpha(dim) > 0 && Color.alpha(dim) < 255);
        assertTrue(panel.getHeight() > 0 && panel.getHeight() < backdrop.getHeight());
        // its buttons say what they do: renew a package, open VIP
        assertEquals("立即续费 开通会员", words(panel.findViewById(R.id.to_vip)) + " " + words(panel.findViewById(R.id.tv_title)));
    }

    /** The VIP offer's 立即续费 on an answer that holds no VIP levels closes the offer, and the app goes on. */
    @Test
    public void theVipOffersRenewalOnAnAnswerWithoutLevelsJustCloses() {
        StubServer.reset();
        row("account", "U2").put("member_role", "purchase");
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
        signIn("13900000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_manage);
        assertTrue(waitFor(() -> main.findViewById(R.id.rlvSection) != null
                && ((RecyclerView) main.findViewById(R.id.rlvSection)).getAdapter() instanceof SectionV2Adapter));
        VipIntroduceResponse noLevels = new VipIntroduceResponse();
        noLevels.setVipEquityAll(new java.util.ArrayList<>());
        ((SectionV2Adapter) ((RecyclerView) main.findViewById(R.id.rlvSection)).getAdapter()).showVipPopup(noLevels);
        View decor = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.to_vip) != null));
        tap(decor.findViewById(R.id.to_vip));
        letGo();
        assertNull(decor.findViewById(R.id.to_vip));
        assertFalse(main.isFinishing());
    }

    @Test
    public void anUpdateThatDoesMyTaskShowsItsTipTillClosedOrForThreeSeconds() {
        StubServer.reset();
        ServerRows.put("growth_task", "9", Map.of("growthId", 9, "uid", "U1", "kind", "miaobi", "key", "one_key_update_seedling",
                "name", "一键更新苗源", "coins", 10, "status", "N"));
        // not the month's first one-key update
        row("account", "U1").put("one_key_update_month", new SimpleDateFormat("yyyy-MM").format(new Date()));
        MainActivity main = supplierPage();
        View decor = main.getWindow().getDecorView();
        updateAll(main);
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_promote_time_close) != null));
        assertEquals("W", str(row("growth_task", "9"), "status"));
        tap(decor.findViewById(R.id.tv_promote_time_close));
        letGo();
        assertNull(decor.findViewById(R.id.tv_promote_time_close));

        row("growth_task", "9").put("status", "N");
        updateAll(main);
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_promote_time_close) != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(decor.findViewById(R.id.tv_promote_time_close));
    }

    @Test
    public void firstShareOfferOpensMyTreesToShareOrAsksForWeChat() {
        StubServer.reset();
        row("account", "U1").put("first_share_action", "share_seedling");
        MainActivity main = supplierPage();
        View decor = main.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_share_now) != null));
        tap(decor.findViewById(R.id.tv_share_now));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareTreeListAct.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("shareType", 0));
        letGo();
        assertNull(decor.findViewById(R.id.tv_share_now));

        // the offer is asked for again each time the workbench comes back into view
        row("account", "U1").put("first_share_action", "share_company");
        RadioGroup tabs = main.findViewById(R.id.tab_group);
        tabs.check(R.id.tab_home);
        tabs.check(R.id.tab_manage);
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_share_now) != null));
        tap(decor.findViewById(R.id.tv_share_now));
        assertEquals("您未安装微信或未开启应用读取权限", ShadowToast.getTextOfLatestToast());
        tap(decor.findViewById(2131297707));
        letGo();
        assertNull(decor.findViewById(R.id.tv_share_now));
    }

    /** The row of my ended requests that shows name, under root. */
    private static View endedRow(View root, String name) {
        if (root instanceof RecyclerView && root.isShown()) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View r = ((RecyclerView) root).getChildAt(i);
                if (r.findViewById(R.id.publish_again_btn) != null
                        && ((TextView) r.findViewById(R.id.name)).getText().toString().contains(name)) {
                    return r;
                }
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = endedRow(((ViewGroup) root).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void republishingAnEndedRequestForCoinsOffersATopUpWhenShort() {
        StubServer.reset();
        row("account", "U2").put("member_role", "purchase");
        // U2 has 100 coins: P1 costs more, P2 less
        for (String[] p : new String[][]{{"P1", "500"}, {"P2", "50"}}) {
            row("purchase", p[0]).put("status", "over");
            row("purchase", p[0]).put("purchase_status", "over");
            row("purchase", p[0]).put("integral", p[1]);
        }
        String dear = str(row("purchase", "P1"), "base_name");
        String cheap = str(row("purchase", "P2"), "base_name");
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
        signIn("13900000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_manage);
        assertTrue(waitFor(() -> main.findViewById(R.id.list_recycler) != null));
        RecyclerView page = main.findViewById(R.id.list_recycler);
        assertTrue(waitFor(() -> {
            page.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1000, 4000);
            return page.findViewById(R.id.layout_my_purchase) != null;
        }));
        tap(page.findViewById(R.id.layout_my_purchase));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyAskToBuyManageActivity.class.getName(), open.getComponent().getClassName());
        MyAskToBuyManageActivity mine = Robolectric.buildActivity(MyAskToBuyManageActivity.class, open).setup().get();
        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(1);
        View root = mine.getWindow().getDecorView();
        assertTrue(waitFor(() -> endedRow(root, dear) != null && endedRow(root, cheap) != null));

        tap(endedRow(root, dear).findViewById(R.id.publish_again_btn));
        assertTrue(waitFor(() -> root.findViewById(R.id.ll_recharge) != null));
        assertEquals("余额不足以扣取", ((TextView) root.findViewById(R.id.tv_deduct_hint)).getText().toString());
        assertEquals("500苗币", ((TextView) root.findViewById(R.id.tv_deduct_amount)).getText().toString());
        tap(root.findViewById(R.id.ll_recharge));
        assertEquals(MiaoBiRecharge.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        tap(root.findViewById(R.id.btn_cancel));
        letGo();
        assertNull(root.findViewById(R.id.ll_recharge));

        tap(endedRow(root, cheap).findViewById(R.id.publish_again_btn));
        assertTrue(waitFor(() -> root.findViewById(R.id.ll_recharge) != null));
        assertEquals(View.GONE, root.findViewById(R.id.ll_recharge).getVisibility());
        tap(root.findViewById(R.id.btn_sure));
        assertTrue(waitFor(() -> "重新求购成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("buying", str(row("purchase", "P2"), "status"));
        assertEquals("over", str(row("purchase", "P1"), "status"));
    }
}

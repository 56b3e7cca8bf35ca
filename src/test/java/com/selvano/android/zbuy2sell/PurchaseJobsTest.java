package com.selvano.android.zbuy2sell;

import static com.selvano.android.AppTests.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.android.baselib.ui.FastSharedPreference;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.citylist.ProvinceListActivity;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.common.bean.AddUserVersionResp;
import com.selvano.android.globaldata.TreeNamesAttr;
import com.selvano.android.mytreewarehouse.ChooseMiaomuNameActivity;
import com.selvano.android.mytreewarehouse.PublishJobsTest;
import com.selvano.android.common.guide.GuideContentViewImage;
import com.selvano.android.personal.ProfileJobsTest;
import com.selvano.android.personal.vipintroduce.ac.VipInTroduceAc;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.confirmOffer.OfferAc.OfferAc;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.selvano.android.treeshopping.BuyingJobsTest;
import stubserver.StubServer;

/** Jobs 52-58: purchase requests (求购) and quotes (报价). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PurchaseJobsTest {

    /** Taps v once the main looper is idle (a tap right after another is dropped by the click debounce). */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** A screen to start others from, as the app's callers do (an activity, not the application). */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Before
    public void reset() {
        StubServer.reset();
    }

    /** The first RecyclerView under root that shows at least n rows, or null. */
    static RecyclerView list(View root, int n) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getChildCount() >= n) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), n);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the activity the last call started. */
    private <T extends Activity> T next(Class<T> type) {
        Intent start = shadowOf(app).getNextStartedActivity();
        assertNotNull(start);
        assertEquals(type.getName(), start.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, start).setup();
        opened.add(screen);
        return screen.get();
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens a test opened, so their event subscriptions end with it. */
    @After
    public void close() {
        // lets the click debounce re-enable itself before the looper is reset for the next test
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void myRequestsListsTheBuyingOnesAndEndsOne() {
        AppTests.signIn("13900000000", "123456");
        MyAskToBuyManageActivity.start(host());
        MyAskToBuyManageActivity page = next(MyAskToBuyManageActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> list(root, 2) != null));
        // the empty page's 添加 waits for a page with no rows
        assertFalse(root.findViewById(R.id.header_container).isShown());

        tap(list(root, 2).getChildAt(0).findViewById(R.id.ask_to_buy_item_end));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertTrue(AppTests.waitFor(() -> StubServer.store().find("purchase", p -> "over".equals(p.getString("status"))).size() == 1));
    }

    /** Opens the hall as a supplier who has seen its guide before (as the app keeps that) and waits for n rows. */
    private UserAskBuyListActivity hall(int n) {
        AppTests.signIn();
        FastSharedPreference.putString(app, "view_purchase_guide", "false");
        UserAskBuyListActivity.start(host());
        UserAskBuyListActivity hall = next(UserAskBuyListActivity.class);
        RecyclerView rows = hall.findViewById(R.id.recy_view);
        assertTrue(AppTests.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= n
                && rows.getChildCount() >= n));
        return hall;
    }

    /** Opens the hall as a supplier, taps the first request and returns its detail page. */
    private AskToBuyPostPriceAddActivtiy firstRequestFromTheHall() {
        tap(((RecyclerView) hall(2).findViewById(R.id.recy_view)).getChildAt(0));
        return next(AskToBuyPostPriceAddActivtiy.class);
    }

    /** Whether the layer that held the view id has gone from the screen (its exit animation run). */
    private static boolean closed(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen.findViewById(id) == null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // rows measured as the phone measures them
    public void aFirstTimeSupplierSeesTheHallGuideOnARowAndClosesIt() throws Exception {
        // the VIP page's 求购 panel opens the hall, read in large type
        RuntimeEnvironment.setFontScale(1.3f);
        AppTests.signIn();
        ActivityController<VipInTroduceAc> page = Robolectric.buildActivity(VipInTroduceAc.class, new Intent(app, VipInTroduceAc.class)).setup();
        opened.add(page);
        assertTrue(AppTests.waitFor(() -> ((TextView) page.get().findViewById(R.id.tv_action)).length() > 0));
        BuyingJobsTest.fingerTap(page.get(), page.get().findViewById(R.id.ll_vip_powers_introduce1));
        ActivityController<UserAskBuyListActivity> screen = Robolectric.buildActivity(UserAskBuyListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        opened.add(screen);
        UserAskBuyListActivity hall = screen.get();
        assertTrue(AppTests.waitFor(() -> hall.findViewById(R.id.tv_i_know) != null));
        // the search and filter bars lie above the list, the actions below it, and the guide points at the third row
        ProfileJobsTest.barOnTop(hall, R.id.search_input_view, R.id.refresh_layout);
        ProfileJobsTest.barOnTop(hall, R.id.filter_bar, R.id.refresh_layout);
        ProfileJobsTest.barOnTop(hall, R.id.refresh_layout, R.id.canyu_baojia_btn);
        RecyclerView rows = hall.findViewById(R.id.recy_view);
        assertTrue(rows.getChildCount() >= 3);
        // a row's 去报价 reads white on green
        TextView handle = rows.getChildAt(0).findViewById(R.id.tvHandle);
        Bitmap drawn = Bitmap.createBitmap(handle.getWidth(), handle.getHeight(), Bitmap.Config.ARGB_8888);
        handle.getBackground().setBounds(0, 0, handle.getWidth(), handle.getHeight());
        handle.getBackground().draw(new Canvas(drawn));
        int back = drawn.getPixel(handle.getWidth() / 2, handle.getHeight() / 2);
        assertTrue(Integer.toHexString(back), "去报价".contentEquals(handle.getText()) && handle.getCurrentTextColor() == Color.WHITE
                && Color.green(back) > Color.red(back) + 64 && ColorUtils.calculateContrast(Color.WHITE, back) > 2);
        java.lang.reflect.Field target = GuideContentViewImage.class.getDeclaredField("targetRect");
        target.setAccessible(true);
        int[] third = new int[2];
        rows.getLayoutManager().findViewByPosition(2).getLocationOnScreen(third);
        assertEquals(third[1], ((android.graphics.RectF) target.get(hall.findViewById(R.id.guide_target_view))).top, 0);
        assertEquals("true", FastSharedPreference.getString(app, "view_purchase_guide"));
        tap(hall.findViewById(R.id.tv_i_know));
        assertTrue(closed(hall, R.id.guide_target_view));
        assertEquals(1, StubServer.store().find("log", r -> "/uapi/record_guide_show_his.htm".equals(r.getString("path"))
                && "view_purchase_guide".equals(r.getString("type"))).size());
        // the filter bar stays, and its words and the actions' stand apart, each on a line of its own, tall enough to tap
        assertFalse(hall.findViewById(R.id.search_input_view).hasFocus());
        assertFalse(hall.findViewById(R.id.cancel_button).isShown());
        int[] bar = {R.id.all_key_btn, R.id.vip_key_btn, 0, R.id.canyu_baojia_btn, R.id.ask_buy_bottom_tip_image, R.id.fabu_tree_btn, R.id.fabuqiugou_btn};
        float dp = hall.getResources().getDisplayMetrics().density;
        for (int i = 0; i < bar.length; i++) {
            if (bar[i] != 0) {
                TextView words = (TextView) shown(hall, bar[i]);
                assertTrue(words.getHeight() >= 44 * dp && words.getLineCount() == 1);
                assertTrue(i + 1 == bar.length || bar[i + 1] == 0 || wordsAt(words)[1] + 8 * dp <= wordsAt(hall.findViewById(bar[i + 1]))[0]);
            }
        }
        // a finger on the search box asks for the history; with none the list and its filter bar stay
        BuyingJobsTest.fingerTap(hall, hall.findViewById(R.id.search_input_view));
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/api/offer_search_his.htm")
                && hall.findViewById(R.id.filter_bar).isShown() && rows.isShown()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hall.findViewById(R.id.cancel_button).isShown());
        assertFalse("成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(hall.findViewById(R.id.filter_bar).isShown() && rows.isShown());
        // typing 香 suggests 香樟, and a finger on it lists the hall's 香樟 requests
        ((EditText) hall.findViewById(R.id.search_input_view)).setText("香");
        assertTrue(AppTests.waitFor(() -> com.selvano.android.find.Views.withText(hall.findViewById(R.id.keyword_search_list), "香樟") != null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("成功".equals(ShadowToast.getTextOfLatestToast()));
        View suggested = com.selvano.android.find.Views.withText(hall.findViewById(R.id.keyword_search_list), "香樟");
        assertNotNull(suggested);
        // while they show, the hall's rows are off the screen, so a finger meant for them can't hit a row
        assertFalse(rows.isShown());
        // and the actions' bar stays at the window's foot
        AppTests.drawFrames(hall.getWindow().getDecorView());
        View foot = (View) hall.findViewById(R.id.canyu_baojia_btn).getParent(), content = hall.findViewById(android.R.id.content);
        int[] footAt = new int[2], contentAt = new int[2];
        foot.getLocationInWindow(footAt);
        content.getLocationInWindow(contentAt);
        assertEquals(contentAt[1] + content.getHeight(), footAt[1] + foot.getHeight());
        BuyingJobsTest.fingerTap(hall, suggested);
        assertTrue(AppTests.waitFor(() -> StubServer.inFlight() == 0 && rows.isShown() && rows.getAdapter().getItemCount() == 1
                && rows.getChildCount() == 1 && AppTests.words(rows.getChildAt(0)).contains("香樟")));
    }

    /** The left and right of the words a text view draws, in its window. */
    private static float[] wordsAt(View v) {
        TextView t = (TextView) v;
        int[] at = new int[2];
        t.getLocationInWindow(at);
        float left = at[0] + t.getTotalPaddingLeft();
        return new float[]{left + t.getLayout().getLineLeft(0), left + t.getLayout().getLineRight(0)};
    }

    @Test
    public void aSupplierWithANurseryPublishesAPlantFromTheHall() {
        UserAskBuyListActivity hall = hall(2);
        // the app keeps my nurseries as it does once they are loaded
        com.selvano.android.common.service.UserCompanyUtil.getInstance().requestWarehouseList(null);
        assertTrue(AppTests.waitFor(() -> com.android.baselib.helper.SpHelper.getObject("MyTreeWareHouseListResponse",
                com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse.class) != null));
        shadowOf(app).clearNextStartedActivities();
        tap(hall.findViewById(R.id.fabu_tree_btn));
        assertTrue(started(com.selvano.android.mytreewarehouse.FastPublishActivity02.class));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPlaceWithNoRequestsShowsTheHallsEmptyViewWhereItsListStands() {
        UserAskBuyListActivity hall = hall(2);
        tap(shown(hall, R.id.provinceButton));
        assertTrue(started(ProvinceListActivity.class));
        pickCity();
        assertTrue(AppTests.waitFor(() -> hall.findViewById(R.id.rel_empty).isShown() && StubServer.inFlight() == 0));
        int[] empty = new int[2], list = new int[2];
        View area = hall.findViewById(R.id.refresh_layout);
        hall.findViewById(R.id.rel_empty).getLocationInWindow(empty);
        area.getLocationInWindow(list);
        assertTrue(empty[1] + " " + list[1], empty[1] == list[1] && hall.findViewById(R.id.rel_empty).getHeight() == area.getHeight());
    }

    @Test
    public void aRequestWithTenQuotesStopsANonMemberAtTheVipTip() {
        for (int i = 0; i < 20; i++) {
            JSONObject q = new JSONObject();
            q.put("purchase_number", "P" + (1 + i / 10));
            q.put("uid", "X" + i);
            StubServer.store().put("quote", "Q" + i, q);
        }
        UserAskBuyListActivity hall = hall(2);
        View first = ((RecyclerView) hall.findViewById(R.id.recy_view)).getChildAt(0);
        // a single request comes with an empty parent number; its button says what its quoter line says
        assertEquals("该求购报价人>10人,为防止骚扰仅限VIP报价", ((TextView) first.findViewById(R.id.quoter_company_name)).getText().toString());
        assertEquals("仅限VIP报价", ((TextView) first.findViewById(R.id.tvHandle)).getText().toString());
        tap(first);
        TextView tip = hall.findViewById(R.id.tv_taocang_dialog);
        assertTrue(tip.getText().toString().contains("只有苗仓VIP会员才能报价"));
        tap(hall.findViewById(R.id.btn_cancel));
        assertTrue(closed(hall, R.id.tv_taocang_dialog));
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(first);
        tap(hall.findViewById(R.id.btn_sure));
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertEquals(VipInTroduceAc.class.getName(), vip.getComponent().getClassName());
        assertEquals("qgdt.qgts", vip.getStringExtra(CommonUtil.preEventPath));
        assertTrue(closed(hall, R.id.tv_taocang_dialog));
    }

    /** Taps "quote" on the request page and returns the quote form it opens. */
    private OfferAc quoteForm(AskToBuyPostPriceAddActivtiy request) {
        // the request's quantity (tvQty, 2131301280) is filled when its answer came in
        assertTrue(AppTests.waitFor(() -> request.findViewById(R.id.rb_post_price_ask_buy_item_101220).isShown()
                && ((TextView) request.findViewById(2131301280)).length() > 0));
        tap(request.findViewById(R.id.rb_post_price_ask_buy_item_101220));
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        return next(OfferAc.class);
    }

    private static void pickCity() {
        SelectCityFinishEvent city = new SelectCityFinishEvent();
        city.setProvinceId("330000");
        city.setRegionId("330100");
        city.setShowName("浙江 杭州");
        EventBus.getDefault().post(city);
    }

    /** Fills the quote form (origin, price 420, a photo), sends it and waits for the server's yes. */
    private static void sendQuote(OfferAc form) {
        pickCity();
        ((EditText) form.findViewById(R.id.et_inventory)).setText("420");
        form.onUploadSuccess(StubServer.baseUrl() + "/img/quote1.jpg");
        tap(form.findViewById(R.id.btn_post_price));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertTrue(AppTests.waitFor(() -> "报价成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void hallListsOpenRequestsAndASupplierQuotesOnOne() {
        // another supplier's quote of 5 on the hall's first request (红叶石楠, P2), beside U1's listing of it at 3,
        // make its reference price
        JSONObject other = new JSONObject();
        other.put("purchase_number", "P2");
        other.put("uid", "X1");
        other.put("price", "5");
        StubServer.store().put("quote", "Q1", other);
        // 香樟 (P1) was asked for three hours ago
        StubServer.store().get("purchase", "P1").put("create_time", java.time.LocalDateTime.now().minusHours(3)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        UserAskBuyListActivity hall = hall(2);
        RecyclerView rows = hall.findViewById(R.id.recy_view);
        assertEquals("3小时前", ((TextView) rows.getChildAt(1).findViewById(R.id.tvTime)).getText().toString());
        // the request no one has quoted on yet (香樟, P1) says so, with no count
        assertEquals("暂无报价  用苗地：山东省临沂市", ((TextView) rows.getChildAt(1).findViewById(R.id.tvQuoteCount)).getText().toString());
        tap(rows.getChildAt(0));
        AskToBuyPostPriceAddActivtiy request = next(AskToBuyPostPriceAddActivtiy.class);
        String number = request.getIntent().getStringExtra("buyId");
        OfferAc form = quoteForm(request);
        assertEquals("¥4.00/株\n参考1条报价、1条在售苗木的均价", ((TextView) request.findViewById(2131300522)).getText().toString());
        sendQuote(form);
        List<JSONObject> quotes = StubServer.store().find("quote", q -> number.equals(q.getString("purchase_number"))
                && "U1".equals(q.getString("uid")));
        assertEquals("420", quotes.get(0).getString("price"));
        assertTrue(form.isFinishing());

        // the hall's province choice opens the region picker and shows the region picked there
        tap(shown(hall, R.id.provinceButton));
        assertTrue(started(ProvinceListActivity.class));
        pickCity();
        assertEquals("浙江 杭州", ((TextView) hall.findViewById(R.id.provinceButton)).getText().toString());
    }

    /** Whether a view under root shows text. */
    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void aRequestForTwoTreesIsOneHallRowAndASupplierQuotesOnOneTreeTheBuyerSees() {
        StubServer.store().get("purchase", "P1").put("parent_number", "M1");
        StubServer.store().get("purchase", "P2").put("parent_number", "M1");
        // the two trees' row, then 麦冬's (P3)
        RecyclerView rows = hall(2).findViewById(R.id.recy_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("2个品种", ((TextView) rows.getChildAt(0).findViewById(R.id.tvCount)).getText().toString());
        tap(rows.getChildAt(0));
        View trees = next(AskToBuyMergeListAtivity.class).getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> list(trees, 2) != null));
        assertTrue(list(trees, 2).getHeight() > 0);
        tap(list(trees, 2).getChildAt(0));
        sendQuote(quoteForm(next(AskToBuyPostPriceAddActivtiy.class)));

        AppTests.signIn("13900000000", "123456");
        MyAskToBuyManageActivity.start(host());
        View mine = next(MyAskToBuyManageActivity.class).getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> list(mine, 1) != null && shows(mine, "2种苗木")));
        tap(list(mine, 1).getChildAt(0));
        View merged = next(BuyingMergeListAtivity.class).getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> list(merged, 3) != null && shows(list(merged, 3).getChildAt(1), "1人已报价")));
        tap(list(merged, 3).getChildAt(1));
        View quotes = next(AskToBuyPostPriceListAtivity.class).getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> shows(quotes, "420")));
    }

    @Test
    public void quoteFormChecksOriginPriceAndPhotoThenRefusesASecondQuote() {
        OfferAc form = quoteForm(firstRequestFromTheHall());
        tap(form.findViewById(R.id.btn_post_price));
        assertEquals("选择苗源地", ShadowToast.getTextOfLatestToast());
        pickCity();
        tap(form.findViewById(R.id.btn_post_price));
        assertEquals("填写报价", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_inventory)).setText("420");
        tap(form.findViewById(R.id.btn_post_price));
        assertEquals("上传报价苗木图片", ShadowToast.getTextOfLatestToast());
        form.onUploadSuccess(StubServer.baseUrl() + "/img/quote1.jpg");
        tap(form.findViewById(R.id.btn_post_price));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertTrue(AppTests.waitFor(() -> "报价成功".equals(ShadowToast.getTextOfLatestToast())));

        String number = form.getIntent().getStringExtra("buyId");
        AskToBuyPostPriceAddActivtiy.launchActivity(host(), number, null, false);
        AskToBuyPostPriceAddActivtiy again = next(AskToBuyPostPriceAddActivtiy.class);
        assertTrue(AppTests.waitFor(() -> "您已报价，请勿重复报价".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Keeps a quote by U1 on the seed request P1 (U2's), as the quote path stores it. */
    private static void keepQuote() {
        JSONObject q = new JSONObject();
        q.put("id", 2001);
        q.put("quote_id", "2001");
        q.put("purchase_number", "P1");
        q.put("uid", "U1");
        q.put("price", "420");
        q.put("unit", "株");
        q.put("company_number", "C1");
        q.put("company_name", "杭州绿苑苗木场");
        q.put("status", "");
        q.put("time", "2026-01-01");
        q.put("create_time", "2026-01-01 10:00:00");
        StubServer.store().put("quote", "2001", q);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void buyerOpensAQuoteOnHisRequestAndMarksItUnsuitable() {
        keepQuote();
        AppTests.signIn("13900000000", "123456");
        AskToBuyPostPriceListAtivity.start(host(), "P1", 0);
        AskToBuyPostPriceListAtivity quotes = next(AskToBuyPostPriceListAtivity.class);
        View root = quotes.getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> list(root, 2) != null));
        // below the quotes, the button that ends the request stands on a phone's screen with its words
        View end = quotes.findViewById(R.id.bt_over_buy);
        Rect at = new Rect();
        assertTrue(end.isShown() && end.getGlobalVisibleRect(at) && at.height() == end.getHeight() && at.height() > 0);
        assertEquals("结束求购", ((TextView) end).getText().toString());
        tap(list(root, 2).getChildAt(1));
        AskToBuyPostPriceDetailActivity detail = next(AskToBuyPostPriceDetailActivity.class);
        assertEquals("2001", detail.getIntent().getStringExtra("quoteId"));
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/get_quote_details.htm") && StubServer.inFlight() == 0));
        AppTests.settle(300);
        tap(detail.findViewById(2131299113));
        assertTrue(AppTests.waitFor(() -> "notSuitable".equals(StubServer.store().get("quote", "2001").getString("status"))));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // 去报价's background drawn as the phone draws it
    public void myQuotesListsTheQuoteISent() {
        keepQuote();
        AppTests.signIn();
        PostPriceManageActivity.start(host());
        PostPriceManageActivity page = next(PostPriceManageActivity.class);
        View root = page.getWindow().getDecorView();
        // 待报价 lists the request of a plant I sell that I have not quoted on (红叶石楠, P2), 已报价 my quote
        assertTrue(AppTests.waitFor(() -> list(root, 1) != null && shows(list(root, 1), "去报价")
                && shows(root, "待报价(1)") && shows(root, "已报价(1)")));
        // on a phone: the title on top, a compact row with no 登录, the list's end names the hall it opens
        AppTests.settle(300);
        RecyclerView rows = list(root, 1);
        float dp = page.getResources().getDisplayMetrics().density;
        int[] title = new int[2], tabs = new int[2];
        View bar = page.findViewById(R.id.top_title_view);
        bar.getLocationInWindow(title);
        page.findViewById(R.id.st_tab).getLocationInWindow(tabs);
        assertTrue(title[1] + " " + bar.getHeight() + " " + tabs[1], bar.isShown() && bar.getHeight() > 0 && title[1] + bar.getHeight() <= tabs[1]);
        assertTrue(rows.getChildAt(0).getHeight() < 200 * dp);
        assertFalse(shows(rows, "登录"));
        assertTrue(shows(rows, "求购大厅"));
        // 去报价's words stand out from its background
        TextView quote = rows.getChildAt(0).findViewById(R.id.tvStatus);
        assertTrue(PublishJobsTest.contrast(quote) > 2);
    }

    /** The shown white page taking every tap that a screen lays over an area with nothing to show, or null. */
    private static View statePage(View v) {
        View found = v.isShown() && v.isClickable() && v.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) v.getBackground()).getColor() == Color.WHITE ? v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View in = statePage(((ViewGroup) v).getChildAt(i));
            found = in != null ? in : found;
        }
        return found;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withNothingToQuoteMyQuotesShowsItsEmptyPageBelowItsBars() {
        // the open requests are all my own company's
        AppTests.signIn("13900000000", "123456");
        PostPriceManageActivity.start(host());
        PostPriceManageActivity page = next(PostPriceManageActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> shows(root, "待报价(0)") && StubServer.inFlight() == 0));
        AppTests.settle(300);
        // the tabs' words, selected or not, and the indicator stand out from the white window
        SlidingTabLayout tabs = page.findViewById(R.id.st_tab);
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < 2; i++) {
            int words = ((TextView) ((ViewGroup) strip.getChildAt(i)).getChildAt(0)).getCurrentTextColor();
            assertTrue(i + " " + Integer.toHexString(words), ColorUtils.calculateContrast(words, Color.WHITE) > 2);
        }
        assertTrue(ColorUtils.calculateContrast(tabs.getIndicatorColor(), Color.WHITE) > 2);
        // the empty page lies below the title bar and the tabs, which stay usable
        View empty = statePage(root);
        int[] at = new int[2], tab = new int[2];
        empty.getLocationInWindow(at);
        tabs.getLocationInWindow(tab);
        assertTrue(at[1] + " " + tab[1], empty.getHeight() > 0 && at[1] >= tab[1] + tabs.getHeight());
        assertTrue(AppTests.words(empty).contains("暂无数据"));
        // an empty tab's list says so, with no 登录 and no placeholder
        String words = AppTests.words(root);
        assertTrue(words, words.contains("暂无数据") && !words.contains("登录") && !words.contains("标题"));
        BuyingJobsTest.fingerTap(page, page.findViewById(R.id.back_left_icon));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRequestMarkedUnsuitableStaysOutOfMyQuotesAfterAReload() {
        AppTests.signIn();
        PostPriceManageActivity.start(host());
        View root = next(PostPriceManageActivity.class).getWindow().getDecorView();
        // 红叶石楠 (P2) and 香樟 (P1), plants I sell
        assertTrue(AppTests.waitFor(() -> list(root, 2) != null && shows(root, "待报价(2)")));
        tap(list(root, 2).getChildAt(0));
        AskToBuyPostPriceAddActivtiy request = next(AskToBuyPostPriceAddActivtiy.class);
        assertTrue(AppTests.waitFor(() -> ((TextView) request.findViewById(2131301280)).length() > 0));
        tap(request.findViewById(R.id.rb_reject_buy_and_sell_101220));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/add_quote_not_suitable.htm") && StubServer.inFlight() == 0));

        PostPriceManageActivity.start(host());
        View again = next(PostPriceManageActivity.class).getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> list(again, 1) != null && shows(again, "待报价(1)")));
        assertFalse(shows(again, "红叶石楠"));
        // the hall says so on its row instead of offering to quote
        RecyclerView rows = hall(2).findViewById(R.id.recy_view);
        assertEquals("不合适", ((TextView) rows.getChildAt(0).findViewById(R.id.tvHandle)).getText().toString());
    }

    @Test
    public void aQuotedRowInTheHallOpensMyQuote() {
        keepQuote();
        // U2's request for two plants I sell as publishing keeps it: one parent over two trees, 红叶石楠 (P2) and 桂花
        StubServer.store().get("purchase", "P2").put("parent_number", "PP1");
        StubServer.store().put("purchase", "P4", ((JSONObject) StubServer.store().get("purchase", "P2").clone()).fluentPut("purchase_number", "P4")
                .fluentPut("base_name", "桂花").fluentPut("common_names", "桂花").fluentPut("base_name_number", "N03").fluentPut("common_name_number", "N03"));
        UserAskBuyListActivity hall = hall(2);
        RecyclerView rows = hall.findViewById(R.id.recy_view);
        assertEquals("已报价", ((TextView) rows.getChildAt(1).findViewById(R.id.tvHandle)).getText().toString());
        // the bar's count of requests waiting for my quote is the one 参与报价's 待报价 tab shows
        assertEquals("1条待报价", ((TextView) hall.findViewById(R.id.ask_buy_bottom_tip_image)).getText().toString());
        tap(hall.findViewById(R.id.canyu_baojia_btn));
        View quotes = next(PostPriceManageActivity.class).getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> shows(quotes, "待报价(1)")));
        tap(rows.getChildAt(1));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AskToBuyOfferedActivtiy.class.getName(), opened.getComponent().getClassName());
        assertEquals("2001", opened.getStringExtra("buyId"));
    }

    /** The publish form as the workbench opens it (through the server's auth window). */
    private PublishAskToBuyActivity publishForm() {
        AppTests.signIn();
        PublishAskToBuyActivity.start(host(), false);
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        return next(PublishAskToBuyActivity.class);
    }

    /** The picker the form started for a result (its permission requests come first). */
    private static Intent forResult(Activity form, Class<?> picker) {
        for (ShadowActivity.IntentForResult next = shadowOf(form).getNextStartedActivityForResult(); next != null;
                next = shadowOf(form).getNextStartedActivityForResult()) {
            if (next.intent.getComponent() != null && picker.getName().equals(next.intent.getComponent().getClassName())) {
                return next.intent;
            }
        }
        throw new AssertionError(picker.getName() + " not started");
    }

    /** Picks 香樟 in the name picker the form opens. */
    private static void pickName(PublishAskToBuyActivity form) {
        tap(form.findViewById(2131299335));
        TreeNamesAttr name = new TreeNamesAttr();
        name.setNumber("N01");
        name.setBase_name("香樟");
        shadowOf(form).receiveResult(forResult(form, ChooseMiaomuNameActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("TreeNamesAttr", name));
    }

    /** Picks the diameter spec in the spec picker and types its range into the row it adds. */
    private static void pickSpec(PublishAskToBuyActivity form, String from, String to) {
        tap(form.findViewById(2131299301));
        PublishAskToBuyRequest.ModelValuesEntity spec = new PublishAskToBuyRequest.ModelValuesEntity();
        spec.setName("胸径");
        spec.setNumber("xj");
        spec.setUnit("cm");
        ArrayList<PublishAskToBuyRequest.ModelValuesEntity> specs = new ArrayList<>();
        specs.add(spec);
        shadowOf(form).receiveResult(forResult(form, SpecificationActivityPro.class), Activity.RESULT_OK,
                new Intent().putExtra("unit", "株").putParcelableArrayListExtra("attr", specs));
        ViewGroup row = (ViewGroup) ((ViewGroup) form.findViewById(2131298516)).getChildAt(0);
        ((EditText) row.findViewById(R.id.et_start)).setText(from);
        ((EditText) row.findViewById(R.id.et_end)).setText(to);
    }

    private static void publish(PublishAskToBuyActivity form) {
        tap(form.findViewById(2131296570));
    }

    /** Taps the deadline (求购期限) and confirms the week the dialog the server's deadlines fill comes with. */
    private static void pickAWeek(PublishAskToBuyActivity form) {
        tap(form.findViewById(2131300555));
        View root = form.getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> root.findViewById(R.id.lv_date) != null
                && ((android.widget.ListView) root.findViewById(R.id.lv_date)).getCount() == 3));
        tap(root.findViewById(R.id.btn_sure));
        assertEquals("一周", ((TextView) form.findViewById(2131300555)).getText().toString());
    }

    @Test
    public void leavingAFilledPublishFormAsksWhetherToDropIt() {
        PublishAskToBuyActivity form = publishForm();
        // the quantity's + and - change it, and - stops at 0
        EditText quantity = form.findViewById(2131297137);
        for (int[] step : new int[][]{{R.id.tv_add, 1}, {R.id.tv_add, 2}, {R.id.tv_reduce, 1}, {R.id.tv_reduce, 0}, {R.id.tv_reduce, 0}}) {
            tap(shown(form, step[0]));
            assertEquals(String.valueOf(step[1]), quantity.getText().toString());
        }
        quantity.setText("100");
        // back (the title bar's arrow, the key) ends in finishAfterTransition(); Robolectric's onBackPressed skips it
        form.finishAfterTransition();
        TextView keep = form.findViewById(R.id.tvPositive);
        assertEquals("继续编辑", keep.getText().toString());
        tap(keep);
        assertTrue(closed(form, R.id.tvPositive));
        assertFalse(form.isFinishing());

        PublishAskToBuyActivity.start(host(), false);
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        PublishAskToBuyActivity again = next(PublishAskToBuyActivity.class);
        ((EditText) again.findViewById(2131297137)).setText("100");
        again.finishAfterTransition();
        TextView drop = again.findViewById(R.id.tvNegative);
        assertEquals("确认放弃", drop.getText().toString());
        tap(drop);
        assertTrue(again.isFinishing());
    }

    @Test
    public void publishARequestForOneTreeAndTheServerKeepsItThenInvitesTheSuppliersTicked() {
        StubServer.store().get("account", "U1").put("vip_status", "P");
        PublishAskToBuyActivity form = publishForm();
        pickName(form);
        // the spec picker the form opens has one done button, and it hands the picks back
        tap(form.findViewById(2131299301));
        ActivityController<SpecificationActivityPro> picker = Robolectric.buildActivity(SpecificationActivityPro.class,
                forResult(form, SpecificationActivityPro.class)).setup();
        opened.add(picker);
        RecyclerView specs = picker.get().findViewById(R.id.recyclerView);
        assertTrue(AppTests.waitFor(() -> specs.getAdapter().getItemCount() > 0));
        assertTrue(AppTests.shown(picker.get(), R.id.topTitleView).getBottom() <= specs.getTop());
        ArrayList<View> done = new ArrayList<>();
        picker.get().getWindow().getDecorView().findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, done.size());
        tap(done.get(0));
        assertTrue(picker.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());
        pickSpec(form, "10", "12");
        ((EditText) form.findViewById(2131297137)).setText("100");
        pickCity();
        pickAWeek(form);
        publish(form);
        assertTrue(AppTests.waitFor(() -> !StubServer.store().find("purchase", p -> "U1".equals(p.getString("uid"))).isEmpty()));
        JSONObject kept = StubServer.store().find("purchase", p -> "U1".equals(p.getString("uid"))).get(0);
        assertEquals("香樟", kept.getString("base_name"));
        assertEquals(100, kept.getIntValue("inventory"));
        assertEquals(7, kept.getIntValue("purchase_day"));
        assertEquals("10", kept.getJSONArray("model_values").getJSONObject(0).getString("value"));
        assertTrue(started(PublishPurchaseSuccessActivity.class));
        View invite = next(PublishPurchaseSuccessActivity.class).findViewById(R.id.btn_invite);
        assertTrue(invite.isShown());
        tap(invite);
        assertTrue(started(InvitationPostPriceActivity.class));
        View suppliers = next(InvitationPostPriceActivity.class).getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> list(suppliers, 1) != null));
        // the supplier comes ticked; each tap unticks or ticks it
        for (boolean ticked : new boolean[]{false, true, false}) {
            tap(list(suppliers, 1).getChildAt(0));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ticked, list(suppliers, 1).getChildAt(0).findViewById(R.id.sdv_vip_level_img).isSelected());
        }
        tap(suppliers.findViewById(R.id.tv_invitation_post_price));
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
    }

    /** Waits until the app has started a screen of type (the last one started comes first). */
    private boolean started(Class<?> type) {
        return AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && type.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
    }

    @Test
    public void publishFormChecksEachFieldInTurn() {
        PublishAskToBuyActivity form = publishForm();
        publish(form);
        assertEquals("请选择苗木名称", ShadowToast.getTextOfLatestToast());
        pickName(form);
        publish(form);
        assertEquals("填写求购数量", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(2131297137)).setText("100");
        publish(form);
        assertEquals("选择地区", ShadowToast.getTextOfLatestToast());
        pickCity();
        publish(form);
        assertEquals("填写期限", ShadowToast.getTextOfLatestToast());
        form.setAnylayerCallBack("一周", "FaBuQiuGouYiZhou", "1", "0", "0");
        publish(form);
        assertEquals("添加填写规格", ShadowToast.getTextOfLatestToast());
        pickSpec(form, "0", "12");
        publish(form);
        assertEquals("胸径规格不能为0", ShadowToast.getTextOfLatestToast());
        pickSpec(form, "10", "12");
        // a price begun with its point stays in the box for the digits after it
        for (int box : new int[]{2131297153, 2131297144}) {
            ((EditText) form.findViewById(box)).setText(".");
            assertEquals(".", ((EditText) form.findViewById(box)).getText().toString());
        }
        ((EditText) form.findViewById(2131297153)).setText("500");
        ((EditText) form.findViewById(2131297144)).setText("400");
        publish(form);
        assertEquals("心理价位最大值不能小于最小值", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.store().find("purchase", p -> "U1".equals(p.getString("uid"))).isEmpty());
    }

    @Test
    public void invitingSuppliersToQuoteListsThemAndNeedsVip() {
        AppTests.signIn("13900000000", "123456");
        AddUserVersionResp published = new AddUserVersionResp();
        published.setPurchase_number("P1");
        PublishPurchaseSuccessActivity.start(host(), "香樟", published);
        PublishPurchaseSuccessActivity done = next(PublishPurchaseSuccessActivity.class);
        tap(done.findViewById(R.id.btn_invite));
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        InvitationPostPriceActivity invite = next(InvitationPostPriceActivity.class);
        View root = invite.getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> list(root, 1) != null));
        tap(list(root, 1).getChildAt(0));
        tap(invite.findViewById(R.id.tv_invitation_post_price));
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertEquals("com.selvano.android.personal.vipintroduce.ac.VipInTroduceAc", vip.getComponent().getClassName());
        assertTrue(!StubServer.calls().contains("/uapi/pushMsg/purchaseMatchCompany.htm"));
    }

    @Test
    public void aVipInvitesTheSuppliersTickedAndEachIsTold() {
        StubServer.store().get("account", "U2").put("vip_status", "P");
        // a request for two trees, kept under the parent number its publishing answered
        StubServer.store().get("purchase", "P1").put("parent_number", "PP1");
        StubServer.store().get("purchase", "P2").put("parent_number", "PP1");
        AppTests.signIn("13900000000", "123456");
        AddUserVersionResp published = new AddUserVersionResp();
        published.setPurchase_number("PP1");
        PublishPurchaseSuccessActivity.start(host(), "香樟", published);
        tap(next(PublishPurchaseSuccessActivity.class).findViewById(R.id.btn_invite));
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        InvitationPostPriceActivity invite = next(InvitationPostPriceActivity.class);
        assertTrue(AppTests.waitFor(() -> list(invite.getWindow().getDecorView(), 1) != null));
        // every matched supplier comes ticked
        tap(invite.findViewById(R.id.tv_invitation_post_price));
        assertTrue(AppTests.waitFor(() -> "已发送报价邀请，请耐心等待".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(invite.isFinishing());
        List<JSONObject> told = StubServer.store().find("message", m -> "U1".equals(m.getString("uid"))
                && "invite".equals(m.getString("type")));
        assertEquals(1, told.size());
        String content = told.get(0).getString("content");
        assertTrue(content, content.contains("香樟") && content.contains("红叶石楠"));
    }

    @Test
    public void aRecommendedListingWithNoPriceShowsAsNegotiable() {
        // listings kept without a price, as a new listing is kept until its price is filled
        for (JSONObject tree : StubServer.store().find("seedling", r -> "香樟".equals(r.getString("base_name")))) {
            tree.put("price", "");
            tree.put("price_end", "");
        }
        AppTests.signIn("13900000000", "123456");
        AddUserVersionResp published = new AddUserVersionResp();
        published.setPurchase_number("P1");
        published.setShow_invite_button(true);
        PublishPurchaseSuccessActivity.start(host(), "香樟", published);
        RecyclerView rows = next(PublishPurchaseSuccessActivity.class).findViewById(R.id.recycler_view);
        assertTrue(AppTests.waitFor(() -> rows.getChildCount() > 1 && StubServer.inFlight() == 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("面议", ((TextView) rows.getChildAt(1).findViewById(R.id.tvPriceTv)).getText().toString());
    }
}

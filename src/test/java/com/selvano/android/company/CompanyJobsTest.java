package com.selvano.android.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.common.NetRequestHelper;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CommentListActivity;
import com.selvano.android.yunxin.yxactivity.WrapperP2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs 59-63, 65: a company storefront and details, following, comments, decoration, inspection purchase. */
@RunWith(AppTestRunner.class)
public class CompanyJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A screen to start others from, as the app's callers do (an activity, not the application). */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lets the click debounce re-enable itself before the looper is reset for the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signIn() {
        StubServer.reset();
        AppTests.signIn();
    }

    /** Opens company number's storefront the way its callers do and waits for it to show. */
    private CompanyNewActivity storefront(String number, String name) {
        CompanyNewActivity.startCompanyActivity(host(), number, false, null, null);
        Intent start = shadowOf(app).getNextStartedActivity();
        CompanyNewActivity page = Robolectric.buildActivity(CompanyNewActivity.class, start).setup().get();
        TextView title = page.findViewById(R.id.tvCompanyName);
        assertTrue(AppTests.waitFor(() -> name.contentEquals(title.getText())));
        return page;
    }

    @Test
    public void storefrontShowsTheCompanyAndFollowsAndUnfollowsIt() {
        // another user already follows the company
        com.alibaba.fastjson.JSONObject fan = new com.alibaba.fastjson.JSONObject();
        fan.put("uid", "U2");
        fan.put("company_number", "C2");
        StubServer.store().put("follow_company", "U2:C2", fan);
        CompanyNewActivity page = storefront("C2", "临沂沂蒙苗木基地");
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_fens)).getText().toString());
        // its share sheet's third item copies the link of the company's page
        page.findViewById(R.id.ivShare).performClick();
        assertTrue(AppTests.waitFor(() -> page.getWindow().getDecorView().findViewById(R.id.h_grid_view) != null));
        ((android.widget.GridView) page.getWindow().getDecorView().findViewById(R.id.h_grid_view)).performItemClick(null, 2, 2);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(StubServer.baseUrl() + "/company/C2?fromPage=warehouse_share", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // the follow button is drawn as the page draws a company the user follows, then one he does not
        TextView collect = page.findViewById(R.id.tvCollectCompany);
        int unfollowed = collect.getCurrentTextColor();
        page.findViewById(R.id.tvFollowBottom).performClick();
        assertTrue(AppTests.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(StubServer.store().get("follow_company", "U1:C2"));
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_fens)).getText().toString());
        assertEquals(app.getColor(R.color._00ae66), collect.getCurrentTextColor());

        page.findViewById(R.id.tvFollowBottom).performClick();
        assertTrue(AppTests.waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(StubServer.store().get("follow_company", "U1:C2"));
        assertEquals(unfollowed, collect.getCurrentTextColor());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_fens)).getText().toString());
    }

    @Test
    public void storefrontLinkOpenedWhileTheAppRunsShowsTheCompanyOnce() {
        // the main screen runs in the app's task
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.baseActivity = new android.content.ComponentName(app, com.selvano.android.MainActivity.class);
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(task));
        com.selvano.android.common.YFSchemaHelper.getInstance().handleSchema(host(), "selvano://company?company_number=C2");
        CompanyNewActivity linked = Robolectric.buildActivity(CompanyNewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent copy = shadowOf(app).getNextStartedActivity();
        assertEquals("C2", copy.getStringExtra("company_number"));
        // the linked screen hands over to its copy and closes, so back does not show the company again
        assertTrue(linked.isFinishing());
        CompanyNewActivity page = Robolectric.buildActivity(CompanyNewActivity.class, copy).setup().get();
        assertFalse(page.isFinishing());
        TextView title = page.findViewById(R.id.tvCompanyName);
        assertTrue(AppTests.waitFor(() -> "临沂沂蒙苗木基地".contentEquals(title.getText())));
    }

    @Test
    public void storefrontLinkOpenedWithTheAppClosedShowsTheCompany() {
        // no main screen runs: the linked screen starts the app's task afresh, with the company and not the link
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(CompanyNewActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("selvano://company?company_number=C2")).setClass(app, CompanyNewActivity.class)).setup();
        Intent fresh = shadowOf(app).getNextStartedActivity();
        assertNull(fresh.getData());
        assertEquals("C2", fresh.getStringExtra("company_number"));
        CompanyNewActivity page = Robolectric.buildActivity(CompanyNewActivity.class, fresh).setup().get();
        TextView title = page.findViewById(R.id.tvCompanyName);
        assertTrue(AppTests.waitFor(() -> "临沂沂蒙苗木基地".contentEquals(title.getText())));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void callingFromTheStorefrontDialsTheCompanysContact() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        for (int i = 0; i < 10; i++) { // more listings than a page of ten
            com.alibaba.fastjson.JSONObject more = (com.alibaba.fastjson.JSONObject) StubServer.store().get("seedling", "SKU4").clone();
            more.put("sku_number", "SKU4" + i);
            more.put("seedling_number", "SKU4" + i);
            StubServer.store().put("seedling", "SKU4" + i, more);
        }
        CompanyNewActivity page = storefront("C2", "临沂沂蒙苗木基地");
        // a company with no video and below level 4 shows no video row and not the level-4 header's follow
        assertFalse(page.findViewById(R.id.tvDevelop).isShown() || page.findViewById(R.id.tvCollectWz).isShown());
        // it opens on the company's header, with call and message whole at the bottom of the screen
        for (int id : new int[]{R.id.tvCompanyName, R.id.tvBottomLeft, R.id.tvBottomRight}) {
            View v = page.findViewById(id);
            android.graphics.Rect at = new android.graphics.Rect();
            assertTrue(AppTests.waitFor(() -> v.getGlobalVisibleRect(at) && at.height() == v.getHeight()));
        }
        // below it the listings, each cell's name, specs, price and stock one under another
        android.view.ViewGroup listings = page.findViewById(R.id.id_listview);
        assertTrue(AppTests.waitFor(() -> listings.getChildCount() > 0 && listings.getChildAt(0).getHeight() > 0));
        View cell = listings.getChildAt(0).findViewById(R.id.left_cell);
        int[] words = {R.id.cell_name, R.id.cell_detail, R.id.cell_price, R.id.cell_stock};
        for (int i = 1; i < words.length; i++) {
            int[] above = new int[2], below = new int[2];
            cell.findViewById(words[i - 1]).getLocationInWindow(above);
            cell.findViewById(words[i]).getLocationInWindow(below);
            assertTrue(above[1] + cell.findViewById(words[i - 1]).getHeight() <= below[1]);
        }
        assertTrue(page.findViewById(R.id.ll_vip_company_info).getBottom() <= page.findViewById(R.id.vp_login).getTop());
        // all the listings' rows are laid out in the page's scroll, and scrolling the page to its end shows the last
        ListView list = (ListView) listings;
        AppTests.settle(300);
        assertTrue(list.getCount() > 2 && list.getChildCount() >= list.getCount() - list.getFooterViewsCount());
        for (int i = 0; i < list.getChildCount() - list.getFooterViewsCount(); i++) {
            assertTrue(list.getChildAt(i).getHeight() > 0 && list.getChildAt(i).getBottom() <= list.getHeight());
        }
        View pageScroll = listings;
        while (!(pageScroll instanceof android.widget.ScrollView)) {
            pageScroll = (View) pageScroll.getParent();
        }
        int shown = list.getCount();
        View end = pageScroll;
        end.scrollBy(0, ((android.view.ViewGroup) end).getChildAt(0).getHeight());
        // the page's end brings the listings' next page (the list no longer scrolls on its own)
        assertTrue(AppTests.waitFor(() -> list.getCount() > shown && StubServer.inFlight() == 0));
        AppTests.settle(300);
        // the list is as tall as its rows and footer, also after the next page: no white band below them
        assertEquals(rowsHeight(list), list.getHeight());
        end.scrollBy(0, ((android.view.ViewGroup) end).getChildAt(0).getHeight());
        AppTests.settle(300);
        View lastRow = list.getChildAt(list.getCount() - 1 - list.getFooterViewsCount());
        int[] row = new int[2], box = new int[2];
        lastRow.getLocationInWindow(row);
        pageScroll.getLocationInWindow(box);
        assertTrue(pageScroll.getScrollY() > 0 && row[1] >= box[1] && row[1] + lastRow.getHeight() <= box[1] + pageScroll.getHeight());
        assertEquals(rowsHeight(list), list.getHeight());
        pageScroll.scrollTo(0, 0);
        page.findViewById(R.id.ivCall).performClick();
        View root = page.getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> root.findViewById(R.id.id_7f0907fa) != null));
        root.findViewById(R.id.id_7f0907fa).performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + StubServer.store().get("account", "U2").getString("mobile"), dial.getDataString());
        AppTests.settle(300);
        // the bottom bar's chat, as laid out, starts a chat with the company
        View chat = page.findViewById(R.id.tvBottomRight);
        assertTrue(chat.isShown() && chat.getWidth() > 0 && chat.getHeight() > 0);
        chat.performClick();
        assertEquals(WrapperP2PMessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // its call offers the numbers again; the tabs' "all" turns the pager from the listings to the company's page
        assertNull(root.findViewById(R.id.id_7f0907fa));
        AppTests.settle(300);
        View call = page.findViewById(R.id.tvBottomLeft);
        assertTrue(call.isShown() && call.getWidth() > 0 && call.getHeight() > 0);
        call.performClick();
        assertTrue(AppTests.waitFor(() -> root.findViewById(R.id.id_7f0907fa) != null));
        // the prompt's words tell its call from its cancel, and its cancel only closes it
        assertEquals("拨打", AppTests.words(AppTests.shown(page, R.id.id_7f0907fa)));
        assertEquals("取消", AppTests.words(AppTests.shown(page, R.id.id_7f0907fd)));
        root.findViewById(R.id.id_7f0907fd).performClick();
        assertTrue(AppTests.waitFor(() -> root.findViewById(R.id.id_7f0907fa) == null));
        assertNull(shadowOf(page).getNextStartedActivity());
        AppTests.settle(300);
        androidx.viewpager.widget.ViewPager pager = page.findViewById(R.id.vp_login);
        assertEquals(1, pager.getCurrentItem());
        View all = page.findViewById(R.id.rlAll);
        assertTrue(all.isShown() && all.getWidth() > 0 && all.getHeight() > 0);
        all.performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The height of a list's rows and footer as laid out. */
    private static int rowsHeight(ListView list) {
        int height = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            height += list.getChildAt(i).getHeight() + (i > 0 ? list.getDividerHeight() : 0);
        }
        return height;
    }

    /** Opens the comment dialog from the comment box and sends text. */
    private static void comment(CommentListActivity page, String text) {
        page.findViewById(R.id.et_message).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_comment)).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void commentOnACompanyIsKeptAndAnEmptyOneIsRefused() {
        CommentListActivity.start(host(), "C1");
        CommentListActivity page = Robolectric.buildActivity(CommentListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/api/company_comment_list.htm")));
        // the owner's header shows no visitor's recommend link (the code fills it for visitors only)
        ListView list = page.findViewById(R.id.ll_comment);
        assertEquals("", AppTests.words(list.getAdapter().getView(0, null, list).findViewById(R.id.rb)));
        comment(page, "");
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        AppTests.settle(300);
        comment(page, "苗子很好，发货快");
        assertTrue(AppTests.waitFor(() -> "评论成功...".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("苗子很好，发货快", StubServer.store().all("comment").get(0).getString("content"));
        assertEquals("C1", StubServer.store().all("comment").get(0).getString("company_number"));
    }

    @Test
    public void decorationPickedForMyStorefrontIsSaved() {
        CompanyFitUpSetActivity.start(host());
        CompanyFitUpSetActivity page = Robolectric.buildActivity(CompanyFitUpSetActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertTrue(AppTests.waitFor(() -> list.getChildCount() == 2));
        list.getChildAt(1).findViewById(R.id.tv_use).performClick();
        assertTrue(AppTests.waitFor(() -> "恭喜您，设置成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, StubServer.store().get("company", "C1").getIntValue("decoration_id"));
    }

    @Test
    public void inspectionPurchaseNeedsRealNameChecksTheFormAndStaysUnpaid() {
        InspectionAuthPayActivity.start(host());
        assertNull(shadowOf(app).getNextStartedActivity());
        // an unverified user is asked in a panel that says why, with its two controls
        View ask = ShadowDialog.getLatestDialog().findViewById(R.id.tv_subtle).getRootView();
        assertEquals("根据监管要求，请您先实名认证取消去认证", AppTests.words(ask));

        AppTests.settle(500);
        StubServer.store().get("account", "U1").put("auth_status", "P");
        NetRequestHelper.getInstance().loadPersonalInfo();
        assertTrue(AppTests.waitFor(() -> "P".equals(UserBiz.getAuth_status())));
        InspectionAuthPayActivity.start(host());
        InspectionAuthPayActivity page = Robolectric.buildActivity(InspectionAuthPayActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/open_company_inspection.htm") && StubServer.inFlight() == 0));
        AppTests.settle(300);
        ((EditText) page.findViewById(R.id.et_company_name)).setText("");
        pay(page);
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_company_name)).setText("杭州绿苑苗木场");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) page.findViewById(R.id.et_person_in_charge)).setText("");
        pay(page);
        assertEquals("请输入业务负责人", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_person_in_charge)).setText("王经理");
        page.findViewById(2131298609).performClick();
        AppTests.settle(50);
        pay(page);
        assertEquals("您未安装微信或未开启应用读取权限", ShadowToast.getTextOfLatestToast());
        assertTrue(!StubServer.calls().contains("/uapi/pay_inspection_wechat.htm"));
    }

    @Test
    public void companyDetailsShowNameAreaMainProductsAndContacts() {
        CompanyInfoActivity page = Robolectric.buildActivity(CompanyInfoActivity.class,
                new Intent(app, CompanyInfoActivity.class).putExtra("companyNumber", "C2")).setup().get();
        TextView name = page.findViewById(R.id.tv_company_name);
        assertTrue(AppTests.waitFor(() -> "临沂沂蒙苗木基地".contentEquals(name.getText())));
        assertEquals("山东省临沂市兰山区", ((TextView) page.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("香樟,桂花,银杏", ((TextView) page.findViewById(R.id.tv_main_product)).getText().toString());
    }

    /** Taps the pay button, then lets its debounce reset as the main looper would. */
    private static void pay(InspectionAuthPayActivity page) {
        page.findViewById(R.id.tv_inspection_pay_button).performClick();
        AppTests.settle(50);
    }
}

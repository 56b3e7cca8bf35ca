package com.selvano.android.mytreewarehouse;

import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static com.selvano.android.mytreewarehouse.ServerRows.row;
import static com.selvano.android.mytreewarehouse.ServerRows.str;
import static com.selvano.android.mytreewarehouse.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.common.YFSchemaHelper;
import com.selvano.android.common.service.UserCompanyUtil;
import com.selvano.android.message.updateMessage.SeedingTipFragmentCopy;
import com.selvano.android.widget.filterpopupwindow.CustomPopWindow;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.mytreewarehouse.bean.OnSaleListItemBean;
import com.selvano.android.mytreewarehouse.specificwarehouse.MiaoEditDiagActivity;
import com.selvano.android.mytreewarehouse.specificwarehouse.MiaoEditDiagFragmnetNew0;
import com.selvano.android.mytreewarehouse.specificwarehouse.MyWareHouseDetailActivity;
import com.selvano.android.mytreewarehouse.specificwarehouse.MultiOutWareHouseActivity;
import com.selvano.android.mytreewarehouse.specificwarehouse.WaitForSaleFragment;
import com.selvano.android.treeshopping.BuyingJobsTest;
import com.selvano.android.mytreewarehouse.specificwarehouse.TotalTree.NOPublishTotalTreeFg;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * My stock: browsing it by status (job 34), quick edit of one listing (job 33), deleting many at once (job 35),
 * moving stock out in a batch (job 36), a tree of several specs picked spec by spec in its popup.
 */
@RunWith(AppTestRunner.class)
public class StockJobsTest {

    /**
     * Done with no count raised is refused with a toast and nothing sent; two taps on the first
     * row's plus then take two units out, so a row holding 120 must hold 118 afterwards.
     */
    @Test
    public void batchOutTakesTheCountedStockOut() {
        // Resetting first gives every assertion below the stub's starting rows, whatever earlier
        // tests changed.
        StubServer.reset();
        signIn();
        // The extras name warehouse W1; the screen's list is filled from that warehouse's
        // listings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiOutWareHouseActivity.class)
                .putExtra("wareHouseNumber", "W1").putExtra("wareHouseName", "萧山一号苗圃");
        MultiOutWareHouseActivity ac = Robolectric.buildActivity(MultiOutWareHouseActivity.class, intent).setup().get();
        ListView list = ac.findViewById(R.id.listView);
        // The ListView wraps its adapter in a HeaderViewListAdapter, so the count is read from the
        // wrapped adapter; it is awaited because the rows arrive after setup.
        assertTrue(waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 3));
        ListAdapter items = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The screen's Done action is the right-hand text of its title bar, not a separate button.
        View done = ((SelvaNoTopTitleView) ac.findViewById(R.id.top_title_view)).getRightText();
        tap(done);
        // The refusal is synchronous, so the latest toast can be read without waiting.
        assertEquals("您未增加出仓苗木数量", ShadowToast.getTextOfLatestToast());

        // getView with a null convertView inflates a fresh row bound to item 0; the test relies on
        // taps on this row changing the same data that Done sends.
        View row = items.getView(0, null, list);
        String sku = ((OnSaleListItemBean) items.getItem(0)).getSku_number();
        // The starting stock comes from the server row, not the screen; str gives "" for a missing
        // field, which parseInt would reject, so the row must carry an inventory.
        int before = Integer.parseInt(str(row("seedling", sku), "inventory"));
        tap(row.findViewById(R.id.plus_button));
        tap(row.findViewById(R.id.plus_button));
        tap(done);
        // The batch request is asynchronous, so the success toast is awaited before the screen is
        // checked for finishing.
        assertTrue(waitFor(() -> "批量出仓成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ac.isFinishing());
        // Exactly the two plus taps are subtracted: a count of 2 against a stock of before.
        assertEquals(before - 2, Integer.parseInt(str(row("seedling", sku), "inventory")));
    }

    /** A count typed and then wiped out again takes nothing out: the empty field counts as 0. */
    @Test
    public void batchOutOfACountTypedThenClearedTakesNothingOut() {
        StubServer.reset();
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiOutWareHouseActivity.class)
                .putExtra("wareHouseNumber", "W1").putExtra("wareHouseName", "萧山一号苗圃");
        MultiOutWareHouseActivity ac = Robolectric.buildActivity(MultiOutWareHouseActivity.class, intent).setup().get();
        ListView list = ac.findViewById(R.id.listView);
        assertTrue(waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 3));
        ListAdapter items = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View row = items.getView(0, null, list);
        String sku = ((OnSaleListItemBean) items.getItem(0)).getSku_number();
        // Kept as text so the final check compares the field exactly, without parsing.
        String before = str(row("seedling", sku), "inventory");
        EditText count = row.findViewById(R.id.count_edit);
        // Setting "2" and then "" leaves the field empty; the checks below prove the empty field
        // is read as 0, not as the last number typed.
        count.setText("2");
        count.setText("");
        tap(((SelvaNoTopTitleView) ac.findViewById(R.id.top_title_view)).getRightText());
        // The same refusal as when nothing was counted: a cleared count is no count at all.
        assertEquals("您未增加出仓苗木数量", ShadowToast.getTextOfLatestToast());
        // Refused, the screen stays open and the server stock stays as it was.
        assertFalse(ac.isFinishing());
        assertEquals(before, str(row("seedling", sku), "inventory"));
    }

    /** The first shown list under root that holds count items, or null. */
    static RecyclerView listOf(View root, int count) {
        // A SwipeRecyclerView wraps the adapter it is given, so getOriginAdapter is needed to
        // reach the one holding the data; any other view yields null and is only searched through
        // its children.
        RecyclerView.Adapter<?> a = root instanceof SwipeRecyclerView ? ((SwipeRecyclerView) root).getOriginAdapter()
                : root instanceof RecyclerView ? ((RecyclerView) root).getAdapter() : null;
        // isShown rules out lists on hidden pages or under hidden parents; a BaseQuickAdapter is
        // counted by its data size, because its item count may include header, footer or
        // empty-view rows.
        if (a != null && root.isShown()
                && (a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData().size() : a.getItemCount()) == count) {
            return (RecyclerView) root;
        }
        // Depth-first in child order, so when two shown lists hold count items the one met first
        // in the tree wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) root).getChildAt(i), count);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means not found yet; the callers wrap it in waitFor and keep polling until a
        // matching list appears.
        return null;
    }

    /**
     * SKU2 is moved off display and unpublished, so the on-display tab lists the other two
     * listings and the unpublished tab lists SKU2 alone.
     */
    @Test
    public void myWarehouseLinkShowsMyListingsOnDisplayAndUnpublished() {
        StubServer.reset();
        // The map returned by row is the stored row itself, so put here changes what the server
        // later returns for SKU2.
        row("seedling", "SKU2").put("status", "W");
        row("seedling", "SKU2").put("off_status", "no_publish");
        signIn();
        // The cached warehouse list is cleared before the link is handled, so the screen starts
        // with no warehouse list already held.
        UserCompanyUtil.getInstance().setWarehouseListResponse(null);
        Activity app = Ui.host();
        // The link handler only asks the host to start the screen; the Intent is then taken from
        // the host's shadow and built by the test.
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://my_warehouse");
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MyWareHouseDetailActivity.class.getName(), open.getComponent().getClassName());
        MyWareHouseDetailActivity ac = Robolectric.buildActivity(MyWareHouseDetailActivity.class, open).setup().get();
        TabLayout tabs = ac.findViewById(R.id.myTab);
        // Tabs fill in after setup, so their count is awaited rather than read at once.
        assertTrue(waitFor(() -> tabs.getTabCount() >= 3));
        // Three starting listings less SKU2 leave two, which is how the on-display list is
        // recognised.
        assertTrue(waitFor(() -> listOf(ac.getWindow().getDecorView(), 2) != null));
        // The screen opens on the second tab, the on-display listings.
        assertEquals(1, tabs.getSelectedTabPosition());

        tabs.getTabAt(2).select();
        // The unpublished page is found by its fragment class, since the pager keeps several
        // pages' fragments at once.
        View page = ac.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NOPublishTotalTreeFg).findFirst().get().getView();
        assertTrue(waitFor(() -> listOf(page, 1) != null));
        RecyclerView unpublished = listOf(page, 1);
        assertEquals("SKU2", ((OnSaleListItemBean) ((BaseQuickAdapter<?, ?>) ((SwipeRecyclerView) unpublished)
                .getOriginAdapter()).getData().get(0)).getSku_number());
    }

    @Test
    public void myWarehouseLeftRightAfterItOpensClosesQuietly() {
        StubServer.reset();
        signIn();
        UserCompanyUtil.getInstance().setWarehouseListResponse(null);
        Activity app = Ui.host();
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://my_warehouse");
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        org.robolectric.android.controller.ActivityController<MyWareHouseDetailActivity> screen =
                Robolectric.buildActivity(MyWareHouseDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TabLayout tabs = screen.get().findViewById(R.id.myTab);
        assertTrue(waitFor(() -> tabs.getTabCount() >= 3));
        // the user leaves at once; what the list was to do half a second later finds it gone
        screen.pause().stop().destroy();
        // Running two seconds of queued main-looper work after destroy reaches the delayed step;
        // the test passes only if that step throws nothing on a destroyed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * The fixed 360 by 640 dp screen gives the layout real sizes, which the position checks below
     * depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRejectedListingAddsTheRejectedTabListingIt() {
        StubServer.reset();
        // Two rejected listings make a fourth tab whose label carries their count.
        for (String sku : new String[]{"SKU1", "SKU3"}) {
            row("seedling", sku).put("status", "W");
            row("seedling", sku).put("off_status", "no_pass");
        }
        signIn();
        UserCompanyUtil.getInstance().setWarehouseListResponse(null);
        Activity app = Ui.host();
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://my_warehouse");
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        MyWareHouseDetailActivity ac = Robolectric.buildActivity(MyWareHouseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TabLayout tabs = ac.findViewById(R.id.myTab);
        assertTrue(waitFor(() -> tabs.getTabCount() == 4));
        assertEquals("不通过2", String.valueOf(tabs.getTabAt(3).getText()));
        // the title bar stands on top, the tabs under it, then the pager
        View title = ac.findViewById(R.id.iwjw_atv_topbar_mid_title);
        // getLocationInWindow writes x then y, so index 1 of each array is the top edge used
        // below.
        int[] bar = new int[2], strip = new int[2], pages = new int[2];
        title.getLocationInWindow(bar);
        tabs.getLocationInWindow(strip);
        ac.findViewById(R.id.viewpage_sale_list).getLocationInWindow(pages);
        // The failure message lists the three tops; the check needs each band to end at or above
        // the next one's top, e.g. a bar at 50 of height 48 needs the tabs to start at 98 or
        // lower.
        assertTrue(bar[1] + " " + strip[1] + " " + pages[1], title.isShown() && title.getHeight() > 0
                && bar[1] + title.getHeight() <= strip[1] && strip[1] + tabs.getHeight() <= pages[1]);

        // The rejected tab's page is a WaitForSaleFragment, found below by its class.
        tabs.getTabAt(3).select();
        View page = ac.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WaitForSaleFragment).findFirst().get().getView();
        ListView list = page.findViewById(R.id.listView);
        // Both the adapter's data and the laid-out child rows must reach two before the rows'
        // bounds can be checked.
        assertTrue(waitFor(() -> list.getChildCount() >= 2 && list.getAdapter().getCount() >= 2));
        // the rows show whole in the list, and no select box before 批量
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            // A row inside the list's height is shown whole, not clipped at top or bottom.
            assertTrue(row.getTop() >= 0 && row.getBottom() <= list.getHeight());
            assertFalse(row.findViewById(R.id.ck_select).isShown());
        }

        // 批量, tick the first row's box, 删除, confirm: the ticked listing goes
        tap(page.findViewById(R.id.tv_batch));
        View box = list.getChildAt(0).findViewById(R.id.ck_select);
        assertTrue(box.isShown() && box.getWidth() > 0 && box.getHeight() > 0);
        // In batch mode a tap anywhere on the row ticks its box; the box is not tapped itself.
        tap(list.getChildAt(0));
        assertTrue(((CompoundButton) box).isChecked());
        // The count is taken before deleting so the drop can be checked: two rejected rows should
        // leave one.
        int before = list.getAdapter().getCount();
        tap(page.findViewById(R.id.btn_all_del));
        View decor = ac.getWindow().getDecorView();
        // The confirm button is found in the activity's decor view and appears only after the
        // delete tap, so it is awaited.
        assertTrue(waitFor(() -> decor.findViewById(R.id.btn_batch_del_booth) != null));
        tap(decor.findViewById(R.id.btn_batch_del_booth));
        // The toast gives how many listings went; one was ticked, so it reads 1.
        assertTrue(waitFor(() -> "已删除1条苗木".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> list.getAdapter().getCount() == before - 1));
        // the row left shows no tick and no count
        View left = list.getChildAt(0);
        // Once the delete completes the remaining row is back to its plain look, with no box or
        // selected count.
        assertFalse(left.findViewById(R.id.ck_select).isShown());
        assertFalse(left.findViewById(R.id.tv_mult_num).isShown());
    }

    /**
     * One rejected and one reported listing give five tabs, the rejected at index 3 and the
     * reported at index 4.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theComplainedTabShowsItsListAfterTheLastRejectedListingIsDeleted() {
        StubServer.reset();
        row("seedling", "SKU1").put("status", "W");
        row("seedling", "SKU1").put("off_status", "no_pass");
        row("seedling", "SKU3").put("status", "W");
        row("seedling", "SKU3").put("off_status", "be_report");
        signIn();
        UserCompanyUtil.getInstance().setWarehouseListResponse(null);
        Activity app = Ui.host();
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://my_warehouse");
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        MyWareHouseDetailActivity ac = Robolectric.buildActivity(MyWareHouseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TabLayout tabs = ac.findViewById(R.id.myTab);
        assertTrue(waitFor(() -> tabs.getTabCount() == 5));
        tabs.getTabAt(3).select();
        View rejected = ac.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WaitForSaleFragment).findFirst().get().getView();
        ListView list = rejected.findViewById(R.id.listView);
        assertTrue(waitFor(() -> list.getChildCount() >= 1 && list.getAdapter().getCount() >= 1));
        // the only rejected listing is deleted: its tab goes and the complained tab stands fourth
        tap(rejected.findViewById(R.id.tv_batch));
        tap(list.getChildAt(0));
        tap(rejected.findViewById(R.id.btn_all_del));
        View decor = ac.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.btn_batch_del_booth) != null));
        tap(decor.findViewById(R.id.btn_batch_del_booth));
        assertTrue(waitFor(() -> tabs.getTabCount() == 4));
        // After the rejected tab goes, index 3 is the reported tab.
        tabs.getTabAt(3).select();
        // Drawing frames lets the pager finish sliding to the chosen page before positions are
        // compared.
        AppTests.drawFrames(decor);
        View complained = ac.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SeedingTipFragmentCopy).findFirst().get().getView();
        View pager = ac.findViewById(R.id.viewpage_sale_list);
        // A pager page is the one in view when its left edge equals the pager's scroll offset,
        // e.g. the fourth page of a 360-wide pager sits at 1080.
        assertTrue(complained.isShown() && complained.getLeft() == pager.getScrollX());
        // The old rejected page may still be attached, but it must not be the page in view.
        assertFalse(rejected.isShown() && rejected.getLeft() == pager.getScrollX());
    }

    /**
     * A quick-edit fragment built with a null listing is added with commitNow, so it runs at once
     * and the finishing check needs no wait.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aQuickEditPageGivenNoListingClosesItsScreen() {
        StubServer.reset();
        signIn();
        OnSaleListItemBean item = new OnSaleListItemBean();
        item.setSku_number("SKU1");
        item.setInventory("120");
        item.setSales_type("normal");
        MiaoEditDiagActivity ac = Robolectric.buildActivity(MiaoEditDiagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiaoEditDiagActivity.class).putExtra("data", item)).setup().get();
        ac.getSupportFragmentManager().beginTransaction()
                .add(R.id.fg, MiaoEditDiagFragmnetNew0.newInstance(ac, null, true)).commitNow();
        assertTrue(ac.isFinishing());
    }

    /**
     * One reported listing gives four tabs, with the reported one at index 3.
     */
    @Test
    public void theReportedTabOpensItsSortChoices() {
        StubServer.reset();
        row("seedling", "SKU3").put("status", "W");
        row("seedling", "SKU3").put("off_status", "be_report");
        signIn();
        UserCompanyUtil.getInstance().setWarehouseListResponse(null);
        Activity app = Ui.host();
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://my_warehouse");
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        MyWareHouseDetailActivity ac = Robolectric.buildActivity(MyWareHouseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TabLayout tabs = ac.findViewById(R.id.myTab);
        assertTrue(waitFor(() -> tabs.getTabCount() == 4));
        tabs.getTabAt(3).select();
        View page = ac.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SeedingTipFragmentCopy).findFirst().get().getView();
        tap(page.findViewById(R.id.tv_filter));
        // CustomPopWindow is checked and dismissed through static calls; dismissAll keeps this
        // popup from counting as shown in later tests.
        assertTrue(CustomPopWindow.isShowing());
        CustomPopWindow.dismissAll();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void quickEditChangesStockAndPriceOfOneListing() {
        StubServer.reset();
        signIn();
        // The listing is built locally and passed as the "data" extra; with "onsale" true the
        // screen opens for a listing on sale.
        OnSaleListItemBean item = new OnSaleListItemBean();
        item.setSku_number("SKU1");
        item.setBase_name("香樟");
        item.setPrice("380");
        item.setPrice_end("450");
        item.setInventory("120");
        item.setSales_type("normal");
        item.setStatus("O");
        item.setWarehouse_number("W1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiaoEditDiagActivity.class)
                .putExtra("data", item).putExtra("onsale", true);
        MiaoEditDiagActivity ac = Robolectric.buildActivity(MiaoEditDiagActivity.class, intent).setup().get();
        // the sale options and their confirm wait for 展开
        assertFalse(ac.findViewById(R.id.btn_confirm).isShown() || ac.findViewById(R.id.rbtn_promotion).isShown());
        // the stock - shows a minus
        assertEquals(android.R.drawable.btn_minus, shadowOf(((ImageView) ac.findViewById(R.id.img_btn_minus)).getDrawable()).getCreatedFromResId());
        tap(AppTests.shown(ac, R.id.tv_btn_expand));
        ((EditText) ac.findViewById(R.id.edt_stock)).setText("0");
        tap(ac.findViewById(R.id.btn_confirm));
        assertEquals("库存不能为0，最少为1", ShadowToast.getTextOfLatestToast());
        ((EditText) ac.findViewById(R.id.tv_on_sale_price_edit)).setText("");
        ((EditText) ac.findViewById(R.id.tv_on_sale_other_price_edit)).setText("");
        // Stock is still 0 here, yet the toast is about the price, so empty prices are checked
        // before the stock.
        tap(ac.findViewById(R.id.btn_confirm));
        assertEquals("请输入单价或者选择面议", ShadowToast.getTextOfLatestToast());

        ((EditText) ac.findViewById(R.id.edt_stock)).setText("90");
        ((EditText) ac.findViewById(R.id.tv_on_sale_price_edit)).setText("400");
        ((EditText) ac.findViewById(R.id.tv_on_sale_other_price_edit)).setText("480");
        tap(ac.findViewById(R.id.btn_confirm));
        // Kept in a variable so a failure message can show the latest toast, which tells why the
        // save did not finish.
        boolean saved = waitFor(ac::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), saved);
        // The saved stock and lower price are read back from the server row; the upper price is
        // not checked.
        assertEquals("90", str(row("seedling", "SKU1"), "inventory"));
        assertEquals("400", str(row("seedling", "SKU1"), "price"));

        // a clearance (promotion) price of 0 to 0 is refused
        item.setSales_type("promotion");
        MiaoEditDiagActivity promo = Robolectric.buildActivity(MiaoEditDiagActivity.class, intent.putExtra("data", item)).setup().get();
        tap(promo.findViewById(R.id.tv_btn_expand));
        ((EditText) promo.findViewById(R.id.tv_on_sale_price_edit)).setText("0");
        ((EditText) promo.findViewById(R.id.tv_on_sale_other_price_edit)).setText("0");
        tap(promo.findViewById(R.id.btn_confirm));
        // For a promotion listing both prices at 0 are refused with their own message.
        assertEquals("精品价格不能为0", ShadowToast.getTextOfLatestToast());
        // the sale types are one choice, the saved one ticked: 精品 takes the place of 特价
        CompoundButton special = promo.findViewById(R.id.rbtn_promotion);
        // The saved sales type opens ticked; picking another one unticks it, as in a single-choice
        // group.
        assertTrue(special.isChecked());
        tap(promo.findViewById(R.id.rbtn_choicest));
        assertFalse(special.isChecked());

        // a negotiable listing not on sale: clearance needs a price range, without 面议 a price
        item.setSales_type("normal");
        item.setIs_egotiable(true);
        MiaoEditDiagActivity off = Robolectric.buildActivity(MiaoEditDiagActivity.class,
                intent.putExtra("data", item).putExtra("onsale", false)).setup().get();
        // no confirm shows before its step: delete, put on sale, count, sales type change
        for (int id : new int[]{R.id.tv_sure_del, R.id.tv_sure_shangjia, R.id.tv_sure, R.id.btn_set_sold_confirm}) {
            // Every one of the four confirms is hidden until its step is opened.
            assertFalse(off.findViewById(id).isShown());
        }
        // With clearance picked and no range typed, the confirm asks for the clearance price.
        tap(AppTests.shown(off, R.id.rb1));
        tap(AppTests.shown(off, R.id.btn_set_sold_confirm));
        assertEquals("清货的价格不能为空", ShadowToast.getTextOfLatestToast());
        // After cb is tapped, the same confirm asks for a unit price or 面议 instead.
        tap(off.findViewById(R.id.cb));
        tap(off.findViewById(R.id.btn_set_sold_confirm));
        assertEquals("请输入单价或者选择面议", ShadowToast.getTextOfLatestToast());
        // the sale types and the box say what they are; a finger ticking 面议 clears both prices
        assertEquals("普通清货精品", AppTests.words(off.findViewById(R.id.rg0)));
        ((EditText) off.findViewById(R.id.et_min)).setText("3");
        ((EditText) off.findViewById(R.id.et_max)).setText("5");
        // A finger tap goes through touch events on a view scrolled into sight, rather than a
        // direct click call.
        BuyingJobsTest.fingerTap(off, scrolledTo(off, R.id.cb));
        assertTrue("面议".equals(AppTests.words(off.findViewById(R.id.cb))) && ((CompoundButton) off.findViewById(R.id.cb)).isChecked());
        // Both price fields are joined, so the empty string means min and max were both cleared.
        assertEquals("", ((EditText) off.findViewById(R.id.et_min)).getText() + "" + ((EditText) off.findViewById(R.id.et_max)).getText());
        // its tree opens the listing's detail
        View tree = off.findViewById(2131300028);
        assertTrue(tree.isShown() && tree.getWidth() > 0 && tree.getHeight() > 0);
        tap(tree);
        // The detail screen is only recorded as started; its class name is what is checked.
        assertEquals(TreeDetailNewActivity.class.getName(), shadowOf(off).getNextStartedActivity().getComponent().getClassName());
        // its stock-out step's + shows a picture, its - a minus
        tap(off.findViewById(R.id.tv_warehouse_chucang));
        // The stock-out step shows its panel, and its plus carries some drawable while its minus
        // is the platform minus.
        assertTrue(off.findViewById(R.id.ll_set_sold).isShown() && ((ImageView) off.findViewById(R.id.tv_add)).getDrawable() != null);
        assertEquals(android.R.drawable.btn_minus, shadowOf(((ImageView) off.findViewById(R.id.tv_minus)).getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void backingOutOfTheClearancePlacesLeavesANormalListingAsItWas() {
        StubServer.reset();
        signIn();
        OnSaleListItemBean item = new OnSaleListItemBean();
        item.setSku_number("SKU1");
        item.setBase_name("香樟");
        item.setPrice("380");
        item.setPrice_end("450");
        item.setInventory("120");
        item.setSales_type("normal");
        item.setStatus("W");
        item.setOff_status("no_publish");
        item.setTime("2026-12-01");
        item.setWarehouse_number("W1");
        MiaoEditDiagActivity off = Robolectric.buildActivity(MiaoEditDiagActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiaoEditDiagActivity.class)
                        .putExtra("data", item).putExtra("onsale", false)).setup().get();
        AppTests.settle(500); // the places left arrive
        // a finger on 清货 offers the clearance places; backing out returns to 普通 with the listing's prices, not 面议
        BuyingJobsTest.fingerTap(off, scrolledTo(off, R.id.rb1));
        // The places are shown in a Dialog, so the latest dialog from the shadow is the one opened
        // by the tap.
        android.app.Dialog places = ShadowDialog.getLatestDialog();
        assertTrue(places != null && places.isShowing());
        tap(places.findViewById(R.id.back));
        assertTrue(((CompoundButton) off.findViewById(R.id.rb0)).isChecked());
        assertFalse(((CompoundButton) off.findViewById(R.id.cb)).isChecked());
        // The prices come back from the listing, 380 to 450, not empty as ticking 面议 would leave
        // them.
        assertEquals("380", ((EditText) off.findViewById(R.id.et_min)).getText().toString());
        assertEquals("450", ((EditText) off.findViewById(R.id.et_max)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void quickEditsAndAnUnpublishedRowsEditOpenTheListingsFullFormThatSavesIt() {
        StubServer.reset();
        signIn();
        OnSaleListItemBean item = new OnSaleListItemBean();
        item.setSku_number("SKU1");
        item.setBase_name("香樟");
        item.setInventory("120");
        item.setSales_type("normal");
        item.setStatus("O");
        item.setWarehouse_number("W1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiaoEditDiagActivity.class).putExtra("data", item);
        MiaoEditDiagActivity quick = Robolectric.buildActivity(MiaoEditDiagActivity.class, intent).setup().get();
        // A finger on edit_tip starts the full form for the listing, checked by fullForm from the
        // started Intent.
        BuyingJobsTest.fingerTap(quick, scrolledTo(quick, R.id.edit_tip));
        // The form shows stock 120 from the listing plus the name, sizes and prices read for SKU1.
        Activity form = fullForm(quick, "120", "香樟", "10-12", "400-500", "380", "450");
        ((EditText) form.findViewById(R.id.et_count)).setText("150");
        // The save is asynchronous, so finishing is awaited with the latest toast as the failure
        // message.
        tap(AppTests.shown(form, R.id.bt_complete));
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(form::isFinishing));
        // The server row now holds the count typed in the form.
        assertEquals("150", str(row("seedling", "SKU1"), "inventory"));

        // not on sale, a clearance listing's 修改苗圃 shows once its price is typed back as it was
        item.setPrice("3");
        item.setPrice_end("5");
        item.setSales_type("promotion");
        item.setStatus("W");
        item.setOff_status("no_publish");
        item.setTime("2026-12-01");
        MiaoEditDiagActivity off = Robolectric.buildActivity(MiaoEditDiagActivity.class, intent
                .putExtra("data", item).putExtra("onsale", false)).setup().get();
        ((EditText) off.findViewById(R.id.et_min)).setText("4");
        ((EditText) off.findViewById(R.id.et_min)).setText("3");
        BuyingJobsTest.fingerTap(off, scrolledTo(off, R.id.tv_warehouse_edit));
        // Stock is 150 now, because the earlier save wrote it to SKU1's row.
        fullForm(off, "150", "香樟", "10-12", "380", "450");

        // the rejected tab's status filter: 未发布 lists the unpublished listing, which shows 编辑
        row("seedling", "SKU2").put("status", "W");
        row("seedling", "SKU2").put("off_status", "no_pass");
        row("seedling", "SKU3").put("status", "W");
        row("seedling", "SKU3").put("off_status", "no_publish");
        UserCompanyUtil.getInstance().setWarehouseListResponse(null);
        Activity app = Ui.host();
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://my_warehouse");
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        MyWareHouseDetailActivity mine = Robolectric.buildActivity(MyWareHouseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TabLayout tabs = mine.findViewById(R.id.myTab);
        assertTrue(waitFor(() -> tabs.getTabCount() == 4));
        AppTests.settle(300);
        // A TabLayout holds its tab views in its first child, so child 3 of that strip is the
        // fourth tab, tapped as a finger would.
        BuyingJobsTest.fingerTap(mine, ((ViewGroup) tabs.getChildAt(0)).getChildAt(3));
        AppTests.drawFrames(mine.getWindow().getDecorView()); // the pager slides to the tab's page as its frames are drawn
        View page = mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WaitForSaleFragment).findFirst().get().getView();
        ListView list = page.findViewById(R.id.listView);
        BuyingJobsTest.fingerTap(mine, page.findViewById(R.id.tv_filter_order));
        // The status choices are the latest PopupWindow, whose content view is a ListView.
        ListView statuses = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        BuyingJobsTest.fingerTap(statuses.getRootView(), statuses.getChildAt(2)); // 未发布, in the popup's window
        // The list reloads after the filter is picked, so SKU3 as the first row is awaited.
        assertTrue(waitFor(() -> list.getChildCount() > 0 && list.getAdapter().getItem(0) instanceof OnSaleListItemBean
                && "SKU3".equals(((OnSaleListItemBean) list.getAdapter().getItem(0)).getSku_number())));
        BuyingJobsTest.fingerTap(mine, list.getChildAt(0).findViewById(R.id.btn_edit));
        // SKU3's form shows its own stock, name, size and prices, 3 to 5.
        Activity again = fullForm(mine, "5000", "红叶石楠", "30-40", "3", "5");
        ((EditText) again.findViewById(R.id.et_min)).setText("4");
        tap(AppTests.shown(again, R.id.bt_complete));
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(again::isFinishing));
        // The raised lower price is saved to SKU3's row.
        assertEquals("4", str(row("seedling", "SKU3"), "price"));
    }

    /** The view id of screen, scrolled into sight as a finger would. */
    private static View scrolledTo(Activity screen, int id) {
        return AppTests.scrolledTo(screen.findViewById(id));
    }

    /** The screen from started, opened: it shows the listing's stock and these texts. */
    private static Activity fullForm(Activity from, String stock, String... texts) {
        // The form is the next Intent started from the given screen; Robolectric only records it,
        // so it is built here from its class name, and a class that cannot be loaded fails the
        // test.
        Intent open = shadowOf(from).getNextStartedActivity();
        Activity form;
        try {
            form = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The stock field fills after the form loads, so its text is awaited before the other
        // texts are read.
        assertTrue(waitFor(() -> stock.equals(((TextView) form.findViewById(R.id.et_count)).getText().toString())));
        // All texts on the form are joined with spaces, so each expected part may be matched
        // anywhere, even inside a longer text.
        String shown = String.join(" ", com.selvano.android.find.Views.texts(form.getWindow().getDecorView()));
        for (String part : texts) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        return form;
    }

    /** Opens my warehouse from its link, signed in on fresh rows, once its three listings show. */
    private static View myWarehouseWithThreeListings() {
        StubServer.reset();
        signIn();
        UserCompanyUtil.getInstance().setWarehouseListResponse(null);
        Activity app = Ui.host();
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://my_warehouse");
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        // The started Intent is built into the screen, which is done once the on-display list
        // shows the three starting listings.
        MyWareHouseDetailActivity ac = Robolectric.buildActivity(MyWareHouseDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View decor = ac.getWindow().getDecorView();
        assertTrue(waitFor(() -> listOf(decor, 3) != null));
        return decor;
    }

    @Test
    public void selectAllDeletesEveryListingShownAtOnce() {
        View decor = myWarehouseWithThreeListings();
        // With nothing selected the batch delete is refused at once.
        tap(decor.findViewById(R.id.btnBatchDel));
        assertEquals("请选中苗木", ShadowToast.getTextOfLatestToast());

        // mid_layout selects every listing shown, so the delete covers all three.
        tap(decor.findViewById(R.id.mid_layout));
        tap(decor.findViewById(R.id.btnBatchDel));
        assertTrue(waitFor(() -> decor.findViewById(R.id.btn_batch_del_booth) != null));
        tap(decor.findViewById(R.id.btn_batch_del_booth));
        assertTrue(waitFor(() -> "已删除3条苗木".equals(ShadowToast.getTextOfLatestToast())));
        for (String sku : new String[]{"SKU1", "SKU2", "SKU3"}) {
            // Deleted listings stay on the server with status D.
            assertEquals("D", str(row("seedling", sku), "status"));
        }
    }

    @Test
    public void chosenListingsAreTakenOutOfPublicView() {
        View decor = myWarehouseWithThreeListings();
        tap(decor.findViewById(R.id.btnBatchNoOpen));
        // As with delete, nothing selected is refused before any dialog.
        assertEquals("请选中苗木", ShadowToast.getTextOfLatestToast());

        tap(decor.findViewById(R.id.mid_layout));
        tap(decor.findViewById(R.id.btnBatchNoOpen));
        assertTrue(waitFor(() -> decor.findViewById(R.id.btn_batch_not_open_continue) != null));
        // The confirm message speaks of 不公开, the action about to be taken.
        assertTrue(((TextView) decor.findViewById(R.id.dialog_qgdh_message)).getText().toString().contains("不公开"));
        tap(decor.findViewById(R.id.btn_batch_not_open_continue));
        assertTrue(waitFor(() -> "已更新3条苗木".equals(ShadowToast.getTextOfLatestToast())));
        for (String sku : new String[]{"SKU1", "SKU2", "SKU3"}) {
            // Taken out of public view, each listing is left with status W.
            assertEquals("W", str(row("seedling", sku), "status"));
        }
    }

    @Test
    public void stockCountOffersMoreSeatsByLevelAndMyOpenTasks() {
        StubServer.reset();
        // Map.of is immutable; ServerRows.put copies it into a HashMap before building the stored
        // row.
        ServerRows.put("growth_task", "8", Map.of("growthId", 8, "uid", "U1", "kind", "flow", "name", "分享苗木",
                "reward", "+20曝光", "status", "N", "clickAction", "selvano://my_coin"));
        signIn();
        Activity app = Ui.host();
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://my_warehouse");
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        MyWareHouseDetailActivity ac = Robolectric.buildActivity(MyWareHouseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View decor = ac.getWindow().getDecorView();
        // The stock count appears after the screen loads, so it is awaited before it is tapped.
        assertTrue(waitFor(() -> decor.findViewById(R.id.count_text) != null));
        tap(decor.findViewById(R.id.count_text));
        // The seat list offers two rows, the second being the open task stored above.
        assertTrue(waitFor(() -> decor.findViewById(R.id.rv_booth_position) != null
                && ((RecyclerView) decor.findViewById(R.id.rv_booth_position)).getAdapter().getItemCount() == 2));
        assertEquals("增加展位", ((TextView) decor.findViewById(R.id.tv_title_11bc)).getText().toString());
        RecyclerView rows = decor.findViewById(R.id.rv_booth_position);
        // measure with 0 specs is unspecified; laying out to a large height makes the RecyclerView
        // create rows for both items, without which child 1 would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 40000);
        TextView task = rows.getChildAt(1).findViewById(R.id.btn_go_finished);
        assertEquals("去完成", task.getText().toString());
        tap(task);
        // The start is recorded on the application, not on the screen, so the application's shadow
        // is read.
        Intent go = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The task's click opens its clickAction link.
        assertEquals("selvano://my_coin", go.getDataString());
    }

    /** The list's first row, laid out. */
    private static View firstRow(RecyclerView list) {
        // Without measure and layout the RecyclerView has no child views, and getChildAt would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(0);
    }

    @Test
    public void aTreeOfTwoSpecsHasThemPickedInItsPopupAndDeleted() {
        StubServer.reset();
        // a second listing of SKU1's tree in its nursery: the list shows both as one row of two specs
        Map<String, Object> twin = new HashMap<>(row("seedling", "SKU1"));
        twin.put("sku_number", "SKU7");
        twin.put("seedling_number", "SKU7");
        ServerRows.put("seedling", "SKU7", twin);
        signIn();
        UserCompanyUtil.getInstance().setWarehouseListResponse(null);
        Activity app = Ui.host();
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://my_warehouse");
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        MyWareHouseDetailActivity ac = Robolectric.buildActivity(MyWareHouseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View decor = ac.getWindow().getDecorView();
        // The list still holds three rows because SKU1 and SKU7 share one row.
        assertTrue(waitFor(() -> listOf(decor, 3) != null));
        SwipeRecyclerView list = (SwipeRecyclerView) listOf(decor, 3);
        assertEquals(2, ((OnSaleListItemBean) ((BaseQuickAdapter<?, ?>) list.getOriginAdapter()).getData().get(0)).getSpec_count());
        TextView action = decor.findViewById(R.id.stock_text_119a);
        // The action's first tap starts delete mode; a tap on the first row then opens its spec
        // popup.
        tap(action);
        tap(firstRow(list));
        assertTrue(waitFor(() -> decor.findViewById(R.id.btn_batch_select_cancel) != null));
        tap(decor.findViewById(R.id.btn_batch_select_cancel));
        // A second of main-looper time lets the popup finish closing before it is checked gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(decor.findViewById(R.id.btn_batch_select_cancel));
        // Cancelling the popup leaves delete mode on, so the action still offers to cancel it.
        assertEquals("取消删除", action.getText().toString());

        tap(firstRow(list));
        assertTrue(waitFor(() -> decor.findViewById(R.id.all_check) != null));
        // all_check ticks every spec in the popup, and confirming puts both into the selection.
        tap(decor.findViewById(R.id.all_check));
        tap(decor.findViewById(R.id.btn_batch_select_booth));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(decor.findViewById(R.id.btn_batch_select_booth));
        // The subtitle counts picked specs, two here, and the action switches to confirming the
        // delete.
        assertEquals("已选(2)", ((TextView) decor.findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals("确认删除", action.getText().toString());
        tap(action);
        assertTrue(waitFor(() -> decor.findViewById(R.id.btn_batch_del_booth) != null));
        tap(decor.findViewById(R.id.btn_batch_del_booth));
        // Two listings were deleted, one for each spec of the row.
        assertTrue(waitFor(() -> "已删除2条苗木".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("D", str(row("seedling", "SKU1"), "status"));
        assertEquals("D", str(row("seedling", "SKU7"), "status"));
        // SKU2 was not in the tree's row, so it stays on display with status O.
        assertEquals("O", str(row("seedling", "SKU2"), "status"));
    }
}

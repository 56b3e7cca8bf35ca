/*
 * Robolectric tests of buying against a stub server: the order popup started from another
 * company's listing, the shopping cart, and the order confirmation form. Each test starts from a
 * reset stub server with U1 signed in and ends with OrderJobsTest.closeAll. Data is seeded
 * straight into stub store collections, and each next screen is opened through OrderJobsTest.open
 * with the intent the previous screen started. Results are read back from the store, the latest
 * toast or the started-activity queue. The public static helpers fingerTap and listsEndAtTheirRows
 * send a tap through a window's touch dispatch and check that a popup's lists fit their rows.
 */
package com.selvano.android.treeshopping;

import static com.selvano.android.AppTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.common.PopupAndGuideJobsTest;
import com.selvano.android.find.Views;
import com.selvano.android.find.treedetail.PlaceAnOrderAc;
import com.selvano.android.find.treedetail.TreeDetailActivity;
import com.selvano.android.shoppingaddress.ShippingAddressManageActivity;
import com.selvano.android.treeshoppingmanage.OrderJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** Buying (jobs 22 and 23): the order popup of a listing, the cart and the order confirmation. */
@RunWith(AppTestRunner.class)
public class BuyingJobsTest {

    /**
     * Used to build intents and, through its shadow, to read which activities the screens started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        StubServer.reset();
        AppTests.signIn();
    }

    @After
    public void close() {
        // Runs after every test, even a failing one.
        OrderJobsTest.closeAll();
    }

    /** Opens another company's listing on the old detail page, taps button and opens the popup it starts. */
    private PlaceAnOrderAc openPopup(String sku, int button) {
        Intent intent = new Intent(app, TreeDetailActivity.class).putExtra("skuNumber", sku);
        TreeDetailActivity detail = OrderJobsTest.open(TreeDetailActivity.class, intent);
        TextView name = detail.findViewById(R.id.tv_tree_name_103c);
        // The name text is only filled once the listing's details have loaded, so the button
        // tapped next acts on loaded data.
        assertTrue(OrderJobsTest.until(() -> name.getText().length() > 0));
        assertFalse(detail.findViewById(R.id.btn_delete).isShown()); // deleting is the owner's
        detail.findViewById(button).performClick();
        // The settle gives the click time to start its activity. getNextStartedActivity then takes
        // that intent off the shadow's queue, so each started intent is read once.
        AppTests.settle(100);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PlaceAnOrderAc.class.getName(), next.getComponent().getClassName());
        // The popup is built from the very intent the detail page started, so it gets that page's
        // extras.
        return OrderJobsTest.open(PlaceAnOrderAc.class, next);
    }

    @Test
    public void addsAListingToTheCartAtTheTypedPrice() {
        PlaceAnOrderAc popup = openPopup("SKU4", R.id.btn_add_to_cart);
        ((EditText) popup.findViewById(R.id.edit_text)).setText("880");
        popup.findViewById(R.id.btnAction).performClick();

        // Cart rows are keyed "uid:sku". Adding is asynchronous, so the test polls until U1's SKU4
        // row exists.
        assertTrue(waitFor(() -> StubServer.store().get("cart", "U1:SKU4") != null));
        JSONObject row = StubServer.store().get("cart", "U1:SKU4");
        // The price is the typed 880, the quantity stays at its starting 1, and the row carries
        // two attribute entries.
        assertEquals(880.0, row.getDoubleValue("price"), 0.001);
        assertEquals(1, row.getIntValue("qty"));
        assertEquals(2, row.getJSONArray("attribute").size());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void theWholeStockCanBeTypedAsTheQuantity() {
        PlaceAnOrderAc popup = openPopup("SKU4", R.id.btn_add_to_cart);
        // Tapping the stepper's number opens a quantity dialog in the popup's window, so its
        // fields are looked up through the decor view.
        popup.findViewById(R.id.quantity_view).findViewById(R.id.value).performClick();
        View window = popup.getWindow().getDecorView();
        ((EditText) window.findViewById(R.id.et_operating_volume)).setText("60"); // the listing's whole stock
        window.findViewById(R.id.btn_confirm).performClick();
        // Lets the dialog close and apply 60 before the price is typed and the order button
        // pressed.
        AppTests.settle(300);
        ((EditText) popup.findViewById(R.id.edit_text)).setText("880");
        popup.findViewById(R.id.btnAction).performClick();

        assertTrue(waitFor(() -> StubServer.store().get("cart", "U1:SKU4") != null));
        // The stored quantity is the full 60, so typing the whole stock is accepted rather than
        // capped.
        assertEquals(60, StubServer.store().get("cart", "U1:SKU4").getIntValue("qty"));
    }

    @Test
    public void orderPopupWantsTwoSpecsAndAPrice() {
        PlaceAnOrderAc popup = openPopup("SKU4", R.id.btn_place_an_order);
        EditText price = popup.findViewById(R.id.edit_text);
        // A price of 0 is refused like an empty one, with a toast, before the specs are looked at.
        price.setText("0");
        popup.findViewById(R.id.btnAction).performClick();
        assertEquals("价钱不可以为空或者为0", ShadowToast.getTextOfLatestToast());

        price.setText("850");
        RecyclerView specs = popup.findViewById(R.id.recycler_view);
        ((EditText) specs.getChildAt(0).findViewById(R.id.max_edit)).setText("");
        ((EditText) specs.getChildAt(0).findViewById(R.id.min_edit)).setText("");
        // the cleared row is bound again, as scrolling the list does
        specs.getAdapter().notifyDataSetChanged();
        // After both bounds of the first spec row are cleared and the adapter is told its data
        // changed, a measure and layout at the same size rebinds the rows. The popup then counts
        // fewer than two filled specs.
        specs.measure(View.MeasureSpec.makeMeasureSpec(specs.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(specs.getHeight(), View.MeasureSpec.EXACTLY));
        specs.layout(specs.getLeft(), specs.getTop(), specs.getRight(), specs.getBottom());
        popup.findViewById(R.id.btnAction).performClick();
        assertEquals("最少填写两个规格", ShadowToast.getTextOfLatestToast());
        // A refused order starts no confirmation screen, so the started-activity queue stays
        // empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Puts a listing into the signed-in buyer's cart, as the cart path keeps it. */
    private static void inCart(String sku, String id, int qty, double price) {
        // Uses the same "U1:sku" key the add-to-cart tests read back, with id and cart_id both set
        // to the given id.
        StubServer.store().put("cart", "U1:" + sku, new JSONObject().fluentPut("id", id).fluentPut("cart_id", id)
                .fluentPut("uid", "U1").fluentPut("sku_number", sku).fluentPut("qty", qty).fluentPut("price", price));
    }

    @Test
    public void checkoutTakesTheRowsOfOneSellerOnly() {
        // The cart then shows two groups, so check-all ticks rows from both, and checkout refuses
        // with the one-company toast.
        inCart("SKU4", "11", 1, 880);
        inCart("SKU1", "13", 1, 380);
        ShoppingCartAc cart = OrderJobsTest.open(ShoppingCartAc.class, new Intent(app, ShoppingCartAc.class));
        ExpandableListView list = cart.findViewById(R.id.list_cart);
        assertTrue(OrderJobsTest.until(() -> list.getExpandableListAdapter().getGroupCount() == 2));
        ((CheckBox) cart.findViewById(R.id.check_all)).setChecked(true);
        cart.findViewById(R.id.btnPayCost).performClick();
        assertEquals("只能下单一家公司的产品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static void address(String id, String name, boolean asDefault) {
        // Seeds an address for U1 with fixed phone, region codes and street. Only asDefault
        // differs between the two addresses the order test seeds.
        StubServer.store().put("address", id, new JSONObject().fluentPut("address_id", id).fluentPut("uid", "U1")
                .fluentPut("recipient", name).fluentPut("phone", "13900001111").fluentPut("province", "330000")
                .fluentPut("city", "330100").fluentPut("detail", "西湖路1号").fluentPut("as_default", asDefault));
    }

    /** A finger's tap at v's centre through the window: it lands on whatever lies on top there. */
    public static void fingerTap(Activity screen, View v) {
        fingerTap(screen.getWindow().getDecorView(), v);
    }

    /** A finger's tap at v's centre in the window whose root is root, such as a popup's. */
    public static void fingerTap(View root, View v) {
        // Idles first so any show or exit animation has ended and v's window position is final
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // a layer's show or exit runs
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre in window coordinates: a 80x40 view at (100, 200) is tapped at (140, 220).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN then UP at the same point, 50 ms apart, dispatched to the root. Hit testing
        // therefore picks whatever view lies on top at that point, not necessarily v.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a list row's click runs once it has shown pressed
    }

    /** Each list of a popup ends at its last row: no blank band below its rows, none for a list it doesn't fill. */
    public static void listsEndAtTheirRows(android.view.ViewGroup popup) {
        for (int i = 0; i < popup.getChildCount(); i++) {
            if (popup.getChildAt(i) instanceof android.widget.ListView && popup.getChildAt(i).getVisibility() != View.GONE) {
                android.widget.ListView list = (android.widget.ListView) popup.getChildAt(i);
                // Bottom of the last child row relative to the list, or 0 for an empty list. The
                // list's height must equal it: three 48px rows ending at 144 need a 144px list,
                // and an empty visible list must be 0 tall. GONE lists are skipped.
                int rows = list.getChildCount() == 0 ? 0 : list.getChildAt(list.getChildCount() - 1).getBottom();
                assertEquals(rows, list.getHeight());
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as the phone draws it
    public void ordersTheTickedCartRowsOfOneSeller() {
        // SKU4 at 2 × 880 = 1760 plus SKU5 at 3 × 150 = 450 gives the 2210 that the bar and form
        // show. The single group means both listings share one seller.
        inCart("SKU4", "11", 2, 880);
        inCart("SKU5", "12", 3, 150);
        address("9001", "张三", true);
        address("9002", "李四", false);
        ShoppingCartAc cart = OrderJobsTest.open(ShoppingCartAc.class, new Intent(app, ShoppingCartAc.class));
        ExpandableListView list = cart.findViewById(R.id.list_cart);
        assertTrue(OrderJobsTest.until(() -> list.getExpandableListAdapter().getGroupCount() == 1));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        // on a phone, with the pictures loaded, the list shows its header, the seller and both rows whole
        AppTests.settle(300);
        // Children 0 to 3 are the header, the seller and both rows. Each is whole on screen when
        // its visible rectangle is as tall as the view.
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            Rect at = new Rect();
            assertTrue(row != null && row.getGlobalVisibleRect(at) && at.height() == row.getHeight());
        }
        // a row's picture is 80dp square and its stepper's 减, number and 添加 stand on one line
        View row = list.getChildAt(2);
        float dp = cart.getResources().getDisplayMetrics().density;
        assertEquals(80 * dp, row.findViewById(R.id.shoppingCartChildItemIv).getHeight(), 1);
        Rect sub = new Rect(), value = new Rect(), add = new Rect();
        row.findViewById(R.id.sub).getGlobalVisibleRect(sub);
        row.findViewById(R.id.value).getGlobalVisibleRect(value);
        row.findViewById(R.id.add).getGlobalVisibleRect(add);
        // Sub, number and add must not overlap left to right and must share a vertical centre.
        assertTrue(sub.right <= value.left && value.right <= add.left && sub.centerY() == add.centerY());

        CheckBox all = cart.findViewById(R.id.check_all);
        // Ticking then unticking everything leaves no row selected, so checkout refuses with the
        // at-least-one-company toast.
        all.setChecked(true);
        all.setChecked(false);
        cart.findViewById(R.id.btnPayCost).performClick();
        assertEquals("最少要下单一家公司的产品", ShadowToast.getTextOfLatestToast());
        all.setChecked(true);
        // the bar says what its figure is
        assertEquals("合计2210.0元结算(2)", AppTests.words(cart.findViewById(R.id.layout_second_076b)));
        cart.findViewById(R.id.btnPayCost).performClick();
        Intent confirm = shadowOf(app).getNextStartedActivity();
        // Tag "cart" marks a checkout from the cart; the buy-now test below gets "quick".
        assertEquals("cart", confirm.getStringExtra("Tag"));

        ConfirmOderFormActivity form = OrderJobsTest.open(ConfirmOderFormActivity.class, confirm);
        // Waits until the address lookup has been requested and no request is still in flight, so
        // the form is filled before it is read.
        assertTrue(waitFor(() -> StubServer.calls().contains("/uapi/address_book/one.htm") && StubServer.inFlight() == 0));
        AppTests.settle(300);
        // each fee input and total stands beside the words saying what it is
        assertEquals("运费请输入运费", AppTests.words((View) form.findViewById(R.id.id_7f090370).getParent()));
        assertEquals("其他费用请输入其他费用", AppTests.words((View) form.findViewById(R.id.id_7f090389).getParent()));
        assertEquals("商品总价2210", AppTests.words((View) form.findViewById(R.id.id_7f090f71).getParent()));
        ((EditText) form.findViewById(R.id.id_7f090370)).setText("20");
        // 2210 plus the typed freight of 20 gives the 2230 total.
        assertEquals("总价2230", AppTests.words((View) form.findViewById(R.id.id_7f091032).getParent()));
        // the note control says what a tap does; its 展开 shows only for a note that wraps
        assertEquals("添加备注", AppTests.words(form.findViewById(R.id.id_7f090f9f)));
        // With no note yet, the 展开 control stays hidden.
        assertFalse(form.findViewById(R.id.id_7f090f6b).isShown());
        // a finger on it opens the note editor, a panel at the window's bottom holding the field, 取消 and 完成
        fingerTap(form, form.findViewById(R.id.id_7f090f9f));
        // The note panel: the field, 取消 and 完成 must each be visible inside the panel's visible
        // rectangle.
        View note = PopupAndGuideJobsTest.popupPanel(form, true);
        Rect on = new Rect(), at = new Rect();
        note.getGlobalVisibleRect(on);
        for (int id : new int[]{R.id.contentEdit, R.id.cancelText, R.id.finishText}) {
            assertTrue(note.findViewById(id).getGlobalVisibleRect(at) && on.contains(at));
        }
        ((EditText) note.findViewById(R.id.contentEdit)).setText("送到临沂");
        fingerTap(form, note.findViewById(R.id.finishText));
        // After 完成, the control shows the note text in place of 添加备注.
        assertEquals("送到临沂", AppTests.words(form.findViewById(R.id.id_7f090f9f)));
        // delivered: the control says what it is and the way chosen; a finger picks 商家配送 in its popup
        View way = AppTests.shown(form, R.id.id_7f090307);
        assertEquals("配送方式买家自提", AppTests.words(way));
        fingerTap(form, way);
        assertTrue(OrderJobsTest.until(() -> OrderJobsTest.shown(form, "商家配送") != null));
        assertTrue(OrderJobsTest.shown(form, "选择配送方式").isShown());
        // The delivery popup's list must end at its last option, with no blank band below.
        listsEndAtTheirRows((android.view.ViewGroup) OrderJobsTest.shown(form, "选择配送方式").getParent());
        fingerTap(form, OrderJobsTest.shown(form, "商家配送"));
        fingerTap(form, OrderJobsTest.shown(form, "确定"));
        assertEquals("配送方式商家配送", AppTests.words(way));
        // its address block opens on his default address (the older one)
        assertTrue(AppTests.words(form.getWindow().getDecorView()), AppTests.words(form.getWindow().getDecorView()).contains("张三"));
        // then picks his other address from the list the address block opens
        AppTests.shown(form, R.id.id_7f0902bf).performClick();
        // The address book is opened with the intent the address block started; tapping 李四 picks
        // address 9002 for the form.
        ShippingAddressManageActivity book = OrderJobsTest.open(ShippingAddressManageActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(OrderJobsTest.until(() -> Views.withText(Views.root(book), "李四") != null));
        Views.click(Views.root(book), "李四");
        form.findViewById(R.id.btnPostOrderForm).performClick();
        assertTrue(waitFor(() -> StubServer.store().count("order") == 1));
        JSONObject order = StubServer.store().all("order").get(0);
        // The posted order totals 2230 with two decimals, holds both rows, has status "p" and
        // shipping type "1" for 商家配送 (pickup gives "2"), and ships to 9002.
        assertEquals("2230.00", order.getString("total_fee"));
        assertEquals(2, order.getJSONArray("items").size());
        assertEquals("p", order.getString("status"));
        assertEquals("1", order.getString("shipping_type"));
        assertEquals("9002", order.getJSONObject("address").getString("id"));
        // The form finishes only after the order's answer, so the cart is checked for emptiness
        // afterwards; MakeOrderFormActivity is the next screen started.
        assertTrue(waitFor(() -> form.isFinishing())); // the order's answer is in: its rows have left the cart
        assertEquals(0, StubServer.store().count("cart"));
        assertEquals(MakeOrderFormActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buysAListingNowForPickUp() {
        PlaceAnOrderAc popup = openPopup("SKU5", R.id.btn_place_an_order);
        ((EditText) popup.findViewById(R.id.edit_text)).setText("160");
        popup.findViewById(R.id.btnAction).performClick();
        Intent confirm = shadowOf(app).getNextStartedActivity();
        // Buying now from the popup tags the confirmation intent "quick".
        assertEquals("quick", confirm.getStringExtra("Tag"));

        ConfirmOderFormActivity form = OrderJobsTest.open(ConfirmOderFormActivity.class, confirm);
        assertTrue(waitFor(() -> StubServer.calls().contains("/uapi/address_book/one.htm") && StubServer.inFlight() == 0));
        AppTests.settle(300);
        // picked up: no delivery address to pick
        assertFalse(form.findViewById(R.id.id_7f0902bf).isShown());
        // a fee typed and then cleared, or set to 0, no longer counts in the total
        EditText freight = form.findViewById(R.id.id_7f090370), other = form.findViewById(R.id.id_7f090389);
        // Freight 20 cleared, other 5 set to 0, freight set to a bare "." — none of them adds to
        // the total, which stays at the 160 item price.
        freight.setText("20");
        freight.setText("");
        other.setText("5");
        other.setText("0");
        freight.setText("."); // a fee begun with its point
        assertEquals("总价160", AppTests.words((View) form.findViewById(R.id.id_7f091032).getParent()));
        form.findViewById(R.id.btnPostOrderForm).performClick();
        assertTrue(waitFor(() -> StubServer.store().count("order") == 1));
        JSONObject order = StubServer.store().all("order").get(0);
        // The order goes to SKU5's seller U2 at the typed 160, with shipping type "2" for pickup.
        assertEquals("U2", order.getString("seller_uid"));
        assertEquals(160.0, order.getJSONArray("items").getJSONObject(0).getDoubleValue("item_price"), 0.001);
        assertEquals("2", order.getString("shipping_type"));
        assertTrue(waitFor(form::isFinishing));
    }

    @Test
    public void changesACartQuantityAndRemovesTheTickedRows() {
        inCart("SKU4", "11", 2, 880);
        ShoppingCartAc cart = OrderJobsTest.open(ShoppingCartAc.class, new Intent(app, ShoppingCartAc.class));
        ExpandableListView list = cart.findViewById(R.id.list_cart);
        assertTrue(OrderJobsTest.until(() -> list.getExpandableListAdapter().getGroupCount() == 1 && cart.findViewById(R.id.add) != null));
        cart.findViewById(R.id.add).performClick();
        assertTrue(waitFor(() -> StubServer.store().get("cart", "U1:SKU4").getIntValue("qty") == 3));

        // browsing, the bar settles the rows: its delete shows only after 编辑
        assertFalse(cart.findViewById(R.id.btnDelete).isShown());
        OrderJobsTest.shown(cart, "编辑").performClick();
        ((CheckBox) cart.findViewById(R.id.check_all)).setChecked(true);
        AppTests.shown(cart, R.id.btnDelete).performClick();
        assertTrue(waitFor(() -> StubServer.store().count("cart") == 0));
    }

    @Test
    public void typesTheWholeStockAsACartQuantity() {
        inCart("SKU4", "11", 2, 880);
        int stock = StubServer.store().get("seedling", "SKU4").getIntValue("inventory");
        ShoppingCartAc cart = OrderJobsTest.open(ShoppingCartAc.class, new Intent(app, ShoppingCartAc.class));
        ExpandableListView list = cart.findViewById(R.id.list_cart);
        assertTrue(OrderJobsTest.until(() -> list.getExpandableListAdapter().getGroupCount() == 1 && cart.findViewById(R.id.value) != null));
        cart.findViewById(R.id.value).performClick();
        View popup = cart.getWindow().getDecorView();
        assertTrue(OrderJobsTest.until(() -> popup.findViewById(R.id.et_operating_volume) != null));
        ((EditText) popup.findViewById(R.id.et_operating_volume)).setText(String.valueOf(stock));
        popup.findViewById(R.id.btn_confirm).performClick();
        assertTrue(waitFor(() -> StubServer.store().get("cart", "U1:SKU4").getIntValue("qty") == stock));
        assertEquals(String.valueOf(stock), ((TextView) cart.findViewById(R.id.value)).getText().toString());
    }
}

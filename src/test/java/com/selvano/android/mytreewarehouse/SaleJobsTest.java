/*
 * Drives the app's selling screens end to end under Robolectric, against a stub server whose rows
 * are seeded and read back through ServerRows. Each test resets the server, signs in, builds an
 * activity and taps views reached through their data-binding objects. It waits for asynchronous
 * loads with waitFor, then asserts on views, toasts, started intents or stored rows. The private
 * helpers carry the shared order-form flow: addItem fills the item screen past each of its
 * validation toasts, pad and key drive the two number pads, and decideFirstWaiting opens one
 * approval row and presses a decision. model reads a screen's private view model by reflection, so
 * quota values can be checked directly rather than through the views.
 */
package com.selvano.android.mytreewarehouse;

import static com.selvano.android.AppTests.scrolledTo;
import static com.selvano.android.AppTests.shown;
import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static com.selvano.android.AppTests.words;
import static com.selvano.android.mytreewarehouse.Ui.tap;
import static com.selvano.android.mytreewarehouse.ServerRows.row;
import static com.selvano.android.mytreewarehouse.ServerRows.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import com.jc.mycommonbase.utils.SharedPreferencesUtil;
import com.selvano.android.AppTestRunner;
import com.selvano.android.MainActivity;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.R;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.basepro.BaseVMAc;
import com.selvano.android.databinding.ActivityAdvSaleBinding;
import com.selvano.android.databinding.ActivitySaleManageBinding;
import com.selvano.android.databinding.ActivitySellerTouchingBinding;
import com.selvano.android.databinding.LayoutTreeListBinding;
import com.selvano.android.databinding.TouchingPopupBinding;
import com.selvano.android.find.Views;
import com.selvano.android.globaldata.TreeNamesAttr;
import com.selvano.android.mytreewarehouse.special.ApprovalStatusAc;
import com.selvano.android.mytreewarehouse.special.MakeOrderFormActivityCopy;
import com.selvano.android.mytreewarehouse.special.TouchingPopupDialogAc;
import com.selvano.android.mytreewarehouse.approve.ExaminationAndApproval;
import com.selvano.android.mytreewarehouse.special.SellerAndBuyerTouching;
import com.selvano.android.treeManager.AdvSaleAct;
import com.selvano.android.treeManager.SaleViewModel;
import com.selvano.android.treeManager.TreeListAc;
import com.selvano.android.treeManager.TreeListVm;
import com.selvano.android.treeshopping.BuyingJobsTest;
import com.selvano.android.treeshopping.bean.CreateOrderFormItem;
import com.selvano.android.treeshoppingmanage.OrderFormDetailsAc;
import com.selvano.android.treeshoppingmanage.OrderJobsTest;
import com.selvano.android.yunxin.yxactivity.WrapperP2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

/**
 * Selling from the workbench: the clearance and choicest areas (job 44), the sales order form (job 49), the
 * approvals (job 50) and the sales overview (job 51).
 */
@RunWith(AppTestRunner.class)
public class SaleJobsTest {

    /**
     * Seeds one order with U1 as seller, the uid the other tests read back as the signed-in user,
     * and expects the overview to count it and to show no approvals waiting.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void salesOverviewCountsMyOrdersAndOpensApprovals() {
        // Reset comes before the rows are put, so the counts asserted below can come only from O1.
        StubServer.reset();
        ServerRows.put("order", "O1", Map.of("order_number", "O1", "seller_uid", "U1", "buyer_uid", "U2", "status", "p"));
        signIn();
        SaleManageAc ac = Robolectric.buildActivity(SaleManageAc.class).setup().get();
        ActivitySaleManageBinding binding = DataBindingUtil.findBinding(ac.findViewById(R.id.title_view));
        // waitFor polls until the section adapter holds its four sections. The first key pins the
        // section order, and the second section's value "1" is the single seeded order.
        assertTrue(waitFor(() -> binding.getSectionAdapter().getItemCount() == 4));
        assertEquals("purchase_form", binding.getSectionAdapter().getItems().get(0).getKey());
        assertEquals("1", binding.getSectionAdapter().getItems().get(1).getValue());
        // O1 carries no audit_status, so the approvals title shows a count of zero.
        assertEquals("待审批(0)", binding.titleText.getText().toString());

        // the approvals card a user taps holds its title and stands on the screen
        View card = ac.findViewById(R.id.card_view2);
        // getGlobalVisibleRect returns true even when only part of the card is visible. Requiring
        // the visible height to equal the full height checks that the 640dp screen does not clip
        // the card.
        Rect at = new Rect();
        assertTrue(card.getHeight() > 0 && card.getGlobalVisibleRect(at) && at.height() == card.getHeight());
        View title = Views.withText(card, "待审批(0)");
        assertTrue(title != null && title.getHeight() > 0);
        // its sales-orders label says what it opens
        assertEquals("销售订单", words(ac.findViewById(R.id.first_label)));
        // getNextStartedActivity consumes the intent that the tap queued on the application
        // shadow, so only the approvals screen is looked at.
        tap(card);
        assertEquals(ExaminationAndApproval.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * O2 has U1 as buyer and audit_status W, the state that puts it into the waiting list, with a
     * note and a creation time that the row must show.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void approvalsListTheOrdersWaitingAndOpenOne() {
        StubServer.reset();
        ServerRows.put("order", "O2", Map.of("order_number", "O2", "seller_uid", "U2", "buyer_uid", "U1",
                "status", "p", "audit_status", "W", "note", "香樟 50株", "gmt_create", "2024-05-01 10:00"));
        signIn();
        ExaminationAndApproval ac = Robolectric.buildActivity(ExaminationAndApproval.class).setup().get();
        // listOf is polled with a row count of 1 until it finds the waiting list, so the later
        // lookup gets the loaded list and not an empty one.
        assertTrue(waitFor(() -> StockJobsTest.listOf(ac.getWindow().getDecorView(), 1) != null));
        RecyclerView waiting = StockJobsTest.listOf(ac.getWindow().getDecorView(), 1);
        TabLayout tabs = ac.findViewById(R.id.content_layout_0dcb);
        // The corner marker on the first tab is expected to be visible because one order is
        // waiting.
        assertEquals(View.VISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.cornerMarker).getVisibility());
        // the title bar with its back control stands on top, the tabs under it and the list below the tabs
        View title = ac.findViewById(R.id.title_view_0e88);
        View pager = ac.findViewById(R.id.view_pager_0a00);
        // The tops and bottoms are compared so the title, the tabs and the pager are stacked top
        // to bottom without overlap, and the pager is expected to be taller than the tabs.
        assertTrue(title.getBottom() <= tabs.getTop() && tabs.getBottom() <= pager.getTop() && tabs.getHeight() < pager.getHeight());

        // measure(0, 0) is an UNSPECIFIED spec. Laying the list out at 1000x2000 makes the
        // RecyclerView bind its rows, so getChildAt(0) returns the first row.
        waiting.measure(0, 0);
        waiting.layout(0, 0, 1000, 2000);
        // the row shows its order's title, content and time
        for (String shown : new String[]{"采购单 O2", "香樟 50株", "2024-05-01 10:00"}) {
            // A non-zero height rules out a row that holds the text but does not lay it out.
            View text = Views.withText(waiting.getChildAt(0), shown);
            assertTrue(shown, text != null && text.getHeight() > 0);
        }
        tap(waiting.getChildAt(0));
        // The detail intent must name the order through its orderId extra, here the seeded order
        // number O2.
        Intent detail = shadowOf(ac).getNextStartedActivity();
        assertEquals(OrderFormDetailsAc.class.getName(), detail.getComponent().getClassName());
        assertEquals("O2", detail.getStringExtra("orderId"));
    }

    /** Opens the first order waiting in the approvals (of waiting there) and taps its button decision. */
    private static OrderFormDetailsAc decideFirstWaiting(int waiting, String decision) {
        // waiting is the row count the approvals list must reach before its first row is picked;
        // the caller passes 2 and then 1 as orders leave the list.
        ExaminationAndApproval ac = Robolectric.buildActivity(ExaminationAndApproval.class).setup().get();
        assertTrue(waitFor(() -> StockJobsTest.listOf(ac.getWindow().getDecorView(), waiting) != null));
        RecyclerView list = StockJobsTest.listOf(ac.getWindow().getDecorView(), waiting);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // the row shows its order's note and the time it was made
        String made = str(ServerRows.find("order", o -> "W".equals(str(o, "audit_status"))).get(0), "gmt_create");
        for (String shown : new String[]{"香樟3株 送到临沂", made}) {
            assertTrue(shown, Views.withText(list.getChildAt(0), shown) != null);
        }
        tap(list.getChildAt(0));
        // Robolectric does not launch started activities by itself, so the details screen is built
        // from the intent that the row tap queued.
        OrderFormDetailsAc detail = Robolectric.buildActivity(OrderFormDetailsAc.class, shadowOf(ac).getNextStartedActivity()).setup().get();
        View root = detail.getWindow().getDecorView();
        // The decision button is polled for because it appears only once the order details have
        // loaded.
        assertTrue(waitFor(() -> Views.withText(root, decision) != null));
        tap(Views.withText(root, decision));
        return detail;
    }

    /** Signs in as a user whose company is a credit user, who may write orders (my page refreshes who I am). */
    private static void signInAsCreditUser() {
        StubServer.reset();
        // The company row is marked as a credit user before signIn, so the profile fetched after
        // sign-in carries the flag.
        row("company", "C1").put("is_credit_user", true);
        SharedPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tab_group)).check(R.id.tab_mine);
        // The flag getter serves as the waitFor condition, so this helper returns only after the
        // user is known as a credit user; the order-form tests that call it depend on that.
        assertTrue(waitFor(UserBiz::getIs_scf_user));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anApproverApprovesOneOrderAndRefusesAnother() {
        // Each loop pass writes one purchase order (status 0). The orders come back with U1 as
        // buyer, which is checked after the loop.
        signInAsCreditUser();
        // two purchase orders from the seller 13900000000; the audit flow names me no supervisor, so each goes to approval
        for (int n = 0; n < 2; n++) {
            Intent form = new Intent(RuntimeEnvironment.getApplication(), SellerAndBuyerTouching.class).putExtra("status", 0);
            SellerAndBuyerTouching ac = Robolectric.buildActivity(SellerAndBuyerTouching.class, form).setup().get();
            // The binding is found from the first child of android.R.id.content, the root of the
            // layout the activity set.
            ActivitySellerTouchingBinding b = DataBindingUtil.findBinding(((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0));
            b.mobileEdtxv.setText("13900000000");
            // Typing the phone number starts a lookup; the buyer name field is polled until it
            // shows the company found for that number.
            assertTrue(waitFor(() -> "临沂沂蒙苗木基地".equals(b.buyerNameEdtxv.getText().toString())));
            // Only the item left on the form is needed, so the item screen's controller is
            // destroyed at once.
            addItem(ac, b).destroy();
            tap(b.edtxvBeizhu);
            View note = ac.getWindow().getDecorView();
            // Tapping the note field opens an editor with contentEdit, and finishText saves the
            // text onto the form. decideFirstWaiting later looks for exactly this note in the
            // approval row.
            assertTrue(waitFor(() -> note.findViewById(R.id.contentEdit) != null));
            ((EditText) note.findViewById(R.id.contentEdit)).setText("香樟3株 送到临沂");
            tap(note.findViewById(R.id.finishText));
            // 展开 shows the whole note at the first tap
            tap(b.tvExpand);
            assertEquals("收起", b.tvExpand.getText().toString());
            tap(b.btnSend);
            // peek leaves the intent in the queue for the get that follows. The approval-status
            // screen is expected because the audit flow sends each order to approval.
            assertTrue(waitFor(() -> shadowOf(ac).peekNextStartedActivity() != null));
            assertEquals(ApprovalStatusAc.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(2, ServerRows.find("order", o -> "U1".equals(str(o, "buyer_uid"))).size());

        // Both orders wait, so the list must hold two rows. Approving the first must mark exactly
        // one order A before the details screen moves on.
        OrderFormDetailsAc approved = decideFirstWaiting(2, "审批通过");
        assertTrue(waitFor(() -> ServerRows.find("order", o -> "A".equals(str(o, "audit_status"))).size() == 1
                && shadowOf(approved).peekNextStartedActivity() != null));
        assertEquals(ApprovalStatusAc.class.getName(), shadowOf(approved).getNextStartedActivity().getComponent().getClassName());
        // The latest toast must not be the JSON parse error text, so the approval reply was read.
        assertNotEquals("ST网络请求json解析异常", ShadowToast.getTextOfLatestToast());

        // S9 is a sub-account of company C2 whose uid U3 later decides the chat account. S10 has
        // status W and a uid equal to its id, and it must not appear among the contacts.
        ServerRows.put("sub_account", "S9", Map.of("sub_account_id", "S9", "mobile", "13700000009", "real_name", "王五",
                "company_number", "C2", "uid", "U3"));
        // one still waiting for confirmation (a mobile with no account) is not offered
        ServerRows.put("sub_account", "S10", Map.of("sub_account_id", "S10", "mobile", "13700000010", "real_name", "赵六",
                "company_number", "C2", "uid", "S10", "status", "W"));
        // One order is left waiting after the approval, so the list is expected to hold a single
        // row.
        OrderFormDetailsAc refused = decideFirstWaiting(1, "审批驳回");
        View popup = refused.getWindow().getDecorView();
        assertTrue(waitFor(() -> popup.findViewById(R.id.reason_list) != null));
        ListView reasons = popup.findViewById(R.id.reason_list);
        // The reason list is polled until it has bound its three rows.
        assertTrue(OrderJobsTest.until(() -> reasons.getChildCount() == 3));
        assertTrue(Views.withText(popup, "请选择驳回原因").isShown());
        BuyingJobsTest.listsEndAtTheirRows((ViewGroup) reasons.getParent());
        BuyingJobsTest.fingerTap(refused, reasons.getChildAt(1)); // a finger picks the second reason
        tap(popup.findViewById(R.id.btn_sure));
        assertTrue(waitFor(() -> ServerRows.find("order", o -> "R".equals(str(o, "audit_status"))).size() == 1
                && shadowOf(refused).peekNextStartedActivity() != null));
        assertNotEquals("ST网络请求json解析异常", ShadowToast.getTextOfLatestToast());
        // Picking the row at index 1 stores an audit_reason of "2", so the stored reason is the
        // row position plus one.
        assertEquals("2", str(ServerRows.find("order", o -> "R".equals(str(o, "audit_status"))).get(0), "audit_reason"));
        // 发消息 offers the seller company's contacts, its main account and its sub-account, in a chooser as tall as its
        // rows; a finger on a row picks that contact alone (no 多选 box), and 确定 starts its chat
        while (shadowOf(refused).getNextStartedActivity() != null) ;
        // scrolledTo brings the send-message layout onto the screen before the finger tap, since a
        // finger can only touch a visible view.
        BuyingJobsTest.fingerTap(refused, scrolledTo(refused.findViewById(R.id.send_message_layout)));
        assertTrue(waitFor(() -> Views.withText(popup, "选择联系人") != null));
        ListView contacts = popup.findViewById(R.id.list_view);
        assertTrue(OrderJobsTest.until(() -> contacts.getChildCount() == 2));
        BuyingJobsTest.listsEndAtTheirRows((ViewGroup) contacts.getParent());
        // Two rows are expected: the company's main account and S9. S10, still waiting, is left
        // out.
        assertEquals("沂蒙老李(主账号) 王五(子账号)", words(contacts.getChildAt(0)) + " " + words(contacts.getChildAt(1)));
        BuyingJobsTest.fingerTap(refused, contacts.getChildAt(1));
        CheckBox first = contacts.getChildAt(0).findViewById(R.id.cb_multi_select_level1), second = contacts.getChildAt(1).findViewById(R.id.cb_multi_select_level1);
        // The finger tap checks only the tapped row's box, so the chooser picks a single contact.
        assertTrue(second.isChecked() && !first.isChecked());
        BuyingJobsTest.fingerTap(refused, popup.findViewById(R.id.btn_sure));
        Intent chat = shadowOf(refused).getNextStartedActivity();
        assertEquals(WrapperP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat account is expected as "u3", the lower-case form of S9's uid U3.
        assertEquals("u3", chat.getStringExtra("account"));
        // Exactly one chat starts, and nothing is queued after it.
        assertEquals(null, shadowOf(refused).getNextStartedActivity());
    }

    /**
     * Without the credit-user flag, the sales form (status 1) must refuse each step.
     */
    @Test
    public void salesOrderFormNeedsAProductAndACreditAccount() {
        StubServer.reset();
        signIn();
        Intent form = new Intent(RuntimeEnvironment.getApplication(), SellerAndBuyerTouching.class).putExtra("status", 1);
        SellerAndBuyerTouching ac = Robolectric.buildActivity(SellerAndBuyerTouching.class, form).setup().get();
        ActivitySellerTouchingBinding b = DataBindingUtil.findBinding(((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0));
        // Tapping the other fee with no product on the form shows the toast and opens no number
        // pad.
        tap(b.otherEdtxv);
        assertEquals("请选择产品先", ShadowToast.getTextOfLatestToast());

        // For a user who is not a credit user, add opens a web page instead of the item screen,
        // and the goods list stays empty.
        tap(b.add);
        Intent next = shadowOf(ac).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, b.shopGoodsList.getAdapter().getCount());
        // no buyer's phone looked up
        tap(b.btnSend);
        // Sending with no buyer phone looked up is refused with the no-company toast.
        assertEquals("输入的电话没有公司不能制单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCreditUserWritesASalesOrderThatTheServerKeepsForTheBuyer() {
        signInAsCreditUser();
        Intent form = new Intent(RuntimeEnvironment.getApplication(), SellerAndBuyerTouching.class).putExtra("status", 1);
        SellerAndBuyerTouching ac = Robolectric.buildActivity(SellerAndBuyerTouching.class, form).setup().get();
        ActivitySellerTouchingBinding b = DataBindingUtil.findBinding(((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0));
        // no number pad, goods list or picked address before their turn
        assertFalse(b.et.isShown() || b.shopGoodsList.isShown() || b.txvRecipient.isShown());
        b.mobileEdtxv.setText("13900000000");
        assertTrue(waitFor(() -> "临沂沂蒙苗木基地".equals(b.buyerNameEdtxv.getText().toString())));

        ActivityController<TouchingPopupDialogAc> item = addItem(ac, b);
        // the other fee opens the number pad, its input with it
        tap(b.otherEdtxv);
        // shown returns the view under id_7f090373 that is visible now, and it must be the form's
        // pad input et.
        assertEquals(b.et, shown(ac, R.id.id_7f090373));

        tap(b.btnSend);
        // The order is polled for among rows with U1 as seller, since the send goes out
        // asynchronously.
        assertTrue(waitFor(() -> !ServerRows.find("order", o -> "U1".equals(str(o, "seller_uid"))).isEmpty()));
        // The stored row is wrapped in a fastjson JSONObject to read its nested items and
        // attributes.
        JSONObject order = new JSONObject(ServerRows.find("order", o -> "U1".equals(str(o, "seller_uid"))).get(0));
        assertEquals("U2", order.getString("buyer_uid"));
        JSONObject line = order.getJSONArray("items").getJSONObject(0);
        assertEquals("香樟", line.getString("item_name"));
        assertEquals(3, line.getIntValue("item_count"));
        assertEquals(100.0, line.getDoubleValue("item_price"), 0.001);
        // The first attribute keeps the lower diameter 10.05 exactly as it was typed.
        assertEquals("10.05", line.getJSONArray("attribute").getJSONObject(0).getString("model_param_value"));
        // the form, still open, keeps showing the goods at 100 each (the order went out in cents)
        assertEquals("100", ((CreateOrderFormItem) b.shopGoodsList.getAdapter().getItem(0)).getItem_price());
        assertTrue(waitFor(() -> shadowOf(ac).peekNextStartedActivity() != null));
        // After a successful send, the form opens MakeOrderFormActivityCopy.
        assertEquals(MakeOrderFormActivityCopy.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        // The item controller that addItem returned is destroyed only now, after the form no
        // longer needs it.
        item.destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theOtherFeeIsCountedOnceInTheOrderTotal() {
        signInAsCreditUser();
        Intent form = new Intent(RuntimeEnvironment.getApplication(), SellerAndBuyerTouching.class).putExtra("status", 1);
        SellerAndBuyerTouching ac = Robolectric.buildActivity(SellerAndBuyerTouching.class, form).setup().get();
        ActivitySellerTouchingBinding b = DataBindingUtil.findBinding(((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0));
        b.mobileEdtxv.setText("13900000000");
        assertTrue(waitFor(() -> "临沂沂蒙苗木基地".equals(b.buyerNameEdtxv.getText().toString())));
        ActivityController<TouchingPopupDialogAc> item = addItem(ac, b);
        // 3 at 100 each gives a first total of 300, before any other fee.
        assertEquals("300", b.orderPriceEdtxv.getText().toString());
        // 3 at 100 and an other fee of 50 make 350; the same fee entered again still makes 350
        pad(b, b.otherEdtxv, "50");
        assertEquals("350", b.orderPriceEdtxv.getText().toString());
        pad(b, b.otherEdtxv, "50");
        assertEquals("350", b.orderPriceEdtxv.getText().toString());
        // an order total of 330 leaves 280 for the goods once the fee of 50 is taken out
        pad(b, b.orderPriceEdtxv, "330");
        assertEquals("330", b.orderPriceEdtxv.getText().toString());
        // The goods' real total is taken as 330 minus the fee of 50, which gives 280.
        assertEquals("280", ((CreateOrderFormItem) b.shopGoodsList.getAdapter().getItem(0)).getItem_total_real());
        item.destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCountTypedWithADecimalTakesWholeUnits() {
        signInAsCreditUser();
        Intent form = new Intent(RuntimeEnvironment.getApplication(), SellerAndBuyerTouching.class).putExtra("status", 1);
        SellerAndBuyerTouching ac = Robolectric.buildActivity(SellerAndBuyerTouching.class, form).setup().get();
        ActivitySellerTouchingBinding b = DataBindingUtil.findBinding(((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0));
        // the pad's dot key typed into the count: 2.5 at 100 is taken as 2, and the order total follows
        ActivityController<TouchingPopupDialogAc> item = addItem(ac, b, "2.5");
        // The count 2.5 is taken as the whole 2, and the total 2 x 100 = 200 is recomputed from
        // it.
        assertEquals(2, ((CreateOrderFormItem) b.shopGoodsList.getAdapter().getItem(0)).getItem_count());
        assertEquals("200", b.orderPriceEdtxv.getText().toString());
        item.destroy();
    }

    @Test
    public void anEmptiedPadTakesZeroOnTheItemScreen() {
        signInAsCreditUser();
        Intent form = new Intent(RuntimeEnvironment.getApplication(), SellerAndBuyerTouching.class).putExtra("status", 1);
        SellerAndBuyerTouching ac = Robolectric.buildActivity(SellerAndBuyerTouching.class, form).setup().get();
        // Tapping add needs no buyer phone here, because the credit user goes straight to the item
        // screen.
        tap(((ActivitySellerTouchingBinding) DataBindingUtil.findBinding(((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0))).add);
        ActivityController<TouchingPopupDialogAc> item = Robolectric.buildActivity(TouchingPopupDialogAc.class, shadowOf(ac).getNextStartedActivity()).setup();
        TouchingPopupBinding p = DataBindingUtil.findBinding(((ViewGroup) item.get().findViewById(android.R.id.content)).getChildAt(0));
        // the price, then the total, cleared on the pad before its 确定
        key(p, p.tvUnitPrice, "");
        // The emptied price pad gives "0" rather than an empty field.
        assertEquals("0", p.tvUnitPrice.getText().toString());
        key(p, p.tvUnitPrice, "100");
        key(p, p.tvCount, "3");
        // totalPriceLayout opens the pad for the total after price 100 and count 3 are entered,
        // and emptying it must also give "0".
        key(p, p.totalPriceLayout, "");
        assertEquals("0", p.tvTotalPrice.getText().toString());
        item.destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void removingAnItemsQualityKeepsItsPlantingType() {
        signInAsCreditUser();
        Intent form = new Intent(RuntimeEnvironment.getApplication(), SellerAndBuyerTouching.class).putExtra("status", 1);
        SellerAndBuyerTouching ac = Robolectric.buildActivity(SellerAndBuyerTouching.class, form).setup().get();
        ActivitySellerTouchingBinding b = DataBindingUtil.findBinding(((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0));
        addItem(ac, b).destroy();
        // the item opened again, its spec popup given 地栽苗 and A(精品)
        tap(b.shopGoodsList.getAdapter().getView(0, null, b.shopGoodsList));
        ActivityController<TouchingPopupDialogAc> item = Robolectric.buildActivity(TouchingPopupDialogAc.class, shadowOf(ac).getNextStartedActivity()).setup();
        TouchingPopupBinding p = DataBindingUtil.findBinding(((ViewGroup) item.get().findViewById(android.R.id.content)).getChildAt(0));
        tap(p.tvChooseSpec);
        View decor = item.get().getWindow().getDecorView();
        // firstLabels holds the planting types and secondLabels the qualities. Both are polled for
        // until their labels load.
        ViewGroup planting = decor.findViewById(R.id.firstLabels), quality = decor.findViewById(R.id.secondLabels);
        assertTrue(waitFor(() -> planting.getChildCount() > 0 && quality.getChildCount() > 0));
        tap(planting.getChildAt(0));
        tap(quality.getChildAt(0));
        tap(decor.findViewById(R.id.confirmButton));
        // one row of the two, and its delete on the quality
        assertEquals(1, p.specContainer.getChildCount());
        View row = p.specContainer.getChildAt(0);
        assertEquals("A(精品)地栽苗", words(row));
        // delete1 on that row removes the quality only.
        tap(row.findViewById(R.id.delete1));
        // The spec list is laid out again and given values 10 to 12, because tvConfirm refuses a
        // spec whose largest value is 0.
        p.recySpec.measure(0, 0);
        p.recySpec.layout(0, 0, 1000, 2000);
        ((EditText) p.recySpec.getChildAt(0).findViewById(R.id.etPropertyValue)).setText("10");
        ((EditText) p.recySpec.getChildAt(0).findViewById(R.id.etPropertyValueEnd)).setText("12");
        tap(p.tvConfirm);
        CreateOrderFormItem kept = (CreateOrderFormItem) b.shopGoodsList.getAdapter().getItem(0);
        // After the quality is removed, the planting type must survive as dimiao and the quality
        // must be empty.
        assertEquals("dimiao", kept.getPlant_type());
        assertEquals("", kept.getQuality());
        item.destroy();
    }

    /** Opens the form's number pad from field, types text and presses its 确定. */
    private static void pad(ActivitySellerTouchingBinding b, View field, String text) {
        // Tapping the field opens the form's pad. The text is set directly on et rather than typed
        // key by key.
        tap(field);
        b.et.setText(text);
        ViewGroup pad = (ViewGroup) b.et.getParent();
        // The pad's 确定 is taken as the last button of the last child of et's parent, so this
        // depends on the pad's layout keeping that order.
        ViewGroup keys = (ViewGroup) pad.getChildAt(pad.getChildCount() - 1);
        tap((Button) keys.getChildAt(keys.getChildCount() - 1));
    }

    /** Adds one item on the order form ac: 香樟, diameter 10.05-12, 3 at 100 each; answers its closed item screen. */
    private static ActivityController<TouchingPopupDialogAc> addItem(SellerAndBuyerTouching ac, ActivitySellerTouchingBinding b) {
        // A count of 3 at 100 each gives the form total of 300 that the fee test starts from.
        return addItem(ac, b, "3");
    }

    /** The same, with the count typed as count. */
    private static ActivityController<TouchingPopupDialogAc> addItem(SellerAndBuyerTouching ac, ActivitySellerTouchingBinding b, String count) {
        tap(b.add);
        Intent add = shadowOf(ac).getNextStartedActivity();
        assertEquals(TouchingPopupDialogAc.class.getName(), add.getComponent().getClassName());
        ActivityController<TouchingPopupDialogAc> item = Robolectric.buildActivity(TouchingPopupDialogAc.class, add).setup();
        TouchingPopupBinding p = DataBindingUtil.findBinding(((ViewGroup) item.get().findViewById(android.R.id.content)).getChildAt(0));
        // The first confirm, with nothing filled in, must show the spec toast. Each later confirm
        // passes one check more, so the toasts follow the order spec, count, price.
        tap(p.tvConfirm);
        assertEquals("规格最选1个,且最大值不能为0", ShadowToast.getTextOfLatestToast());
        // The tree name opens a picker for a result, answered below with a TreeNamesAttr for 香樟.
        tap(p.tvTreeName);
        TreeNamesAttr name = new TreeNamesAttr();
        name.setNumber("N01");
        name.setLatin_number("L01");
        name.setBase_name("香樟");
        // receiveResult hands the picker's result straight back to the item screen, as if the
        // picker had finished with RESULT_OK.
        shadowOf(item.get()).receiveResult(shadowOf(item.get()).getNextStartedActivityForResult().intent,
                android.app.Activity.RESULT_OK, new Intent().putExtra("TreeNamesAttr", name));
        tap(p.tvChooseSpec);
        View decor = item.get().getWindow().getDecorView();
        RecyclerView specs = decor.findViewById(R.id.recyclerView);
        // The spec chooser's list is polled until its options load, then laid out so its first
        // option can be tapped.
        assertTrue(waitFor(() -> specs.getAdapter().getItemCount() > 0));
        specs.measure(0, 0);
        specs.layout(0, 0, 1000, 2000);
        tap(specs.getChildAt(0));
        tap(decor.findViewById(R.id.confirmButton));
        // The spec row exists only after the chooser's confirm, so the list is laid out again
        // before its inputs are filled.
        p.recySpec.measure(0, 0);
        p.recySpec.layout(0, 0, 1000, 2000);
        ((EditText) p.recySpec.getChildAt(0).findViewById(R.id.etPropertyValue)).setText("10.05");
        ((EditText) p.recySpec.getChildAt(0).findViewById(R.id.etPropertyValueEnd)).setText("12");
        tap(p.tvConfirm);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        key(p, p.tvCount, count);
        tap(p.tvConfirm);
        assertEquals("请输入单价并且价格不能为0", ShadowToast.getTextOfLatestToast());
        key(p, p.tvUnitPrice, "100");
        tap(p.tvConfirm);
        // isFinishing shows that the item was accepted, and the form must then list exactly one
        // item.
        assertTrue(item.get().isFinishing());
        assertEquals(1, b.shopGoodsList.getAdapter().getCount());
        // Clearing the queued intents means a caller's next getNextStartedActivity sees only what
        // it starts itself.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The item screen's controller is returned still alive, and each caller destroys it.
        return item;
    }

    /** Opens the item's number pad from field, types text and presses its 确定. */
    private static void key(TouchingPopupBinding p, View field, String text) {
        // Works like pad, but on the item screen's etKeyboardInput. Its 确定 is again the last
        // button of the last child of the input's parent.
        tap(field);
        p.etKeyboardInput.setText(text);
        ViewGroup pad = (ViewGroup) p.etKeyboardInput.getParent();
        ViewGroup keys = (ViewGroup) pad.getChildAt(pad.getChildCount() - 1);
        tap((Button) keys.getChildAt(keys.getChildCount() - 1));
    }

    /** A screen's view model (BaseVMAc keeps it private). */
    private static Object model(Object screen) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared in that exact class, so it is looked up on
        // BaseVMAc and not on the screen's subclass. A renamed field would throw
        // NoSuchFieldException.
        Field model = BaseVMAc.class.getDeclaredField("mModel");
        model.setAccessible(true);
        return model.get(screen);
    }

    @Test
    public void aListingInTheAreasWithoutAnEndPriceShowsOnePrice() {
        StubServer.reset();
        // SKU1 is placed in the promotion area with no price_end, so the row must show a single
        // price and not a range.
        row("seedling", "SKU1").put("sales_type", "promotion");
        row("seedling", "SKU1").remove("price_end");
        signIn();
        com.selvano.android.treeManager.CurSaleTreeListAct list = Robolectric.buildActivity(com.selvano.android.treeManager.CurSaleTreeListAct.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1));
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("￥380/株", ((TextView) rows.getChildAt(0).findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void clearanceAreaOpensWithAPaidVipPackageAndShowsTheListingPutIn() throws ReflectiveOperationException {
        StubServer.reset();
        signIn();
        AdvSaleAct ac = Robolectric.buildActivity(AdvSaleAct.class).setup().get();
        ActivityAdvSaleBinding b = DataBindingUtil.findBinding(((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0));
        SaleViewModel vm = (SaleViewModel) model(ac);
        assertTrue(waitFor(() -> vm.getQuotaResult().getValue() != null));
        // Before any VIP payment the choicest quota is 0.
        assertEquals(0, vm.getQuotaResult().getValue().getPromotion_choicest_quota());

        // With no quota, sortText leads to a prompt confirmed with tv_ok and then to a VIP pay
        // confirmation.
        tap(b.sortText);
        View decor = ac.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_ok) != null));
        tap(decor.findViewById(R.id.tv_ok));
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_vip_pay_sure_dailog) != null));
        tap(decor.findViewById(R.id.tv_vip_pay_sure_dailog));
        // A pay row is polled for. vip_status must still be "0" at this point, because nothing has
        // been paid yet.
        assertTrue(waitFor(() -> !ServerRows.find("pay", r -> true).isEmpty()));
        assertEquals("0", str(row("account", "U1"), "vip_status"));

        // once paid (level 2: 10 places), the VIP signs in again and puts a listing into the clearance area
        StubServer.markPaid(str(ServerRows.find("pay", r -> true).get(0), "order_no"));
        signIn();
        ActivityController<AdvSaleAct> area = Robolectric.buildActivity(AdvSaleAct.class).setup();
        ActivityAdvSaleBinding ab = DataBindingUtil.findBinding(((ViewGroup) area.get().findViewById(android.R.id.content)).getChildAt(0));
        SaleViewModel avm = (SaleViewModel) model(area.get());
        assertTrue(waitFor(() -> avm.getQuotaResult().getValue() != null));
        assertEquals(10, avm.getQuotaResult().getValue().getPromotion_choicest_quota());
        // The queue is cleared so the peek that follows sees only the launch that sortText starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(ab.sortText);
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With quota available, sortText opens the tree list for warehouse W1.
        assertEquals("W1", open.getStringExtra("warehouse_number"));

        TreeListAc trees = Robolectric.buildActivity(TreeListAc.class, open).setup().get();
        LayoutTreeListBinding tb = DataBindingUtil.findBinding(((ViewGroup) trees.findViewById(android.R.id.content)).getChildAt(0));
        TreeListVm tvm = (TreeListVm) model(trees);
        // The list is polled until both the quota and at least one tree have loaded, and the first
        // tree's sku is kept for the checks that follow.
        assertTrue(waitFor(() -> tvm.getQuotaLiveData().getValue() != null && !tb.getAdapter().getData().isEmpty()));
        String sku = tb.getAdapter().getData().get(0).getSku_number();
        tb.recyclerView.measure(0, 0);
        tb.recyclerView.layout(0, 0, 1000, 2000);
        // Tapping a tree opens a sheet. Its promotion tab and id_7f091433 put the tree into the
        // clearance area, and the tree list then finishes.
        tap(tb.recyclerView.getChildAt(0));
        View sheet = trees.getWindow().getDecorView();
        assertTrue(waitFor(() -> sheet.findViewById(R.id.promotion_tab) != null));
        tap(sheet.findViewById(R.id.promotion_tab));
        tap(sheet.findViewById(R.id.id_7f091433));
        assertTrue(waitFor(trees::isFinishing));
        assertEquals("promotion", str(row("seedling", sku), "sales_type"));

        // Pausing and resuming the area must reload its list, which should now hold only the
        // listing put in.
        area.pause().resume();
        assertTrue(waitFor(() -> ab.getAdapter().getData().size() == 1));
        assertEquals(sku, ab.getAdapter().getData().get(0).getSkuNumber());
        ab.recyclerView.measure(0, 0);
        ab.recyclerView.layout(0, 0, 1000, 2000);
        assertEquals(str(row("seedling", sku), "base_name"),
                ((TextView) ab.recyclerView.getChildAt(0).findViewById(R.id.tvBaseName)).getText().toString());
        // One place is used out of the quota of 10, which leaves 9.
        assertTrue(waitFor(() -> "已使用：1".equals(ab.priceText.getText().toString())));
        assertEquals("剩余名额：9", ab.saleCountText.getText().toString());
    }
}

/*
 * Tests for the pay screen reached from an order's "去付款" button, built on OrderJobsTest's helpers
 * and its seeded order 501. Each test starts from a reset store with the order in "w" and a
 * payment password on U1's account. The test opens the ways to pay, picks a method through its
 * list row and waits for the fees request it triggers, then commits. The checks cover the toasts,
 * the dialogs the screen raises, and the stored order, which must stay unpaid.
 */
package com.selvano.android.treeshoppingmanage;

import static com.selvano.android.treeshoppingmanage.OrderJobsTest.shown;
import static com.selvano.android.treeshoppingmanage.OrderJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.shippingpay.WayOfPaymentAc;
import com.selvano.android.shippingpay.bean.PayEntity;
import com.selvano.android.widget.dialog.PayVerifyCodeDialog;
import com.selvano.android.widget.dialog.UploadImgDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Paying for an order: a method is required, each asks for its check, and the order stays unpaid. */
@RunWith(AppTestRunner.class)
public class OrderPaymentJobsTest {

    /** An order waiting for the buyer's payment, whose account has set a payment password. */
    @Before
    public void waitingOrder() {
        // The reset comes first, so the seeds below are not wiped.
        StubServer.reset();
        OrderJobsTest.order("w");
        // Written straight into U1's stored account record before sign-in.
        StubServer.store().get("account", "U1").put("pay_pwd", "135790");
        AppTests.signIn();
    }

    @After
    public void close() {
        // Ends the activities that OrderJobsTest.open recorded in the shared list.
        OrderJobsTest.closeAll();
    }

    /** Opens the ways to pay from the order's "去付款" button. */
    private static WayOfPaymentAc payScreen() {
        OrderFormDetailsAc detail = OrderJobsTest.detail("501", 1);
        OrderJobsTest.press(detail, "去付款");
        // peek leaves the intent in place, so getNextStartedActivity on the next line still
        // returns it.
        assertTrue(until(() -> shadowOf(detail).peekNextStartedActivity() != null));
        WayOfPaymentAc pay = OrderJobsTest.open(WayOfPaymentAc.class, shadowOf(detail).getNextStartedActivity());
        // The list of ways to pay loads asynchronously; its balance row showing means it is ready.
        assertTrue(until(() -> shown(pay, "余额支付") != null));
        return pay;
    }

    /** Picks the method showing name, as tapping its row does, and waits for its fees. */
    private static void pick(Activity pay, String name) {
        // The fees requests are counted before the tap, so the wait below sees the one this pick
        // causes.
        long fees = StubServer.calls().stream().filter("/uapi/order/fees.htm"::equals).count();
        View row = shown(pay, name);
        // Climbs from the text view to the row that is a direct child of the AdapterView, because
        // getPositionForView needs that row.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick calls the list's item listener just as a real tap on the row would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        assertTrue(until(() -> StubServer.calls().stream().filter("/uapi/order/fees.htm"::equals).count() > fees
                && StubServer.inFlight() == 0));
        // AppTests.settle(200) is left to run after the fees answer, before the caller commits.
        AppTests.settle(200);
    }

    private static Dialog shownDialog(Class<? extends Dialog> type) {
        // Both the type and isShowing are checked, so an older or dismissed dialog does not
        // satisfy the wait.
        assertTrue(until(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void payingAsksForAMethodThenForThePaymentCodeAndStaysUnpaid() {
        WayOfPaymentAc pay = payScreen();
        pay.findViewById(R.id.commit_view).performClick();
        // Committing before a method is picked only shows a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        pick(pay, "余额支付");
        pay.findViewById(R.id.commit_view).performClick();
        // With a password set, the balance method raises the code dialog, and the screen stays
        // open.
        shownDialog(PayVerifyCodeDialog.class);
        assertFalse(pay.isFinishing());
        assertFalse(StubServer.store().get("order", "501").getBooleanValue("paid"));
    }

    @Test
    public void bankTransferNeedsItsReceiptWhichIsKeptWithTheOrder() {
        WayOfPaymentAc pay = payScreen();
        pick(pay, "线下转账");
        pay.findViewById(R.id.commit_view).performClick();
        Dialog upload = shownDialog(UploadImgDialog.class);
        // This button submits the receipt; with no picture uploaded yet it only shows the toast.
        upload.findViewById(R.id.tv_btn_photo_lib).performClick();
        assertEquals("至少要上传一张图片", ShadowToast.getTextOfLatestToast());

        // Reports a finished upload as the image uploader would, giving the dialog one receipt
        // picture.
        pay.onUploadSuccess(StubServer.baseUrl() + "/img/receipt.jpg");
        upload.findViewById(R.id.tv_btn_photo_lib).performClick();
        assertTrue(until(() -> StubServer.store().get("order", "501").get("credentials") != null));
        JSONObject voucher = StubServer.store().get("order", "501").getJSONArray("credentials").getJSONObject(0);
        assertEquals(StubServer.baseUrl() + "/img/receipt.jpg", voucher.getJSONArray("list").getString(0));
        assertFalse(StubServer.store().get("order", "501").getBooleanValue("paid"));
        // Keeping the receipt leaves the order unpaid and still in "w".
        assertEquals("w", StubServer.store().get("order", "501").getString("status"));

        // the upload answers the order's new modify time: no toast shows it, and the payment goes on
        // to the payment code with it
        Dialog verify = shownDialog(PayVerifyCodeDialog.class);
        String modified = StubServer.store().get("order", "501").getString("gmt_modify");
        // String.valueOf turns a missing toast into "null", so the check also holds when no toast
        // was shown.
        assertNotEquals(modified, String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Waits until the code has been requested and answered before reading it.
        assertTrue(until(() -> StubServer.calls().contains("/uapi/payment/send_code.htm") && StubServer.inFlight() == 0));
        String mobile = StubServer.store().get("account", "U1").getString("mobile");
        ((TextView) verify.findViewById(R.id.code_input)).setText(StubServer.smsCode(mobile));
        assertTrue(until(() -> shadowOf(pay).peekNextStartedActivity() != null));
        PayEntity paying = (PayEntity) shadowOf(pay).getNextStartedActivity().getSerializableExtra("PayEntity");
        // The payment carries the modify time that the upload returned, not the one that was
        // seeded.
        assertEquals(modified, paying.getGmt_modify());
        assertEquals("4", paying.getVia());
    }
}

/*
 * Drives the nursery-visit screens end to end against the stub server, from booking to agreeing,
 * rating, appealing and ending a visit. Each test first books one visit with book(), which returns
 * the stored visit as a map. The test then puts the state it needs into that map (status,
 * appealStatus, appointmentDate) before opening the order page with openOrder. Later it reads the
 * server's changes back from the same map. Photos never come from a real picker: pickedPhoto()
 * builds the picker's result intent, and the test hands it to the screen through onActivityResult.
 */
package com.selvano.android.find;

import static com.selvano.android.find.Views.click;
import static com.selvano.android.find.Views.open;
import static com.selvano.android.find.Views.root;
import static com.selvano.android.find.Views.tap;
import static com.selvano.android.find.Views.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.find.treedetail.AppealDetailActivity;
import com.selvano.android.find.treedetail.OrderMiaoAc;
import com.selvano.android.find.treedetail.OrderMiaoAppealOrAgreeAc;
import com.selvano.android.find.treedetail.OrderMiaoAgreeAc;
import com.selvano.android.find.treedetail.OrderMiaoAppraiseAc;
import com.selvano.android.find.treedetail.OrderMiaoDetailAc;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Nursery-visit steps of the supplier and the buyer: agreeing with an on-site photo, ending a visit on
 * its day, rating and appealing it.
 */
@RunWith(AppTestRunner.class)
public class VisitPhotoJobsTest {

    /**
     * Runs before every test; book() waits for exactly one stored visit, so it depends on the
     * starting state that Views.freshStart sets up.
     */
    @Before
    public void freshStart() {
        Views.freshStart();
    }

    /**
     * Runs after every test and gives requests still in flight 1000 ms to get their answers.
     */
    @After
    public void letAnswersArrive() {
        AppTests.settle(1000);
    }

    /** Books a visit to SKU4 (seller U2) as the verified buyer, through its detail page; answers the kept visit. */
    private static Map<String, Object> book() {
        // Books as the verified buyer; the supplier tests switch accounts only after the booking
        // is stored.
        Views.signInVerified();
        Activity host = Views.host();
        // Only the SKU id carries meaning for this test; the detail page is opened from the intent
        // that host records as its next started activity.
        TreeDetailNewActivity.launchSeedling(host, false, false, "SKU4", false, "", "", "", "");
        TreeDetailNewActivity detail = open(TreeDetailNewActivity.class, shadowOf(host).getNextStartedActivity());
        // Waits for the product name, so the order button is tapped on a loaded page.
        waitShows(detail, "银杏");
        tap(detail.findViewById(R.id.tv_order_bottom));
        OrderMiaoAc form = open(OrderMiaoAc.class, shadowOf(detail).getNextStartedActivity());
        waitShows(form, "银杏");
        tap(form.findViewById(R.id.tv_date));
        // The date dialog's confirm button is looked up from root(form) and not from
        // form.findViewById.
        tap(root(form).findViewById(R.id.btn_recharge));
        ((EditText) form.findViewById(R.id.et_inventory)).setText("5");
        ((EditText) form.findViewById(R.id.tv_more_spec)).setText("带土球");
        AppTests.settle(3000); // a booking within 3 s of the last one counts as a repeated tap
        // rb_postPrice submits the form. The wait that follows passes only when the stub server
        // holds exactly one visit, so a duplicate booking would fail it.
        tap(form.findViewById(R.id.rb_postPrice));
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("visit") == 1));
        return Views.rows("visit").get(0);
    }

    /** Opens the visit's order page as the signed-in user does from the order list. */
    private static OrderMiaoDetailAc openOrder(Map<String, Object> visit, String shows) {
        Activity host = Views.host();
        // The order page is keyed by orderNo alone. Each call starts a new page, so a test can
        // reopen it after changing the visit.
        OrderMiaoDetailAc.start(host, (String) visit.get("orderNo"));
        OrderMiaoDetailAc order = Views.openNext(host, OrderMiaoDetailAc.class);
        // `shows` is a text that proves the page reached the expected state, such as the 去评价 or
        // 取消预约 control, and not only that it loaded.
        waitShows(order, shows);
        return order;
    }

    /** A small JPEG handed back by the album picker, as PictureSelector answers it. */
    static Intent pickedPhoto() throws IOException {
        // Each call writes a new temporary file, so two calls give two distinct photos.
        File photo = File.createTempFile("visit", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×40 bitmap compressed as JPEG at quality 20 gives a small, valid image file.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 20, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The single LocalMedia is wrapped in PictureSelector's own result format, which the
        // screens read in onActivityResult.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void theSupplierAgreesToAVisitWithAnOnSitePhoto() throws IOException {
        Map<String, Object> visit = book();
        // Switches to the second account, which receives the booking as the supplier.
        AppTests.signIn("13900000000", "123456");
        OrderMiaoDetailAc order = openOrder(visit, "银杏");
        tap(order.findViewById(R.id.bt_agree));
        OrderMiaoAgreeAc agree = Views.openNext(order, OrderMiaoAgreeAc.class);
        // Request code 188 is the code this agree screen reads its picked photo from.
        shadowOf(agree).callOnActivityResult(188, Activity.RESULT_OK, pickedPhoto());
        // The submit button turns enabled once the photo is taken in.
        assertTrue(AppTests.waitFor(() -> agree.findViewById(R.id.bt_apperal).isEnabled()));
        tap(agree.findViewById(R.id.bt_apperal));
        assertTrue(AppTests.waitFor(() -> "已同意预约".equals(ShadowToast.getTextOfLatestToast())));
        // Agreeing moves the stored visit to status W. The one picked photo becomes the single
        // entry of confirmPicList.
        assertEquals("W", visit.get("status"));
        assertEquals(1, ((List<?>) visit.get("confirmPicList")).size());
    }

    @Test
    public void theBuyerRatesAFinishedVisitWithAPhoto() throws IOException {
        Map<String, Object> visit = book();
        // Status D with appealStatus W is the state in which the order page offers both 去评价 and
        // 我要申诉.
        visit.put("status", "D");
        visit.put("appealStatus", "W");
        OrderMiaoDetailAc order = openOrder(visit, "去评价");
        click(root(order), "去评价");
        OrderMiaoAppraiseAc rate = Views.openNext(order, OrderMiaoAppraiseAc.class);
        assertFalse(rate.findViewById(R.id.tv_submit).isShown()); // the rated panel's controls wait for the rating
        shadowOf(rate).callOnActivityResult(188, Activity.RESULT_OK, pickedPhoto());
        // The photo is uploaded through the stub server as soon as it is picked, before any text
        // is typed.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/api/img_sync_upload.htm")));
        ((EditText) rate.findViewById(R.id.tv_message)).setText("苗子很好");
        AppTests.settle(300);
        tap(rate.findViewById(R.id.bt_publish));
        // The stored visit has no comment map until the publish request arrives.
        assertTrue(AppTests.waitFor(() -> visit.get("comment") != null));
        assertEquals("苗子很好", ((Map<?, ?>) visit.get("comment")).get("content"));
        // rated: the panel over the form offers to look at the rating or go home
        TextView look = rate.findViewById(R.id.tv_submit);
        assertTrue(AppTests.waitFor(() -> look.isShown() && rate.findViewById(R.id.back).isShown()));
        assertEquals("查看评价", look.getText().toString());
        // 查看评价 shows the rating as it was kept
        tap(look);
        // After 查看评价 the rating's text is shown in tv_appraise_info.
        TextView said = rate.findViewById(R.id.tv_appraise_info);
        assertTrue(AppTests.waitFor(() -> "苗子很好".equals(said.getText().toString())));
    }

    @Test
    public void theBuyerPagesThroughThePhotosOfHisRating() throws IOException {
        Map<String, Object> visit = book();
        visit.put("status", "D");
        visit.put("appealStatus", "W");
        OrderMiaoDetailAc order = openOrder(visit, "去评价");
        click(root(order), "去评价");
        OrderMiaoAppraiseAc rate = Views.openNext(order, OrderMiaoAppraiseAc.class);
        // Two separate results append to the picture list, so its adapter ends up holding 2 items.
        shadowOf(rate).callOnActivityResult(188, Activity.RESULT_OK, pickedPhoto());
        shadowOf(rate).callOnActivityResult(188, Activity.RESULT_OK, pickedPhoto());
        RecyclerView pics = rate.findViewById(R.id.recy_pic);
        assertTrue(AppTests.waitFor(() -> ((BaseQuickAdapter<?, ?>) pics.getAdapter()).getData().size() == 2));
        // Measuring and laying out the RecyclerView makes it create child views; without a layout
        // pass getChildAt(0) would return null.
        pics.measure(0, 0);
        pics.layout(0, 0, 1000, 2000);
        // the first photo opens the viewer; swiping on to the second one keeps it open there
        tap(pics.getChildAt(0));
        ViewGroup decor = (ViewGroup) root(rate);
        // The viewer is the first child of the last view added to the window's decor, which is the
        // overlay the tap opened.
        ViewPager viewer = (ViewPager) ((ViewGroup) decor.getChildAt(decor.getChildCount() - 1)).getChildAt(0);
        viewer.setCurrentItem(1);
        assertEquals(1, viewer.getCurrentItem());
    }

    @Test
    public void theBuyerAppealsAFinishedVisitWithAPhotoAndReadsTheAppealBack() throws IOException {
        Map<String, Object> visit = book();
        visit.put("status", "D");
        visit.put("appealStatus", "W");
        OrderMiaoDetailAc order = openOrder(visit, "我要申诉");
        click(root(order), "我要申诉");
        OrderMiaoAppealOrAgreeAc appeal = Views.openNext(order, OrderMiaoAppealOrAgreeAc.class);
        // The appeal screen takes its photo on request code 1080, not 188.
        shadowOf(appeal).callOnActivityResult(1080, Activity.RESULT_OK, pickedPhoto());
        // the other reason's box waits for 其他
        assertFalse(appeal.findViewById(R.id.tv_reasons_other).isShown());
        // The tap goes to the parent of the 其他 label, the view that holds the label.
        tap((View) Views.withText(root(appeal), "其他").getParent());
        assertTrue(AppTests.waitFor(() -> appeal.findViewById(R.id.bt_apperal).isEnabled()));
        // Submitting with 其他 chosen and the box left empty only shows a toast.
        tap(appeal.findViewById(R.id.bt_apperal));
        assertEquals("请输入其他申诉理由", ShadowToast.getTextOfLatestToast());
        ((EditText) appeal.findViewById(R.id.tv_reasons_other)).setText("到场无人接待");
        tap(appeal.findViewById(R.id.bt_apperal));
        // The latest toast becomes the failure message, so a failed submit shows what the screen
        // said.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), AppTests.waitFor(appeal::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // After the appeal the order page shows 申诉详情, and tv_argue opens the kept appeal.
        OrderMiaoDetailAc again = openOrder(visit, "申诉详情");
        tap(again.findViewById(R.id.tv_argue));
        AppealDetailActivity detail = Views.openNext(again, AppealDetailActivity.class);
        waitShows(detail, "到场无人接待");
        assertTrue(Views.texts(root(detail)).contains("其他"));
    }

    @Test
    public void theSupplierEndsAnAgreedVisitOnItsDay() {
        Map<String, Object> visit = book();
        // An agreed visit (W) dated tomorrow shows 取消预约 and keeps the end button hidden.
        visit.put("status", "W");
        visit.put("appointmentDate", java.time.LocalDate.now().plusDays(1).toString());
        AppTests.signIn("13900000000", "123456");
        OrderMiaoDetailAc before = openOrder(visit, "取消预约");
        assertTrue(before.findViewById(R.id.end_kanmiao).getVisibility() != View.VISIBLE);

        // Moving the date to today on the same visit is the only change; the reopened page now
        // shows end_kanmiao.
        visit.put("appointmentDate", java.time.LocalDate.now().toString());
        OrderMiaoDetailAc due = openOrder(visit, "银杏");
        assertTrue(AppTests.waitFor(() -> due.findViewById(R.id.end_kanmiao).getVisibility() == View.VISIBLE));
        tap(due.findViewById(R.id.end_kanmiao));
        ViewGroup decor = (ViewGroup) root(due);
        // The end confirmation is a view added last to the window's decor, so btn_over is searched
        // there.
        tap(decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.btn_over));
        assertTrue(AppTests.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        // Ending the visit sets the stored status from W to D.
        assertEquals("D", visit.get("status"));
    }
}

/*
 * Robolectric tests that drive the app's quote screens against a local StubServer, each asserting
 * on both the UI and the data the stub stores. A typical path is to sign in, start a screen
 * through a host, poll with AppTests.waitFor until the stub's answer reaches the widgets, then act
 * by tapping views and handing on activity results. Activities started for a result are not
 * launched by Robolectric, so the tests build them from the captured intent or feed results back
 * by hand. All tests share the StubServer store, which is reset before each one.
 */
package com.selvano.android.zbuy2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.mytreewarehouse.PublishJobsTest;
import com.selvano.android.widget.photo.PhotoActivity;
import com.selvano.android.widget.photo.bean.PhotoItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** Jobs 55 and 58: a quote with a photo picked through the chooser; deleting my quote. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuoteJobsTest {

    @Before
    public void reset() {
        // Tests change the store, for example by marking P2 ended or inserting quote 2001, so the
        // reset keeps those changes from reaching the next test.
        StubServer.reset();
    }

    @Test
    public void aQuoteCarriesAnAlbumPhotoPickedInTheChooser() throws Exception {
        AppTests.signIn();
        // The permission is granted on the application's shadow before the form opens, so any
        // check the photo flow makes is already satisfied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AskToBuyOfferedActivtiy.launchDetail(PurchaseEditJobsTest.host(), "P1", null, false);
        AskToBuyOfferedActivtiy form = PurchaseEditJobsTest.nextUnshown(AskToBuyOfferedActivtiy.class);
        // Request P1 loads asynchronously, so nothing is tapped until the stub's tree name has
        // reached the form.
        assertTrue(AppTests.waitFor(() -> "香樟".equals(form.mTvTreeName.getText().toString())));

        // With no photo picked yet, the grid's first view is tapped; the form then starts the
        // chooser for a result, which the shadow records instead of launching.
        PurchaseEditJobsTest.tap(form.gridView.getAdapter().getView(0, null, form.gridView));
        ShadowActivity.IntentForResult chooserStart = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ChoosePictureActivity.class.getName(), chooserStart.intent.getComponent().getClassName());
        // The chooser is built by hand from the recorded intent, because Robolectric only records
        // started activities.
        ChoosePictureActivity chooser = Robolectric.buildActivity(ChoosePictureActivity.class, chooserStart.intent).setup().get();
        assertTrue(AppTests.waitFor(() -> chooser.findViewById(R.id.iv_photo_album) != null));
        // the fragment holds the strip and tip its layout declares under its own ids
        ChoosePictureFragmnet picker = (ChoosePictureFragmnet) chooser.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertSame(chooser.findViewById(R.id.mVpImageList), picker.mVpImageList);
        assertSame(chooser.findViewById(R.id.view_tips), picker.tvTips);
        PurchaseEditJobsTest.tap(chooser.findViewById(R.id.iv_photo_album));
        ShadowActivity.IntentForResult album = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(PhotoActivity.class.getName(), album.intent.getComponent().getClassName());
        File photo = File.createTempFile("quote", ".jpg");
        // The temp file is given real JPEG data, a 40 by 40 RGB image, rather than left empty.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<PhotoItem> picked = new ArrayList<>(Collections.singletonList(new PhotoItem(1, photo.getAbsolutePath())));
        // The album's answer goes back to the chooser as a list of PhotoItem under the key "imgs";
        // the chooser must finish at once, passing its own result on.
        shadowOf(chooser).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imgs", picked));
        assertTrue(chooser.isFinishing());
        // The chooser's recorded result code and intent are forwarded to the form by hand, which
        // completes the two-step result chain.
        shadowOf(form).receiveResult(chooserStart.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        SelectCityFinishEvent city = new SelectCityFinishEvent();
        city.setProvinceId("330000");
        city.setRegionId("330100");
        city.setShowName("浙江 杭州");
        // The city is supplied by posting the event the form listens for on the default EventBus,
        // not by opening a city picker.
        EventBus.getDefault().post(city);
        // The 420 typed here is what the store later holds as the quote's price.
        form.mEtInventory.setText("420");
        // the photo's slot is filled (it opens the preview) once its upload has answered
        assertTrue(AppTests.waitFor(() -> form.gridView.getAdapter().getCount() > 1
                && ((View) form.gridView.getAdapter().getItem(0)).hasOnClickListeners()));
        PurchaseEditJobsTest.tap(form.mRbPostPrice);
        // Quoting asks for confirmation first, so the latest dialog's tvOk is tapped to send it.
        PurchaseEditJobsTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertTrue(AppTests.waitFor(() -> "报价成功".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject quote = StubServer.store().find("quote", q -> "P1".equals(q.getString("purchase_number"))).get(0);
        assertEquals("420", quote.getString("price"));
        JSONArray photos = quote.getJSONArray("list_image");
        assertEquals(1, photos.size());
        // The stored image is a stub URL, not the local temp path, so the photo must have been
        // uploaded before the quote was sent.
        assertTrue(photos.getString(0).startsWith(StubServer.baseUrl()));
    }

    @Test
    public void aSupplierDeletesTheFirstOfTwoQuotePhotosThenTheOther() throws Exception {
        AppTests.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AskToBuyOfferedActivtiy.launchDetail(PurchaseEditJobsTest.host(), "P1", null, false);
        AskToBuyOfferedActivtiy form = PurchaseEditJobsTest.nextUnshown(AskToBuyOfferedActivtiy.class);
        assertTrue(AppTests.waitFor(() -> "香樟".equals(form.mTvTreeName.getText().toString())));
        PurchaseEditJobsTest.tap(form.gridView.getAdapter().getView(0, null, form.gridView));
        ShadowActivity.IntentForResult chooserStart = shadowOf(form).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File photo = File.createTempFile("quote", ".jpg");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
            picked.add(photo.getAbsolutePath());
        }
        // The chooser is skipped here: two plain path strings go straight to the form under the
        // same "imgs" key.
        shadowOf(form).receiveResult(chooserStart.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imgs", picked));
        assertTrue(AppTests.waitFor(() -> ((View) form.gridView.getAdapter().getItem(0)).hasOnClickListeners()
                && ((View) form.gridView.getAdapter().getItem(1)).hasOnClickListeners()));
        // A reference to the second photo's view is kept so the test can check that the same
        // instance moves up after the first delete.
        View second = (View) form.gridView.getAdapter().getItem(1);
        View[] deletes = new View[2];
        for (int i = 0; i < 2; i++) {
            // Each delete button is found through the image view's parent. Both are taken before
            // any tap, so the second tap hits the button that belonged to the original second
            // photo.
            deletes[i] = ((View) ((View) form.gridView.getAdapter().getItem(i)).getParent()).findViewById(R.id.delete_buy);
        }
        // each delete takes its own photo away, the later one after the earlier is gone
        PurchaseEditJobsTest.tap(deletes[0]);
        assertSame(second, form.gridView.getAdapter().getItem(0));
        PurchaseEditJobsTest.tap(deletes[1]);
        // Removing both photos leaves the grid with a single slot, as it had before any pick.
        assertEquals(1, form.gridView.getAdapter().getCount());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aRequestsTreeQuantityDeadlineAndBuyerAreReachedByScrollingOnAPhone() {
        // With P2 marked over, the buyer's three requests count as three in total, with only P1
        // and P3 still open.
        StubServer.store().get("purchase", "P2").put("status", "over");
        AppTests.signIn();
        AskToBuyPostPriceAddActivtiy.launchActivity(PurchaseEditJobsTest.host(), "P1", null, false);
        AskToBuyPostPriceAddActivtiy page = PurchaseEditJobsTest.next(AskToBuyPostPriceAddActivtiy.class);
        TextView name = page.findViewById(R.id.tv_tree_name);
        assertTrue(AppTests.waitFor(() -> "香樟".equals(name.getText().toString())));
        // its period, its buyer's requests (P1 and P3 open, P2 ended) and its specs: diameter and planting type, no quality chosen
        assertEquals("一周", ((TextView) page.findViewById(R.id.tv_quantity)).getText().toString());
        assertEquals("累计求购 3单", ((TextView) page.findViewById(R.id.tv_RecentPurchase_101220)).getText().toString());
        assertEquals("求购中：2单", ((TextView) page.findViewById(R.id.tv_count_ask_to_buying)).getText().toString());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_spec)).getChildCount());
        for (int id : new int[]{R.id.tv_tree_name, R.id.tv_quantity, R.id.tv_qty, R.id.tv_item_name_and_location}) {
            View v = page.findViewById(id);
            View scroll = v;
            // Each checked view must have a ScrollView ancestor; the walk climbs parents until it
            // finds one.
            while (!(scroll instanceof ScrollView)) {
                scroll = (View) scroll.getParent();
            }
            Rect at = new Rect(0, 0, v.getWidth(), v.getHeight());
            ((ScrollView) scroll).offsetDescendantRectToMyCoords(v, at);
            scroll.scrollTo(0, at.top);
            // Idling the main looper lets the scroll and layout settle before visibility is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            // A view counts as reached only if it has height and some part of it lies inside the
            // visible window.
            assertTrue(v.getHeight() > 0 && v.getGlobalVisibleRect(new Rect()));
        }
    }

    /** The first shown RecyclerView under root with a row, or null. */
    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getChildCount() > 0) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // labels drawn as the phone draws them
    public void aSupplierDeletesHisQuoteFromMyQuotes() {
        // Quote 2001 is seeded by hand for request P1 and user U1, with one photo URL served by
        // the stub. Both the numeric id and the quote_id string are set.
        JSONArray photos = new JSONArray();
        photos.add(StubServer.baseUrl() + "/img/quote1.jpg");
        JSONObject q = new JSONObject();
        for (Object[] kv : new Object[][]{{"id", 2001}, {"quote_id", "2001"}, {"purchase_number", "P1"}, {"uid", "U1"},
                {"price", "420"}, {"unit", "株"}, {"status", ""}, {"list_image", photos}, {"list_image_small", photos},
                {"location", "浙江杭州"}, {"time", "2026-01-01"}, {"create_time", "2026-01-01 10:00:00"}}) {
            q.put((String) kv[0], kv[1]);
        }
        StubServer.store().put("quote", "2001", q);
        AppTests.signIn();
        // the hall's row of the quoted request says 已报价, readable on its background
        UserAskBuyListActivity.start(PurchaseEditJobsTest.host());
        RecyclerView hall = PurchaseEditJobsTest.next(UserAskBuyListActivity.class).findViewById(R.id.recy_view);
        // The check uses the hall's second row, so the test waits for at least two rows to be laid
        // out.
        assertTrue(AppTests.waitFor(() -> hall.getChildCount() >= 2));
        TextView quotedLabel = hall.getChildAt(1).findViewById(R.id.tvHandle);
        assertTrue("已报价".contentEquals(quotedLabel.getText())
                && PublishJobsTest.contrast(quotedLabel) >= 2.5);
        // the buyer ends the request (结束求购, as /uapi/purchase_seedling_over.htm does)
        StubServer.store().get("purchase", "P1").put("status", "over");
        // Both status and purchase_status are set to over, matching what ending a request stores.
        StubServer.store().get("purchase", "P1").put("purchase_status", "over");
        PostPriceManageActivity.start(PurchaseEditJobsTest.host());
        PostPriceManageActivity page = PurchaseEditJobsTest.next(PostPriceManageActivity.class);
        View root = page.getWindow().getDecorView();
        ArrayList<View> done = new ArrayList<>();
        assertTrue(AppTests.waitFor(() -> {
            // findViewsWithText adds to done on every poll, so the list may gain repeats; only its
            // first entry is used.
            root.findViewsWithText(done, "已报价(1)", View.FIND_VIEWS_WITH_TEXT);
            return !done.isEmpty();
        }));
        // not subscribed: the official account's bar shows its words
        assertTrue(AppTests.waitFor(() -> page.findViewById(R.id.ll_official_account).getHeight() > 0));
        // The tab is tapped through the label's parent, which is the clickable tab view.
        PurchaseEditJobsTest.tap((View) done.get(0).getParent());
        View quoted = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserAskBuyYetFragment).findFirst().get().getView();
        // The quoted tab fills its list after loading, so list() is polled until it finds a shown
        // list with a row.
        assertTrue(AppTests.waitFor(() -> list(quoted) != null));
        // the ended request's row says 已结束 on its mark, readable there
        TextView ended = list(quoted).getChildAt(0).findViewById(R.id.tvAsk2BuyStatus);
        assertTrue(ended.isShown() && "已结束".contentEquals(ended.getText()) && PublishJobsTest.contrast(ended) >= 2.5);
        // the quoted request says when it was posted
        String posted = ((TextView) list(quoted).getChildAt(0).findViewById(R.id.time)).getText().toString();
        // Because the quote was seeded just before the test, its time must read as just now or as
        // a count of minutes; the actual text is the failure message.
        assertTrue(posted, posted.matches("刚刚|\\d+分钟前"));
        // the row holds no 添加 (the empty view's button)
        String row = AppTests.words(list(quoted).getChildAt(0));
        assertFalse(row, row.contains("添加"));
        PurchaseEditJobsTest.tap(list(quoted).getChildAt(0));
        AskToBuyOfferedActivtiy mine = PurchaseEditJobsTest.next(AskToBuyOfferedActivtiy.class);
        // Opening the row must pass the quote's id, not the request number, as buyId.
        assertEquals("2001", mine.getIntent().getStringExtra("buyId"));
        assertTrue(AppTests.waitFor(() -> "香樟".equals(mine.mTvTreeName.getText().toString())));

        // On this screen the mRbTaWarehouse button starts deleting the quote, again behind a
        // dialog whose tvOk confirms it.
        PurchaseEditJobsTest.tap(mine.mRbTaWarehouse);
        PurchaseEditJobsTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        // The delete is done only when the stub has dropped quote 2001 and the screen is
        // finishing.
        assertTrue(AppTests.waitFor(() -> StubServer.store().get("quote", "2001") == null && mine.isFinishing()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mySentQuotesWithNoneShowTheAddSeedlingButton() {
        // No quote is seeded, so the sent tab's label reads 已报价(0).
        AppTests.signIn();
        PostPriceManageActivity.start(PurchaseEditJobsTest.host());
        PostPriceManageActivity page = PurchaseEditJobsTest.next(PostPriceManageActivity.class);
        View root = page.getWindow().getDecorView();
        ArrayList<View> done = new ArrayList<>();
        assertTrue(AppTests.waitFor(() -> {
            root.findViewsWithText(done, "已报价(0)", View.FIND_VIEWS_WITH_TEXT);
            return !done.isEmpty();
        }));
        PurchaseEditJobsTest.tap((View) done.get(0).getParent());
        UserAskBuyYetFragment sent = (UserAskBuyYetFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserAskBuyYetFragment).findFirst().get();
        // the empty page of sent quotes offers 添加苗木 once its first page has answered
        assertTrue(AppTests.waitFor(() -> !sent.recyclerView.getSwipeToRefresh().isRefreshing()));
        // A further settle comes after refreshing stops and before the empty view's button is
        // checked.
        AppTests.settle(300);
        View add = sent.getView().findViewById(R.id.bt_add);
        // The button must be both shown and clickable, not just present in the layout.
        assertTrue(add.isShown() && add.hasOnClickListeners());
        assertEquals("添加苗木", ((TextView) add).getText().toString());
    }
}

/*
 * Robolectric tests that drive purchase-request screens against the stub server, whose store is
 * reset before each test. The first test signs in a VIP and checks that a batch of sixteen trees
 * is refused. It then fills the form twice through fillTree, which answers the name and spec
 * pickers with results found by forResult, and edits one tree in the merge-edit screen. Last, it
 * checks that both stored rows share a parent number and appear in one merged row. The second test
 * marks two seeded requests as ended, publishes one again and deletes the other from the manage
 * screen's second page. row searches the view tree for list rows by their text.
 */
package com.selvano.android.zbuy2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.globaldata.TreeNamesAttr;
import com.selvano.android.mytreewarehouse.ChooseMiaomuNameActivity;
import com.selvano.android.zbuy2sell.bean.PublishAskToBuyRequest;
import com.selvano.android.zbuy2sell.presenter.PublishAskToBuyPresenter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** Jobs 52 and 56: several trees in one request, one edited first; ended requests re-published or deleted. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class PurchaseEditJobsTest {

    @Before
    public void reset() {
        // Each test edits the stub store's accounts and purchase rows, so it is reset first;
        // otherwise rows from an earlier test would change the counts that the finds check.
        StubServer.reset();
    }

    /** Taps v once the main looper is idle (ButterKnife drops a tap right after another). */
    static void tap(View v) {
        // Runs queued main-looper work before the click, so list updates and dialogs posted by the
        // previous step have already landed.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static Activity host() {
        // A bare Activity taken through setup, used as the caller for the screens' static start
        // methods; what they start is then queued on the application shadow.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the screen the last call started. */
    static <T extends Activity> T next(Class<T> type) {
        // Reads the queued intent instead of launching anything; the assertions fail if no screen
        // was started, or if a different one was.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(start);
        assertEquals(type.getName(), start.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the screen is laid out and its first
        // loads begin.
        return Robolectric.buildActivity(type, start).setup().get();
    }

    /**
     * Opens the screen the last call started without laying it out: its keyboard-inset listener
     * asks for a new layout on every layout, which the host's frames run without end.
     */
    static <T extends Activity> T nextUnshown(Class<T> type) {
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), start.getComponent().getClassName());
        // Stops at resume and skips visible(), so the window is never attached and no layout pass
        // runs; a caller that needs sizes measures and lays out the content itself, as the first
        // test does.
        return Robolectric.buildActivity(type, start).create().start().postCreate(null).resume().get();
    }

    /** The picker the form started for a result. */
    private static Intent forResult(Activity form, Class<?> picker) {
        // Drains the form's for-result queue in order and skips entries whose component is null or
        // of another class, so launches queued before the picker are consumed; consumed entries
        // are gone for later calls.
        for (ShadowActivity.IntentForResult n = shadowOf(form).getNextStartedActivityForResult(); n != null;
                n = shadowOf(form).getNextStartedActivityForResult()) {
            if (n.intent.getComponent() != null && picker.getName().equals(n.intent.getComponent().getClassName())) {
                return n.intent;
            }
        }
        // Reached when the queue empties without a match, failing with the picker's name.
        throw new AssertionError(picker.getName() + " not started");
    }

    /** Fills the form's editor: name, diameter from-to and quantity. */
    private static void fillTree(PublishAskToBuyActivity form, String number, String name, String from, String qty) {
        // This tap queues the name picker, and its answer is fed back as a RESULT_OK result
        // carrying the tree.
        tap(form.findViewById(2131299335));
        TreeNamesAttr tree = new TreeNamesAttr();
        tree.setNumber(number);
        tree.setBase_name(name);
        shadowOf(form).receiveResult(forResult(form, ChooseMiaomuNameActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("TreeNamesAttr", tree));
        // This tap queues the spec picker, answered with a unit and a one-item spec list under the
        // extras unit and attr.
        tap(form.findViewById(2131299301));
        PublishAskToBuyRequest.ModelValuesEntity spec = new PublishAskToBuyRequest.ModelValuesEntity();
        spec.setName("胸径");
        spec.setNumber("xj");
        spec.setUnit("cm");
        ArrayList<PublishAskToBuyRequest.ModelValuesEntity> specs = new ArrayList<>(Collections.singletonList(spec));
        shadowOf(form).receiveResult(forResult(form, SpecificationActivityPro.class), Activity.RESULT_OK,
                new Intent().putExtra("unit", "株").putParcelableArrayListExtra("attr", specs));
        // The spec answer adds a row to this container; its first child holds the from and to
        // boxes.
        ViewGroup row = (ViewGroup) ((ViewGroup) form.findViewById(2131298516)).getChildAt(0);
        ((EditText) row.findViewById(R.id.et_start)).setText(from);
        ((EditText) row.findViewById(R.id.et_end)).setText(from);
        ((EditText) form.findViewById(2131297137)).setText(qty);
    }

    @Test
    public void aVipPublishesTwoTreesAtOnceAfterEditingOneButNotSixteen() {
        // The VIP level is set on account U1 in the store before sign-in and before the form
        // opens.
        StubServer.store().get("account", "U1").put("vip_level", "2");
        AppTests.signIn();
        PublishAskToBuyActivity.start(host(), false);
        // The form is not queued at once after start, so the test polls until an intent is
        // waiting.
        assertTrue(AppTests.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        PublishAskToBuyActivity form = next(PublishAskToBuyActivity.class);

        PublishAskToBuyRequest one = new PublishAskToBuyRequest();
        one.setModel_values(new ArrayList<>());
        // nCopies puts the same request object in all sixteen slots; only the count of sixteen
        // matters for the refusal checked by the toast.
        List<PublishAskToBuyRequest> sixteen = new ArrayList<>(Collections.nCopies(16, one));
        PublishAskToBuyPresenter.publishAskToBuyMulti(form, sixteen);
        assertTrue(AppTests.waitFor(() -> "一次最多能添加15个苗木，请点击确认发布".equals(ShadowToast.getTextOfLatestToast())));

        fillTree(form, "N01", "香樟", "10", "100");
        SelectCityFinishEvent city = new SelectCityFinishEvent();
        city.setProvinceId("330000");
        city.setRegionId("330100");
        city.setShowName("浙江 杭州");
        EventBus.getDefault().post(city);
        // Sets the deadline through the form's callback instead of its dialog; the stored
        // purchase_day of 7 checked later follows from this choice.
        form.setAnylayerCallBack("一周", "FaBuQiuGouYiZhou", "1", "0", "0");
        // Each add grows the list by one child, from 2 after the first add to 3 after the second,
        // which the waits check.
        tap(form.findViewById(2131298258));
        RecyclerView trees = form.findViewById(R.id.recyclerView);
        assertTrue(AppTests.waitFor(() -> trees.getChildCount() == 2));
        AppTests.settle(1100); // the add buttons refuse a second tap within a second
        tap(form.findViewById(2131298255));
        fillTree(form, "N03", "桂花", "8", "50");
        AppTests.settle(1100);
        tap(form.findViewById(2131298258));
        assertTrue(AppTests.waitFor(() -> trees.getChildCount() == 3));

        // Opens the edit screen without layout (see nextUnshown); the stored rows later show that
        // the tree edited here is 香樟.
        tap(trees.getChildAt(1));
        PublishMergeModifyActivity edit = nextUnshown(PublishMergeModifyActivity.class);
        // laid out on a phone's 360x640dp screen, its name, count and price have room in the form and save stands below it
        ViewGroup page = edit.findViewById(android.R.id.content);
        // Sizes are converted from dp with the screen density, so 360dp at a density of 2 is
        // 720px; EXACTLY makes the content take that size whatever its own layout asks.
        float dp = edit.getResources().getDisplayMetrics().density;
        page.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (640 * dp), View.MeasureSpec.EXACTLY));
        page.layout(0, 0, (int) (360 * dp), (int) (640 * dp));
        // Each of the four fields must get a nonzero width and height from this layout.
        for (int id : new int[]{R.id.tv_realName, R.id.et_inventory, R.id.tv_land_up, R.id.et_min_magicPrice}) {
            assertTrue(edit.findViewById(id).getWidth() > 0 && edit.findViewById(id).getHeight() > 0);
        }
        // Starts as the button's own bounds and is shifted into the content's coordinates, so its
        // bottom can be compared with the page height; a button pushed below 640dp fails.
        Rect save = new Rect(0, 0, edit.btFastSale.getWidth(), edit.btFastSale.getHeight());
        page.offsetDescendantRectToMyCoords(edit.btFastSale, save);
        assertTrue(save.toString(), save.height() > 0 && save.bottom <= page.getHeight());
        // One tap raises the count that fillTree typed from 100 to 101.
        tap(edit.findViewById(R.id.tv_land_up));
        assertEquals("101", edit.etInventory.getText().toString());
        tap(edit.btFastSale);
        assertTrue(edit.isFinishing());

        // Publishes both trees, then polls the store until U1 owns exactly two purchase rows.
        tap(form.findViewById(2131296570));
        assertTrue(AppTests.waitFor(() -> StubServer.store().find("purchase", p -> "U1".equals(p.getString("uid"))).size() == 2));
        List<JSONObject> kept = StubServer.store().find("purchase", p -> "U1".equals(p.getString("uid")));
        // Both rows must carry the same parent_number, which is what the merged row checked below
        // is built on.
        assertEquals(kept.get(0).getString("parent_number"), kept.get(1).getString("parent_number"));
        JSONObject camphor = kept.stream().filter(p -> "香樟".equals(p.getString("base_name"))).findFirst().get();
        assertEquals(101, camphor.getIntValue("inventory"));
        assertEquals(7, camphor.getIntValue("purchase_day"));

        // my requests: the two trees' merged row opens their list
        MyAskToBuyManageActivity.start(host());
        View mine = next(MyAskToBuyManageActivity.class).getWindow().getDecorView();
        int name = R.id.ask_to_buy_item_name;
        // The same id serves as marker and name view, so any row whose name view contains the text
        // qualifies.
        assertTrue(AppTests.waitFor(() -> row(mine, name, name, "多苗木求购") != null));
        tap(row(mine, name, name, "多苗木求购"));
        View merged = next(BuyingMergeListAtivity.class).getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> row(merged, name, name, "香樟") != null && row(merged, name, name, "桂花") != null));
    }

    /** The shown row of an ended request (one with a publish-again button) named name, or null. */
    private static View row(View root, String name) {
        // Only rows with a publish-again button count, so a running request with the same name is
        // skipped; the name is read from R.id.name.
        return row(root, R.id.publish_again_btn, R.id.name, name);
    }

    /** The shown list row holding a view marker whose view nameId reads name, or null. */
    private static View row(View root, int marker, int nameId, String name) {
        // A RecyclerView is checked only while shown, so rows on an off-screen pager page are not
        // returned; its rows are tried before the recursion into its children.
        if (root instanceof RecyclerView && root.isShown()) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View r = ((RecyclerView) root).getChildAt(i);
                TextView shown = r.findViewById(nameId);
                // The name view must contain the text rather than equal it, so a name with extra
                // words around it still matches.
                if (r.findViewById(marker) != null && shown != null && shown.getText().toString().contains(name)) {
                    return r;
                }
            }
        }
        // Depth-first over every child, returning the first match in child order; for a root that
        // is not a ViewGroup the loop ends at once and the method yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = row(((ViewGroup) root).getChildAt(i), marker, nameId, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anEndedRequestIsPublishedAgainAndAnotherDeleted() {
        for (String n : new String[]{"P1", "P2"}) {
            // Both status fields are set to over, so the seeded P1 and P2 appear as ended
            // requests.
            StubServer.store().get("purchase", n).put("status", "over");
            StubServer.store().get("purchase", n).put("purchase_status", "over");
        }
        // The names are read from the store, so the test does not depend on which trees the seed
        // gives P1 and P2.
        String again = StubServer.store().get("purchase", "P1").getString("base_name");
        String gone = StubServer.store().get("purchase", "P2").getString("base_name");
        AppTests.signIn("13900000000", "123456");
        MyAskToBuyManageActivity.start(host());
        MyAskToBuyManageActivity page = next(MyAskToBuyManageActivity.class);
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(1);
        View root = page.getWindow().getDecorView();
        assertTrue(AppTests.waitFor(() -> row(root, again) != null && row(root, gone) != null));

        tap(row(root, again).findViewById(R.id.publish_again_btn));
        // Polls until a confirm view exists under the decor view, then confirms it.
        assertTrue(AppTests.waitFor(() -> root.findViewById(R.id.tv_sure) != null));
        tap(root.findViewById(R.id.tv_sure));
        // Publishing again is shown by P1's status returning to buying in the store.
        assertTrue(AppTests.waitFor(() -> "buying".equals(StubServer.store().get("purchase", "P1").getString("status"))));

        // Waits for the first confirm view to go, so the next tv_sure found belongs to the delete
        // and is not the stale one.
        assertTrue(AppTests.waitFor(() -> root.findViewById(R.id.tv_sure) == null && row(root, gone) != null));
        tap(row(root, gone).findViewById(R.id.del_order));
        assertTrue(AppTests.waitFor(() -> root.findViewById(R.id.tv_sure) != null));
        tap(root.findViewById(R.id.tv_sure));
        // Deletion must both drop P2 from the store and remove its row from the shown list.
        assertTrue(AppTests.waitFor(() -> StubServer.store().get("purchase", "P2") == null && row(root, gone) == null));
    }
}

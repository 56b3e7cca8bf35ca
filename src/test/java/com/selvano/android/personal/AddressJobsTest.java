/*
 * Drives the shipping-address screens under Robolectric and checks both the widgets and the rows
 * StubServer keeps under "address". Each test starts from a reset server with the user signed in.
 * Tests reach the form in one of two ways: from an empty store, through the manage screen's
 * empty-state text into the add form (addForm), or from a seeded address, through its row's delete
 * button into the editor (editorOfStoredAddress). The city is never typed; pickCity posts the
 * picker's finish event, so it must run after the form exists and before save is tapped. Saves
 * finish asynchronously, so results are polled with AppTests.waitFor.
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.shoppingaddress.ShippingAddressEditActivity;
import com.selvano.android.shoppingaddress.ShippingAddressManageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** Managing shipping addresses from the settings screen. */
@RunWith(AppTestRunner.class)
public class AddressJobsTest {

    /**
     * Started activities are recorded on this application. shadowOf(app).getNextStartedActivity()
     * then hands back the one the preceding click launched, which the helpers build by hand.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test. The reset comes first so no address from an earlier test remains,
     * then the sign-in happens against the fresh server.
     */
    @Before
    public void signIn() {
        StubServer.reset();
        AppTests.signIn();
    }

    /**
     * All address rows the server holds, as JSON. Tests judge saves and deletes by this list's
     * size and fields, not only by what the screens show.
     */
    private List<JSONObject> addresses() {
        return StubServer.store().all("address");
    }

    /** The "add" form as the manage screen opens it, filled in, with a city picked. */
    private ShippingAddressEditActivity addForm(String name, String phone, String detail) {
        // Opened with status=1 and isSetting=true. With nothing stored, the list shows text_empty,
        // and that view is the way into the add form.
        ShippingAddressManageActivity manage = Robolectric.buildActivity(ShippingAddressManageActivity.class,
                new Intent(app, ShippingAddressManageActivity.class).putExtra("status", 1).putExtra("isSetting", true))
                .setup().get();
        manage.findViewById(R.id.text_empty).performClick();
        // The STATUS check makes sure the form built below comes from the add intent and not from
        // some other start.
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals("add", add.getStringExtra("STATUS"));
        // Robolectric only records the started intent and does not create the activity, so the
        // form is built and set up from that intent here.
        ShippingAddressEditActivity form = Robolectric.buildActivity(ShippingAddressEditActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.edit_second)).setText(name);
        ((EditText) form.findViewById(R.id.code_edit_text)).setText(phone);
        ((EditText) form.findViewById(R.id.edit_first)).setText(detail);
        return form;
    }

    /**
     * Gives the form its province id, region id and display name by posting SelectCityFinishEvent
     * on the default EventBus. A plain post reaches only subscribers that are registered now, so
     * the form must already be set up.
     */
    private static void pickCity() {
        SelectCityFinishEvent city = new SelectCityFinishEvent();
        city.setProvinceId("330000");
        city.setRegionId("330100");
        city.setShowName("浙江 杭州");
        EventBus.getDefault().post(city);
    }

    @Test
    public void addAnAddressThenTheListShowsItAsDefault() {
        ShippingAddressEditActivity form = addForm("张三", "13900001111", "西湖路1号");
        pickCity();
        // Tapping right_text_0e9a is how the form is saved in every test here.
        form.findViewById(R.id.right_text_0e9a).performClick();
        // Both conditions are required: the row exists and the form is finishing. Only then is the
        // save known to have returned before its fields are read.
        assertTrue(AppTests.waitFor(() -> addresses().size() == 1 && form.isFinishing()));
        JSONObject saved = addresses().get(0);
        assertEquals("张三", saved.getString("recipient"));
        assertEquals("330100", saved.getString("city"));
        // Cloning the saved row under id 9002 with as_default false gives the list a second
        // address without going through the form again.
        JSONObject second = (JSONObject) saved.clone();
        StubServer.store().put("address", "9002", second.fluentPut("address_id", "9002").fluentPut("as_default", false));

        ActivityController<ShippingAddressManageActivity> list = Robolectric.buildActivity(ShippingAddressManageActivity.class,
                new Intent(app, ShippingAddressManageActivity.class).putExtra("status", 1)).setup();
        // Advances the main looper by a second so the list's load and any delayed callbacks run
        // before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Three adapter items: one header plus the two stored addresses.
        assertTrue(AppTests.waitFor(() -> list.get().findViewById(R.id.recycler_addresses).isShown()
                && ((androidx.recyclerview.widget.RecyclerView) list.get().findViewById(R.id.recycler_addresses))
                .getAdapter().getItemCount() == 3));
        assertFalse(list.get().findViewById(R.id.text_empty).isShown()); // adding from the empty state is gone
        androidx.recyclerview.widget.RecyclerView rows = list.get().findViewById(R.id.recycler_addresses);
        // on the phone's screen the header and both addresses are laid out
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, rows.getChildCount());
        // The view is measured and laid out at a fixed 1080x4000 px so that bound rows exist in
        // the view tree and defaultAddress_tv can be found by id.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // The displayed line reads "浙江省  杭州市  西湖路1号", with two spaces between parts. That is not
        // the picked show name "浙江 杭州" followed by the detail.
        assertEquals("浙江省  杭州市  西湖路1号",
                ((android.widget.TextView) rows.findViewById(R.id.defaultAddress_tv)).getText().toString());
    }

    /**
     * The 360x640 dp screen gives the editor a real layout, so the delete control's height can be
     * checked.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anAddressIsDeletedByTappingItsEditorsDelete() {
        // a row's delete opens the editor, whose delete has a height and words
        ShippingAddressEditActivity form = editorOfStoredAddress();
        // layout_third_0772 must both have height and come back with nothing from
        // AppTests.blankControls before it is tapped.
        android.view.View delete = form.findViewById(R.id.layout_third_0772);
        assertTrue(delete.getHeight() > 0 && AppTests.blankControls(delete).isEmpty());
        delete.performClick();
        // The delete counts as done only when the server store holds no address rows.
        assertTrue(AppTests.waitFor(() -> addresses().isEmpty()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSecondAddressSavedAsDefaultHeadsTheList() {
        // as_default is given as the number 1 here, while editorOfStoredAddress uses true. The
        // list therefore opens with one row already present.
        StubServer.store().put("address", "9001", new JSONObject().fluentPut("address_id", "9001").fluentPut("uid", "U1")
                .fluentPut("recipient", "张三").fluentPut("phone", "13900001111").fluentPut("province", "330000")
                .fluentPut("city", "330100").fluentPut("detail", "西湖路1号").fluentPut("as_default", 1));
        ActivityController<ShippingAddressManageActivity> list = Robolectric.buildActivity(ShippingAddressManageActivity.class,
                new Intent(app, ShippingAddressManageActivity.class).putExtra("status", 1)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Keeping this View lets the last wait see the same first row show the new default's name
        // after the list reloads.
        android.view.View recipient = list.get().findViewById(R.id.recipient);
        assertTrue(AppTests.waitFor(() -> recipient.isShown() && "张三".equals(AppTests.words(recipient))));
        // 添加新地址 opens the form with 设为默认 on; a finger saves it so
        com.selvano.android.treeshopping.BuyingJobsTest.fingerTap(list.get(), list.get().findViewById(R.id.right_text_0e9a));
        // Pausing the list while the form is in front, then resuming it below, is what makes the
        // list refresh after the save.
        list.pause();
        ShippingAddressEditActivity form = Robolectric.buildActivity(ShippingAddressEditActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(((android.widget.CompoundButton) form.findViewById(R.id.switch_default)).isChecked());
        // its empty fields say what they hold, and 设为默认 stands beside the switch
        assertEquals("联系人 电话号码 详细地址 设为默认", String.join(" ", AppTests.words(form.findViewById(R.id.edit_second)),
                AppTests.words(form.findViewById(R.id.code_edit_text)), AppTests.words(form.findViewById(R.id.edit_first)),
                AppTests.words((android.view.View) form.findViewById(R.id.switch_default).getParent())));
        ((EditText) form.findViewById(R.id.edit_second)).setText("李四");
        ((EditText) form.findViewById(R.id.code_edit_text)).setText("13900002222");
        ((EditText) form.findViewById(R.id.edit_first)).setText("西湖路2号");
        pickCity();
        // The save goes through the same fingerTap helper as the tap that opened the form.
        com.selvano.android.treeshopping.BuyingJobsTest.fingerTap(form, form.findViewById(R.id.right_text_0e9a));
        // Two rows now: the seeded 9001 and the new address.
        assertTrue(AppTests.waitFor(() -> addresses().size() == 2 && form.isFinishing()));
        // back on the list, the new address heads it
        list.resume();
        // After resume, a second of looper time lets the list fetch again. The first row's
        // recipient then changes from 张三 to 李四.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppTests.waitFor(() -> "李四".equals(AppTests.words(recipient))));
    }

    @Test
    public void formChecksEachFieldInTurn() {
        // The name starts empty. Each tap below should toast only the first failing check, in the
        // order name, phone, city, detail.
        ShippingAddressEditActivity form = addForm("", "13900001111", "西湖路1号");
        form.findViewById(R.id.right_text_0e9a).performClick();
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_second)).setText("张三");
        ((EditText) form.findViewById(R.id.code_edit_text)).setText("1390000");
        form.findViewById(R.id.right_text_0e9a).performClick();
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.code_edit_text)).setText("13900001111");
        // The phone is valid now, but no city has been posted yet. The city message comes first
        // even though the detail is filled.
        form.findViewById(R.id.right_text_0e9a).performClick();
        assertEquals("请选择省份城市", ShadowToast.getTextOfLatestToast());
        pickCity();
        ((EditText) form.findViewById(R.id.edit_first)).setText("");
        // With the city picked and the detail cleared, the detail is the only check left to fail.
        form.findViewById(R.id.right_text_0e9a).performClick();
        assertEquals("请填写详细的地址", ShadowToast.getTextOfLatestToast());
        // None of the four failed attempts stored anything on the server.
        assertTrue(addresses().isEmpty());
    }

    @Test
    public void savingAnEditedAddressKeepsItsDetailAsItWas() {
        // This editor comes from the stored row's delete button, the same path the delete test
        // uses.
        ShippingAddressEditActivity form = editorOfStoredAddress();
        // the editor shows the detail as stored; changing only the name and saving leaves it so
        assertEquals("西湖路1号", ((EditText) form.findViewById(R.id.edit_first)).getText().toString());
        ((EditText) form.findViewById(R.id.edit_second)).setText("李四");
        form.findViewById(R.id.right_text_0e9a).performClick();
        // Waiting until the new recipient is stored proves the save landed before the unchanged
        // detail is compared.
        assertTrue(AppTests.waitFor(() -> "李四".equals(addresses().get(0).getString("recipient"))));
        assertEquals("西湖路1号", addresses().get(0).getString("detail"));
    }

    /** A stored default address, listed, and the editor that its row's delete opens. */
    private ShippingAddressEditActivity editorOfStoredAddress() {
        // One address for U1, with as_default given as the boolean true.
        StubServer.store().put("address", "9001", new JSONObject().fluentPut("address_id", "9001").fluentPut("uid", "U1")
                .fluentPut("recipient", "张三").fluentPut("phone", "13900001111").fluentPut("province", "330000")
                .fluentPut("city", "330100").fluentPut("detail", "西湖路1号").fluentPut("as_default", true));
        ShippingAddressManageActivity list = Robolectric.buildActivity(ShippingAddressManageActivity.class,
                new Intent(app, ShippingAddressManageActivity.class).putExtra("status", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recycler_addresses);
        // Two children: the header and the single address row, matching the three items seen when
        // two addresses are stored.
        assertTrue(AppTests.waitFor(() -> rows.getChildCount() == 2));
        // The delete button in the default row starts the edit activity rather than removing the
        // row at once. The next line builds that activity.
        rows.findViewById(R.id.defaultAddress_delete_btn).performClick();
        ShippingAddressEditActivity form = Robolectric.buildActivity(ShippingAddressEditActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        return form;
    }
}

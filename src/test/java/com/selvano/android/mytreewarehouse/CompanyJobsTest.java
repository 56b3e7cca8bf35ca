/*
 * Robolectric tests that drive the company, nursery, role and staff credit-limit screens against a
 * stub server whose tables are seeded and read through ServerRows. Each test resets the stub
 * server first, edits any seed rows it needs, then signs in, so the app loads the changed data.
 * Screens are usually built from the intent the app itself started, captured with
 * getNextStartedActivity, so the extras under test are the ones the real navigation sets. City and
 * town choices are injected by posting the pickers' finish events on the default EventBus. waitFor
 * polls until asynchronous server calls land, and the checks cover both the views and the server
 * rows.
 */
package com.selvano.android.mytreewarehouse;

import static com.selvano.android.AppTests.signIn;
import static com.selvano.android.AppTests.waitFor;
import static com.selvano.android.mytreewarehouse.ServerRows.first;
import static com.selvano.android.mytreewarehouse.ServerRows.row;
import static com.selvano.android.mytreewarehouse.ServerRows.str;
import static com.selvano.android.mytreewarehouse.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.baselib.helper.SpHelper;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.citylist.event.SelectTownFinishEvent;
import com.selvano.android.common.YFSchemaHelper;
import com.selvano.android.databinding.ActivityLimitSettingBinding;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.bean.MyTreeWareHouseListResponse;
import com.selvano.android.mytreewarehouse.subaccount.LimitSettingAc;
import com.selvano.android.mytreewarehouse.subaccount.LimitSettingSuccess;
import com.selvano.android.personal.company.PersonalSettledActivity;
import com.selvano.android.treeManager.CompanyNewSettingAct;
import com.selvano.android.zbuy2sell.PublishAskToBuyActivity;

import org.greenrobot.eventbus.EventBus;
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

/** Company and nursery set-up and my role, buyer or supplier (jobs 37 to 40) and a staff member's credit limit (job 42). */
@RunWith(AppTestRunner.class)
public class CompanyJobsTest {

    /** A seed account without a company: copies the first one under a new uid and mobile. */
    static void signInWithoutCompany() {
        // The reset comes first so the copy is taken from the freshly seeded U1 row and not from a
        // row an earlier test changed.
        StubServer.reset();
        // new HashMap copies U1's entries, so the edits below change only the U9 row and leave U1
        // as seeded.
        Map<String, Object> fresh = new HashMap<>(row("account", "U1"));
        fresh.put("uid", "U9");
        fresh.put("mobile", "13700000000");
        // Every other field of U1 is kept, so U9 differs from the seed account in its uid, mobile,
        // token and this cleared company number.
        fresh.put("company_number", "");
        fresh.put("token", "nim-U9");
        ServerRows.put("account", "U9", fresh);
        // Signing in with U9's mobile makes this new account the session for the rest of the test,
        // instead of the default seed account.
        signIn("13700000000", "123456");
    }

    /**
     * Posts the event the city picker posts when it finishes, so a screen already set up and
     * subscribed on the default bus takes this region as if the user had chosen it; posting before
     * setup reaches no one.
     */
    static void pickCity(String cityId, String name) {
        SelectCityFinishEvent city = new SelectCityFinishEvent();
        city.setRegionId(cityId);
        city.setShowName(name);
        EventBus.getDefault().post(city);
    }

    /**
     * Like pickCity but for the town; the tests always post the town after its city.
     */
    static void pickTown(String townId, String name) {
        SelectTownFinishEvent town = new SelectTownFinishEvent();
        town.setTownId(townId);
        town.setShowName(name);
        EventBus.getDefault().post(town);
    }

    /**
     * The fixed 360×640 dp qualifiers give a phone-sized screen, so the isShown and width/height
     * checks on the step views have a real layout to test.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newUserCreatesCompanyWithItsFirstNursery() {
        signInWithoutCompany();
        Activity app = Ui.host();
        CreateCompanyActivity.start(app, true);
        // The intent start fired is taken from the host and used to build the screen, so the
        // screen gets exactly the extras start put on it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        CreateCompanyActivity ac = Robolectric.buildActivity(CreateCompanyActivity.class, intent).setup().get();
        // step 1 shows neither step 2's submit nor the result's finish
        assertFalse(ac.findViewById(R.id.btn_submit).isShown() || ac.findViewById(R.id.bt_finish).isShown());

        // With every field empty, the first toast is the company-name check; it is only after a
        // name is typed that the location check is reached.
        tap(ac.findViewById(R.id.btn_next));
        assertEquals("请正确输入企业名称", ShadowToast.getTextOfLatestToast());
        ((EditText) ac.findViewById(R.id.et_com_name)).setText("钱塘绿化苗木场");
        tap(ac.findViewById(R.id.btn_next));
        assertEquals("请选择企业所在地", ShadowToast.getTextOfLatestToast());
        pickCity("330100", "浙江省 杭州市");
        tap(ac.findViewById(R.id.btn_next));
        // Step 1 going GONE is the sign that the form moved on to the nursery step; it is polled
        // because moving on can wait for the app's own work.
        assertTrue(waitFor(() -> ac.findViewById(R.id.ll_step_1).getVisibility() == View.GONE));

        ((EditText) ac.findViewById(R.id.et_miaopu_name)).setText("钱塘一号苗圃");
        ((EditText) ac.findViewById(R.id.et_miaopu_area)).setText("30");
        // The nursery step keeps its own location, so the city and town are posted again now that
        // step 2's views are in use.
        pickCity("330100", "浙江省 杭州市");
        pickTown("330106", "西湖区");
        RecyclerView contacts = ac.findViewById(R.id.recy_contacts);
        // Measuring and laying out into a 1000×2000 box makes the RecyclerView bind its first
        // contact row, so getChildAt(0) returns a view to type into.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 2000);
        // a contact with an empty name keeps submit off
        ((EditText) contacts.getChildAt(0).findViewById(R.id.name_et)).setText("");
        ((EditText) contacts.getChildAt(0).findViewById(R.id.value_et)).setText("13700000000");
        // Running the main looper one second forward lets any posted or delayed checks on the
        // typed text run before the button state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ac.findViewById(R.id.btn_submit).isEnabled());
        ((EditText) contacts.getChildAt(0).findViewById(R.id.name_et)).setText("钱经理");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once the contact has a name, submit turns on; it is polled because the change can land
        // after the looper has idled.
        boolean ready = waitFor(() -> ac.findViewById(R.id.btn_submit).isEnabled());
        assertTrue(ready);
        tap(AppTests.shown(ac, R.id.btn_submit)); // the area typed leaves the form on the screen

        // A non-empty success text marks the end of the request; if it never fills, the latest
        // toast becomes the failure message.
        boolean done = waitFor(() -> ((TextView) ac.findViewById(R.id.tv_succ_info)).getText().length() > 0);
        assertTrue(ShadowToast.getTextOfLatestToast(), done);
        // The success text puts the company name and the nursery name on two lines, in that order.
        assertEquals("苗企：钱塘绿化苗木场\n苗圃：钱塘一号苗圃", ((TextView) ac.findViewById(R.id.tv_succ_info)).getText().toString());
        Map<String, Object> company = first("company", "company_name", "钱塘绿化苗木场");
        assertNotNull(company);
        Map<String, Object> nursery = first("warehouse", "warehouse_name", "钱塘一号苗圃");
        // The nursery row carries the same company_number as the new company row, which is how the
        // server links the two.
        assertEquals(str(company, "company_number"), str(nursery, "company_number"));
        assertEquals("西湖区", str(nursery, "city_area_name"));
        // finishing leaves the screen with the company counted as mine
        shadowOf(Looper.getMainLooper()).idle();
        View finish = ac.findViewById(R.id.bt_finish);
        assertTrue(finish.isShown() && finish.getWidth() > 0 && finish.getHeight() > 0);
        tap(finish);
        assertTrue(ac.isFinishing());
        // Tapping finish both closes the screen and sets the signed-in user's has-company flag.
        assertTrue(UserBiz.getHas_company());
    }

    @Test
    public void buyerSettlesAsACompanyOrAPersonFromTheChoiceScreen() {
        StubServer.reset();
        signIn();
        CompanyOrPersonPurchaseActivity ac = Robolectric.buildActivity(CompanyOrPersonPurchaseActivity.class).setup().get();
        // The company choice opens CreateCompanyActivity with type "company", while the person
        // choice below opens PersonalSettledActivity.
        tap(ac.findViewById(R.id.tv_gongsi));
        Intent company = shadowOf(ac).getNextStartedActivity();
        assertEquals(CreateCompanyActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("company", company.getStringExtra("type"));
        tap(ac.findViewById(R.id.tv_geren));
        assertEquals(PersonalSettledActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        tap(ac.findViewById(R.id.iv_pop_close));
        assertTrue(ac.isFinishing());
    }

    @Test
    public void nurseryListAddsANurseryThroughItsForm() {
        StubServer.reset();
        signIn();
        Activity app = Ui.host();
        MiaopuListActivity.start(app);
        MiaopuListActivity list = Robolectric.buildActivity(MiaopuListActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        RecyclerView rows = list.findViewById(R.id.recy_miaopu);
        // The seed company has two nurseries, so the list is loaded once the adapter holds two
        // rows.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        tap(list.findViewById(R.id.btnAdd));
        assertTrue(waitFor(() -> shadowOf(list).peekNextStartedActivity() != null));
        Intent add = shadowOf(list).getNextStartedActivity();
        // The index the add button passes equals the count already in the list: two rows give 2.
        // The default of 0 would mean the extra was missing.
        assertEquals(2, add.getIntExtra("miaoPuIndex", 0));

        AddMyWareHouseAdminActivity form = Robolectric.buildActivity(AddMyWareHouseAdminActivity.class, add).setup().get();
        tap(form.findViewById(R.id.btn_commit));
        // An empty form fails first on the nursery name.
        assertEquals("请输入苗圃名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_miaopu_name)).setText("萧山二号苗圃");
        pickCity("330100", "浙江省 杭州市");
        pickTown("330109", "萧山区");
        RecyclerView contacts = form.findViewById(R.id.recy_contacts);
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 2000);
        ((EditText) contacts.getChildAt(0).findViewById(R.id.name_et)).setText("王场长");
        ((EditText) contacts.getChildAt(0).findViewById(R.id.value_et)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_miaopu_area)).setText("0");
        tap(form.findViewById(R.id.btn_commit));
        // Area 0 is rejected with its own message even with the name, location and contact filled,
        // while 12.5 below passes, so decimal areas are accepted.
        assertEquals("苗圃面积不能为0", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_miaopu_area)).setText("12.5");
        tap(form.findViewById(R.id.btn_commit));

        boolean done = waitFor(form::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), done);
        Map<String, Object> nursery = first("warehouse", "warehouse_name", "萧山二号苗圃");
        // The new nursery is filed under C1, the seed account's company, with no company chosen on
        // the form.
        assertEquals("C1", str(nursery, "company_number"));
        assertEquals("萧山区", str(nursery, "city_area_name"));
    }

    @Test
    public void aNurseryIsRenamedFromTheListAndDeletedOnceNothingIsOnSaleInIt() {
        StubServer.reset();
        signIn();
        Activity app = Ui.host();
        MiaopuListActivity.start(app);
        MiaopuListActivity list = Robolectric.buildActivity(MiaopuListActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        RecyclerView rows = list.findViewById(R.id.recy_miaopu);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        // Laying out the list creates its row views, so the first row can be tapped; it opens the
        // edit form for W1.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        tap(rows.getChildAt(0));
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals("W1", edit.getStringExtra("wareHouseNumber"));

        AddMyWareHouseAdminActivity form = Robolectric.buildActivity(AddMyWareHouseAdminActivity.class, edit).setup().get();
        EditText name = form.findViewById(R.id.et_miaopu_name);
        // The edit form loads W1 from the server, so its name is polled before it is overwritten.
        assertTrue(waitFor(() -> "萧山一号苗圃".equals(name.getText().toString())));
        name.setText("萧山东苗圃");
        tap(form.findViewById(R.id.btn_commit));
        // The loaded W1 leaves the area field empty here, so committing stops at the area check
        // until an area is typed.
        assertEquals("请输入苗圃面积", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_miaopu_area)).setText("20");
        tap(form.findViewById(R.id.btn_commit));
        boolean saved = waitFor(form::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), saved);
        assertEquals("萧山东苗圃", str(row("warehouse", "W1"), "warehouse_name"));
        // The edit updates W1 in place: the same key now holds the new name and an area of "20".
        assertEquals("20", str(row("warehouse", "W1"), "area"));

        // A second form built from the same edit intent loads the renamed W1 for the delete
        // attempts.
        AddMyWareHouseAdminActivity again = Robolectric.buildActivity(AddMyWareHouseAdminActivity.class, edit).setup().get();
        tap(again.findViewById(R.id.delete_button));
        // Deleting asks for confirmation first; tvOk on the latest dialog is the confirm button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertTrue(waitFor(() -> "苗圃内还有在售苗木，不能删除".equals(ShadowToast.getTextOfLatestToast())));
        // Setting all three seed seedlings to status D on the server, between the two attempts, is
        // what lets the second delete through.
        for (String sku : new String[]{"SKU1", "SKU2", "SKU3"}) {
            row("seedling", sku).put("status", "D");
        }
        tap(again.findViewById(R.id.delete_button));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk));
        assertTrue(waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(again.isFinishing());
        // After a successful delete the W1 row is gone from the server, not just hidden.
        assertNull(row("warehouse", "W1"));
    }

    @Test
    public void aContactAddedFromTheNurseryFormIsSavedWithIt() {
        StubServer.reset();
        signIn();
        // The edit intent is built by hand with isEdit and W1, skipping the nursery list.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddMyWareHouseAdminActivity.class)
                .putExtra("isEdit", true).putExtra("wareHouseNumber", "W1");
        AddMyWareHouseAdminActivity form = Robolectric.buildActivity(AddMyWareHouseAdminActivity.class, edit).setup().get();
        RecyclerView contacts = form.findViewById(R.id.recy_contacts);
        // W1 is seeded with one contact, so the form has loaded once its adapter holds one row.
        assertTrue(waitFor(() -> contacts.getAdapter().getItemCount() == 1));
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 2000);
        // Tapping line_v in the contact row opens the contacts screen; its intent is reused for
        // the builds below.
        tap(contacts.getChildAt(0).findViewById(R.id.line_v));
        Intent open = shadowOf(form).getNextStartedActivity();
        // a screen restored from saved state keeps its contacts
        Robolectric.buildActivity(AddContactsAc.class, open).setup().recreate();
        AddContactsAc add = Robolectric.buildActivity(AddContactsAc.class, open).setup().get();
        RecyclerView rows = add.findViewById(R.id.recy);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The contacts screen shows three rows; the one at index 1 is filled, and after commit the
        // form's list grows from one contact to two.
        assertEquals(3, rows.getChildCount());
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_name)).setText("李技术员");
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_number)).setText("13800000002");
        tap(add.findViewById(R.id.btn_commit));
        assertTrue(add.isFinishing());
        // Activities built separately by Robolectric are not linked, so the contacts screen's
        // result code and intent are handed back to the form by hand.
        shadowOf(form).receiveResult(open, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals(2, contacts.getAdapter().getItemCount());

        ((EditText) form.findViewById(R.id.et_miaopu_area)).setText("20");
        tap(form.findViewById(R.id.btn_commit));
        boolean saved = waitFor(form::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), saved);
        // Saving the form stores the new contact with W1, checked by its number appearing in
        // kept_contacts.
        assertTrue(str(row("warehouse", "W1"), "kept_contacts").contains("13800000002"));
    }

    @Test
    public void chosenRoleIsKeptAndABuyerWithACompanyGoesOnToPostARequest() {
        StubServer.reset();
        signIn();
        SwitchRoleActivity ac = Robolectric.buildActivity(SwitchRoleActivity.class).setup().get();
        // Choosing buyer shows a follow-up panel added to the window, so it is looked up through
        // the decor view and not the content view.
        tap(ac.findViewById(R.id.ll_buy));
        View decor = ac.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_qgts_2) != null));
        // The chosen role is saved on the server at once, before the panel's button is tapped.
        assertEquals("purchase", str(row("account", "U1"), "member_role"));
        assertEquals("马上发布一条求购信息", ((TextView) decor.findViewById(R.id.buy_sell_dialog_title)).getText().toString());

        // Clearing the application's started activities makes sure the one peeked after the tap
        // was started by the panel, not earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(decor.findViewById(R.id.tv_qgts_2));
        assertTrue(ac.isFinishing());
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(PublishAskToBuyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void supplierWithACompanyGoesOnToPublishInTheirNursery() {
        StubServer.reset();
        signIn();
        SwitchRoleActivity ac = Robolectric.buildActivity(SwitchRoleActivity.class).setup().get();
        tap(ac.findViewById(R.id.ll_supply));
        View decor = ac.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_qgts_2) != null));
        assertEquals("supply", str(row("account", "U1"), "member_role"));
        // The supplier path waits until the nursery list is cached in SpHelper under this key,
        // because the next step picks the nursery from it.
        assertTrue(waitFor(() -> SpHelper.getObject("MyTreeWareHouseListResponse", MyTreeWareHouseListResponse.class) != null));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(decor.findViewById(R.id.tv_qgts_2));
        assertTrue(ac.isFinishing());
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FastPublishActivity02.class.getName(), publish.getComponent().getClassName());
        // The extra key is "wareHousenumber" with a lower-case n, unlike the list's
        // "wareHouseNumber"; extra keys are case-sensitive.
        assertEquals("W1", publish.getStringExtra("wareHousenumber"));
    }

    @Test
    public void supplierWithTwoNurseriesPicksOneAndPublishesInIt() {
        StubServer.reset();
        // a second nursery of my company
        Map<String, Object> other = new HashMap<>(row("warehouse", "W1"));
        other.put("warehouse_number", "W3");
        other.put("warehouse_name", "萧山二号苗圃");
        ServerRows.put("warehouse", "W3", other);
        signIn();
        SwitchRoleActivity ac = Robolectric.buildActivity(SwitchRoleActivity.class).setup().get();
        tap(ac.findViewById(R.id.ll_supply));
        View decor = ac.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.tv_qgts_2) != null));
        assertTrue(waitFor(() -> SpHelper.getObject("MyTreeWareHouseListResponse", MyTreeWareHouseListResponse.class) != null));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(decor.findViewById(R.id.tv_qgts_2));
        // the nursery picker stands over the page, which waits for the choice
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // With two nurseries, the panel's button shows a picker instead of publishing, and the
        // page stays open until a choice is confirmed.
        assertFalse(ac.isFinishing());
        android.widget.ListView rows = picker.findViewById(R.id.list_view);
        int second = -1;
        // The index is found by name so the test does not rely on the order the picker lists
        // nurseries in.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if ("萧山二号苗圃".equals(((com.selvano.android.widget.dialog.singlecheckDia.Bean) rows.getAdapter().getItem(i)).getWarehouseName())) {
                second = i;
            }
        }
        // The click passes no view, and the same index as both position and id, as the list's item
        // listener expects.
        rows.performItemClick(null, second, second);
        tap(picker.findViewById(R.id.btn_confirm));
        assertTrue(ac.isFinishing());
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent publish = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FastPublishActivity02.class.getName(), publish.getComponent().getClassName());
        assertEquals("W3", publish.getStringExtra("wareHousenumber"));
    }

    @Test
    public void companySettingsOpenFromTheirLinkAndGateEachRow() {
        StubServer.reset();
        signIn();
        Activity app = Ui.host();
        // The deep link is handled by YFSchemaHelper and starts CompanySetActivity from the host.
        YFSchemaHelper.getInstance().handleSchema(app, "selvano://company_info_setting");
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CompanySetActivity.class.getName(), open.getComponent().getClassName());
        CompanySetActivity ac = Robolectric.buildActivity(CompanySetActivity.class, open).setup().get();
        assertTrue(waitFor(() -> StubServer.calls().contains("/uapi/ucenter.htm")));
        // Waiting for the user-centre call and then settling for 300 lets its response reach the
        // rows before they are tapped.
        AppTests.settle(300);

        tap(ac.findViewById(R.id.rl_sub_account_manage));
        // With the seed company's status, the sub-account row is blocked with the certification
        // toast, while the nursery row below opens the list.
        assertEquals("该功能需要完成企业认证(开通VIP可免认证)", ShadowToast.getTextOfLatestToast());
        tap(ac.findViewById(R.id.rl_miaopu_set));
        assertEquals(MiaopuListActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsHubWarnsOfANurseryWithoutLocationAndAddsOne() {
        StubServer.reset();
        // Removing W1's latitude leaves one nursery without a location, which the hub reports in
        // its hint.
        row("warehouse", "W1").remove("latitude");
        signIn();
        CompanyNewSettingAct ac = Robolectric.buildActivity(CompanyNewSettingAct.class).setup().get();
        TextView hint = ac.findViewById(R.id.mp_all_location_desc_lab);
        assertTrue(waitFor(() -> "(有苗圃未定位)".equals(hint.getText().toString())));
        tap(ac.findViewById(R.id.mp_setting_content));
        assertEquals(MiaopuListActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        tap(ac.findViewById(R.id.company_setting_bottom_btn));
        // The bottom button's start of the add form is polled because it happens after the tap
        // returns.
        assertTrue(waitFor(() -> shadowOf(ac).peekNextStartedActivity() != null));
        assertEquals(AddMyWareHouseAdminActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void financeStaffGetsACreditLimitWithinWhatTheCreditLineLeaves() {
        StubServer.reset();
        String cn = str(row("account", "U1"), "company_number");
        // With a credit line of 1000 and S8 already holding 300, S9 (holding 0) is left 700: 1000
        // − 300 − 0.
        row("company", cn).put("credit_line", 1000);
        ServerRows.put("sub_account", "S8", Map.of("sub_account_id", "S8", "mobile", "13700000008", "company_number", cn,
                "roles", "R0000001", "credit", 300, "status", "P"));
        ServerRows.put("sub_account", "S9", Map.of("sub_account_id", "S9", "mobile", "13700000009", "company_number", cn,
                "roles", "R0000002,R0000005", "credit", 0, "status", "P"));
        signIn();
        // key0 carries the staff member's mobile and key1 their sub-account id, here S9.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LimitSettingAc.class)
                .putExtra("key0", "13700000009").putExtra("key1", "S9");
        LimitSettingAc ac = Robolectric.buildActivity(LimitSettingAc.class, open).setup().get();
        // The binding is found from a view inside the inflated layout; title_view is used for
        // that.
        ActivityLimitSettingBinding b = DataBindingUtil.findBinding(ac.findViewById(R.id.title_view));
        assertTrue(waitFor(() -> b.getLimitSettingEntity() != null));
        // The remaining credit shown comes from the loaded entity, which must arrive before any
        // amount is checked.
        assertEquals(700, b.getLimitSettingEntity().getRemaining_credit());
        b.amountInput.setText("");
        tap(b.actionButton);
        // An empty amount is checked only when the button is tapped, and shows a toast.
        assertEquals("请输入数值", ShadowToast.getTextOfLatestToast());
        b.amountInput.setText("800");
        // 800 is over the 700 left, so the button turns off as the text changes, with no tap.
        assertFalse(b.actionButton.isEnabled());
        // an amount in yuan and fen is checked too: 700.5 is over what the line leaves, 699.5 within it
        b.amountInput.setText("700.5");
        assertFalse(b.actionButton.isEnabled());
        b.amountInput.setText("699.5");
        assertTrue(b.actionButton.isEnabled());

        b.amountInput.setText("500");
        tap(b.actionButton);
        assertTrue(waitFor(ac::isFinishing));
        assertEquals(LimitSettingSuccess.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        // A valid 500 closes the screen, opens LimitSettingSuccess and stores the credit as "500"
        // on S9's row.
        assertEquals("500", str(row("sub_account", "S9"), "credit"));
    }
}

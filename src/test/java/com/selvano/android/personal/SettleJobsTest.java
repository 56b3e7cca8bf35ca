/*
 * Robolectric tests of quick-creating a supplier company with its first nursery and of settling as
 * a personal purchaser, run against the StubServer. Before each test the server is reset, company
 * C1 is removed and the signed-in account's company number is emptied, a bare host activity is
 * built, and ButterKnife's static click guard is reopened by reflection. Screens started through
 * the application are popped one at a time with next() and built by hand with Robolectric.
 * Choosing a place is done by posting the SelectCityFinishEvent from city() on the default
 * EventBus.
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.databinding.ActivityCreateCompanyBinding;
import com.selvano.android.databinding.ActivityPersonalSettledBinding;
import com.selvano.android.loginmanager.UserBiz;
import com.selvano.android.mytreewarehouse.CreateCompanyActivity;
import com.selvano.android.mytreewarehouse.SupplyCreateTransitionActivity;
import com.selvano.android.mytreewarehouse.bean.AddMyWareHouseRequest;
import com.selvano.android.personal.company.CompleteCompanyInfoActivity;
import com.selvano.android.personal.company.PersonalSettledActivity;
import com.selvano.android.personal.company.SupplyCreateActivity;
import com.selvano.android.viewmodel.personal.CreateCompanyVM;
import com.selvano.miaolib.http.IwjwHttp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.StubServer;

/** Quick-creating a supplier company with its first nursery, and settling as a purchaser. */
@RunWith(AppTestRunner.class)
public class SettleJobsTest {

    /**
     * Activities started in these tests are taken from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A plain activity used only as the context the quick-create flow is started from.
     */
    private Activity host;

    /** Clicks v after letting the main looper run, as ButterKnife re-enables clicks on it. */
    private static void tap(View v) {
        // Runs the main looper first, so a posted re-enabling of ButterKnife's click guard has
        // happened before the click, which is not swallowed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    @Before
    public void signInWithoutACompany() throws Exception {
        StubServer.reset();
        // With C1 gone and the company number empty, the account starts with no company, as
        // quick-create and settling need.
        StubServer.store().remove("company", "C1");
        me().put("company_number", "");
        AppTests.signIn();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The guard's "enabled" field is static, so it is set with a null target.
        Field guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
    }

    private static JSONObject me() {
        // Finds the signed-in account by its mobile afresh on each call, so it reflects what the
        // server has kept.
        return StubServer.store().first("account", "mobile", "13800000000");
    }

    private Intent next() {
        // Each call pops the next started intent from the application's queue, so calls must
        // follow the order the screens were started in.
        return shadowOf(app).getNextStartedActivity();
    }

    private static SelectCityFinishEvent city() {
        SelectCityFinishEvent city = new SelectCityFinishEvent();
        city.setProvinceId("330000");
        // The region id 330100 is what settling keeps as the account's purchase city area number.
        city.setRegionId("330100");
        city.setAreaId("330109");
        city.setShowName("浙江 杭州 萧山");
        return city;
    }

    @Test
    public void quickCreateNeedsNameAndPlaceThenMakesTheCompanyAndItsNursery() {
        CreateCompanyActivity.startSupplyCreateTransition(host, null);
        SupplyCreateTransitionActivity intro = Robolectric.buildActivity(SupplyCreateTransitionActivity.class, next()).setup().get();
        tap(intro.findViewById(R.id.tv_next));
        CompleteCompanyInfoActivity form = Robolectric.buildActivity(CompleteCompanyInfoActivity.class, next()).setup().get();
        // The back-home control belongs to the completion panel, so it is hidden while the form is
        // being filled.
        assertFalse(form.findViewById(R.id.tv_go_main).isShown()); // back home is the completion panel's
        tap(form.findViewById(R.id.btn_complete));
        // The form checks the name first: with neither name nor place, only the name toast is
        // shown.
        assertEquals("请填写企业名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_company_name)).setText("西湖苗木合作社");
        tap(form.findViewById(R.id.btn_complete));
        assertEquals("请选择所在地", ShadowToast.getTextOfLatestToast());
        // Posting the event picks the place, as the city picker's finish would.
        EventBus.getDefault().post(city());
        tap(form.findViewById(R.id.btn_complete));
        // A successful submit shows the completion panel on the same screen instead of opening
        // another.
        assertTrue(AppTests.waitFor(() -> form.findViewById(R.id.cl_complete).getVisibility() == View.VISIBLE));
        assertEquals("苗企:西湖苗木合作社", ((TextView) form.findViewById(R.id.tv_company_name)).getText().toString());
        JSONObject co = StubServer.store().first("company", "company_name", "西湖苗木合作社");
        assertEquals("萧山区", co.getString("city_area_name"));
        // Exactly one nursery is kept with the new company's number.
        assertEquals(1, StubServer.store().find("warehouse", w -> co.getString("company_number").equals(w.getString("company_number"))).size());
        // Lets trailing work from the submit run before the test ends.
        AppTests.settle(200);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void supplyCreateFormEnablesSubmitOnceFilledAndShowsTheNewNursery() {
        SupplyCreateActivity form = Robolectric.buildActivity(SupplyCreateActivity.class).setup().get();
        ActivityCreateCompanyBinding b = ActivityCreateCompanyBinding.bind(
                ((android.view.ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        int[] bar = new int[2], below = new int[2];
        View top = b.toolbar;
        top.getLocationInWindow(bar);
        b.linearLayout.getLocationInWindow(below);
        // The toolbar must be shown, have height and end at or above the form's top; the message
        // gives both y positions.
        assertTrue(bar[1] + " " + below[1], top.isShown() && top.getHeight() > 0 && bar[1] + top.getHeight() <= below[1]);
        // Submit stays disabled until the name, place, map address, the 35 value and a contact
        // name are all filled.
        assertTrue(!b.textView6.isEnabled());
        b.editText.setText("滨江花木场");
        EventBus.getDefault().post(city());
        b.textView5.performClick();
        // The map screen is started for a result; feeding back an address and coordinates fills
        // the nursery's address.
        Intent map = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("address", "滨江区江南大道1号")
                .putExtra("longitude", 120.21).putExtra("latitude", 30.21));
        b.editText1.setText("35");
        assertTrue(!b.textView6.isEnabled());
        // The contact list is given a 1080 by 1000 pixel size so its first row's view exists to
        // type into.
        b.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        b.recyclerView.layout(0, 0, 1080, 1000);
        ((EditText) b.recyclerView.getChildAt(0).findViewById(R.id.name_et)).setText("王经理");
        // Typing the contact name is the last field needed; only then is submit enabled.
        assertTrue(b.textView6.isEnabled());
        b.textView6.performClick();
        assertTrue(AppTests.waitFor(() -> b.constraintLayout.getVisibility() == View.VISIBLE));
        assertEquals("苗企:滨江花木场", b.textView7.getText().toString());
        // The nursery kept for the new company carries the address returned from the map screen.
        assertEquals("滨江区江南大道1号", StubServer.store().first("warehouse", "company_number",
                StubServer.store().first("company", "company_name", "滨江花木场").getString("company_number")).getString("detail_address"));
        AppTests.settle(200);
    }

    @Test
    public void supplyCreateAnsweredWithAWebPageInsteadOfJsonIsNotSubmitted() {
        // the stand-in answers a path outside /uapi/ with a web page, as a proxy's error page would
        CreateCompanyVM vm = new CreateCompanyVM();
        String root = IwjwHttp.rootUrl;
        try {
            // The root URL is changed only around submitCompany and restored in finally, even if
            // the call throws; the wait below expects the "/page" path, so the request URL is
            // built during the call.
            IwjwHttp.rootUrl = root + "/page";
            vm.submitCompany(new AddMyWareHouseRequest());
        } finally {
            IwjwHttp.rootUrl = root;
        }
        // Waits until the server has seen the call on the "/page" root and no request is still in
        // flight.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/page/uapi/add_seedling_warehouse_action.htm")
                && StubServer.inFlight() == 0));
        // Gives the app 300 ms to handle the answer before the submitted flag is read.
        AppTests.settle(300);
        // An answer that is a web page instead of JSON leaves the submitted flag false.
        assertFalse(vm.getSubmittedData().getValue());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void settleAsAPersonalPurchaserWithNameAndRegion() {
        PersonalSettledActivity settle = Robolectric.buildActivity(PersonalSettledActivity.class,
                new Intent(app, PersonalSettledActivity.class)).setup().get();
        ActivityPersonalSettledBinding b = ActivityPersonalSettledBinding.bind(
                ((android.view.ViewGroup) settle.findViewById(android.R.id.content)).getChildAt(0));
        // The phone field is filled from the signed-in account, so only the name and region are
        // typed.
        assertEquals("13800000000", b.phone.getText().toString());
        // Checks with ProfileJobsTest's helper that the toolbar sits above the phone field.
        ProfileJobsTest.barOnTop(settle, R.id.wait_toolbar, R.id.phone);
        // the result's company line waits for the settling to be kept
        assertFalse(b.infoTextView.isShown());
        b.inputEt.setText("王采购");
        // Submit is disabled with only a name; it is enabled once the region event also arrives.
        assertTrue(!b.zBpDw.isEnabled());
        EventBus.getDefault().post(city());
        assertTrue(b.zBpDw.isEnabled());
        assertEquals("提交", AppTests.words(b.zBpDw));
        b.zBpDw.performClick();
        // After submitting, the result panel is shown and its company line reads 个人采购商.
        assertTrue(AppTests.waitFor(() -> b.constraint2.getVisibility() == View.VISIBLE));
        assertEquals("企业名称：个人采购商", b.infoTextView.getText().toString());
        assertEquals("搜苗", AppTests.words(b.zBpZz));
        // The user is now marked as a personal purchaser, and the account row keeps the name and
        // the region id 330100 from city().
        assertTrue(UserBiz.getIs_personal_purchase());
        assertEquals("王采购", me().getString("purchase_contacts"));
        assertEquals("330100", me().getString("purchase_city_area_number"));
        AppTests.settle(200);
    }
}

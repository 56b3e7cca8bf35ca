/*
 * Robolectric tests of the sub-account list, adding a sub-account from it, and editing a
 * sub-account's name and role on both the older child-account screens and the workbench screens,
 * run against the StubServer. Each test resets the server, signs in, builds a bare host activity
 * and reopens ButterKnife's static click guard; rows are seeded by putting JSON straight into the
 * server's store. The role tests open the edit screen's third ViewPager page and find its fragment
 * by the "android:switcher:<pager id>:<position>" tag that FragmentPagerAdapter gives its pages.
 * Many tests end with a short settle so pending work finishes before the next test.
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.personal.childAccount.AddChildAccountActivity;
import com.selvano.android.personal.childAccount.ChildAccountListActivity;
import com.selvano.android.personal.childAccount.EditChildAccountActivity;
import com.selvano.android.databinding.ActivitySubAccountBinding;
import com.selvano.android.mytreewarehouse.subaccount.Subaccount;
import com.selvano.android.mytreewarehouse.subaccount.subaccountedit.EditSubAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The sub-account list, and adding a sub-account from it; changing a sub-account's role. */
@RunWith(AppTestRunner.class)
public class SubAccountJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A plain activity built in setup and kept for the tests.
     */
    private android.app.Activity host;

    /** Clicks v after letting the main looper run, as ButterKnife re-enables clicks on it. */
    private static void tap(android.view.View v) {
        // Runs the main looper first, so a posted re-enabling of the click guard has happened
        // before the click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    @Before
    public void signIn() throws Exception {
        StubServer.reset();
        AppTests.signIn();
        host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // ButterKnife's click guard is static and re-enabled through the main looper, which each
        // test resets: open it again so a test's first click is not swallowed.
        java.lang.reflect.Field guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
    }

    @Test
    public void subAccountsAreListedOnTheOldAndTheWorkbenchScreens() {
        // Seeds one sub-account, S9, with status 'W'; the list shows that status as 等待确认.
        StubServer.store().put("sub_account", "S9", com.alibaba.fastjson.JSON.parseObject("{sub_account_id:'S9',"
                + "mobile:'13900000000',real_name:'李会计',company_number:'C1',uid:'U2',warehouse_number:'W1',"
                + "warehouse_name:'',status:'W',avatar:'',gender:'',vip_level:'',vip_status:''}"));
        ChildAccountListActivity list = Robolectric.buildActivity(ChildAccountListActivity.class,
                new Intent(app, ChildAccountListActivity.class)).setup().get();
        android.widget.ListView rows = list.findViewById(R.id.lisview);
        assertTrue(AppTests.waitFor(() -> rows.getAdapter().getCount() == 1));
        // Builds the first row directly from the adapter, so its texts and click can be checked
        // without laying out the ListView.
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("李会计", ((android.widget.TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("等待确认", ((android.widget.TextView) row.findViewById(R.id.status)).getText().toString());
        row.findViewById(R.id.item_layout).performClick();
        // Clicking the row starts the old edit screen with the row's id in the "subAccountId"
        // extra.
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(EditChildAccountActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("S9", edit.getStringExtra("subAccountId"));

        Subaccount bench = Robolectric.buildActivity(Subaccount.class).setup().get();
        ActivitySubAccountBinding b = androidx.databinding.DataBindingUtil.findBinding(
                ((android.view.ViewGroup) bench.findViewById(android.R.id.content)).getChildAt(0));
        // The workbench list's adapter can still be null while its request is pending, so the wait
        // checks for null before counting.
        assertTrue(AppTests.waitFor(() -> b.recyclerView.getAdapter() != null && b.recyclerView.getAdapter().getItemCount() == 1));
        AppTests.settle(100);
    }

    @Test
    public void theListEmptiesWhenItsLastSubAccountIsGone() {
        StubServer.store().put("sub_account", "S9", com.alibaba.fastjson.JSON.parseObject("{sub_account_id:'S9',"
                + "mobile:'13900000000',real_name:'李会计',company_number:'C1',uid:'U2',warehouse_number:'W1',"
                + "warehouse_name:'',status:'W',avatar:'',gender:'',vip_level:'',vip_status:''}"));
        ChildAccountListActivity list = Robolectric.buildActivity(ChildAccountListActivity.class,
                new Intent(app, ChildAccountListActivity.class)).setup().get();
        android.widget.ListView rows = list.findViewById(R.id.lisview);
        assertTrue(AppTests.waitFor(() -> rows.getAdapter().getCount() == 1));
        // removed, the list is loaded again as after a delete
        StubServer.store().remove("sub_account", "S9");
        com.selvano.android.personal.childAccount.event.ChildAccountListEvent refresh =
                new com.selvano.android.personal.childAccount.event.ChildAccountListEvent();
        // The event asks the open list to load again; with needRefresh set, the reload shows the
        // empty view and the adapter drops to no rows.
        refresh.setNeedRefresh(true);
        org.greenrobot.eventbus.EventBus.getDefault().post(refresh);
        assertTrue(AppTests.waitFor(() -> list.findViewById(R.id.rl_no_data).isShown()));
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void addASubAccountFromTheList() {
        ActivityController<ChildAccountListActivity> list = Robolectric.buildActivity(ChildAccountListActivity.class,
                new Intent(app, ChildAccountListActivity.class)).setup();
        // No sub-account is seeded, so the list starts empty and shows its empty view.
        assertTrue(AppTests.waitFor(() -> list.get().findViewById(R.id.rl_no_data).isShown()));
        tap(list.get().findViewById(R.id.btAdd));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AddChildAccountActivity.class.getName(), next.getComponent().getClassName());
        // The list screen is torn down before the add screen is built from the captured intent.
        list.pause().stop().destroy();

        AddChildAccountActivity add = Robolectric.buildActivity(AddChildAccountActivity.class, next).setup().get();
        // The add screen loads its view data first; fields are checked only after that call is
        // answered and nothing is in flight.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/sub_account_add_view.htm") && StubServer.inFlight() == 0));
        AppTests.settle(300);
        EditText name = add.findViewById(R.id.et_child_account_real_name);
        EditText mobile = add.findViewById(R.id.et_child_account_mobile);
        tap(add.findViewById(R.id.btn_submit));
        // The name is checked first: with both fields empty only the name toast appears.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        name.setText("李会计");
        // A seven-digit mobile fails the format check and nothing is added.
        mobile.setText("1390000");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的手机号格式", ShadowToast.getTextOfLatestToast());
        mobile.setText("13900000000");
        tap(add.findViewById(R.id.btn_submit));
        // A valid name and eleven-digit mobile add one row to the server and finish the screen.
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("sub_account") == 1 && add.isFinishing()));
        JSONObject sub = StubServer.store().all("sub_account").get(0);
        assertEquals("李会计", sub.getString("real_name"));
        // The new sub-account is kept under company C1 although the form had no company field.
        assertEquals("C1", sub.getString("company_number"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("添加成功"));
    }

    @Test
    public void aNameChangeIsKeptOnTheOldAndTheWorkbenchEditScreens() {
        StubServer.store().put("sub_account", "S9", com.alibaba.fastjson.JSON.parseObject("{sub_account_id:'S9',"
                + "mobile:'13900000000',real_name:'李会计',company_number:'C1',status:'C',roles:''}"));
        EditChildAccountActivity old = Robolectric.buildActivity(EditChildAccountActivity.class,
                new Intent(app, EditChildAccountActivity.class).putExtra("subAccountId", "S9")).setup().get();
        android.widget.ListView list = old.findViewById(R.id.lisview);
        // The row view built from the adapter is the one waited on and edited; the save sends the
        // name typed into it, as the stored name shows.
        EditText name = list.getAdapter().getView(0, null, list).findViewById(R.id.et_child_account_real_name);
        assertTrue(AppTests.waitFor(() -> "李会计".equals(name.getText().toString())));
        name.setText("李出纳");
        // Saving finishes the old edit screen once the new name is kept.
        tap(old.findViewById(R.id.right_text_0e9a));
        assertTrue(AppTests.waitFor(old::isFinishing));
        assertEquals("李出纳", StubServer.store().get("sub_account", "S9").getString("real_name"));

        EditSubAccount bench = Robolectric.buildActivity(EditSubAccount.class,
                new Intent(app, EditSubAccount.class).putExtra("subAccountId", "S9")).setup().get();
        com.selvano.android.databinding.ActivityEditSubAccountBinding b = androidx.databinding.DataBindingUtil.findBinding(
                ((android.view.ViewGroup) bench.findViewById(android.R.id.content)).getChildAt(0));
        // The workbench edit screen loads the name saved by the old screen, then saves the
        // original name back.
        assertTrue(AppTests.waitFor(() -> "李出纳".equals(b.nameEdit.getText().toString())));
        b.nameEdit.setText("李会计");
        tap(bench.findViewById(R.id.right_text_0e9a));
        assertTrue(AppTests.waitFor(() -> "李会计".equals(StubServer.store().get("sub_account", "S9").getString("real_name"))));
        AppTests.settle(100);
    }

    @Test
    public void aRoleChangeIsKeptAndARoleHeldByAnotherIsRefused() {
        // S8 already holds role R0000005 and S9 holds no role, so one of the two listed roles is
        // taken.
        StubServer.store().put("sub_account", "S8", com.alibaba.fastjson.JSON.parseObject("{sub_account_id:'S8',"
                + "mobile:'13700000000',real_name:'王财务',company_number:'C1',status:'C',roles:'R0000005'}"));
        StubServer.store().put("sub_account", "S9", com.alibaba.fastjson.JSON.parseObject("{sub_account_id:'S9',"
                + "mobile:'13900000000',real_name:'李会计',company_number:'C1',status:'C',roles:''}"));
        EditSubAccount edit = Robolectric.buildActivity(EditSubAccount.class,
                new Intent(app, EditSubAccount.class).putExtra("subAccountId", "S9")).setup().get();
        ((androidx.viewpager.widget.ViewPager) edit.findViewById(R.id.vPager)).setCurrentItem(2);
        // A one-element array lets the wait lambda hand back the list it found, since a lambda can
        // only capture effectively final locals.
        android.widget.ListView[] roles = new android.widget.ListView[1];
        assertTrue(AppTests.waitFor(() -> {
            androidx.fragment.app.Fragment page = edit.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vPager + ":2");
            roles[0] = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.list_view_094d);
            return roles[0] != null && roles[0].getAdapter() != null && roles[0].getAdapter().getCount() == 2;
        }));
        // Position 0 is the role S8 holds, so picking it is refused with a toast.
        roles[0].performItemClick(null, 0, 0);
        assertEquals("该职位已有人担任", ShadowToast.getTextOfLatestToast());
        roles[0].performItemClick(null, 1, 1);
        tap(edit.findViewById(R.id.right_text_0e9a));
        // Position 1 is saved as R0000006 for S9, and S8 keeps its role.
        assertTrue(AppTests.waitFor(() -> "R0000006".equals(StubServer.store().get("sub_account", "S9").getString("roles"))));
        assertEquals("R0000005", StubServer.store().get("sub_account", "S8").getString("roles"));
        AppTests.settle(100);
    }

    @Test
    public void aRoleHeldByAnotherLeavesTheChosenRoleAsItWas() {
        StubServer.store().put("sub_account", "S8", com.alibaba.fastjson.JSON.parseObject("{sub_account_id:'S8',"
                + "mobile:'13700000000',real_name:'王财务',company_number:'C1',status:'C',roles:'R0000005'}"));
        StubServer.store().put("sub_account", "S9", com.alibaba.fastjson.JSON.parseObject("{sub_account_id:'S9',"
                + "mobile:'13900000000',real_name:'李会计',company_number:'C1',status:'C',roles:''}"));
        EditSubAccount edit = Robolectric.buildActivity(EditSubAccount.class,
                new Intent(app, EditSubAccount.class).putExtra("subAccountId", "S9")).setup().get();
        ((androidx.viewpager.widget.ViewPager) edit.findViewById(R.id.vPager)).setCurrentItem(2);
        android.widget.ListView[] roles = new android.widget.ListView[1];
        assertTrue(AppTests.waitFor(() -> {
            androidx.fragment.app.Fragment page = edit.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vPager + ":2");
            roles[0] = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.list_view_094d);
            return roles[0] != null && roles[0].getAdapter() != null && roles[0].getAdapter().getCount() == 2;
        }));
        // The free role is chosen first, then the held one is tried.
        roles[0].performItemClick(null, 1, 1);
        roles[0].performItemClick(null, 0, 0);
        assertEquals("该职位已有人担任", ShadowToast.getTextOfLatestToast());
        tap(edit.findViewById(R.id.right_text_0e9a));
        // The refused pick does not replace the earlier choice: S9 is still saved with R0000006.
        assertTrue(AppTests.waitFor(() -> "R0000006".equals(StubServer.store().get("sub_account", "S9").getString("roles"))));
        AppTests.settle(100);
    }

    @Test
    public void anEditScreenOpenedWithACreditRefreshPendingOpens() {
        StubServer.store().put("sub_account", "S9", com.alibaba.fastjson.JSON.parseObject("{sub_account_id:'S9',"
                + "mobile:'13900000000',real_name:'李会计',company_number:'C1',status:'C',roles:''}"));
        // A sticky "credit" event is posted before the screen exists, so the screen gets it as
        // soon as it registers.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.selvano.android.yunxin.yxactivity.Events("credit"));
        EditSubAccount edit = Robolectric.buildActivity(EditSubAccount.class,
                new Intent(app, EditSubAccount.class).putExtra("subAccountId", "S9")).setup().get();
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/sub_account_edit_view.htm") && StubServer.inFlight() == 0));
        // After loading, the sticky event is no longer held by the EventBus, and the screen has
        // opened and loaded its data.
        assertTrue(org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(com.selvano.android.yunxin.yxactivity.Events.class) == null);
        AppTests.settle(100);
    }
}

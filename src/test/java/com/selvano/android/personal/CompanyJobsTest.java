/*
 * Drives the company screens under Robolectric against a stub server. Each test resets the stub
 * store and signs in, then builds an activity, types into or taps its views, and asserts both the
 * toast shown and the record the stub server now holds. The tests cover creating and editing the
 * company form, giving it a logo and pictures through the photo dialog and an album result,
 * choosing which contacts are enabled, changing the name shown to buyers, deleting the company
 * with an SMS code, and adding a main business species. The shared helpers open the form, look up
 * the signed-in account in the store, tap a view after draining the main looper, and hand a
 * generated image back as an album pick.
 */
package com.selvano.android.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.citylist.event.SelectCityFinishEvent;
import com.selvano.android.personal.company.CompanyContactsSettingActivity;
import com.selvano.android.personal.company.CompanyCreateOrModifyActivity;
import com.selvano.android.personal.company.DeleteCompanyActivity;
import com.selvano.android.personal.company.MainBusinessTreeSetActivity;
import com.selvano.android.personal.company.ModifyDepInfoActivity;
import com.selvano.android.personal.company.MyCompanyActivity;
import com.selvano.android.widget.SelvaNoTopTitleView;
import com.selvano.android.widget.photo.bean.PhotoItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** Creating, viewing, editing (logo, pictures) and deleting my company, its main species and contacts. */
@RunWith(AppTestRunner.class)
public class CompanyJobsTest {

    /**
     * The application context builds intents, and its shadow reports the activities that screens
     * started and grants permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A bare activity that serves only as the context for the screens' static start helpers. The
     * test then rebuilds each screen from the intent the application shadow recorded.
     */
    private android.app.Activity host;

    /** Clicks v after letting the main looper run, as ButterKnife re-enables clicks on it. */
    private static void tap(android.view.View v) {
        // Idling runs any posted work first, including the re-enabling of the debounce guard, so
        // the click is not dropped as a repeat tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    @Before
    public void signIn() throws Exception {
        // The reset comes before signing in, so the sign-in sees fresh seed data and no records,
        // call log or SMS codes carry over from an earlier test.
        StubServer.reset();
        AppTests.signIn();
        // setup() creates, starts and resumes the host, so it can start other activities.
        host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // ButterKnife's click guard is static and re-enabled through the main looper, which each
        // test resets: open it again so a test's first click is not swallowed.
        java.lang.reflect.Field guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private and static: setAccessible allows the write, and the null target
        // selects the static slot.
        guard.setAccessible(true);
        guard.setBoolean(null, true);
    }

    /**
     * The isCreate extra chooses the mode: true gives an empty creation form, and false loads the
     * signed-in account's existing company into it.
     */
    private CompanyCreateOrModifyActivity open(boolean create) {
        return Robolectric.buildActivity(CompanyCreateOrModifyActivity.class,
                new Intent(app, CompanyCreateOrModifyActivity.class).putExtra("isCreate", create)).setup().get();
    }

    /**
     * Looks up the signed-in account by its mobile each time it is called, so the checks see what
     * the screens wrote through the stub server.
     */
    private static JSONObject me() {
        return StubServer.store().first("account", "mobile", "13800000000");
    }

    @Test
    public void createACompanyWithNameAndCity() {
        // Removing the seeded company and blanking the account's company number leaves the account
        // without a company, which is the state the creation flow starts from.
        StubServer.store().remove("company", me().getString("company_number"));
        me().put("company_number", "");
        // the company menus open the form without extras: it fills in my (empty) company settings to their contacts row
        CompanyCreateOrModifyActivity fromMenu = Robolectric.buildActivity(CompanyCreateOrModifyActivity.class).setup().get();
        // Waits until the contacts flow layout has an adapter, a sign that the settings finished
        // loading, before checking that the name field stayed empty.
        assertTrue(AppTests.waitFor(() -> ((com.zhy.view.flowlayout.TagFlowLayout) fromMenu.findViewById(R.id.id_childi_account)).getAdapter() != null));
        assertEquals("", ((EditText) fromMenu.findViewById(R.id.etCompanyName)).getText().toString());
        CompanyCreateOrModifyActivity form = open(true);
        ((EditText) form.findViewById(R.id.etCompanyName)).setText("西湖苗木合作社");
        // The city is posted on the default EventBus as a finished city selection, skipping the
        // city list screen. The form must pick up the province and region IDs from this event.
        SelectCityFinishEvent city = new SelectCityFinishEvent();
        city.setProvinceId("330000");
        city.setRegionId("330109");
        city.setShowName("浙江 杭州 萧山");
        EventBus.getDefault().post(city);
        // Only the name and the city are set before submitting. These are the two fields this flow
        // needs for the creation to succeed.
        tap(form.findViewById(R.id.btnComplete));
        assertTrue(AppTests.waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast())));
        // The new company is found through the number the server wrote back onto the account. Its
        // stored area name is checked, not the display text that was posted.
        JSONObject co = StubServer.store().get("company", me().getString("company_number"));
        assertEquals("西湖苗木合作社", co.getString("company_name"));
        assertEquals("萧山区", co.getString("city_area_name"));
        // A successful creation closes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void editMyCompanyAndItsChecks() {
        CompanyCreateOrModifyActivity form = open(false);
        EditText name = form.findViewById(R.id.etCompanyName);
        // Waits for the loaded name before clearing it, so a late load cannot overwrite the edit.
        assertTrue(AppTests.waitFor(() -> "杭州绿苑苗木场".equals(name.getText().toString())));
        name.setText("");
        tap(form.findViewById(R.id.btnComplete));
        // The empty-name check is asserted straight after the tap, with no wait, so the rejection
        // happens locally with no request.
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        name.setText("杭州绿苑苗木场有限公司");
        tap(form.findViewById(R.id.btnComplete));
        assertTrue(AppTests.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("杭州绿苑苗木场有限公司", StubServer.store().get("company", "C1").getString("company_name"));
    }

    /** Picks "从相册选择" in the photo dialog screen showed, and a new photo in the album it opened: its path. */
    private static String pickFromAlbum(Activity screen) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Position 1 is the dialog's second item, the album choice. The activity started for a
        // result is captured so the result can be delivered to that same request.
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("company", ".jpg");
        // A 40 by 40 RGB image is written as a real JPEG, so the file at the returned path can be
        // decoded.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<PhotoItem> picked = new ArrayList<>();
        picked.add(new PhotoItem(1, photo.getAbsolutePath()));
        // The result carries a one-item PhotoItem list under "imgs", the shape the screen reads
        // back from the album.
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imgs", picked));
        return photo.getAbsolutePath();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void myCompanyGetsALogoAndPicturesFromTheAlbum() throws Exception {
        // Granting the camera and storage permissions up front keeps the photo flow from stopping
        // at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JSONObject co = StubServer.store().get("company", "C1");
        // The old logo URL is kept, so a change after the upload can be detected.
        String logoBefore = co.getString("logo");
        CompanyCreateOrModifyActivity form = open(false);
        EditText name = form.findViewById(R.id.etCompanyName);
        assertTrue(AppTests.waitFor(() -> "杭州绿苑苗木场".equals(name.getText().toString())));
        tap(form.findViewById(R.id.rlCompanyLogo));
        ShowCompanyAvater logo = MineTab.open(form, ShowCompanyAvater.class);
        ProfileJobsTest.barOnTop(logo, R.id.top_title_view, R.id.image_view3);
        ((SelvaNoTopTitleView) logo.findViewById(R.id.top_title_view)).getRightText().performClick();
        pickFromAlbum(logo);
        // Waits until the stored logo changes, then requires the new value to be a URL on the stub
        // server, which shows that the upload went through the server.
        assertTrue(AppTests.waitFor(() -> !logoBefore.equals(co.getString("logo"))));
        assertTrue(co.getString("logo").startsWith(StubServer.baseUrl()));

        // a picture is shown at once; its upload (re-encoded through ImageDecoder on a worker
        // thread) does not reach the server under Robolectric here
        RecyclerView pictures = form.findViewById(R.id.gd_pic);
        // The click goes to the cell that holds the empty picture slot, the parent of its image
        // view, which opens the photo dialog.
        tap((View) pictures.findViewById(R.id.img_pic).getParent());
        String photo = pickFromAlbum(form);
        // The adapter holds exactly the one local path that was picked, even though no upload
        // reached the server.
        assertEquals(java.util.List.of(photo),
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) pictures.getAdapter()).getData());
    }

    @Test
    public void chooseWhichContactsBuyersSee() {
        // Adds a second, disabled contact for company C1. Map.of gives an immutable map, so it is
        // copied into a HashMap to keep the record mutable.
        StubServer.store().put("contact", "C1:U9", new JSONObject(new java.util.HashMap<>(java.util.Map.of("id", "C1:U9",
                "company_number", "C1", "uid", "U9", "name", "小李", "phone", "13900009999", "enable", false))));
        CompanyContactsSettingActivity.start(host);
        CompanyContactsSettingActivity screen = Robolectric.buildActivity(CompanyContactsSettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_company_contacts);
        // Two rows are expected: the owner's, which is enabled, and the contact added above.
        assertTrue(AppTests.waitFor(() -> rows.getChildCount() == 2));
        CompoundButton owner = rows.getChildAt(0).findViewById(R.id.sb);
        CompoundButton first = rows.getChildAt(1).findViewById(R.id.sb);
        assertTrue(owner.isChecked() && !first.isChecked());
        // Turning off the only enabled contact is refused at once with a toast, and the switch
        // springs back on.
        owner.setChecked(false);
        assertEquals("至少要保留一个启用的联系人", ShadowToast.getTextOfLatestToast());
        assertTrue(owner.isChecked());
        first.setChecked(true);
        // Enabling the second contact is saved, which shows up as its enable flag in the store.
        assertTrue(AppTests.waitFor(() -> StubServer.store().get("contact", "C1:U9").getBooleanValue("enable")));
    }

    @Test
    public void aContactThatCannotBeEnabledStaysOff() {
        StubServer.store().put("contact", "C1:U9", new JSONObject(new java.util.HashMap<>(java.util.Map.of("id", "C1:U9",
                "company_number", "C1", "uid", "U9", "name", "小李", "phone", "13900009999", "enable", false))));
        CompanyContactsSettingActivity.start(host);
        CompanyContactsSettingActivity screen = Robolectric.buildActivity(CompanyContactsSettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_company_contacts);
        assertTrue(AppTests.waitFor(() -> rows.getChildCount() == 2));
        CompoundButton owner = rows.getChildAt(0).findViewById(R.id.sb);
        CompoundButton first = rows.getChildAt(1).findViewById(R.id.sb);
        // The record is deleted after the rows loaded, so the screen still shows it but the server
        // rejects the change.
        StubServer.store().remove("contact", "C1:U9"); // removed meanwhile, e.g. from another phone
        first.setChecked(true);
        assertTrue(AppTests.waitFor(() -> "联系人不存在".equals(ShadowToast.getTextOfLatestToast())));
        // settle waits a while longer to make sure no retry or later toast replaces the error.
        AppTests.settle(300);
        assertEquals("联系人不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(owner.isChecked() && !first.isChecked());
        // Exactly one set_company_contact request was made, so the failed change is not retried.
        assertEquals(1, StubServer.calls().stream().filter(p -> p.contains("set_company_contact")).count()); // asked once
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void myCompanyShowsItAndTheNameShownToBuyersCanChange() {
        MyCompanyActivity mine = Robolectric.buildActivity(MyCompanyActivity.class).setup().get();
        // Each array receives the view's x and y position in the window, and index 1 is y.
        int[] bar = new int[2], below = new int[2];
        View top = mine.findViewById(R.id.toolbar_company);
        top.getLocationInWindow(bar);
        mine.findViewById(R.id.imageView).getLocationInWindow(below);
        // The bar's bottom edge must not pass the top of the image below it. The message prints
        // both y values if the check fails.
        assertTrue(bar[1] + " " + below[1], top.isShown() && top.getHeight() > 0 && bar[1] + top.getHeight() <= below[1]);
        android.widget.TextView name = mine.findViewById(R.id.input_field);
        assertTrue(StubServer.calls() + " " + name.getText(),
                AppTests.waitFor(() -> "杭州绿苑苗木场".equals(name.getText().toString())));
        // This label opens the screen for editing the name shown to buyers. It is expected to load
        // with the account's current nickname.
        tap(mine.findViewById(R.id.label_four));
        Intent next = shadowOf(app).getNextStartedActivity();
        ModifyDepInfoActivity edit = Robolectric.buildActivity(ModifyDepInfoActivity.class, next).setup().get();
        EditText field = edit.findViewById(R.id.input_field);
        assertTrue(AppTests.waitFor(() -> "绿苑小王".equals(field.getText().toString())));
        ProfileJobsTest.barOnTop(edit, R.id.title_view, R.id.divider); // the title in the bar, above its line
        field.setText("王经理");
        // The hint view acts as the save button. Saving closes the screen and writes the account's
        // nick_name.
        tap(edit.findViewById(R.id.hint_view));
        assertTrue(AppTests.waitFor(edit::isFinishing));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王经理", me().getString("nick_name"));
    }

    @Test
    public void deletingMyCompanyNeedsTheCodeSentToMe() {
        // Calling onClick with a null view on a form that loaded the existing company starts the
        // delete screen.
        open(false).onClick(null);
        DeleteCompanyActivity delete = Robolectric.buildActivity(DeleteCompanyActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        tap(delete.findViewById(R.id.bt_delete));
        // Without a code, deleting is refused locally before any request is made.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(delete.findViewById(R.id.tv_send_verify_code));
        // The stub server keeps the code it sent for this mobile, and the test types that code
        // back in.
        assertTrue(AppTests.waitFor(() -> StubServer.smsCode("13800000000") != null));
        ((EditText) delete.findViewById(R.id.et_verify_code)).setText(StubServer.smsCode("13800000000"));
        tap(delete.findViewById(R.id.bt_delete));
        assertTrue(AppTests.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // The company record is gone and the account is unlinked from it.
        assertNull(StubServer.store().get("company", "C1"));
        assertEquals("", me().getString("company_number"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void pickAMainBusinessSpeciesAndConfirmIt() {
        // main_business is a comma-separated list. Confirming one more species should grow it by
        // one element, for example from two to three entries.
        String before = StubServer.store().get("company", "C1").getString("main_business");
        MainBusinessTreeSetActivity.start(host);
        MainBusinessTreeSetActivity screen = Robolectric.buildActivity(MainBusinessTreeSetActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView recommended = screen.findViewById(R.id.rv_recommend_main);
        // The tall h2000dp screen gives the recommended list room to lay out its rows. The list
        // height is printed if none appear.
        assertTrue(recommended.getHeight() + "", AppTests.waitFor(() -> recommended.getChildCount() > 0));
        // the search page's confirm waits for a search
        assertFalse(screen.findViewById(R.id.btn_search_confirm).isShown());
        tap(recommended.getChildAt(0));
        android.widget.Button confirm = screen.findViewById(R.id.btn_main_business_set);
        // The confirm label counts how many species are selected, one here after a single tap.
        assertEquals("确认(已选1)", confirm.getText().toString());
        tap(confirm);
        // The final confirm button is looked up from the window's decor view, not the content
        // view.
        android.view.View sure = screen.getWindow().getDecorView().findViewById(R.id.btn_sure_main_business_tree_set);
        tap(sure);
        assertTrue(StubServer.calls().toString(), AppTests.waitFor(() -> StubServer.store().get("company", "C1").getString("main_business")
                .split(",").length == before.split(",").length + 1));
        // its add button starts publishing a plant in my one nursery
        android.view.View add = screen.findViewById(R.id.btn_add_tree);
        assertTrue(add.isShown() && add.getWidth() > 0 && add.getHeight() > 0);
        tap(add);
        // Waits for the next activity to start before checking that it is the publishing screen.
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(com.selvano.android.mytreewarehouse.FastPublishActivity02.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Runs the find area's listing journeys under Robolectric against StubServer. Each test starts
 * from Views.freshStart and signs in, then opens screens either with Robolectric.buildActivity or
 * by launching from Views.host and opening the next started intent. Taps go through the Views
 * helpers, and results are read back from toasts, dialogs, started intents, StubServer rows and
 * the calls it records. Asynchronous answers are awaited with AppTests.waitFor. Two detail screens
 * are driven: TreeDetailNewActivity through openDetail and the older TreeDetailActivity through
 * openOldDetail, whose pop-up layers are searched with inLayer.
 */
package com.selvano.android.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.alibaba.fastjson.JSONObject;
import com.selvano.android.find.treedetail.PoliceActivity;
import com.selvano.android.find.treedetail.TreeDetailActivity;
import com.selvano.android.find.treedetail.TreeDetailNewActivity;
import com.selvano.android.find.treedetail.ZhenMiaoYuanSignUpActivity;
import com.selvano.android.find.treedetail.map.TreeDetailMapAct;
import com.selvano.android.mytreewarehouse.PublishJobsTest;
import com.selvano.android.mytreewarehouse.specificwarehouse.edit.ac.TreePublishEditAc;
import com.selvano.android.common.YFSchemaHelper;
import com.selvano.android.yunxin.yxactivity.WrapperP2PMessageActivity;
import com.selvano.android.search.SearchHistoryAndSuggestActivity;
import com.selvano.android.personal.auth.PersonalAuthActivity;
import com.selvano.android.personal.vipintroduce.ac.VipInTroduceAc;
import com.selvano.android.treeshopping.ShoppingCartAc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.selvano.android.find.Views.click;
import static com.selvano.android.find.Views.waitShows;
import static com.selvano.android.find.Views.open;
import static com.selvano.android.find.Views.root;
import static com.selvano.android.find.Views.tap;
import static com.selvano.android.find.Views.row;
import static com.selvano.android.find.Views.rows;
import static com.selvano.android.find.Views.texts;

/**
 * Jobs of the find area: categories, a listing's detail, reporting it, chatting with its seller,
 * calling or favouriting it, sharing it, its nursery on the map, and the verified-source sign-up.
 */
@RunWith(AppTestRunner.class)
public class FindJobsTest {

    /**
     * The application is used to build intents, grant permissions through its shadow and reach the
     * clipboard service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        // Runs before every test, ahead of any row changes and sign-in that the test itself makes.
        Views.freshStart();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void categoriesOpenASearchLimitedToTheTappedOne() {
        AppTests.signIn();
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out for the visible-rect check below.
        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(app, CategoryActivity.class)).setup().get();
        // its back button stands on the screen above the categories
        View back = screen.findViewById(R.id.ivBack);
        Rect at = new Rect();
        // getGlobalVisibleRect is true when any part is visible; requiring the visible height to
        // equal the view's own height means none of it is clipped.
        assertTrue(back.getGlobalVisibleRect(at) && at.height() == back.getHeight() && at.height() > 0);
        click(root(screen), "灌木");
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchHistoryAndSuggestActivity.class.getName(), search.getComponent().getClassName());
        // The tapped category 灌木 is handed to the search as typeNumber "2".
        assertEquals("2", search.getStringExtra("typeNumber"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as the phone draws it
    public void detailShowsTheListingAndItsReportIsKept() {
        Views.signInVerified();
        TreeDetailNewActivity detail = openDetail("SKU4", "银杏");
        assertTrue(texts(root(detail)).contains("临沂沂蒙苗木基地"));
        // its picture counter's white words read on their background
        TextView counter = detail.findViewById(R.id.tv_play_pic);
        // The counter must start with "1 / " and reach a contrast of at least 2.5 by
        // PublishJobsTest.contrast; native graphics mode gives the text real measurements.
        assertTrue(counter.getText().toString(), counter.getText().toString().startsWith("1 / ") && PublishJobsTest.contrast(counter) >= 2.5);
        assertFalse(AppTests.words(root(detail)).contains("标题")); // no placeholder above the name
        // on a phone its name and specs are shown
        for (int id : new int[]{R.id.tv_base_name, R.id.tv_first_spec_value, R.id.tv_second_spec_value}) {
            Rect at = new Rect();
            assertTrue(detail.findViewById(id).getGlobalVisibleRect(at) && at.height() == detail.findViewById(id).getHeight());
        }
        // and at the bottom a visitor's chat and call, whole inside the screen's width, with their words
        for (Object[] control : new Object[][]{{R.id.id_7f090803, "聊天"}, {R.id.id_7f0907fc, "电话"}}) {
            // Each pair is a control id and the word it must show; the rect checks require the
            // control to be whole on screen and of non-zero size.
            View v = detail.findViewById((int) control[0]);
            Rect at = new Rect();
            assertTrue(v.isShown() && v.getGlobalVisibleRect(at) && at.width() == v.getWidth() && at.height() == v.getHeight()
                    && at.width() > 0 && at.height() > 0);
            assertTrue(texts(v).contains((String) control[1]));
        }
        // A visitor sees neither edit nor delete, which belong to the owner's bar.
        assertFalse(detail.findViewById(R.id.tv_edit_bottom).isShown() || detail.findViewById(R.id.tv_delete_bottom).isShown());

        tap(detail.findViewById(R.id.tv_report));
        PoliceActivity police = open(PoliceActivity.class, shadowOf(detail).getNextStartedActivity());
        View form = police.getWindow().getDecorView();
        // Submitting with no reason chosen is refused with a toast before any confirm dialog
        // appears.
        tap(police.findViewById(R.id.btnSet));
        assertEquals("请选择投诉理由", ShadowToast.getTextOfLatestToast());
        click(form, "其他");
        tap(police.findViewById(R.id.btnSet));
        // The 是 button is found by its text in the latest dialog's decor view; with 其他 chosen and
        // no text entered, the submit stops at the content check.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        assertEquals("选择其他,请输入内容", ShadowToast.getTextOfLatestToast());
        // tapping the chosen reason again clears it
        click(form, "其他");
        // Tapping 其他 a second time cleared the choice, so this submit meets the no-reason check
        // again.
        tap(police.findViewById(R.id.btnSet));
        assertEquals("请选择投诉理由", ShadowToast.getTextOfLatestToast());

        click(form, "虚假库存");
        tap(police.findViewById(R.id.btnSet));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        // The stub server stores the report asynchronously; the row keeps the listing's sku and
        // the code stored for the chosen reason, report01.
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("report") == 1));
        assertEquals("SKU4", rows("report").get(0).get("sku_number"));
        assertEquals("report01", rows("report").get(0).get("report_code"));
    }

    @Test
    public void verifiedSourceSignUpChecksTheFormThenApplies() {
        AppTests.signIn();
        Activity host = Views.host();
        // The sign-up screen is reached through the schema handler, as a link would open it, and
        // then opened from the host's next started intent.
        YFSchemaHelper.getInstance().handleSchema(host, "zhen_miao_yuan_signup");
        ZhenMiaoYuanSignUpActivity form = open(ZhenMiaoYuanSignUpActivity.class, shadowOf(host).getNextStartedActivity());
        EditText company = form.findViewById(R.id.et_com_name);
        // The company name is prefilled after the screen opens; waiting for it ensures the fields
        // hold their loaded values before they are cleared.
        assertTrue(AppTests.waitFor(() -> "杭州绿苑苗木场".equals(company.getText().toString())));
        // btn_back is the submit control here; the checks run in order, agreement, company name,
        // person in charge, phone, so each step clears one refusal and reaches the next.
        tap(form.findViewById(R.id.btn_back));
        assertEquals("请勾选同意服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        company.setText("");
        tap(form.findViewById(R.id.btn_back));
        assertEquals("填写公司名称", ShadowToast.getTextOfLatestToast());
        company.setText("杭州绿苑苗木场");
        EditText person = form.findViewById(R.id.et_personal_name);
        // The prefilled person name is kept and put back after the empty check, with a fallback
        // name when nothing was prefilled.
        String name = person.getText().toString();
        person.setText("");
        tap(form.findViewById(R.id.btn_back));
        assertEquals("填写负责人", ShadowToast.getTextOfLatestToast());
        person.setText(name.isEmpty() ? "张三" : name);
        ((EditText) form.findViewById(R.id.et_contact_tel)).setText("1380000");
        tap(form.findViewById(R.id.btn_back));
        assertEquals("正确填写电话号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_contact_tel)).setText("13800000001");
        tap(form.findViewById(R.id.btn_back));
        assertTrue(AppTests.waitFor(() -> row("real_seedling_apply", "uid", "U1") != null));
        assertEquals("13800000001", row("real_seedling_apply", "uid", "U1").get("contact_phone"));
    }

    /** Opens a listing's detail page the way the home feed and search results do. */
    public static TreeDetailNewActivity openDetail(String sku, String shows) {
        // launchSeedling records its intent on the host, which is then opened; waitShows blocks
        // until the given text shows, so callers get a page whose data has loaded.
        Activity host = Views.host();
        TreeDetailNewActivity.launchSeedling(host, false, false, sku, false, "", "", "", "");
        TreeDetailNewActivity detail = open(TreeDetailNewActivity.class, shadowOf(host).getNextStartedActivity());
        waitShows(detail, shows);
        return detail;
    }

    @Test
    public void aListingsActivityLoopShowsEachEntryInTurn() {
        // the detail page's activity list, as it sets it up: four entries in a loop, scrolled on
        Activity host = Views.host();
        // Four entries, 买家0 to 买家3, are built by hand and shown through LoopLayoutManager and
        // TreeDetailTrendsAdapter in a RecyclerView 600 px tall.
        java.util.List<com.selvano.android.find.treedetail.bean.DynamicsBean> entries = new java.util.ArrayList<>();
        for (int i = 0; i < 4; i++) {
            com.selvano.android.find.treedetail.bean.DynamicsBean entry = new com.selvano.android.find.treedetail.bean.DynamicsBean();
            entry.setNickName("买家" + i);
            entry.setMessage("看了");
            entries.add(entry);
        }
        RecyclerView loop = new RecyclerView(host);
        loop.setLayoutManager(new com.selvano.android.common.LoopLayoutManager(1));
        loop.setAdapter(new com.selvano.android.find.adapter.TreeDetailTrendsAdapter(entries));
        host.setContentView(loop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        // The short settle lets the first layout pass run, so child 0 has a height to measure one
        // row by.
        AppTests.settle(50);
        int row = loop.getChildAt(0).getHeight();
        // Scrolling three rows and one pixel more passes the fourth entry, so the top row is 买家3
        // and the rows below it must wrap round to 买家0.
        loop.scrollBy(0, 3 * row);
        loop.scrollBy(0, 1);
        // each row shows the entry after the one above it
        assertTrue(loop.getChildCount() > 2);
        for (int i = 1; i < loop.getChildCount(); i++) {
            String above = ((TextView) loop.getChildAt(i - 1).findViewById(R.id.tv_comment)).getText().toString();
            // charAt(2) reads the digit after the two-character prefix 买家, and the next row must
            // hold that digit plus one modulo 4: 买家3 is followed by "买家0 看了".
            assertEquals("买家" + (above.charAt(2) - '0' + 1) % 4 + " 看了",
                    ((TextView) loop.getChildAt(i).findViewById(R.id.tv_comment)).getText().toString());
        }
    }

    @Test
    public void leavingAListingThatCouldNotLoadClosesItQuietly() {
        AppTests.signIn();
        Activity host = Views.host();
        TreeDetailNewActivity.launchSeedling(host, false, false, "SKU404", false, "", "", "", "");
        org.robolectric.android.controller.ActivityController<TreeDetailNewActivity> page =
                Robolectric.buildActivity(TreeDetailNewActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // The test waits until the detail request has been recorded and no request is in flight,
        // then settles, so the answer has been handled before the page is paused, stopped and
        // destroyed; the test passes if that teardown throws nothing.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/api/get_seedling_details.htm") && StubServer.inFlight() == 0));
        AppTests.settle(200);
        page.pause().stop().destroy();
    }

    @Test
    public void chatWithTheSellerFromAListingButNotWithYourself() {
        AppTests.signIn();
        // SKU1 is the signed-in user's own listing, so its chat button only shows a toast; SKU4's
        // seller gets a chat intent instead.
        TreeDetailNewActivity mine = openDetail("SKU1", "香樟");
        tap(mine.findViewById(R.id.id_7f090803));
        assertEquals("不能与自己聊天...", ShadowToast.getTextOfLatestToast());

        TreeDetailNewActivity theirs = openDetail("SKU4", "银杏");
        tap(theirs.findViewById(R.id.id_7f090803));
        Intent chat = shadowOf(theirs).getNextStartedActivity();
        assertEquals(WrapperP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat account is the lower-case u2, not the uid U2 used in the store.
        assertEquals("u2", chat.getStringExtra("account"));
    }

    @Test
    public void sharingAListingCopiesItsLinkAndKeepsTheShare() {
        AppTests.signIn();
        TreeDetailNewActivity detail = openDetail("SKU4", "银杏");
        tap(detail.findViewById(R.id.tv_share_bottom));
        assertTrue(AppTests.waitFor(() -> root(detail).findViewById(R.id.h_grid_view) != null));
        GridView channels = root(detail).findViewById(R.id.h_grid_view);
        // performItemClick with a null view at position 2 picks the third share channel, which
        // copies the link; the copied text carries a fromPage parameter and the share is logged
        // through wxshare_logs.
        channels.performItemClick(null, 2, 2);
        assertEquals("成功复制到剪贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("fromPage="));
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/api/weixin/wxshare_logs.htm")));
    }

    @Test
    public void theNurseryOfAListingOpensOnTheMapWithNavigation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppTests.signIn();
        TreeDetailNewActivity detail = openDetail("SKU4", "银杏");
        tap(detail.findViewById(R.id.tv_location_tree));
        // The map intent carries the nursery's name as houseName, and the opened map waits until
        // the nursery's address shows.
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals("兰山苗圃", started.getStringExtra("houseName"));
        TreeDetailMapAct map = open(TreeDetailMapAct.class, started);
        waitShows(map, "山东省临沂市兰山区");
        // navigate lists map apps in an AlertDialog; picking item 0 with that app not installed
        // ends in a toast asking to install it.
        map.navigate();
        ListView apps = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        apps.performItemClick(null, 0, 0);
        assertEquals("请先安装百度地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportingAListingAsksAnUnverifiedUserToVerifyFirst() {
        AppTests.signIn();
        TreeDetailNewActivity detail = openDetail("SKU4", "银杏");
        tap(detail.findViewById(R.id.tv_report));
        // Signed in without verification, the report button shows an in-page prompt instead of the
        // report form, and its 去认证 button starts PersonalAuthActivity.
        assertTrue(texts(root(detail)).contains("根据看苗保障监管要求，请您先实名认证，方可使用投诉功能"));
        click(root(detail), "去认证");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonalAuthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void favouritingAListingFromItsDetailKeepsIt() {
        AppTests.signIn();
        TreeDetailNewActivity detail = openDetail("SKU4", "银杏");
        tap(detail.findViewById(R.id.iv_collect_toolbar));
        // The favourite is kept as a fav_seedling row for SKU4 owned by the signed-in uid U1.
        assertTrue(AppTests.waitFor(() -> row("fav_seedling", "sku_number", "SKU4") != null));
        assertEquals("U1", row("fav_seedling", "sku_number", "SKU4").get("uid"));
    }

    @Test
    public void callingTheSellerShowsTheNurseryContactThenDials() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        AppTests.signIn();
        TreeDetailNewActivity detail = openDetail("SKU4", "银杏");
        tap(detail.findViewById(R.id.tv_call_tool_bar));
        // The failure message carries the recorded calls and the latest toast to show why the
        // contact list never appeared.
        assertTrue(StubServer.calls() + " " + ShadowToast.getTextOfLatestToast(),
                AppTests.waitFor(() -> root(detail).findViewById(R.id.recycler_view_0caa) != null));
        RecyclerView contacts = root(detail).findViewById(R.id.recycler_view_0caa);
        assertEquals(1, contacts.getAdapter().getItemCount());
        // The recycler is measured and laid out by hand at 1000 by 400 so its rows exist as child
        // views that click can find by text.
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 400);
        click(contacts, "沂蒙老李");
        // The expected number is read from the seller U2's account row, so the check follows the
        // stub data.
        String phone = row("account", "uid", "U2").get("mobile").toString();
        assertTrue(AppTests.waitFor(() -> texts(root(detail)).contains(phone)));
        // the call dialog's cancel and call controls show words, not only the number
        assertEquals("[]", AppTests.blankControls((View) root(detail).findViewById(R.id.id_7f0907fa).getParent()).toString());
        tap(root(detail).findViewById(R.id.id_7f0907fa));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // With CALL_PHONE granted, the call control starts ACTION_CALL straight to tel: plus the
        // number, and the call is stored with U2 as the one called.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
        assertTrue(AppTests.waitFor(() -> row("call", "be_called_uid", "U2") != null));
    }

    /** Opens a listing on the older detail page, as search results and the company page do. */
    private TreeDetailActivity openOldDetail(String sku) {
        // The older page is built with setup() from an intent carrying skuNumber, and the method
        // returns once the name view has text, so the page's data has loaded.
        TreeDetailActivity detail = Robolectric.buildActivity(TreeDetailActivity.class,
                new Intent(app, TreeDetailActivity.class).putExtra("skuNumber", sku)).setup().get();
        TextView name = detail.findViewById(R.id.tv_tree_name_103c);
        assertTrue(AppTests.waitFor(() -> name.getText().length() > 0));
        return detail;
    }

    /** The view with id in the layer shown last over screen (the page may hold the same id). */
    private static View inLayer(Activity screen, int id) {
        // The decor view's last child is the layer added last, such as a pop-up over the page, so
        // only that layer is searched and a matching id in the page below is ignored; the result
        // is null when that layer lacks the id.
        ViewGroup decor = (ViewGroup) root(screen);
        return decor.getChildAt(decor.getChildCount() - 1).findViewById(id);
    }

    @Test
    public void quickMenuOfAListingOpensTheCartAndTheSearch() {
        AppTests.signIn();
        TreeDetailActivity detail = openOldDetail("SKU4");
        // id_7f090697 opens the quick menu, whose cart and search items are looked up in the top
        // layer; the menu is opened again before the search item is tapped.
        tap(detail.findViewById(R.id.id_7f090697));
        tap(inLayer(detail, R.id.ll_qk_car));
        assertEquals(ShoppingCartAc.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tap(detail.findViewById(R.id.id_7f090697));
        tap(inLayer(detail, R.id.ll_qk_search));
        assertEquals(SearchHistoryAndSuggestActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSilverMemberUpgradesToGoldFromTheListingsVipRow() {
        // U1 gets vip_status P and vip_level 1, which the page reports as silver, and SKU4 is
        // marked user_has_vip so its detail shows the VIP row.
        row("account", "uid", "U1").put("vip_status", "P");
        row("account", "uid", "U1").put("vip_level", "1");
        row("seedling", "sku_number", "SKU4").put("user_has_vip", true);
        AppTests.signIn();
        TreeDetailActivity detail = openOldDetail("SKU4");
        tap(detail.findViewById(R.id.ll_company_vip_content));
        assertEquals("您已开通白银会员", ((TextView) inLayer(detail, R.id.tv_car_msg)).getText().toString());
        tap(inLayer(detail, R.id.tv_car_gxjb));
        Intent vip = shadowOf(detail).getNextStartedActivity();
        assertEquals(VipInTroduceAc.class.getName(), vip.getComponent().getClassName());
        // The upgrade button opens the VIP page with btn-type shengji and recommend_level 2, one
        // above the member's level 1.
        assertEquals("shengji", vip.getStringExtra("btn-type"));
        assertEquals("2", vip.getStringExtra("recommend_level"));
    }

    @Test
    public void callingANurseryWithTwoContactsShowsTheOnePicked() {
        String company = row("account", "uid", "U2").get("company_number").toString();
        // A second enabled contact is stored for the seller's company under the key company number
        // plus ":U9", so the dial list offers two rows.
        StubServer.store().put("contact", company + ":U9", new JSONObject().fluentPut("company_number", company)
                .fluentPut("uid", "U9").fluentPut("name", "王会计").fluentPut("phone", "13900000009").fluentPut("enable", true));
        AppTests.signIn();
        TreeDetailActivity detail = openOldDetail("SKU4");
        tap(detail.findViewById(R.id.btn_dial));
        assertTrue(AppTests.waitFor(() -> inLayer(detail, R.id.lv_singleCheck) != null));
        ListView contacts = (ListView) inLayer(detail, R.id.lv_singleCheck);
        assertEquals(2, contacts.getAdapter().getCount());
        // Position 1 selects the added contact; once confirmed, the call dialog's title shows that
        // contact's phone.
        contacts.performItemClick(null, 1, 1);
        tap(inLayer(detail, R.id.btn_sure));
        assertTrue(AppTests.waitFor(() -> inLayer(detail, R.id.tv_title_1361) != null));
        assertEquals("13900000009", ((TextView) inLayer(detail, R.id.tv_title_1361)).getText().toString());
        tap(inLayer(detail, R.id.id_7f0907fa));
        // The call is still stored against the listing's seller U2, not the uid of the contact
        // picked.
        assertTrue(AppTests.waitFor(() -> row("call", "be_called_uid", "U2") != null));
    }

    @Test
    public void theSpecListOfAListingLeadsToTheSellersContacts() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        AppTests.signIn();
        TreeDetailNewActivity detail = openDetail("SKU4", "银杏");
        // a first visit's guide, which comes after the detail, is closed as a user does before the spec list opens
        assertTrue(AppTests.waitFor(() -> root(detail).findViewById(R.id.tv_i_know) != null));
        tap(root(detail).findViewById(R.id.tv_i_know));
        // The first spec's count opens the spec-list layer, whose contact button leads to the same
        // one-row contact list as the call button.
        tap(detail.findViewById(R.id.ll_first_spec_count));
        assertTrue(AppTests.waitFor(() -> inLayer(detail, R.id.tv_contact_seller) != null));
        tap(inLayer(detail, R.id.tv_contact_seller));
        assertTrue(AppTests.waitFor(() -> root(detail).findViewById(R.id.recycler_view_0caa) != null));
        assertEquals(1, ((RecyclerView) root(detail).findViewById(R.id.recycler_view_0caa)).getAdapter().getItemCount());
    }

    @Test
    public void theOwnerCannotPromoteAListingAlreadyPromotedAndDeletesIt() {
        // adv_status O on SKU1 makes the promote button answer with a toast instead of promoting.
        row("seedling", "sku_number", "SKU1").put("adv_status", "O");
        AppTests.signIn();
        TreeDetailNewActivity mine = openDetail("SKU1", "香樟");
        tap(mine.findViewById(R.id.tv_tg_bottom));
        // The expected toast starts with a space and is matched exactly.
        assertEquals(" 该苗木正在推广", ShadowToast.getTextOfLatestToast());
        tap(mine.findViewById(R.id.tv_delete_bottom));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(AppTests.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Deleting removes the seedling row entirely and finishes the detail page.
        assertEquals(null, row("seedling", "sku_number", "SKU1"));
        assertTrue(mine.isFinishing());
    }

    @Test
    public void theOwnerEditsAListingFromItsDetail() {
        AppTests.signIn();
        TreeDetailNewActivity mine = openDetail("SKU1", "香樟");
        // the owner's bar (编辑, 推广, 删除), not a visitor's
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_bottom_edit).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_bottom_nor).getVisibility());
        tap(mine.findViewById(R.id.tv_edit_bottom));
        TreePublishEditAc edit = open(TreePublishEditAc.class, shadowOf(mine).getNextStartedActivity());
        EditText count = edit.findViewById(R.id.et_count);
        // The edit form fills asynchronously; the wait ends when the stored stock 120 shows in the
        // count field.
        assertTrue(AppTests.waitFor(() -> "120".equals(count.getText().toString())));
        // a listing on sale opens with its on-sale switch on, and stays on sale
        assertTrue(((android.widget.CompoundButton) edit.findViewById(R.id.sb_open)).isChecked());
        count.setText("150");
        tap(edit.findViewById(R.id.bt_complete));
        // The latest toast is the failure message, so a refused save shows why the form never
        // finished.
        assertTrue(ShadowToast.getTextOfLatestToast(), AppTests.waitFor(edit::isFinishing));
        // The saved stock reaches the seedling row, and its status stays O, the on-sale value the
        // switch kept.
        assertEquals("150", row("seedling", "sku_number", "SKU1").get("inventory"));
        assertEquals("O", row("seedling", "sku_number", "SKU1").get("status"));
        // back on the detail, it loads again: the new stock shows and no answer failed to bind
        waitShows(mine, "150株");
        // Counts HttpClient log lines containing "catch Exception"; the reload after the edit must
        // leave none.
        assertEquals(0, ShadowLog.getLogsForTag("HttpClient").stream().filter(l -> l.msg.contains("catch Exception")).count());
    }

    @Test
    public void anUnlocatedNurseryRemindsItsOwnerOnceInsteadOfOpeningTheMap() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The warehouse W2 is flagged with locationException, so tapping the location shows a
        // dialog instead of starting the map.
        row("warehouse", "warehouse_number", "W2").put("locationException", true);
        AppTests.signIn();
        TreeDetailNewActivity detail = openDetail("SKU4", "银杏");
        tap(detail.findViewById(R.id.tv_location_tree));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        // 我知道了 sends the reminder through require_wh_pos; a second tap then only shows a toast
        // that the owner was already reminded, and no activity is started.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/require_wh_pos.htm")));
        tap(detail.findViewById(R.id.tv_location_tree));
        assertEquals("该苗圃尚未定位，\n你已经提醒过苗圃场长补充定位了", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}

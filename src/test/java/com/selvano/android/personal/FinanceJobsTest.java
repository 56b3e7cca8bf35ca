/*
 * Drives the finance screens under Robolectric against a stub server. These are the finance centre
 * reached from the old mine page, credit-term accounts kept for suppliers, withdrawing to a bank
 * card, and repaying with a receipt. Each test resets the stub store and signs in, then builds
 * screens either directly or from the intent the previous screen started, and reaches their views
 * through data-binding objects. The helpers fetch the account record, take the next started
 * intent, find the first RecyclerView under a view, and force a fixed-size layout so that its rows
 * exist to be clicked. The assertions check toasts, the stub server's call log and in-flight
 * count, and the records left in its store.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selvano.android.AppTestRunner;
import com.selvano.android.AppTests;
import com.selvano.android.R;
import com.selvano.android.databinding.ActivityGetMoneyBinding;
import com.selvano.android.databinding.ActivityKeepAccountsAddBinding;
import com.selvano.android.databinding.ActivityKeepAccountsEditBinding;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.common.PopupAndGuideJobsTest;
import com.selvano.android.databinding.ActivityPayBackMoneyBinding;
import com.selvano.android.databinding.ItemAccountsManageBinding;
import com.selvano.android.databinding.ItemKeepAccountsBinding;
import com.selvano.android.personal.keepaccounts.AccountsManage;
import com.selvano.android.personal.keepaccounts.KeepAccountsAdd;
import com.selvano.android.personal.keepaccounts.KeepAccountsEdit;
import com.selvano.android.personal.keepaccounts.KeepAccountsManage;
import com.selvano.android.personal.keepaccounts.entity.KeepAccountsItem;
import com.selvano.android.personal.wallet.BankCardList;
import com.selvano.android.personal.wallet.BankCardVerify;
import com.selvano.android.personal.wallet.GetMoney;
import com.selvano.android.personal.wallet.PayBackMoney;
import com.selvano.android.personal.wallet.ShowWaitResult;
import com.selvano.android.personal.wallet.bean.BankCardEntity;
import com.selvano.android.treeshopping.BuyingJobsTest;
import com.selvano.android.widget.photo.bean.PhotoItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.StubServer;

/** The finance centre, credit-term accounts, withdrawing and repaying. */
@RunWith(AppTestRunner.class)
public class FinanceJobsTest {

    /**
     * The application whose shadow queues the intents of started activities, which next() reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Reset comes before sign-in, so each test starts from the seeded accounts with an empty
        // call log.
        StubServer.reset();
        AppTests.signIn();
    }

    private static JSONObject me() {
        return StubServer.store().first("account", "mobile", "13800000000");
    }

    /**
     * Each call removes the intent from the shadow's queue, so a second call returns the activity
     * started after it, or null.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The first child of the content frame is the root of the inflated layout, and findBinding
     * returns the binding attached to it. The type T comes from the caller's assignment, with no
     * check.
     */
    private static <T extends androidx.databinding.ViewDataBinding> T bindingOf(Activity screen) {
        return DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The first list under v. */
    private static RecyclerView listIn(View v) {
        // Searches depth-first, visiting children in order, so the outermost and earliest list
        // wins. A view with no list below it gives null.
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays list out on a phone-sized screen, so that its rows exist. */
    private static void layOut(RecyclerView list) {
        // Exact specs of 1080 by 2000 pixels make the RecyclerView lay out its child rows. Before
        // this, getChildAt has no rows to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    @Test
    public void financeCentreFromTheOldMinePageOffersARowNotOpenedToMyCompany() {
        MineTab tab = new MineTab();
        tab.views.tvOldPage.performClick();
        // settle lets the switch to the old page finish before its fragment is looked up.
        AppTests.settle(50);
        PersonalFragment old = (PersonalFragment) tab.main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalFragment).findFirst().get();
        // its service-phone row dials the hotline
        View hotline = old.requireView().findViewById(R.id.ll_service_phone_calls);
        // The row must be visible and have a size, and clicking it must start a dial intent.
        assertTrue(hotline.isShown() && hotline.getWidth() > 0 && hotline.getHeight() > 0);
        hotline.performClick();
        assertEquals(Intent.ACTION_DIAL, next().getAction());
        AppTests.settle(50);
        old.requireView().findViewById(R.id.ll_account_manager).performClick();
        AccountsManage centre = tab.opened(AccountsManage.class);
        RecyclerView rows = listIn(centre.getWindow().getDecorView());
        // The centre's list is expected to load four entries.
        assertTrue(AppTests.waitFor(() -> rows.getAdapter().getItemCount() == 4));
        layOut(rows);
        // the bills need buying on credit, which my company doesn't: it is offered
        ((ItemAccountsManageBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).cardView.performClick();
        View decor = centre.getWindow().getDecorView();
        // Waits for the not-opened prompt to be added to the window before reading its text.
        assertTrue(AppTests.waitFor(() -> decor.findViewById(R.id.tv_title_1361) != null));
        assertEquals("抱歉,您还未开通该功能\n是否申请开通？", ((TextView) decor.findViewById(R.id.tv_title_1361)).getText().toString());
        // This button of the prompt leads to the web page screen.
        decor.findViewById(R.id.id_7f0907fa).performClick();
        assertEquals(CommonWebViewActivity.class.getName(), next().getComponent().getClassName());
        // keeping credit accounts needs only a company of my own: it opens
        ((ItemAccountsManageBinding) DataBindingUtil.getBinding(rows.getChildAt(3))).cardView.performClick();
        assertTrue(AppTests.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(KeepAccountsManage.class.getName(), next().getComponent().getClassName());
        MineTab.forgetScreens();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void creditAccountIsKeptForASupplierWithAValidMobile() {
        // A status of 0 opens the screen as a new account.
        KeepAccountsAdd add = Robolectric.buildActivity(KeepAccountsAdd.class,
                new Intent(app, KeepAccountsAdd.class).putExtra("status", 0)).setup().get();
        ActivityKeepAccountsAddBinding b = bindingOf(add);
        // the month's day row is the month setting's own: the fixed setting shows its ranges instead
        assertTrue(b.selectPeerTxt.isShown());
        // The second type label hides the day row, and the first brings it back before the phone
        // number is typed.
        b.typeSelectLabel.getChildAt(1).performClick();
        assertFalse(b.selectPeerTxt.isShown());
        b.typeSelectLabel.getChildAt(0).performClick();
        assertEquals("电话号码提交", AppTests.words(b.phoneEt) + AppTests.words(b.core));
        // A seven-digit number fails the local phone check.
        b.phoneEt.setText("1390000");
        b.core.performClick();
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        b.phoneEt.setText("13900000000");
        // A full number starts a lookup of the supplier's company. The test waits for that call to
        // finish and then settles, so the reply is applied before submitting.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/supplier/company_info.htm") && StubServer.inFlight() == 0));
        AppTests.settle(300);
        b.core.performClick();
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("supplier_setting") == 1));
        // The kept account is stored under the typed mobile.
        assertEquals("13900000000", StubServer.store().all("supplier_setting").get(0).getString("mobile"));

        KeepAccountsManage list = Robolectric.buildActivity(KeepAccountsManage.class).setup().get();
        RecyclerView rows = listIn(list.getWindow().getDecorView());
        assertTrue(AppTests.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        // the row opens it for editing, where it can be removed
        layOut(rows);
        ((ItemKeepAccountsBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).cardView.performClick();
        // The edit screen is built from the intent the row's click started.
        KeepAccountsAdd edit = Robolectric.buildActivity(KeepAccountsAdd.class, next()).setup().get();
        // the kept supplier's phone is not typed again
        assertTrue(AppTests.waitFor(() -> !((ActivityKeepAccountsAddBinding) bindingOf(edit)).phoneEt.isShown()));
        ((ActivityKeepAccountsAddBinding) bindingOf(edit)).ivRight.performClick();
        assertTrue(AppTests.waitFor(() -> StubServer.store().count("supplier_setting") == 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void savingAKeptCreditAccountKeepsItsPayDayAndPeriod() {
        // Seeds account 7 with pay day 15 and period 3. The save must send these values back
        // unchanged.
        JSONObject kept = new JSONObject();
        kept.put("id", 7);
        kept.put("uid", "U1");
        kept.put("boss_mobile", "13900000000");
        kept.put("mobile", "13900000000");
        kept.put("company_name", "临沂沂蒙苗木基地");
        kept.put("setting_type", 1);
        kept.put("due_date", 15);
        kept.put("period", 3);
        StubServer.store().put("supplier_setting", "7", kept);
        KeepAccountsManage list = Robolectric.buildActivity(KeepAccountsManage.class).setup().get();
        RecyclerView rows = listIn(list.getWindow().getDecorView());
        assertTrue(AppTests.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        layOut(rows);
        ((ItemKeepAccountsBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).cardView.performClick();
        KeepAccountsAdd edit = Robolectric.buildActivity(KeepAccountsAdd.class, next()).setup().get();
        ActivityKeepAccountsAddBinding b = bindingOf(edit);
        // Waits for the detail load to end, so the save sends the loaded values rather than empty
        // defaults.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/supplier/setting_info.htm") && StubServer.inFlight() == 0));
        // saved as it is, without touching the day or period pickers
        b.core.performClick();
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/supplier/update_setting.htm") && StubServer.inFlight() == 0));
        assertEquals(15, StubServer.store().get("supplier_setting", "7").getIntValue("due_date"));
        assertEquals(3, StubServer.store().get("supplier_setting", "7").getIntValue("period"));
    }

    /** The edit screen opened on the kept credit account of 13900000000 (id 7), once it has loaded. */
    private KeepAccountsEdit openEditScreen() {
        // Seeds account 7 in the store. The entity handed to the screen carries only the ID and
        // boss mobile, so the remaining fields must come from the server load, and the wait below
        // covers that load.
        StubServer.store().put("supplier_setting", "7", new JSONObject().fluentPut("id", 7).fluentPut("uid", "U1")
                .fluentPut("boss_mobile", "13900000000").fluentPut("mobile", "13900000000").fluentPut("setting_type", 1)
                .fluentPut("due_date", 15).fluentPut("period", 3));
        KeepAccountsItem kept = new KeepAccountsItem();
        kept.setId(7);
        kept.setBoss_mobile("13900000000");
        KeepAccountsEdit edit = Robolectric.buildActivity(KeepAccountsEdit.class, new Intent(app, KeepAccountsEdit.class)
                .putExtra("status", 1).putExtra("entity", kept)).setup().get();
        ActivityKeepAccountsEditBinding b = bindingOf(edit);
        assertTrue(AppTests.waitFor(() -> "13900000000".equals(b.bossPhone.getText().toString())));
        return edit;
    }

    @Test
    public void theEditScreensBarIconThatRemovesTheAccountShowsADeleteSymbol() {
        ImageView remove = openEditScreen().findViewById(R.id.right_icon_0e99);
        // The drawable's shadow reports which resource it was created from.
        assertEquals(R.drawable.icon_del_black, shadowOf(remove.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theEditScreenSavesAKeptCreditAccountUnderItsSuppliersMobile() {
        ActivityKeepAccountsEditBinding b = bindingOf(openEditScreen());
        // tvAdd saves the account, and the stored pay day must still be 15.
        b.tvAdd.performClick();
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/supplier/update_setting.htm") && StubServer.inFlight() == 0));
        assertEquals(15, StubServer.store().get("supplier_setting", "7").getIntValue("due_date"));
    }

    @Test
    public void withdrawChecksAmountAndCardThenSendsItWithTheSmsCode() {
        // The balance of 500 is the ceiling that the withdrawal amount is checked against.
        me().put("balance", 500.0);
        StubServer.store().put("bank_card", "B9", new JSONObject(new java.util.HashMap<>(java.util.Map.of("id", "B9",
                "uid", "U1", "bank_name", "工商银行", "card_number_mask", "**** 1234", "card_mobile", "13800000000"))));
        GetMoney screen = Robolectric.buildActivity(GetMoney.class).setup().get();
        ActivityGetMoneyBinding b = bindingOf(screen);
        // Waits for the withdrawal info and then settles, so the balance is shown before the
        // checks run.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/uapi/withdraw/info.htm")));
        AppTests.settle(200);
        // The amount is checked before the card: with neither set the amount error shows, and with
        // only the amount set the card error shows.
        b.submitButton.performClick();
        assertEquals("请输入提款金额", ShadowToast.getTextOfLatestToast());
        b.amountEdit.setText("100");
        b.submitButton.performClick();
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        b.noticeText.performClick();
        assertEquals(BankCardList.class.getName(), next().getComponent().getClassName());
        BankCardEntity.CardsBean card = new BankCardEntity.CardsBean();
        card.setId("B9");
        card.setBank_name("工商银行");
        card.setCard_number_mask("**** 1234");
        card.setCard_mobile("13800000000");
        // Posting the card as an event stands for the choice made in BankCardList.
        EventBus.getDefault().post(card); // the card picked in BankCardList
        // 900 exceeds the balance of 500 and is refused. 100 is within it and moves on to card
        // verification.
        b.amountEdit.setText("900");
        b.submitButton.performClick();
        assertEquals("提款金额不可以大于可以提现金额", ShadowToast.getTextOfLatestToast());
        b.amountEdit.setText("100");
        b.submitButton.performClick();

        BankCardVerify verify = Robolectric.buildActivity(BankCardVerify.class, next()).setup().get();
        // The name field in the verify screen is not editable.
        assertFalse(verify.findViewById(R.id.name_edit_text).isEnabled());
        verify.findViewById(R.id.countDownView).performClick();
        assertTrue(AppTests.waitFor(() -> StubServer.smsCode("13800000000") != null));
        ((EditText) verify.findViewById(R.id.code_edit_text)).setText(StubServer.smsCode("13800000000"));
        verify.findViewById(R.id.verifyTextView).performClick();
        assertTrue(AppTests.waitFor(verify::isFinishing));
        assertEquals(ShowWaitResult.class.getName(), next().getComponent().getClassName());
        // The balance drops from 500 to 400, and the withdrawal is stored with two decimals, as
        // "100.00".
        assertEquals(400.0, me().getDoubleValue("balance"), 0.001);
        assertEquals("100.00", StubServer.store().all("withdraw").get(0).getString("amount"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void repaymentNeedsTheAmountAndIsSentWithItsReceipt() throws Exception {
        // The owed amount of 800 gives the repayment screen something to load before the first
        // wait.
        me().put("owed", 800.0);
        PayBackMoney screen = Robolectric.buildActivity(PayBackMoney.class).setup().get();
        ActivityPayBackMoneyBinding b = bindingOf(screen);
        // Waits until the loaded data has been bound to the screen.
        assertTrue(AppTests.waitFor(() -> b.getEntity() != null));
        // the notice's tip is a panel in the window's middle, the copy choices one at its bottom
        BuyingJobsTest.fingerTap(screen, b.noticeText);
        View tip = PopupAndGuideJobsTest.popupPanel(screen, false);
        // its words are asked for once the panel is laid out
        assertTrue(AppTests.waitFor(() -> ((TextView) tip.findViewById(R.id.contentText)).getText().toString().contains("还款")));
        BuyingJobsTest.fingerTap(screen, tip.findViewById(R.id.closeView));
        BuyingJobsTest.fingerTap(screen, b.confirmText);
        BuyingJobsTest.fingerTap(screen, PopupAndGuideJobsTest.popupPanel(screen, true).findViewById(R.id.tv_cancel));
        // With no amount typed, submitting is refused.
        b.submitButton.performClick();
        assertTrue(AppTests.waitFor(() -> "输入还款的价钱".equals(ShadowToast.getTextOfLatestToast())));

        // The second icon opens the photo dialog, and position 1 is the album choice. The request
        // is captured so the picked receipt goes to it.
        b.secondIcon.performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        File receipt = File.createTempFile("receipt", ".jpg");
        Files.write(receipt.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ArrayList<PhotoItem> picked = new ArrayList<>();
        picked.add(new PhotoItem(1, receipt.getAbsolutePath()));
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imgs", picked));
        // Waits for the upload call, then settles so the uploaded URL is kept before submitting.
        assertTrue(AppTests.waitFor(() -> StubServer.calls().contains("/api/img_upload.htm")));
        AppTests.settle(200);

        // The amount 300 is stored as fee "300.00". Success closes the screen and opens the
        // waiting-result screen.
        b.amountInput.setText("300");
        b.accountInput.setText("20261216001");
        b.submitButton.performClick();
        assertTrue(AppTests.waitFor(screen::isFinishing));
        assertEquals(ShowWaitResult.class.getName(), next().getComponent().getClassName());
        JSONObject kept = StubServer.store().all("payback").get(0);
        assertEquals("300.00", kept.getString("fee"));
        // The receipt is stored as a URL on the stub server, not as the local path.
        assertTrue(kept.getString("receipt").startsWith(StubServer.baseUrl()));
    }
}
